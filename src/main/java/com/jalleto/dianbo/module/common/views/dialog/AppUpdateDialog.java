package com.jalleto.dianbo.module.common.views.dialog;

import android.os.Bundle;
import android.view.Gravity;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

import com.jalleto.dianbo.module.common.R;
import com.jalleto.dianbo.module.common.databinding.DialogAppUpdateLayoutBinding;
import com.jalleto.dianbo.module.common.models.VersionInfo;
import com.jalleto.dianbo.module.common.utils.UIUtil;

/**
 * New-version notice: the version's title, and a cancel button that closes the notice, or for
 * a forced update (type 3) leaves the app. The update button and the "don't remind" box close
 * it too (the box toggles first).
 */
public class AppUpdateDialog extends BaseFragmentDialog<DialogAppUpdateLayoutBinding> {
    private static final int TYPE_FORCE = 3;
    private static final int MARGIN_WIDTH = 50;
    private static final String VERSION_INFO = "version_info";

    private VersionInfo mVersionInfo;

    /** The version goes in the arguments, so a dialog the system re-creates still has it. */
    public static AppUpdateDialog newInstance(VersionInfo versionInfo) {
        AppUpdateDialog dialog = new AppUpdateDialog();
        Bundle bundle = new Bundle();
        bundle.putSerializable(VERSION_INFO, versionInfo);
        dialog.setArguments(bundle);
        return dialog;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mVersionInfo = (VersionInfo) getArguments().getSerializable(VERSION_INFO);
    }

    @Override
    protected int getLayoutRes() {
        return R.layout.dialog_app_update_layout;
    }

    @Override
    protected int getGravity() {
        return Gravity.CENTER;
    }

    @Override
    protected int getWidth() {
        return getResources().getDisplayMetrics().widthPixels - UIUtil.dip2px(MARGIN_WIDTH);
    }

    @Override
    protected boolean getCancelable() {
        return mVersionInfo == null || mVersionInfo.getType() != TYPE_FORCE;
    }

    @Override
    protected boolean getCancelOutside() {
        return getCancelable();
    }

    @Override
    protected void bindView() {
        if (mBinding != null) {
            mBinding.setModel(mVersionInfo);
            mBinding.executePendingBindings();
        }
    }

    @Override
    public void onClick(View v) {
        if (mBinding == null) {
            return;
        }
        if (v == mBinding.appVersionTvChecked) {
            v.setSelected(!v.isSelected());
            return;
        }
        dismiss();
        if (v == mBinding.appVersionBtnCancel && !getCancelable() && getActivity() instanceof FragmentActivity) {
            getActivity().finishAffinity();
        }
    }
}
