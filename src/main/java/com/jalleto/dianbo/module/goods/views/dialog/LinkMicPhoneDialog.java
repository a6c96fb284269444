/*
 * A bottom dialog for the linked-mic flow that cannot be closed by the back key or by an outside
 * tap; within this class, only the cancel button dismisses it. newInstance stores a type code and
 * a serializable listener in the arguments. getViewModel reads them into fields and builds a
 * LinkMicPhoneViewModel that also gets this dialog. onClick uses the listener and the view model's
 * current type to decide what to report and what to toast. onDismiss asks the view model to reset
 * its data.
 */
package com.jalleto.dianbo.module.goods.views.dialog;

import android.content.DialogInterface;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;

import com.allen.library.utils.ToastUtils;
import com.jalleto.dianbo.module.common.utils.EmptyUtil;
import com.jalleto.dianbo.module.common.viewmodel.BaseViewModel;
import com.jalleto.dianbo.module.common.views.dialog.BaseFragmentDialog;
import com.jalleto.dianbo.module.goods.R;
import com.jalleto.dianbo.module.goods.databinding.GoodsDialogLinkMicphoneBinding;
import com.jalleto.dianbo.module.goods.viewmodel.LinkMicPhoneViewModel;

/**
 * 上下麦弹窗
 */
public class LinkMicPhoneDialog extends BaseFragmentDialog<GoodsDialogLinkMicphoneBinding> implements DialogInterface.OnKeyListener {


    /**
     * Filled in getViewModel, not bindView; onClick reads it and relies on that having run.
     */
    private LinkMicPhoneViewModel.LinkMicPhoneListener mListener;
    private int mLinkMicPhoneType;


    public static LinkMicPhoneDialog newInstance(int linkMicPhoneType, LinkMicPhoneViewModel.LinkMicPhoneListener listener) {
        LinkMicPhoneDialog dialog = new LinkMicPhoneDialog();
        Bundle bundle = new Bundle();
        bundle.putInt("link_mic_phone_type", linkMicPhoneType);
        // putSerializable needs a Serializable value, so any listener passed here must implement
        // it; getViewModel casts it back.
        bundle.putSerializable("link_mic_phone_listener", listener);
        dialog.setArguments(bundle);
        return dialog;
    }

    @Override
    protected int getLayoutRes() {
        return R.layout.goods_dialog_link_micphone;
    }

    @Override
    protected void bindView() {
        super.bindView();
        // Installs onKey below, so the back key is consumed.
        getDialog().setOnKeyListener(this);
    }


    @Override
    protected BaseViewModel<GoodsDialogLinkMicphoneBinding> getViewModel() {
        mListener = (LinkMicPhoneViewModel.LinkMicPhoneListener) getArguments().getSerializable("link_mic_phone_listener");
        mLinkMicPhoneType = getArguments().getInt("link_mic_phone_type");
        return new LinkMicPhoneViewModel(getBinding(), mLinkMicPhoneType, mListener, this);
    }


    @Override
    public void onClick(View view) {
        super.onClick(view);
        if (view.getId() == R.id.cancel_link_micphone_tv) {
            // With no listener the callback is skipped, but the trace, toast and dismiss below
            // still run.
            if (EmptyUtil.isNotEmpty(mListener)) {
                mListener.linkMicPhone(2, this);
            }

            // Type 0 reports a "view" trace with no toast; type 1 toasts the leave hint and
            // reports "tap"; any other type only toasts.
            if (getBinding().getViewModel().getCurrentType() == 0) {
                getBinding().getViewModel().reportTraceData("view", "2");
            } else if (getBinding().getViewModel().getCurrentType() == 1) {
                ToastUtils.showToast(getString(R.string.goods_live_leave_hint));
                getBinding().getViewModel().reportTraceData("tap", "2");
            } else {
                ToastUtils.showToast(getString(R.string.goods_live_leave_hint));
            }
            // Reached in every branch, so each cancel tap closes the dialog.
            dismiss();
        }
    }

    @Override
    protected int getAnim() {
        return R.style.anim_pop_bottombar;
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        super.onDismiss(dialog);
        // Skips the reset rather than throwing when the binding or its view model is absent at
        // dismissal.
        if (EmptyUtil.isNotEmpty(getBinding()) && EmptyUtil.isNotEmpty(getBinding().getViewModel())) {
            getBinding().getViewModel().resetData();
        }
    }

    /**
     * 不可手动返回
     */
    @Override
    public boolean isCancelable() {
        return false;
    }

    /**
     * 不可点击周边消失
     */
    @Override
    protected boolean getCancelOutside() {
        return false;
    }

    @Override
    public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent keyEvent) {
        // Consumes only the first back-key event (repeat count 0), so the dialog does not react to
        // it; repeated events and all other keys return false and pass on.
        if ((keyCode == KeyEvent.KEYCODE_BACK) && keyEvent.getRepeatCount() == 0) {
            return true;
        }
        return false;
    }
}
