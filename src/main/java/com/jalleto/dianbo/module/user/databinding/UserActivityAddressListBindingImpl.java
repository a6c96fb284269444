/*
 * Concrete binding for the address list screen: it finds the six views in the inflated hierarchy
 * and wires only click handling, as no list data is bound through it. setListener records a dirty
 * bit and asks for a rebind, and the later executeBindings pass wraps the listener in cached
 * adapters attached to the add button and title bar. invalidateAll forces the same pass, which is
 * how the handlers are first applied after construction.
 */
package com.jalleto.dianbo.module.user.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.jalleto.dianbo.module.user.BR;
import com.jalleto.dianbo.module.user.R;

public class UserActivityAddressListBindingImpl extends UserActivityAddressListBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views with an id but no expression (the list, the loading view and the empty-state
        // container) go to slots 3 to 5. Slots 0 to 2 hold bound views located without this table.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.recyclerview, 3);
        sViewsWithIds.put(R.id.base_loading, 4);
        sViewsWithIds.put(R.id.ll_no_data, 5);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // variables
    private com.jalleto.dianbo.module.user.databinding.UserActivityAddressListBindingImpl.OnClickListenerImpl mListenerOnClickAndroidViewViewOnClickListener;
    private com.jalleto.dianbo.module.user.databinding.UserActivityAddressListBindingImpl.ViewOnClickListenerImpl mListenerOnClickComJalletoDianboModuleCommonListenerViewOnClickListener;

    public UserActivityAddressListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 6 sizes the bindings array for indexes 0 to 5.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private UserActivityAddressListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // No observable fields are watched, hence 0 here and the constant false from
        // onFieldChange.
        super(bindingComponent, root, 0
            , (com.jalleto.dianbo.module.common.views.CustomClipLoading) bindings[4]
            , (com.jalleto.dianbo.module.common.views.drawable.RoundButton) bindings[2]
            , (com.jalleto.dianbo.module.common.views.titlebar.CommonTitleBar) bindings[1]
            , (android.widget.LinearLayout) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            );
        // Clears the tags mapBindings used to locate the bound views.
        this.btnAdd.setTag(null);
        this.commonTitleBar.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Forces the first pass so the click handlers are applied, null or not, before any setter
        // runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 falls inside the 0x5 mask used by executeBindings, so a full pass rewires
                // both click targets. Assigning instead of ORing is enough, since any pending bit
                // is subsumed.
                mDirtyFlags = 0x4L;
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
        // Dispatches by variable id. false means this layout has no such variable and the value
        // was ignored.
        if (BR.listener == variableId) {
            setListener((com.jalleto.dianbo.module.common.listener.ViewOnClickListener) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((com.jalleto.dianbo.module.user.viewmodel.AddressListViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setListener(@Nullable com.jalleto.dianbo.module.common.listener.ViewOnClickListener Listener) {
        this.mListener = Listener;
        synchronized(this) {
            // Bit 0x1 is the other half of the 0x5 mask, so the next pass reattaches the handlers.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.listener);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable com.jalleto.dianbo.module.user.viewmodel.AddressListViewModel ViewModel) {
        // Only stored for getViewModel; setting it marks nothing dirty and triggers no rebind.
        this.mViewModel = ViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes and clears the flags atomically, so a setListener arriving mid-pass is kept for
        // the following pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.jalleto.dianbo.module.common.listener.ViewOnClickListener listener = mListener;
        com.jalleto.dianbo.module.user.databinding.UserActivityAddressListBindingImpl.OnClickListenerImpl androidViewViewOnClickListener = null;
        com.jalleto.dianbo.module.user.databinding.UserActivityAddressListBindingImpl.ViewOnClickListenerImpl title_barAddChildClickListenerAndroidViewViewOnClickListener = null;
        if ((dirtyFlags & 0x5L) != 0) {
            // A null listener leaves both locals null, so the button and title bar receive null
            // below. Otherwise the cached wrappers are reused and retargeted. For example, calling
            // setListener twice with different listeners keeps the same wrapper objects, now
            // forwarding to the second listener.
            if (listener != null) {
                // reuse the cached wrappers, pointing them at the current listener
                androidViewViewOnClickListener = (((mListenerOnClickAndroidViewViewOnClickListener == null) ? (mListenerOnClickAndroidViewViewOnClickListener = new com.jalleto.dianbo.module.user.databinding.UserActivityAddressListBindingImpl.OnClickListenerImpl()) : mListenerOnClickAndroidViewViewOnClickListener).setValue(listener));
                title_barAddChildClickListenerAndroidViewViewOnClickListener = (((mListenerOnClickComJalletoDianboModuleCommonListenerViewOnClickListener == null) ? (mListenerOnClickComJalletoDianboModuleCommonListenerViewOnClickListener = new com.jalleto.dianbo.module.user.databinding.UserActivityAddressListBindingImpl.ViewOnClickListenerImpl()) : mListenerOnClickComJalletoDianboModuleCommonListenerViewOnClickListener).setValue(listener));
            }
        }
        if ((dirtyFlags & 0x5L) != 0) {

            // The add button takes the platform listener form and the title bar the app interface
            // form; both forward to the same listener.
            this.btnAdd.setOnClickListener(androidViewViewOnClickListener);
            this.commonTitleBar.addChildClickListener(title_barAddChildClickListenerAndroidViewViewOnClickListener);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.jalleto.dianbo.module.common.listener.ViewOnClickListener value;
        /**
         * Adapts the app listener to View.OnClickListener. Returning null for a null target lets
         * the result be passed straight to the view as no listener.
         */
        public com.jalleto.dianbo.module.user.databinding.UserActivityAddressListBindingImpl.OnClickListenerImpl setValue(com.jalleto.dianbo.module.common.listener.ViewOnClickListener value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onClick(arg0);
        }
    }
    public static class ViewOnClickListenerImpl implements com.jalleto.dianbo.module.common.listener.ViewOnClickListener{
        private com.jalleto.dianbo.module.common.listener.ViewOnClickListener value;
        /**
         * Same retargeting contract, but typed as the app's ViewOnClickListener for the title bar.
         */
        public com.jalleto.dianbo.module.user.databinding.UserActivityAddressListBindingImpl.ViewOnClickListenerImpl setValue(com.jalleto.dianbo.module.common.listener.ViewOnClickListener value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onClick(arg0);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
