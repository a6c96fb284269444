/*
 * Declares the typed handle for the login layout: three views as final fields, plus two bindable
 * variables, a login view model and a click listener, whose setters are left to a subclass. Every
 * static inflate and bind overload ends in DataBindingUtil or ViewDataBinding.bind with the
 * user_activity_login layout id and casts the result to this type. The shorter overloads fill in
 * DataBindingUtil's default component.
 */
package com.jalleto.dianbo.module.user.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class UserActivityLoginBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.ImageView closeBtn;
    @NonNull
    public final android.widget.LinearLayout llQq;
    @NonNull
    public final android.widget.LinearLayout llWechat;
    // variables
    @Bindable
    protected com.jalleto.dianbo.module.user.viewmodel.LoginViewModel mViewModel;
    /**
     * A subclass's setListener assigns this field. The getter returns it as stored, so it is null
     * until set.
     */
    @Bindable
    protected com.jalleto.dianbo.module.common.listener.ViewOnClickListener mListener;

    /**
     * The views arrive already cast, in the order closeBtn, llQq, llWechat. _localFieldCount is
     * the number of observable fields the subclass tracks.
     */
    protected UserActivityLoginBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageView closeBtn
        , android.widget.LinearLayout llQq
        , android.widget.LinearLayout llWechat
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.closeBtn = closeBtn;
        this.llQq = llQq;
        this.llWechat = llWechat;
    }
    public abstract void setViewModel(@Nullable com.jalleto.dianbo.module.user.viewmodel.LoginViewModel ViewModel);
    @Nullable
    public com.jalleto.dianbo.module.user.viewmodel.LoginViewModel getViewModel() {
        return mViewModel;
    }
    public abstract void setListener(@Nullable com.jalleto.dianbo.module.common.listener.ViewOnClickListener Listener);
    @Nullable
    public com.jalleto.dianbo.module.common.listener.ViewOnClickListener getListener() {
        return mListener;
    }

    /**
     * The parent and attachToRoot are passed through unchanged. With attachToRoot true, the
     * inflated tree is added to root.
     */
    @NonNull
    public static UserActivityLoginBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static UserActivityLoginBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable androidx.databinding.DataBindingComponent bindingComponent) {
        return DataBindingUtil.<UserActivityLoginBinding>inflate(inflater, com.jalleto.dianbo.module.user.R.layout.user_activity_login, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static UserActivityLoginBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflates with no parent and without attaching, so the caller must add the root view to a
     * container itself.
     */
    @NonNull
    public static UserActivityLoginBinding inflate(@NonNull LayoutInflater inflater, @Nullable androidx.databinding.DataBindingComponent bindingComponent) {
        return DataBindingUtil.<UserActivityLoginBinding>inflate(inflater, com.jalleto.dianbo.module.user.R.layout.user_activity_login, null, false, bindingComponent);
    }
    /**
     * The view must come from the user_activity_login layout, because the lookup is made against
     * that layout id.
     */
    public static UserActivityLoginBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static UserActivityLoginBinding bind(@NonNull View view, @Nullable androidx.databinding.DataBindingComponent bindingComponent) {
        return (UserActivityLoginBinding)bind(bindingComponent, view, com.jalleto.dianbo.module.user.R.layout.user_activity_login);
    }

}
