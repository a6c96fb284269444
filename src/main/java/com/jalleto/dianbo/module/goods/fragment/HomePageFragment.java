/*
 * Hosts the home page at the ARouter path /goods/home, with an app bar, a location label, a search
 * button, a flipping notice view and a pager of child fragments built by HomePageViewModel.
 * onResume fetches a tip for logged-in users. onStart and onStop pair EventBus registration with
 * starting and stopping the notice flipper, and onDestroy closes the view model's dialog. While
 * registered, the fragment lets an EventBus event switch the pager page. A city returned in
 * onActivityResult updates the location helper and label and is passed on to the first child
 * fragment.
 */
package com.jalleto.dianbo.module.goods.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.jalleto.dianbo.module.common.adapter.multiadapter.BaseQuickAdapter;
import com.jalleto.dianbo.module.common.base.BaseBindingFragment;
import com.jalleto.dianbo.module.common.models.UserInfoCache;
import com.jalleto.dianbo.module.common.utils.Constants;
import com.jalleto.dianbo.module.common.utils.Event;
import com.jalleto.dianbo.module.common.utils.EventBusUtils;
import com.jalleto.dianbo.module.common.utils.IntentUtils;
import com.jalleto.dianbo.module.common.utils.LocationHelper;
import com.jalleto.dianbo.module.common.viewmodel.BaseViewModel;
import com.jalleto.dianbo.module.goods.R;
import com.jalleto.dianbo.module.goods.activity.SearchActivity;
import com.jalleto.dianbo.module.goods.databinding.GoodsFragmentHomePageBinding;
import com.jalleto.dianbo.module.goods.viewmodel.HomePageViewModel;
import com.google.android.material.appbar.AppBarLayout;
import com.orhanobut.logger.Logger;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

@Route(path = "/goods/home")
public class HomePageFragment extends BaseBindingFragment<GoodsFragmentHomePageBinding> implements OnRefreshListener, BaseQuickAdapter.OnItemClickListener, AppBarLayout.OnOffsetChangedListener {

    @Override
    protected int getLayoutId() {
        return R.layout.goods_fragment_home_page;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        super.initView(savedInstanceState);
        getBinding().appbarLayout.addOnOffsetChangedListener(this);
    }

    @Override
    protected BaseViewModel getViewModel() {
        // The child fragment manager lets the pager's fragments live as children of this fragment.
        return new HomePageViewModel(getBinding(), getChildFragmentManager());
    }

    @Override
    public void onResume() {
        super.onResume();
        // The tip is requested on every resume, but only for a logged-in user.
        if (UserInfoCache.getInstance().isLogin()) {
            getBinding().getViewModel().getHomeReceiveTip();
        }
    }

    @Override
    public void onDestroy() {
        // The dialog is closed before the fragment itself is torn down.
        getBinding().getViewModel().closeDialog();
        super.onDestroy();
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        if (v.getId() == R.id.home_search_bt) {//搜索
            SearchActivity.startActivity(getActivity(), null);
        } else if (v.getId() == R.id.home_location_tv) {//选择地址
            // The city screen is started by route with REQUEST_CODE_UPDATE_CITY, the code that
            // onActivityResult below matches.
            IntentUtils.startActivityForResult(getActivity(), "/goods/selectCity", Constants.REQUEST_CODE_UPDATE_CITY);
        }
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshlayout) {
        // Pull to refresh is handed entirely to the view model.
        getBinding().getViewModel().refreshData();
    }

    @Override
    public void onStart() {
        super.onStart();
        // Registering here and unregistering in onStop means tab-switch events arrive only while
        // the fragment is started, and the notice flipper runs over the same span.
        EventBusUtils.register(this);
        getBinding().noticeView.startFlipping();
    }

    @Override
    public void onStop() {
        super.onStop();
        EventBusUtils.unregister(this);
        getBinding().noticeView.stopFlipping();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void changeTab(Event event) {//切换Tab
        // Only code 65561 is handled. Its data must be an Integer page index, since the cast
        // unboxes it.
        if (event.getEventCode() == 65561) {//切换Tab
            getBinding().goodsViewpager.setCurrentItem((int) event.getData());
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        Logger.e("UserHomePageFragment--" + requestCode);
        // An install-permission result makes the view model check the permission again.
        if (requestCode == Constants.REQUEST_CODE_APP_INSTALL) {
            getBinding().getViewModel().checkInstallPermission();
        } else if (requestCode == Constants.REQUEST_CODE_UPDATE_CITY && data != null) {//更新城市
            // City results need non-null data, but any resultCode is accepted. The name from the
            // select_city extra is stored in LocationHelper and shown in homeLocationTv. The same
            // result then goes to the view model's first fragment, and a HomeGoodsFragment there
            // reloads its list on this code.
            Fragment nowFragment = getBinding().getViewModel().getFragments().get(0);
            LocationHelper.getInstance().setHomeAddressTitle(data.getStringExtra("select_city"));
            getBinding().homeLocationTv.setText(data.getStringExtra("select_city"));
            //更新城市--
            if (nowFragment != null) {
                nowFragment.onActivityResult(requestCode, resultCode, data);
            }
        }
    }

    @Override
    public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
    }
}
