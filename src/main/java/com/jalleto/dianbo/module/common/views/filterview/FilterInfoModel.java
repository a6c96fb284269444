package com.jalleto.dianbo.module.common.views.filterview;

import java.util.List;

/**
 * One tab of a FilterTabView: its title, how its choices pop up, and the choices.
 */
public class FilterInfoModel {
    private final String tabName;
    private final int popupType;
    private final List<FilterItemModel> filterData;

    public FilterInfoModel(String tabName, int popupType, List<FilterItemModel> filterData) {
        this.tabName = tabName;
        this.popupType = popupType;
        this.filterData = filterData;
    }

    public String getTabName() {
        return tabName;
    }

    public int getPopupType() {
        return popupType;
    }

    public List<FilterItemModel> getFilterData() {
        return filterData;
    }
}
