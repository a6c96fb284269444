/*
 * Fills search-history rows with the stored query strings. createView builds a row and bindView
 * writes the string at the position into it.
 */
package com.jalleto.dianbo.module.goods.adapter;

import android.content.Context;
import android.view.View;

import com.jalleto.dianbo.module.common.views.adapter.BaseViewAdapter;
import com.jalleto.dianbo.module.common.views.drawable.RoundButton;
import com.jalleto.dianbo.module.goods.R;

import java.util.List;

/**
 * @类描述:搜索  历史搜索
 */

public class SearchHistoryAdapter extends BaseViewAdapter<String> {

    public SearchHistoryAdapter(List<String> list, Context context) {
        super(list, context);
    }

    @Override
    public View createView(View view) {
        // The view argument is not used. Each call inflates a new row with no parent.
        return View.inflate(context, R.layout.goods_item_child_search_history, null);
    }

    @Override
    public void bindView(View hold, View view, int position) {
        // The root of goods_item_child_search_history must be a RoundButton for this cast.
        RoundButton button = (RoundButton) view;
        button.setText(getList().get(position));
    }
}
