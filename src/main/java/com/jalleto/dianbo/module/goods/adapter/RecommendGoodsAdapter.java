/*
 * Shows LiveModel items in a list using the common_item_guess_like layout. convert binds each
 * row's view to its data binding, sets the item as the model and executes the binding immediately.
 * This keeps recycled rows from showing the previous item.
 */
package com.jalleto.dianbo.module.goods.adapter;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import com.jalleto.dianbo.module.common.adapter.multiadapter.BaseQuickAdapter;
import com.jalleto.dianbo.module.common.adapter.multiadapter.BaseViewHolder;
import com.jalleto.dianbo.module.common.databinding.CommonItemGuessLikeBinding;
import com.jalleto.dianbo.module.common.models.LiveModel;
import com.jalleto.dianbo.module.goods.R;

import java.util.List;

public class RecommendGoodsAdapter extends BaseQuickAdapter<LiveModel, BaseViewHolder> {

    public RecommendGoodsAdapter(@Nullable List<LiveModel> data) {
        super(R.layout.common_item_guess_like, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, LiveModel item) {
        // The binding class matches the layout given to the constructor, so the two must change
        // together.
        CommonItemGuessLikeBinding binding = DataBindingUtil.bind(helper.itemView);
        binding.setModel(item);
        binding.executePendingBindings();
    }
}
