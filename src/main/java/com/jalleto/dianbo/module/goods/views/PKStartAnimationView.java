/*
 * Plays the PK start frame animation once on an image view, then hides the view and notifies a
 * listener. The first startAnimations call loads the animation lazily through init, sums its frame
 * durations into mDuration and sets it as the background. The finish step is posted mDuration plus
 * 500 ms after the start.
 */
package com.jalleto.dianbo.module.goods.views;

import android.content.Context;
import android.graphics.drawable.AnimationDrawable;
import android.util.AttributeSet;
import android.widget.ImageView;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;

import com.jalleto.dianbo.module.common.base.BaseApplication;
import com.jalleto.dianbo.module.common.utils.EmptyUtil;
import com.jalleto.dianbo.module.common.utils.ThreadUtil;
import com.jalleto.dianbo.module.common.weight.dowload.AnimationDrawableUtils;

public class PKStartAnimationView extends AppCompatImageView {

    private static final int VIEW_SHOW_TIME = 500;

    private AnimationDrawable mAnimationDrawable = null;

    private int mDuration = 0;

    private OnAnimationFinishListener mOnAnimationFinishListener;

    public PKStartAnimationView(Context context) {
        super(context);
    }

    public PKStartAnimationView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public PKStartAnimationView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    private void init() {
        // If loading returns null, init runs again on every later call and nothing plays, so the
        // listener is never called.
        mAnimationDrawable = AnimationDrawableUtils.getAnimationPKStart(BaseApplication.getAppInstance(), false);
        if (EmptyUtil.isNotEmpty(mAnimationDrawable)) {
            for (int i = 0; i < mAnimationDrawable.getNumberOfFrames(); i++) {
                mDuration += mAnimationDrawable.getDuration(i);
            }
        }
        setBackground(mAnimationDrawable);
    }

    public void startAnimations(OnAnimationFinishListener listener) {
        if (mAnimationDrawable == null) {
            init();
        }
        setVisibility(VISIBLE);
        // A call while the animation is still running posts no second callback. The earlier
        // callback hides the view and notifies only its own listener.
        if (mAnimationDrawable != null && !mAnimationDrawable.isRunning()) {
            mAnimationDrawable.setOneShot(true);
            mAnimationDrawable.start();
            ThreadUtil.postDelayed(() -> {
                setVisibility(GONE);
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
