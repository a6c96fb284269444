/*
 * Hosts a video page for a goods item. newInstance stores the URL and an auto-play flag in the
 * arguments, and createViewModel builds a VideoViewModel from the binding and those values.
 * pausePlay and resumePlay reach the player through the bound view model, and onDetach resets the
 * view model's data.
 */
package com.jalleto.dianbo.module.goods.fragment;

import android.os.Bundle;

import com.jalleto.dianbo.module.common.base.BaseBindingFragment;
import com.jalleto.dianbo.module.common.utils.Constants;
import com.jalleto.dianbo.module.common.utils.EmptyUtil;
import com.jalleto.dianbo.module.common.viewmodel.BaseViewModel;
import com.jalleto.dianbo.module.goods.R;
import com.jalleto.dianbo.module.goods.databinding.GoodsFragmentVideoBinding;
import com.jalleto.dianbo.module.goods.viewmodel.VideoViewModel;

public class VideoFragment extends BaseBindingFragment<GoodsFragmentVideoBinding> {
    @Override
    protected BaseViewModel createViewModel() {
        return createVideoViewModel();
    }
    public static VideoFragment newInstance(String videoUrl, boolean isAutoPlay) {
        VideoFragment videoFragment = new VideoFragment();
        Bundle bundle = new Bundle();
        bundle.putString(Constants.Goods.GOODS_URL, videoUrl);
        bundle.putBoolean("is_auto_play", isAutoPlay);
        videoFragment.setArguments(bundle);
        return videoFragment;
    }


    @Override
    protected int getLayoutId() {
        return R.layout.goods_fragment_video;
    }

    protected VideoViewModel createVideoViewModel() {
        // Reads the keys written by newInstance, so the fragment must be created there.
        return new VideoViewModel(getBinding(), getArguments().getString(Constants.Goods.GOODS_URL), getArguments().getBoolean("is_auto_play"));
    }

    @Override
    public void onDetach() {
        super.onDetach();
        if (EmptyUtil.isNotEmpty(getBinding()) && EmptyUtil.isNotEmpty(getBinding().getViewModel())) {
            getBinding().getViewModel().resetData();
        }
    }
    public void pausePlay() {
        // Each link is checked, so calls made before the binding, view model or player exist do
        // nothing.
        if (EmptyUtil.isNotEmpty(getBinding()) && EmptyUtil.isNotEmpty(getBinding().getViewModel()) && EmptyUtil.isNotEmpty(getBinding().getViewModel().getVodPlayer())) {
            getBinding().getViewModel().getVodPlayer().pause();
        }
    }
    public void resumePlay() {
        if (EmptyUtil.isNotEmpty(getBinding()) && EmptyUtil.isNotEmpty(getBinding().getViewModel()) && EmptyUtil.isNotEmpty(getBinding().getViewModel().getVodPlayer())) {
            // Resuming goes through the view model's startPlay rather than the player directly.
            getBinding().getViewModel().startPlay();
        }
    }
}
