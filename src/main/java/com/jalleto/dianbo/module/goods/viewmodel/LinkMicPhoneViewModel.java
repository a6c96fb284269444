/*
 * Drives the call-link dialog: the entry type given to the constructor decides whether a short
 * countdown starts at once. In the automatic type, an RxJava timer counts down on the hint text
 * and, when it completes, reports LINK_MIC_PHONE to the listener and dismisses the dialog. The
 * timer's Disposable, the voice AnimationDrawable and the ValueAnimator are the shared state that
 * resetData stops. reportTraceData sends the outcome of the automatic link as a trace event, and
 * the getters expose the entry type to the caller.
 */
package com.jalleto.dianbo.module.goods.viewmodel;

import android.animation.ValueAnimator;
import android.graphics.drawable.AnimationDrawable;

import androidx.annotation.IntDef;
import androidx.fragment.app.DialogFragment;

import com.allen.library.interceptor.Transformer;
import com.jalleto.dianbo.module.common.utils.DataBuryingPointUtils;
import com.jalleto.dianbo.module.common.utils.EmptyUtil;
import com.jalleto.dianbo.module.common.viewmodel.BaseViewModel;
import com.jalleto.dianbo.module.goods.R;
import com.jalleto.dianbo.module.goods.databinding.GoodsDialogLinkMicphoneBinding;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.io.Serializable;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.TimeUnit;

public class LinkMicPhoneViewModel extends BaseViewModel<GoodsDialogLinkMicphoneBinding> {

    /**
     * 主播确定去连麦
     */
    public static final int LINK_MIC_PHONE = 1;
    /**
     * 主播取消连麦
     */
    public static final int CANCEL_LINK_MIC_PHONE = 2;
    /**
     * 主播直接返回直播间
     */
    public static final int CALL_LIVE = 3;
    /**
     * 引导下单观众连麦
     */
    public static final int GUIDE_CALL_USER = 4;
    /**
     *   引导下单关闭连麦弹窗
     */
    public static final int CANCEL_FROM_GUIDE_CALL_USER = 5;
    /**
     * 主播通话时长不足
     */
    public static final int ANCHOR_TIME_NOT_ENOUGH = 6;
    /**
     * 入口为自动连麦入口
     */
    public static final int AUTO_LINK_MIC_PHONE = 0;

    /**
     * SOURCE retention means the allowed values are only checked by lint at compile time; any int
     * is still accepted at runtime.
     */
    @IntDef({LINK_MIC_PHONE, CANCEL_LINK_MIC_PHONE, CALL_LIVE, GUIDE_CALL_USER, CANCEL_FROM_GUIDE_CALL_USER, ANCHOR_TIME_NOT_ENOUGH, AUTO_LINK_MIC_PHONE})
    @Retention(RetentionPolicy.SOURCE)
    public @interface LinkMicPhoneType {

    }

    /**
     * Countdown length in seconds for the automatic entry; startCountDownTime emits this value
     * down to 0.
     */
    private final int COUNT_DOWN_TIME_LINK_MIC = 3;
    private final int COUNT_DOWN_TIME_CALL_LIVE = 40;
    /**
     * Cancelled and set to null in resetData.
     */
    private ValueAnimator mCountDownAnimator = ValueAnimator.ofInt(0, 100);
    /**
     * 连麦接听事件监听
     */
    private LinkMicPhoneListener mLinkMicPhoneListener;
    private DialogFragment mDialogFragment;
    /**
     * 弹窗类型
     * @see this#LINK_MIC_PHONE
     * @see this#CANCEL_LINK_MIC_PHONE
     * @see this#CALL_LIVE
     * @see this#CANCEL_FROM_GUIDE_CALL_USER
     * @see this#GUIDE_CALL_USER
     * @see this#ANCHOR_TIME_NOT_ENOUGH
     * @see this#AUTO_LINK_MIC_PHONE
     */
    private @LinkMicPhoneType int mLinkMicPhoneType;
    //当前点击类型
    private int mCurrentType;
    /**
     * 计时器
     */
    private Disposable mDisposable;
    private AnimationDrawable mVoicesAnimation;

