// Stand-in for the PickerView library (com.bigkoo.pickerview): a plain dialog with up to three
// linked wheels (the second lists the entries under the first's choice, the third those under the
// second's); OK reports the chosen row of each.
package com.bigkoo.pickerview.view;

import android.app.AlertDialog;
import android.content.Context;
import android.widget.LinearLayout;
import android.widget.NumberPicker;

import com.bigkoo.pickerview.listener.OnOptionsSelectListener;

import java.util.Collections;
import java.util.List;

public class OptionsPickerView<T> {
    private final AlertDialog mDialog;
    private final NumberPicker[] mWheels = new NumberPicker[3];
    private List<T> mItems1 = Collections.emptyList();
    private List<? extends List<T>> mItems2;
    private List<? extends List<? extends List<T>>> mItems3;

    public OptionsPickerView(Context context, String title, OnOptionsSelectListener listener) {
        LinearLayout row = new LinearLayout(context);
        row.setOrientation(LinearLayout.HORIZONTAL);
        for (int i = 0; i < 3; i++) {
            mWheels[i] = new NumberPicker(context);
            mWheels[i].setWrapSelectorWheel(false);
            row.addView(mWheels[i], new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1));
        }
        mWheels[0].setOnValueChangedListener((p, old, now) -> refresh(1));
        mWheels[1].setOnValueChangedListener((p, old, now) -> refresh(2));
        mDialog = new AlertDialog.Builder(context)
                .setTitle(title)
                .setView(row)
                .setNegativeButton(android.R.string.cancel, null)
                .setPositiveButton(android.R.string.ok, (d, which) -> listener.onOptionsSelect(
                        mWheels[0].getValue(), mWheels[1].getValue(), mWheels[2].getValue(), row))
                .create();
    }

    public void setPicker(List<T> options1, List<? extends List<T>> options2, List<? extends List<? extends List<T>>> options3) {
        mItems1 = options1;
        mItems2 = options2;
        mItems3 = options3;
        fill(mWheels[0], options1);
        refresh(1);
    }

    /**
     * Works only after setPicker. Called before it, each wheel has a single row, so NumberPicker
     * clamps the values to 0, and setPicker's refill keeps 0. PickerView instead stores the
     * choices and applies them in setPicker.
     */
    public void setSelectOptions(int option1, int option2, int option3) {
        mWheels[0].setValue(option1);
        refresh(1);
        mWheels[1].setValue(option2);
        refresh(2);
        mWheels[2].setValue(option3);
    }

    public void show() {
        mDialog.show();
    }

    /** Refills the wheels from the given column on, after the choice left of it changed. */
    private void refresh(int column) {
        int o1 = mWheels[0].getValue();
        if (column <= 1) {
            fill(mWheels[1], mItems2 == null || o1 >= mItems2.size() ? null : mItems2.get(o1));
        }
        int o2 = mWheels[1].getValue();
        fill(mWheels[2], mItems3 == null || o1 >= mItems3.size() || o2 >= mItems3.get(o1).size()
                ? null : mItems3.get(o1).get(o2));
    }

    private static void fill(NumberPicker wheel, List<?> items) {
        int n = items == null ? 0 : items.size();
        String[] names = new String[Math.max(n, 1)];
        names[0] = "";
        for (int i = 0; i < n; i++) {
            names[i] = String.valueOf(items.get(i));
        }
        wheel.setDisplayedValues(null);
        wheel.setMinValue(0);
        wheel.setMaxValue(names.length - 1);
        wheel.setDisplayedValues(names);
        wheel.setVisibility(items == null ? android.view.View.GONE : android.view.View.VISIBLE);
    }
}
