/*
 * Declares the typed handle for the goods_item_link_mic_user layout: four view fields, an avatar
 * image, the container layout, a nickname text and a request-hint text, plus two @Bindable strings
 * for the user name and avatar. The setters are abstract and left to a subclass, while the getters
 * return the stored strings unchanged, null included. The static inflate and bind overloads all
 * pass through DataBindingUtil, and the variants without a component argument fill in
 * DataBindingUtil.getDefaultComponent().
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

import com.jalleto.dianbo.module.common.views.drawable.RoundLinearLayout;
import com.jalleto.dianbo.module.common.views.roundimage.RadiusImageView;

public abstract class GoodsItemLinkMicUserBinding extends ViewDataBinding {


    /**
     * Final view references set once in the constructor from the mapped views. They are never
     * reassigned.
     */
    public final RadiusImageView linkMicAvatarIv;
    public final RoundLinearLayout linkMicHintLayout;
    public final TextView linkMicNickNameTv;
    public final TextView linkMicRequestHintTv;
    /**
     * Bindable state is written by the subclass setters and read during its bind pass.
     */
    @Bindable
    protected String mUserName;
    @Bindable
    protected String mUserAvatar;

    /**
     * The parameter order must match the casts in the implementing constructor, or views land in
     * the wrong fields.
     */
    protected GoodsItemLinkMicUserBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount
        , RadiusImageView linkMicAvatarIv
        , RoundLinearLayout linkMicHintLayout
        , TextView linkMicNickNameTv
        , TextView linkMicRequestHintTv
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.linkMicAvatarIv = linkMicAvatarIv;
        this.linkMicHintLayout = linkMicHintLayout;
        this.linkMicNickNameTv = linkMicNickNameTv;
        this.linkMicRequestHintTv = linkMicRequestHintTv;
    }
    /**
     * The implementation marks its own dirty bit for the name and requests a rebind.
     */
    public abstract void setUserName(@Nullable String userName);
    @Nullable
    public String getUserName() {
        return mUserName;
    }
    /**
     * The implementation marks a separate dirty bit for the avatar, so changing it does not reset
     * the name text.
     */
    public abstract void setUserAvatar(@Nullable String userAvatar);
    @Nullable
    public String getUserAvatar() {
        return mUserAvatar;
    }

    @NonNull
    public static GoodsItemLinkMicUserBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates to the four-argument overload with the default component.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static GoodsItemLinkMicUserBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // Casts the result, which relies on this layout mapping to this binding type.
        return (GoodsItemLinkMicUserBinding)androidx.databinding.DataBindingUtil.inflate(inflater, com.jalleto.dianbo.module.goods.R.layout.goods_item_link_mic_user, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static GoodsItemLinkMicUserBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static GoodsItemLinkMicUserBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // With no parent and no attaching, the caller must place the returned root view itself.
        return (GoodsItemLinkMicUserBinding)androidx.databinding.DataBindingUtil.<ViewDataBinding>inflate(inflater, com.jalleto.dianbo.module.goods.R.layout.goods_item_link_mic_user, null, false, bindingComponent);
    }
    public static GoodsItemLinkMicUserBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static GoodsItemLinkMicUserBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Binds a view already inflated from this layout and casts the result to this type.
        return (GoodsItemLinkMicUserBinding)bind(bindingComponent, view, com.jalleto.dianbo.module.goods.R.layout.goods_item_link_mic_user);
    }
}
