/*
 * Gives typed access to the views of the common_item_goods layout and to the LiveModel bound to
 * it. It also offers static factories that either inflate that layout or attach to an existing
 * view through DataBindingUtil. Callers get an instance from inflate or bind, then call setModel.
 * The concrete subclass stores the model and pushes its values into the views. The included cover
 * layout is exposed as its own binding object and registered as a contained binding of this one.
 */
package com.jalleto.dianbo.module.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jalleto.dianbo.module.common.R;
import com.jalleto.dianbo.module.common.models.LiveModel;
import com.jalleto.dianbo.module.common.views.drawable.RoundButton;
import com.jalleto.dianbo.module.common.views.drawable.RoundConstraintLayout;
import com.jalleto.dianbo.module.common.views.roundimage.RadiusImageView;

public abstract class CommonItemGoodsBinding extends ViewDataBinding {
    @NonNull
    public final CommonItemGoodsCoverBinding goodsCoverInclude;
    @NonNull
    public final RadiusImageView goodsItem1ImageIv;
    @NonNull
    public final RoundConstraintLayout goodsItem1Layout;
    @NonNull
    public final TextView goodsItem1PriceTv;
    @NonNull
    public final RadiusImageView goodsItem2ImageIv;
    @NonNull
    public final TextView goodsItem2PriceTv;
    @NonNull
    public final TextView goodsItem2RemainderGoodsNumTv;
    @NonNull
    public final TextView goodsItem2RemainderGoodsTextTv;
    @NonNull
    public final LinearLayout goodsMainLayout;
    @NonNull
    public final RoundButton linkMicphoneBt;
    @NonNull
    public final TextView nameTv;
    /**
     * Written by the subclass's setModel and read back by getModel. It stays null until a model is
     * set, and the subclass then treats every model-derived value as empty or zero.
     */
    @Bindable
    protected LiveModel mModel;

    protected CommonItemGoodsBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
            CommonItemGoodsCoverBinding goodsCoverInclude, RadiusImageView goodsItem1ImageIv,
            RoundConstraintLayout goodsItem1Layout, TextView goodsItem1PriceTv, RadiusImageView goodsItem2ImageIv,
            TextView goodsItem2PriceTv, TextView goodsItem2RemainderGoodsNumTv,
            TextView goodsItem2RemainderGoodsTextTv, LinearLayout goodsMainLayout, RoundButton linkMicphoneBt,
            TextView nameTv) {
        super(_bindingComponent, _root, _localFieldCount);
        this.goodsCoverInclude = goodsCoverInclude;
        // Registers the nested cover binding with this binding as its container, right after it is
        // stored and before any other field is assigned.
        setContainedBinding(this.goodsCoverInclude);
        this.goodsItem1ImageIv = goodsItem1ImageIv;
        this.goodsItem1Layout = goodsItem1Layout;
        this.goodsItem1PriceTv = goodsItem1PriceTv;
        this.goodsItem2ImageIv = goodsItem2ImageIv;
        this.goodsItem2PriceTv = goodsItem2PriceTv;
        this.goodsItem2RemainderGoodsNumTv = goodsItem2RemainderGoodsNumTv;
        this.goodsItem2RemainderGoodsTextTv = goodsItem2RemainderGoodsTextTv;
        this.goodsMainLayout = goodsMainLayout;
        this.linkMicphoneBt = linkMicphoneBt;
        this.nameTv = nameTv;
    }

    /**
     * Implementations must store the value in mModel, because getModel and the binding pass read
     * only that field.
     */
    public abstract void setModel(@Nullable LiveModel Model);

    @Nullable
    public LiveModel getModel() {
        return mModel;
    }

    @NonNull
    public static CommonItemGoodsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        // Same as the four-argument form, using the application's default binding component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static CommonItemGoodsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // The cast holds because DataBindingUtil is asked for the binding of
        // R.layout.common_item_goods, the layout this class describes.
        return (CommonItemGoodsBinding) DataBindingUtil.inflate(inflater, R.layout.common_item_goods, root,
                attachToRoot, bindingComponent);
    }

    @NonNull
    public static CommonItemGoodsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static CommonItemGoodsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and attachToRoot false, so the returned root view is detached
        // and the caller must add it to a hierarchy.
        return (CommonItemGoodsBinding) DataBindingUtil.inflate(inflater, R.layout.common_item_goods, null, false,
                bindingComponent);
    }

    public static CommonItemGoodsBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static CommonItemGoodsBinding bind(@NonNull View view,
            @Nullable DataBindingComponent bindingComponent) {
        // Used for a view that is already inflated. The view must be the root of a
        // common_item_goods layout, or the lookup cannot yield this binding type.
        return (CommonItemGoodsBinding) bind(bindingComponent, view, R.layout.common_item_goods);
    }
}
