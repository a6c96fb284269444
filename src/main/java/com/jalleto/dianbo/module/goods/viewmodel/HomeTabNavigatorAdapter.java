/*
 * Builds the tab strip for the home goods pager from the view model's filter titles, with one
 * colour-flipping title view per title and one rounded red gradient line as the selection
 * indicator. Tapping a title moves the view model's goods view pager to that title's index, so the
 * title order must match the pager's page order. Colours are looked up through the view model's
 * context, not the context passed in.
 */
package com.jalleto.dianbo.module.goods.viewmodel;

import android.content.Context;

import androidx.core.content.ContextCompat;

import com.jalleto.dianbo.module.common.utils.UIUtil;
import com.jalleto.dianbo.module.common.views.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import com.jalleto.dianbo.module.common.views.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import com.jalleto.dianbo.module.common.views.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import com.jalleto.dianbo.module.common.views.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator;
import com.jalleto.dianbo.module.common.views.magicindicator.buildins.commonnavigator.titles.ColorFlipPagerTitleView;
import com.jalleto.dianbo.module.goods.R;

class HomeTabNavigatorAdapter extends CommonNavigatorAdapter {

    final HomePageViewModel viewModel;

    HomeTabNavigatorAdapter(HomePageViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public int getCount() {
        // The tab count follows the titles array, so each index passed to getTitleView must fall
        // inside it; an empty array gives no tabs.
        return viewModel.mFilterTitles.length;
    }

    @Override
    public IPagerTitleView getTitleView(Context context, final int index) {
        ColorFlipPagerTitleView titleView = new ColorFlipPagerTitleView(context);
        titleView.setNormalColor(ContextCompat.getColor(viewModel.getContext(), R.color.gray_little_text_color));
        titleView.setSelectedTextSize(UIUtil.dip2px(18));
        titleView.setNormalTextSize(UIUtil.dip2px(14));
        titleView.setSelectedColor(ContextCompat.getColor(viewModel.getContext(), R.color.white));
        titleView.setText(viewModel.mFilterTitles[index]);
        // Each title view keeps its own index, so a tap jumps straight to that title's page.
        titleView.setOnClickListener(view -> viewModel.binding.goodsViewpager.setCurrentItem(index));
        return titleView;
    }

    @Override
    public IPagerIndicator getIndicator(Context context) {
        LinePagerIndicator indicator = new LinePagerIndicator(context);
        indicator.setMode(LinePagerIndicator.MODE_EXACTLY);
        indicator.setRoundRadius(UIUtil.dip2px(2f));
        indicator.setColor(ContextCompat.getColor(viewModel.getContext(), R.color.red));
        indicator.setGradientColor(new int[]{ContextCompat.getColor(viewModel.getContext(), R.color.red),
                ContextCompat.getColor(viewModel.getContext(), R.color.red_little)
        }, 1);
        indicator.setLineWidth(UIUtil.dip2px(16));
        indicator.setLineHeight(UIUtil.dip2px(4));
        return indicator;
    }
}
