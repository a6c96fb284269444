package com.jalleto.dianbo.module.common.views.bottombar.weight;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.StateListDrawable;
import android.os.Build;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatTextView;

import com.jalleto.dianbo.module.common.R;
import com.jalleto.dianbo.module.common.utils.UIUtil;

/**
 * Shows a dot or a message count next to a bottom bar item, drawing its own rounded background
 * from the bv_* attributes or the setters.
 */
public class BadgeView extends AppCompatTextView {
    /**
     * 数字背景尺寸
     */
    private static final int NUMBER_SIZE = 18;
    /**
     * 圆圈背景尺寸
     */
    private static final int ROUND_POINT_SIZE = 10;
    private static final float BADGE_TEXT_SIZE = 10.0f;
    private static final int ROUND_POINT_TOP_MARGIN = 4;
    /**
     * 圆圈距离左侧的距离
     */
    private static final int ROUND_POINT_LEFT_MARGIN = 10;
    /**
     * 数字距离左侧的距离
     */
    private static final int ROUND_POINT_GREATER_THAN_TEN_LEFT_MARGIN = 8;
    private static final int NUMBER_LEFT_RIGHT_PADDING = 6;
    /**
     * 显示的最大数字
     */
    private static final int MAX_BADGE = 100;
    private static final String MAX_BADGE_TEXT = "99+";
    private static final int TEN_NUMBER = 10;
    /**
     * 不显示数字时的消息数
     */
    private static final int NONE_NUMBER = 0;
    // 背景颜色：默认透明
    private int mBackgroundColor;
    // 四个角圆角尺寸
    private int mCornerRadius;
    // 描边的宽度
    private int mStrokeWidth;
    // 描边的颜色
    private int mStrokeColor;
    // 圆角是否等于高度的一半
    private boolean mIsRadiusHalfHeight;
    // 是否宽高相等
    private boolean mIsWidthHeightEqual;
    // 背景形状
    private GradientDrawable mBackground = new GradientDrawable();
    private int mMessageNumber;

    public BadgeView(Context context) {
        this(context, null);
    }

