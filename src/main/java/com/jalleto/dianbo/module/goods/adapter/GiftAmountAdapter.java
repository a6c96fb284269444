/*
 * Shows each GiftAmountModel in the list as one row of the goods_pop_item_gift_amount layout,
 * filled by data binding, while BaseQuickAdapter holds the list and the view holders.
 */
package com.jalleto.dianbo.module.goods.adapter;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import com.jalleto.dianbo.module.common.adapter.multiadapter.BaseQuickAdapter;
import com.jalleto.dianbo.module.common.adapter.multiadapter.BaseViewHolder;
import com.jalleto.dianbo.module.goods.R;
import com.jalleto.dianbo.module.goods.databinding.GoodsPopItemGiftAmountBinding;
import com.jalleto.dianbo.module.goods.model.GiftAmountModel;

import java.util.List;

public class GiftAmountAdapter extends BaseQuickAdapter<GiftAmountModel, BaseViewHolder> {

    public GiftAmountAdapter(@Nullable List<GiftAmountModel> data) {
        super(R.layout.goods_pop_item_gift_amount, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, GiftAmountModel item) {
        // The model is bound to this holder's item view. executePendingBindings applies it
        // immediately instead of on the next frame, so a recycled row never shows the previous
        // amount.
        GoodsPopItemGiftAmountBinding binding = DataBindingUtil.bind(helper.itemView);
        binding.setModel(item);
        binding.executePendingBindings();
    }
}
