/*
 * Fills one ranking row per ShoppingRankingModel: the rank, the nickname, the amount as text, and
 * the avatar loaded from its URL.
 */
package com.jalleto.dianbo.module.goods.adapter;

import android.widget.ImageView;

import androidx.annotation.Nullable;

import com.jalleto.dianbo.module.common.adapter.multiadapter.BaseQuickAdapter;
import com.jalleto.dianbo.module.common.adapter.multiadapter.BaseViewHolder;
import com.jalleto.dianbo.module.common.bindingconfig.BindingConfig;
import com.jalleto.dianbo.module.goods.R;
import com.jalleto.dianbo.module.goods.model.ShoppingRankingModel;

import java.util.List;

/**
 * Rows of a room's ranking: place, viewer and amount.
 */
public class ShoppingRankingListAdapter extends BaseQuickAdapter<ShoppingRankingModel, BaseViewHolder> {

    public ShoppingRankingListAdapter(@Nullable List<ShoppingRankingModel> data) {
        // Uses the same goods_item_ranking layout and view ids as NetworkRankingListAdapter, so a
        // change to that layout affects both lists.
        super(R.layout.goods_item_ranking, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, ShoppingRankingModel item) {
        // Rank and amount go through String.valueOf; rank 1 shows as "1".
        helper.setText(R.id.rank_tv, String.valueOf(item.getRank()));
        helper.setText(R.id.nickname_tv, item.getNickname());
        helper.setText(R.id.amount_tv, String.valueOf(item.getAmount()));
        BindingConfig.loadImage((ImageView) helper.getView(R.id.avatar_iv), item.getAvatar());
    }
}
