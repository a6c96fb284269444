/*
 * Shows a number that rolls from a start value to an end value, driven by a ValueAnimator with a
 * BigDecimal evaluator. setNumberString is the entry point: it cancels any running roll, checks
 * both strings against integer and decimal patterns, then either animates through start() or shows
 * the end string verbatim. Each frame is formatted with as many decimals as the inputs carry and
 * passed to setTextContent. setTextContent adds the prefix and suffix, and in rich-text mode
 * applies separate size, color and bold spans to the ¥ sign, the number and the suffix. Styling
 * setters change fields only, so they take effect on the next text update.
 */
package com.jalleto.dianbo.module.common.views.textview;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.TypeEvaluator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;
import android.util.AttributeSet;
import android.view.animation.AccelerateDecelerateInterpolator;

import androidx.appcompat.widget.AppCompatTextView;

import com.jalleto.dianbo.module.common.utils.EmptyUtil;

import java.math.BigDecimal;
import java.text.DecimalFormat;

/**
 * 数字金额滚动控件
 */
public class RollNumberTextView extends AppCompatTextView {
    private static final int DEFAULT_DURATION = 600;    //默认的数字滚动时间
    private static final String DEFAULT_NUMBER = "0";   //默认的起始值
    private static final String RMB_TAG = "¥";
    /**
     * 结束的数字
     */
    private String mNumEnd;
    /**
     * 开始的数字
     */
    private String mNumStart = DEFAULT_NUMBER;
    /**
     * 数字滚动的时间
     */
    private long mDuration = DEFAULT_DURATION;
    /**
     * 属性动画
     */
    private ValueAnimator mAnimator;
    /**
     * Set by checkNumString; format reads it to choose the integer or the decimal pattern.
     */
    private boolean mIsInt;
    /**
     * 是否叠加富文本
     */
    private boolean mIsRichText = false;
    /**
     * 前缀
     */
    private String mPrefixString = "";
    /**
     * 后缀
     */
    private String mPostfixString = "";
    /**
     * 货币的颜色
     */
    private int mMoneyColor;
    /**
     * 货币是否加粗
     */
    private boolean mMoneyIsBold;
    /**
     * 金额符号是否加粗
     */
    private boolean mMoneySignIsBold;
    /**
     * 货币的大小
     */
    private int mMoneySize;
    /**
     * 货币符号大小
     */
    private int mMoneySignSize;
    /**
     * 货币符号的颜色
     */
    private int mMoneySignColor;
    /**
     * 开关动画
     */
    private boolean mIsEnableAnim = true;
    /**
     * 后缀大小
     */
    private int mPostfixSize;
    /**
     * 动画监听
     */
    private MoneyAnimListener mAnimListener;

    /**
     * 金额是否加粗
     */
    public void setMoneyIsBold(boolean is) {
        mMoneyIsBold = is;
        mIsRichText = true;
    }

    /**
     * 金额符号是否加粗
     */
    public void setMoneySignIsBold(boolean is) {
        mMoneySignIsBold = is;
        mIsRichText = true;
    }

    /**
     * 设置数字（从0滚动到指定数字）
     *
     * @param numEnd 目标值
     */
    public void setNumberString(String numEnd) {
        setNumberString(DEFAULT_NUMBER, numEnd);
    }

    /**
     * 设置数字（从指定数字滚动到指定数字）
     *
     * @param numStart 初始值
     * @param numEnd   目标值
     */
    public void setNumberString(String numStart, String numEnd) {
        // Stored before the check because format later reads both fields to count decimals.
        this.mNumStart = numStart;
        this.mNumEnd = numEnd;

        if (mAnimator != null) {
            // Listeners are removed before cancel so the old end listener does not fire on cancel,
            // write mNumEnd and call onMoneyAnimEnd early.
            mAnimator.removeAllListeners();
            mAnimator.cancel();
        }

        if (checkNumString(mNumStart, mNumEnd)) {
            start();
        } else {
            // Input that fails the patterns is shown as is, without rolling. For example, ("1",
            // "2.5") fails because "1" has no dot and is not "0".
            setTextContent(numEnd);
        }
    }

    public String getNumEnd() {
        return mNumEnd;
    }

