/*
 * Plays a looping loading animation inside a FrameLayout whose child views come from an inflated
 * data-binding layout. start() first cancels any earlier run. It then slides the animal container
 * in from the bottom, bounces it, and hands off to startTop(). startTop() chains four translate
 * animations through nested end listeners, and the last one restarts the first, so the sequence
 * loops. Every listener shares the isCancle flag: stop() sets it and clears the animations on all
 * five views, and each end callback checks it before chaining on. A handler message with what == 1
 * also enters startTop().
 */
package com.jalleto.dianbo.module.common.views.loading;

import android.content.Context;
import android.os.Handler;
import android.os.Message;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.TranslateAnimation;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import com.jalleto.dianbo.module.common.R;
import com.jalleto.dianbo.module.common.databinding.CommonLoadingBinding;
import com.scwang.smartrefresh.layout.util.DensityUtil;

/**
 * 刷新加载动画：底部进入并抖动后，左、中、右头部依次上移，再整体上移，循环播放
 */
public class TjjRefreshLoading extends FrameLayout {

    private Context mContext;
    /**
     * Holds flAnimal, headLeft, headCenter, headRight and llTop, which every animation and stop()
     * act on. It is set in the constructor, so it is non-null before start() or stop() can run.
     */
    private CommonLoadingBinding loadingBinding;

    /**
     * Each animation is built lazily once and reused on every loop. Its listener is reassigned on
     * each pass.
     */
    TranslateAnimation headLeftAnimation;
    TranslateAnimation headCenterAnimation;
    TranslateAnimation headRightAnimation;
    TranslateAnimation topLayoutAnimation;
    TranslateAnimation animalBounceAnimation;

    /**
     * 取消动画标识
     */
    private boolean isCancle;

    public TjjRefreshLoading(@NonNull Context context) {
        this(context, null);
    }

