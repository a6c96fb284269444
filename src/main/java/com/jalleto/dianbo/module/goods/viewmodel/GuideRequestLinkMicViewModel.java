package com.jalleto.dianbo.module.goods.viewmodel;

import com.jalleto.dianbo.module.common.viewmodel.BaseViewModel;
import com.jalleto.dianbo.module.goods.databinding.GoodsDialogGuideRequestLinkMicphoneBinding;

/**
 * View model of the guide's link-mic request dialog. Its binding names it as the type of the viewModel variable; no screen of
 * this version creates it yet.
 */
public class GuideRequestLinkMicViewModel extends BaseViewModel<GoodsDialogGuideRequestLinkMicphoneBinding> {
    public GuideRequestLinkMicViewModel(GoodsDialogGuideRequestLinkMicphoneBinding binding) {
        super(binding);
    }
}
