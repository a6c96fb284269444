/*
 * Starts a CountDownTimer of COUNT_DOWN seconds as soon as the view model is built, showing whole
 * seconds left in countDownTimeTv. When it runs out, it reports type 5 through the listener with
 * the dialog, then dismisses the dialog. cancelCountDown must be called if the user answers or the
 * dialog closes first; otherwise the timer still fires and reports a decline.
 */
package com.jalleto.dianbo.module.goods.viewmodel;

import android.os.CountDownTimer;

import androidx.fragment.app.DialogFragment;

import com.jalleto.dianbo.module.common.viewmodel.BaseViewModel;
import com.jalleto.dianbo.module.goods.databinding.GoodsDialogGuideRequestLinkMicphoneBinding;

/**
 * The guide's link-mic invitation: counts COUNT_DOWN seconds down; when nobody answers, the
 * invitation counts as declined (type 5) and the dialog closes.
 */
public class GuideRequestLinkMicViewModel extends BaseViewModel<GoodsDialogGuideRequestLinkMicphoneBinding> {
    public static final int COUNT_DOWN = 15;
    private final CountDownTimer mTimer;

    public GuideRequestLinkMicViewModel(GoodsDialogGuideRequestLinkMicphoneBinding binding, LinkMicPhoneViewModel.LinkMicPhoneListener listener, DialogFragment dialog) {
        super(binding);
        // Shows the full count before the first tick lands.
        binding.countDownTimeTv.setText(COUNT_DOWN + "s");
        // 15 * 1000L gives 15000 ms, and the L keeps the product a long; ticks come about every
        // 1000 ms.
        mTimer = new CountDownTimer(COUNT_DOWN * 1000L, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                // Integer division floors, so a tick at about 14999 ms left shows "14s", not
                // "15s".
                getBinding().countDownTimeTv.setText(millisUntilFinished / 1000 + "s");
            }

            @Override
            public void onFinish() {
                if (listener != null) listener.linkMicPhone(5, dialog);
                // Allowing state loss lets the close still go through after the host has saved its
                // state.
                dialog.dismissAllowingStateLoss();
            }
        }.start();
    }

    public void cancelCountDown() {
        mTimer.cancel();
    }
}