    public TjjRefreshLoading(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public TjjRefreshLoading(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.mContext = context;

        // Inflation happens here in the constructor so the binding exists before any caller
        // reaches start() or stop().
        initView();
    }

    private void initView() {
        // attachToRoot is true, so the layout's views become children of this FrameLayout.
        loadingBinding = DataBindingUtil.inflate(LayoutInflater.from(mContext), R.layout.common_loading, this, true);
    }

    Handler handler = new Handler(new Handler.Callback() {
        @Override
        public boolean handleMessage(Message msg) {
            // Only message code 1 is acted on. It enters the head sequence directly and skips the
            // bottom-in and bounce steps.
            if (msg.what == 1) {
                startTop();
            }
            return false;
        }
    });

    /**
     * 左、中、右头部依次上移，再整体上移，未取消时循环
     */
    private void startTop() {
        if (headLeftAnimation == null) {
            // Each head starts 12 dp below its laid-out place and slides up to it over 400 ms. At
            // density 2.0 that offset is 24 px.
            headLeftAnimation = new TranslateAnimation(0, 0, DensityUtil.dp2px(12), 0);
            headLeftAnimation.setDuration(400);
        }
        // The listener is set before startAnimation so the step's start and end callbacks reach
        // it.
        headLeftAnimation.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
                // Only the head that is moving is shown during its step, so the heads appear to
                // pop up one at a time.
                loadingBinding.headRight.setVisibility(INVISIBLE);
                loadingBinding.headCenter.setVisibility(INVISIBLE);
                loadingBinding.headLeft.setVisibility(VISIBLE);
            }

            @Override
            public void onAnimationEnd(Animation animation) {
                // Once stop() has set the flag, the chain ends here instead of launching the
                // center step.
                if (isCancle) {
                    return;
                }
                if (headCenterAnimation == null) {
                    headCenterAnimation = new TranslateAnimation(0, 0, DensityUtil.dp2px(12), 0);
                    headCenterAnimation.setDuration(400);
                }
                headCenterAnimation.setAnimationListener(new Animation.AnimationListener() {
                    @Override
                    public void onAnimationStart(Animation animation) {
                        loadingBinding.headRight.setVisibility(INVISIBLE);
                        loadingBinding.headCenter.setVisibility(VISIBLE);
                        loadingBinding.headLeft.setVisibility(INVISIBLE);
                    }

                    @Override
                    public void onAnimationEnd(Animation animation) {
                        if (isCancle) {
                            return;
                        }
                        // One full loop is four 400 ms steps: left, center, right, then the whole
                        // row, for 1.6 s.
                        if (headRightAnimation == null) {
                            headRightAnimation = new TranslateAnimation(0, 0, DensityUtil.dp2px(12), 0);
                            headRightAnimation.setDuration(400);
                        }
                        headRightAnimation.setAnimationListener(new Animation.AnimationListener() {
                            @Override
                            public void onAnimationStart(Animation animation) {
                                loadingBinding.headRight.setVisibility(VISIBLE);
                                loadingBinding.headCenter.setVisibility(INVISIBLE);
                                loadingBinding.headLeft.setVisibility(INVISIBLE);
                            }

                            @Override
                            public void onAnimationEnd(Animation animation) {
                                if (isCancle) {
                                    return;
                                }
                                if (topLayoutAnimation == null) {
                                    // Moves the whole llTop row up by the same 12 dp after the
                                    // three single-head steps.
                                    topLayoutAnimation = new TranslateAnimation(0, 0, DensityUtil.dp2px(12), 0);
                                    topLayoutAnimation.setDuration(400);
                                }
                                topLayoutAnimation.setAnimationListener(new Animation.AnimationListener() {
                                    @Override
                                    public void onAnimationStart(Animation animation) {
                                        // All three heads are shown together while the row rises.
                                        loadingBinding.headRight.setVisibility(VISIBLE);
                                        loadingBinding.headCenter.setVisibility(VISIBLE);
                                        loadingBinding.headLeft.setVisibility(VISIBLE);
                                    }

                                    @Override
                                    public void onAnimationEnd(Animation animation) {
                                        // Each step checks for cancellation before starting the
                                        // next one.
                                        if (!isCancle) {
                                            // Restarts the left step with the same animation
                                            // object and its existing listener. This loops the
                                            // chain without calling startTop() again.
                                            loadingBinding.headLeft.startAnimation(headLeftAnimation);
                                        }
                                    }

                                    @Override
                                    public void onAnimationRepeat(Animation animation) {

                                    }
                                });
                                loadingBinding.llTop.startAnimation(topLayoutAnimation);
                            }

                            @Override
                            public void onAnimationRepeat(Animation animation) {

                            }
                        });
                        loadingBinding.headRight.startAnimation(headRightAnimation);
                    }

                    @Override
                    public void onAnimationRepeat(Animation animation) {

                    }
                });
                loadingBinding.headCenter.startAnimation(headCenterAnimation);
            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });
        loadingBinding.headLeft.startAnimation(headLeftAnimation);
    }

    /**
     * 从底部进入，抖动几下后开始头部的循环动画
     */
    public void start() {
        // stop() runs first to cancel any chain in progress and clear all views. The flag is reset
        // only afterwards; if the order were swapped, stop() would set it back to true and the new
        // run would halt at its first callback.
        stop();
        isCancle = false;
        if (skyAnimation == null) {
            // The bottom-in animation is loaded from resources once and reused on later calls.
            skyAnimation = AnimationUtils.loadAnimation(mContext, R.anim.anim_bottom_in);
        }
        skyAnimation.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
                // stop() leaves flAnimal INVISIBLE, so it is made visible as it enters.
                loadingBinding.flAnimal.setVisibility(VISIBLE);
            }

            @Override
            public void onAnimationEnd(Animation animation) {
                if (isCancle) {
                    return;
                }
                if (animalBounceAnimation == null) {
                    // The bounce moves 0 to 4 raw pixels down, not dp. With a 50 ms duration and a
                    // repeat count of 2, it plays three times for 150 ms in total.
                    animalBounceAnimation = new TranslateAnimation(0, 0, 0, 4);
                    animalBounceAnimation.setDuration(50);
                    animalBounceAnimation.setRepeatCount(2);
                }
                loadingBinding.flAnimal.startAnimation(animalBounceAnimation);
                // The listener is attached just after the bounce starts. Its end callback comes on
                // a later frame, so the hand-off to startTop() still happens.
                animalBounceAnimation.setAnimationListener(new Animation.AnimationListener() {
                    @Override
                    public void onAnimationStart(Animation animation) {

                    }

                    @Override
                    public void onAnimationEnd(Animation animation) {
                        if (!isCancle) {
                            startTop();
                        }
                    }

                    @Override
                    public void onAnimationRepeat(Animation animation) {

                    }
                });
            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });
        loadingBinding.flAnimal.startAnimation(skyAnimation);
    }

    /**
     * Lazily loaded in start() and reused on every later call.
     */
    private Animation skyAnimation;

    public void stop() {
        // The flag is set before the clearAnimation calls below, so any end callback they trigger
        // sees the cancellation and does not chain on.
        isCancle = true;
        // Drops pending handler messages and callbacks posted with this view as their token.
        handler.removeCallbacksAndMessages(this);
        loadingBinding.flAnimal.clearAnimation();
        loadingBinding.headLeft.clearAnimation();
        loadingBinding.headCenter.clearAnimation();
        loadingBinding.headRight.clearAnimation();
        loadingBinding.llTop.clearAnimation();
        // Hides the animal container until the next start() shows it again through the bottom-in
        // listener.
        loadingBinding.flAnimal.setVisibility(INVISIBLE);
    }
}
