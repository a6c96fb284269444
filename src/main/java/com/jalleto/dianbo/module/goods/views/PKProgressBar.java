/*
 * Draws a two-sided score bar. A thick red-gradient line grows from the left edge and a second
 * gradient line grows leftward from the screen width, with each side's score printed near its
 * outer end. showProgressAnimation grows both lines step by step to half the screen width as an
 * opening effect. updateProgress then sets each side's length to its share of the total score, so
 * the two lengths add up to the full width. onDraw rebuilds both gradients each frame from the
 * current lengths. mCanvasText controls whether the score texts, which exist only after
 * updateProgress, are drawn.
 */
package com.jalleto.dianbo.module.goods.views;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.Shader;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import com.jalleto.dianbo.module.common.utils.EmptyUtil;
import com.jalleto.dianbo.module.common.utils.ThreadUtil;
import com.jalleto.dianbo.module.common.utils.UIUtil;
import com.jalleto.dianbo.module.goods.R;

/**
 * 简单进度条 用于显示PK进度
 * <p>
 * 1. 开始时左右边各增长至 screenWidth/2 像素
 * 2. 然后根据 分数计算比例 更新进度
 */
public class PKProgressBar extends View {

    //动态计算宽高 : 根据分数 算出进度 然后使用屏幕总宽做基数 乘上 百分比

    /**
     * 左右边总共可增长进度
     */
    public final float MAX_PROGRESS = UIUtil.getScreenWidth() / 2.0F;

    /**
     * Pixels added to each side per step of the opening animation.
     */
    private final int PROGRESS_UPDATE_STEP = 10; //单次进度步长
    /**
     * In dp, the vertical centre of both lines and of the score text. With a 36 dp stroke, the
     * lines cover 0 to 36 dp from the top.
     */
    private final int PAINT_WITH = 18;
    /**
     * In dp, how far each score is inset from its line's outer end.
     */
    private final int LEFT_TEXT_DISTANCE = 12;
    private final int PROGRESS_TEXT_SIZE = 13;

    //左右两边,绘制进度
    private Paint mLeftPaint, mRightPaint;
    //左右绘制起始坐标
    private float mLeftStartX, mRightStartX;
    //左右边 当前进度
    private float mLeftProgress, mRightProgress;
    //进度text
    private Paint mTextPaint;

    private String mLeftText, mRightText;

    private LinearGradient mRedLg;
    private LinearGradient mBlueLg;

    //控制是否画进度数字
    private boolean mCanvasText;

    public PKProgressBar(Context context) {
        super(context);
        init();
    }

