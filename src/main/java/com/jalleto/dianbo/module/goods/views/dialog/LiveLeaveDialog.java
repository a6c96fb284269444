/*
 * Shows an mm:ss countdown in a dialog and tells the listener when it reaches zero. The
 * constructor sets up the view, shows the starting value at once, then starts a CountDownTimer
 * that ticks every second. onFinish forces 00:00 before calling the listener. dismiss cancels the
 * timer so it stops updating the dialog once it is gone.
 */
package com.jalleto.dianbo.module.goods.views.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.CountDownTimer;

import com.jalleto.dianbo.module.common.views.dialog.BaseDialog;
import com.jalleto.dianbo.module.goods.R;
import com.jalleto.dianbo.module.goods.databinding.GoodsDialogLiveLeaveBinding;

/**
 * "The guide is away" notice (IM type 23) counting down the seconds until the guide is back;
 * at zero the listener is told (it closes the dialog).
 */
public class LiveLeaveDialog extends BaseDialog<GoodsDialogLiveLeaveBinding> {
    private final OnLiveLeaveFinishListener mListener;
    private CountDownTimer mTimer;

    public LiveLeaveDialog(Context context, int countDownTime, OnLiveLeaveFinishListener listener) {
        super(context);
        mListener = listener;
        initView();
        getBinding().liveLeaveHintTv.setText(R.string.goods_live_leave_hint);
        showTime(countDownTime);
        // Seconds become milliseconds through long arithmetic, so large counts cannot overflow an
        // int.
        mTimer = new CountDownTimer(countDownTime * 1000L, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                // Remaining milliseconds are truncated to whole seconds, e.g. 89,400 ms gives 89,
                // shown as "01:29".
                showTime((int) (millisUntilFinished / 1000));
            }

            @Override
            public void onFinish() {
                showTime(0);
                if (mListener != null) mListener.onLiveLeaveFinish(LiveLeaveDialog.this);
            }
        }.start();
    }

    private void showTime(int seconds) {
        // Minutes and seconds are each padded to two digits: 125 seconds shows "02:05".
        getBinding().liveLeaveTimeTv.setText(String.format("%02d:%02d", seconds / 60, seconds % 60));
    }

    @Override
    protected int getLayoutRes() {
        return R.layout.goods_dialog_live_leave;
    }

    @Override
    public void dismiss() {
        // The timer is stopped first, so no tick or finish callback reaches a closed dialog.
        if (mTimer != null) mTimer.cancel();
        super.dismiss();
    }

    public interface OnLiveLeaveFinishListener {
        void onLiveLeaveFinish(Dialog dialog);
    }
}
