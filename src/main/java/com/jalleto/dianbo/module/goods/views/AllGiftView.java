/*
 * Plays full-screen gift animations one at a time from a first-in, first-out queue of GiftModel
 * objects, shown in an inflated layout whose SVGA image view displays each decoded animation.
 * loadAllScreenGift accepts only gifts flagged as full-screen. showAllScreenGift takes the head of
 * the queue only while mShowStatus is GIFT_ITEM_DEFAULT. showAnimation sets the status to
 * GIFT_ITEM_SHOW and decodes the gift's URL. The finish callback, the decode error path and the
 * malformed-URL path each reset the status and call showAllScreenGift, which starts the next
 * queued gift.
 */
package com.jalleto.dianbo.module.goods.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import com.jalleto.dianbo.module.goods.R;
import com.jalleto.dianbo.module.goods.databinding.GoodsItemAllScreenGiftBinding;
import com.jalleto.dianbo.module.goods.model.GiftModel;
import com.opensource.svgaplayer.SVGACallback;
import com.opensource.svgaplayer.SVGADrawable;
import com.opensource.svgaplayer.SVGAParser;
import com.opensource.svgaplayer.SVGAVideoEntity;
import com.orhanobut.logger.Logger;

import java.net.MalformedURLException;
import java.net.URL;
import java.util.LinkedList;

public class AllGiftView extends FrameLayout {

    /**
     * Values of mShowStatus. DEFAULT means nothing is playing and the next queued gift may start;
     * SHOW means an animation is being decoded or played.
     */
    public static final int GIFT_ITEM_DEFAULT = 0;
    public static final int GIFT_ITEM_SHOW = 1;

    /**
     * Pending gifts in arrival order; the head is removed as it starts, so the playing gift is no
     * longer in the list.
     */
    private final LinkedList<GiftModel> mAllScreenGiftList = new LinkedList<>();
    private SVGAParser mSVGAParser;
    private GoodsItemAllScreenGiftBinding mBinding;
    public int mShowStatus;

    public AllGiftView(Context context) {
        super(context);
        init(context, null);
    }

    public AllGiftView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs);
    }

    public AllGiftView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context, attrs);
    }

    private void init(Context context, AttributeSet attrs) {
        View view = View.inflate(context, R.layout.goods_item_all_screen_gift, null);
        mBinding = DataBindingUtil.bind(view);
        addView(mBinding.getRoot());

        mSVGAParser = new SVGAParser(getContext());
    }

    /**
     * The view is marked busy before the asynchronous decode, so gifts loaded in the meantime are
     * only queued; every failure path has to reset the status, or the queue would stop advancing.
     */
    public void showAnimation(GiftModel giftModel) {
        mShowStatus = GIFT_ITEM_SHOW;
        URL url;
        try {
            url = new URL(giftModel.getAnimation());
            mSVGAParser.decodeFromURL(url, new SVGAParser.ParseCompletion() {
                @Override
                public void onComplete(@org.jetbrains.annotations.NotNull SVGAVideoEntity svgaVideoEntity) {
                    SVGADrawable drawable = new SVGADrawable(svgaVideoEntity);
                    mBinding.giftAnimationIv.setImageDrawable(drawable);
                    mBinding.giftAnimationIv.startAnimation();
                    mBinding.giftAnimationIv.setCallback(new AllScreenSvgCallBack());
                }

                @Override
                public void onError() {
                    // A failed decode drops this gift and moves on to the next queued one.
                    mShowStatus = GIFT_ITEM_DEFAULT;
                    showAllScreenGift();
                }
            });
        } catch (MalformedURLException e) {
            e.printStackTrace();
            mShowStatus = GIFT_ITEM_DEFAULT;
            Logger.e(e.toString());
            showAllScreenGift();
        }
    }

    public void loadAllScreenGift(GiftModel giftModel) {
        if (giftModel.isAllScreenAnima()) {
            // Only an empty queue triggers playback at once. If a gift arrives while another plays
            // and the queue is empty, it is added, showAllScreenGift sees GIFT_ITEM_SHOW and does
            // nothing, and the gift starts later from the finish callback. Otherwise it is just
            // appended and waits for a finish or error path.
            if (mAllScreenGiftList.size() == 0) {
                mAllScreenGiftList.add(giftModel);
                showAllScreenGift();
            } else {
                mAllScreenGiftList.add(giftModel);
            }
        }
    }

    public void showAllScreenGift() {
        if (isAllScreenGiftEmpty()) {
            return;
        }
        // While a gift is playing this does nothing and the item stays queued.
        if (getShowStatus() == GIFT_ITEM_DEFAULT) {
            GiftModel giftModel = getAllScreenGift();
            showAnimation(giftModel);
        }
    }

    /**
     * 取出队列中的第一个全屏特效礼物
     */
    public GiftModel getAllScreenGift() {
        // Returns null on an empty queue; showAllScreenGift checks for emptiness first, so it
        // never passes null to showAnimation.
        GiftModel giftModel = null;
        if (mAllScreenGiftList.size() != 0) {
            giftModel = mAllScreenGiftList.getFirst();
            mAllScreenGiftList.removeFirst();
        }
        return giftModel;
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
            // Playback ended: free the view and start the next queued gift, if any.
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
