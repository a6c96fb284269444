/*
 * Holds typed references to the pager and go button of activity_boot_page and the bound
 * BootPageViewModel. The static inflate and bind methods go through DataBindingUtil with the
 * default binding component, which returns a concrete subclass of this abstract class.
 */
package com.jalleto.dianbo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;
import com.jalleto.dianbo.R;
import com.jalleto.dianbo.viewmodel.BootPageViewModel;

/**
 * Views and variables of activity_boot_page.xml.
 */
public abstract class ActivityBootPageBinding extends ViewDataBinding {
    @NonNull
    public final ViewPager vpGuide;
    @NonNull
    public final Button btnGo;

    @Bindable
    protected BootPageViewModel mViewModel;

    protected ActivityBootPageBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount, ViewPager vpGuide, Button btnGo) {
        super(_bindingComponent, _root, _localFieldCount);
        this.vpGuide = vpGuide;
        this.btnGo = btnGo;
    }

    /**
     * Left abstract; the concrete binding class supplies it.
     */
    public abstract void setViewModel(@Nullable BootPageViewModel viewModel);

    @Nullable
    public BootPageViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static ActivityBootPageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // The root supplies layout params, and attachToRoot decides whether the inflated view is
        // also added to it.
        return DataBindingUtil.inflate(inflater, R.layout.activity_boot_page, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityBootPageBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent the layout is inflated detached, so the caller must attach getRoot()
        // itself.
        return DataBindingUtil.inflate(inflater, R.layout.activity_boot_page, null, false, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityBootPageBinding bind(@NonNull View view) {
        // The view must be the root of an inflated activity_boot_page layout for the returned
        // binding to match this class.
        return DataBindingUtil.bind(view, DataBindingUtil.getDefaultComponent());
    }
}
