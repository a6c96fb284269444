/*
 * Shows a PK result on an image view, either as a one-shot frame animation or as a single still
 * drawable. showPkResultView makes the view visible and calls initAnimationParameter. That method
 * picks the drawable for one of five result codes, sets it as the background and, for an animated
 * result, sums its frame durations into mDuration. The finish listener is posted mDuration plus
 * 500 ms after the animation starts. It is called only on the animated path, and the view stays
 * visible afterwards.
 */
package com.jalleto.dianbo.module.goods.views;

import android.content.Context;
import android.graphics.drawable.AnimationDrawable;
import android.util.AttributeSet;
import android.widget.ImageView;

import androidx.annotation.IntDef;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;

import com.jalleto.dianbo.module.common.base.BaseApplication;
import com.jalleto.dianbo.module.common.utils.EmptyUtil;
import com.jalleto.dianbo.module.common.utils.ThreadUtil;
import com.jalleto.dianbo.module.common.weight.dowload.AnimationDrawableUtils;
import com.jalleto.dianbo.module.goods.R;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

public class PKEndAnimationView extends AppCompatImageView {

    //视图显示时长
    private static final int VIEW_SHOW_TIME = 500;

    public static final int PK_RESULT_LEFT_FAILURE = 0;
    public static final int PK_RESULT_LEFT_WIN = 1;
    public static final int PK_RESULT_RIGHT_FAILURE = 2;
    public static final int PK_RESULT_RIGHT_WIN = 3;
    public static final int PK_RESULT_DRAW = 4;

    /**
     * Restricts result parameters to these five codes for source tooling only; with SOURCE
     * retention nothing is checked at run time.
     */
    @IntDef({PK_RESULT_LEFT_FAILURE, PK_RESULT_LEFT_WIN, PK_RESULT_RIGHT_FAILURE, PK_RESULT_RIGHT_WIN, PK_RESULT_DRAW})
    @Retention(RetentionPolicy.SOURCE)
    @interface PkResult {
    }

    /**
     * Holds the last animation loaded. A call without a result does not replace it, so it can
     * still refer to an earlier result's animation.
     */
    private AnimationDrawable mAnimationDrawable = null;

    private int mDuration = 0;

    public PKEndAnimationView(Context context) {
        super(context);
    }

    public PKEndAnimationView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public PKEndAnimationView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * 初始化 动画参数
     */
    private void initAnimationParameter(boolean haveResult, @PkResult int result) {
        // Each branch loads a new animation only when haveResult is true; otherwise it shows a
        // fixed still image for that result. A code outside the five leaves the background
        // unchanged.
        if (result == PK_RESULT_RIGHT_WIN) {
            if (haveResult) {
                mAnimationDrawable = AnimationDrawableUtils.getAnimationPKRightWin(BaseApplication.getAppInstance(), false);
            }
            setBackground(haveResult ? mAnimationDrawable : getResources().getDrawable(R.drawable.live_pk_win_animation_left74));
        } else if (result == PK_RESULT_DRAW) {
            if (haveResult) {
                mAnimationDrawable = AnimationDrawableUtils.getAnimationPKDraw(BaseApplication.getAppInstance(), false);
            }
            setBackground(haveResult ? mAnimationDrawable : getResources().getDrawable(R.drawable.live_pk_tie_animation73));
        } else if (result == PK_RESULT_LEFT_FAILURE) {
            if (haveResult) {
                mAnimationDrawable = AnimationDrawableUtils.getAnimationPKLeftFailure(BaseApplication.getAppInstance(), false);
            }
            setBackground(haveResult ? mAnimationDrawable : getResources().getDrawable(R.drawable.live_pk_lose_animation_right74));
        } else if (result == PK_RESULT_RIGHT_FAILURE) {
            if (haveResult) {
                mAnimationDrawable = AnimationDrawableUtils.getAnimationPKRightFailure(BaseApplication.getAppInstance(), false);
            }
            setBackground(haveResult ? mAnimationDrawable : getResources().getDrawable(R.drawable.live_pk_lose_animation73));
        } else if (result == PK_RESULT_LEFT_WIN) {
            if (haveResult) {
                mAnimationDrawable = AnimationDrawableUtils.getAnimationPKLeftWin(BaseApplication.getAppInstance(), false);
            }
            setBackground(haveResult ? mAnimationDrawable : getResources().getDrawable(R.drawable.live_pk_win_animation74));
        }

        // Recomputed from zero on each animated call. For example, 20 frames of 100 ms give
        // mDuration = 2000, so the listener runs 2500 ms after start.
        if (haveResult && EmptyUtil.isNotEmpty(mAnimationDrawable)) {
            mDuration = 0;
            for (int i = 0; i < mAnimationDrawable.getNumberOfFrames(); i++) {
                mDuration += mAnimationDrawable.getDuration(i);
            }
        }
    }

    /**
     * 显示PK结果
     *
     * @param result
     */
    public void showPkResultView(boolean haveResult, @PkResult int result, OnAnimationFinishListener listener) {
        setVisibility(VISIBLE);
        initAnimationParameter(haveResult, result);
        // If the drawable is already running, it is not restarted and no callback is posted, so
        // the listener is not called for that request. The same holds for still images and a null
        // animation.
        if (haveResult && mAnimationDrawable != null && !mAnimationDrawable.isRunning()) {
            mAnimationDrawable.setOneShot(true);
            mAnimationDrawable.start();
            // The end is timed from the summed frame durations instead of from an end event of the
            // animation.
            ThreadUtil.postDelayed(() -> {
                if (EmptyUtil.isNotEmpty(listener)) {
                    listener.OnAnimationFinish(this);
                }
            }, mDuration + VIEW_SHOW_TIME);

        }
    }

    /**
     * 动画执行结束回调
     */
    public interface OnAnimationFinishListener {
        /**
         * 执行结束
         *
         * @param view
         */
        void OnAnimationFinish(ImageView view);
    }

}
