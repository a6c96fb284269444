/*
 * Shows each GiftModel in the list as one row of the goods_dialog_item_gift layout, filled by data
 * binding, while BaseQuickAdapter holds the list and the view holders.
 */
package com.jalleto.dianbo.module.goods.adapter;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import com.jalleto.dianbo.module.common.adapter.multiadapter.BaseQuickAdapter;
import com.jalleto.dianbo.module.common.adapter.multiadapter.BaseViewHolder;
import com.jalleto.dianbo.module.goods.R;
import com.jalleto.dianbo.module.goods.databinding.GoodsDialogItemGiftBinding;
import com.jalleto.dianbo.module.goods.model.GiftModel;

import java.util.List;

public class GiftAdapter extends BaseQuickAdapter<GiftModel, BaseViewHolder> {

    public GiftAdapter(@Nullable List<GiftModel> data) {
        super(R.layout.goods_dialog_item_gift, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, GiftModel item) {
        // convert binds the holder's item view and sets the model. executePendingBindings applies
        // it at once rather than on the next frame, so a reused row does not briefly show the
        // previous gift.
        GoodsDialogItemGiftBinding binding = DataBindingUtil.bind(helper.itemView);
        binding.setModel(item);
        binding.executePendingBindings();
    }
}
