/*
 * Queues incoming gifts and shows them in two item slots, the first and last item layouts found
 * among the children after layout. A gift is shown at once if a slot reports show state 0, and
 * otherwise waits in the queue. A slot calls giftAnimEnd with its position to start its slide-out.
 * The end of any slide-out calls showNormalGift again, which fills the freed slot from the head of
 * the queue. The in animations have no listener, so only slide-outs move the queue forward.
 */
package com.jalleto.dianbo.module.goods.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;

import com.jalleto.dianbo.module.goods.R;
import com.jalleto.dianbo.module.goods.model.GiftModel;

import java.util.LinkedList;

public class GiftRootLayout extends LinearLayout implements Animation.AnimationListener, GiftAnimListener {

    private GiftItemLayout mFirstItemLayout;
    private GiftItemLayout mLastItemLayout;
    /**
     * Each slot has its own in and out Animation instances, so both slots can animate at once.
     * Both out animations report to this layout, which does not tell them apart.
     */
    private Animation mFirstGiftItemOutAnim;
    private Animation mFirstGiftItemInAnim;
    private Animation mLastGiftItemInAnim;
    private Animation mLastGiftItemOutAnim;
    /**
     * Pending gifts in arrival order; a gift leaves the list only when a slot takes it.
     */
    private final LinkedList<GiftModel> mNormalGiftList = new LinkedList<>();

    public GiftRootLayout(Context context) {
        super(context);
        init(context);
    }

    public GiftRootLayout(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public GiftRootLayout(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    private void init(Context context) {
        mFirstGiftItemInAnim = AnimationUtils.loadAnimation(context, R.anim.gift_in);
        // Fill-after keeps each slot at its animation's end state, so a slid-out item stays out
        // until its next slide-in.
        mFirstGiftItemInAnim.setFillAfter(true);
        mFirstGiftItemOutAnim = AnimationUtils.loadAnimation(context, R.anim.gift_out);
        mFirstGiftItemOutAnim.setFillAfter(true);
        mLastGiftItemInAnim = AnimationUtils.loadAnimation(context, R.anim.gift_in);
        mLastGiftItemInAnim.setFillAfter(true);
        mLastGiftItemOutAnim = AnimationUtils.loadAnimation(context, R.anim.gift_out);
        mLastGiftItemOutAnim.setFillAfter(true);
        mFirstGiftItemOutAnim.setAnimationListener(this);
        mLastGiftItemOutAnim.setAnimationListener(this);
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        super.onLayout(changed, l, t, r, b);
        // Child lookups run only when the layout changed and there are children. Each slot gets
        // this layout as its listener so that giftAnimEnd can reach it.
        if (changed && getChildCount() != 0) {
            mFirstItemLayout = findViewById(R.id.firstItemLayout);
            mFirstItemLayout.setAnimListener(this);
            mLastItemLayout = findViewById(R.id.lastItemLayout);
            mLastItemLayout.setAnimListener(this);
        }
    }

    /**
     * 加载礼物
     *
     * @param giftModel 礼物信息
     */
    public void loadGift(GiftModel giftModel) {
        loadNormalGift(giftModel);
    }

    public void loadNormalGift(GiftModel giftModel) {
        // An empty queue means nothing is waiting, so the new gift is tried at once. A non-empty
        // queue means both slots were busy at the last attempt, so the gift waits for the next
        // slide-out end.
        if (mNormalGiftList.size() == 0) {
            mNormalGiftList.add(giftModel);
            showNormalGift();
        } else {
            mNormalGiftList.add(giftModel);
        }
    }

    /**
     * 显示礼物, 找可显示礼物的显示，如果都在显示则等待
     */
    public void showNormalGift() {
        if (isNormalGiftEmpty()) {
            return;
        }
        // The first slot is preferred, and if both show states are nonzero nothing is dequeued.
        // For example, three gifts arriving together fill the first slot, then the last, and the
        // third stays queued.
        if (mFirstItemLayout.getShowState() == 0) {
            mFirstItemLayout.setData(getNormalGift());
            mFirstItemLayout.setVisibility(VISIBLE);
            mFirstItemLayout.startAnimation(mFirstGiftItemInAnim);
            mFirstItemLayout.startAnimation();
        } else if (mLastItemLayout.getShowState() == 0) {
            mLastItemLayout.setData(getNormalGift());
            mLastItemLayout.setVisibility(VISIBLE);
            mLastItemLayout.startAnimation(mLastGiftItemInAnim);
            mLastItemLayout.startAnimation();
        }
    }

    public GiftModel getNormalGift() {
        GiftModel temp = null;
        // Returns the head of the queue and removes it, or returns null when the queue is empty.
        if (mNormalGiftList.size() != 0) {
            temp = mNormalGiftList.getFirst();
            mNormalGiftList.removeFirst();
        }
        return temp;
    }

    public boolean isNormalGiftEmpty() {
        return mNormalGiftList == null || mNormalGiftList.size() == 0;
    }


    /**
     * 动画结束
     */
    @Override
    public void onAnimationEnd(Animation animation) {
        // Fired only by the two out animations, since only they carry this listener. Refilling
        // here hands the freed slot the next queued gift.
        showNormalGift();
    }

    @Override
    public void onAnimationStart(Animation animation) {

    }

    @Override
    public void onAnimationRepeat(Animation animation) {

    }

    /**
     * 礼物动画结束
     */
    @Override
    public void giftAnimEnd(int position) {
        // Position 0 maps to the first slot and 1 to the last; any other value is ignored.
        switch (position) {
            case 0: {
                mFirstItemLayout.startAnimation(mFirstGiftItemOutAnim);
                break;
            }
            case 1: {
                mLastItemLayout.startAnimation(mLastGiftItemOutAnim);
                break;
            }
            default: {
                break;
            }
        }
    }
}
