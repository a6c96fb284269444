package com.jalleto.dianbo.module.goods.viewmodel;

import com.jalleto.dianbo.module.common.viewmodel.BaseViewModel;
import com.jalleto.dianbo.module.goods.databinding.GoodsActivitySelectCityBinding;

/**
 * View model of the city selection page. Its binding names it as the type of the viewModel variable; no screen of
 * this version creates it yet.
 */
public class SelectCityViewModel extends BaseViewModel<GoodsActivitySelectCityBinding> {
    public SelectCityViewModel(GoodsActivitySelectCityBinding binding) {
        super(binding);
    }
}
