/*
 * Declares the typed handle for the user_activity_set_up layout. It holds public final references
 * to two TextViews, a CommonTitleBar, a RoundButton and a LinearLayout. It also holds bindable
 * UserSetUpViewModel and click-listener variables, each with an abstract setter and a plain
 * getter. Static inflate overloads resolve the layout through DataBindingUtil.inflate, either
 * attaching to a given parent or returning an unattached tree, and the bind overloads wrap a view
 * already inflated from that layout. Overloads without a DataBindingComponent argument take it
 * from DataBindingUtil.getDefaultComponent().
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
 * This class holds all bindings from [user_activity_set_up.xml]
 */
public abstract class UserActivitySetUpBinding extends ViewDataBinding {
    // views
    @NonNull
    public final android.widget.TextView tvAboutUs;
    @NonNull
    public final android.widget.TextView tvVersion;
    @NonNull
    public final com.jalleto.dianbo.module.common.views.titlebar.CommonTitleBar userCommontitlebar;
    @NonNull
    public final com.jalleto.dianbo.module.common.views.drawable.RoundButton userLogoutTv;
    @NonNull
    public final android.widget.LinearLayout versionNumLayout;
    // variables
    @Bindable
    protected com.jalleto.dianbo.module.user.viewmodel.UserSetUpViewModel mViewModel;
    /**
     * Holds whatever the concrete setListener last stored; getListener returns it.
     */
    @Bindable
    protected ViewOnClickListener mListener;

    /**
     * View arguments arrive in declaration order from the subclass, which casts them from the
     * slots mapBindings filled.
     */
    protected UserActivitySetUpBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root, int localFieldCount
        , android.widget.TextView tvAboutUs, android.widget.TextView tvVersion, com.jalleto.dianbo.module.common.views.titlebar.CommonTitleBar userCommontitlebar, com.jalleto.dianbo.module.common.views.drawable.RoundButton userLogoutTv, android.widget.LinearLayout versionNumLayout
    ) {
        // localFieldCount is the number of observable fields the subclass watches; the set-up
        // implementation passes 0.
        super(bindingComponent, root, localFieldCount);
        this.tvAboutUs = tvAboutUs;
        this.tvVersion = tvVersion;
        this.userCommontitlebar = userCommontitlebar;
        this.userLogoutTv = userLogoutTv;
        this.versionNumLayout = versionNumLayout;
    }
    //getters and abstract setters
    public abstract void setViewModel(@Nullable com.jalleto.dianbo.module.user.viewmodel.UserSetUpViewModel viewModel);
    /**
     * Returns the stored field, which is null until setViewModel has run.
     */
    @Nullable
    public com.jalleto.dianbo.module.user.viewmodel.UserSetUpViewModel getViewModel() {
        return mViewModel;
    }
    public abstract void setListener(@Nullable ViewOnClickListener listener);
    @Nullable
    public ViewOnClickListener getListener() {
        return mListener;
    }
    @NonNull
    public static UserActivitySetUpBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates with the default component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static UserActivitySetUpBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable androidx.databinding.DataBindingComponent bindingComponent) {
        // With attachToRoot true, the inflated tree is added to root, and root supplies the layout
        // params.
        return (UserActivitySetUpBinding)androidx.databinding.DataBindingUtil.<UserActivitySetUpBinding>inflate(inflater, com.jalleto.dianbo.module.user.R.layout.user_activity_set_up, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static UserActivitySetUpBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static UserActivitySetUpBinding inflate(@NonNull LayoutInflater inflater, @Nullable androidx.databinding.DataBindingComponent bindingComponent) {
        // With no parent, the caller must add getRoot() to the hierarchy.
        return (UserActivitySetUpBinding)androidx.databinding.DataBindingUtil.<UserActivitySetUpBinding>inflate(inflater, com.jalleto.dianbo.module.user.R.layout.user_activity_set_up, null, false, bindingComponent);
    }
    public static UserActivitySetUpBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static UserActivitySetUpBinding bind(@NonNull View view, @Nullable androidx.databinding.DataBindingComponent bindingComponent) {
        // The cast succeeds only for a view inflated from user_activity_set_up.
        return (UserActivitySetUpBinding)bind(bindingComponent, view, com.jalleto.dianbo.module.user.R.layout.user_activity_set_up);
    }
}
