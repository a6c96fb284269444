/*
 * The card reuses one inflated layout and two loaded animations for every purchase it shows.
 * loadBuyInfoAnimation binds the model, makes the card visible and starts the in animation.
 * onAnimationEnd chains the rest: it schedules the out animation after VIEW_SHOW_TIME and hides
 * the card when that ends. mShowCount stamps each show, so a newer purchase restarts the cycle and
 * cancels the pending slide-out of the older one.
 */
package com.jalleto.dianbo.module.goods.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.FrameLayout;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import com.jalleto.dianbo.module.common.models.BuyInfoModel;
import com.jalleto.dianbo.module.common.utils.ThreadUtil;
import com.jalleto.dianbo.module.goods.R;
import com.jalleto.dianbo.module.goods.databinding.GoodsItemLiveBuyGoodsInfoBinding;

/**
 * The live room's "someone bought" card: it slides in with the buyer and the goods, stays for
 * VIEW_SHOW_TIME, then slides out and is hidden.
 */
public class BuyGoodsInfoView extends FrameLayout implements Animation.AnimationListener {
    /**
     * Milliseconds the card stays after sliding in, as passed to postDelayed.
     */
    private static final int VIEW_SHOW_TIME = 3000;
    private GoodsItemLiveBuyGoodsInfoBinding mBinding;
    private Animation mItemInAnim;
    private Animation mItemOutAnim;
    /**
     * Raised on each show; a delayed slide-out runs only if no show happened after it was
     * scheduled.
     */
    private int mShowCount;

    public BuyGoodsInfoView(Context context) {
        super(context);
        init(context);
    }

    public BuyGoodsInfoView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public BuyGoodsInfoView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    private void init(Context context) {
        mItemInAnim = AnimationUtils.loadAnimation(context, R.anim.gift_in);
        // Keeps the end state, so the card stays in place after sliding in and off-screen after
        // sliding out until it is hidden.
        mItemInAnim.setFillAfter(true);
        mItemInAnim.setAnimationListener(this);
        mItemOutAnim = AnimationUtils.loadAnimation(context, R.anim.gift_out);
        mItemOutAnim.setFillAfter(true);
        mItemOutAnim.setAnimationListener(this);
        mBinding = DataBindingUtil.bind(View.inflate(context, R.layout.goods_item_live_buy_goods_info, null));
        mBinding.getRoot().setVisibility(View.GONE);
        addView(mBinding.getRoot());
    }

    public void loadBuyInfoAnimation(BuyInfoModel model) {
        if (model == null) {
            return;
        }
        // Example: if shows 1 and 2 come within three seconds, the timer from show 1 sees 2 and
        // skips, and only show 2's timer slides the card out.
        mShowCount++;
        mBinding.setModel(model);
        mBinding.executePendingBindings();
        mBinding.getRoot().setVisibility(View.VISIBLE);
        mBinding.getRoot().startAnimation(mItemInAnim);
    }

    @Override
    public void onAnimationStart(Animation animation) {
    }

    @Override
    public void onAnimationEnd(Animation animation) {
        if (animation == mItemInAnim) {
            final int showCount = mShowCount;
            ThreadUtil.postDelayed(() -> {
                if (showCount == mShowCount) {
                    mBinding.getRoot().startAnimation(mItemOutAnim);
                }
            }, VIEW_SHOW_TIME);
        } else if (animation == mItemOutAnim) {
            // Gone after sliding out, so the card neither shows nor takes touches until the next
            // show.
            mBinding.getRoot().setVisibility(View.GONE);
        }
    }

    @Override
    public void onAnimationRepeat(Animation animation) {
    }
}
