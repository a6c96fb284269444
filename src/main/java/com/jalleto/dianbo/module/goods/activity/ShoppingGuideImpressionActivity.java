/*
 * Lets the user choose impression tags for a shopping guide and save them. The tag layout tells
 * this activity when a selection goes past its maximum, and the activity answers with a hint
 * toast. The title bar's right-hand text calls saveImpression on the view model, which is built
 * only from the binding.
 */
package com.jalleto.dianbo.module.goods.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.jalleto.dianbo.module.common.base.BaseBindingActivity;
import com.jalleto.dianbo.module.common.viewmodel.BaseViewModel;
import com.jalleto.dianbo.module.common.views.flowlayout.TagFlowLayout;
import com.jalleto.dianbo.module.goods.R;
import com.jalleto.dianbo.module.goods.databinding.GoodsActivityShoppingguideImpressionBinding;
import com.jalleto.dianbo.module.goods.viewmodel.ShoppingGuideImpressionViewModel;

import java.util.Set;

public class ShoppingGuideImpressionActivity extends BaseBindingActivity<GoodsActivityShoppingguideImpressionBinding> implements TagFlowLayout.OnOverstepMaxSelectListener {

    @Override
    protected BaseViewModel getViewModel() {
        return createViewModel();
    }

    public static void start(Context context){
        // No extras are sent, so the view model works only from the binding.
        context.startActivity(new Intent(context, ShoppingGuideImpressionActivity.class));
    }

    @Override
    protected int getLayoutId() {
        return R.layout.goods_activity_shoppingguide_impression;
    }

    protected ShoppingGuideImpressionViewModel createViewModel() {
        return new ShoppingGuideImpressionViewModel(getBinding());
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        super.initView(savedInstanceState);
        // Registers this activity to be told when the user selects more tags than the layout
        // allows.
        getBinding().liveImpressionLayout.setOnOverstepMaxSelectListener(this);
    }

    @Override
    public void onClick(View view) {
        super.onClick(view);
        if (view.getId() == R.id.common_title_right_tv) {
            getBinding().getViewModel().saveImpression();
        }
    }

    @Override
    public void OnOverstepMaxSelect(Set<Integer> integers) {
        showToast(R.string.goods_choose_impression_hint);
    }
}