    public PKProgressBar(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public PKProgressBar(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        mLeftProgress = 0;
        mRightProgress = 0;
        mLeftStartX = 0;
        // The right line is anchored at the screen width, not the measured view width, so it
        // reaches the view's right edge only when the view is as wide as the screen.
        mRightStartX = UIUtil.getScreenWidth();

        mTextPaint = new Paint();
        mTextPaint.setColor(ContextCompat.getColor(getContext(), R.color.white));
        mTextPaint.setTextSize(UIUtil.dip2px(PROGRESS_TEXT_SIZE));
        mTextPaint.setTextAlign(Paint.Align.LEFT);
        mTextPaint.setAntiAlias(true);
        mTextPaint.setStrokeWidth(UIUtil.dip2px(36));

        mLeftPaint = new Paint();

        //渲染方式
        mLeftPaint.setStyle(Paint.Style.FILL);
        //抗锯齿
        mLeftPaint.setAntiAlias(true);

        // Zero-length placeholder gradient; onDraw replaces both shaders on every draw.
        mRedLg = new LinearGradient(0, 0, 0, 0, ContextCompat.getColor(getContext(), R.color.red), ContextCompat.getColor(getContext(), R.color.red_little), Shader.TileMode.CLAMP);
        mLeftPaint.setShader(mRedLg);
        mLeftPaint.setStrokeWidth(UIUtil.dip2px(36));
        mRightPaint = new Paint();
        mBlueLg = new LinearGradient(0, 0, 0, 0, ContextCompat.getColor(getContext(), R.color.goods_live_pk_end_color), ContextCompat.getColor(getContext(), R.color.goods_live_pk_start_color), Shader.TileMode.CLAMP);
        //渲染方式
        mRightPaint.setStyle(Paint.Style.FILL);
        //抗锯齿
        mRightPaint.setAntiAlias(true);
        mRightPaint.setShader(mBlueLg);
        mRightPaint.setStrokeWidth(UIUtil.dip2px(36));
    }

    /**
     * 显示进度动画
     */
    public void showProgressAnimation(OnStartPKAnimationFinishListener listener) {
        // Progress is not reset here, so the animation continues from the current lengths. If the
        // left side already exceeds MAX_PROGRESS, the listener fires on the first step.
        mCanvasText = false; //控制进度期间 不渲染 left、right text
        //简单的计量器
        ThreadUtil.postDelayed(() -> {
            if (mLeftProgress <= MAX_PROGRESS) {
                mLeftProgress += PROGRESS_UPDATE_STEP;
                mRightProgress += PROGRESS_UPDATE_STEP;
                invalidate();
                showProgressAnimation(listener);
            } else {
                if (EmptyUtil.isNotEmpty(listener)) {
                    listener.OnStartPKAnimationFinish();
                }
            }
        }, 0);
    }

    /**
     * 进度条 更新
     *
     * @param leftText
     * @param rightText
     */
    public void updateProgress(int leftText, int rightText) {
        mLeftText = String.valueOf(leftText);
        mRightText = String.valueOf(rightText);
        try {
            //left/total right/total
            float total = Float.parseFloat(mLeftText) + Float.parseFloat(mRightText);
            // Any pair of scores summing to zero, including 0 and 0, splits the bar evenly at half
            // width each.
            if (total == 0) {
                mLeftProgress = MAX_PROGRESS;
                mRightProgress = MAX_PROGRESS;
            } else {
                // Dividing by the float total gives fractional shares, and MAX_PROGRESS * 2 is the
                // full screen width. Scores 30 and 10 on a 1080 px screen give 810 px left and 270
                // px right, so the lines meet at x = 810.
                mLeftProgress = (leftText / total) * MAX_PROGRESS * 2;
                mRightProgress = (rightText / total) * MAX_PROGRESS * 2;
                // A side with a zero score still keeps a 5 px stub taken from the other side, so
                // both colours stay visible.
                if (mLeftProgress == 0) {
                    mLeftProgress = 5;
                    mRightProgress -= 5;
                } else if (mRightProgress == 0) {
                    mRightProgress = 5;
                    mLeftProgress -= 5;
                }
            }
            // Texts are enabled only after mLeftText and mRightText are set, so onDraw never draws
            // a null string.
            mCanvasText = true;
            invalidate();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        // Each gradient spans exactly its line's current length, so the full colour range shows at
        // any progress. The right gradient runs leftward from the screen-width anchor.
        mRedLg = new LinearGradient(mLeftStartX, UIUtil.dip2px(PAINT_WITH), mLeftStartX + mLeftProgress, UIUtil.dip2px(PAINT_WITH), ContextCompat.getColor(getContext(), R.color.red), ContextCompat.getColor(getContext(), R.color.red_little), Shader.TileMode.CLAMP);
        mBlueLg = new LinearGradient(mRightStartX, UIUtil.dip2px(PAINT_WITH), mRightStartX - mRightProgress, UIUtil.dip2px(PAINT_WITH), ContextCompat.getColor(getContext(), R.color.goods_live_pk_start_color), ContextCompat.getColor(getContext(), R.color.goods_live_pk_end_color), Shader.TileMode.CLAMP);
        mLeftPaint.setShader(mRedLg);
        mRightPaint.setShader(mBlueLg);

        // With the 36 dp stroke, drawLine draws each side as a filled bar centred at PAINT_WITH
        // dp.
        canvas.drawLine(mLeftStartX, UIUtil.dip2px(PAINT_WITH), mLeftStartX + mLeftProgress, UIUtil.dip2px(PAINT_WITH), mLeftPaint);
        canvas.drawLine(mRightStartX, UIUtil.dip2px(PAINT_WITH), mRightStartX - mRightProgress, UIUtil.dip2px(PAINT_WITH), mRightPaint);

        if (mCanvasText) {
            // Alignment is switched for each text: the left score starts after the inset, and the
            // right score ends the same inset before the right anchor.
            mTextPaint.setTextAlign(Paint.Align.LEFT);
            canvas.drawText(mLeftText, mLeftStartX + UIUtil.dip2px(LEFT_TEXT_DISTANCE), getTextBaseLineY(UIUtil.dip2px(PROGRESS_TEXT_SIZE)), mTextPaint);
            mTextPaint.setTextAlign(Paint.Align.RIGHT);
            canvas.drawText(mRightText, mRightStartX - UIUtil.dip2px(LEFT_TEXT_DISTANCE), getTextBaseLineY(UIUtil.dip2px(PROGRESS_TEXT_SIZE)), mTextPaint);
        }
    }

    /**
     * 根据自定义Paint 得到 原始Paint 以此获取文字基线
     *
     * @param textSize
     * @return
     */
    private float getTextBaseLineY(Integer textSize) {
        // Measures with a fresh default Paint at the given size, so the metrics ignore any
        // typeface set on mTextPaint. A null size keeps Paint's default size.
        Paint pTemp = new Paint();
        if (textSize != null) {
            pTemp.setTextSize(textSize);
        }
        Paint.FontMetrics fm = pTemp.getFontMetrics();
        /**
         * fm.bottom - fm.top 即行距
         * (fm.bottom - fm.top)/ 2 - fm.bottom 即字中线对应的y坐标的偏移量
         * 要将字中线 对准 进度条中央线 还需 dip2px(PAINT_WITH)
         */
        return (fm.bottom - fm.top) / 2 - fm.bottom + UIUtil.dip2px(PAINT_WITH);
    }


    /**
     * 动画执行结束回调
     */
    public interface OnStartPKAnimationFinishListener {
        /**
         * 执行结束
         */
        void OnStartPKAnimationFinish();
    }
}
