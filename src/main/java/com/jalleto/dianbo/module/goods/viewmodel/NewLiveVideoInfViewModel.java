package com.jalleto.dianbo.module.goods.viewmodel;

import com.jalleto.dianbo.module.common.viewmodel.BaseViewModel;
import com.jalleto.dianbo.module.goods.databinding.GoodsActivityNewLiveVideoInfoBinding;

/**
 * View model of the new live-video info page. Its binding names it as the type of the viewModel variable; no screen of
 * this version creates it yet.
 */
public class NewLiveVideoInfViewModel extends BaseViewModel<GoodsActivityNewLiveVideoInfoBinding> {
    public NewLiveVideoInfViewModel(GoodsActivityNewLiveVideoInfoBinding binding) {
        super(binding);
    }
}
