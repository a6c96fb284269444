/*
 * Builds a centered popup dialog with a title, a body text and up to two buttons, on top of
 * BaseFragmentDialog and its data-binding layout. Callers chain the setters, each of which only
 * stores a value in a field and returns this. When bindView runs, it copies those fields onto the
 * bound views, and a zero or empty value leaves the layout's own default in place. The base class
 * reads the window settings from the overridden getters. A click on either button runs that
 * button's listener, then closes the dialog.
 */
package com.jalleto.dianbo.module.common.views.dialog;

import android.text.Html;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.View;

import androidx.annotation.ColorInt;
import androidx.annotation.StringRes;

import com.jalleto.dianbo.module.common.R;
import com.jalleto.dianbo.module.common.databinding.DialogCommonPopBinding;
import com.jalleto.dianbo.module.common.utils.UIUtil;

public class CommonPopDialog extends BaseFragmentDialog<DialogCommonPopBinding> {
    /**
     * Both listeners may stay null, and onClick checks for that before calling them.
     */
    protected OnButtonClickListener cancelListener;
    protected OnButtonClickListener sureListener;
    /**
     * Both flags default to true, so the dialog can be closed with back or an outside tap unless a
     * caller turns this off.
     */
    private boolean mCancelable  = true;
    private boolean mCancelOutside = true;
    private CharSequence mTitleContent;
    /**
     * Each int, float and color field below treats 0 as unset, so a color of exactly 0 (fully
     * transparent) or a size of 0 is never applied.
     */
    private int mTitleStrRes;
    private int mTitleColor;
    private float mTitleSize;
    private boolean mIsBoldStyle;
    private int mBodyStrRes;
    private int mBodyColor;
    private float mBodySize;
    private int mBodyPaddingLeft;
    private int mBodyPaddingRight;
    private CharSequence mBodyMessage;
    private boolean mShowHtmlText;
    private boolean mGravityCenter;
    private int mCancelStrRes;
    private float mCancelButtonSize;
    private int mCancelButtonColor;
    private CharSequence mCancelMessage;
    private int mSureStrRes;
    private int mSureButtonColor;
    private float mSureButtonSize;
    private CharSequence mSureMessage;
    private boolean mShowTitle             = true;
    private boolean mShowSureButton        = true;
    private boolean mShowCancelButton      = true;
    private static final float DIM                = 0.4f;
    private static final int   MARGIN_WIDTH       = 50;

    @Override
    protected int getLayoutRes() {
        return R.layout.dialog_common_pop;
    }

    @Override
    protected int getWidth() {
        // The width is the screen width in pixels less the pixel value UIUtil.dip2px returns for
        // MARGIN_WIDTH; if that returns 150 on a 1080-pixel screen, the dialog is 930 wide.
        DisplayMetrics outMetrics = getResources().getDisplayMetrics();
        int            mWidth     = outMetrics.widthPixels;
        return mWidth - UIUtil.dip2px( MARGIN_WIDTH );
    }

    @Override
    protected void bindView() {
        // Visibility is set first, and the text and style helpers then fill views even if they are
        // hidden.
        bindVisibility();
        bindTitleView();
        bindBodyView();
        bindCancelButton();
        bindSureButton();
        // Forces any pending data-binding updates to run now instead of on the next frame.
        mBinding.executePendingBindings();
        // LinkMovementMethod makes link spans in the body clickable, which matters for HTML bodies
        // with anchors; the transparent highlight hides the tap highlight on a link.
        mBinding.commonPopDialogContent.setMovementMethod(LinkMovementMethod.getInstance());
        mBinding.commonPopDialogContent.setHighlightColor(getResources().getColor(android.R.color.transparent));
    }

