/*
 * Paints a rounded button background in three layers: a filled background, a filled progress bar
 * growing from the left, and a stroked border. Sizes and colors come from ProgressButton
 * attributes read once in the constructor, with defaults where unset. onBoundsChange lays out the
 * inset rectangles, setProgress and resetProgress store the values and invalidate, and draw
 * recomputes the bar's right edge from progress/max on each pass.
 */
package com.jalleto.dianbo.module.common.views.button;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;

import com.jalleto.dianbo.module.common.R;
import com.jalleto.dianbo.module.common.utils.UIUtil;

public class ProgressDrawable extends Drawable {
    /**
     * 默认进度条的颜色 #20EE0000
     */
    private static final int DEFAULT_PROGRESS_COLOR = Color.parseColor("#20EE0000");
    private static final int DEFAULT_BACKGROUND_COLOR = Color.WHITE;
    /**
     * 默认进度条 圆角 3dp
     */
    private static final float DEFAULT_RADIUS = 3.0f;
    /**
     * 默认边框的颜色 #EE0000
     */
    private static final int DEFAULT_BORDER_COLOR = Color.parseColor("#EE0000");
    /**
     * 默认边框宽度 0.5dp
     */
    private static final float DEFAULT_STROKE_WIDTH = 0.5f;
    /**
     * 默认进度的总值
     */
    private static final long MAX_PROGRESS = 100;
    /**
     * 进度条颜色
     */
    private int mProgressColor;
    /**
     * 背景色
     */
    private int mBackgroundColor;
    /**
     * setAlpha and setColorFilter change only these two paints; the border paint keeps its own
     * alpha and filter.
     */
    private Paint mBackgroundPaint = new Paint(Paint.ANTI_ALIAS_FLAG), mProgressPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    /**
     * 边框paint
     */
    private Paint mBackgroundBorderPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    /**
     * mBackgroundRectF and mRectF hold the same inset rectangle, filled by one paint and stroked
     * by the other.
     */
    private RectF mBackgroundRectF = new RectF(), mRectF = new RectF();
    /**
     * Top and bottom come from the background rectangle, left is set by setProgress or
     * resetProgress, and right is recomputed in draw.
     */
    private RectF mProgressRectF = new RectF();
    /**
     * 圆角的大小
     */
    private float mRoundCorner;
    /**
     * 描边的宽度
     */
    private float mStrokeWidth;
    /**
     * 描边的颜色
     */
    private int mBorderColor;
    /**
     * 当前进度
     */
    private long mProgress;
    /**
     * 最大的进度
     */
    private long max = MAX_PROGRESS;

    /**
     * initAttr must run first, since the paints below take the color and width fields it fills.
     */
    ProgressDrawable(Context context, AttributeSet attributeSet) {
        initAttr(context, attributeSet);
        //初始化背景paint
        mBackgroundPaint.setStyle(Paint.Style.FILL);
        mBackgroundPaint.setColor(mBackgroundColor);
        // 初始化进度条paint
        mProgressPaint.setStyle(Paint.Style.FILL);
        mProgressPaint.setColor(mProgressColor);

        mBackgroundBorderPaint.setStyle(Paint.Style.STROKE);
        mBackgroundBorderPaint.setStrokeWidth(mStrokeWidth);
        mBackgroundBorderPaint.setColor(mBorderColor);
    }

    /**
     * The bar starts at the stroke width instead of 0 from here on; its width still comes from
     * draw's fraction of the background width.
     */
    void setProgress(long progress, long max) {
        mProgressRectF.left = mStrokeWidth;
        mBackgroundPaint.setColor(mBackgroundColor);
        this.mProgress = progress;
        this.max = max;
        invalidateSelf();
    }

    /**
     * Returns to 0 of 100; the right edge set here is replaced in draw, which computes 0 for
     * progress 0.
     */
    void resetProgress() {
        mBackgroundPaint.setColor(mBackgroundColor);
        this.mProgress = 0L;
        this.max = MAX_PROGRESS;
        mProgressRectF.right = mStrokeWidth;
        mProgressRectF.left = 0.0f;
        invalidateSelf();
    }

    @Override
    protected void onBoundsChange(Rect bounds) {
        super.onBoundsChange(bounds);
        // Insets every side by the stroke width: bounds 0,0,200,60 with a 2px stroke give
        // 2,2,198,58.
        mRectF.set(bounds.left + mStrokeWidth, bounds.top + mStrokeWidth, bounds.right - mStrokeWidth
                , bounds.bottom - mStrokeWidth);
        mBackgroundRectF = new RectF(bounds.left + mStrokeWidth, bounds.top + mStrokeWidth,
                bounds.right - mStrokeWidth, bounds.bottom - mStrokeWidth);
        // The bar has zero width until draw applies a progress value.
        mProgressRectF.set(0, mBackgroundRectF.top, 0
                , mBackgroundRectF.bottom);
    }

    @Override
    public void draw(Canvas canvas) {
        // Float math on width times progress over max: width 196, progress 30, max 120 gives 49.
        // max stays positive because the default is 100 and ProgressButton passes only max > 0.
        mProgressRectF.right = mBackgroundRectF.width() * mProgress / max;
        // Drawn in this order so the bar covers the background and the border stays on top of
        // both.
        canvas.drawRoundRect(mBackgroundRectF, mRoundCorner, mRoundCorner, mBackgroundPaint);
        canvas.drawRoundRect(mProgressRectF, mRoundCorner, mRoundCorner, mProgressPaint);
        canvas.drawRoundRect(mRectF, mRoundCorner, mRoundCorner, mBackgroundBorderPaint);
    }

    @Override
    public void setAlpha(int alpha) {
        mBackgroundPaint.setAlpha(alpha);
        mProgressPaint.setAlpha(alpha);
    }

    @Override
    public void setColorFilter(ColorFilter colorFilter) {
        mBackgroundPaint.setColorFilter(colorFilter);
        mProgressPaint.setColorFilter(colorFilter);
    }

    @Override
    public int getOpacity() {
        // Translucent because the paint colors can carry alpha and setAlpha can lower it.
        return PixelFormat.TRANSLUCENT;
    }

    /**
     * 读取边框宽度、圆角、边框色、进度条颜色和背景色，未设置时使用默认值
     *
     * @param context      上下文
     * @param attributeSet 属性值
     */
    private void initAttr(Context context, AttributeSet attributeSet) {
        // The TypedArray is recycled at the end, after all values are copied into fields.
        TypedArray typedArray = context.obtainStyledAttributes(attributeSet, R.styleable.ProgressButton);
        // getDimension returns pixels, so the dp defaults are passed through UIUtil.dip2px.
        mStrokeWidth = typedArray.getDimension(R.styleable.ProgressButton_pb_stroke_width,
                UIUtil.dip2px(DEFAULT_STROKE_WIDTH));
        mRoundCorner = typedArray.getDimension(R.styleable.ProgressButton_pb_button_radius,
                UIUtil.dip2px(DEFAULT_RADIUS));
        mBorderColor = typedArray.getColor(R.styleable.ProgressButton_pb_border_color, DEFAULT_BORDER_COLOR);
        mProgressColor = typedArray.getColor(R.styleable.ProgressButton_pb_progress_color, DEFAULT_PROGRESS_COLOR);
        mBackgroundColor = typedArray.getColor(R.styleable.ProgressButton_pb_background_color, DEFAULT_BACKGROUND_COLOR);
        typedArray.recycle();
    }
}
