/*
 * Retry button handler for the permission dialog in WelcomeViewModel; each click calls request()
 * again, repeating the permission prompt.
 */
package com.jalleto.dianbo.viewmodel;

import android.view.View;

import com.jalleto.dianbo.module.common.views.dialog.CommonPopDialog;

class WelcomeRetryClickListener implements CommonPopDialog.OnButtonClickListener {
    final WelcomeViewModel viewModel;

    WelcomeRetryClickListener(WelcomeViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public void onClick(View v) {
        viewModel.request();
    }
}
