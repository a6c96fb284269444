/*
 * Opens a goods detail screen for one guide's goods and routes its taps and lifecycle events to a
 * VideoInfoViewModel. start needs no context from the caller: it takes the most recently pushed
 * activity, or the application when the stack holds none, and packs the guide id and goods id into
 * the Intent. getViewModel reads those extras back. onClick and the lifecycle overrides work on
 * the view model held by the binding.
 */
package com.jalleto.dianbo.module.goods.activity;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.jalleto.dianbo.module.common.base.BaseApplication;
import com.jalleto.dianbo.module.common.base.BaseBindingActivity;
import com.jalleto.dianbo.module.common.utils.ActivityStackManager;
import com.jalleto.dianbo.module.common.utils.Constants;
import com.jalleto.dianbo.module.common.viewmodel.BaseViewModel;
import com.jalleto.dianbo.module.goods.R;
import com.jalleto.dianbo.module.goods.databinding.GoodsActivityVideoInfoBinding;
import com.jalleto.dianbo.module.goods.viewmodel.VideoInfoViewModel;

/**
 * Goods detail of a guide's goods (from the live room's goods strip and the home banners): pictures, price, spec,
 * the shop and description of the goods, the guide's other goods, add to cart, buy and the cart. The live room
 * closes it by name.
 */
public class VideoInfoActivity extends BaseBindingActivity<GoodsActivityVideoInfoBinding> {

    public static void start(int shoppingGuideId, String goodsId) {
        // The top activity is preferred so the new screen joins the current task.
        Context context = ActivityStackManager.getInstance().getLastPushInStackActivity();
        if (context == null) context = BaseApplication.getAppInstance();
        Intent intent = new Intent(context, VideoInfoActivity.class);
        intent.putExtra(Constants.Goods.SHOPPING_GUIDE_ID, shoppingGuideId);
        intent.putExtra(Constants.Goods.GOODS_ID, goodsId);
        // Android requires FLAG_ACTIVITY_NEW_TASK when an activity is started from a non-Activity
        // context such as the application, so the flag is added only in the fallback case.
        if (!(context instanceof android.app.Activity)) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.goods_activity_video_info;
    }

    @Override
    protected BaseViewModel getViewModel() {
        // Missing extras become guide id 0 and a null goods id.
        return new VideoInfoViewModel(getBinding(), getIntent().getIntExtra(Constants.Goods.SHOPPING_GUIDE_ID, 0),
                getIntent().getStringExtra(Constants.Goods.GOODS_ID));
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        VideoInfoViewModel viewModel = getBinding().getViewModel();
        int id = v.getId();
        if (id == R.id.btn_add_card) {
            // Both buttons open the same sku dialog; false comes from the add-to-cart button and
            // true from the buy button.
            viewModel.showSkuDialog(false);
        } else if (id == R.id.btn_buy) {
            viewModel.showSkuDialog(true);
        } else if (id == R.id.tv_show_card) {
            viewModel.showShoppingCart();
        } else if (id == R.id.tv_shop_desc) {
            viewModel.startShopDetail();
        } else if (id == R.id.video_view) {
            viewModel.pauseOrStartVideo();
        } else if (id == R.id.rl_play_view) {
            // Unlike a tap on video_view, which toggles pause, a tap on rl_play_view stops
            // playback.
            viewModel.stopPlay();
        } else if (id == R.id.rl_back) {
            finish();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        getBinding().getViewModel().onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
        getBinding().getViewModel().onPause();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        getBinding().getViewModel().destroy();
    }
}
