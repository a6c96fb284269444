/*
 * Search page that combines a text field, search history shown as tags, and a refreshable result
 * list with auto load-more. The hot keyword passed at launch is handed to SearchViewModel.
 * Keyboard search, tapping a history tag, pull-to-refresh and scrolling to the end all call
 * search, using REFRESH_LOAD or LOAD_MORE. Tapping a result opens GoodsVideoActivity for goods
 * videos and LiveActivity otherwise; the live page also receives a trace bundle holding the source
 * page and the current search word. initView connects the editor, the list callbacks, the adapter
 * clicks and the view model's text watcher.
 */
package com.jalleto.dianbo.module.goods.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import com.jalleto.dianbo.module.common.adapter.multiadapter.BaseQuickAdapter;
import com.jalleto.dianbo.module.common.base.BaseBindingActivity;
import com.jalleto.dianbo.module.common.enums.LoadState;
import com.jalleto.dianbo.module.common.models.LiveModel;
import com.jalleto.dianbo.module.common.utils.Constants;
import com.jalleto.dianbo.module.common.utils.EmptyUtil;
import com.jalleto.dianbo.module.common.utils.StatusBarUtil;
import com.jalleto.dianbo.module.common.utils.UIUtil;
import com.jalleto.dianbo.module.common.viewmodel.BaseViewModel;
import com.jalleto.dianbo.module.common.views.BaseRefreshAutoLoadMoreRecyclerView;
import com.jalleto.dianbo.module.common.views.flowlayout.FlowLayout;
import com.jalleto.dianbo.module.common.views.flowlayout.TagFlowLayout;
import com.jalleto.dianbo.module.goods.R;
import com.jalleto.dianbo.module.goods.adapter.SearchResultAdapter;
import com.jalleto.dianbo.module.goods.databinding.GoodsSerachActivityBinding;
import com.jalleto.dianbo.module.goods.viewmodel.SearchViewModel;

/**
 * 搜索页面
 */
public class SearchActivity extends BaseBindingActivity<GoodsSerachActivityBinding> implements TextView.OnEditorActionListener, BaseQuickAdapter.OnItemChildClickListener, BaseQuickAdapter.OnItemClickListener,
        BaseRefreshAutoLoadMoreRecyclerView.CallBack, TagFlowLayout.OnTagClickListener {

    @Override
    protected BaseViewModel getViewModel() {
        return createViewModel();
    }

    public static void startActivity(Context context, String hotKeywords) {
        Intent intent = new Intent(context, SearchActivity.class);
        // Stored under HOST_SEARCH_KEY, which createViewModel reads back. A null keyword is passed
        // on as null.
        intent.putExtra(Constants.HOST_SEARCH_KEY,hotKeywords);
        context.startActivity(intent);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.goods_serach_activity;
    }

    protected SearchViewModel createViewModel() {
        String hotKey = getIntent().getStringExtra(Constants.HOST_SEARCH_KEY);
        // Switching the status bar to dark mode happens here, as part of building the view model,
        // using the app's black background color.
        StatusBarUtil.setDarkMode(this,getColor(R.color.app_bg_black));
        return new SearchViewModel(getBinding(),this, hotKey);
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        super.initView(savedInstanceState);
        getBinding().searchEt.setOnEditorActionListener(this);
        // The result list reports refresh and load-more through onRefresh and onLoadMore on this
        // activity.
        getBinding().getViewModel().getSearchResultBinding().searchRefreshRv.setCallBack(this);
        getBinding().getViewModel().getSearchResultAdapter().setOnItemClickListener(this);
        getBinding().getViewModel().getSearchResultAdapter().setOnItemChildClickListener(this);
        // The view model's own text watcher follows every edit in the search field, including the
        // clear done in onClick.
        getBinding().searchEt.addTextChangedListener(getBinding().getViewModel().textWatcher);
    }

    @Override
    public void onClick(View view) {
        super.onClick(view);
        if (view.getId() == R.id.delete_history_bt) {
            getBinding().getHistoryViewModel().deleteHistoryData();
        } else if (view.getId() == R.id.cancel_bt) {
            // The soft keyboard is hidden before finishing so it does not stay open over the
            // previous screen.
            UIUtil.hideKeyboard(view);
            finish();
        } else if (view.getId() == R.id.search_clear) {
            getBinding().searchEt.setText("");
        }
    }

    @Override
    public boolean onTagClick(View view, int position, FlowLayout flowLayout) {
        // The tag position is used as an index into the history list, so the tag order must match
        // that list's order.
        String word = getBinding().getHistoryViewModel().getHistoryData().get(position);
        getBinding().getViewModel().updateSearchContent(word);
        // A history tag first fills in the search content, then runs a fresh search from the first
        // page.
        getBinding().getViewModel().search(LoadState.REFRESH_LOAD);
        return false;
    }

    @Override
    public void onLoadMore() {
        getBinding().getViewModel().search(LoadState.LOAD_MORE);
    }

    @Override
    public void onRefresh() {
        getBinding().getViewModel().search(LoadState.REFRESH_LOAD);
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // The cast relies on the adapter being the SearchResultAdapter that initView registered
        // this activity on.
        LiveModel model = ((SearchResultAdapter) adapter).getData().get(position);
        if (model.isGoodsVideo()) {
            GoodsVideoActivity.start(this, model.getSalesmanId(), model.getGoodsId());
        } else {
            LiveActivity.start(this, model.getSalesmanId(), model.getId(), getTraceBundle());
        }
    }

    private Bundle getTraceBundle() {
        Bundle bundle = new Bundle();
        // Uses a fixed FROM_PAGE value together with the word currently held by the view model.
        bundle.putString(Constants.FROM_PAGE, "1");
        bundle.putString(Constants.SEARCH_KEY, getBinding().getViewModel().getSearchWord());
        return bundle;
    }

    @Override
    public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        // IME_ACTION_SEARCH is the soft keyboard's search key, and IME_NULL arrives for the Enter
        // key of a hardware keyboard.
        if (actionId == EditorInfo.IME_ACTION_SEARCH || actionId == EditorInfo.IME_NULL) {
            // Blank input starts no search, but the action is still consumed because true is
            // returned either way.
            if (EmptyUtil.isNotEmpty(getBinding().searchEt.getText().toString())) {
                getBinding().getViewModel().setSearchWord(getBinding().searchEt.getText().toString(), true);
                getBinding().getViewModel().search(LoadState.REFRESH_LOAD);
            }
            return true;
        }
        return false;
    }
}
