/*
 * A horizontal bar of filter tabs. Each addFilterItem call creates a Tab record, holding the
 * choices, the caller's index, the title view and the chosen id, plus a weight-1 title so all tabs
 * share the width equally. Tapping a title makes showChoices build a fresh list of rows in a
 * PopupWindow below the bar; any popup already showing is dismissed first. A row tap records the
 * choice, updates the title and reports a FilterResultModel. mPopup is shared by showChoices, the
 * row clicks and resetFilterData.
 */
package com.jalleto.dianbo.module.common.views.filterview;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.jalleto.dianbo.module.common.views.filterview.listener.OnSelectResultListener;

import java.util.ArrayList;
import java.util.List;

/**
 * Bar of filter tabs side by side. Tapping a tab drops its choices below the bar; picking one
 * shows it as the tab's title, marks it and tells the OnSelectResultListener.
 * resetFilterData() puts every tab back to its first title and no choice.
 */
public class FilterTabView extends LinearLayout {
    /**
     * Red marks both a tab title that has a choice and the chosen row in its list.
     */
    private static final int SELECTED_COLOR = 0xFFFF3B30;
    private static final int NORMAL_COLOR = 0xFF333333;

    private final List<Tab> mTabs = new ArrayList<>();
    private OnSelectResultListener mListener;
    private PopupWindow mPopup;

    private static final class Tab {
        String name;
        List<FilterItemModel> data;
        int popupType;
        int tabIndex;
        TextView view;
        /**
         * Marker for no choice. Rows are coloured by comparing their item id with it.
         */
        int selectedId = Integer.MIN_VALUE;
    }

    public FilterTabView(Context context) {
        this(context, null);
    }

    public FilterTabView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
    }

    public void setOnSelectResultListener(OnSelectResultListener listener) {
        mListener = listener;
    }

    /**
     * Adds a tab titled tabName with these choices; tabIndex is reported with its results.
     */
    public void addFilterItem(String tabName, List<FilterItemModel> data, int popupType, int tabIndex) {
        final Tab tab = new Tab();
        tab.name = tabName;
        // A null list becomes an empty one, so the popup then opens with no rows.
        tab.data = data == null ? new ArrayList<FilterItemModel>() : data;
        tab.popupType = popupType;
        tab.tabIndex = tabIndex;
        TextView view = new TextView(getContext());
        view.setGravity(Gravity.CENTER);
        view.setTextColor(NORMAL_COLOR);
        view.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        // Titles are always rebuilt as name plus the arrow, both here and on reset.
        view.setText(tabName + " ▾");
        view.setOnClickListener(v -> showChoices(tab));
        tab.view = view;
        mTabs.add(tab);
        // Width 0 with weight 1 splits the bar equally among the tabs.
        addView(view, new LayoutParams(0, ViewGroup.LayoutParams.MATCH_PARENT, 1));
    }

    private void showChoices(final Tab tab) {
        // Only one popup is shown at a time.
        if (mPopup != null && mPopup.isShowing()) {
            mPopup.dismiss();
        }
        Context context = getContext();
        int padding = (int) (12 * getResources().getDisplayMetrics().density);
        LinearLayout list = new LinearLayout(context);
        list.setOrientation(VERTICAL);
        list.setBackgroundColor(Color.WHITE);
        for (final FilterItemModel item : tab.data) {
            TextView row = new TextView(context);
            row.setText(item.getName());
            row.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
            // The list is rebuilt on every tap, so the current choice is coloured afresh each
            // time.
            row.setTextColor(item.getId() == tab.selectedId ? SELECTED_COLOR : NORMAL_COLOR);
            row.setPadding(padding, padding, padding, padding);
            row.setOnClickListener(v -> {
                mPopup.dismiss();
                tab.selectedId = item.getId();
                tab.view.setText(item.getName() + " ▾");
                tab.view.setTextColor(SELECTED_COLOR);
                if (mListener != null) {
                    // The reported index is the value passed to addFilterItem, not the tab's
                    // position in the bar.
                    mListener.onSelectResult(new FilterResultModel(tab.tabIndex, item.getId(), item.getName()));
                }
            });
            list.addView(row, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        }
        // A focusable popup takes the touches, and with a background and outside touches enabled,
        // a tap outside or the back key closes it.
        mPopup = new PopupWindow(list, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        mPopup.setBackgroundDrawable(new ColorDrawable(Color.WHITE));
        mPopup.setOutsideTouchable(true);
        mPopup.showAsDropDown(this);
    }

    /**
     * Every tab back to its first title, with nothing chosen.
     */
    public void resetFilterData() {
        if (mPopup != null && mPopup.isShowing()) {
            mPopup.dismiss();
        }
        for (Tab tab : mTabs) {
            // Only the stored choice and the title are reset; the next popup is built from scratch
            // anyway.
            tab.selectedId = Integer.MIN_VALUE;
            tab.view.setText(tab.name + " ▾");
            tab.view.setTextColor(NORMAL_COLOR);
        }
    }
}
