/*
 * Builds a two-page ViewPager, with a WaitEvaluateFrament first and an EvaluatedFragment second,
 * and binds a CommonNavigator tab strip to it. Each load-state change rebuilds the fragment list,
 * the adapter and the navigator. Titles come from a string array resource: the navigator counts
 * that array, while the pager counts the two fragments, so the order of the array must match the
 * order of the fragments. The class keeps no state besides a size constant and offers no actions
 * on the current page.
 */
package com.jalleto.dianbo.module.user.viewmodel;

import android.content.Context;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

import com.jalleto.dianbo.module.common.adapter.TabAdapter;
import com.jalleto.dianbo.module.common.enums.LoadState;
import com.jalleto.dianbo.module.common.utils.UIUtil;
import com.jalleto.dianbo.module.common.viewmodel.BaseViewModel;
import com.jalleto.dianbo.module.common.views.magicindicator.ViewPagerHelper;
import com.jalleto.dianbo.module.common.views.magicindicator.buildins.commonnavigator.CommonNavigator;
import com.jalleto.dianbo.module.common.views.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import com.jalleto.dianbo.module.common.views.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import com.jalleto.dianbo.module.common.views.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import com.jalleto.dianbo.module.common.views.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator;
import com.jalleto.dianbo.module.common.views.magicindicator.buildins.commonnavigator.titles.ColorFlipPagerTitleView;
import com.jalleto.dianbo.module.common.views.magicindicator.buildins.commonnavigator.titles.SimplePagerTitleView;
import com.jalleto.dianbo.module.user.R;
import com.jalleto.dianbo.module.user.databinding.UserActivityMyEvaluationBinding;
import com.jalleto.dianbo.module.user.fragment.EvaluatedFragment;
import com.jalleto.dianbo.module.user.fragment.WaitEvaluateFrament;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class MyEvaluationViewModel extends BaseViewModel<UserActivityMyEvaluationBinding> {
    /**
     * Size in dp, converted to pixels through dip2px and applied to both the selected and the
     * normal text size. As a result a title does not change size when selected; only its color
     * changes.
     */
    private static final int SELECT_TEXT_SIZE = 18;

    public MyEvaluationViewModel(UserActivityMyEvaluationBinding binding) {
        super(binding);
    }

    @Override
    protected void onLoadStateChanged(LoadState loadState) {
        super.onLoadStateChanged(loadState);
        // Runs after the base handling on every load-state change, so the pager and the tabs are
        // rebuilt each time.
        initIndicator();
    }

    private void initIndicator() {
        String[] titles = getContext().getResources().getStringArray(R.array.user_evaluation_tab);
        // A local list, because nothing in this class reads the fragments again once the
        // TabAdapter holds them.
        List<Fragment> mFragments = new ArrayList<>();
        mFragments.add(new WaitEvaluateFrament());
        mFragments.add(new EvaluatedFragment());
        binding.messageVp.setAdapter(new TabAdapter(getFragmentManager(), mFragments, Arrays.asList(titles)));
        CommonNavigator commonNavigator = new CommonNavigator(getContext());
        commonNavigator.setAdjustMode(false);
        commonNavigator.setAdapter(new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                return titles.length;
            }

            @Override
            public IPagerTitleView getTitleView(Context context, int index) {
                SimplePagerTitleView simplePagerTitleView = new ColorFlipPagerTitleView(context);
                // An unselected title shows gray_little_text_color, and the current one shows
                // white.
                simplePagerTitleView.setNormalColor(ContextCompat.getColor(getContext(), R.color.gray_little_text_color));
                simplePagerTitleView.setSelectedTextSize(UIUtil.dip2px(SELECT_TEXT_SIZE));
                simplePagerTitleView.setNormalTextSize(UIUtil.dip2px(SELECT_TEXT_SIZE));
                simplePagerTitleView.setSelectedColor(ContextCompat.getColor(getContext(), R.color.white));
                simplePagerTitleView.setText(titles[index]);
                // Each title captures its own index, so tapping the second title shows the
                // EvaluatedFragment page.
                simplePagerTitleView.setOnClickListener(v -> binding.messageVp.setCurrentItem(index));
                return simplePagerTitleView;
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                LinePagerIndicator linePagerIndicator = new LinePagerIndicator(context);
                linePagerIndicator.setMode(LinePagerIndicator.MODE_EXACTLY);
                linePagerIndicator.setRoundRadius(UIUtil.dip2px(2));
                linePagerIndicator.setColor(ContextCompat.getColor(getContext(), R.color.red));
                linePagerIndicator.setGradientColor(new int[]{ContextCompat.getColor(getContext(), R.color.red),
                        ContextCompat.getColor(getContext(), R.color.red_little)}, 1);
                linePagerIndicator.setLineWidth(UIUtil.dip2px(16));
                linePagerIndicator.setLineHeight(UIUtil.dip2px(4));
                return linePagerIndicator;
            }
        });
        // The navigator is attached first and then bound to the pager, so scrolling and selection
        // drive the title colors and the indicator.
        binding.messageTabLayout.setNavigator(commonNavigator);
        ViewPagerHelper.bind(binding.messageTabLayout, binding.messageVp);
    }
}
