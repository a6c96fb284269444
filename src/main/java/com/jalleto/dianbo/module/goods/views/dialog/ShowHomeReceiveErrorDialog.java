package com.jalleto.dianbo.module.goods.views.dialog;

import android.app.Dialog;
import android.content.Context;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.jalleto.dianbo.module.goods.R;
import com.jalleto.dianbo.module.goods.model.HomeReceiveTipModel;

/**
 * The home tip when nothing can be received (index/receiveTip status 0): its title and the reason;
 * the button dismisses it.
 */
public class ShowHomeReceiveErrorDialog extends Dialog {

    public ShowHomeReceiveErrorDialog(@NonNull Context context, HomeReceiveTipModel model) {
        super(context, R.style.goods_dialog);
        setContentView(R.layout.goods_dialog_home_receive_error);
        ((TextView) findViewById(R.id.dialog_nickname)).setText(model.getTitle());
        ((TextView) findViewById(R.id.dialog_tv_describe)).setText(model.getContent());
        findViewById(R.id.dialog_btn_ok).setOnClickListener(v -> dismiss());
    }
}