    private void bindVisibility() {
        // The divider between the buttons shows only when both are visible; hiding either one
        // removes it.
        mBinding.dividerLine.setVisibility( mShowSureButton && mShowCancelButton ? View.VISIBLE : View.GONE );
        mBinding.commonPopDialogSureBtn.setVisibility( mShowSureButton ? View.VISIBLE : View.GONE );
        mBinding.commonPopDialogCancelBtn.setVisibility( mShowCancelButton ? View.VISIBLE : View.GONE );
        mBinding.commonPopDialogTitle.setVisibility( mShowTitle ? View.VISIBLE : View.GONE );
    }

    private void bindSureButton() {
        // The text set here is replaced by the resource string below when both are set, because
        // the resource is applied second.
        if ( !TextUtils.isEmpty( mSureMessage ) ) {
            mBinding.commonPopDialogSureBtn.setText( mSureMessage );
        }
        if ( 0 != mSureStrRes ) {
            mBinding.commonPopDialogSureBtn.setText( mSureStrRes );
        }
        // setTextSize(float) takes scaled pixels (sp), so a value of 16 means 16sp.
        if ( 0f != mSureButtonSize ) {
            mBinding.commonPopDialogSureBtn.setTextSize( mSureButtonSize );
        }
        if ( 0 != mSureButtonColor ) {
            mBinding.commonPopDialogSureBtn.setTextColor( mSureButtonColor );
        }
    }

    private void bindCancelButton() {
        // The resource string wins over the CharSequence text when both are set, in the same way
        // as the sure button.
        if ( !TextUtils.isEmpty( mCancelMessage ) ) {
            mBinding.commonPopDialogCancelBtn.setText( mCancelMessage );
        }
        if ( 0 != mCancelStrRes ) {
            mBinding.commonPopDialogCancelBtn.setText( mCancelStrRes );
        }
        if ( 0 != mCancelButtonColor ) {
            mBinding.commonPopDialogCancelBtn.setTextColor( mCancelButtonColor );
        }
        if ( 0 != mCancelButtonSize ) {
            mBinding.commonPopDialogCancelBtn.setTextSize( mCancelButtonSize );
        }
    }

    private void bindBodyView() {
        if ( !TextUtils.isEmpty( mBodyMessage ) ) {
            // The HTML flag is set only by showHtmlText, and the string is parsed here, when the
            // view is bound; a later setBodyMessage(CharSequence) still gets parsed as HTML
            // because nothing clears the flag.
            if (mShowHtmlText){
                mBinding.commonPopDialogContent.setText( Html.fromHtml( mBodyMessage.toString()) );
            }else {
                mBinding.commonPopDialogContent.setText( mBodyMessage );
            }
        }
        // A body resource id overrides both plain and HTML text, since it is applied last and is
        // never parsed as HTML.
        if ( 0 != mBodyStrRes ) {
            mBinding.commonPopDialogContent.setText( mBodyStrRes );
        }
        if ( 0 != mBodyColor ) {
            mBinding.commonPopDialogContent.setTextColor( mBodyColor );
        }
        if ( 0 != mBodySize ) {
            mBinding.commonPopDialogContent.setTextSize( mBodySize );
        }
        // Padding values go to setPadding, which takes raw pixels, not dp; top and bottom are
        // always kept from the layout.
        if ( 0 != mBodyPaddingLeft ) {
            int top    = mBinding.commonPopDialogContent.getPaddingTop();
            int right  = mBinding.commonPopDialogContent.getPaddingRight();
            int bottom = mBinding.commonPopDialogContent.getPaddingBottom();
            mBinding.commonPopDialogContent.setPadding( mBodyPaddingLeft, top, right, bottom );
        }
        if ( 0 != mBodyPaddingRight ) {
            // The left value is read again after the step above, so setting both sides keeps the
            // new left padding; for example setBodyPadding(20, 30) gives left 20 and right 30.
            int left   = mBinding.commonPopDialogContent.getPaddingLeft();
            int top    = mBinding.commonPopDialogContent.getPaddingTop();
            int bottom = mBinding.commonPopDialogContent.getPaddingBottom();
            mBinding.commonPopDialogContent.setPadding( left, top, mBodyPaddingRight, bottom );
        }
        // Gravity is always written: false, which is the default, sets LEFT and replaces whatever
        // gravity the layout set.
        if (mGravityCenter){
            mBinding.commonPopDialogContent.setGravity( Gravity.CENTER );
        }else {
            mBinding.commonPopDialogContent.setGravity( Gravity.LEFT );
        }
    }

