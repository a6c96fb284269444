package com.jalleto.dianbo.module.common.base;

import com.jalleto.dianbo.module.common.R;
import com.jalleto.dianbo.module.common.databinding.BaseActivityBigImageBinding;
import com.jalleto.dianbo.module.common.viewmodel.BaseBigImageViewModel;
import com.jalleto.dianbo.module.common.viewmodel.BaseViewModel;

/**
 * Full-screen preview of pictures (extras "show_images", a list of urls, and "show_index_image",
 * the one shown first); a tap closes it.
 */
public class BaseBigImageBindingActivity extends BaseBindingActivity<BaseActivityBigImageBinding> {

    @Override
    protected int getLayoutId() {
        return R.layout.base_activity_big_image;
    }

    @Override
    protected BaseViewModel getViewModel() {
        return new BaseBigImageViewModel(getBinding(), getIntent());
    }
}
