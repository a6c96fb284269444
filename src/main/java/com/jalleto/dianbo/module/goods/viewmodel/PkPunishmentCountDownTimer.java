/*
 * Counts down a PK punishment, showing the remaining time on every tick. Five seconds after the
 * count ends, it resets the PK info, but only if the PK the punishment belongs to is still
 * current. It reaches the LiveViewModel through the listener's liveViewModel field.
 */
package com.jalleto.dianbo.module.goods.viewmodel;

import android.os.CountDownTimer;
import android.view.View;

import com.jalleto.dianbo.module.common.utils.ThreadUtil;
import com.jalleto.dianbo.module.common.utils.TimeUtils;
import com.jalleto.dianbo.module.goods.R;

import java.util.Date;

class PkPunishmentCountDownTimer extends CountDownTimer {
    final LiveViewModel.MLVBLiveRoomListener listener;

    PkPunishmentCountDownTimer(LiveViewModel.MLVBLiveRoomListener listener, long millisInFuture, long countDownInterval) {
        super(millisInFuture, countDownInterval);
        this.listener = listener;
    }

    @Override
    public void onTick(long millisUntilFinished) {
        // Ticks are skipped once the view model has no binding.
        if (listener.liveViewModel.getBinding() != null) {
            listener.liveViewModel.getBinding().pkCountDownTimeTv.setVisibility(View.VISIBLE);
            // The remaining milliseconds are wrapped in a Date and formatted by date2Seconds after
            // the punishment label.
            listener.liveViewModel.getBinding().pkCountDownTimeTv.setText(listener.liveViewModel.getString(R.string.goods_pk_punishment) + TimeUtils.date2Seconds(new Date(millisUntilFinished)));
        }
    }

    @Override
    public void onFinish() {
        // The reset check runs on the UI thread after a 5000 ms delay.
        ThreadUtil.runInUIThread(new Runnable() {
            @Override
            public void run() {
                // If a new PK has started in the meantime, mPKId no longer matches and the reset
                // is skipped.
                if (listener.liveViewModel.mPunishmentTimePkId.equals(listener.liveViewModel.mPKId)) {
                    listener.resetPKInfo();
                }
            }
        }, 5000);
    }
}
