/*
 * Shows search results as goods cards. It uses the same common_item_goods layout and binding as
 * the home goods list: each row gets its item as the model and is executed at once.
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

public class SearchResultAdapter extends BaseQuickAdapter<LiveModel, BaseViewHolder> {

    public SearchResultAdapter(@Nullable List<LiveModel> data) {
        super(R.layout.common_item_goods, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, LiveModel item) {
        CommonItemGoodsBinding binding = DataBindingUtil.bind(helper.itemView);
        binding.setModel(item);
        binding.executePendingBindings();
    }
}
