/*
 * Binds GoodsModel rows for two screens that share one layout, the guide goods list and the
 * shopping cart. The source type given at construction tells them apart. convert registers three
 * child click ids with the base adapter so the owner gets add, subtract and add-to-cart taps. It
 * then binds the model plus a flag that is true only for SHOPPING_GUIDE_GOODS.
 */
package com.jalleto.dianbo.module.goods.adapter;

import androidx.annotation.IntDef;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import com.jalleto.dianbo.module.common.adapter.multiadapter.BaseQuickAdapter;
import com.jalleto.dianbo.module.common.adapter.multiadapter.BaseViewHolder;
import com.jalleto.dianbo.module.common.models.GoodsModel;
import com.jalleto.dianbo.module.goods.R;
import com.jalleto.dianbo.module.goods.databinding.GoodsDialogItemLiveGoodsBinding;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.util.List;

/**
 * @类描述:商品 商品列表
 */

public class ShoppingGuideGoodsAdapter extends BaseQuickAdapter<GoodsModel, BaseViewHolder> {
    public static final int SHOPPING_GUIDE_GOODS = 3;
    public static final int SHOPPING_CART_GOODS = 4;
    /**
     * Any int is accepted. Every value except SHOPPING_GUIDE_GOODS binds the guide flag as false,
     * the same as SHOPPING_CART_GOODS.
     */
    public int mSourceType;

    /**
     * With SOURCE retention this exists only for lint checks and is gone at runtime.
     */
    @IntDef({SHOPPING_GUIDE_GOODS, SHOPPING_CART_GOODS})
    @Retention(RetentionPolicy.SOURCE)
    public @interface SourceType {
    }

    /**
     *
     * @param data          商品数据源
     * @param sourceType 来源 主要区分 导购和 购物车的展示效果是否一样
     */
    public ShoppingGuideGoodsAdapter(@Nullable List<GoodsModel> data,int sourceType) {
        super(R.layout.goods_dialog_item_live_goods, data);
        mSourceType = sourceType;
    }

    @Override
    protected void convert(BaseViewHolder helper, GoodsModel item) {
        // Registered on every bind, so recycled rows keep reporting taps on these controls.
        helper.addOnClickListener(R.id.add_num_iv, R.id.sub_num_iv, R.id.add_cart_bt);
        GoodsDialogItemLiveGoodsBinding binding = DataBindingUtil.bind(helper.itemView);
        binding.setModel(item);
        binding.setIsGuideGoodsList(mSourceType == SHOPPING_GUIDE_GOODS);
        binding.executePendingBindings();
    }
}
