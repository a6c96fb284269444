/*
 * Binds a guide's goods to icon tiles of a fixed width, flags the tile of the last data item, and
 * gives every tile the shelf total as text.
 */
package com.jalleto.dianbo.module.goods.adapter;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import com.jalleto.dianbo.module.common.adapter.multiadapter.BaseQuickAdapter;
import com.jalleto.dianbo.module.common.adapter.multiadapter.BaseViewHolder;
import com.jalleto.dianbo.module.common.models.GoodsModel;
import com.jalleto.dianbo.module.goods.R;
import com.jalleto.dianbo.module.goods.databinding.GoodsItemGoodsIconNewBinding;

import java.util.List;

/**
 * Goods icons of a guide's shelf in a live room; the last item is the "see all (total)" tile.
 */
public class GoodsIconListAdapter extends BaseQuickAdapter<GoodsModel, BaseViewHolder> {
    /**
     * The count shown on the tiles, fixed at construction; nothing ties it to the number of items
     * in the list.
     */
    private final int mTotal;
    private final int mItemWidth;

    public GoodsIconListAdapter(@Nullable List<GoodsModel> data, int total, int itemWidth) {
        super(R.layout.goods_item_goods_icon_new, data);
        mTotal = total;
        mItemWidth = itemWidth;
    }

    @Override
    protected void convert(BaseViewHolder helper, GoodsModel item) {
        GoodsItemGoodsIconNewBinding binding = DataBindingUtil.bind(helper.itemView);
        binding.setModel(item);
        // Header rows are subtracted so the check compares a data index. With one header and five
        // items, adapter position 5 gives 5 - 1 = 4, which equals 5 - 1, so that tile is marked
        // last.
        binding.setIsLastItem(helper.getAdapterPosition() - getHeaderLayoutCount() == getData().size() - 1);
        binding.setTotalCount(String.valueOf(mTotal));
        binding.setItemWith(mItemWidth);
        binding.executePendingBindings();
    }
}
