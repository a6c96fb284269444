package com.jalleto.dianbo.module.common.views.magicindicator.buildins.commonnavigator.abs;

import com.jalleto.dianbo.module.common.views.magicindicator.buildins.commonnavigator.model.PositionData;

import java.util.List;

/**
 * The mark under the tab titles of a CommonNavigator (a View); it follows the pager's scrolling
 * over the titles' positions.
 */
public interface IPagerIndicator {
    void onPageScrolled(int position, float positionOffset, int positionOffsetPixels);

    void onPageSelected(int position);

    void onPageScrollStateChanged(int state);

    void onPositionDataProvide(List<PositionData> dataList);
}
