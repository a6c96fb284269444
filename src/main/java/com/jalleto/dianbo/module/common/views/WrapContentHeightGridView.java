/*
 * A GridView that, when its layout height is WRAP_CONTENT, measures with an effectively unbounded
 * AT_MOST height so the grid grows to fit all its rows instead of scrolling internally; any other
 * height is measured exactly as GridView normally would.
 */
package com.jalleto.dianbo.module.common.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.widget.GridView;

public class WrapContentHeightGridView extends GridView {

    public WrapContentHeightGridView(Context context) {
        super(context);
    }

    public WrapContentHeightGridView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
    }

    public WrapContentHeightGridView(Context context, AttributeSet attributeSet, int defStyle) {
        super(context, attributeSet, defStyle);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {

        if (getLayoutParams().height == ViewGroup.LayoutParams.WRAP_CONTENT) {//当指定WRAP_CONTENT时，GridView的高度自适应

            // MeasureSpec keeps the mode in the top two bits, so the size is shifted right by two
            // to stay inside the size field while remaining huge.
            int expandSpec = MeasureSpec.makeMeasureSpec(
                    Integer.MAX_VALUE >> 2, MeasureSpec.AT_MOST);
            super.onMeasure(widthMeasureSpec, expandSpec);

        } else {//指定了具体的高度
            super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        }

    }
}
