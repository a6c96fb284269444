/*
 * Base activity for list screens bound to the shared list layout, taking refresh and load-more
 * callbacks from the auto-loading recycler view.
 */
package com.jalleto.dianbo.module.common.base;

import com.jalleto.dianbo.module.common.adapter.multiadapter.BaseQuickAdapter;
import com.jalleto.dianbo.module.common.databinding.CommonBaseListActivityBinding;
import com.jalleto.dianbo.module.common.views.BaseRefreshAutoLoadMoreRecyclerView;

public abstract class BaseListBindingActivity<T extends BaseQuickAdapter> extends BaseBindingActivity<CommonBaseListActivityBinding> implements BaseRefreshAutoLoadMoreRecyclerView.CallBack {
    private static final int PAGE_COUNT = 20;
    protected boolean loadingMore = false;

    @Override
    public void onLoadMore() {
        // The flag is set before the hook runs so subclasses can tell whether to append a page or
        // replace the list.
        loadingMore = true;
        onLoadMoreData();
    }

    @Override
    public void onRefresh() {
        loadingMore = false;
        onRefreshData();
    }

    protected void onRefreshData() {

    }

    protected void onLoadMoreData() {

    }
}
