/*
 * Concrete binding for the add/edit address screen: it locates the layout's views in one pass,
 * then keeps a bitmask of which inputs changed and applies only the affected view updates when
 * executeBindings runs. setListener and setAddressModel store their value, set a bit and request a
 * rebind, while invalidateAll sets a bit that every mask checks, forcing a full pass. On a pass,
 * the listener is wrapped in cached adapter objects attached to the save button, the llAddress
 * container and the title bar. The address fields are pushed into three text inputs and the
 * default switch.
 */
package com.jalleto.dianbo.module.user.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.jalleto.dianbo.module.user.BR;
import com.jalleto.dianbo.module.user.R;

public class UserActivityAddEditAddressBindingImpl extends UserActivityAddEditAddressBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots for views that have an id but no bound expression; mapBindings places them at
        // these indexes. The views at indexes 0 to 7 carry expressions and are found without this
        // table.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_region, 8);
        sViewsWithIds.put(R.id.type_tagflowlayout, 9);
        sViewsWithIds.put(R.id.cb_tag_custom, 10);
        sViewsWithIds.put(R.id.ll_custom, 11);
        sViewsWithIds.put(R.id.et_input_custom, 12);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // variables
    private com.jalleto.dianbo.module.user.databinding.UserActivityAddEditAddressBindingImpl.OnClickListenerImpl mListenerOnClickAndroidViewViewOnClickListener;
    private com.jalleto.dianbo.module.user.databinding.UserActivityAddEditAddressBindingImpl.ViewOnClickListenerImpl mListenerOnClickComJalletoDianboModuleCommonListenerViewOnClickListener;

    public UserActivityAddEditAddressBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 13 is the length of the bindings array, one slot for each index 0 to 12 used below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private UserActivityAddEditAddressBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 0 local fields because no observable object is watched, which is why
        // onFieldChange always reports no change. Each array slot is cast to the view type the
        // layout places there.
        super(bindingComponent, root, 0
            , (com.jalleto.dianbo.module.common.views.drawable.RoundButton) bindings[7]
            , (android.widget.CheckBox) bindings[10]
            , (com.jalleto.dianbo.module.common.views.titlebar.CommonTitleBar) bindings[1]
            , (android.widget.EditText) bindings[2]
            , (android.widget.EditText) bindings[12]
            , (android.widget.EditText) bindings[5]
            , (android.widget.EditText) bindings[3]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[11]
            , (com.kyleduo.switchbutton.SwitchButton) bindings[6]
            , (android.widget.TextView) bindings[8]
            , (com.jalleto.dianbo.module.common.views.flowlayout.TagFlowLayout) bindings[9]
            );
        // Clears the tags that mapBindings read from the bound views, leaving those tags free for
        // other use.
        this.btnSave.setTag(null);
        this.commonTitleBar.setTag(null);
        this.etAddressee.setTag(null);
        this.etInputDesc.setTag(null);
        this.etMobile.setTag(null);
        this.llAddress.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.switchDefalut.setTag(null);
        setRootTag(root);
        // Marks everything dirty so the first pass fills every view, even before any variable is
        // set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 lies inside both masks used in executeBindings (0x9 and 0xa), so a full pass
                // rewires the listeners and reloads the address fields. Assigning instead of ORing
                // is enough, since any pending bits are subsumed.
                mDirtyFlags = 0x8L;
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
        // Routes a generic variable id to the matching typed setter. It returns false for ids this
        // layout does not declare, so callers can tell the value was ignored; a value of the wrong
        // type fails the cast.
        if (BR.listener == variableId) {
            setListener((com.jalleto.dianbo.module.common.listener.ViewOnClickListener) variable);
        }
        else if (BR.addressModel == variableId) {
            setAddressModel((com.jalleto.dianbo.module.common.models.Address) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((com.jalleto.dianbo.module.user.viewmodel.AddEditAddressViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setListener(@Nullable com.jalleto.dianbo.module.common.listener.ViewOnClickListener Listener) {
        // Bit 0x1 selects the listener blocks in executeBindings. notifyPropertyChanged alerts
        // callbacks observing this binding, and the rebind request schedules the pass.
        this.mListener = Listener;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.listener);
        super.requestRebind();
    }
    @Override
    public void setAddressModel(@Nullable com.jalleto.dianbo.module.common.models.Address AddressModel) {
        // Bit 0x2 limits the next pass to the address fields: 0x2 & 0x9 is 0, so the click
        // listeners are left alone, while 0x2 & 0xa is nonzero.
        this.mAddressModel = AddressModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.addressModel);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable com.jalleto.dianbo.module.user.viewmodel.AddEditAddressViewModel ViewModel) {
        // Only stores the reference: no bit is set and no rebind is requested. executeBindings
        // never reads it, so replacing it changes no view.
        this.mViewModel = ViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so there is never a field change to react to.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and reset under the lock, so a setter called during this pass sets its bit for
        // the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.jalleto.dianbo.module.common.listener.ViewOnClickListener listener = mListener;
        int addressModelGetSetDefaultInt0Boolean1SwitchDefalumAndroidCheckedAddressModel = 0;
        com.jalleto.dianbo.module.common.models.Address addressModel = mAddressModel;
        boolean addressModelGetSetDefaultInt1 = false;
        java.lang.String addressModelGetMobile = null;
        java.lang.String addressModelGetAddress = null;
        java.lang.String addressModelGetConsignee = null;
        com.jalleto.dianbo.module.user.databinding.UserActivityAddEditAddressBindingImpl.OnClickListenerImpl androidViewViewOnClickListener = null;
        com.jalleto.dianbo.module.user.databinding.UserActivityAddEditAddressBindingImpl.ViewOnClickListenerImpl title_barAddChildClickListenerAndroidViewViewOnClickListener = null;

        // Runs when the listener changed or everything was invalidated. With a null listener both
        // locals stay null, so the views below receive null handlers.
        if ((dirtyFlags & 0x9L) != 0) {
            // The wrappers are created once and kept in fields, so later passes only retarget them
            // through setValue instead of allocating new ones. setValue returns the wrapper itself
            // here because listener is non-null.
            if (listener != null) {
                // reuse the cached wrappers, pointing them at the current listener
                androidViewViewOnClickListener = (((mListenerOnClickAndroidViewViewOnClickListener == null) ? (mListenerOnClickAndroidViewViewOnClickListener = new com.jalleto.dianbo.module.user.databinding.UserActivityAddEditAddressBindingImpl.OnClickListenerImpl()) : mListenerOnClickAndroidViewViewOnClickListener).setValue(listener));
                title_barAddChildClickListenerAndroidViewViewOnClickListener = (((mListenerOnClickComJalletoDianboModuleCommonListenerViewOnClickListener == null) ? (mListenerOnClickComJalletoDianboModuleCommonListenerViewOnClickListener = new com.jalleto.dianbo.module.user.databinding.UserActivityAddEditAddressBindingImpl.ViewOnClickListenerImpl()) : mListenerOnClickComJalletoDianboModuleCommonListenerViewOnClickListener).setValue(listener));
            }
        }
        if ((dirtyFlags & 0xaL) != 0) {



                // With a null model the defaults stay: null for the three strings and 0 for the
                // default flag, so the switch ends up unchecked. Only a set_default of exactly 1
                // checks the switch; for example, 0 or 2 leave it unchecked.
                if (addressModel != null) {
                    // read addressModel.set_default()
                    addressModelGetSetDefaultInt0Boolean1SwitchDefalumAndroidCheckedAddressModel = addressModel.getSet_default();
                    // read addressModel.address
                    addressModelGetAddress = addressModel.getAddress();
                    // read addressModel.mobile
                    addressModelGetMobile = addressModel.getMobile();
                    // read addressModel.consignee
                    addressModelGetConsignee = addressModel.getConsignee();
                }


                // read addressModel.set_default() == 1
                addressModelGetSetDefaultInt1 = (addressModelGetSetDefaultInt0Boolean1SwitchDefalumAndroidCheckedAddressModel) == (1);
        }
        if ((dirtyFlags & 0x9L) != 0) {

            // The save button and the address container share one wrapper, so both clicks reach
            // the same listener, which receives the clicked view as its argument.
            this.btnSave.setOnClickListener(androidViewViewOnClickListener);
            // The title bar takes the ViewOnClickListener form of the wrapper, retargeted to the
            // same listener.
            this.commonTitleBar.addChildClickListener(title_barAddChildClickListenerAndroidViewViewOnClickListener);
            this.llAddress.setOnClickListener(androidViewViewOnClickListener);
        }
        if ((dirtyFlags & 0xaL) != 0) {

            // consignee fills the addressee field and address fills the description field; mobile
            // goes to the mobile field.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etAddressee, addressModelGetConsignee);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etInputDesc, addressModelGetAddress);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etMobile, addressModelGetMobile);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.switchDefalut, addressModelGetSetDefaultInt1);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        /**
         * Adapts a ViewOnClickListener to the platform View.OnClickListener. Its target is
         * replaced on every pass that rebinds the listener.
         */
        private com.jalleto.dianbo.module.common.listener.ViewOnClickListener value;
        public com.jalleto.dianbo.module.user.databinding.UserActivityAddEditAddressBindingImpl.OnClickListenerImpl setValue(com.jalleto.dianbo.module.common.listener.ViewOnClickListener value) {
            this.value = value;
            // Returning null for a null target lets the result be passed straight to a view as no
            // listener.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onClick(arg0);
        }
    }
    public static class ViewOnClickListenerImpl implements com.jalleto.dianbo.module.common.listener.ViewOnClickListener{
        /**
         * Same forwarding and retargeting as OnClickListenerImpl, but typed as the app's
         * ViewOnClickListener, the form handed to the title bar.
         */
        private com.jalleto.dianbo.module.common.listener.ViewOnClickListener value;
        public com.jalleto.dianbo.module.user.databinding.UserActivityAddEditAddressBindingImpl.ViewOnClickListenerImpl setValue(com.jalleto.dianbo.module.common.listener.ViewOnClickListener value) {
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
