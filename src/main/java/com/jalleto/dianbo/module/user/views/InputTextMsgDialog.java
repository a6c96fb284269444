package com.jalleto.dianbo.module.user.views;

import android.content.Context;

import com.jalleto.dianbo.module.goods.view.dialog.InputCommentMsgDialog;

/**
 * The user module's name for the comment input dialog; the work is the goods module's.
 */
public class InputTextMsgDialog extends InputCommentMsgDialog {
    public InputTextMsgDialog(Context context, int theme) {
        super(context, theme);
    }
}
