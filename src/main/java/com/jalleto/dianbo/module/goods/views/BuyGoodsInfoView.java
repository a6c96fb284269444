package com.jalleto.dianbo.module.goods.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingUtil;

import com.jalleto.dianbo.module.common.models.BuyInfoModel;
import com.jalleto.dianbo.module.goods.R;
import com.jalleto.dianbo.module.goods.databinding.GoodsItemLiveBuyGoodsInfoBinding;

/**
 * Ticker of the live room: shows the latest purchase (who bought what) for SHOW_TIME ms.
 */
public class BuyGoodsInfoView extends FrameLayout {
    private static final long SHOW_TIME = 5000;
    private final GoodsItemLiveBuyGoodsInfoBinding mBinding;
    private final Runnable mHide = () -> setVisibility(GONE);

    public BuyGoodsInfoView(Context context) {
        this(context, null);
    }

    public BuyGoodsInfoView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mBinding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.goods_item_live_buy_goods_info, this, true);
        setVisibility(GONE);
    }

    public BuyInfoModel getBuyInfoModel() {
        return mBinding.getModel();
    }

    public void loadBuyInfoAnimation(BuyInfoModel buyInfoModel) {
        if (buyInfoModel == null) return;
        mBinding.setModel(buyInfoModel);
        mBinding.executePendingBindings();
        setVisibility(VISIBLE);
        removeCallbacks(mHide);
        postDelayed(mHide, SHOW_TIME);
    }
}
