/*
 * Converts dp to pixels and reads the screen size from the system display metrics. It also looks
 * up app dimensions, swaps backgrounds and shows or hides the soft keyboard through
 * InputMethodManager.
 */
package com.jalleto.dianbo.module.common.utils;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import com.jalleto.dianbo.module.common.base.BaseApplication;

/**
 * Screen sizes, dp conversion, dimension lookup and soft keyboard helpers.
 */
public class UIUtil {

    private UIUtil() {
    }

    private static DisplayMetrics metrics() {
        // System resources need no context, so these helpers can be called from anywhere.
        return Resources.getSystem().getDisplayMetrics();
    }

    public static int dip2px(float dp) {
        // Adding 0.5 before the cast rounds to nearest: 10 dp at density 2.75 is 27.5 + 0.5 = 28
        // px, where truncation would give 27.
        return (int) (dp * metrics().density + 0.5f);
    }

    public static int dip2px(double dp) {
        return dip2px((float) dp);
    }

    public static int getScreenWidth() {
        return metrics().widthPixels;
    }

    public static int getScreenHeight() {
        return metrics().heightPixels;
    }

    /**
     * "width*height" in pixels, as sent with every request.
     */
    public static String getResolution() {
        return getScreenWidth() + "*" + getScreenHeight();
    }

    public static int getDimensionPixelSize(int dimenRes) {
        return BaseApplication.getAppInstance().getResources().getDimensionPixelSize(dimenRes);
    }

    /**
     * Replaces the background and keeps the view's current padding.
     */
    public static void setBackgroundKeepingPadding(View view, Drawable drawable) {
        // Padding is read before setBackground because a drawable with its own padding can replace
        // the view's padding.
        int left = view.getPaddingLeft();
        int top = view.getPaddingTop();
        int right = view.getPaddingRight();
        int bottom = view.getPaddingBottom();
        view.setBackground(drawable);
        view.setPadding(left, top, right, bottom);
    }

    public static void hideKeyboard(View view) {
        if (view == null) {
            return;
        }
        hideKeyboard(view.getContext(), view);
    }

    public static void hideKeyboard(Context context, View view) {
        InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            // Hiding goes by the view's window token, so any view in that window can be passed.
            imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }

    public static void showKeyboard(View view) {
        // The view is made focusable and focused first, because showSoftInput only opens the
        // keyboard for the view that holds input focus.
        view.setFocusable(true);
        view.setFocusableInTouchMode(true);
        view.requestFocus();
        InputMethodManager imm = (InputMethodManager) view.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            imm.showSoftInput(view, InputMethodManager.SHOW_IMPLICIT);
        }
    }
}
