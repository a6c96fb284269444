/*
 * Builds and installs the rounded background shared by the Round* views. fromAttributeSet reads
 * the RoundButton styleable into a new drawable and settles the corners: per-corner radii come
 * first, then a single rb_radius, then the adjust-to-bounds rule. applyTo decides whether to
 * install it on a view. While the adjust flag is on, onBoundsChange recomputes the radius every
 * time the bounds change.
 */
package com.jalleto.dianbo.module.common.views.drawable;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.graphics.Rect;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.view.View;

import com.jalleto.dianbo.module.common.R;

/**
 * Solid rounded background of the Round* views: fill colour, stroke and corner radius come from
 * the rb_* attributes, and with rb_isRadiusAdjustBounds the radius follows half the shorter side.
 */
public class RoundButtonDrawable extends GradientDrawable {

    /**
     * Defaults to true, so a drawable with no radius given is drawn as a pill.
     */
    private boolean mRadiusAdjustBounds = true;
    private int mStrokeWidth = 0;
    private ColorStateList mStrokeColors;
    /**
     * Records whether rb_backgroundColor was given, so applyTo knows whether a layout colour may
     * fill the shape.
     */
    private boolean mHasBgColor;

    public void setBgData(ColorStateList colors) {
        // A ColorStateList lets the fill change with view states such as pressed.
        setColor(colors);
    }

    public void setStrokeData(int width, ColorStateList colors) {
        mStrokeWidth = width;
        mStrokeColors = colors;
        setStroke(width, colors);
    }

    public int getStrokeWidth() {
        return mStrokeWidth;
    }

    public ColorStateList getStrokeColors() {
        return mStrokeColors;
    }

    /**
     * When true the corners are half the shorter side (a pill or a circle).
     */
    public void setIsRadiusAdjustBounds(boolean isRadiusAdjustBounds) {
        mRadiusAdjustBounds = isRadiusAdjustBounds;
        // Turning the flag on does not change the radius at once; onBoundsChange applies it at the
        // next bounds change.
        invalidateSelf();
    }

    @Override
    public void setCornerRadii(float[] radii) {
        // explicit corners win over the half-height rule
        mRadiusAdjustBounds = false;
        super.setCornerRadii(radii);
    }

    @Override
    protected void onBoundsChange(Rect r) {
        super.onBoundsChange(r);
        if (mRadiusAdjustBounds) {
            // Example: 300x100 bounds give a radius of 50 (a pill), and 100x100 bounds give 50 (a
            // circle).
            setCornerRadius(Math.min(r.width(), r.height()) / 2f);
        }
    }

    /**
     * Gives a Round* view its background from its attributes, keeping the view's padding. A
     * background set in the layout with android:background stays, unless it is a plain colour:
     * then that colour fills the rounded shape (when no rb_backgroundColor is given).
     */
    static void applyTo(View view, AttributeSet attrs, int defStyleAttr) {
        RoundButtonDrawable background = fromAttributeSet(view.getContext(), attrs, defStyleAttr);
        // Reads the raw android:background attribute of the tag itself, so a background that comes
        // only from a style or theme does not count here.
        boolean layoutBackground = attrs != null
                && attrs.getAttributeValue("http://schemas.android.com/apk/res/android", "background") != null;
        if (layoutBackground && view.getBackground() != null) {
            // Image, selector or other non-colour backgrounds are left in place, and neither
            // background nor padding is changed.
            if (!(view.getBackground() instanceof ColorDrawable)) {
                return;
            }
            if (!background.mHasBgColor) {
                // The layout colour fills the rounded shape only when rb_backgroundColor is
                // absent; otherwise the rb colour wins.
                background.setColor(((ColorDrawable) view.getBackground()).getColor());
            }
        }
        int left = view.getPaddingLeft();
        int top = view.getPaddingTop();
        int right = view.getPaddingRight();
        int bottom = view.getPaddingBottom();
        // setBackground can replace the padding with the drawable's own, so the padding saved
        // above is put back right after.
        view.setBackground(background);
        view.setPadding(left, top, right, bottom);
    }

    public static RoundButtonDrawable fromAttributeSet(Context context, AttributeSet attrs, int defStyleAttr) {
        // defStyleAttr supplies default rb_* values from the view's theme style.
        TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.RoundButton, defStyleAttr, 0);
        ColorStateList bgColors = ta.getColorStateList(R.styleable.RoundButton_rb_backgroundColor);
        ColorStateList borderColors = ta.getColorStateList(R.styleable.RoundButton_rb_borderColor);
        int borderWidth = ta.getDimensionPixelSize(R.styleable.RoundButton_rb_borderWidth, 0);
        boolean adjustBounds = ta.getBoolean(R.styleable.RoundButton_rb_isRadiusAdjustBounds, true);
        int radius = ta.getDimensionPixelSize(R.styleable.RoundButton_rb_radius, 0);
        int topLeft = ta.getDimensionPixelSize(R.styleable.RoundButton_rb_radiusTopLeft, 0);
        int topRight = ta.getDimensionPixelSize(R.styleable.RoundButton_rb_radiusTopRight, 0);
        int bottomLeft = ta.getDimensionPixelSize(R.styleable.RoundButton_rb_radiusBottomLeft, 0);
        int bottomRight = ta.getDimensionPixelSize(R.styleable.RoundButton_rb_radiusBottomRight, 0);
        ta.recycle();

        RoundButtonDrawable bg = new RoundButtonDrawable();
        // Without rb_backgroundColor the fill is colour 0, which is fully transparent.
        bg.setBgData(bgColors != null ? bgColors : ColorStateList.valueOf(0));
        bg.mHasBgColor = bgColors != null;
        bg.setStrokeData(borderWidth, borderColors);
        if (topLeft > 0 || topRight > 0 || bottomLeft > 0 || bottomRight > 0) {
            // The radii go in x,y pairs for top-left, top-right, bottom-right and bottom-left.
            // Example: only rb_radiusTopLeft = 8px gives [8,8,0,0,0,0,0,0].
            bg.setCornerRadii(new float[]{topLeft, topLeft, topRight, topRight,
                    bottomRight, bottomRight, bottomLeft, bottomLeft});
            adjustBounds = false;
        } else {
            bg.setCornerRadius(radius);
            // A positive rb_radius fixes the corners. At 0, rb_isRadiusAdjustBounds (default true)
            // decides.
            if (radius > 0) {
                adjustBounds = false;
            }
        }
        // Must come after setCornerRadii, because that override clears the flag; this call sets
        // the final value.
        bg.setIsRadiusAdjustBounds(adjustBounds);
        return bg;
    }
}
