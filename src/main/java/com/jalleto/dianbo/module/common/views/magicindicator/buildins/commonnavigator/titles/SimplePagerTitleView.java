/*
 * Tab title text view that the navigator drives through IPagerTitleView: onSelected and
 * onDeselected apply the selected or normal colour, size and weight, while onLeave and onEnter do
 * nothing here, so subclasses decide how a swipe looks. The setters only store values, which take
 * effect at the next select or deselect call, so they should be set before the navigator selects a
 * tab.
 */
package com.jalleto.dianbo.module.common.views.magicindicator.buildins.commonnavigator.titles;

import android.content.Context;
import android.graphics.Typeface;
import android.view.Gravity;

import androidx.appcompat.widget.AppCompatTextView;

import com.jalleto.dianbo.module.common.views.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;

/**
 * Tab title text: the selected tab in selectedColor (and selectedTextSize, bold when asked),
 * the others in normalColor and normalTextSize. Sizes are in sp; 0 keeps the current size.
 */
public class SimplePagerTitleView extends AppCompatTextView implements IPagerTitleView {

    protected int mSelectedColor;
    protected int mNormalColor;
    private float mSelectedTextSize;
    private float mNormalTextSize;
    private boolean mSelectedTextBold;
    private boolean mNormalTextBold;

    public SimplePagerTitleView(Context context) {
        super(context, null);
        setGravity(Gravity.CENTER);
        // Horizontal padding of 10dp, which is 30 pixels on each side at density 3.
        int padding = (int) (10 * context.getResources().getDisplayMetrics().density);
        setPadding(padding, 0, padding, 0);
        setSingleLine();
    }

    @Override
    public void onSelected(int index, int totalCount) {
        setTextColor(mSelectedColor);
        if (mSelectedTextSize > 0) {
            // The one-argument setTextSize takes sp, so 14 means 14sp; a size of 0, the default,
            // leaves the current size untouched.
            setTextSize(mSelectedTextSize);
        }
        // The typeface is set on both paths, so a tab that was bold while selected goes back to
        // normal weight when deselected.
        setTypeface(null, mSelectedTextBold ? Typeface.BOLD : Typeface.NORMAL);
    }

    @Override
    public void onDeselected(int index, int totalCount) {
        setTextColor(mNormalColor);
        if (mNormalTextSize > 0) {
            setTextSize(mNormalTextSize);
        }
        setTypeface(null, mNormalTextBold ? Typeface.BOLD : Typeface.NORMAL);
    }

    /**
     * Empty so that the colour changes only on selection; subclasses such as
     * ColorFlipPagerTitleView override these.
     */
    @Override
    public void onLeave(int index, int totalCount, float leavePercent, boolean leftToRight) {
    }

    @Override
    public void onEnter(int index, int totalCount, float enterPercent, boolean leftToRight) {
    }

    public int getSelectedColor() {
        return mSelectedColor;
    }

    public void setSelectedColor(int selectedColor) {
        mSelectedColor = selectedColor;
    }

    public int getNormalColor() {
        return mNormalColor;
    }

    public void setNormalColor(int normalColor) {
        mNormalColor = normalColor;
    }

    public void setSelectedTextSize(float size) {
        mSelectedTextSize = size;
    }

    public void setNormalTextSize(float size) {
        mNormalTextSize = size;
    }

    public void setSelectedTextBold(boolean bold) {
        mSelectedTextBold = bold;
    }

    public void setNormalTextBold(boolean bold) {
        mNormalTextBold = bold;
    }
}