    public BadgeView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public BadgeView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        obtainAttributes(context, attrs);
    }

    /**
     * 获取属性值；
     *
     * @param context context
     * @param attrs   属性
     */
    private void obtainAttributes(Context context, AttributeSet attrs) {
        // Unset attributes fall back to a transparent fill, no corner radius and no stroke.
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.BadgeView);
        mBackgroundColor = typedArray.getColor(R.styleable.BadgeView_bv_bg_color, Color.TRANSPARENT);
        mCornerRadius = typedArray.getDimensionPixelSize(R.styleable.BadgeView_bv_corner_radius, 0);
        mStrokeWidth = typedArray.getDimensionPixelSize(R.styleable.BadgeView_bv_stroke_width, 0);
        mStrokeColor = typedArray.getColor(R.styleable.BadgeView_bv_stroke_color, Color.TRANSPARENT);
        mIsRadiusHalfHeight = typedArray.getBoolean(R.styleable.BadgeView_bv_isRadiusHalfHeight, false);
        mIsWidthHeightEqual = typedArray.getBoolean(R.styleable.BadgeView_bv_isWidthHeightEqual, false);
        // The TypedArray must be recycled once the values are copied out.
        typedArray.recycle();
    }

    /**
     * 设置宽高相等
     * 在onCreate之后才能得到原始的宽高
     * 在某些特殊场景下，存在多次测量的可能性。故采用取大值的方式
     */
    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Squaring only applies once a layout has given a non-zero size, so the first pass uses
        // the parent's specs. The larger side wins so that repeated passes never shrink the view.
        if (isWidthHeightEqual() && getWidth() > 0 && getHeight() > 0) {
            int maxSize = Math.max(getWidth(), getHeight());
            int measureSpec = MeasureSpec.makeMeasureSpec(maxSize, MeasureSpec.EXACTLY);
            super.onMeasure(measureSpec, measureSpec);
        } else {
            super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        }
    }

    /**
     * 布局后更新背景，需要时将圆角设为高度的一半
     */
    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        if (isRadiusHalfHeight()) {
            // The radius must follow the laid-out height, so it is recomputed after each layout.
            setCornerRadius(getHeight() / 2);
        } else {
            setBgSelector();
        }
    }

    /**
     * A count of zero or less hides the badge. A count of 1 to 9 uses a fixed 18dp circle. A count
     * of 10 to 99 uses a wrap-content pill with 6dp side padding. A count of 100 or more shows
     * "99+". The layout params must already be MarginLayoutParams.
     */
    public void showMsg(int num) {
        this.mMessageNumber = num;
        if (mMessageNumber > NONE_NUMBER) {
            ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) getLayoutParams();
            setVisibility(VISIBLE);
            setTextSize(TypedValue.COMPLEX_UNIT_SP, BADGE_TEXT_SIZE);
            params.height = UIUtil.dip2px(NUMBER_SIZE);
            if (mMessageNumber < TEN_NUMBER) {
                params.width = UIUtil.dip2px(NUMBER_SIZE);
                setText(String.valueOf(mMessageNumber));
                setPadding(0, 0, 0, 0);
                // The negative left margin pulls the badge back over the item to its left.
                params.leftMargin = -UIUtil.dip2px(ROUND_POINT_LEFT_MARGIN);
            } else {
                params.width = ViewGroup.LayoutParams.WRAP_CONTENT;
                setPadding(UIUtil.dip2px(NUMBER_LEFT_RIGHT_PADDING), 0,
                        UIUtil.dip2px(NUMBER_LEFT_RIGHT_PADDING), 0);
                setText(mMessageNumber < MAX_BADGE ? String.valueOf(mMessageNumber) : MAX_BADGE_TEXT);
                params.leftMargin = -UIUtil.dip2px(ROUND_POINT_GREATER_THAN_TEN_LEFT_MARGIN);
            }
            setLayoutParams(params);
        } else {
            setVisibility(GONE);
        }
    }

    /**
     * Both values are in dp and are negated, so positive input moves the badge left and up.
     */
    public void badgeMargin(int leftMargin, int topMargin) {
        ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) getLayoutParams();
        if (params != null) {
            params.leftMargin = -UIUtil.dip2px(leftMargin);
            params.topMargin = -UIUtil.dip2px(topMargin);
            setLayoutParams(params);
        }
    }

    /**
     * A 10dp dot without a number. Unlike showMsg, the top margin here is positive.
     */
    public void showBadgePoint() {
        setVisibility(VISIBLE);
        ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) getLayoutParams();
        params.width = UIUtil.dip2px(ROUND_POINT_SIZE);
        params.height = UIUtil.dip2px(ROUND_POINT_SIZE);
        params.topMargin = UIUtil.dip2px(ROUND_POINT_TOP_MARGIN);
        params.leftMargin = -UIUtil.dip2px(ROUND_POINT_LEFT_MARGIN);
        setLayoutParams(params);
    }

    public void setIsRadiusHalfHeight(boolean isRadiusHalfHeight) {
        mIsRadiusHalfHeight = isRadiusHalfHeight;
        setBgSelector();
    }

    public int getMessageNumber() {
        return mMessageNumber;
    }

    public void setIsWidthHeightEqual(boolean isWidthHeightEqual) {
        mIsWidthHeightEqual = isWidthHeightEqual;
        setBgSelector();
    }

    @Override
    public void setBackgroundColor(int backgroundColor) {
        mBackgroundColor = backgroundColor;
        setBgSelector();
    }

    /**
     * The value is taken in dp and stored in px.
     */
    public void setCornerRadius(int cornerRadius) {
        mCornerRadius = UIUtil.dip2px(cornerRadius);
        setBgSelector();
    }

    /**
     * The value is taken in dp and stored in px.
     */
    public void setStrokeWidth(int strokeWidth) {
        mStrokeWidth = UIUtil.dip2px(strokeWidth);
        setBgSelector();
    }

    public void setStrokeColor(int strokeColor) {
        mStrokeColor = strokeColor;
        setBgSelector();
    }

    private boolean isRadiusHalfHeight() {
        return mIsRadiusHalfHeight;
    }

    private boolean isWidthHeightEqual() {
        return mIsWidthHeightEqual;
    }


    private void setDrawable(GradientDrawable gd, int color, int strokeColor) {
        gd.setColor(color);
        gd.setCornerRadius(mCornerRadius);
        gd.setStroke(mStrokeWidth, strokeColor);
    }

    /**
     * The same GradientDrawable is restyled on every call, and a new selector is built around it
     * each time.
     */
    private void setBgSelector() {
        StateListDrawable bg = new StateListDrawable();
        //正常状态时的背景
        setDrawable(mBackground, mBackgroundColor, mStrokeColor);
        bg.addState(new int[]{-android.R.attr.state_pressed}, mBackground);
        // View.setBackground exists only from API 16, so older levels use the deprecated call.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
            setBackground(bg);
        } else {
            setBackgroundDrawable(bg);
        }
    }

}
