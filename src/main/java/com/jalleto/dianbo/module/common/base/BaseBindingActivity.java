package com.jalleto.dianbo.module.common.base;

import android.os.Bundle;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jalleto.dianbo.module.common.BR;
import com.jalleto.dianbo.module.common.listener.ViewOnClickListener;
import com.jalleto.dianbo.module.common.utils.EmptyUtil;
import com.jalleto.dianbo.module.common.viewmodel.BaseViewModel;

/**
 * Base of the app's screens: binds the layout of getLayoutId(), creates the screen's view model
 * with getViewModel() and hands it and this screen (as click listener) to the layout, then calls
 * initView().
 */
public abstract class BaseBindingActivity<T extends ViewDataBinding> extends SwipeBackBaseActivity implements ViewOnClickListener {
    private T mBinding;
    private BaseViewModel mViewModel;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = DataBindingUtil.setContentView(this, getLayoutId());
        mViewModel = getViewModel();
        setBindingVariable(BR.viewModel, com.jalleto.dianbo.BR.viewModel, mViewModel);
        setBindingVariable(BR.listener, com.jalleto.dianbo.BR.listener, this);
        mBinding.executePendingBindings();
        initView(savedInstanceState);
    }

    /** The app module's BR numbers its variables apart from the library modules' BR. */
    private void setBindingVariable(int moduleId, int appId, Object value) {
        if (!mBinding.setVariable(moduleId, value)) {
            mBinding.setVariable(appId, value);
        }
    }

    protected abstract int getLayoutId();

    protected abstract BaseViewModel getViewModel();

    protected void initView(Bundle savedInstanceState) {
    }

    public T getBinding() {
        return mBinding;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (EmptyUtil.isNotEmpty(mViewModel)) {
            mViewModel.unDisposable();
        }
    }
}
