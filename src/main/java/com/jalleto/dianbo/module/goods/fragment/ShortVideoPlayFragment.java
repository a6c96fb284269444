/*
 * Plays one short video, passed to newInstance as a ShortVideoModel parcelable in the arguments.
 * createViewModel builds a ShortVideoPlayViewModel from the binding and that model, and keeps it
 * for the lifecycle calls. The lifecycle then drives playback: onResume calls onVisible, onPause
 * calls onHidden, and onDestroy calls release. The lifecycle methods use mViewModel without a null
 * check, so createViewModel must run before the fragment resumes.
 */
package com.jalleto.dianbo.module.goods.fragment;

import android.os.Bundle;

import com.jalleto.dianbo.module.common.base.BaseBindingFragment;
import com.jalleto.dianbo.module.common.models.ShortVideoModel;
import com.jalleto.dianbo.module.common.utils.Constants;
import com.jalleto.dianbo.module.common.viewmodel.BaseViewModel;
import com.jalleto.dianbo.module.goods.R;
import com.jalleto.dianbo.module.goods.databinding.GoodsFragmentShortVideoBinding;
import com.jalleto.dianbo.module.goods.viewmodel.ShortVideoPlayViewModel;

/**
 * One video of the short-video player; it plays while it is the resumed page.
 */
public class ShortVideoPlayFragment extends BaseBindingFragment<GoodsFragmentShortVideoBinding> {
    private ShortVideoPlayViewModel mViewModel;

    public static ShortVideoPlayFragment newInstance(ShortVideoModel video) {
        ShortVideoPlayFragment fragment = new ShortVideoPlayFragment();
        Bundle args = new Bundle();
        // The video travels in the arguments, so it comes back when the system re-creates the
        // fragment.
        args.putParcelable(Constants.Goods.VIDEO_LIST_DATA, video);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.goods_fragment_short_video;
    }

    @Override
    protected BaseViewModel createViewModel() {
        // Reads the video back out of the arguments under the same key that newInstance used.
        mViewModel = new ShortVideoPlayViewModel(getBinding(), getArguments().getParcelable(Constants.Goods.VIDEO_LIST_DATA));
        return mViewModel;
    }

    public ShortVideoPlayViewModel getPlayViewModel() {
        return mViewModel;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Called after super, so the fragment is fully resumed before playback is told it is
        // visible.
        mViewModel.onVisible();
    }

    @Override
    public void onPause() {
        super.onPause();
        mViewModel.onHidden();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Frees the player once the fragment itself is destroyed, not only when its view goes
        // away.
        mViewModel.release();
    }
}
