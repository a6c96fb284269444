package com.jalleto.dianbo.module.goods.views;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.jalleto.dianbo.module.common.bindingconfig.BindingConfig;
import com.jalleto.dianbo.module.goods.R;
import com.jalleto.dianbo.module.goods.model.GiftModel;

/**
 * One slot of GiftRootLayout: shows who sent which gift and how many, for SHOW_TIME ms, then tells
 * the listener its position (0 = firstItemLayout, 1 = lastItemLayout) and is free again.
 */
public class GiftItemLayout extends LinearLayout {
    private static final long SHOW_TIME = 3000;
    private final TextView mInfoTv;
    private final ImageView mGiftIv;
    private GiftAnimListener mAnimListener;
    private GiftModel mGiftModel;
    private int mShowState;

    public GiftItemLayout(Context context) {
        this(context, null);
    }

    public GiftItemLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        mInfoTv = new TextView(context);
        mInfoTv.setTextColor(0xFFFFFFFF);
        mInfoTv.setBackgroundColor(0x99000000);
        mGiftIv = new ImageView(context);
        int size = (int) (36 * getResources().getDisplayMetrics().density);
        addView(mInfoTv, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
        addView(mGiftIv, new LayoutParams(size, size));
        setVisibility(INVISIBLE);
    }

    public void setAnimListener(GiftAnimListener animListener) {
        mAnimListener = animListener;
    }

    public int getShowState() {
        return mShowState;
    }

    public GiftModel getData() {
        return mGiftModel;
    }

    public void setData(GiftModel giftModel) {
        mGiftModel = giftModel;
        if (giftModel == null) return;
        mInfoTv.setText(getContext().getString(R.string.goods_gift_item_info, giftModel.getUserName(), giftModel.getName(), giftModel.getGiftNum()));
        BindingConfig.loadImage(mGiftIv, giftModel.getImg());
    }

    public void startAnimation() {
        mShowState = 1;
        postDelayed(() -> {
            mShowState = 0;
            if (mAnimListener != null) {
                mAnimListener.giftAnimEnd(getId() == R.id.lastItemLayout ? 1 : 0);
            }
        }, SHOW_TIME);
    }
}
