/*
 * Shows one user's name and avatar in an inflated, data-bound item that slides in, stays for
 * VIEW_SHOW_TIME, then slides out and hides. Each load bumps a counter, and the hide is skipped if
 * another load arrived during the wait, so the newest user gets the full display time.
 */
package com.jalleto.dianbo.module.goods.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;

import com.jalleto.dianbo.module.common.utils.ThreadUtil;
import com.jalleto.dianbo.module.goods.R;
import com.jalleto.dianbo.module.goods.databinding.GoodsItemLinkMicUserBinding;

public class LinkMicUserView extends ConstraintLayout implements Animation.AnimationListener {
    private GoodsItemLinkMicUserBinding mBinding;
    private static final int VIEW_SHOW_TIME = 2000;
    private Animation mItemInAnim;
    private Animation mItemOutAnim;
    /**
     * Load counter, used as a token to tell whether a scheduled hide is still current.
     */
    private int mShowCount;

    public LinkMicUserView(Context context) {
        super(context);
        init(context);
    }

    public LinkMicUserView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public LinkMicUserView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    private void init(Context context) {
        mItemInAnim = AnimationUtils.loadAnimation(context, R.anim.gift_in);
        mItemInAnim.setFillAfter(true);
        mItemInAnim.setAnimationListener(this);
        mItemOutAnim = AnimationUtils.loadAnimation(context, R.anim.gift_out);
        mItemOutAnim.setFillAfter(true);
        mItemOutAnim.setAnimationListener(this);
        mBinding = DataBindingUtil.bind(View.inflate(context, R.layout.goods_item_link_mic_user, null));
        addView(mBinding.getRoot());
    }

    public void loadLinkMicItemView(String userName, String userAvatar) {
        mShowCount++;
        mBinding.setUserName(userName);
        mBinding.setUserAvatar(userAvatar);
        // Pending binding values are applied now, so the item shows the new user before the
        // slide-in starts.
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
            // Example: a load makes the count 1, and the end of its slide-in schedules a hide
            // holding 1. A second load before the delay ends makes the count 2, so the old hide
            // compares 1 with 2 and does nothing, and the second slide-in schedules its own hide.
            final int showCount = mShowCount;
            ThreadUtil.postDelayed(() -> {
                if (showCount == mShowCount) {
                    mBinding.getRoot().startAnimation(mItemOutAnim);
                }
            }, VIEW_SHOW_TIME);
        } else if (animation == mItemOutAnim) {
            // After the slide-out finishes the item is set to GONE, and the next load makes it
            // visible again.
            mBinding.getRoot().setVisibility(View.GONE);
        }
    }

    @Override
    public void onAnimationRepeat(Animation animation) {

    }
}
