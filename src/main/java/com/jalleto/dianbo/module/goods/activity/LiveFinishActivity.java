/*
 * Shows the screen after a live ends, for the salesman model passed in the Intent. The
 * LiveFinishViewModel built from that model supplies the recommended-goods adapter, the goods
 * shelf list and following. Tapping a recommended item opens a goods video, a live room or a
 * salesman video, depending on the item's type, but only for a logged-in user; anyone else is sent
 * to the login route. EventBus registration in initView is undone in onDestroy, and both handled
 * event codes just close the open dialog.
 */
package com.jalleto.dianbo.module.goods.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.core.content.ContextCompat;

import com.alibaba.android.arouter.launcher.ARouter;
import com.jalleto.dianbo.module.common.adapter.multiadapter.BaseQuickAdapter;
import com.jalleto.dianbo.module.common.base.BaseBindingActivity;
import com.jalleto.dianbo.module.common.models.LiveModel;
import com.jalleto.dianbo.module.common.utils.CommonUtil;
import com.jalleto.dianbo.module.common.utils.Constants;
import com.jalleto.dianbo.module.common.utils.Event;
import com.jalleto.dianbo.module.common.utils.EventBusUtils;
import com.jalleto.dianbo.module.common.utils.StatusBarUtil;
import com.jalleto.dianbo.module.common.views.dialog.BaseFragmentDialog;
import com.jalleto.dianbo.module.goods.R;
import com.jalleto.dianbo.module.goods.adapter.HomeGoodsAdapter;
import com.jalleto.dianbo.module.goods.databinding.GoodsActivityLiveFinishBinding;
import com.jalleto.dianbo.module.goods.model.SalesmanInfoModel;
import com.jalleto.dianbo.module.goods.viewmodel.LiveFinishViewModel;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class LiveFinishActivity extends BaseBindingActivity<GoodsActivityLiveFinishBinding> implements BaseFragmentDialog.OnDismissListener, BaseQuickAdapter.OnItemClickListener {

    public static void start(Context context, SalesmanInfoModel salesmanInfoModel) {
        Intent intent = new Intent(context, LiveFinishActivity.class);
        intent.putExtra(Constants.Goods.SHOPPING_GUIDE_MODEL, salesmanInfoModel);
        context.startActivity(intent);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.goods_activity_live_finish;
    }

    @Override
    protected LiveFinishViewModel getViewModel() {
        // The model is read with getSerializableExtra, so start must put a SalesmanInfoModel under
        // the same key. The status bar is also darkened here.
        SalesmanInfoModel salesmanInfoModel = (SalesmanInfoModel) getIntent().getSerializableExtra(Constants.Goods.SHOPPING_GUIDE_MODEL);
        StatusBarUtil.setDarkMode(this, ContextCompat.getColor(this, R.color.app_bg_black));
        return new LiveFinishViewModel(getBinding(), salesmanInfoModel);
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        super.initView(savedInstanceState);
        EventBusUtils.register(this);
        // The view model, and so its adapter, already exists at this point, and item clicks are
        // routed to onItemClick.
        getBinding().getViewModel().getRecommendGoodsAdapter().setOnItemClickListener(this);


    }

    @Override
    public void onClick(View view) {
        super.onClick(view);
        if (view.getId() == R.id.goods_shelf_rb) {
            // "0" is passed here and again in onDismissListener, so closing a dialog reopens the
            // same list the shelf button shows.
            getBinding().getViewModel().showGuideGoodsList(this, "0");
        } else if (view.getId() == R.id.follow_bt) {
            getBinding().getViewModel().follow();
        } else if (view.getId() == R.id.change_batch_tv) {

        } else if (view.getId() == R.id.close_iv) {
            finish();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void eventBusMsg(Event<Integer> event) {

        // Either event code closes the view model's current dialog, and the payload is not read.
        if (event.getEventCode() == 65570) {
            getBinding().getViewModel().closeDialog();
        } else if (event.getEventCode() == 65540) {
            getBinding().getViewModel().closeDialog();
        }

    }

    @Override
    protected void onDestroy() {
        EventBusUtils.unregister(this);
        // Any open dialog is closed before the base class finishes destroying the activity.
        getBinding().getViewModel().closeDialog();
        super.onDestroy();
    }


    @Override
    public void onDismissListener() {
        getBinding().getViewModel().showGuideGoodsList(this, "0");
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // Expects the adapter to be a HomeGoodsAdapter that holds LiveModel items, indexed
        // directly by position.
        LiveModel goodsModel = (LiveModel) ((HomeGoodsAdapter) adapter).getData().get(position);
        if (CommonUtil.isLogin(this)) {
            // An item whose type matches none of the three strings opens nothing.
            if (goodsModel.getType().equals("goodsVideo")) {
                GoodsVideoActivity.start(this, goodsModel.getSalesmanId(), goodsModel.getGoodsId());
            } else if (goodsModel.getType().equals("liveStreamingRoom")) {
                // A live room is opened with the item's id as room id and a trace bundle that
                // records the source page.
                LiveActivity.start(this, goodsModel.getSalesmanId(), goodsModel.getId(), getTraceBundle());
            } else if (goodsModel.getType().equals("salesmanVideo")) {
                UnLiveVideoInfoActivity.start(this, goodsModel.getSalesmanId(), goodsModel.getVideoUrl());
            }
        } else {
            // A logged-out user goes to the login route with type 1 instead of opening the item.
            ARouter.getInstance()
                    .build("/user/login")
                    .withInt("type", 1)
                    .navigation();
        }
    }

    /**
     * Builds a new bundle on each call, with FROM_PAGE set to "3".
     */
    private Bundle getTraceBundle() {
        Bundle bundle = new Bundle();
        bundle.putString(Constants.FROM_PAGE, "3");
        return bundle;
    }
}
