package com.jalleto.dianbo.module.common.views.bottombar.listener;

/**
 * Taps on the bottom bar's items: a new item, or the item that is already checked.
 */
public interface OnBottomBarSelectListener {
    void onBottomBarSelect(int index, int oldIndex, String tag);

    void onBottomBarSelectRepeat(int index, int oldIndex, String tag);
}
