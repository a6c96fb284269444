/*
 * Gives the base binding activity its layout and a BootPageViewModel, then handles the go button:
 * it saves the boot-page flag through SPUtil, uses ARouter to open the /main/home route and
 * finishes itself.
 */
package com.jalleto.dianbo;

import android.os.Bundle;
import android.view.View;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.jalleto.dianbo.databinding.ActivityBootPageBinding;
import com.jalleto.dianbo.module.common.base.BaseBindingActivity;
import com.jalleto.dianbo.module.common.utils.SPUtil;
import com.jalleto.dianbo.module.common.viewmodel.BaseViewModel;
import com.jalleto.dianbo.viewmodel.BootPageViewModel;

/**
 * The first-run guide: three pages, the last with a button that records that the guide was seen
 * and opens the main screen.
 */
@Route(path = "/main/bootPage")
public class BootPageActivity extends BaseBindingActivity<ActivityBootPageBinding> {

    @Override
    protected int getLayoutId() {
        return R.layout.activity_boot_page;
    }

    @Override
    protected BaseViewModel getViewModel() {
        // The view model is built from getBinding(), so it relies on the binding already existing
        // when this is called.
        return new BootPageViewModel(getBinding());
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        super.initView(savedInstanceState);
        // The activity is its own listener, so the click reaches onClick below.
        getBinding().btnGo.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        // Other clicks are handled only by the base class call above.
        if (v.getId() == R.id.btn_go) {
            SPUtil.setBootPage(this, true);
            ARouter.getInstance().build("/main/home").navigation();
            // Finishing takes the guide off the back stack, so back from the home screen does not
            // lead back to it.
            finish();
        }
    }
}
