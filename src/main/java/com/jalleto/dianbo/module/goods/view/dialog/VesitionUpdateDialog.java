/*
 * A plain version-update dialog. Each constructor sets its content layout, so showData can look up
 * views right away. showData fills and scrolls the notes, makes the window transparent and 80% of
 * the screen width, and wires the close and update buttons. In forced mode the user can't dismiss
 * it; in that mode the update callback is the only action the dialog offers.
 */
package com.jalleto.dianbo.module.goods.view.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.text.method.ScrollingMovementMethod;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.jalleto.dianbo.module.common.utils.StringUtils;
import com.jalleto.dianbo.module.common.utils.UIUtil;
import com.jalleto.dianbo.module.goods.R;

public class VesitionUpdateDialog extends Dialog {
    /**
     * Looked up in showData rather than in the constructors, so it is null until showData runs.
     */
    private TextView tvContent;

    public VesitionUpdateDialog(@NonNull Context context) {
        super(context);
        init();
    }

    public VesitionUpdateDialog(@NonNull Context context, int themeResId) {
        super(context, themeResId);
        init();
    }

    protected VesitionUpdateDialog(@NonNull Context context, boolean cancelable, @Nullable OnCancelListener cancelListener) {
        super(context, cancelable, cancelListener);
        init();
    }

    /**
     * isFroce true (a forced update) hides the close button and blocks back and outside-tap
     * cancel. False makes the dialog cancelable and shows the close button.
     */
    public void showData(String content, boolean isFroce, OnBtnClickListener onBtnClickListener) {
        tvContent = findViewById(R.id.dialog_tv_content);
        // Null or empty content leaves the layout's own text in place.
        if (!StringUtils.isEmpty(content)) {
            tvContent.setText(content);
        }
//        可滚动
        tvContent.setMovementMethod(ScrollingMovementMethod.getInstance());
        // A transparent window background, so only the layout's own shape shows around the
        // content.
        getWindow().setBackgroundDrawable(new ColorDrawable(0));
        WindowManager.LayoutParams params = getWindow().getAttributes();
        setCancelable(!isFroce);
//        设置窗口宽度为屏幕宽度的80%
        params.width = (int) (UIUtil.getScreenWidth() * 0.8);
        getWindow().setAttributes(params);
//        关闭按钮
        ImageView tv_close = findViewById(R.id.dialog_iv_close);
        tv_close.setVisibility(isFroce?View.GONE:View.VISIBLE);
        tv_close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });

//        升级按钮
        findViewById(R.id.dialog_btn_update).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A null listener leaves the update button with no effect. The dialog is never
                // closed here, so in forced mode it stays up after the tap.
                if (onBtnClickListener != null) {
                    onBtnClickListener.onOk();
                }
            }
        });

    }

    @Override
    public void show() {
        super.show();
    }

    private void init() {
        // Called by every constructor, so the views exist before showData calls findViewById.
        setContentView(R.layout.goods_dialog_version_update);
    }

    /**
     * Callback fired when the update button is tapped.
     */
    public interface OnBtnClickListener {
        void onOk();
    }
}
