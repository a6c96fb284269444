/*
 * Hosts the city picker layout and hands its state and clicks to a view model built on the
 * binding.
 */
package com.jalleto.dianbo.module.goods.activity;

import android.view.View;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.jalleto.dianbo.module.common.base.BaseBindingActivity;
import com.jalleto.dianbo.module.goods.R;
import com.jalleto.dianbo.module.goods.databinding.GoodsActivitySelectCityBinding;
import com.jalleto.dianbo.module.goods.viewmodel.SelectCityViewModel;

/**
 * Picks the city of the home feed; started for a result by HomePageFragment.
 */
@Route(path = "/goods/selectCity")
public class SelectCityActivity extends BaseBindingActivity<GoodsActivitySelectCityBinding> {

    @Override
    protected int getLayoutId() {
        return R.layout.goods_activity_select_city;
    }

    @Override
    protected SelectCityViewModel getViewModel() {
        // The view model is built around the binding, through which it reaches the layout's views.
        return new SelectCityViewModel(getBinding());
    }

    @Override
    public void onClick(View v) {
        // The base class handles the click first; the view model then sees every click as well.
        super.onClick(v);
        getBinding().getViewModel().onClick(v);
    }
}
