/*
 * Shows a notice dialog asking the user to turn on push, with a mascot image that overlaps the top
 * edge of the card. The constructor inflates and binds the layout, then offsets views by half the
 * mascot's height. onStart turns off cancel-on-outside-touch and sets the content with a fixed
 * width. A click on the open button calls IntentUtils.openPush and dismisses; the refuse view only
 * dismisses.
 */
package com.jalleto.dianbo.module.common.views.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;

import com.jalleto.dianbo.module.common.R;
import com.jalleto.dianbo.module.common.databinding.DialogOpenPushLayoutBinding;
import com.jalleto.dianbo.module.common.listener.ViewOnClickListener;
import com.jalleto.dianbo.module.common.utils.IntentUtils;
import com.jalleto.dianbo.module.common.utils.UIUtil;

/**
 * 开启推送弹窗
 */
public class OpenPushDialog extends Dialog implements ViewOnClickListener {
    private static final String TAG = "OpenPushDialog";
    private DialogOpenPushLayoutBinding mBinding;

    public OpenPushDialog(@NonNull Context context) {
        super(context, R.style.Dialog_Notice);
        initView(context);
    }

    private void initView(Context context) {
        View rootView = LayoutInflater.from(context).inflate(R.layout.dialog_open_push_layout, null);
        // The listener is set before executePendingBindings, so click handlers bound in the layout
        // reach onClick.
        mBinding = DataBindingUtil.bind(rootView);
        mBinding.setListener(this);
        resetViewParams();
        mBinding.executePendingBindings();
    }

    /**
     * 根据图片大小重新计算根布局高度和中间布局距离顶部的距离
     */
    private void resetViewParams() {
        View rootView = mBinding.rootView;
        Drawable drawable = ContextCompat.getDrawable(getContext(), R.drawable.mascot_icon);
        // Half the mascot drawable's minimum height is used throughout. For a height of 160px,
        // that is 80px: the root gets 80px top and bottom padding, the inner layout 80px top
        // padding, and the icon a -80px top margin, so the icon sits half above the card.
        rootView.setPadding(0, drawable.getMinimumHeight() / 2, 0, drawable.getMinimumHeight() / 2);
        mBinding.layoutOpenPush.setPadding(0, drawable.getMinimumHeight() / 2, 0, 0);
        RelativeLayout.LayoutParams ivMascotIconLp = (RelativeLayout.LayoutParams) mBinding.ivMascotIcon.getLayoutParams();
        ivMascotIconLp.topMargin = -drawable.getMinimumHeight() / 2;
    }

    /**
     * 设置弹窗样式
     */
    @Override
    protected void onStart() {
        super.onStart();
        setCanceledOnTouchOutside(false);
        setCanceledOnTouchOutside(false);
        // The width is the screen width minus 70dp and the height wraps its content; the root is
        // set as content with these params each time the dialog starts.
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(UIUtil.getScreenWidth() - UIUtil.dip2px(70),
                LinearLayout.LayoutParams.WRAP_CONTENT);

        setContentView(mBinding.rootView, params);
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        //点击去开启
        if (id == R.id.btn_open_push) {
            IntentUtils.openPush(getContext());
            dismiss();
            //点击暂不需要
        } else if (id == R.id.rv_refuse_push) {
            dismiss();
        }
    }

}
