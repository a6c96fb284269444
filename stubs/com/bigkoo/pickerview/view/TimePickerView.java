// Stand-in for the PickerView library (com.bigkoo.pickerview): a plain dialog with the platform's
// date picker, limited to the range; OK reports the chosen date.
package com.bigkoo.pickerview.view;

import android.app.AlertDialog;
import android.content.Context;
import android.widget.DatePicker;

import com.bigkoo.pickerview.listener.OnTimeSelectListener;

import java.util.Calendar;

public class TimePickerView {
    private final AlertDialog mDialog;

    public TimePickerView(Context context, Calendar date, Calendar start, Calendar end, OnTimeSelectListener listener) {
        // This stub picks the date with the platform DatePicker in a plain dialog, unlike
        // PickerView, which shows its own scrolling wheel columns.
        DatePicker picker = new DatePicker(context);
        if (start != null) picker.setMinDate(start.getTimeInMillis());
        if (end != null) picker.setMaxDate(end.getTimeInMillis());
        Calendar at = date != null ? date : Calendar.getInstance();
        picker.updateDate(at.get(Calendar.YEAR), at.get(Calendar.MONTH), at.get(Calendar.DAY_OF_MONTH));
        mDialog = new AlertDialog.Builder(context)
                .setView(picker)
                .setNegativeButton(android.R.string.cancel, null)
                .setPositiveButton(android.R.string.ok, (d, which) -> {
                    Calendar chosen = Calendar.getInstance();
                    chosen.clear();
                    chosen.set(picker.getYear(), picker.getMonth(), picker.getDayOfMonth());
                    listener.onTimeSelect(chosen.getTime(), picker);
                })
                .create();
    }

    public void show() {
        mDialog.show();
    }
}
