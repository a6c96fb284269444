/*
 * Built entirely in the constructor: it inflates the layout, wires the send button and the dismiss
 * listener, then pins the window to the bottom at full width with the keyboard shown. The
 * OnTextSendListener may be set after construction, since both handlers read the field only when
 * they fire.
 */
package com.jalleto.dianbo.module.goods.view.dialog;

import android.app.Dialog;
import android.content.Context;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;

import com.jalleto.dianbo.module.goods.R;

/**
 * The comment input at the bottom of the screen: the send button hands the trimmed text to the
 * listener and closes the dialog; closing it in any way tells the listener.
 */
public class InputCommentMsgDialog extends Dialog {
    private final EditText etInput;
    private OnTextSendListener mOnTextSendListener;

    public InputCommentMsgDialog(Context context, int theme) {
        super(context, theme);
        setContentView(R.layout.goods_dialog_text_msg_input1);
        etInput = findViewById(R.id.et_input_message);
        findViewById(R.id.tv_send).setOnClickListener(v -> {
            String msg = etInput.getText().toString().trim();
            // Whitespace-only input is ignored and the dialog stays open; for example "   " trims
            // to empty.
            if (TextUtils.isEmpty(msg)) return;
            if (mOnTextSendListener != null) mOnTextSendListener.onTextSend(msg);
            // Cleared before closing, so reopening the same instance shows an empty field.
            etInput.setText("");
            // This fires the dismiss listener below, so the listener gets onTextSend and then
            // dismiss, in that order.
            dismiss();
        });
        // Every close, whether by send, back or an outside touch, ends in dismiss, so the listener
        // hears of each one.
        setOnDismissListener(d -> {
            if (mOnTextSendListener != null) mOnTextSendListener.dismiss();
        });
        Window window = getWindow();
        // getWindow can be null; the theme's layout is then left as is.
        if (window != null) {
            window.setGravity(Gravity.BOTTOM);
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE);
        }
    }

    public void setHint(String hint) {
        etInput.setHint(hint);
    }

    public void setmOnTextSendListener(OnTextSendListener onTextSendListener) {
        mOnTextSendListener = onTextSendListener;
    }

    public interface OnTextSendListener {
        void onTextSend(String msg);

        void dismiss();
    }
}
