/*
 * Builds a centered dialog with a title, a body text and up to two buttons, on top of BaseDialog
 * and the DialogCustomBinding layout. Callers chain the setters, starting from create(context).
 * Each setter only stores a value in a field and returns this. bindView later copies the fields
 * onto the bound views in a fixed order: visibility, title, body, cancel button, sure button. A
 * zero or empty field means unset, so the layout's own text, color or size is kept. Either button
 * dismisses the dialog and then calls its listener, if one was set.
 */
package com.jalleto.dianbo.module.common.views.dialog;

import android.content.Context;
import android.os.Bundle;
import android.text.Html;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.view.Gravity;
import android.view.View;

import androidx.annotation.ColorInt;
import androidx.annotation.StringRes;

import com.jalleto.dianbo.module.common.R;
import com.jalleto.dianbo.module.common.databinding.DialogCustomBinding;
import com.jalleto.dianbo.module.common.utils.UIUtil;
import com.jalleto.dianbo.module.common.viewmodel.BaseViewModel;

/**
 * 自定义 dialog， 默认只展示title/body/确认按钮/取消按钮 内容
 * 如需加入其他自定义View， 在 dialog_custom.xml 根布局中继续添加即可
 */
public class DialogCustom extends BaseDialog<DialogCustomBinding> {

    /**
     * Total horizontal space in dp that getWidth subtracts from the screen width.
     */
    private static final int MARGIN_WIDTH = 50;
    /**
     * Returned by getDimAmount, on the scale where 0 is no dimming and 1 is fully dark.
     */
    private static final float DIM = 0.4f;

    /**
     * The three show flags default to true; hideTitle, hideSureButton and hideCancelButton only
     * turn them off, and nothing here turns them back on.
     */
    private boolean mShowTitle = true;
    /**
     * Zero in the color and size fields means unset, so the layout value is kept; a color whose
     * int value is 0 (fully transparent) therefore cannot be applied.
     */
    private int mTitleColor;
    private float mTitleSize;
    private CharSequence mTitleContent;
    @StringRes
    private int mTitleStrRes;

    private boolean mShowSureButton = true;
    private int mSureButtonColor;
    private float mSureButtonSize;
    private CharSequence mSureMessage;
    @StringRes
    private int mSureStrRes;

    private boolean mShowCancelButton = true;
    private int mCancelButtonColor;
    private float mCancelButtonSize;
    private CharSequence mCancelMessage;
    @StringRes
    private int mCancelStrRes;

    private CharSequence mBodyMessage;
    private int mBodyStrRes;
    /**
     * Set only by showHtmlText and never cleared, so a later setBodyMessage(CharSequence) is also
     * parsed as HTML.
     */
    private boolean mShowHtmlText;
    private int mBodyColor;
    private float mBodySize;
    /**
     * Read through getCancelable and getCancelOutside; both default to true.
     */
    private boolean mCancelable = true;
    private boolean mCancelOutside = true;
    private boolean mIsBoldStyle;
    /**
     * Pixel values passed straight to setPadding; zero leaves that side as the layout defined it.
     */
    private int mBodyPaddingLeft;
    private int mBodyPaddingRight;
    /**
     * False gives Gravity.LEFT, so bindBodyView always replaces the layout's gravity.
     */
    private boolean mGravityCenter;

    /**
     * Called after dismiss(); either may be null, and then a click only dismisses.
     */
    protected OnButtonClickListener mCancelButtonListener;
    protected OnButtonClickListener mSureButtonListener;

    public DialogCustom(Context context) {
        super(context);
    }

    @Override
    protected int getLayoutRes() {
        return R.layout.dialog_custom;
    }

    @Override
    protected BaseViewModel getViewModel() {
        return null;
    }

    @Override
    protected int getWidth() {
        // Screen width in pixels minus 50dp; e.g. on a 1080px-wide screen where 50dp converts to
        // 150px, the dialog is 930px wide.
        return getContext().getResources().getDisplayMetrics().widthPixels - UIUtil.dip2px(MARGIN_WIDTH);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initBaseData();
    }

    /**
     * Same as the constructor; it exists so a chain can start in one expression.
     */
    public static DialogCustom create(Context context) {
        return new DialogCustom(context);
    }

    @Override
    protected void bindView() {
        super.bindView();
        bindVisibility();
        bindTitleView();
        bindBodyView();
        bindCancelButton();
        bindSureButton();
        // Flushes pending data-binding changes now instead of waiting for the next frame.
        mBinding.executePendingBindings();
        //内容中的链接可点击，点击时不显示高亮
        mBinding.commonPopDialogContent.setMovementMethod(LinkMovementMethod.getInstance());
        mBinding.commonPopDialogContent.setHighlightColor(getContext().getResources().getColor(android.R.color.transparent));
    }

