/*
 * Shows saved search keywords as tags in a flow layout and keeps them in sync with SPUtil storage.
 * The list loaded in the constructor is the same object the tag adapter reads. saveSearchData and
 * deleteHistoryData change that list, update the delete-button flag, notify the adapter and write
 * the result back. The flag is exposed as an ObservableBoolean for data binding.
 */
package com.jalleto.dianbo.module.goods.viewmodel;

import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ObservableBoolean;

import com.jalleto.dianbo.module.common.utils.SPUtil;
import com.jalleto.dianbo.module.common.viewmodel.BaseViewModel;
import com.jalleto.dianbo.module.common.views.flowlayout.FlowLayout;
import com.jalleto.dianbo.module.common.views.flowlayout.TagAdapter;
import com.jalleto.dianbo.module.common.views.flowlayout.TagFlowLayout;
import com.jalleto.dianbo.module.goods.R;
import com.jalleto.dianbo.module.goods.databinding.GoodsItemChildSearchHistoryBinding;
import com.jalleto.dianbo.module.goods.databinding.GoodsItemSearchHistoryBinding;

import java.util.ArrayList;
import java.util.List;

public class SearchHistoryViewModel extends BaseViewModel<GoodsItemSearchHistoryBinding> {
    private List<String> mKeywords;
    //key是否显示删除按钮
    private ObservableBoolean mShowDeleteBt = new ObservableBoolean();

    public SearchHistoryViewModel(GoodsItemSearchHistoryBinding itemDataBinding, TagFlowLayout.OnTagClickListener listener) {
        super(itemDataBinding);
        initData(listener);
    }

    /**
     * 初始化数据
     */
    private void initData(TagFlowLayout.OnTagClickListener listener) {
        // The delete button shows only when stored keywords exist.
        mKeywords = SPUtil.getHistoryData();
        mShowDeleteBt.set(mKeywords.size() > 0);
        getBinding().historyTf.setAdapter(new TagAdapter(mKeywords) {

            @Override
            public View getView(FlowLayout parent, int position, Object o) {
                // Each tag view is inflated fresh with no parent and bound to the keyword at its
                // position.
                GoodsItemChildSearchHistoryBinding childBinding = DataBindingUtil.bind(getLayoutInflater().inflate(R.layout.goods_item_child_search_history, null));
                childBinding.searchHistoryTv.setText(mKeywords.get(position));
                return childBinding.getRoot();
            }
        });
        getBinding().historyTf.setOnTagClickListener(listener);
    }

    /**
     * 保存搜索数据
     */
    public void saveSearchData(String keyword) {
        // The newest keyword goes first; duplicates are not filtered, and the whole list is
        // rewritten to storage.
        mKeywords.add(0, keyword);
        mShowDeleteBt.set(true);
        getBinding().historyTf.getAdapter().notifyDataChanged();
        SPUtil.saveSearchData(mKeywords);
    }

    /**
     * 删除历史数据
     */
    public void deleteHistoryData() {
        mKeywords.clear();
        mShowDeleteBt.set(false);
        getBinding().historyTf.getAdapter().notifyDataChanged();
        // Stores a new empty list, while the adapter keeps reading the cleared mKeywords.
        SPUtil.saveSearchData(new ArrayList<String>());
    }

    /**
     * Returns the live list, so changes by a caller appear in the tags after the next adapter
     * notify.
     */
    public List<String> getHistoryData() {
        return mKeywords;

    }

    public ObservableBoolean getShowDeleteBt() {

        return mShowDeleteBt;
    }
}
