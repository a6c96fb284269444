package com.jalleto.dianbo.module.goods.views.dialog;

import android.app.Dialog;
import android.content.Context;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.jalleto.dianbo.module.goods.R;
import com.jalleto.dianbo.module.goods.model.HomeReceiveTipModel;

/**
 * The home tip for a gift the user has received (index/receiveTip status 1): its title and text;
 * the button and the close icon dismiss it.
 */
public class ShowHomeReceiveDialog extends Dialog {

    public ShowHomeReceiveDialog(@NonNull Context context, HomeReceiveTipModel model) {
        super(context, R.style.goods_dialog);
        setContentView(R.layout.goods_dialog_home_receive);
        ((TextView) findViewById(R.id.dialog_nickname)).setText(model.getTitle());
        ((TextView) findViewById(R.id.dialog_tv_describe)).setText(model.getContent());
        findViewById(R.id.dialog_btn_ok).setOnClickListener(v -> dismiss());
        findViewById(R.id.dialog_iv_close).setOnClickListener(v -> dismiss());
    }
}
