/*
 * Base fragment for list screens bound to the shared list layout. It receives item clicks, item
 * child clicks and refresh or load-more callbacks.
 */
package com.jalleto.dianbo.module.common.base;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.jalleto.dianbo.module.common.adapter.multiadapter.BaseQuickAdapter;
import com.jalleto.dianbo.module.common.databinding.CommonBaseListActivityBinding;
import com.jalleto.dianbo.module.common.views.BaseRefreshAutoLoadMoreRecyclerView;

/**
 * Description: 封装list<br>
 */
public abstract class BaseListBindingFragment<T extends BaseQuickAdapter> extends BaseBindingFragment<CommonBaseListActivityBinding> implements BaseQuickAdapter.OnItemChildClickListener, BaseQuickAdapter.OnItemClickListener, BaseRefreshAutoLoadMoreRecyclerView.CallBack {
    private static final int PAGE_COUNT = 20;
    protected RecyclerView.LayoutManager layoutManager = new LinearLayoutManager(getContext());
    /**
     * True after load-more and false after refresh, so a subclass can choose between appending and
     * replacing results.
     */
    protected boolean loadingMore = false;
    protected boolean loadMoreEnabled = true;
    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {

    }
    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {

    }
    @Override
    public void onLoadMore() {
        // Only the flag is set here; a subclass that overrides this method and onRefresh supplies
        // the actual loading.
        loadingMore = true;
    }

    @Override
    public void onRefresh() {
        loadingMore = false;
    }

}
