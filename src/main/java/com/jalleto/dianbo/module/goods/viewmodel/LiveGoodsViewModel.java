package com.jalleto.dianbo.module.goods.viewmodel;

import com.jalleto.dianbo.module.common.viewmodel.BaseViewModel;
import com.jalleto.dianbo.module.goods.databinding.GoodsFragmentLiveGoodsBinding;

/**
 * View model of the live room's goods list. Its binding names it as the type of the viewModel variable; no screen of
 * this version creates it yet.
 */
public class LiveGoodsViewModel extends BaseViewModel<GoodsFragmentLiveGoodsBinding> {
    public LiveGoodsViewModel(GoodsFragmentLiveGoodsBinding binding) {
        super(binding);
    }
}
