/*
 * Builds a vertical pager at runtime over the video list taken from the intent and adds it to the
 * binding's root. The adapter creates one ShortVideoPlayFragment per video, as pages are needed.
 * There is no view model; getPager exposes the pager.
 */
package com.jalleto.dianbo.module.goods.activity;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentStatePagerAdapter;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.jalleto.dianbo.module.common.base.BaseBindingActivity;
import com.jalleto.dianbo.module.common.models.ShortVideoModel;
import com.jalleto.dianbo.module.common.utils.Constants;
import com.jalleto.dianbo.module.common.viewmodel.BaseViewModel;
import com.jalleto.dianbo.module.goods.R;
import com.jalleto.dianbo.module.goods.databinding.GoodsShortVideoActivityBinding;
import com.jalleto.dianbo.module.goods.fragment.ShortVideoPlayFragment;
import com.jalleto.dianbo.module.goods.views.verticalviewpager.VerticalViewPager;

import java.util.ArrayList;

/**
 * The short-video player: the list its caller had loaded (VIDEO_LIST_DATA), one page a video,
 * swiped vertically, opened at VIDEO_ID. Only the page on screen is resumed, so only it plays.
 */
@Route(path = "/goods/shortVideo")
public class ShortVideoActivity extends BaseBindingActivity<GoodsShortVideoActivityBinding> {
    /**
     * Null until initView runs.
     */
    private VerticalViewPager mPager;

    @Override
    protected int getLayoutId() {
        return R.layout.goods_short_video_activity;
    }

    @Override
    protected BaseViewModel getViewModel() {
        return null;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        ArrayList<ShortVideoModel> videos = getIntent().getParcelableArrayListExtra(Constants.Goods.VIDEO_LIST_DATA);
        // A missing extra gives an empty pager instead of a crash.
        if (videos == null) videos = new ArrayList<>();
        String videoId = getIntent().getStringExtra(Constants.Goods.VIDEO_ID);
        mPager = new VerticalViewPager(this);
        // FragmentStatePagerAdapter puts page fragments into their container by id, so a pager
        // built in code needs an id; generateViewId supplies one that does not clash with resource
        // ids.
        mPager.setId(View.generateViewId());
        ((ViewGroup) getBinding().getRoot()).addView(mPager, new ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        // A final copy so the adapter's inner class can capture it.
        final ArrayList<ShortVideoModel> list = videos;
        mPager.setAdapter(new FragmentStatePagerAdapter(getSupportFragmentManager(), FragmentStatePagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
            @NonNull
            @Override
            public Fragment getItem(int position) {
                // The state adapter may destroy pages far from view and create them again here, so
                // each fragment gets its video only through newInstance.
                return ShortVideoPlayFragment.newInstance(list.get(position));
            }

            @Override
            public int getCount() {
                return list.size();
            }
        });
        // Opens the first video whose id equals VIDEO_ID, e.g. ids [a, b, c] with "c" open page 2
        // with no scroll animation; with no match the pager stays on page 0.
        for (int i = 0; i < list.size(); i++) {
            if (list.get(i).getId().equals(videoId)) {
                mPager.setCurrentItem(i, false);
                break;
            }
        }
    }

    /**
     * Returns null if called before initView.
     */
    public VerticalViewPager getPager() {
        return mPager;
    }
}
