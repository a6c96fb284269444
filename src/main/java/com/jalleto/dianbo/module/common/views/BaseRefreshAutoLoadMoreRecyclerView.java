/*
 * Wraps a pull-to-refresh layout, a RecyclerView and a loading view, all from one data-bound
 * layout. The refresh layout handles only pull-down, and paging is left to the adapter's
 * load-more. A pull reaches onRefresh, and a load-more request reaches onLoadMoreRequested; each
 * is passed on to the CallBack. Results come back through refreshComplete, which replaces the
 * data, or loadMoreComplete, which appends it, and a true isLastData marks the end of paging.
 * Adapter and callback may be set in either order, because load-more is wired by whichever of
 * setAdapter or setCallBack runs second.
 */
package com.jalleto.dianbo.module.common.views;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.jalleto.dianbo.module.common.R;
import com.jalleto.dianbo.module.common.adapter.multiadapter.BaseQuickAdapter;
import com.jalleto.dianbo.module.common.databinding.LayoutBaseRecyclerviewBinding;
import com.jalleto.dianbo.module.common.utils.EmptyUtil;
import com.jalleto.dianbo.module.common.views.recyclerviewdivider.RecyclerViewDivider;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.List;

public class BaseRefreshAutoLoadMoreRecyclerView extends FrameLayout implements BaseQuickAdapter.RequestLoadMoreListener, OnRefreshListener {
    private LayoutBaseRecyclerviewBinding mBinding;
    private Context mContext;
    /**
     * Fallback for the preload_count attribute; the count ends up in the adapter's
     * setPreLoadNumber.
     */
    private static final int DEFAULT_PRELOAD_COUNT = 4;//默认预加载次数
    private BaseQuickAdapter mAdapter;
    private CallBack mCallBack;
    private int mPreloadCount;//预加载次数
    private boolean mEnableLoading;//是否启用刷加载
    private boolean mEnableLoadMore;//是否启用加载更多
    private boolean mEnableRefresh;//是否启用刷新
    private BaseQuickAdapter.OnItemClickListener mOnItemClickListener;
    private BaseQuickAdapter.OnItemChildClickListener mOnItemChildClickListener;

    public BaseRefreshAutoLoadMoreRecyclerView(@NonNull Context context) {
        this(context, null);
    }

