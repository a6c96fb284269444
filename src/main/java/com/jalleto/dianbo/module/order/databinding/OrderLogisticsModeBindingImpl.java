/*
 * Connects one ViewOnClickListener to the clickable parts of the logistics mode layout.
 * setListener stores the listener, sets dirty bit 0x1 and requests a rebind. executeBindings then
 * wraps the listener in a reusable OnClickListenerImpl and installs it on the submit button and
 * the name-selection row, or installs null when there is no listener. No other view receives
 * values from this binding.
 */
package com.jalleto.dianbo.module.order.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.jalleto.dianbo.module.common.listener.ViewOnClickListener;
import com.jalleto.dianbo.module.order.BR;

public class OrderLogisticsModeBindingImpl extends OrderLogisticsModeBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    /**
     * Created on the first bind that has a listener and reused afterwards, so a rebind swaps the
     * target instead of allocating a new adapter.
     */
    private OnClickListenerImpl mListenerOnClickAndroidViewViewOnClickListener;
    private long mDirtyFlags = -1L;

    public OrderLogisticsModeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Eight slots: 0 is the root, 1 the name-selection row, 2 the submit button, and 3 to 7
        // the views listed in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private OrderLogisticsModeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.jalleto.dianbo.module.common.views.drawable.RoundButton) bindings[2]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.TextView) bindings[4]
            , (android.widget.EditText) bindings[6]
            );
        this.btnLogisticsModeSubmit.setTag(null);
        this.llSelectName.setTag(null);
        this.logisticsModeView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 stands for a full rebind, so it replaces any partial bits.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Any id other than listener is declined by returning false.
        if (BR.listener == variableId) {
            setListener((ViewOnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setListener(@Nullable ViewOnClickListener Listener) {
        this.mListener = Listener;
        synchronized(this) {
            // Bit 0x1 records that the listener changed. It is ORed in so that a pending 0x2
            // survives.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.listener);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ViewOnClickListener listener = mListener;
        android.view.View.OnClickListener androidViewViewOnClickListener = null;

        // Either the listener bit or the full-invalidate bit (mask 0x3) causes the click handler
        // to be recomputed.
        if ((dirtyFlags & 0x3L) != 0) {



                // When listener is null the handler stays null, so both views below are left
                // without a click listener.
                if (listener != null) {

                    // read listener::onClick
                    androidViewViewOnClickListener = (((mListenerOnClickAndroidViewViewOnClickListener == null) ? (mListenerOnClickAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mListenerOnClickAndroidViewViewOnClickListener).setValue(listener));
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Both views share one handler instance, so the listener's onClick receives the
            // clicked View and can tell the two apart by it.
            this.btnLogisticsModeSubmit.setOnClickListener(androidViewViewOnClickListener);
            this.llSelectName.setOnClickListener(androidViewViewOnClickListener);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.jalleto.dianbo.module.common.listener.ViewOnClickListener value;
        /**
         * Returns null for a null value, so the caller can install "no listener" directly.
         * Otherwise it returns this same instance with its new target.
         */
        public OnClickListenerImpl setValue(com.jalleto.dianbo.module.common.listener.ViewOnClickListener value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards the click, including the view that was clicked, to the stored listener.
            this.value.onClick(arg0);
        }
    }

    @Override
    protected boolean onFieldChange(int mLocalFieldId, Object object, int fieldId) {
        // Nothing is observed, so field changes never trigger a rebind.
        return false;
    }
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.jalleto.dianbo.module.order.R.id.ll_address, 3);
        sViewsWithIds.put(com.jalleto.dianbo.module.order.R.id.tv_logistics_address, 4);
        sViewsWithIds.put(com.jalleto.dianbo.module.order.R.id.ll_code, 5);
        sViewsWithIds.put(com.jalleto.dianbo.module.order.R.id.tv_logistics_code, 6);
        sViewsWithIds.put(com.jalleto.dianbo.module.order.R.id.logistics_mode_recyclerview, 7);
    }
}
