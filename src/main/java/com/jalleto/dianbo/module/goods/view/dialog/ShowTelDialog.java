package com.jalleto.dianbo.module.goods.view.dialog;

import android.content.Context;
import android.view.View;

import com.jalleto.dianbo.module.common.utils.IntentUtils;
import com.jalleto.dianbo.module.common.views.dialog.BaseDialog;
import com.jalleto.dianbo.module.goods.R;
import com.jalleto.dianbo.module.goods.databinding.GoodsDialogShowTelBinding;
import com.yanzhenjie.permission.AndPermission;

/**
 * A bottom-anchored dialog that shows a phone number. Tapping the number closes the dialog, asks
 * for the CALL_PHONE runtime permission and, only if it is granted, starts a call to that number
 * through IntentUtils. Cancel just closes the dialog.
 */
public class ShowTelDialog extends BaseDialog<GoodsDialogShowTelBinding> {

    private String tel;

    private static final float DIM = 0.4f;

    public ShowTelDialog(Context context, String tel) {
        super(context);
        this.tel = tel;
        // tel is assigned before the base data is set up, so it is already set when bindView reads
        // it.
        initBaseData();
    }

    @Override
    protected int getAnim() {
        return R.style.anim_pop_bottombar;
    }

    @Override
    protected int getLayoutRes() {
        return R.layout.goods_dialog_show_tel;
    }

    @Override
    protected void bindView() {
        super.bindView();
        // dialog_tel both shows the number and serves as the call button checked in onClick.
        getBinding().dialogTel.setText(tel);
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        if (v.getId() == R.id.dialog_cancel) {
            dismiss();
        } else if (v.getId() == R.id.dialog_tel) {
            // The dialog closes before the permission request starts. The call itself runs later,
            // in the grant callback.
            dismiss();
            // Only a grant handler is set, so a refusal does nothing more: the dialog is already
            // closed and no call is made.
            AndPermission.with(getContext()).runtimeHideWaitDialog().permission("android.permission.CALL_PHONE")
                    .onGranted(data -> {
                        IntentUtils.callPhone(mContext, tel);
                    })
                    .start();
        }
    }

    @Override
    protected float getDimAmount() {
        return DIM;
    }
}
