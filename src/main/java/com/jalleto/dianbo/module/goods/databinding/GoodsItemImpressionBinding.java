/*
 * Declares the typed handle for the goods_item_impression layout: two view fields plus two
 * @Bindable variables, a Boolean flag and an impression string. The setters are abstract and left
 * to a subclass, while the getters return the stored fields as they are. The static inflate and
 * bind factories all go through DataBindingUtil, and every overload without a component argument
 * uses DataBindingUtil.getDefaultComponent().
 */
package com.jalleto.dianbo.module.goods.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.jalleto.dianbo.module.common.views.drawable.RoundButton;

public abstract class GoodsItemImpressionBinding extends ViewDataBinding {


    public final TextView impressionRb;
    public final RoundButton liveImpressionRb;
    /**
     * Read by the subclass's bind pass. It may be null, and the getter returns it unchanged.
     */
    @Bindable
    protected Boolean mIsLiveRecommendSelf;
    @Bindable
    protected String mImpression;

    /**
     * _localFieldCount is passed to ViewDataBinding as the number of observable fields it tracks.
     * The views arrive already resolved from the mapped bindings array.
     */
    protected GoodsItemImpressionBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount
        , TextView impressionRb
        , RoundButton liveImpressionRb
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.impressionRb = impressionRb;
        this.liveImpressionRb = liveImpressionRb;
    }
    /**
     * The implementing class must store the value, mark the matching dirty bit and request a
     * rebind.
     */
    public abstract void setIsLiveRecommendSelf(@Nullable Boolean isLiveRecommendSelf);
    @Nullable
    public Boolean getIsLiveRecommendSelf() {
        return mIsLiveRecommendSelf;
    }
    public abstract void setImpression(@Nullable String impression);
    @Nullable
    public String getImpression() {
        return mImpression;
    }

    @NonNull
    public static GoodsItemImpressionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default component, so any custom binding adapters come from the global setting.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static GoodsItemImpressionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // The cast holds only because DataBindingUtil creates this layout's binding subclass for
        // R.layout.goods_item_impression.
        return (GoodsItemImpressionBinding)androidx.databinding.DataBindingUtil.inflate(inflater, com.jalleto.dianbo.module.goods.R.layout.goods_item_impression, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static GoodsItemImpressionBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static GoodsItemImpressionBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with a null parent and no attaching, so the caller must add the returned root
        // view to a container itself.
        return (GoodsItemImpressionBinding)androidx.databinding.DataBindingUtil.<ViewDataBinding>inflate(inflater, com.jalleto.dianbo.module.goods.R.layout.goods_item_impression, null, false, bindingComponent);
    }
    public static GoodsItemImpressionBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static GoodsItemImpressionBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Binds a view that is already inflated from this layout, and casts the result to this
        // type.
        return (GoodsItemImpressionBinding)bind(bindingComponent, view, com.jalleto.dianbo.module.goods.R.layout.goods_item_impression);
    }
}
