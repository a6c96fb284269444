package com.jalleto.dianbo.module.common.listener;

import android.view.View;

/**
 * Click callback that layouts bind as their "listener" variable; title bars and dialogs hand
 * their child views' clicks to it.
 */
public interface ViewOnClickListener {
    void onClick(View view);
}
