/*
 * Shows a refreshable, auto-loading list and sends taps on its entries to other pages. The list
 * view's pull-to-refresh and load-more callbacks both call the view model's getData, with a
 * LoadState that tells the two apart. A tapped entry that is live opens the goods live page with
 * its id and a trace bundle. Any other entry opens a one-to-one chat with that person.
 */
package com.jalleto.dianbo.module.user.fragment;

import android.os.Bundle;
import android.view.View;

import com.alibaba.android.arouter.launcher.ARouter;
import com.jalleto.dianbo.module.common.adapter.multiadapter.BaseQuickAdapter;
import com.jalleto.dianbo.module.common.base.BaseBindingFragment;
import com.jalleto.dianbo.module.common.enums.LoadState;
import com.jalleto.dianbo.module.common.utils.Constants;
import com.jalleto.dianbo.module.common.viewmodel.BaseViewModel;
import com.jalleto.dianbo.module.common.views.BaseRefreshAutoLoadMoreRecyclerView;
import com.jalleto.dianbo.module.user.R;
import com.jalleto.dianbo.module.user.adapter.FindAdapter;
import com.jalleto.dianbo.module.user.databinding.UserFragmentFindBinding;
import com.jalleto.dianbo.module.user.viewmodel.FindViewModel;
import com.tencent.imsdk.TIMConversationType;
import com.tencent.qcloud.tim.uikit.modules.chat.base.ChatInfo;

public class FindFragment extends BaseBindingFragment<UserFragmentFindBinding> implements BaseQuickAdapter.OnItemClickListener, BaseRefreshAutoLoadMoreRecyclerView.CallBack {
    @Override
    protected int getLayoutId() {
        return R.layout.user_fragment_find;
    }

    @Override
    protected BaseViewModel createViewModel() {
        return createFindViewModel();
    }

    protected FindViewModel createFindViewModel() {
        return new FindViewModel(getBinding());
    }

    @Override
    protected void initView(Bundle arguments) {
        super.initView(arguments);
        // These registrations connect the list view's refresh, load-more and item-tap events to
        // the methods of this fragment.
        getBinding().findRefreshRv.setCallBack(this);
        getBinding().findRefreshRv.setOnItemClickListener(this);
    }

    @Override
    public void onLoadMore() {
        getBinding().getViewModel().getData(LoadState.LOAD_MORE);
    }

    @Override
    public void onRefresh() {
        getBinding().getViewModel().getData(LoadState.REFRESH_LOAD);

    }


    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // The cast expects the list view to pass back a FindAdapter; any other adapter type throws
        // ClassCastException.
        FindAdapter findAdapter=(FindAdapter) adapter;
        if (findAdapter.getData().get(position).getIsAlive()) {
            ARouter.getInstance().build("/goods/live")
                    .withBundle(Constants.TRACE_BUNDLE, getTraceBundle())
                    .withInt(Constants.Goods.SHOPPING_GUIDE_ID, findAdapter.getData().get(position).getId()).navigation();
        } else {
            ChatInfo chatInfo = new ChatInfo();
            chatInfo.setChatName(findAdapter.getData().get(position).getNickname());
            chatInfo.setType(TIMConversationType.C2C);
            // The chat id is the entry id with the prefix "2_", so entry id 15 gives chat id
            // "2_15".
            chatInfo.setId("2_" + findAdapter.getData().get(position).getId());
            ARouter.getInstance().build("/user/chat").withSerializable(Constants.User.CHAT_INFO, chatInfo).navigation();
        }
    }
    private Bundle getTraceBundle() {
        Bundle bundle = new Bundle();
        // Marks navigation from this list as coming from page "5" for tracing.
        bundle.putString(Constants.FROM_PAGE, "5");
        return bundle;
    }
}