    /**
     * Fields are assigned before initData because the countdown's completion reads mDialogFragment
     * and mLinkMicPhoneListener.
     */
    public LinkMicPhoneViewModel(GoodsDialogLinkMicphoneBinding binding, @LinkMicPhoneType int linkMicPhoneType, LinkMicPhoneListener linkMicPhoneListener, DialogFragment dialogFragment) {
        super(binding);

        mLinkMicPhoneListener = linkMicPhoneListener;
        mLinkMicPhoneType = linkMicPhoneType;
        mDialogFragment = dialogFragment;
        // Starts equal to the entry type, and nothing in this class reassigns it.
        mCurrentType = linkMicPhoneType;
        initData(linkMicPhoneType);
    }

    private void initData(@LinkMicPhoneType int linkMicPhoneType) {
        getBinding().countDownPb.setProgressFormatter(null);

        // Only the automatic entry (0) starts the timer; every other type waits for the user's
        // choice.
        if (linkMicPhoneType == AUTO_LINK_MIC_PHONE) {
            startCountDownTime();
        }
    }

    /**
     * 开始倒计时，结束后自动连麦
     */
    private void startCountDownTime() {
        // interval(0, 1s) emits 0,1,2,3… with the first tick immediately; take(4) stops after four
        // ticks, and map turns them into 3,2,1,0, so the hint counts down for about three seconds
        // and then onComplete fires.
        Observable.interval(0, 1, TimeUnit.SECONDS)
                .take(COUNT_DOWN_TIME_LINK_MIC + 1)
                .map(aLong -> COUNT_DOWN_TIME_LINK_MIC - aLong)
                .compose(Transformer.switchSchedulers())
                .subscribe(new Observer<Long>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        // Kept so resetData can dispose the timer; disposing before completion
                        // stops the automatic link from being reported.
                        mDisposable = d;
                    }

                    @Override
                    public void onNext(Long aLong) {
                        if (getBinding() != null&&getBinding().linkMicphoneHintTv!=null) {
                            // The remaining seconds are prefixed to the hint, e.g. a tick value of
                            // 2 gives "2" followed by the resource text.
                            String linkMicphoneHintTv = aLong + getString(R.string.goods_link_micphone_count_down_time_hint);
                            getBinding().linkMicphoneHintTv.setText(linkMicphoneHintTv);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                    }

                    @Override
                    public void onComplete() {
                        // The listener gets LINK_MIC_PHONE, not AUTO_LINK_MIC_PHONE, so the
                        // receiver handles a finished countdown like a confirmed link; it is
                        // notified before dismiss.
                        if (!mDialogFragment.isDetached()) {
                            if (EmptyUtil.isNotEmpty(mLinkMicPhoneListener)) {
                                mLinkMicPhoneListener.linkMicPhone(LINK_MIC_PHONE, mDialogFragment);
                            }

                            mDialogFragment.dismiss();
                        }

                    }
                });
    }

    /**
     * 上报连麦事件 直播间-自动连麦
     */
    public void reportTraceData(String traceId, String linkResult) {
        // The current epoch time in milliseconds is sent under manual_link_t alongside the
        // caller-supplied result.
        Map<String, Object> param = new HashMap<>();
        param.put("link_result", linkResult);
        param.put("manual_link_t", System.currentTimeMillis());

        DataBuryingPointUtils.reportTraceInfo("live_room", "automatic_connection",
                traceId, param);
    }

    /**
     * Stops the animator, the countdown timer and the voice animation; call it when the dialog is
     * torn down so the timer cannot fire after that.
     */
    public void resetData() {
        mCountDownAnimator.cancel();
        mCountDownAnimator = null;
        if (mDisposable != null) {
            mDisposable.dispose();
        }
        if (mVoicesAnimation != null) {
            mVoicesAnimation.stop();
        }

    }

    /**
     * 连麦按钮点击事件监听
     */
    public interface LinkMicPhoneListener extends Serializable {
        /**
         * @param linkMicPhoneType 连麦电话类型
         * @param dialogFragment   弹窗
         */
        void linkMicPhone(int linkMicPhoneType, DialogFragment dialogFragment);

    }

    public int getLinkMicPhoneType() {
        return mLinkMicPhoneType;
    }

    public int getCurrentType() {
        return mCurrentType;
    }
}