    public RollNumberTextView(Context context) {
        super(context);
    }

    public RollNumberTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public RollNumberTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }


    //判断是否是 正整数，负整数，正浮点数，负浮点数
    private boolean checkNumString(String numStart, String numEnd) {
        //正负整数的正则表达式
        String regexInt = "-?\\d+";
        //正浮点数，负浮点数的正则表达式
        String regexFloatZero = "-?[1-9]\\d*\\.\\d*|-?0\\.\\d*[1-9]\\d*";
        // ("0", "12") passes here. ("0", "12.50") passes by the next branch, and ("1.5", "3.25")
        // by the one after. "0.0" does not match the decimal pattern, which needs a nonzero digit.
        mIsInt = numEnd.matches(regexInt) && numStart.matches(regexInt);
        if (mIsInt) {
            return true;
        } else if (DEFAULT_NUMBER.equals(numStart) && numEnd.matches(regexFloatZero)) {
            return true;
        } else if (numEnd.matches(regexFloatZero) && numStart.matches(regexFloatZero)) {
            return true;
        }

        return false;
    }

    /**
     * 开始
     */
    private void start() {
        // With animation off, the formatted end value is shown once, and the listener is not
        // notified.
        if (!mIsEnableAnim) {
            setTextContent(format(new BigDecimal(mNumEnd)));
            return;
        }

        // Both strings already passed the patterns, so BigDecimal can parse them.
        mAnimator = ValueAnimator.ofObject(new BigDecimalEvaluator(), new BigDecimal(mNumStart), new BigDecimal(mNumEnd));
        mAnimator.setDuration(mDuration);
        mAnimator.setInterpolator(new AccelerateDecelerateInterpolator());
        mAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                BigDecimal val = (BigDecimal) animation.getAnimatedValue();
                setTextContent(format(val));
            }
        });
        mAnimator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                // The last text is the raw end string rather than a formatted value, so input such
                // as "12.50" appears exactly as given.
                setTextContent(mNumEnd);
                if (mAnimListener != null) {
                    mAnimListener.onMoneyAnimEnd();
                }
            }
        });
        mAnimator.start();
    }

    /**
     * 设置控件内容
     */
    private void setTextContent(String val) {
        if (mIsRichText) {
            // In rich mode with no prefix, a four-character value gets a leading space, so "12.5"
            // becomes " 12.5".
            if (!TextUtils.isEmpty(val) && TextUtils.isEmpty(mPrefixString) && val.length() == 4) {
                val = " " + val;
            }
        }

        StringBuilder sb = new StringBuilder();
        sb.append(mPrefixString).append(val).append(mPostfixString);

        if (mIsRichText) {
            try {
                SpannableStringBuilder span = new SpannableStringBuilder(sb.toString());
                int start = sb.indexOf(val);
                int end = start + val.length();

                // Only the first ¥ is styled, whether it sits in the prefix, the value or the
                // suffix.
                int rmbIndex = sb.indexOf(RMB_TAG);
                if (rmbIndex > -1) {
                    span.setSpan(new AbsoluteSizeSpan(mMoneySignSize, true), rmbIndex, rmbIndex + 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                    span.setSpan(new ForegroundColorSpan(mMoneySignColor), rmbIndex, rmbIndex + 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                    if (mMoneySignIsBold) {
                        span.setSpan(new StyleSpan(android.graphics.Typeface.BOLD), rmbIndex, rmbIndex + 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                    }
                }

                if (start >= 0) {
                    span.setSpan(new AbsoluteSizeSpan(mMoneySize, true), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                    span.setSpan(new ForegroundColorSpan(mMoneyColor), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                    if (mMoneyIsBold) {
                        span.setSpan(new StyleSpan(android.graphics.Typeface.BOLD), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                    }
                }

                if (mPostfixSize > 0 && EmptyUtil.isNotEmpty(mPostfixString)) {
                    // The suffix span runs from the first occurrence of the suffix text to the end
                    // of the string.
                    int postfixSart = sb.indexOf(mPostfixString);
                    int postfixEnd = sb.length();
                    span.setSpan(new AbsoluteSizeSpan(mPostfixSize, true), postfixSart, postfixEnd, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                }

                setText(span);
            } catch (IndexOutOfBoundsException e) {
                // If any span range is out of bounds, the text is shown without styling.
                e.fillInStackTrace();
                setText(sb.toString());
            }
        } else {
            setText(sb.toString());
        }
    }

    /**
     * 格式化函数
     */
    private String format(BigDecimal val) {
        StringBuilder pattern = new StringBuilder();
        if (mIsInt) {//正整数和负整数格式化
            pattern.append("#,###");
        } else {    //格式化浮点数
            String[] start = mNumStart.split("\\.");
            String[] end = mNumEnd.split("\\.");
            // If start and end have the same number of parts, the end string is used. For "0" to
            // "12.50", end has two parts, so tail is 2, the pattern is "#,##0.00", and a midway
            // value of 6.25 prints as "6.25".
            String[] result = start.length > end.length ? start : end;

            String secondTail;
            int tail = 0;
            if (result.length > 1 && (secondTail = result[1]) != null) {
                tail = secondTail.length();
            }
            pattern.append("#,##0");
            if (tail > 0) {
                pattern.append(".");
                for (int i = 0; i < tail; i++) {
                    pattern.append("0");
                }
            }
        }
        DecimalFormat df = new DecimalFormat(pattern.toString());

        // Grouping commas are removed, so 1234 shows as "1234". DecimalFormat rounds extra
        // evaluator digits to the pattern's decimals.
        return df.format(val).replace(",", "");
    }

    /**
     * 设置金额的颜色
     */
    public void setMoneyColor(int color) {
        mMoneyColor = color;
        mIsRichText = true;
    }

    /**
     * 设置金额的大小
     */
    public void setMoneySize(int size) {
        mMoneySize = size;
        mIsRichText = true;
    }

    /**
     * 设置金额符号的大小
     */
    public void setMoneySignSize(int size) {
        mMoneySignSize = size;
        mIsRichText = true;
    }

    /**
     * 设置金额符号的颜色
     */
    public void setMoneySignColor(int color) {
        mMoneySignColor = color;
        mIsRichText = true;
    }

    /**
     * 设置是否启用动画
     */
    public void setEnableAnim(boolean flag) {
        mIsEnableAnim = flag;
    }

    /**
     * 设置数字滚动时间
     */
    public void setDuration(long duration) {
        mDuration = duration;
    }


    /**
     * 设置前缀
     */
    public void setPrefixString(String prefixString) {
        mPrefixString = prefixString;
    }

    /**
     * 设置后缀
     */
    public void setPostfixString(String postfixString) {
        mPostfixString = postfixString;
    }

    /**
     * 设置动画监听
     */
    public void setAnimListener(MoneyAnimListener listener) {
        this.mAnimListener = listener;
    }

    /**
     * 设置后缀的大小 只有在富文本模式下才生效
     */
    public void setPostfixSize(int postfixSize) {
        mPostfixSize = postfixSize;
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        if (mAnimator != null) {
            // Cancelling a running animator still calls the end listener, so the text jumps to
            // mNumEnd and onMoneyAnimEnd fires.
            mAnimator.cancel();
        }
    }

    /**
     * BigDecimal 估值器
     */
    private static class BigDecimalEvaluator implements TypeEvaluator {

        @Override
        public Object evaluate(float fraction, Object startValue, Object endValue) {
            BigDecimal startDecimal = (BigDecimal) startValue;
            BigDecimal endDecimal = (BigDecimal) endValue;

            // Computes start + (end − start) × fraction, where fraction comes from the
            // accelerate-decelerate interpolator. new BigDecimal(float) keeps the float's full
            // binary expansion, so values carry long tails that format rounds. For example, 0 to
            // 12.50 at fraction 0.5 gives 6.25.
            return endDecimal.subtract(startDecimal).multiply(new BigDecimal(fraction)).add(startDecimal);
        }
    }


    /**
     * 动画监听
     */
    public interface MoneyAnimListener {

        /**
         * Called when a rolling animation ends, including one cancelled on detach. It is not
         * called when animation is off or the input failed the number check.
         */
        void onMoneyAnimEnd();
    }
}
