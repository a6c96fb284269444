/*
 * Plays a per-number countdown on an image view. Each number, from the start value down to 1, gets
 * its own drawable, an in-animation, an out-animation and a short hidden gap, and the finish
 * listener fires after 1. startAnimation shows the number and starts the in-animation,
 * handelShowAnimations posts the timed steps, and playNextCountDown either restarts the cycle with
 * one less or ends it. Every posted step shares mAnimationToken, so a new startAnimation call
 * makes the pending steps of the previous sequence return without acting. The listener survives
 * the internal restarts because they pass null.
 */
package com.jalleto.dianbo.module.goods.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;

import com.jalleto.dianbo.module.common.utils.EmptyUtil;
import com.jalleto.dianbo.module.common.utils.ThreadUtil;
import com.jalleto.dianbo.module.goods.R;

public class PKCountDownView extends AppCompatImageView implements Animation.AnimationListener {

    //入场动画执行时长
    private static final int IN_ANIMATION_DURATION = 400;
    //视图显示时长
    private static final int VIEW_SHOW_TIME = 350;
    //出场动画执行时长
    private static final int OUT_ANIMATION_DURATION = 200;

    //元素入场动画
    private Animation mItemInAnim;
    //元素出场动画
    private Animation mItemOutAnim;

    //当前 CountDownTime
    private int mCurrentCountDownTime;

    //当前动画序列标记，旧序列的延时步骤据此失效
    private int mAnimationToken;

    //元素完成倒计时事件
    private OnCountDownFinishListener mOnCountDownFinishListener;

    public PKCountDownView(Context context) {
        super(context);
        init(context);
    }

    public PKCountDownView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public PKCountDownView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    private void init(Context context) {
        mItemInAnim = AnimationUtils.loadAnimation(context, R.anim.anim_pk_count_down_in);
        mItemOutAnim = AnimationUtils.loadAnimation(context, R.anim.anim_pk_count_down_out);
    }

    /**
     * 开始动画
     */
    public void startAnimation(int currentCountDownTime, OnCountDownFinishListener listener) {
        setVisibility(VISIBLE);

        mCurrentCountDownTime = currentCountDownTime;
        // A null listener leaves the stored one in place, and the chained calls from
        // playNextCountDown rely on this to keep the caller's listener until the count reaches 1.
        if (EmptyUtil.isNotEmpty(listener)) {
            //放在 updateCountDownTime(currentCountDownTime); 之前
            mOnCountDownFinishListener = listener;
        }

        updateCountDownTime(currentCountDownTime);

        // Drops any view animation still running from the previous number before the in-animation
        // starts.
        this.clearAnimation();
        startAnimation(mItemInAnim);

        handelShowAnimations();
    }

    /**
     * 主要用于手动控制 动画时间
     */
    private void handelShowAnimations() {
        // Incrementing here makes every step posted by an earlier sequence compare unequal and
        // return, so a restart mid-countdown cannot hide the view or advance the count from the
        // old sequence.
        final int token = ++mAnimationToken;
        ThreadUtil.postDelayed(() -> {
            if (token != mAnimationToken) {
                return;
            }
            // The out-animation starts 400 ms after the in-animation, timed by delay rather than
            // by waiting for the animation's end.
            startAnimation(mItemOutAnim);
            ThreadUtil.postDelayed(() -> {
                if (token != mAnimationToken) {
                    return;
                }
                // Hides the view 100 ms after the out step ends. This step and the next-number
                // step both recheck the token because a restart can happen in between.
                ThreadUtil.postDelayed(() -> {
                    if (token == mAnimationToken) {
                        setVisibility(GONE);
                    }
                }, 100);
                // After 350 ms the next number is shown, which makes the view visible again after
                // the 100 ms hide.
                ThreadUtil.postDelayed(() -> {
                    if (token == mAnimationToken) {
                        playNextCountDown();
                    }
                }, VIEW_SHOW_TIME);
            }, OUT_ANIMATION_DURATION);
        }, IN_ANIMATION_DURATION);
    }

    /**
     * 一个动画执行完成监听
     *
     * @param animation
     */
    @Override
    public void onAnimationEnd(Animation animation) {

        // Chains the in-animation to the out-animation. After the out-animation it schedules the
        // same hide and next-number steps as handelShowAnimations, but without a token check.
        if (animation == mItemInAnim) {
            startAnimation(mItemOutAnim);
        } else if (animation == mItemOutAnim) {
            //执行结束执行下一个 倒计时  并暂停 VIEW_SHOW_TIME 时间
            ThreadUtil.postDelayed(() -> setVisibility(GONE), 100);

            ThreadUtil.postDelayed(this::playNextCountDown, VIEW_SHOW_TIME);
        }
    }

    @Override
    public void onAnimationStart(Animation animation) {

    }

    @Override
    public void onAnimationRepeat(Animation animation) {

    }

    /**
     * 处理 播放 下一个倒计时 或者 回调倒计时 完成 事件
     */
    private void playNextCountDown() {
        // Values of 1 or less end the countdown after a single cycle, and this includes 0 or
        // negative values passed to startAnimation.
        if (mCurrentCountDownTime > 1) {
            setVisibility(VISIBLE);
            // Passing null keeps the listener set by the first call. The recursive call bumps the
            // token and posts a fresh set of steps.
            startAnimation(mCurrentCountDownTime - 1, null);
        } else {
            // Reached once the count is 1 or below. The view is hidden only after the callback
            // returns.
            if (EmptyUtil.isNotEmpty(mOnCountDownFinishListener)) {
                mOnCountDownFinishListener.onCountDownFinish();
            }
            setVisibility(GONE);
        }
    }

    /**
     * 根据当前数字 修改图片资源
     *
     * @param countDownTime
     */
    private void updateCountDownTime(int countDownTime) {
        int resouceResId;
        switch (countDownTime) {
            case 15:
                resouceResId = R.drawable.goods_pk_count_down_time_fifteen;
                break;
            case 14:
                resouceResId = R.drawable.goods_pk_count_down_time_fourteen;
                break;
            case 13:
                resouceResId = R.drawable.goods_pk_count_down_time_thirteen;
                break;
            case 12:
                resouceResId = R.drawable.goods_pk_count_down_time_twelve;
                break;
            case 11:
                resouceResId = R.drawable.goods_pk_count_down_time_eleven;
                break;
            case 10:
                resouceResId = R.drawable.goods_pk_count_down_time_ten;
                break;
            case 9:
                resouceResId = R.drawable.goods_pk_count_down_time_nine;
                break;
            case 8:
                resouceResId = R.drawable.goods_pk_count_down_time_eight;
                break;
            case 7:
                resouceResId = R.drawable.goods_pk_count_down_time_seven;
                break;
            case 6:
                resouceResId = R.drawable.goods_pk_count_down_time_six;
                break;
            case 5:
                resouceResId = R.drawable.goods_pk_count_down_time_five;
                break;
            case 4:
                resouceResId = R.drawable.goods_pk_count_down_time_four;
                break;
            case 3:
                resouceResId = R.drawable.goods_pk_count_down_time_three;
                break;
            case 2:
                resouceResId = R.drawable.goods_pk_count_down_time_two;
                break;
            case 1:
                resouceResId = R.drawable.goods_pk_count_down_time_one;
                break;
            default:
                //没有对应图片时保持原图
                return;
        }
        setImageResource(resouceResId);
    }

    /**
     * 倒计时完成事件
     */
    public interface OnCountDownFinishListener {
        /**
         * 倒计时结束
         */
        void onCountDownFinish();
    }

}
