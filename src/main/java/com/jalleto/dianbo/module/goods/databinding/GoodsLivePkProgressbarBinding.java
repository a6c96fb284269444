/*
 * Declares the two progress bars of the goods_live_pk_progressbar layout as public fields, so
 * callers drive them directly; the layout binds no variables. The inflate and bind overloads pass
 * the default component when none is given, then fall through to DataBindingUtil. They return the
 * binding created for R.layout.goods_live_pk_progressbar.
 */
package com.jalleto.dianbo.module.goods.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.jalleto.dianbo.module.goods.R;

/**
 *文件名: goods_live_pk_progressbar
 * goods_live_pk_progressbar.xml
 */
public abstract class GoodsLivePkProgressbarBinding extends ViewDataBinding {
    /**
     * The left and right bars are set once in the constructor.
     */
    @androidx.annotation.NonNull
    public final android.widget.ProgressBar pkLeftProgressBar;
    @androidx.annotation.NonNull
    public final android.widget.ProgressBar pkRightProgressBar;

    /**
     * The subclass passes 0 for _localFieldCount because nothing is observed.
     */
    protected GoodsLivePkProgressbarBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount
        , android.widget.ProgressBar pkLeftProgressBar
        , android.widget.ProgressBar pkRightProgressBar
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.pkLeftProgressBar = pkLeftProgressBar;
        this.pkRightProgressBar = pkRightProgressBar;
    }
    @androidx.annotation.NonNull
    public static GoodsLivePkProgressbarBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater) {
        // Inflates with no parent and without attaching.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @androidx.annotation.NonNull
    public static GoodsLivePkProgressbarBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater, @androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent) {
        return androidx.databinding.DataBindingUtil.<GoodsLivePkProgressbarBinding>inflate(inflater, R.layout.goods_live_pk_progressbar, null, false, bindingComponent);
    }
    @androidx.annotation.NonNull
    public static GoodsLivePkProgressbarBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater, @androidx.annotation.Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // With attachToRoot true the inflated view is added to root; with false, root only
        // supplies layout params.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @androidx.annotation.NonNull
    public static GoodsLivePkProgressbarBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater, @androidx.annotation.Nullable android.view.ViewGroup root, boolean attachToRoot, @androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent) {
        return androidx.databinding.DataBindingUtil.<GoodsLivePkProgressbarBinding>inflate(inflater, R.layout.goods_live_pk_progressbar, root, attachToRoot, bindingComponent);
    }
    /**
     * The view must be the root of an already inflated goods_live_pk_progressbar layout.
     */
    public static GoodsLivePkProgressbarBinding bind(@androidx.annotation.NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static GoodsLivePkProgressbarBinding bind(@androidx.annotation.NonNull android.view.View view, @androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent) {
        return (GoodsLivePkProgressbarBinding)bind(bindingComponent, view, R.layout.goods_live_pk_progressbar);
    }
}
