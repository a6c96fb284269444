/*
 * Queues two kinds of full-screen effects and plays them one at a time in two stacked layouts,
 * only the active one visible. Animation type 0 is a gift SVGA animation (a GiftModel); type 1 is
 * a purchase-rank banner (a BuyInfoModel). loadAllScreenGift filters and enqueues;
 * showAllScreenGift dequeues the head whenever mShowStatus is GIFT_ITEM_DEFAULT and dispatches by
 * type. Gifts decode from a URL and end through the SVGA finish callback. Banners scale in, play a
 * tiered frame animation once and end through a delayed runnable on handler; every end or failure
 * path resets the status and calls showAllScreenGift.
 */
package com.jalleto.dianbo.module.goods.views;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.graphics.drawable.AnimationDrawable;
import android.os.Handler;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import com.allen.library.utils.ToastUtils;
import com.jalleto.dianbo.module.common.base.BaseApplication;
import com.jalleto.dianbo.module.common.models.BuyInfoModel;
import com.jalleto.dianbo.module.common.utils.DataBuryingPointUtils;
import com.jalleto.dianbo.module.common.utils.UIUtil;
import com.jalleto.dianbo.module.common.weight.dowload.AnimationDrawableUtils;
import com.jalleto.dianbo.module.goods.R;
import com.jalleto.dianbo.module.goods.databinding.GoodsItemAllScreenGiftBinding;
import com.jalleto.dianbo.module.goods.databinding.GoodsShoppingRankBinding;
import com.jalleto.dianbo.module.goods.model.BaseAnimationModel;
import com.jalleto.dianbo.module.goods.model.GiftModel;
import com.google.gson.Gson;
import com.opensource.svgaplayer.SVGACallback;
import com.opensource.svgaplayer.SVGADrawable;
import com.opensource.svgaplayer.SVGAParser;
import com.opensource.svgaplayer.SVGAVideoEntity;
import com.orhanobut.logger.Logger;

import java.net.MalformedURLException;
import java.net.URL;
import java.util.HashMap;
import java.util.LinkedList;
import java.util.Map;

import org.jetbrains.annotations.NotNull;

public class AnimationScreenView extends FrameLayout {

    /**
     * Values of mShowStatus, shared by both kinds: DEFAULT lets the next queued item start, SHOW
     * blocks it.
     */
    public static final int GIFT_ITEM_DEFAULT = 0;
    public static final int GIFT_ITEM_SHOW = 1;

    private final LinkedList<BaseAnimationModel> mAllScreenGiftList = new LinkedList<>();
    private SVGAParser mSVGAParser;
    private GoodsItemAllScreenGiftBinding mGiftBinding;
    public int mShowStatus;

    /**
     * Delay in milliseconds before mRankEndRunnable ends a banner; it is set in showRootAnimation
     * and reset to 0 by the runnable.
     */
    private int duration = 0;
    /**
     * Tier frame animations, kept so the scale-in end listener can play the one loaded for the
     * current banner.
     */
    private AnimationDrawable rank1Anim, rank2Anim, rank3Anim;
    /**
     * Bound to the looper of the thread that constructs the view; it delivers the banner-end
     * runnable.
     */
    Handler handler = new Handler();

    public AnimationScreenView(Context context) {
        super(context);
        init(context, null);
    }