    private void bindTitleView() {
        if ( !TextUtils.isEmpty( mTitleContent ) ) {
            mBinding.commonPopDialogTitle.setText( mTitleContent );
        }
        if ( 0 != mTitleStrRes ) {
            mBinding.commonPopDialogTitle.setText( mTitleStrRes );
        }
        if ( 0f != mTitleSize ) {
            mBinding.commonPopDialogTitle.setTextSize( mTitleSize );
        }
        if ( 0 != mTitleColor ) {
            mBinding.commonPopDialogTitle.setTextColor( mTitleColor );
        }
        // Fake bold thickens the drawn strokes on the paint without a bold font; passing false
        // leaves the paint unchanged and does not turn bold off.
        if ( mIsBoldStyle ) {
            mBinding.commonPopDialogTitle.getPaint().setFakeBoldText( true );
        }
    }

    @Override
    protected boolean getCancelable() {
        // The base dialog reads this to decide whether the back key closes the dialog.
        return mCancelable;
    }

    @Override
    protected boolean getCancelOutside() {
        return mCancelOutside;
    }

    /**
     * A dialog-specific callback so callers get the clicked button view before the dialog closes.
     */
    public interface OnButtonClickListener {
        void onClick(View v);
    }

    public CommonPopDialog() {

    }

    /**
     * 是否需要返回键取消 默认 可以取消
     */
    public CommonPopDialog setCancelEnable(boolean cancelable) {
        mCancelable = cancelable;
        return this;
    }

    /**
     * 点击空白关闭
     */
    public CommonPopDialog setCancelOutsideEnable(boolean cancelable) {
        mCancelOutside = cancelable;
        return this;
    }

    /**
     * title
     */
    public CommonPopDialog setTitle(@StringRes int title) {
        // This resource id is applied after any title text from setTitle(CharSequence), so it wins
        // when both are set.
        mTitleStrRes = title;
        return this;
    }

    /**
     * title 加粗
     */
    public CommonPopDialog titleIsBoldStyle(boolean isBoldStyle) {
        mIsBoldStyle = isBoldStyle;
        return this;
    }

    /**
     * titleColor
     */
    public CommonPopDialog setTitleColor(@ColorInt int titleColor) {
        mTitleColor = titleColor;
        return this;
    }

    /**
     * titleTextSize
     */
    public CommonPopDialog setTitleTextSize(float titleSize) {
        mTitleSize = titleSize;
        return this;
    }

    /**
     * title
     *
     * @param title 不为空  就显示
     */
    public CommonPopDialog setTitle(CharSequence title) {
        mTitleContent = title;
        return this;
    }

    /**
     * 隐藏title
     */
    public CommonPopDialog hideTitle() {
        mShowTitle = false;
        return this;
    }

    /**
     * body
     */
    public CommonPopDialog setBodyMessage(@StringRes int content) {
        // This id overrides any CharSequence or HTML body when bindView runs.
        mBodyStrRes = content;
        return this;
    }

    /**
     * body
     */
    public CommonPopDialog setBodyMessage(CharSequence content) {
        mBodyMessage = content;
        return this;
    }

    /**
     * body padding
     */
    public CommonPopDialog setBodyPadding(int paddingLeft, int paddingRight) {
        // Values are in pixels, and 0 for either side keeps the layout padding on that side.
        mBodyPaddingLeft = paddingLeft;
        mBodyPaddingRight = paddingRight;
        return this;
    }