    @Override
    protected boolean getCancelable() {
        return mCancelable;
    }

    @Override
    protected boolean getCancelOutside() {
        return mCancelOutside;
    }

    /**
     * The setters only store values; views change only when bindView runs, so values set after
     * binding are not shown until it runs again.
     */
    public DialogCustom setCancelEnable(boolean cancelEnable) {
        this.mCancelable = cancelEnable;
        return this;
    }

    public DialogCustom setCancelOutsideEnable(boolean cancelOutside) {
        this.mCancelOutside = cancelOutside;
        return this;
    }

    public DialogCustom setTitles(CharSequence titles) {
        mTitleContent = titles;
        return this;
    }

    public DialogCustom setTitles(@StringRes int strRes) {
        mTitleStrRes = strRes;
        return this;
    }

    public DialogCustom setTitleColor(@ColorInt int color) {
        this.mTitleColor = color;
        return this;
    }

    public DialogCustom setTitleTextSize(float size) {
        this.mTitleSize = size;
        return this;
    }

    public DialogCustom hideTitle() {
        mShowTitle = false;
        return this;
    }

    public DialogCustom titleIsBoldStyle(boolean isBold) {
        mIsBoldStyle = isBold;
        return this;
    }

    public DialogCustom setBodyMessage(CharSequence msg) {
        this.mBodyMessage = msg;
        return this;
    }

    public DialogCustom setBodyMessage(@StringRes int strRes) {
        mBodyStrRes = strRes;
        return this;
    }

    /**
     * A zero argument leaves that side unchanged, so this cannot set a side to exactly 0.
     */
    public DialogCustom setBodyPadding(int left, int right) {
        mBodyPaddingLeft = left;
        mBodyPaddingRight = right;
        return this;
    }

    public DialogCustom setBodyCenter(boolean center) {
        mGravityCenter = center;
        return this;
    }

    public DialogCustom setBodyMessageSize(float size) {
        this.mBodySize = size;
        return this;
    }

    public DialogCustom showHtmlText(CharSequence msg) {
        this.mShowHtmlText = true;
        this.mBodyMessage = msg;
        return this;
    }

    public DialogCustom setBodyMessageColor(@ColorInt int color) {
        this.mBodyColor = color;
        return this;
    }

    public DialogCustom hideCancelButton() {
        this.mShowCancelButton = false;
        return this;
    }

    public DialogCustom setCancelContent(@StringRes int strRes) {
        mCancelStrRes = strRes;
        return this;
    }

    public DialogCustom setCancelContent(CharSequence msg) {
        this.mCancelMessage = msg;
        return this;
    }

    public DialogCustom setCancelContentSize(float size) {
        this.mCancelButtonSize = size;
        return this;
    }

    public DialogCustom setCancelContentColor(@ColorInt int color) {
        this.mCancelButtonColor = color;
        return this;
    }

    public DialogCustom hideSureButton() {
        this.mShowSureButton = false;
        return this;
    }

    public DialogCustom setSureContent(@StringRes int strRes) {
        mSureStrRes = strRes;
        return this;
    }

    public DialogCustom setSureContent(CharSequence msg) {
        this.mSureMessage = msg;
        return this;
    }

    public DialogCustom setSureContentSize(float size) {
        this.mSureButtonSize = size;
        return this;
    }

    public DialogCustom setSureContentColor(@ColorInt int color) {
        this.mSureButtonColor = color;
        return this;
    }

    private void bindTitleView() {
        // The text is applied first and then the resource id, so a nonzero resource wins when both
        // were set.
        if (!TextUtils.isEmpty(mTitleContent)) {
            mBinding.commonPopDialogTitle.setText(mTitleContent);
        }

        if (mTitleStrRes != 0) {
            mBinding.commonPopDialogTitle.setText(mTitleStrRes);
        }

        // TextView.setTextSize(float) takes sp; 0 is the unset marker.
        if (0 != mTitleSize) {
            mBinding.commonPopDialogTitle.setTextSize(mTitleSize);
        }

        if (mTitleColor != 0) {
            mBinding.commonPopDialogTitle.setTextColor(mTitleColor);
        }

        if (mIsBoldStyle) {
            // Fake bold thickens the strokes without changing the typeface; passing false to
            // titleIsBoldStyle does not clear it once set.
            mBinding.commonPopDialogTitle.getPaint().setFakeBoldText(true);
        }
    }

