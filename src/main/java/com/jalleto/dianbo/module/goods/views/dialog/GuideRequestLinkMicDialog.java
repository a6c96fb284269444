/*
 * A fragment dialog answering the guide's link-mic invitation. The listener and the guide's avatar
 * travel in the arguments bundle, so the listener must be Serializable. Both are read back when
 * the base class asks for the view model, and a GuideRequestLinkMicViewModel is built from the
 * binding, the listener and this dialog. A tap reports to the listener and dismisses the dialog,
 * and dismissing cancels the view model's countdown.
 */
package com.jalleto.dianbo.module.goods.views.dialog;

import android.content.DialogInterface;
import android.os.Bundle;
import android.view.View;

import com.jalleto.dianbo.module.common.viewmodel.BaseViewModel;
import com.jalleto.dianbo.module.common.views.dialog.BaseFragmentDialog;
import com.jalleto.dianbo.module.goods.R;
import com.jalleto.dianbo.module.goods.databinding.GoodsDialogGuideRequestLinkMicphoneBinding;
import com.jalleto.dianbo.module.goods.viewmodel.GuideRequestLinkMicViewModel;
import com.jalleto.dianbo.module.goods.viewmodel.LinkMicPhoneViewModel;

/**
 * The guide invites me to link-mic: accept starts it as type 4, close declines it (type 5).
 */
public class GuideRequestLinkMicDialog extends BaseFragmentDialog<GoodsDialogGuideRequestLinkMicphoneBinding> {
    /**
     * Set in getViewModel; while it is still null, onClick ignores taps.
     */
    private LinkMicPhoneViewModel.LinkMicPhoneListener mListener;

    public static GuideRequestLinkMicDialog newInstance(LinkMicPhoneViewModel.LinkMicPhoneListener listener, String guideAvatar) {
        GuideRequestLinkMicDialog dialog = new GuideRequestLinkMicDialog();
        Bundle bundle = new Bundle();
        // Kept in the arguments rather than a field so that it is restored along with the
        // fragment's arguments.
        bundle.putSerializable("link_mic_phone_listener", listener);
        bundle.putString("guide_avatar", guideAvatar);
        dialog.setArguments(bundle);
        return dialog;
    }

    @Override
    protected int getLayoutRes() {
        return R.layout.goods_dialog_guide_request_link_micphone;
    }

    @Override
    protected BaseViewModel<GoodsDialogGuideRequestLinkMicphoneBinding> getViewModel() {
        mListener = (LinkMicPhoneViewModel.LinkMicPhoneListener) getArguments().getSerializable("link_mic_phone_listener");
        getBinding().setGuideAvatar(getArguments().getString("guide_avatar"));
        return new GuideRequestLinkMicViewModel(getBinding(), mListener, this);
    }

    @Override
    public void onClick(View view) {
        super.onClick(view);
        if (mListener == null) return;
        if (view.getId() == R.id.accept_request_bt) {
            // The listener is told first and receives this dialog, then the dialog closes.
            mListener.linkMicPhone(4, this);
            dismiss();
        } else if (view.getId() == R.id.close_iv) {
            mListener.linkMicPhone(5, this);
            dismiss();
        }
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        super.onDismiss(dialog);
        // Both null checks let dismissal run even when no binding or view model exists.
        if (getBinding() != null && getBinding().getViewModel() != null) getBinding().getViewModel().cancelCountDown();
    }
}
