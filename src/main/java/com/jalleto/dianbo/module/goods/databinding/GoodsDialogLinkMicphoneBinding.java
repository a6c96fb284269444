/*
 * Declares the binding type for the link-microphone dialog layout: four non-null view references,
 * including a CircleProgressBar and a RoundButton, plus two bindable values, a click listener and
 * a LinkMicPhoneViewModel. The getters return whatever the subclass's setters last stored, and
 * applying those values to the views is left to that subclass. Every inflate and bind factory
 * delegates to DataBindingUtil with the goods_dialog_link_micphone layout, using the default
 * component when none is passed.
 */
package com.jalleto.dianbo.module.goods.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jalleto.dianbo.module.common.listener.ViewOnClickListener;
import com.jalleto.dianbo.module.common.views.drawable.RoundButton;
import com.jalleto.dianbo.module.goods.R;
import com.jalleto.dianbo.module.goods.viewmodel.LinkMicPhoneViewModel;
import com.jalleto.dianbo.module.goods.views.CircleProgressBar;

public abstract class GoodsDialogLinkMicphoneBinding extends ViewDataBinding {

    /**
     * Both bindable fields are protected, so only the subclass's setters write them.
     */
    @Bindable
    protected ViewOnClickListener listener;
    @Bindable
    protected LinkMicPhoneViewModel viewModel;

    @NonNull
    public final RoundButton cancelLinkMicphoneTv;
    @NonNull
    public final CircleProgressBar countDownPb;
    @NonNull
    public final TextView linkMicphoneHintTv;
    @NonNull
    public final ImageView micphoneIv;

    /**
     * Stores the views the subclass located; localFieldCount goes to ViewDataBinding for tracking
     * observable fields.
     */
    protected GoodsDialogLinkMicphoneBinding(DataBindingComponent bindingComponent, View root, int localFieldCount,
                                             RoundButton cancelLinkMicphoneTv, CircleProgressBar countDownPb, TextView linkMicphoneHintTv,
                                             ImageView micphoneIv) {
        super(bindingComponent, root, localFieldCount);
        this.cancelLinkMicphoneTv = cancelLinkMicphoneTv;
        this.countDownPb = countDownPb;
        this.linkMicphoneHintTv = linkMicphoneHintTv;
        this.micphoneIv = micphoneIv;
    }
    public abstract void setListener(@Nullable ViewOnClickListener listener);

    @Nullable
    public ViewOnClickListener getListener() {
        return listener;
    }

    /**
     * Abstract, so how a view model change reaches the views depends on the implementing class.
     */
    public abstract void setViewModel(@Nullable LinkMicPhoneViewModel viewModel);

    @Nullable
    public LinkMicPhoneViewModel getViewModel() {
        return viewModel;
    }

    @NonNull
    public static GoodsDialogLinkMicphoneBinding inflate(@NonNull LayoutInflater inflater,
                                                         @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates to the four-argument form with DataBindingUtil's default component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static  GoodsDialogLinkMicphoneBinding inflate(@NonNull LayoutInflater inflater,
                                                          @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // With attachToRoot false, root only supplies layout parameters and the caller adds the
        // view itself.
        return DataBindingUtil.<GoodsDialogLinkMicphoneBinding>inflate(inflater, R.layout.goods_dialog_link_micphone, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static GoodsDialogLinkMicphoneBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static GoodsDialogLinkMicphoneBinding inflate(@NonNull LayoutInflater inflater,
                                                         @Nullable DataBindingComponent bindingComponent) {
        // Inflates without a parent, so the root gets no parent-derived layout parameters.
        return DataBindingUtil.<GoodsDialogLinkMicphoneBinding>inflate(inflater, R.layout.goods_dialog_link_micphone, null, false, bindingComponent);
    }
    public static GoodsDialogLinkMicphoneBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static GoodsDialogLinkMicphoneBinding bind(@NonNull View view,
                                                      @Nullable DataBindingComponent bindingComponent) {
        // Builds the binding for a view already inflated from this layout; the layout id selects
        // which binding class DataBindingUtil creates.
        return (GoodsDialogLinkMicphoneBinding)bind(bindingComponent, view, R.layout.goods_dialog_link_micphone);
    }
}