    /**
     * body位置 中间
     */
    public CommonPopDialog setBodyCenter(boolean center) {
        mGravityCenter = center;
        return this;
    }

    /**
     * body text size
     */
    public CommonPopDialog setBodyMessageSize(float size) {
        mBodySize = size;
        return this;
    }

    /**
     * body 以 HTML 显示
     */
    public CommonPopDialog showHtmlText(CharSequence mMessage) {
        mShowHtmlText = true;
        // This replaces any earlier CharSequence body, and the HTML flag stays on for the life of
        // this instance.
        mBodyMessage = mMessage;
        return this;
    }

    /**
     * body color
     */
    public CommonPopDialog setBodyMessageColor(@ColorInt int color) {
        mBodyColor = color;
        return this;
    }

    /**
     * 隐藏取消按钮
     */
    public CommonPopDialog hideCancelButton() {
        // Hiding either button also hides the divider line, as bindVisibility shows.
        mShowCancelButton = false;
        return this;
    }

    /**
     * 取消按钮文字
     */
    public CommonPopDialog setCancelContent(@StringRes int content) {
        mCancelStrRes = content;
        return this;
    }

    /**
     * 取消按钮文字
     */
    public CommonPopDialog setCancelContent(CharSequence content) {
        mCancelMessage = content;
        return this;
    }

    /**
     * 取消按钮文字大小
     */
    public CommonPopDialog setCancelContentSize(float size) {
        mCancelButtonSize = size;
        return this;
    }

    /**
     * 取消按钮文字颜色
     */
    public CommonPopDialog setCancelContentColor(@ColorInt int color) {
        mCancelButtonColor = color;
        return this;
    }

    /**
     * 取消按钮事件
     */
    public CommonPopDialog setCancelButtonListener(OnButtonClickListener listener) {
        // Any earlier listener is replaced; passing null leaves only the dismiss on tap.
        this.cancelListener = listener;
        return this;
    }

    /**
     * 隐藏确定按钮
     */
    public CommonPopDialog hideSureButton() {
        // With both buttons hidden, the dialog can close only by back or an outside tap, and only
        // if those are still enabled.
        mShowSureButton = false;
        return this;
    }

    /**
     * 确定按钮文字
     */
    public CommonPopDialog setSureContent(@StringRes int content) {
        mSureStrRes = content;
        return this;
    }

    /**
     * 确定按钮文字
     */
    public CommonPopDialog setSureContent(CharSequence content) {
        mSureMessage = content;
        return this;
    }

    /**
     * 确定按钮文字大小
     */
    public CommonPopDialog setSureContentSize(float size) {
        mSureButtonSize = size;
        return this;
    }

    /**
     * 确定按钮文字颜色
     */
    public CommonPopDialog setSureContentColor(@ColorInt int color) {
        mSureButtonColor = color;
        return this;
    }

    /**
     * 确定按钮事件
     */
    public CommonPopDialog setSureButtonListener(OnButtonClickListener listener) {
        // The listener runs before dismiss, so it can still read the dialog's state.
        this.sureListener = listener;
        return this;
    }

    /**
     * A static factory so that callers can start a setter chain in one expression.
     */
    public static CommonPopDialog create() {
        return new CommonPopDialog();
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        // Clicks from any other view id fall through and do nothing; each of the two buttons calls
        // its listener first and then dismisses, even when no listener is set.
        if (id == R.id.common_pop_dialog_cancel_btn) {
            if (null != cancelListener) {
                cancelListener.onClick(v);
            }
            dismiss();
        } else if (id == R.id.common_pop_dialog_sure_btn) {
            if (null != sureListener) {
                sureListener.onClick(v);
            }
            dismiss();
        }
    }

    @Override
    protected float getDimAmount() {
        // DIM dims the content behind the window by 40 percent.
        return DIM;
    }

    @Override
    protected int getGravity() {
        // The popup is centered on screen, and its width comes from getWidth.
        return Gravity.CENTER;
    }


}
