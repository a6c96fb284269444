/*
 * Shows a web page in a centred fragment dialog. instance() stores the url in the fragment's
 * arguments bundle. The overridden hooks return the layout, centre gravity, 85% of the display
 * width and 60% of its height. bindView() reads the url back and loads it into the htmlDialog view
 * of the binding.
 */
package com.jalleto.dianbo.module.common.views.dialog;

import android.os.Bundle;
import android.view.Gravity;

import com.jalleto.dianbo.module.common.R;
import com.jalleto.dianbo.module.common.databinding.DialogWebViewBinding;

/**
 * Dialog in the middle of the screen showing a web page.
 */
public class WebViewDialog extends BaseFragmentDialog<DialogWebViewBinding> {
    private static final String KEY_URL = "url";
    private static final float WIDTH_RATIO = 0.85f;
    private static final float HEIGHT_RATIO = 0.6f;

    public static WebViewDialog instance(String url) {
        WebViewDialog dialog = new WebViewDialog();
        Bundle args = new Bundle();
        args.putString(KEY_URL, url);
        dialog.setArguments(args);
        return dialog;
    }

    @Override
    protected int getLayoutRes() {
        return R.layout.dialog_web_view;
    }

    @Override
    protected int getGravity() {
        return Gravity.CENTER;
    }

    @Override
    protected int getWidth() {
        // Example: a 1080px-wide display gives (int)(1080 * 0.85) = 918px.
        return (int) (getResources().getDisplayMetrics().widthPixels * WIDTH_RATIO);
    }

    @Override
    protected int getHeight() {
        // Example: a 2340px-high display gives 1404px.
        return (int) (getResources().getDisplayMetrics().heightPixels * HEIGHT_RATIO);
    }

    @Override
    protected void bindView() {
        // With no arguments, no url, or no binding yet, nothing is loaded and the page stays
        // blank.
        String url = getArguments() == null ? null : getArguments().getString(KEY_URL);
        if (mBinding != null && url != null) {
            mBinding.htmlDialog.loadUrl(url);
        }
    }
}
