/*
 * Bottom-anchored BaseDialog of maximum height whose dialog_web_view layout holds a web view,
 * htmlDialog. Both constructors run initView, and the url constructor then loads its url into
 * htmlDialog; loadUrl can also be called again later on the same dialog.
 */
package com.jalleto.dianbo.module.goods.view.dialog;

import android.content.Context;
import android.view.Gravity;

import com.jalleto.dianbo.module.common.databinding.DialogWebViewBinding;
import com.jalleto.dianbo.module.common.utils.StringUtils;
import com.jalleto.dianbo.module.common.views.dialog.BaseDialog;
import com.jalleto.dianbo.module.goods.R;

/**
 * Bottom sheet showing one H5 page (guardian ranking page, Double-11 Taobao discount).
 */
public class CommonWebDialog extends BaseDialog<DialogWebViewBinding> {

    public CommonWebDialog(Context context) {
        super(context);
        // The url constructor chains through here, so initView always runs before any loadUrl.
        initView();
    }

    public CommonWebDialog(Context context, String url) {
        this(context);
        loadUrl(url);
    }

    public void loadUrl(String url) {
        // An empty url is skipped and the web view keeps whatever it showed before.
        if (!StringUtils.isEmpty(url)) getBinding().htmlDialog.loadUrl(url);
    }

    @Override
    protected int getLayoutRes() {
        return R.layout.dialog_web_view;
    }

    @Override
    protected int getHeight2() {
        return DIALOG_MAX_HEIGHT;
    }

    @Override
    protected int getGravity() {
        return Gravity.BOTTOM;
    }
}
