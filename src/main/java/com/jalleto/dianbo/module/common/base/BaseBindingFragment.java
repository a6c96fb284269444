/*
 * Base fragment that inflates its layout once, through data binding when a binding class exists
 * and as a plain view otherwise, and keeps that view for the fragment's lifetime. When a binding
 * exists, the view model from createViewModel and the fragment itself as click listener are bound
 * before initView runs. Hidden changes go to onFragmentVisible and onFragmentHidden. The
 * user-visible hint triggers lazyLoad at most once, and only after the view exists. onDestroyView
 * releases the view model's work.
 */
package com.jalleto.dianbo.module.common.base;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jalleto.dianbo.module.common.BR;
import com.jalleto.dianbo.module.common.listener.ViewOnClickListener;
import com.jalleto.dianbo.module.common.utils.EmptyUtil;
import com.jalleto.dianbo.module.common.viewmodel.BaseViewModel;

public abstract class BaseBindingFragment<T extends ViewDataBinding> extends BaseFragment implements ViewOnClickListener {
    protected Context context;
    // the context under the name that the other half of the fragments read
    protected Context mContext;
    private T mBinding;
    private View mainLayout;
    private boolean mLoad = false;//视图加载好只进入回调一次
    private BaseViewModel mViewModel;

    @Override
    public void onAttach(Context context) { ;
        super.onAttach(context);
        // Both fields get the same context so subclasses can read either name. getContext below
        // returns this stored value, so it is null until onAttach runs.
        this.context = mContext = context;
    }

    @Override
    public Context getContext() {
        return context;
    }

    public void refreshData() {
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        int layoutId = getLayoutId();
        // The view is built only on the first call; later calls return the cached view, and
        // initView is not run again.
        if (mainLayout == null) {
            try {
                // 布局对应的 dataBinding 类可能不存在，此时退回普通的 inflate
                mBinding = DataBindingUtil.inflate(inflater, layoutId, container, false);
                if (mBinding == null) {
                    mainLayout = inflater.inflate(layoutId, container, false);
                } else {
                    mainLayout = mBinding.getRoot();
                    mViewModel = createViewModel();
                    // The layout's viewModel and listener variables get the view model and this
                    // fragment, so click bindings reach onClick below.
                    mBinding.setVariable(BR.viewModel, mViewModel);
                    mBinding.setVariable(BR.listener, this);
                    // Applies the variables now rather than on the next frame, so the first drawn
                    // view already shows bound data.
                    mBinding.executePendingBindings();
                }
            } catch (NoClassDefFoundError e) {
                mainLayout = inflater.inflate(layoutId, container, false);
            }
            if (mainLayout != null) {
                // A clickable root consumes touches, so taps do not fall through to views beneath
                // this fragment.
                mainLayout.setClickable(true);
                initView(savedInstanceState);
            }
        }
        return mainLayout;
    }
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if(EmptyUtil.isNotEmpty(mViewModel)){
            // The view model is null when createViewModel returns null or no binding exists, so
            // the check skips that case.
            mViewModel.unDisposable();
        }
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (!hidden) {
            onFragmentVisible();
        } else {
            onFragmentHidden();
        }
    }

    /**
     * fragment 被隐藏时回调
     */
    protected void onFragmentHidden() {

    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        /**
         * 解决懒加载的问题
         * 只有fragment可见并且视图加载好的情况下才会进行懒加载
         * 使用viewPager预加载后面的fragment时也会执行该方法,此时可能还未执行onCreateView,
         * 所以mainLayout的值为空
         */
        //并且只触发一次数据的回调
        if (isVisible() && isVisibleToUser && mainLayout != null && !mLoad) {
            mLoad = true;
            super.setUserVisibleHint(isVisibleToUser);
            lazyLoad();
        } else {
            super.setUserVisibleHint(isVisibleToUser);
        }
    }

    protected void onFragmentVisible() {

    }

    protected abstract int getLayoutId();

    protected BaseViewModel createViewModel() {
        // Defaults to getViewModel, which returns null unless overridden; a null model is still
        // bound and skipped at onDestroyView.
        return getViewModel();
    }

    // The same hook under the name that the other half of the fragments override.
    protected BaseViewModel getViewModel() {
        return null;
    }

    protected void initView(Bundle savedInstanceState) {

    }

    protected void lazyLoad() {

    }

    @Override
    public void onClick(View view) {

    }

    public T getBinding() {
        // Null when the layout has no binding class and was inflated as a plain view.
        return mBinding;
    }

}
