/*
 * Adapter over LiveUserModel rows with the goods_item_live_user layout. For each row, convert gets
 * the row's data binding, sets the item as its model and applies it at once.
 */
package com.jalleto.dianbo.module.goods.viewmodel;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import com.jalleto.dianbo.module.common.adapter.multiadapter.BaseQuickAdapter;
import com.jalleto.dianbo.module.common.adapter.multiadapter.BaseViewHolder;
import com.jalleto.dianbo.module.goods.R;
import com.jalleto.dianbo.module.goods.databinding.GoodsItemLiveUserBinding;
import com.jalleto.dianbo.module.goods.model.LiveUserModel;

import java.util.List;

/**
 * Rows of the audience list.
 */
public class LiveUserAdapter extends BaseQuickAdapter<LiveUserModel, BaseViewHolder> {

    public LiveUserAdapter(@Nullable List<LiveUserModel> data) {
        super(R.layout.goods_item_live_user, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, LiveUserModel item) {
        // DataBindingUtil.bind returns the binding already attached to a recycled row's view or
        // creates one, so each view keeps a single binding.
        GoodsItemLiveUserBinding binding = DataBindingUtil.bind(helper.itemView);
        binding.setModel(item);
        // Applies the model now instead of on the next frame, so a reused row never briefly shows
        // the previous viewer.
        binding.executePendingBindings();
    }
}
