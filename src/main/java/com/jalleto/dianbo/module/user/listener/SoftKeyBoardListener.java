package com.jalleto.dianbo.module.user.listener;

import android.app.Activity;

/**
 * The user module's name for the keyboard watcher; the work is the goods module's.
 */
public class SoftKeyBoardListener extends com.jalleto.dianbo.module.goods.listener.SoftKeyBoardListener {
    public SoftKeyBoardListener(Activity activity, OnSoftKeyBoardChangeListener listener) {
        super(activity, listener);
    }
}
