/*
 * Shows the message list with swipeable rows. Its refresh and load-more callbacks call the view
 * model's getData with the matching LoadState. topButtonClick lets outside code mark every message
 * read through the view model.
 */
package com.jalleto.dianbo.module.user.fragment;

import android.os.Bundle;

import com.jalleto.dianbo.module.common.base.BaseBindingFragment;
import com.jalleto.dianbo.module.common.enums.LoadState;
import com.jalleto.dianbo.module.common.viewmodel.BaseViewModel;
import com.jalleto.dianbo.module.common.views.BaseRefreshAutoLoadMoreRecyclerView;
import com.jalleto.dianbo.module.user.R;
import com.jalleto.dianbo.module.user.databinding.UserFragmentMesageListBinding;
import com.jalleto.dianbo.module.user.viewmodel.MessageListViewModel;
import com.jalleto.dianbo.module.user.views.SwipeItemLayout;

public class MessageListFragment extends BaseBindingFragment<UserFragmentMesageListBinding> implements BaseRefreshAutoLoadMoreRecyclerView.CallBack {
    @Override
    protected int getLayoutId() {
        return R.layout.user_fragment_mesage_list;
    }

    @Override
    protected BaseViewModel createViewModel() {

        return createMessageListViewModel();
    }

    protected MessageListViewModel createMessageListViewModel() {
        return new MessageListViewModel(getBinding());
    }

    @Override
    protected void initView(Bundle arguments) {
        super.initView(arguments);
        // The touch listener goes on the inner RecyclerView so that SwipeItemLayout rows in the
        // list can react to swipe gestures.
        getBinding().messageRefreshRv.getRecyclerView().addOnItemTouchListener(new SwipeItemLayout.OnSwipeItemTouchListener(getContext()));
        getBinding().messageRefreshRv.setCallBack(this);
    }

    public void topButtonClick() {
        getBinding().getViewModel().setAllRead();
    }

    @Override
    public void onLoadMore() {
        getBinding().getViewModel().getData(LoadState.LOAD_MORE);
    }

    @Override
    public void onRefresh() {

        getBinding().getViewModel().getData(LoadState.REFRESH_LOAD);
    }
}