    public BaseRefreshAutoLoadMoreRecyclerView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * Attributes must be read before initView, because bindLoadingView decides visibility from
     * mEnableLoading.
     */
    public BaseRefreshAutoLoadMoreRecyclerView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.mContext = context;
        parseStyleArray(attrs);
        initView();
    }

    /**
     * Only stored here; onRefresh reads it on each pull, so a change applies from the next pull.
     */
    public void setEnableRefresh(boolean enable) {
        mEnableRefresh = enable;
    }
    /**
     * Read only by setAdapter and setCallBack, so call this before them; turning it off later does
     * not remove a load-more listener that is already set.
     */
    public void setEnableLoadMore(boolean enable) {
        mEnableLoadMore = enable;
    }


    private void parseStyleArray(AttributeSet attrs) {

        // With no attributes, as when built from code, the preload count stays 0 and all three
        // flags stay false: the loading view is hidden and refresh and load-more are off until
        // their setters are called.
        if (attrs == null) {
            return;
        }
        TypedArray typedArray = mContext.obtainStyledAttributes(attrs, R.styleable.BaseRefreshAutoLoadMoreRecyclerView);
        mPreloadCount = typedArray.getInt(R.styleable.BaseRefreshAutoLoadMoreRecyclerView_preload_count, DEFAULT_PRELOAD_COUNT);
        mEnableRefresh = typedArray.getBoolean(R.styleable.BaseRefreshAutoLoadMoreRecyclerView_enable_refresh, true);
        mEnableLoadMore = typedArray.getBoolean(R.styleable.BaseRefreshAutoLoadMoreRecyclerView_enable_load_more, true);
        mEnableLoading = typedArray.getBoolean(R.styleable.BaseRefreshAutoLoadMoreRecyclerView_enable_loading, true);
        typedArray.recycle();
    }

    private void initView() {
        //inflater绑定
        mBinding = DataBindingUtil.inflate(LayoutInflater.from(mContext), R.layout.layout_base_recyclerview, this, true);
        bindLoadingView();
        bindRefresh();
    }

    private void bindLoadingView() {
        mBinding.baseLoading.setVisibility(mEnableLoading ? VISIBLE : GONE);
    }

    /**
     * setAdapter must have run first. This stops the refresh animation, replaces the whole list,
     * and closes paging only when isLastData is true; for example, a first page of 20 items with
     * false leaves load-more open.
     */
    public void refreshComplete(List<?> list, boolean isLastData) {
        mBinding.baseRefresh.finishRefresh();
        mAdapter.setNewData(list);
        showLoadEndView(isLastData);
    }

    /**
     * Ends the adapter's loading state before appending, then closes paging if this was the last
     * page.
     */
    public void loadMoreComplete(List<?> list, boolean isLastData) {
        loadMoreComplete();
        mAdapter.addData(list);
        showLoadEndView(isLastData);
    }

    public void loadMoreComplete() {
        mAdapter.loadMoreComplete();
    }

    /**
     * Needs setAdapter first, because it goes straight to the adapter.
     */
    public void setEmptyView(EmptyView emptyView) {
        mAdapter.setEmptyView(emptyView);
    }

    /**
     * The refresh layout's own load-more is turned off so that paging comes only from the adapter,
     * and this view receives every pull.
     */
    public void bindRefresh() {
        //刷新控件不负责加载更多，只监听下拉刷新
        mBinding.baseRefresh.setEnableLoadMore(false);
        mBinding.baseRefresh.setOnRefreshListener(this);
    }

    /**
     * item 子向响应监听跟随adapter
     *
     * @param onItemChildClickListener
     */
    public void setOnItemChildClickListener(BaseQuickAdapter.OnItemChildClickListener onItemChildClickListener) {
        mOnItemChildClickListener = onItemChildClickListener;
        // With no adapter yet, the listener is only kept; setAdapter applies it later.
        if (mOnItemChildClickListener != null && mAdapter != null) {
            mAdapter.setOnItemChildClickListener(mOnItemChildClickListener);
        }
    }

    /**
     * 设置recyclerView Adapter 多类型也通用~
     */
    public void setAdapter(BaseQuickAdapter baseQuickAdapter) {
        // Thrown explicitly so that a missing adapter fails here rather than in a later call.
        if (baseQuickAdapter == null) {
            throw new NullPointerException("recyclerView adapter must init");
        }

        mAdapter = baseQuickAdapter;

        // 预加载次数
        mAdapter.setPreLoadNumber(mPreloadCount);

        //是否开启加载更多
        if (mEnableLoadMore && mCallBack != null) {
            mAdapter.setOnLoadMoreListener(this, mBinding.baseRv);
        }

        //adapter item 点击事件监听
        if (mOnItemClickListener != null) {
            mAdapter.setOnItemClickListener(mOnItemClickListener);
        }
        //adapter item 里的子view 响应点击事件监听
        if (mOnItemChildClickListener != null) {
            mAdapter.setOnItemChildClickListener(mOnItemChildClickListener);
        }

        // The adapter reaches the RecyclerView only after preload, load-more and click listeners
        // are configured on it.
        mBinding.baseRv.setAdapter(baseQuickAdapter);

    }

    @Override
    public boolean isFocused() {
        return super.isFocused();
    }

    /**
     * Throws instead of returning null while no adapter has been set.
     */
    public BaseQuickAdapter getAdapter() {
        if (mAdapter == null) {
            throw new NullPointerException("recyclerView adapter must init");
        }
        return mAdapter;
    }

    public RecyclerView getRecyclerView() {
        return mBinding.baseRv;
    }

    public void addItemDecoration(RecyclerViewDivider recyclerViewDivider) {
        mBinding.baseRv.addItemDecoration(recyclerViewDivider);
    }

    public void finishRefresh() {
        mBinding.baseRefresh.finishRefresh();
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        // The else branch ends the pull animation at once, so the header does not keep spinning
        // when nothing will load.
        if (mEnableRefresh && mCallBack != null) {
            mCallBack.onRefresh();
        } else {
            refreshLayout.finishRefresh();
        }
    }

    @Override
    public void onLoadMoreRequested() {
        // Reached only after load-more was registered, and both setAdapter and setCallBack
        // register it only with a non-null callback.
        mCallBack.onLoadMore();
    }

    public CustomClipLoading getLoading() {
        return mBinding.baseLoading;
    }

    /**
     * item 响应监听跟随adapter
     *
     * @param onItemClickListener
     */
    public void setOnItemClickListener(BaseQuickAdapter.OnItemClickListener onItemClickListener) {
        mOnItemClickListener = onItemClickListener;
        // The listener is stored either way, so a later setAdapter applies it to the new adapter.
        if (EmptyUtil.isNotEmpty(mAdapter)) {
            mAdapter.setOnItemClickListener(mOnItemClickListener);
        }

    }

    //当是最后一页数据时候显示没更多数据了ui
    private void showLoadEndView(boolean isLastData) {
        // False does nothing here, so load-more stays open for the next page.
        if (isLastData) {
            mAdapter.loadMoreEnd();
        }
    }

    public void setCallBack(CallBack callBack) {
        this.mCallBack = callBack;
        //是否开启加载更多
        if (mEnableLoadMore && mCallBack != null && mAdapter != null) {
            mAdapter.setOnLoadMoreListener(this, mBinding.baseRv);
        }
    }


    /**
     * onRefresh should be answered with refreshComplete or finishRefresh, and onLoadMore with
     * loadMoreComplete.
     */
    public interface CallBack {
        void onRefresh();

        void onLoadMore();
    }


}
