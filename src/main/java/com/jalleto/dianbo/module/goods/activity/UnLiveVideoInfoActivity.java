/*
 * Opens a screen that plays one guide's video and routes its taps and lifecycle events to an
 * UnLiveVideoViewModel. start packs the guide id and the video URL into the Intent. getViewModel
 * reads them back and builds the view model around the binding. Every later method takes that same
 * view model from the binding.
 */
package com.jalleto.dianbo.module.goods.activity;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.jalleto.dianbo.module.common.base.BaseBindingActivity;
import com.jalleto.dianbo.module.common.utils.Constants;
import com.jalleto.dianbo.module.common.viewmodel.BaseViewModel;
import com.jalleto.dianbo.module.goods.R;
import com.jalleto.dianbo.module.goods.databinding.GoodsActivityUnliveVideoBinding;
import com.jalleto.dianbo.module.goods.viewmodel.UnLiveVideoViewModel;

/**
 * A guide's video while the guide is not live (feed items of type salesmanVideo): plays the video,
 * with the guide card, follow, gifts, goods shelf and guardian board.
 */
public class UnLiveVideoInfoActivity extends BaseBindingActivity<GoodsActivityUnliveVideoBinding> {

    /**
     * Starts the screen straight from the given context and adds no new-task flag, so callers pass
     * an Activity context; VideoInfoActivity.start below handles a missing one.
     */
    public static void start(Context context, int shoppingGuideId, String videoUrl) {
        Intent intent = new Intent(context, UnLiveVideoInfoActivity.class);
        intent.putExtra(Constants.Goods.SHOPPING_GUIDE_ID, shoppingGuideId);
        intent.putExtra(Constants.Goods.VIDEO_URL, videoUrl);
        context.startActivity(intent);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.goods_activity_unlive_video;
    }

    @Override
    protected BaseViewModel getViewModel() {
        // A missing guide id reads as 0 and a missing URL as null, and both go to the view model
        // unchecked.
        return new UnLiveVideoViewModel(getBinding(), getIntent().getIntExtra(Constants.Goods.SHOPPING_GUIDE_ID, 0),
                getIntent().getStringExtra(Constants.Goods.VIDEO_URL));
    }

    @Override
    public void onClick(View view) {
        // Base handling runs first; an id not matched below falls through with no action.
        super.onClick(view);
        UnLiveVideoViewModel viewModel = getBinding().getViewModel();
        int id = view.getId();
        if (id == R.id.liver_avatar_iv) {
            viewModel.getGuideInfo(true, true);
        } else if (id == R.id.follow_bt) {
            viewModel.follow(true);
        } else if (id == R.id.rl_defend_list) {
            viewModel.showGuardianListDialog();
        } else if (id == R.id.all_goods_iv || id == R.id.goods_num_tv) {
            viewModel.showGoodsList();
        } else if (id == R.id.gift_iv) {
            viewModel.showGiftDialog();
        } else if (id == R.id.video_view) {
            viewModel.pauseOrStratVideo();
        } else if (id == R.id.close_iv) {
            finish();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Each lifecycle override calls the framework first and then the view model, so the view
        // model sees the activity already resumed or paused.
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
        // The final call the screen makes on its view model, made after the activity's own
        // teardown.
        getBinding().getViewModel().destroy();
    }
}