    public AnimationScreenView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs);
    }

    public AnimationScreenView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context, attrs);
    }

    /**
     * Both layouts are added once here; the show methods switch their visibility rather than
     * adding or removing views.
     */
    private void init(Context context, AttributeSet attrs) {
        View view = View.inflate(context, R.layout.goods_item_all_screen_gift, null);
        View size_view = View.inflate(context, R.layout.goods_shopping_rank, null);
        mGiftBinding = DataBindingUtil.bind(view);
        mShopBinding = DataBindingUtil.bind(size_view);

        addView(mGiftBinding.getRoot());
        addView(mShopBinding.getRoot());
        mSVGAParser = new SVGAParser(getContext());
    }

    public void setGoodsImageClickListener(OnClickListener onClickListener) {
        mShopBinding.imgRound.setOnClickListener(onClickListener);
    }

    public void showAnimation(GiftModel giftModel) {
        //处于礼物展示状态
        mGiftBinding.getRoot().setVisibility(View.VISIBLE);
        // Hides the purchase banner so only the gift layout shows. The status is set before the
        // asynchronous decode so later arrivals are only queued.
        mShopBinding.getRoot().setVisibility(View.GONE);
        mShowStatus = GIFT_ITEM_SHOW;
        URL url;
        try {
            url = new URL(giftModel.getAnimation());
            mSVGAParser.decodeFromURL(url, new SVGAParser.ParseCompletion() {
                @Override
                public void onComplete(@NotNull SVGAVideoEntity svgaVideoEntity) {
                    SVGADrawable drawable = new SVGADrawable(svgaVideoEntity);
                    mGiftBinding.giftAnimationIv.setImageDrawable(drawable);
                    mGiftBinding.giftAnimationIv.startAnimation();
                    mGiftBinding.giftAnimationIv.setCallback(new AllScreenSvgCallBack());
                }

                @Override
                public void onError() {
                    // The queue is advanced first, then the failure is reported with the gift
                    // serialized to JSON by Gson; the play report passes the fixed text "empty
                    // exception".
                    mShowStatus = GIFT_ITEM_DEFAULT;
                    showAllScreenGift();
                    Gson gson = new Gson();
                    String giftInfo = gson.toJson(giftModel);
                    DataBuryingPointUtils.reportTraceInfo("live", "gift", "playAllGift", getPlayFailureMsg("empty exception", giftInfo));
                    DataBuryingPointUtils.reportPlayGiftInfo(getContext(), "empty exception", giftModel.getAnimation(), giftModel.getImg(), giftModel.getId(), giftModel.getUserName(), giftModel.getUserId(), giftModel.getGuideId());
                }
            });
        } catch (MalformedURLException e) {
            e.printStackTrace();
            // Handled like a decode error, except that the trace entry carries the exception text
            // instead of the fixed message.
            mShowStatus = GIFT_ITEM_DEFAULT;
            showAllScreenGift();
            Gson gson = new Gson();
            String giftInfo = gson.toJson(giftModel);
            DataBuryingPointUtils.reportTraceInfo("live", "gift", "playAllGift", getPlayFailureMsg(e.toString(), giftInfo));
            DataBuryingPointUtils.reportPlayGiftInfo(getContext(), "empty exception", giftModel.getAnimation(), giftModel.getImg(), giftModel.getId(), giftModel.getUserName(), giftModel.getUserId(), giftModel.getGuideId());
            Logger.e(e.toString());
        }
    }

    private Map<String, String> getPlayFailureMsg(String exception, String giftJson) {
        // Builds the two-entry payload for the trace report: the failure text under "exception"
        // and the gift JSON under "giftInfo".
        Map<String, String> params = new HashMap<>();
        params.put("exception", exception);
        params.put("giftInfo", giftJson);
        return params;
    }

    public void loadAllScreenGift(BaseAnimationModel model) {

        if (model == null)
            return;

        // 礼物不是全屏特效则不展示
        if (model.getAnimationType() == 0) {
            // Type 0 carries a GiftModel; only gifts flagged as full-screen are queued.
            GiftModel giftModel = (GiftModel) model.getAnimationModel();
            if (!giftModel.isAllScreenAnima()) {
                return;
            }
        }

        // 购买金额不足2000则不展示
        if (model.getAnimationType() == 1) {
            // Type 1 carries a BuyInfoModel; totals below 2000 are dropped. For example, 1999 is
            // ignored and 2000 falls into the lowest banner tier. Types other than 0 and 1 pass
            // both checks and are queued.
            BuyInfoModel buyInfoModel = (BuyInfoModel) model.getAnimationModel();
            if (buyInfoModel.getTotalPrice() < 2000) {
                return;
            }
        }



        // Only an empty queue triggers playback at once; otherwise the item waits for the current
        // end path. If the queue is empty but an item is still playing, showAllScreenGift sees
        // GIFT_ITEM_SHOW and leaves the new item queued.
        if (mAllScreenGiftList.size() == 0) {
            mAllScreenGiftList.add(model);
            showAllScreenGift();
        } else {
            mAllScreenGiftList.add(model);
        }
    }

    public void showAllScreenGift() {
        if (isAllScreenGiftEmpty()) {
            return;
        }
        if (getShowStatus() == GIFT_ITEM_DEFAULT) {
            // The head is removed before dispatch, so an item whose type matches neither branch is
            // dropped without being shown.
            BaseAnimationModel model = getAllScreenGift();

            // 礼物
            if (model.getAnimationType() == 0) {
                showAnimation((GiftModel) model.getAnimationModel());
            } else if (model.getAnimationType() == 1) {
                // 购买
                startAnimation((BuyInfoModel) model.getAnimationModel());
            }
        }
    }

    private GoodsShoppingRankBinding mShopBinding;

    /**
     * 展示用户购买排行动画
     */
    public void startAnimation(BuyInfoModel model) {
        if (model == null) {
            return;
        }

        // A direct call returns without effect while something is playing; showAllScreenGift calls
        // this only when the status is already GIFT_ITEM_DEFAULT.
        if (mShowStatus == GIFT_ITEM_DEFAULT) {
            //更改状态
            mShowStatus = GIFT_ITEM_SHOW;

            //赋予数据
            mShopBinding.setModel(model);
            // Applies the model to the views now rather than on the next frame, so the banner is
            // filled in before it scales in.
            mShopBinding.executePendingBindings();
            // The whole view is made visible as well as the banner layout.
            setVisibility(View.VISIBLE);
            mGiftBinding.getRoot().setVisibility(View.GONE);
            mShopBinding.getRoot().setVisibility(View.VISIBLE);

            showRootAnimation(model);
        }

    }

    private void showRootAnimation(BuyInfoModel buyInfoModel) {

        // Picks one of three tiers by total price, loads that tier's frame animation and
        // backgrounds, then scales the banner in. Totals from 2000 up to but not including 10000
        // use rank one with the third-style drawables. Totals from 10000 up to but not including
        // 50000 use rank two with the two-style drawables, and 50000 or more uses rank three with
        // the one-style drawables; for example, a total of 12000 picks rank two.
        if (buyInfoModel != null) {

            // The light image's params are cast to RelativeLayout params, so its parent in the
            // banner layout must be a RelativeLayout or the cast throws.
            RelativeLayout.LayoutParams param = (RelativeLayout.LayoutParams) mShopBinding.imgLight.getLayoutParams();
            if (buyInfoModel.getTotalPrice() >= 2000 && buyInfoModel.getTotalPrice() < 10000) {
                rank1Anim = AnimationDrawableUtils.getAnimationRankOne(BaseApplication.getAppInstance(), false);
                // A null drawable means the local animation could not be loaded. A toast is shown,
                // the banner hidden and the queue advanced, and the scale-in is skipped.
                if (rank1Anim == null) {
                    ToastUtils.showToast(getContext().getString(R.string.goods_local_animation_load_failure));
                    mShopBinding.getRoot().setVisibility(View.GONE);
                    mShowStatus = GIFT_ITEM_DEFAULT;
                    showAllScreenGift();
                    return;
                }
                mShopBinding.imgLight.setImageDrawable(rank1Anim);
                for (int i = 0; i < rank1Anim.getNumberOfFrames(); i++) {
                    duration += rank1Anim.getDuration(i);
                }

                mShopBinding.imgGoodsRank.setBackgroundResource(R.drawable.goods_shop_rank_third);
                mShopBinding.imgFlower.setBackgroundResource(R.drawable.goods_flower_third);
                mShopBinding.rlContent.setBackgroundResource(R.drawable.goods_rectangle_third);


                // The light image is sized 750 by 750 pixels and lifted 66 dp above the bottom.
                param.setMargins(0, 0, 0, UIUtil.dip2px(66));
                param.width = 750;
                param.height = 750;
                mShopBinding.imgLight.setLayoutParams(param);

                duration = 4000;
            } else if (buyInfoModel.getTotalPrice() >= 10000 && buyInfoModel.getTotalPrice() < 50000) {
                rank2Anim = AnimationDrawableUtils.getAnimationRankTwo(BaseApplication.getAppInstance(), false);
                if (rank2Anim == null) {
                    ToastUtils.showToast(getContext().getString(R.string.goods_local_animation_load_failure));
                    mShopBinding.getRoot().setVisibility(View.GONE);
                    mShowStatus = GIFT_ITEM_DEFAULT;
                    showAllScreenGift();
                    return;
                }
                mShopBinding.imgLight.setImageDrawable(rank2Anim);
                // Adds each frame's time, so the end runnable fires about when the single pass
                // finishes; for example, 30 frames of 100 ms add 3000 ms.
                for (int i = 0; i < rank2Anim.getNumberOfFrames(); i++) {
                    duration += rank2Anim.getDuration(i);
                }

                mShopBinding.imgGoodsRank.setBackgroundResource(R.drawable.goods_shop_rank_two);
                mShopBinding.imgFlower.setBackgroundResource(R.drawable.goods_flower_two);
                mShopBinding.rlContent.setBackgroundResource(R.drawable.goods_rectangle_two);


                param.setMargins(0, 0, 0, UIUtil.dip2px(66));
                param.width = 750;
                param.height = 750;
                mShopBinding.imgLight.setLayoutParams(param);
            } else if (buyInfoModel.getTotalPrice() >= 50000) {
                rank3Anim = AnimationDrawableUtils.getAnimationRankThree(BaseApplication.getAppInstance(), false);
                if (rank3Anim == null) {
                    ToastUtils.showToast(getContext().getString(R.string.goods_local_animation_load_failure));
                    mShopBinding.getRoot().setVisibility(View.GONE);
                    mShowStatus = GIFT_ITEM_DEFAULT;
                    showAllScreenGift();
                    return;
                }
                mShopBinding.imgLight.setImageDrawable(rank3Anim);
                for (int i = 0; i < rank3Anim.getNumberOfFrames(); i++) {
                    duration += rank3Anim.getDuration(i);
                }

                mShopBinding.imgGoodsRank.setBackgroundResource(R.drawable.goods_shop_rank_one);
                mShopBinding.imgFlower.setBackgroundResource(R.drawable.goods_flower_one);
                mShopBinding.rlContent.setBackgroundResource(R.drawable.goods_rectangle_one);


                // This tier uses a taller 750 by 1124 light image and a 28 dp bottom margin.
                param.width = 750;
                param.height = 1124;
                param.setMargins(0, 0, 0, UIUtil.dip2px(28));
            }
        }

        Logger.e("当前动画的时间--" + duration + "--支付金额--" + buyInfoModel.getTotalPrice() + "");

        //添加动画，从小变大
        ObjectAnimator objectAnimatorX = ObjectAnimator.ofFloat(mShopBinding.rlRoot, "scaleX", 0f, 1f);
        objectAnimatorX.setDuration(500);
        ObjectAnimator objectAnimatorY = ObjectAnimator.ofFloat(mShopBinding.rlRoot, "scaleY", 0f, 1f);
        objectAnimatorY.setDuration(500);
        AnimatorSet animatorSet = new AnimatorSet();
        animatorSet.playTogether(objectAnimatorX, objectAnimatorY);
        animatorSet.start();
        // The light image stays hidden during the scale-in; showAnimation makes it visible when
        // the frame animation starts.
        mShopBinding.imgLight.setVisibility(View.GONE);

        animatorSet.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animator) {

            }

            @Override
            public void onAnimationEnd(Animator animator) {
                //成功执行动画
                if (buyInfoModel.getTotalPrice() >= 2000 && buyInfoModel.getTotalPrice() < 10000) {
                    if (rank1Anim != null)
                        showAnimation(rank1Anim);
                } else if (buyInfoModel.getTotalPrice() >= 10000 && buyInfoModel.getTotalPrice() < 50000) {
                    if (rank2Anim != null)
                        showAnimation(rank2Anim);
                } else if (buyInfoModel.getTotalPrice() >= 50000) {
                    if (rank3Anim != null)
                        showAnimation(rank3Anim);
                }
            }

            @Override
            public void onAnimationCancel(Animator animator) {

            }

            @Override
            public void onAnimationRepeat(Animator animator) {

            }
        });
    }

    /**
     * A null or already-running drawable resets the status, hides the banner and starts the next
     * queued item. Otherwise the drawable plays once, and after duration ms the banner is hidden, the
     * status reset and the next queued item started.
     */
    public void showAnimation(AnimationDrawable animationDrawable) {

        if (animationDrawable == null || animationDrawable.isRunning()) {
            mShowStatus = GIFT_ITEM_DEFAULT;
            mShopBinding.getRoot().setVisibility(View.GONE);
            showAllScreenGift();
            return;
        }
        mShopBinding.imgLight.setVisibility(View.VISIBLE);
        //设置成单次播放
        animationDrawable.setOneShot(true);
        animationDrawable.start();

        // The flag records that the end runnable is still owed, so onAttachedToWindow can post it
        // again after a detach removed it.
        mRankEndPending = true;
        handler.postDelayed(mRankEndRunnable, duration);
    }

    private boolean mRankEndPending;

    /**
     * Ends a banner: clears the pending flag, frees the status, hides the banner, advances the
     * queue, then sets duration back to zero.
     */
    private final Runnable mRankEndRunnable = new Runnable() {
        @Override
        public void run() {
            mRankEndPending = false;
            mShowStatus = GIFT_ITEM_DEFAULT;
            //恢复父布局可见属性
            mShopBinding.getRoot().setVisibility(View.GONE);
            showAllScreenGift();
            duration = 0;
        }
    };

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // A banner still pending at detach had its runnable removed, so reattaching ends it at
        // once instead of waiting out the rest of duration. For example, after a detach 1 s into a
        // 4 s banner, a later reattach ends the banner on the next pass of the message loop.
        if (mRankEndPending) {
            handler.post(mRankEndRunnable);
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        // Removing the runnable stops it from touching the view while detached; mRankEndPending
        // stays true for the reattach case.
        handler.removeCallbacks(mRankEndRunnable);
        super.onDetachedFromWindow();
    }


    /**
     * 取出队列中的第一个全屏动画
     */
    public BaseAnimationModel getAllScreenGift() {
        // Returns null on an empty queue; showAllScreenGift checks for emptiness before calling
        // this.
        BaseAnimationModel baseAnimationModel = null;
        if (mAllScreenGiftList.size() != 0) {
            baseAnimationModel = mAllScreenGiftList.getFirst();
            mAllScreenGiftList.removeFirst();
        }
        return baseAnimationModel;
    }

    public boolean isAllScreenGiftEmpty() {
        return mAllScreenGiftList == null || mAllScreenGiftList.size() == 0;
    }

    public int getShowStatus() {
        return mShowStatus;
    }

    class AllScreenSvgCallBack implements SVGACallback {
        @Override
        public void onFinished() {
            // The SVGA gift finished: free the status and start the next queued item, which may be
            // a gift or a banner.
            mShowStatus = GIFT_ITEM_DEFAULT;
            showAllScreenGift();
        }

        @Override
        public void onPause() {

        }

        @Override
        public void onRepeat() {

        }

        @Override
        public void onStep(int i, double v) {

        }
    }
}
