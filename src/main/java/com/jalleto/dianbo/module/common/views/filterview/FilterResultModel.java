package com.jalleto.dianbo.module.common.views.filterview;

/**
 * The choice made in a filter tab: the tab's index and the chosen item's id and name.
 */
public class FilterResultModel {
    private final int tabIndex;
    private final int itemId;
    private final String name;

    public FilterResultModel(int tabIndex, int itemId, String name) {
        this.tabIndex = tabIndex;
        this.itemId = itemId;
        this.name = name;
    }

    public int getTabIndex() {
        return tabIndex;
    }

    public int getItemId() {
        return itemId;
    }

    public String getName() {
        return name;
    }
}
