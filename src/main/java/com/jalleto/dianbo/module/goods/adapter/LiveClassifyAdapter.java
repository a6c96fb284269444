/*
 * Shows each goods category as a row with its name and its goods count, and holds a search
 * listener the caller may set.
 */
package com.jalleto.dianbo.module.goods.adapter;

import androidx.annotation.Nullable;

import com.jalleto.dianbo.module.common.adapter.multiadapter.BaseQuickAdapter;
import com.jalleto.dianbo.module.common.adapter.multiadapter.BaseViewHolder;
import com.jalleto.dianbo.module.goods.R;
import com.jalleto.dianbo.module.goods.model.GoodsCatsModel;
import com.jalleto.dianbo.module.goods.utils.shoppingcart.OnShowSearchListener;

import java.util.List;

/**
 * Categories of a guide's shelf with their goods counts; a tap opens the category's goods.
 */
public class LiveClassifyAdapter extends BaseQuickAdapter<GoodsCatsModel, BaseViewHolder> {
    /**
     * Stays null until setOnShowSearchListener is called.
     */
    private OnShowSearchListener mOnShowSearchListener;

    public LiveClassifyAdapter(@Nullable List<GoodsCatsModel> data) {
        super(R.layout.goods_dialog_item_live_classify, data);
    }

    public void setOnShowSearchListener(OnShowSearchListener onShowSearchListener) {
        mOnShowSearchListener = onShowSearchListener;
    }

    @Override
    protected void convert(BaseViewHolder helper, GoodsCatsModel item) {
        helper.setText(R.id.classify_name_rb, item.getName());
        // The count is turned into a String so it shows as decimal digits; for example, 12 becomes
        // "12".
        helper.setText(R.id.classify_num_rb, String.valueOf(item.getGoodsNum()));
    }
}
