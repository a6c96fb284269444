package com.jalleto.dianbo.module.common.views.magicindicator.buildins.commonnavigator.abs;

/**
 * One tab title of a CommonNavigator (a View). The percent arguments run from 0 to 1 while the
 * pager scrolls between this title's page and a neighbour.
 */
public interface IPagerTitleView {
    void onSelected(int index, int totalCount);

    void onDeselected(int index, int totalCount);

    void onLeave(int index, int totalCount, float leavePercent, boolean leftToRight);

    void onEnter(int index, int totalCount, float enterPercent, boolean leftToRight);
}
