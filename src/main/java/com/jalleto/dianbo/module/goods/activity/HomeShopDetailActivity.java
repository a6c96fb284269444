/*
 * Shop detail screen opened through start(), which has no route annotation. start() stores the
 * shop id under the literal key shop_id, which getViewModel reads back to build the view model,
 * and the back button closes the screen.
 */
package com.jalleto.dianbo.module.goods.activity;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.jalleto.dianbo.module.common.base.BaseBindingActivity;
import com.jalleto.dianbo.module.common.viewmodel.BaseViewModel;
import com.jalleto.dianbo.module.goods.R;
import com.jalleto.dianbo.module.goods.databinding.GoodsActivityHomeShopDetailBinding;
import com.jalleto.dianbo.module.goods.viewmodel.HomeshopDetailViewModel;

public class HomeShopDetailActivity extends BaseBindingActivity<GoodsActivityHomeShopDetailBinding> {

    private String shopId;


    public static void start(Context context, String shopId) {
        Intent starter = new Intent(context, HomeShopDetailActivity.class);
        starter.putExtra("shop_id", shopId);
        context.startActivity(starter);
    }


    @Override
    protected int getLayoutId() {
        return R.layout.goods_activity_home_shop_detail;
    }

    @Override
    protected BaseViewModel getViewModel() {
        // Null when the activity is launched without the extra; it is passed on unchanged.
        shopId = getIntent().getStringExtra("shop_id");
        return new HomeshopDetailViewModel(getBinding(),shopId);
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        if (v.getId() == R.id.rl_back) {
            finish();
        }

    }

}
