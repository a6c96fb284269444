/*
 * Shows, hides and turns into an error page the two loader forms used by the HTTP observers: a
 * CustomClipLoading view containing a network error layout, and a plain Dialog. Either argument
 * may be null and is then skipped.
 */
package com.jalleto.dianbo.module.common.http;

import android.app.Dialog;
import android.content.Intent;
import android.text.Html;
import android.view.View;
import android.widget.TextView;

import com.allen.library.utils.ToastUtils;
import com.jalleto.dianbo.module.common.R;
import com.jalleto.dianbo.module.common.views.CustomClipLoading;
import com.jalleto.dianbo.module.common.views.drawable.RoundButton;
import com.orhanobut.logger.Logger;

public class LoadViewHelper {

    /**
     * 显示加载动画
     *
     * @param loadView   加载View
     * @param loadDialog 加载Dialog
     */
    public static void showLoadAnimation(View loadView, Dialog loadDialog) {
        if (loadView != null) {
            loadView.setVisibility(View.VISIBLE);
            ((CustomClipLoading) loadView).beginLoading();
            // The error layout is hidden so a reload after a failure shows only the animation.
            loadView.findViewById(R.id.network_error_layout).setVisibility(View.GONE);
        }
        if (loadDialog != null)
            loadDialog.show();
    }

    public static void hideLoadView(View loadView, Dialog loadDialog) {
        if (loadView != null) {
            loadView.setVisibility(View.GONE);
            // Failures in stopping the animation or dismissing the dialog are logged, not thrown,
            // so hiding never breaks the caller's result handling.
            try {
                ((CustomClipLoading) loadView).stop();
            }catch (Exception e) {
                Logger.e(e.toString());
            }
        }

        if (loadDialog != null) {
            try {
                loadDialog.dismiss();
            }catch (Exception e) {
                Logger.e(e.toString());
            }
        }
    }

    public static void showFailurePage(View loadView, View.OnClickListener refreshClickListener) {
        if (loadView != null) {
            loadView.setVisibility(View.VISIBLE);
            try {
                ((CustomClipLoading) loadView).stop();
            }catch (Exception e) {
                Logger.e(e.toString());
            }
            // The error layout is shown while the view stays visible; the refresh button gets the
            // caller's listener, which AbstractCommonObserver wires to onFailureClick.
            loadView.findViewById(R.id.network_error_layout).setVisibility(View.VISIBLE);
            TextView gotoSettingTxv = loadView.findViewById(R.id.network_set_hint);
            gotoSettingTxv.setText(Html.fromHtml("还不能解决问题？<br>去查看<font color='#6CBEF2'>网络设置</font>有没有打开"));
            RoundButton refreshBtn = loadView.findViewById(R.id.refresh_btn);
            refreshBtn.setOnClickListener(refreshClickListener);
            gotoSettingTxv.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent("android.settings.DATA_ROAMING_SETTINGS");
                    // The settings screen opens only if some activity resolves the intent;
                    // otherwise a toast asks the user to go there by hand.
                    if (intent.resolveActivity(loadView.getContext().getPackageManager()) != null) {
                        loadView.getContext().startActivity(intent);
                    } else {
                        ToastUtils.showShort("跳转网络设置页面失败，请手动前往设置网络");
                    }
                }
            });
        }
    }
}
