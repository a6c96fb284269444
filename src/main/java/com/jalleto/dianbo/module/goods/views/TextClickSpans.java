package com.jalleto.dianbo.module.goods.views;

import android.text.TextPaint;
import android.text.style.ClickableSpan;

/**
 * A clickable stretch of text drawn like the text around it, without an underline; callers
 * give the click.
 */
public abstract class TextClickSpans extends ClickableSpan {
    @Override
    public void updateDrawState(TextPaint ds) {
        ds.setUnderlineText(false);
    }
}
