/*
 * Declares the binding for the logistics mode layout. It exposes the submit button, address and
 * code rows, name-selection row, recycler list and root container as final view fields. Its only
 * bindable variable is a ViewOnClickListener, and the implementation attaches it as the click
 * handler. The static inflate and bind overloads build or attach the binding for
 * order_logistics_mode, using DataBindingUtil's default component when none is given.
 */
package com.jalleto.dianbo.module.order.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.jalleto.dianbo.module.common.listener.ViewOnClickListener;
import com.jalleto.dianbo.module.common.views.drawable.RoundButton;
import com.jalleto.dianbo.module.order.R;

public abstract class OrderLogisticsModeBinding extends ViewDataBinding {
    @NonNull
    public final RoundButton btnLogisticsModeSubmit;
    @NonNull
    public final LinearLayout llAddress;
    @NonNull
    public final LinearLayout llCode;
    @NonNull
    public final LinearLayout llSelectName;
    @NonNull
    public final RecyclerView logisticsModeRecyclerview;
    @NonNull
    public final LinearLayout logisticsModeView;
    /**
     * Held as the common module's ViewOnClickListener type. The implementation adapts it to
     * Android's View.OnClickListener before installing it.
     */
    @Bindable
    protected ViewOnClickListener mListener;
    @NonNull
    public final TextView tvLogisticsAddress;
    @NonNull
    public final EditText tvLogisticsCode;

    /**
     * Each view argument is stored once into a final field. The implementation supplies them in a
     * fixed order from the mapped bindings array.
     */
    protected OrderLogisticsModeBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
                                        RoundButton btnLogisticsModeSubmit, LinearLayout llAddress, LinearLayout llCode, LinearLayout llSelectName,
                                        RecyclerView logisticsModeRecyclerview, LinearLayout logisticsModeView, TextView tvLogisticsAddress,
                                        EditText tvLogisticsCode) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnLogisticsModeSubmit = btnLogisticsModeSubmit;
        this.llAddress = llAddress;
        this.llCode = llCode;
        this.llSelectName = llSelectName;
        this.logisticsModeRecyclerview = logisticsModeRecyclerview;
        this.logisticsModeView = logisticsModeView;
        this.tvLogisticsAddress = tvLogisticsAddress;
        this.tvLogisticsCode = tvLogisticsCode;
    }

    @Nullable
    public ViewOnClickListener getListener() {
        return mListener;
    }

    /**
     * The implementation stores the listener, sets its dirty bit and requests a rebind, so the new
     * handler reaches the views on the next pass.
     */
    public abstract void setListener(@Nullable ViewOnClickListener listener);

    @NonNull
    public static OrderLogisticsModeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static OrderLogisticsModeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
        return DataBindingUtil.inflate(inflater, R.layout.order_logistics_mode, root, attachToRoot, component);
    }

    @NonNull
    public static OrderLogisticsModeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static OrderLogisticsModeBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent component) {
        // Builds the layout without a parent; the caller adds the root view wherever it is needed.
        return DataBindingUtil.inflate(inflater, R.layout.order_logistics_mode, null, false, component);
    }

    public static OrderLogisticsModeBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static OrderLogisticsModeBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
        // Wraps a view that was inflated from order_logistics_mode; the result is cast to this
        // binding type.
        return (OrderLogisticsModeBinding)bind(component, view, R.layout.order_logistics_mode);
    }
}
