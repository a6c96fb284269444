/*
 * Shows LiveModel items as goods cards in a list. The constructor fixes the common_item_goods
 * layout. convert then attaches the row's data binding, sets the item as its model and runs the
 * binding at once.
 */
package com.jalleto.dianbo.module.goods.adapter;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import com.jalleto.dianbo.module.common.adapter.multiadapter.BaseQuickAdapter;
import com.jalleto.dianbo.module.common.adapter.multiadapter.BaseViewHolder;
import com.jalleto.dianbo.module.common.databinding.CommonItemGoodsBinding;
import com.jalleto.dianbo.module.common.models.LiveModel;
import com.jalleto.dianbo.module.goods.R;

import java.util.List;

/**
 * @类描述:商品卡片 adapter
 */

public class HomeGoodsAdapter extends BaseQuickAdapter<LiveModel, BaseViewHolder> {

    public HomeGoodsAdapter(@Nullable List<LiveModel> data) {
        super(R.layout.common_item_goods, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, LiveModel item) {
        CommonItemGoodsBinding binding = DataBindingUtil.bind(helper.itemView);
        binding.setModel(item);
        // Running the pending binding now makes a recycled row show the new item in the same
        // layout pass, not one frame late.
        binding.executePendingBindings();
    }
}
