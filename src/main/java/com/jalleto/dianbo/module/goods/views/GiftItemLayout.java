package com.jalleto.dianbo.module.goods.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import com.jalleto.dianbo.module.common.utils.ThreadUtil;
import com.jalleto.dianbo.module.goods.R;
import com.jalleto.dianbo.module.goods.databinding.GoodsItemGiftHintBinding;
import com.jalleto.dianbo.module.goods.model.GiftModel;

/**
 * One gift slot of GiftRootLayout: shows the sender, the gift and its count for SHOW_TIME, then
 * tells the listener its slot is done (0 for firstItemLayout, 1 for lastItemLayout) and is free
 * again (show state 0).
 */
public class GiftItemLayout extends FrameLayout {
    private static final int SHOW_TIME = 3000;
    private GoodsItemGiftHintBinding mBinding;
    private GiftAnimListener mAnimListener;
    private int mShowState;

    public GiftItemLayout(Context context) {
        super(context);
        init(context);
    }

    public GiftItemLayout(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public GiftItemLayout(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    private void init(Context context) {
        mBinding = DataBindingUtil.bind(View.inflate(context, R.layout.goods_item_gift_hint, null));
        addView(mBinding.getRoot());
        setVisibility(INVISIBLE);
    }

    public void setAnimListener(GiftAnimListener animListener) {
        mAnimListener = animListener;
    }

    /** 0 while the slot is free, 1 while it shows a gift. */
    public int getShowState() {
        return mShowState;
    }

    public void setData(GiftModel model) {
        mBinding.setModel(model);
        mBinding.executePendingBindings();
    }

    /** Shows the gift for SHOW_TIME, then frees the slot and reports it. */
    public void startAnimation() {
        mShowState = 1;
        ThreadUtil.postDelayed(() -> {
            mShowState = 0;
            if (mAnimListener != null) {
                mAnimListener.giftAnimEnd(getId() == R.id.lastItemLayout ? 1 : 0);
            }
        }, SHOW_TIME);
    }
}
