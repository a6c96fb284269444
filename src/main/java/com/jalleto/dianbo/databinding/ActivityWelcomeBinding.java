/*
 * Base of the binding for the welcome layout, exposing its ImageView and holding a
 * WelcomeViewModel that the concrete subclass sets. The static inflate and bind methods obtain the
 * concrete binding through DataBindingUtil with the default component.
 */
package com.jalleto.dianbo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.jalleto.dianbo.R;
import com.jalleto.dianbo.viewmodel.WelcomeViewModel;

/**
 * Views and variables of activity_welcome.xml.
 */
public abstract class ActivityWelcomeBinding extends ViewDataBinding {
    @NonNull
    public final ImageView welcomeIv;

    @Bindable
    protected WelcomeViewModel mViewModel;

    protected ActivityWelcomeBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount, ImageView welcomeIv) {
        super(_bindingComponent, _root, _localFieldCount);
        this.welcomeIv = welcomeIv;
    }

    public abstract void setViewModel(@Nullable WelcomeViewModel viewModel);

    @Nullable
    public WelcomeViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static ActivityWelcomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot false the parent only supplies layout params and the caller adds the
        // view.
        return DataBindingUtil.inflate(inflater, R.layout.activity_welcome, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityWelcomeBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, leaving the root view unattached.
        return DataBindingUtil.inflate(inflater, R.layout.activity_welcome, null, false, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityWelcomeBinding bind(@NonNull View view) {
        // Wraps a view already inflated from activity_welcome rather than inflating a new one.
        return DataBindingUtil.bind(view, DataBindingUtil.getDefaultComponent());
    }
}
