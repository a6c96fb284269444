package com.jalleto.dianbo.module.common.utils;

import android.graphics.Typeface;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;

/**
 * Spans for prices and counts: colour a word, colour or size the digits, shrink the cents.
 */
public class SpannableTextViewUtils {

    private SpannableTextViewUtils() {
    }

    /**
     * Colours every occurrence of light in content.
     */
    public static SpannableString getHighlightStyle(String content, String light, int color) {
        SpannableString span = new SpannableString(content);
        int from = content.indexOf(light);
        while (from >= 0 && light.length() > 0) {
            span.setSpan(new ForegroundColorSpan(color), from, from + light.length(),
                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            from = content.indexOf(light, from + light.length());
        }
        return span;
    }

    /**
     * Colours every run of digits (a decimal point between digits belongs to the number).
     */
    public static SpannableStringBuilder getIntNumberHighLightStyle(String content, int color) {
        SpannableStringBuilder span = new SpannableStringBuilder(content == null ? "" : content);
        if (content == null) {
            return span;
        }
        int i = 0;
        while (i < content.length()) {
            if (Character.isDigit(content.charAt(i))) {
                int start = i;
                while (i < content.length() && (Character.isDigit(content.charAt(i))
                        || (content.charAt(i) == '.' && i + 1 < content.length()
                        && Character.isDigit(content.charAt(i + 1))))) {
                    i++;
                }
                span.setSpan(new ForegroundColorSpan(color), start, i, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            } else {
                i++;
            }
        }
        return span;
    }

    /**
     * Whole text in normalColor (0 keeps the view's colour); the integer digits of each number at
     * intNumberSize dp (0 keeps the size), bold when isBold.
     */
    public static SpannableStringBuilder getIntNumberSpecStyle(String content, int normalColor,
                                                               int intNumberSize, boolean isBold) {
        SpannableStringBuilder span = new SpannableStringBuilder(content);
        if (normalColor != 0) {
            span.setSpan(new ForegroundColorSpan(normalColor), 0, content.length(),
                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        int i = 0;
        while (i < content.length()) {
            char c = content.charAt(i);
            if (Character.isDigit(c)) {
                int start = i;
                while (i < content.length() && Character.isDigit(content.charAt(i))) {
                    i++;
                }
                if (intNumberSize > 0) {
                    span.setSpan(new AbsoluteSizeSpan(intNumberSize, true), start, i,
                            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                }
                if (isBold) {
                    span.setSpan(new StyleSpan(Typeface.BOLD), start, i, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                }
                // the cents after a decimal point are not part of the integer number
                if (i < content.length() - 1 && content.charAt(i) == '.'
                        && Character.isDigit(content.charAt(i + 1))) {
                    i++;
                    while (i < content.length() && Character.isDigit(content.charAt(i))) {
                        i++;
                    }
                }
            } else {
                i++;
            }
        }
        return span;
    }

    /**
     * Sets the decimal point and the digits after it to pointSize dp.
     */
    public static void setCentSpannableSize(SpannableStringBuilder span, int pointSize) {
        String text = span.toString();
        int point = text.indexOf('.');
        if (point < 0) {
            return;
        }
        int end = point + 1;
        while (end < text.length() && Character.isDigit(text.charAt(end))) {
            end++;
        }
        span.setSpan(new AbsoluteSizeSpan(pointSize, true), point, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
    }
}
