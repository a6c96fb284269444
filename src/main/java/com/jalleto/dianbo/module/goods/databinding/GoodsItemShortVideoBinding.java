/*
 * Declares the binding for the goods_item_short_video layout, holding the thumbnail image, the
 * item container, the play-count text and a bindable ShortVideoModel. The static inflate and bind
 * methods pass the layout to DataBindingUtil and cast the result back to this type. They use the
 * default binding component unless a caller passes one. setModel is abstract, so a concrete
 * subclass decides how the model reaches the views.
 */
package com.jalleto.dianbo.module.goods.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jalleto.dianbo.module.common.models.ShortVideoModel;
import com.jalleto.dianbo.module.goods.R;

public abstract class GoodsItemShortVideoBinding extends ViewDataBinding {
    @NonNull
    public final ImageView ivThumb;
    @NonNull
    public final RelativeLayout rlItem;
    @NonNull
    public final TextView tvLookNum;
    /**
     * Returned by getModel; the subclass's setModel writes it and schedules the views to refresh.
     */
    @Bindable
    protected ShortVideoModel mModel;

    protected GoodsItemShortVideoBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount
        , ImageView ivThumb
        , RelativeLayout rlItem
        , TextView tvLookNum
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivThumb = ivThumb;
        this.rlItem = rlItem;
        this.tvLookNum = tvLookNum;
    }
    public abstract void setModel(@Nullable ShortVideoModel model);
    @Nullable
    public ShortVideoModel getModel() {
        return mModel;
    }

    @NonNull
    public static GoodsItemShortVideoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses DataBindingUtil's default component; the four-argument overload lets a caller
        // supply its own.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static GoodsItemShortVideoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return ((GoodsItemShortVideoBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.goods_item_short_video, root, attachToRoot, bindingComponent));
    }
    @NonNull
    public static GoodsItemShortVideoBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static GoodsItemShortVideoBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent, so the returned root is detached and layout params from the
        // layout's root element are not applied.
        return ((GoodsItemShortVideoBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.goods_item_short_video, null, false, bindingComponent));
    }
    public static GoodsItemShortVideoBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static GoodsItemShortVideoBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Binds a view that is already inflated, which must come from goods_item_short_video since
        // that layout id is passed.
        return (GoodsItemShortVideoBinding)bind(bindingComponent, view, R.layout.goods_item_short_video);
    }
}
