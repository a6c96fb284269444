/*
 * Builds a bottom-anchored action sheet from plain views: create makes a Dialog holding a vertical
 * LinearLayout, callers may add rows, and show appends one row per string from setItemList plus a
 * trailing cancel row before displaying it. Clicking a list row reports its list index to the
 * listener, while the cancel row only dismisses. create must be called first, since every other
 * method uses the dialog or layout it builds.
 */
package com.jalleto.dianbo.module.common.views.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.util.TypedValue;
import android.view.Display;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.jalleto.dianbo.module.common.R;

import java.util.List;

/**
 * 底部弹出对话框
 */

public class ButtomListDialog {

    private Context context;
    private Dialog dialog;
    private LinearLayout contentView;
    private List<String> dataList;
    private OnButtomListDialogListener buttomListDialogListener;
    /**
     * Index in contentView where the rows added by the last show begin; -1 until the first show.
     */
    private int dataViewStart = -1;
    public ButtomListDialog(Context context) {
        this.context= context;
    }

    public ButtomListDialog create() {
        dialog = new Dialog(context,  R.style.ActionSheetDialogStyle);

        contentView = new LinearLayout(context);
        contentView.setBackgroundColor(context.getResources().getColor(R.color.gray_bg));
        contentView.setOrientation(LinearLayout.VERTICAL);
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        contentView.setLayoutParams(layoutParams);

        dialog.setContentView(contentView);
        Window window = dialog.getWindow();
        window.setGravity(Gravity.BOTTOM);
        // The cast requires an Activity context; the window width is then set to the display's
        // full pixel width.
        Display  d = ((Activity) context).getWindowManager().getDefaultDisplay();
        WindowManager.LayoutParams p = dialog.getWindow().getAttributes();
        p.width = d.getWidth(); //宽度填满屏幕
        window.setAttributes(p);
        return this;
    }

    public void setButtomListDialogListener(OnButtomListDialogListener buttomListDialogListener) {
        this.buttomListDialogListener = buttomListDialogListener;
    }

    private TextView createTextView() {
        TextView textView = new TextView(context);
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,context.getResources().getDimensionPixelSize(R.dimen.common_40_dp));
        textView.setLayoutParams(layoutParams);
        // The dimension is already in pixels, so COMPLEX_UNIT_PX applies it without scaling it a
        // second time.
        textView.setTextSize(TypedValue.COMPLEX_UNIT_PX,context.getResources().getDimensionPixelOffset(R.dimen.text_size_16));
        textView.setGravity(Gravity.CENTER);
        textView.setBackgroundColor(context.getResources().getColor(R.color.white));
        return textView;
    }

    /**
     * 增加TextView
     */
    public void addButtomText(String text, boolean showBottomLine,final int position) {
        TextView textView = createTextView();
        textView.setText(text);
        // The divider drawable replaces the white background set in createTextView.
        if(showBottomLine)
            textView.setBackgroundDrawable(context.getResources().getDrawable(R.drawable.common_bottom_line));
        textView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // position is the caller-given index, not the child index in contentView; clicks
                // do nothing until a listener is set.
                if(buttomListDialogListener!=null)
                    buttomListDialogListener.onItemClick(position);
            }
        });
        contentView.addView(textView);
    }

    /**
     * 设置数据集
     */
    public void setItemList(List<String> dataList){
        this.dataList = dataList;

    }

    /**
     *  查找View
     */
    public <T> T find(int id) {
        // Unchecked cast: a wrong T fails with ClassCastException where the result is assigned.
        return (T) dialog.findViewById(id);
    }

    /**
     * 添加数据
     */
    private void initDataListView(){
        // Removes the rows of the previous show, and any row added after it, so repeated shows do
        // not duplicate them. Example: one caller row, then three items, gives 1 + 3 + cancel = 5
        // children and dataViewStart 1; the next show removes 5 - 1 = 4 views from index 1.
        if (dataViewStart >= 0) {
            contentView.removeViews(dataViewStart, contentView.getChildCount() - dataViewStart);
        }
        dataViewStart = contentView.getChildCount();
        if(dataList!=null) {
            for (int i = 0; i < dataList.size(); i++) {
                String info = dataList.get(i);
                // Only the last item is drawn without a divider.
                if (i == dataList.size() - 1) {
                    addButtomText(info, false, i);
                } else {
                    addButtomText(info, true, i);
                }
            }
            // Cancel is added only when a list was set; an empty list still yields a lone cancel
            // row.
            createCancel();
        }
    }

    public void show() {
        initDataListView();
        dialog.show();
    }

    private void createCancel(){
        TextView textView = createTextView();
        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) textView.getLayoutParams();
        // The margin goes into the view's own params object before addView, so it takes effect
        // when the row is added.
        layoutParams.topMargin = context.getResources().getDimensionPixelSize(R.dimen.common_10_dp);
        textView.setText("取消");
        textView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Dismisses without calling the item listener.
                dismiss();
            }
        });
        contentView.addView(textView);
    }


    public void dismiss() {
        dialog.dismiss();
    }

    public boolean isShowing(){
        return dialog.isShowing();
    }

    public interface OnButtomListDialogListener{
        void onItemClick(int position);
    }
}
