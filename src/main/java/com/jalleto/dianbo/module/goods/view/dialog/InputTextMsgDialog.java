/*
 * Sets up its view in onCreate rather than the constructor, so mMessageEt is null until the dialog
 * is first shown; send runs only from handlers attached there. The field is single-line with a
 * Send keyboard action, and both that action and the send button go through send. dismiss is
 * overridden so the listener hears every close, and a send yields onTextSend followed by dismiss.
 */
package com.jalleto.dianbo.module.goods.view.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;

import com.jalleto.dianbo.module.goods.R;

/**
 * Live-room chat input: a text field at the bottom; "send" (button or keyboard action) hands the
 * trimmed text to the listener, clears the field and closes the dialog. Empty text is not sent.
 */
public class InputTextMsgDialog extends Dialog {
    private OnTextSendListener mOnTextSendListener;
    private EditText mMessageEt;

    public InputTextMsgDialog(Activity context, int theme) {
        super(context, theme);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.goods_dialog_text_msg_input1);
        Window window = getWindow();
        if (window != null) {
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            window.setGravity(Gravity.BOTTOM);
            window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE);
        }
        mMessageEt = findViewById(R.id.et_input_message);
        // Together with setSingleLine, this makes the keyboard's Enter key perform Send instead of
        // inserting a new line.
        mMessageEt.setImeOptions(EditorInfo.IME_ACTION_SEND);
        mMessageEt.setSingleLine();
        mMessageEt.setOnEditorActionListener((v, actionId, event) -> {
            send();
            // Returning true consumes every editor action, so the keyboard performs nothing on its
            // own after send.
            return true;
        });
        findViewById(R.id.tv_send).setOnClickListener(v -> send());
    }

    private void send() {
        String msg = mMessageEt.getText().toString().trim();
        // Whitespace-only text is dropped and the dialog stays open.
        if (TextUtils.isEmpty(msg)) return;
        if (mOnTextSendListener != null) mOnTextSendListener.onTextSend(msg);
        mMessageEt.setText("");
        // Goes through the override below, so the listener's dismiss follows its onTextSend.
        dismiss();
    }

    @Override
    public void dismiss() {
        // The window closes first, then the listener is told.
        super.dismiss();
        // Runs on every call of this override, cancel included, since Dialog's cancel also ends in
        // dismiss.
        if (mOnTextSendListener != null) mOnTextSendListener.dismiss();
    }

    public void setmOnTextSendListener(OnTextSendListener onTextSendListener) {
        mOnTextSendListener = onTextSendListener;
    }

    public interface OnTextSendListener {
        void onTextSend(String msg);

        void dismiss();
    }
}
