/*
 * Shows a full-width dialog with one multi-line message field. Pressing an accepted editor action
 * forwards the trimmed text to OnTextSendListener, or shows a toast if it is empty, then clears
 * the field, hides the keyboard and dismisses. The dialog also closes when the outside view is
 * tapped, or when the gap below the visible window frame drops from positive to zero. show focuses
 * the field.
 */
package com.jalleto.dianbo.module.goods.views.dialog;

import android.app.Activity;
import android.graphics.Rect;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import com.allen.library.utils.ToastUtils;
import com.jalleto.dianbo.module.common.utils.UIUtil;
import com.jalleto.dianbo.module.common.views.dialog.BaseDialog;
import com.jalleto.dianbo.module.goods.R;
import com.jalleto.dianbo.module.goods.databinding.DialogTextMsgInputBinding;

/**
 * Desc: 这里输入消息的弹窗
 */
public class TextMsgInputDialog extends BaseDialog<DialogTextMsgInputBinding> implements View.OnClickListener, View.OnLayoutChangeListener, TextView.OnEditorActionListener {

    //上次软键盘状态的高度差
    private int mLastDiff = 0;
    /**
     * Used without a null check on send, so it must be set before the user can submit text.
     */
    private OnTextSendListener mOnTextSendListener;

    public TextMsgInputDialog(Activity activity) {
        super(activity, R.style.InputDialog);
        initView();
    }

    @Override
    protected int getLayoutRes() {
        return R.layout.dialog_text_msg_input;
    }

    @Override
    protected void bindView() {
        super.bindView();
        getBinding().etInputMessage.setOnEditorActionListener(this);
        getBinding().rlOutsideView.addOnLayoutChangeListener(this);
        getBinding().rlOutsideView.setOnClickListener(this);

        // Unlimited lines with horizontal scrolling off make long text wrap onto new lines instead
        // of scrolling sideways.
        getBinding().etInputMessage.setMaxLines(Integer.MAX_VALUE);
        getBinding().etInputMessage.setHorizontallyScrolling(false);
    }

    @Override
    public void onClick(View view) {
        super.onClick(view);
        if (view.getId() == R.id.rl_outside_view) {
            // The keyboard is hidden before dismissal so it does not stay on screen after the
            // dialog closes.
            UIUtil.hideKeyboard(getBinding().rlOutsideView);
            dismiss();
        }
    }

    @Override
    protected int getWidth() {
        return UIUtil.getScreenWidth();
    }

    @Override
    public boolean onEditorAction(final TextView v, final int actionId, final KeyEvent event) {
        // Several action ids are accepted so that both IME action keys and plain enter send.
        // Returning true consumes the event; other actions return false and fall through.
        if (actionId == EditorInfo.IME_NULL
                || actionId == EditorInfo.IME_ACTION_SEND
                || actionId == EditorInfo.IME_ACTION_DONE
                || actionId == KeyEvent.KEYCODE_ENTER
                || actionId == EditorInfo.IME_ACTION_UNSPECIFIED) {
            String content = getBinding().etInputMessage.getText().toString().trim();
            // Trimming makes whitespace-only input count as empty. Either way the field is cleared
            // and the dialog closes.
            if (!TextUtils.isEmpty(content)) {
                mOnTextSendListener.onTextSend(content);
                getBinding().etInputMessage.setText("");
            } else {
                ToastUtils.showToast(R.string.goods_please_input_send_content);
            }
            getBinding().etInputMessage.setText(null);
            UIUtil.hideKeyboard(getBinding().etInputMessage);
            dismiss();
            return true;
        }
        return false;
    }

    @Override
    protected int getSoftInputMode() {
        return 4;
    }

    public void setOnTextSendListener(OnTextSendListener onTextSendListener) {
        mOnTextSendListener = onTextSendListener;
    }

    @Override
    public void onLayoutChange(final View v, final int left, final int top, final int right, final int bottom,
                               final int oldLeft, final int oldTop, final int oldRight, final int oldBottom) {
        Rect rect = new Rect();

        //获取当前窗口的显示区域
        getWindow().getDecorView().getWindowVisibleDisplayFrame(rect);
        // Example: root height 2000 with visible bottom 1200 gives 800; once the keyboard hides,
        // the bottom returns to 2000, giving 0.
        int diffHeight = getWindow().getDecorView().getRootView().getHeight() - rect.bottom;

        // Dismisses only on a change from a positive gap to none, so layouts that never had a gap
        // do not close the dialog.
        if (diffHeight <= 0 && mLastDiff > 0) {
            dismiss();
        }
        mLastDiff = diffHeight;
    }

    @Override
    public void show() {
        super.show();
        // Focus is requested after super.show, so the field gets focus once the window is shown.
        getBinding().etInputMessage.requestFocus();

    }

    @Override
    public void dismiss() {
        super.dismiss();
        // Resetting the gap means a reopened dialog does not dismiss on its first layout pass with
        // no gap.
        mLastDiff = 0;
    }

    public interface OnTextSendListener {
        void onTextSend(String msg);
    }
}
