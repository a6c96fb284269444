/*
 * A bottom dialog listing a live room's viewers, with the data and paging handled in
 * LiveUserViewModel. The constructor stores the guide and live ids before calling initView, so
 * both are set for any getViewModel call made from it.
 */
package com.jalleto.dianbo.module.goods.views.dialog;

import android.content.Context;
import android.view.Gravity;

import com.jalleto.dianbo.module.common.enums.LoadState;
import com.jalleto.dianbo.module.common.viewmodel.BaseViewModel;
import com.jalleto.dianbo.module.common.views.dialog.BaseDialog;
import com.jalleto.dianbo.module.goods.R;
import com.jalleto.dianbo.module.goods.databinding.GoodsDialogLiveUserBinding;
import com.jalleto.dianbo.module.goods.viewmodel.LiveUserViewModel;

/**
 * Audience list of a live room (bottom sheet), paged by LiveUserViewModel.
 */
public class LiveUserDialog extends BaseDialog<GoodsDialogLiveUserBinding> {
    private final String mGuideId;
    private final String mLiveId;

    public LiveUserDialog(Context context, String guideId, String liveId) {
        super(context);
        mGuideId = guideId;
        mLiveId = liveId;
        initView();
    }

    @Override
    protected BaseViewModel<GoodsDialogLiveUserBinding> getViewModel() {
        // Each call builds a new view model from the current binding and the two stored ids.
        return new LiveUserViewModel(getBinding(), mGuideId, mLiveId);
    }

    public void onRefresh() {
        // Asks the bound view model for a refresh load; this needs the binding's view model to be
        // set, otherwise it throws a NullPointerException.
        getBinding().getViewModel().getData(LoadState.REFRESH_LOAD);
    }

    @Override
    protected int getLayoutRes() {
        return R.layout.goods_dialog_live_user;
    }

    @Override
    protected int getHeight2() {
        // The height is fixed at the base class's maximum dialog height.
        return DIALOG_MAX_HEIGHT;
    }

    @Override
    protected int getGravity() {
        return Gravity.BOTTOM;
    }
}
