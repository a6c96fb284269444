package com.jalleto.dianbo.module.goods.viewmodel;

import com.jalleto.dianbo.module.common.viewmodel.BaseViewModel;
import com.jalleto.dianbo.module.goods.databinding.GoodsActivityVideoInfoBinding;

/**
 * View model of the video info page. Its binding names it as the type of the viewModel variable; no screen of
 * this version creates it yet.
 */
public class VideoInfoViewModel extends BaseViewModel<GoodsActivityVideoInfoBinding> {
    public VideoInfoViewModel(GoodsActivityVideoInfoBinding binding) {
        super(binding);
    }
}
