/*
 * Declares the typed handle for the user_activity_notice layout. It holds public final references
 * to its title bar and refreshable recycler view, plus two bindable variables, a NotifyViewModel
 * and a click listener, whose setters a subclass supplies. Both inflate paths end in
 * DataBindingUtil.inflate with this layout id, and bind hands an existing view to
 * ViewDataBinding.bind for the same layout. Callers therefore get an instance of the concrete
 * subclass mapped to that layout.
 */
package com.jalleto.dianbo.module.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jalleto.dianbo.module.common.listener.ViewOnClickListener;

/**
 * This class holds all bindings from [user_activity_notice.xml]
 */
public abstract class UserActivityNoticeBinding extends ViewDataBinding {
    // views
    @NonNull
    public final com.jalleto.dianbo.module.common.views.titlebar.CommonTitleBar commonTitleBar;
    @NonNull
    public final com.jalleto.dianbo.module.common.views.BaseRefreshAutoLoadMoreRecyclerView refreshRv;
    // variables
    @Bindable
    protected com.jalleto.dianbo.module.user.viewmodel.NotifyViewModel mViewModel;
    /**
     * Returned by getListener; the concrete setListener assigns it.
     */
    @Bindable
    protected ViewOnClickListener mListener;

    /**
     * The subclass passes views already located in the layout; localFieldCount is the number of
     * observable fields it watches.
     */
    protected UserActivityNoticeBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root, int localFieldCount
        , com.jalleto.dianbo.module.common.views.titlebar.CommonTitleBar commonTitleBar, com.jalleto.dianbo.module.common.views.BaseRefreshAutoLoadMoreRecyclerView refreshRv
    ) {
        super(bindingComponent, root, localFieldCount);
        this.commonTitleBar = commonTitleBar;
        this.refreshRv = refreshRv;
    }
    //getters and abstract setters
    public abstract void setViewModel(@Nullable com.jalleto.dianbo.module.user.viewmodel.NotifyViewModel viewModel);
    @Nullable
    public com.jalleto.dianbo.module.user.viewmodel.NotifyViewModel getViewModel() {
        return mViewModel;
    }
    public abstract void setListener(@Nullable ViewOnClickListener listener);
    @Nullable
    public ViewOnClickListener getListener() {
        return mListener;
    }
    @NonNull
    public static UserActivityNoticeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Fills in the default component registered with DataBindingUtil.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static UserActivityNoticeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable androidx.databinding.DataBindingComponent bindingComponent) {
        // With attachToRoot true, the inflated tree is added to root, and root supplies the layout
        // params.
        return (UserActivityNoticeBinding)androidx.databinding.DataBindingUtil.<UserActivityNoticeBinding>inflate(inflater, com.jalleto.dianbo.module.user.R.layout.user_activity_notice, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static UserActivityNoticeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static UserActivityNoticeBinding inflate(@NonNull LayoutInflater inflater, @Nullable androidx.databinding.DataBindingComponent bindingComponent) {
        // Inflates with no parent and without attaching, so the caller must place getRoot() in the
        // hierarchy itself.
        return (UserActivityNoticeBinding)androidx.databinding.DataBindingUtil.<UserActivityNoticeBinding>inflate(inflater, com.jalleto.dianbo.module.user.R.layout.user_activity_notice, null, false, bindingComponent);
    }
    /**
     * For a view already inflated from user_activity_notice, this returns its binding.
     */
    public static UserActivityNoticeBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static UserActivityNoticeBinding bind(@NonNull View view, @Nullable androidx.databinding.DataBindingComponent bindingComponent) {
        // The cast relies on the view coming from user_activity_notice.
        return (UserActivityNoticeBinding)bind(bindingComponent, view, com.jalleto.dianbo.module.user.R.layout.user_activity_notice);
    }
}
