/*
 * Implements the create-order dialog binding, keeping a bitmask of changed inputs and, when
 * executeBindings runs, recomputing and writing only the affected view values. Setters and the
 * observable total-price callback set bits and request a rebind. executeBindings snapshots and
 * clears the mask under the lock, derives strings from the address and view model and wraps the
 * listener in a reusable click adapter, then writes to the views. Bit 0x1 is the observed total
 * price, 0x2 the listener, 0x4 the address, 0x8 the view model and 0x10 a full refresh.
 */
package com.jalleto.dianbo.module.goods.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.jalleto.dianbo.module.goods.BR;
import com.jalleto.dianbo.module.goods.R;

public class GoodsDialogCreateOrderBindingImpl extends GoodsDialogCreateOrderBinding {

    /**
     * No included layouts, so mapBindings has no includes to resolve.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views located by id are put into slots 9 to 13 of the bindings array, while slots 0 to 8
        // are found through their binding tags.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.location_iv, 9);
        sViewsWithIds.put(R.id.arrow_iv, 10);
        sViewsWithIds.put(R.id.address_line_iv, 11);
        sViewsWithIds.put(R.id.cart_goods_list_rv, 12);
        sViewsWithIds.put(R.id.total_text_tv, 13);
    }
    // views
    @NonNull
    private final com.jalleto.dianbo.module.common.views.drawable.RoundLinearLayout mboundView0;
    // variables
    private OnClickListenerImpl clickListener;
    /**
     * Starts with every bit set, so the binding counts as pending until the constructor's
     * invalidateAll narrows it to the full-refresh bit.
     */
    private long mDirtyFlags = -1L;

    public GoodsDialogCreateOrderBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 14 is the size of the bindings array, one slot for each index 0 to 13 used in the
        // private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private GoodsDialogCreateOrderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local observable field, the view model's total price, registered as local id 0 in
        // executeBindings; each cast index must match the slot mapBindings filled for that view.
        super(bindingComponent, root, 1
            , (com.jalleto.dianbo.module.common.views.drawable.RoundButton) bindings[2]
            , (com.jalleto.dianbo.module.common.views.drawable.RoundConstraintLayout) bindings[3]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.TextView) bindings[5]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[12]
            , (com.jalleto.dianbo.module.common.views.drawable.RoundButton) bindings[8]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[13]
            );
        // These tags were only needed to locate the views in mapBindings, so they are reset once
        // the references are held.
        this.addAddressTv.setTag(null);
        this.addressLayout.setTag(null);
        this.addressTv.setTag(null);
        this.backIv.setTag(null);
        this.immePayTv.setTag(null);
        this.mboundView0 = (com.jalleto.dianbo.module.common.views.drawable.RoundLinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.moneyTagTv.setTag(null);
        this.nameTv.setTag(null);
        this.totalPriceTv.setTag(null);
        // Associates this binding with the root view, so a later DataBindingUtil lookup on that
        // view can return it.
        setRootTag(root);
        // Schedules the first full bind, so every bound view gets a value even if no setter is
        // ever called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, since 0x10 alone matches every mask tested in
                // executeBindings and so rewrites all views.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including the initial -1, means executeBindings still has work to do.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Dispatches a generic variable id to the typed setter; a value of the wrong type fails
        // the cast, and an unknown id returns false to show the variable does not belong to this
        // layout.
        if (BR.listener == variableId) {
            setListener((com.jalleto.dianbo.module.common.listener.ViewOnClickListener) variable);
        }
        else if (BR.addressModel == variableId) {
            setAddressModel((com.jalleto.dianbo.module.common.models.Address) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((com.jalleto.dianbo.module.goods.viewmodel.CreateOrderViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setListener(@Nullable com.jalleto.dianbo.module.common.listener.ViewOnClickListener Listener) {
        this.mListener = Listener;
        synchronized(this) {
            // Marks only the listener bit; executeBindings reaches the four click targets through
            // mask 0x12 (listener or full refresh).
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.listener);
        // View updates are deferred to executeBindings, not made here.
        super.requestRebind();
    }
    public void setAddressModel(@Nullable com.jalleto.dianbo.module.common.models.Address AddressModel) {
        this.mAddressModel = AddressModel;
        synchronized(this) {
            // Example: with only 0x4 set, 0x4 & 0x14 is nonzero while 0x4 & 0x12 and 0x4 & 0x19
            // are zero, so only the address and name texts are rewritten.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.addressModel);
        super.requestRebind();
    }
    public void setViewModel(@Nullable com.jalleto.dianbo.module.goods.viewmodel.CreateOrderViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // A new view model hits mask 0x19, which re-reads totalPrice and moves the field
            // registration to the new ObservableInt.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId 0 is the only registration made, in executeBindings; any other id returns
        // false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelTotalPrice((androidx.databinding.ObservableInt) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelTotalPrice(androidx.databinding.ObservableInt ViewModelTotalPrice, int fieldId) {
        // Only a whole-object change (BR._all) dirties the price bit; returning true tells the
        // base class a rebind is needed, and false leaves the callback ignored.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and clear under the lock, so a setter running during this pass sets bits
            // for the next pass instead of having them wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelTotalPriceJavaLangStringViewModelTotalPrice = null;
        java.lang.String addressTvStringValueStreetStringAddressModelStreet = null;
        com.jalleto.dianbo.module.common.listener.ViewOnClickListener listener = mListener;
        int viewModelTotalPriceGet = 0;
        java.lang.String addressModelConsignee = null;
        java.lang.String addressModelMobile = null;
        com.jalleto.dianbo.module.goods.viewmodel.CreateOrderViewModel viewModel = mViewModel;
        java.lang.String addressModelCityJavaLangString = null;
        java.lang.String addressModelDistrict = null;
        OnClickListenerImpl listenerJavaObjectNull = null;
        androidx.databinding.ObservableInt viewModelTotalPrice = null;
        com.jalleto.dianbo.module.common.models.Address addressModel = mAddressModel;
        java.lang.String addressModelProvinceJavaLangStringAddressModelCity = null;
        java.lang.String addressModelAddress = null;
        java.lang.String nameTvStringValueJavaLangStringValueAddressModelCity = null;
        java.lang.String addressModelProvince = null;

        // Runs when the listener changed or on a full refresh; with a null listener the adapter
        // variable stays null, so the four views lose their click handler.
        if ((dirtyFlags & 0x12L) != 0) {

                if (listener != null) {
                    // read listener::onClick()
                    if (clickListener == null) {
                        // One adapter is created lazily and reused; later passes only swap the
                        // wrapped listener.
                        clickListener = new OnClickListenerImpl();
                    }
                    clickListener.setValue(listener);
                    listenerJavaObjectNull = clickListener;
                }
        }
        if ((dirtyFlags & 0x14L) != 0) {

                // Each part stays null when addressModel is null, and Java string concatenation
                // then renders it as the text null; province, city, district and address are
                // joined with no separator, and consignee and mobile with one space.
                if (addressModel != null) {
                    // read addressModel.district
                    addressModelDistrict = addressModel.getDistrict();
                    // read addressModel.address
                    addressModelAddress = addressModel.getAddress();
                    // read addressModel.mobile
                    addressModelMobile = addressModel.getMobile();
                    // read addressModel.province
                    addressModelProvince = addressModel.getProvince();
                    // read addressModel.city
                    addressModelCityJavaLangString = addressModel.getCity();
                    // read addressModel.consignee
                    addressModelConsignee = addressModel.getConsignee();
                }

                // read (addressModel.province) + (addressModel.city)
                addressModelProvinceJavaLangStringAddressModelCity = (addressModelProvince) + (addressModelCityJavaLangString);
                // read ((addressModel.consignee) + (" ")) + (addressModel.mobile)
                nameTvStringValueJavaLangStringValueAddressModelCity = ((addressModelConsignee) + (" ")) + (addressModelMobile);
                // read (((addressModel.province) + (addressModel.city)) + (addressModel.district)) + (addressModel.address)
                addressTvStringValueStreetStringAddressModelStreet = (((addressModelProvinceJavaLangStringAddressModelCity) + (addressModelDistrict)) + (addressModelAddress));
        }
        if ((dirtyFlags & 0x19L) != 0) {

                if (viewModel != null) {
                    // read viewModel.totalPrice
                    viewModelTotalPrice = viewModel.getTotalPrice();
                }
                // Watches the current ObservableInt as local field 0 in place of any earlier one;
                // a null price leaves no field watched.
                updateRegistration(0, viewModelTotalPrice);

                // A missing view model or price leaves the value 0, which is still formatted and
                // shown.
                if (viewModelTotalPrice != null) {
                    // read viewModel.totalPrice.get()
                    viewModelTotalPriceGet = viewModelTotalPrice.get();
                }

                // read StringUtils.priceFormat(viewModel.totalPrice.get())
                viewModelTotalPriceJavaLangStringViewModelTotalPrice = com.jalleto.dianbo.module.common.utils.StringUtils.priceFormat(viewModelTotalPriceGet);
        }
        if ((dirtyFlags & 0x12L) != 0) {

            // All four views share one adapter, so the listener has to tell them apart by the View
            // passed to onClick.
            this.addAddressTv.setOnClickListener(listenerJavaObjectNull);
            this.addressLayout.setOnClickListener(listenerJavaObjectNull);
            this.backIv.setOnClickListener(listenerJavaObjectNull);
            this.immePayTv.setOnClickListener(listenerJavaObjectNull);
        }
        if ((dirtyFlags & 0x14L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.addressTv, addressTvStringValueStreetStringAddressModelStreet);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameTv, nameTvStringValueJavaLangStringValueAddressModelCity);
        }
        // Only the full-refresh bit writes this constant text, since it depends on no variable.
        if ((dirtyFlags & 0x10L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.moneyTagTv, "\u00a5");
        }
        if ((dirtyFlags & 0x19L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.totalPriceTv, viewModelTotalPriceJavaLangStringViewModelTotalPrice);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.jalleto.dianbo.module.common.listener.ViewOnClickListener value;
        public OnClickListenerImpl setValue(com.jalleto.dianbo.module.common.listener.ViewOnClickListener value) {
            this.value = value;
            // Returns null when nothing is wrapped, so a caller using the result can clear a click
            // handler instead of installing an empty adapter.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards the clicked view unchanged to the wrapped listener.
            this.value.onClick(arg0);
        }
    }
}
