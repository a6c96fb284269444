/*
 * Binds each ShortVideoModel to a grid cell; the layout's bindings decide what each cell shows.
 */
package com.jalleto.dianbo.module.goods.adapter;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import com.jalleto.dianbo.module.common.adapter.multiadapter.BaseQuickAdapter;
import com.jalleto.dianbo.module.common.adapter.multiadapter.BaseViewHolder;
import com.jalleto.dianbo.module.goods.R;
import com.jalleto.dianbo.module.goods.databinding.GoodsItemShortVideoBinding;
import com.jalleto.dianbo.module.common.models.ShortVideoModel;

import java.util.List;

/**
 * Grid of a guide's short videos under the guide card.
 */
public class UpVideoListAdapter extends BaseQuickAdapter<ShortVideoModel, BaseViewHolder> {

    public UpVideoListAdapter(@Nullable List<ShortVideoModel> data) {
        super(R.layout.goods_item_short_video, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, ShortVideoModel item) {
        GoodsItemShortVideoBinding binding = DataBindingUtil.bind(helper.itemView);
        binding.setModel(item);
        // Applies the model now, so a recycled cell does not briefly show the previous video.
        binding.executePendingBindings();
    }
}
