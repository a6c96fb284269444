/*
 * Builds a small dialog in code rather than from a layout. Builder collects an icon type and a tip
 * word. create() assembles a vertical box with a translucent black, rounded background, adds a
 * spinner for ICON_TYPE_LOADING and a white text line when the word is non-empty, and makes the
 * box the content of a TipDialog. The dialog's window has no title, a transparent background and
 * no dimming. Every size is given in dp and converted with the screen density.
 */
package com.jalleto.dianbo.module.common.views.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.GradientDrawable;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

/**
 * Small dark box in the middle of the screen, with a spinner while a request runs (icon type
 * 1) and an optional tip word; built by TipDialog.Builder.
 */
public class TipDialog extends Dialog {

    /** no icon, only the word */
    public static final int ICON_TYPE_NOTHING = 0;
    /** a spinner */
    public static final int ICON_TYPE_LOADING = 1;

    public TipDialog(Context context) {
        super(context);
        Window window = getWindow();
        if (window != null) {
            // requestFeature must run before any content is set, so it belongs here in the
            // constructor; create() calls setContentView only afterwards.
            window.requestFeature(Window.FEATURE_NO_TITLE);
            // A transparent window background lets only the rounded box drawn by create() show,
            // and a dim amount of 0 leaves the screen behind it undarkened.
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            window.setDimAmount(0f);
        }
    }

    public static class Builder {
        private final Context mContext;
        /**
         * Any value other than ICON_TYPE_LOADING, including unknown ones, gives no spinner.
         */
        private int mIconType = ICON_TYPE_NOTHING;
        private CharSequence mTipWord;

        public Builder(Context context) {
            mContext = context;
        }

        public Builder setIconType(int iconType) {
            mIconType = iconType;
            return this;
        }

        public Builder setTipWord(CharSequence tipWord) {
            mTipWord = tipWord;
            return this;
        }

        public TipDialog create() {
            // Cancelable by default, so the back key closes it.
            return create(true);
        }

        public TipDialog create(boolean cancelable) {
            TipDialog dialog = new TipDialog(mContext);
            dialog.setCancelable(cancelable);
            // Even a cancelable dialog never closes on a tap outside the box.
            dialog.setCanceledOnTouchOutside(false);
            float density = mContext.getResources().getDisplayMetrics().density;
            // Example at density 2.0: padding 40px, minimum box 200x200px and corner radius 24px.
            int padding = (int) (20 * density);

            LinearLayout box = new LinearLayout(mContext);
            box.setOrientation(LinearLayout.VERTICAL);
            box.setGravity(Gravity.CENTER);
            box.setPadding(padding, padding, padding, padding);
            box.setMinimumWidth((int) (100 * density));
            box.setMinimumHeight((int) (100 * density));
            GradientDrawable bg = new GradientDrawable();
            // Alpha 0xCC makes the black about 80% opaque.
            bg.setColor(0xCC000000);
            bg.setCornerRadius(12 * density);
            box.setBackground(bg);

            if (mIconType == ICON_TYPE_LOADING) {
                ProgressBar progress = new ProgressBar(mContext);
                progress.setIndeterminate(true);
                box.addView(progress, new LinearLayout.LayoutParams((int) (32 * density), (int) (32 * density)));
            }
            // isEmpty is true for both null and "", so a spinner-only dialog has no text view;
            // with neither icon nor word the box is empty but keeps its minimum size.
            if (!TextUtils.isEmpty(mTipWord)) {
                TextView word = new TextView(mContext);
                word.setText(mTipWord);
                word.setTextColor(Color.WHITE);
                word.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
                word.setGravity(Gravity.CENTER);
                LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(
                        ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                // The gap above the word is added only when a spinner sits above it.
                if (mIconType == ICON_TYPE_LOADING) {
                    lp.topMargin = (int) (12 * density);
                }
                box.addView(word, lp);
            }
            dialog.setContentView(box);
            return dialog;
        }
    }
}
