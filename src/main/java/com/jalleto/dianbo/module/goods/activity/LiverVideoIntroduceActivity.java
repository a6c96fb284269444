/*
 * Plays a shopping guide's introduction video. start puts the guide id and video URL into the
 * Intent, and getViewModel reads them back to build a LiverVideoViewModel. Clicks, goods-list
 * requests and dialog dismissals are all forwarded to that view model. Playback follows the
 * activity lifecycle through the view model's onpause, onResume and destroy.
 */
package com.jalleto.dianbo.module.goods.activity;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.jalleto.dianbo.module.common.base.BaseBindingActivity;
import com.jalleto.dianbo.module.common.utils.Constants;
import com.jalleto.dianbo.module.common.viewmodel.BaseViewModel;
import com.jalleto.dianbo.module.common.views.dialog.BaseFragmentDialog;
import com.jalleto.dianbo.module.goods.R;
import com.jalleto.dianbo.module.goods.databinding.GoodsActivityLiveVideoBinding;
import com.jalleto.dianbo.module.goods.viewmodel.LiverVideoViewModel;
import com.jalleto.dianbo.module.goods.viewmodel.ShoppingGuideInfoViewModel;

@Route(path = "/liver/video")
public class LiverVideoIntroduceActivity extends BaseBindingActivity<GoodsActivityLiveVideoBinding> implements BaseFragmentDialog.OnDismissListener, ShoppingGuideInfoViewModel.ShowGoodsListListener {


    private int shoppingGuideId;
    private String video_url;

    public static void start(Context context, int shoppingGuideId, String video_url) {
        Intent intent = new Intent(context, LiverVideoIntroduceActivity.class);
        intent.putExtra(Constants.Goods.SHOPPING_GUIDE_ID, shoppingGuideId);
        intent.putExtra(Constants.Goods.VIDEO_URL, video_url);
        context.startActivity(intent);
    }


    @Override
    protected int getLayoutId() {
        return R.layout.goods_activity_live_video;
    }

    @Override
    protected BaseViewModel getViewModel() {
        // A missing id falls back to 0 and a missing URL to null. Both reach the view model
        // unchanged.
        shoppingGuideId = getIntent().getIntExtra(Constants.Goods.SHOPPING_GUIDE_ID, 0);
        video_url = getIntent().getStringExtra(Constants.Goods.VIDEO_URL);
        return new LiverVideoViewModel(getBinding(), video_url, shoppingGuideId, this);
    }


    @Override
    public void onClick(View view) {
        super.onClick(view);
        if (view.getId() == R.id.liver_avatar_iv) {
            // Passes true to getGuideInfo, unlike the three-argument form LiveActivity uses.
            getBinding().getViewModel().getGuideInfo(true);
        } else if (view.getId() == R.id.follow_bt) {
            getBinding().getViewModel().follow();
        } else if (view.getId() == R.id.all_goods_iv) {
            showGoodsList();
        } else if (view.getId() == R.id.collapse_tv) {
            getBinding().goodsIconListMainFl.setVisibility(View.GONE);
        } else if (view.getId() == R.id.close_iv) {
            finish();
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        // The view model pauses after the base class's onPause has run.
        getBinding().getViewModel().onpause();
    }

    @Override
    protected void onResume() {
        // The view model resumes before the base class's onResume, the reverse of the order used
        // in onPause.
        getBinding().getViewModel().onResume();
        super.onResume();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The view model is destroyed only after super.onDestroy() has returned.
        getBinding().getViewModel().destroy();
    }

    @Override
    public void onDismissListener() {
        getBinding().getViewModel().showGuideGoodsList();
    }

    @Override
    public void showGoodsList() {
        getBinding().getViewModel().showGuideGoodsList();
    }
}
