/*
 * Shows a list, a search entry and a follow button for a salesman and room, at the ARouter path
 * /goods/liveClassify. The content comes from a LiveClassifyViewModel built from the salesman
 * model, room id and host activity. initView passes the search listener and this fragment's item
 * handling to the view model's adapter and shows the follow button only when asked. Search and
 * item taps go to the OnShowSearchListener, carrying the tapped item or null. The fragment listens
 * on EventBus from initView until onDestroy for collection-state updates.
 */
package com.jalleto.dianbo.module.goods.fragment;

import android.os.Bundle;
import android.view.View;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.jalleto.dianbo.module.common.adapter.multiadapter.BaseQuickAdapter;
import com.jalleto.dianbo.module.common.base.BaseBindingFragment;
import com.jalleto.dianbo.module.common.utils.Event;
import com.jalleto.dianbo.module.common.utils.EventBusUtils;
import com.jalleto.dianbo.module.common.viewmodel.BaseViewModel;
import com.jalleto.dianbo.module.goods.R;
import com.jalleto.dianbo.module.goods.adapter.LiveClassifyAdapter;
import com.jalleto.dianbo.module.goods.databinding.GoodsFragmentLiveClassifyBinding;
import com.jalleto.dianbo.module.goods.model.SalesmanInfoModel;
import com.jalleto.dianbo.module.goods.utils.shoppingcart.OnShowSearchListener;
import com.jalleto.dianbo.module.goods.viewmodel.LiveClassifyViewModel;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

@Route(path = "/goods/liveClassify")
public class LiveClassifyFragment extends BaseBindingFragment<GoodsFragmentLiveClassifyBinding> implements BaseQuickAdapter.OnItemClickListener {

    /**
     * These fields are set only by the four-argument constructor, so a fragment made by the empty
     * constructor has them null or false.
     */
    private SalesmanInfoModel mSalesmanInfoModel;
    private OnShowSearchListener onShowSearchListener;
    private boolean isShowFollow;
    private String mRoomId;

    /**
     * For the system's re-creation alone: it comes back inside a restored ShowLiveGoodsDialog,
     * which closes at once, so it never builds its view.
     */
    public LiveClassifyFragment() {
    }

    /**
     * Takes the model and room id for the view model, the listener that receives search and item
     * taps, and whether the follow button is shown.
     */
    public LiveClassifyFragment(SalesmanInfoModel salesmanInfoModel, OnShowSearchListener onShowSearchListener, boolean isShowFollow, String roomId) {
        this.mSalesmanInfoModel = salesmanInfoModel;
        this.onShowSearchListener = onShowSearchListener;
        this.isShowFollow = isShowFollow;
        mRoomId = roomId;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.goods_fragment_live_classify;
    }

    @Override
    protected BaseViewModel getViewModel() {
        return new LiveClassifyViewModel(getBinding(), mSalesmanInfoModel, mRoomId, getActivity());
    }

    @Override
    public void onDestroy() {
        // Unregisters before super.onDestroy, pairing with the registration in initView.
        EventBusUtils.unregister(this);
        super.onDestroy();
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        super.initView(savedInstanceState);
        EventBusUtils.register(this);
        LiveClassifyAdapter liveClassifyAdapter = getBinding().getViewModel().getLiveClassifyAdapter();
        // If the adapter is null, neither listener is attached, but the follow button's visibility
        // is still set from isShowFollow.
        if (liveClassifyAdapter != null) {
            liveClassifyAdapter.setOnShowSearchListener(onShowSearchListener);
            getBinding().getViewModel().getLiveClassifyAdapter().setOnItemClickListener(this);

        }
        getBinding().btnFollow.setVisibility(isShowFollow ? View.VISIBLE : View.GONE);
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(Event event) {
        // Only code 65622 is handled. Its data must be an Integer, which becomes the view model's
        // collection state.
        if (event.getEventCode() == 65622) {
            getBinding().getViewModel().setIsCollection((Integer) event.getData());
        }
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        // A search tap asks the listener to show search with no item, and the tap is ignored when
        // no listener was given.
        if (v.getId() == R.id.rl_search) {
            if (onShowSearchListener != null) {
                onShowSearchListener.changeShow(true, null);
            }
        } else if (v.getId() == R.id.btn_follow) {
            // Follow and the head-image tap both go through the view model.
            getBinding().getViewModel().follow();
        } else if (v.getId() == R.id.iv_head_image) {
            getBinding().getViewModel().getSalesmanInfo();
        }
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // An item tap calls changeShow(true, item) with the tapped adapter item. It needs both a
        // listener and a LiveClassifyAdapter; otherwise nothing happens.
        if (onShowSearchListener != null) {
            if (adapter instanceof LiveClassifyAdapter) {
                onShowSearchListener.changeShow(true, ((LiveClassifyAdapter) adapter).getItem(position));
            }
        }
    }

}