    private void bindBodyView() {
        if (!TextUtils.isEmpty(mBodyMessage)) {
            if (mShowHtmlText) {
                // toString drops any spans already on mBodyMessage, and Html.fromHtml rebuilds
                // spans from the tags in the string.
                mBinding.commonPopDialogContent.setText(Html.fromHtml(mBodyMessage.toString()));
            } else {
                mBinding.commonPopDialogContent.setText(mBodyMessage);
            }
        }

        // This runs after the text branch, so a resource body replaces even HTML text and is shown
        // without HTML parsing.
        if (mBodyStrRes != 0) {
            mBinding.commonPopDialogContent.setText(mBodyStrRes);
        }

        if (mBodyColor != 0) {
            mBinding.commonPopDialogContent.setTextColor(mBodyColor);
        }

        if (0 != mBodySize) {
            mBinding.commonPopDialogContent.setTextSize(mBodySize);
        }

        // Each side is written separately and re-reads the other paddings. For example, left 20
        // and right 30: the first call sets left to 20 and keeps the layout's right; the second
        // reads left as 20 and sets right to 30.
        if (mBodyPaddingLeft != 0) {
            int paddingTop = mBinding.commonPopDialogContent.getPaddingTop();
            int paddingRight = mBinding.commonPopDialogContent.getPaddingRight();
            int paddingBottom = mBinding.commonPopDialogContent.getPaddingBottom();
            mBinding.commonPopDialogContent.setPadding(mBodyPaddingLeft, paddingTop, paddingRight, paddingBottom);
        }

        if (mBodyPaddingRight != 0) {
            int paddingLeft = mBinding.commonPopDialogContent.getPaddingLeft();
            int paddingTop = mBinding.commonPopDialogContent.getPaddingTop();
            int paddingBottom = mBinding.commonPopDialogContent.getPaddingBottom();
            mBinding.commonPopDialogContent.setPadding(paddingLeft, paddingTop, mBodyPaddingRight, paddingBottom);
        }

        if (mGravityCenter) {
            mBinding.commonPopDialogContent.setGravity(Gravity.CENTER);
        } else {
            mBinding.commonPopDialogContent.setGravity(Gravity.LEFT);
        }

    }

    /**
     * Follows the same rules as the title: the text first, then a nonzero resource id wins, and
     * zero color or size is skipped.
     */
    private void bindCancelButton() {
        if (!TextUtils.isEmpty(mCancelMessage)) {
            mBinding.commonPopDialogCancelBtn.setText(mCancelMessage);
        }

        if (mCancelStrRes != 0) {
            mBinding.commonPopDialogCancelBtn.setText(mCancelStrRes);
        }

        if (mCancelButtonColor != 0) {
            mBinding.commonPopDialogCancelBtn.setTextColor(mCancelButtonColor);
        }

        if (0 != mCancelButtonSize) {
            mBinding.commonPopDialogCancelBtn.setTextSize(mCancelButtonSize);
        }
    }

    private void bindSureButton() {
        if (!TextUtils.isEmpty(mSureMessage)) {
            mBinding.commonPopDialogSureBtn.setText(mSureMessage);
        }

        if (mSureStrRes != 0) {
            mBinding.commonPopDialogSureBtn.setText(mSureStrRes);
        }

        if (0 != mSureButtonSize) {
            mBinding.commonPopDialogSureBtn.setTextSize(mSureButtonSize);
        }

        if (mSureButtonColor != 0) {
            mBinding.commonPopDialogSureBtn.setTextColor(mSureButtonColor);
        }
    }

    private void bindVisibility() {
        // The divider between the buttons shows only when both buttons do; hiding either button
        // hides it as well.
        mBinding.dividerLine.setVisibility(mShowSureButton && mShowCancelButton ? View.VISIBLE : View.GONE);
        mBinding.commonPopDialogSureBtn.setVisibility(mShowSureButton ? View.VISIBLE : View.GONE);
        mBinding.commonPopDialogCancelBtn.setVisibility(mShowCancelButton ? View.VISIBLE : View.GONE);
        mBinding.commonPopDialogTitle.setVisibility(!mShowTitle ? View.GONE : View.VISIBLE);
    }

    public DialogCustom setSureButtonListener(OnButtonClickListener listener) {
        mSureButtonListener = listener;
        return this;
    }

    public DialogCustom setCancelButtonListener(OnButtonClickListener listener) {
        mCancelButtonListener = listener;
        return this;
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        //点击取消
        if (id == R.id.common_pop_dialog_cancel_btn) {
            // dismiss() runs before the listener, so the listener runs with the dialog already
            // dismissing.
            dismiss();
            if (null != mCancelButtonListener) {
                mCancelButtonListener.onClick(v);
            }

            //点击确定
        } else if (id == R.id.common_pop_dialog_sure_btn) {
            dismiss();
            if (null != mSureButtonListener) {
                mSureButtonListener.onClick(v);
            }

        }
    }

    @Override
    protected float getDimAmount() {
        return DIM;
    }

    @Override
    protected int getGravity() {
        return Gravity.CENTER;
    }

    /**
     * Callback for the two buttons; it receives the clicked view.
     */
    public interface OnButtonClickListener {
        void onClick(View v);
    }
}
