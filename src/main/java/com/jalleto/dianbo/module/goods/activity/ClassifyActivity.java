/*
 * Category browsing screen reached by the /goods/classify route or by start(). It sets a dark
 * status bar and builds its view model from the binding alone. It handles two buttons: back closes
 * the screen, and the search button opens the search screen with a null argument.
 */
package com.jalleto.dianbo.module.goods.activity;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import androidx.core.content.ContextCompat;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.jalleto.dianbo.module.common.base.BaseBindingActivity;
import com.jalleto.dianbo.module.common.utils.Constants;
import com.jalleto.dianbo.module.common.utils.StatusBarUtil;
import com.jalleto.dianbo.module.common.viewmodel.BaseViewModel;
import com.jalleto.dianbo.module.goods.R;
import com.jalleto.dianbo.module.goods.databinding.GoodsActivityClassifyBinding;
import com.jalleto.dianbo.module.goods.viewmodel.ClassifyViewModel;

@Route(path = "/goods/classify")
public class ClassifyActivity extends BaseBindingActivity<GoodsActivityClassifyBinding> {

    public static void start(Context context, String categoryId) {
        Intent starter = new Intent(context, ClassifyActivity.class);
        starter.putExtra(Constants.Goods.CATEGORY_ID, categoryId);
        context.startActivity(starter);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.goods_activity_classify;
    }

    @Override
    protected BaseViewModel getViewModel() {
        StatusBarUtil.setDarkMode(this, ContextCompat.getColor(this, R.color.app_bg_black));
        return new ClassifyViewModel(getBinding());
    }

    @Override
    public void onClick(View v) {
        // The base handler runs first, then the two ids checked here; other ids are ignored.
        super.onClick(v);
        if (v.getId() == R.id.iv_title_back) {
            finish();
        } else if (v.getId() == R.id.home_search_bt) {
            SearchActivity.startActivity(this, null);
        }
    }
}
