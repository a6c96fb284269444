/*
 * Base of the binding for the main layout: it exposes the fragment container and the bottom bar as
 * public fields and holds the MainViewModel, while the concrete subclass finds the views and
 * defines setViewModel. Callers get an instance through the static inflate methods or bind, all of
 * which go through DataBindingUtil with the default component.
 */
package com.jalleto.dianbo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.jalleto.dianbo.R;
import com.jalleto.dianbo.module.common.views.bottombar.BottomBarLayout;
import com.jalleto.dianbo.viewmodel.MainViewModel;

/**
 * Views and variables of activity_main.xml.
 */
public abstract class ActivityMainBinding extends ViewDataBinding {
    @NonNull
    public final FrameLayout fragmentContent;
    @NonNull
    public final BottomBarLayout bottomBarLayout;

    @Bindable
    protected MainViewModel mViewModel;

    protected ActivityMainBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount, FrameLayout fragmentContent, BottomBarLayout bottomBarLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.fragmentContent = fragmentContent;
        this.bottomBarLayout = bottomBarLayout;
    }

    public abstract void setViewModel(@Nullable MainViewModel viewModel);

    @Nullable
    public MainViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot false the parent only supplies layout params and the caller adds the
        // root view itself.
        return DataBindingUtil.inflate(inflater, R.layout.activity_main, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent at all, so the root view is returned unattached.
        return DataBindingUtil.inflate(inflater, R.layout.activity_main, null, false, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityMainBinding bind(@NonNull View view) {
        // Wraps a view already inflated from activity_main instead of inflating a new one.
        return DataBindingUtil.bind(view, DataBindingUtil.getDefaultComponent());
    }
}
