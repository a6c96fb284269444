package com.jalleto.dianbo.module.common.utils;

import android.content.Context;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;

import androidx.core.content.ContextCompat;

import java.math.BigDecimal;
import java.math.RoundingMode;

/**
 * Text spans of the live room and goods pages.
 */
public class TextUtils {

    private TextUtils() {
    }

    /**
     * "¥" + price (in fen, as StringUtils.priceFormat takes it) in yuan with two decimals: the sign
     * at signSize, the yuan at integerSize and the cents at decimalSize (pixel sizes).
     */
    public static SpannableString getPriceText(double price, int signSize, int integerSize, int decimalSize) {
        String number = new BigDecimal(price).movePointLeft(2).setScale(2, RoundingMode.HALF_UP).toPlainString();
        String text = "¥" + number;
        SpannableString span = new SpannableString(text);
        int point = text.indexOf('.');
        span.setSpan(new AbsoluteSizeSpan(signSize), 0, 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        span.setSpan(new AbsoluteSizeSpan(integerSize), 1, point, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        span.setSpan(new AbsoluteSizeSpan(decimalSize), point, text.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        return span;
    }

    /**
     * The text with the last occurrence of highlight in the colour resource colorRes.
     */
    public static SpannableString getSpannable(Context context, String text, String highlight, int colorRes) {
        SpannableString span = new SpannableString(text == null ? "" : text);
        if (text == null || highlight == null || highlight.isEmpty()) {
            return span;
        }
        int start = text.lastIndexOf(highlight);
        if (start >= 0) {
            span.setSpan(new ForegroundColorSpan(ContextCompat.getColor(context, colorRes)), start,
                    start + highlight.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        return span;
    }
}
