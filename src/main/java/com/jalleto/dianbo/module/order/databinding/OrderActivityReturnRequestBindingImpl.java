/*
 * Binds the return-request screen to a ReturnInfoModel and a click listener, and drives the
 * included address and logistics-mode sections as child bindings. Setters record each change as a
 * bit in mDirtyFlags and request a rebind. executeBindings then copies the return's fields into
 * the text views and image, wires the listener to six buttons, the title bar and the logistics
 * section, and finally runs both children's pending bindings. invalidateAll, hasPendingBindings
 * and setLifecycleOwner each forward to both children. The view model is stored but not read while
 * binding.
 */
package com.jalleto.dianbo.module.order.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;

import com.jalleto.dianbo.module.common.bindingconfig.BindingConfig;
import com.jalleto.dianbo.module.common.listener.ViewOnClickListener;
import com.jalleto.dianbo.module.common.views.StepBarView;
import com.jalleto.dianbo.module.common.views.roundimage.RadiusImageView;
import com.jalleto.dianbo.module.common.views.titlebar.CommonTitleBar;
import com.jalleto.dianbo.module.order.BR;
import com.jalleto.dianbo.module.order.R;
import com.jalleto.dianbo.module.order.model.ReturnInfoModel;
import com.jalleto.dianbo.module.order.viewmodel.ReturnRequestViewModel;

public class OrderActivityReturnRequestBindingImpl extends OrderActivityReturnRequestBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // 26 slots: 0 to 14 and 21 to 23 are tagged views, 15 and 16 are the roots of the included
        // layouts, and 17 to 20, 24 and 25 are views found by id.
        sIncludes = new ViewDataBinding.IncludedLayouts(26);
        // Slot 2, the LinearLayout kept as mboundView2, holds the two includes; their bindings go
        // to slots 15 and 16, which the constructor hands on as addressLayout and logisticsMode.
        sIncludes.setIncludes(2, 
            new String[] {"order_address", "order_logistics_mode"},
            new int[] {15, 16},
            new int[] {R.layout.order_address,
                R.layout.order_logistics_mode});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_returnStatustitledesc, 17);
        sViewsWithIds.put(R.id.stepbar_view, 18);
        sViewsWithIds.put(R.id.tv_stepbarview_desc, 19);
        sViewsWithIds.put(R.id.tv_return_amount, 20);
        sViewsWithIds.put(R.id.tv_remarks, 24);
        sViewsWithIds.put(R.id.tv_return_desc, 25);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final TextView mboundView10;
    @NonNull
    private final TextView mboundView12;
    @NonNull
    private final LinearLayout mboundView2;
    @NonNull
    private final Button mboundView21;
    @NonNull
    private final TextView mboundView3;
    @NonNull
    private final RadiusImageView mboundView4;
    @NonNull
    private final TextView mboundView5;
    @NonNull
    private final TextView mboundView6;
    @NonNull
    private final TextView mboundView7;
    @NonNull
    private final TextView mboundView8;
    @NonNull
    private final TextView mboundView9;
    private ViewOnClickListenerImpl mListenerOnClickComJalletoDianboModuleCommonListenerViewOnClickListener;
    private OnClickListenerImpl mListenerOnClickAndroidViewViewOnClickListener;
    /**
     * Bits: 0x1 address section changed, 0x2 logistics section changed, 0x4 listener, 0x8
     * returnInfo, 0x20 invalidate all; -1 marks everything dirty until the constructor's
     * invalidateAll sets 0x20.
     */
    private long mDirtyFlags = -1L;

    public OrderActivityReturnRequestBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 26, sIncludes, sViewsWithIds));
    }
    private OrderActivityReturnRequestBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Field 0 is addressLayout and field 1 is logisticsMode, matching the cases in
        // onFieldChange; slot 21 is a button with no public field, kept below as mboundView21.
        super(bindingComponent, root, 2
            , (OrderAddressBinding) bindings[15]
            , (Button) bindings[14]
            , (Button) bindings[22]
            , (Button) bindings[13]
            , (Button) bindings[23]
            , (Button) bindings[11]
            , (CommonTitleBar) bindings[1]
            , (OrderLogisticsModeBinding) bindings[16]
            , (StepBarView) bindings[18]
            , (TextView) bindings[24]
            , (TextView) bindings[20]
            , (TextView) bindings[25]
            , (TextView) bindings[17]
            , (TextView) bindings[19]
            );
        // Clears the tags that mapBindings read to locate these views.
        this.btnCancel.setTag(null);
        this.btnDelete.setTag(null);
        this.btnOrderNo.setTag(null);
        this.btnReapply.setTag(null);
        this.btnReturnNo.setTag(null);
        this.commonTitleBar.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView10 = (TextView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView12 = (TextView) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView2 = (LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView21 = (Button) bindings[21];
        this.mboundView21.setTag(null);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (RadiusImageView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (TextView) bindings[9];
        this.mboundView9.setTag(null);
        setRootTag(root);
        // Everything starts dirty, so the first pass fills every view and sets every listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x20L;
        }
        // The children are invalidated too, so a full rebind also refreshes the address and
        // logistics sections.
        addressLayout.invalidateAll();
        logisticsMode.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in either child counts as pending here, because this binding's
        // executeBindings is what runs it.
        if (addressLayout.hasPendingBindings()) {
            return true;
        }
        if (logisticsMode.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.listener == variableId) {
            setListener((ViewOnClickListener) variable);
        }
        else if (BR.returnInfo == variableId) {
            setReturnInfo((ReturnInfoModel) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((ReturnRequestViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setListener(@Nullable ViewOnClickListener Listener) {
        this.listener = Listener;
        synchronized(this) {
            // Bit 0x4 refreshes only the listeners; the text views and image are left alone.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.listener);
        super.requestRebind();
    }
    public void setReturnInfo(@Nullable ReturnInfoModel ReturnInfo) {
        this.returnInfo = ReturnInfo;
        synchronized(this) {
            // Bit 0x8 refreshes only the return fields: 0x8 & 0x24 is 0, so listeners are
            // untouched, while 0x8 & 0x28 is 8, so the views are refilled.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.returnInfo);
        super.requestRebind();
    }
    public void setViewModel(@Nullable ReturnRequestViewModel ViewModel) {
        // Only stores the reference: no dirty bit is set and no rebind is requested, and
        // executeBindings never reads it.
        this.viewModel = ViewModel;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Both included bindings get the same lifecycle owner as this one.
        addressLayout.setLifecycleOwner(lifecycleOwner);
        logisticsMode.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Any other field id returns false, meaning the change needs no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeAddressLayout((OrderAddressBinding) object, fieldId);
            case 1 :
                return onChangeLogisticsMode((OrderLogisticsModeBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeAddressLayout(OrderAddressBinding AddressLayout, int fieldId) {
        // Only a whole-object change counts; the 0x1 bit it sets is in neither mask tested by
        // executeBindings, so it just makes this binding pending, and the child is then run
        // through executeBindingsOn.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLogisticsMode(OrderLogisticsModeBinding LogisticsMode, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reading and zeroing the flags under the lock means a setter that runs mid-pass sets a
        // bit for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ViewOnClickListener listener = this.listener;
        ViewOnClickListenerImpl listenerOnClickComJalletoDianboModuleCommonListenerViewOnClickListener = null;
        OnClickListenerImpl listenerOnClickAndroidViewViewOnClickListener = null;
        String returnInfoOrderNo = null;
        String returnInfoGoodsSpec = null;
        String returnInfoReturnText = null;
        String returnInfoGoodsName = null;
        String returnInfoReturnStatusTitle = null;
        String returnInfoGoodsImage = null;
        String returnInfoReturnReason = null;
        String returnInfoAddDate = null;
        ReturnInfoModel returnInfo = this.returnInfo;
        String returnInfoReturnNo = null;
        // 0x24 is the listener bit or the invalidate-all bit.
        if ((dirtyFlags & 0x24L) != 0) {

                // A null listener leaves both stubs null, so the buttons get null click listeners.
                if (listener != null) {
                    // wrap the listener for the title bar and for the plain views, reusing the cached stubs
                    listenerOnClickComJalletoDianboModuleCommonListenerViewOnClickListener = ((mListenerOnClickComJalletoDianboModuleCommonListenerViewOnClickListener == null) ? (mListenerOnClickComJalletoDianboModuleCommonListenerViewOnClickListener = new ViewOnClickListenerImpl()) : mListenerOnClickComJalletoDianboModuleCommonListenerViewOnClickListener).setValue(listener);
                    listenerOnClickAndroidViewViewOnClickListener = ((mListenerOnClickAndroidViewViewOnClickListener == null) ? (mListenerOnClickAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mListenerOnClickAndroidViewViewOnClickListener).setValue(listener);
                }
        }
        if ((dirtyFlags & 0x28L) != 0) {

                // With a null returnInfo every string stays null, and null is what the views and
                // loadImage receive below.
                if (returnInfo != null) {
                    // read returnInfo.returnReason
                    returnInfoReturnReason = returnInfo.getReturnReason();
                    // read returnInfo.returnNo
                    returnInfoReturnNo = returnInfo.getReturnNo();
                    // read returnInfo.orderNo
                    returnInfoOrderNo = returnInfo.getOrderNo();
                    // read returnInfo.goodsImage
                    returnInfoGoodsImage = returnInfo.getGoodsImage();
                    // read returnInfo.returnText
                    returnInfoReturnText = returnInfo.getReturnText();
                    // read returnInfo.goodsName
                    returnInfoGoodsName = returnInfo.getGoodsName();
                    // read returnInfo.returnStatusTitle
                    returnInfoReturnStatusTitle = returnInfo.getReturnStatusTitle();
                    // read returnInfo.addDate
                    returnInfoAddDate = returnInfo.getAddDate();
                    // read returnInfo.goodsSpec
                    returnInfoGoodsSpec = returnInfo.getGoodsSpec();
                }
        }
        if ((dirtyFlags & 0x24L) != 0) {

            this.btnCancel.setOnClickListener(listenerOnClickAndroidViewViewOnClickListener);
            this.btnDelete.setOnClickListener(listenerOnClickAndroidViewViewOnClickListener);
            this.btnOrderNo.setOnClickListener(listenerOnClickAndroidViewViewOnClickListener);
            this.btnReapply.setOnClickListener(listenerOnClickAndroidViewViewOnClickListener);
            this.mboundView21.setOnClickListener(listenerOnClickAndroidViewViewOnClickListener);
            this.btnReturnNo.setOnClickListener(listenerOnClickAndroidViewViewOnClickListener);
            this.commonTitleBar.addChildClickListener(listenerOnClickComJalletoDianboModuleCommonListenerViewOnClickListener);
            // logisticsMode receives the raw listener rather than a stub, null included.
            this.logisticsMode.setListener(listener);
        }
        if ((dirtyFlags & 0x28L) != 0) {

            // TextViewBindingAdapter.setText skips the write when the view already shows the same
            // text, so rebinding unchanged values does little work.
            TextViewBindingAdapter.setText(this.mboundView10, returnInfoReturnNo);
            TextViewBindingAdapter.setText(this.mboundView12, returnInfoOrderNo);
            TextViewBindingAdapter.setText(this.mboundView3, returnInfoReturnStatusTitle);
            // The goods image is loaded into the rounded image view from the goodsImage string
            // rather than set as text.
            BindingConfig.loadImage(this.mboundView4, returnInfoGoodsImage, 0, false);
            TextViewBindingAdapter.setText(this.mboundView5, returnInfoGoodsName);
            TextViewBindingAdapter.setText(this.mboundView6, returnInfoGoodsSpec);
            TextViewBindingAdapter.setText(this.mboundView7, returnInfoAddDate);
            TextViewBindingAdapter.setText(this.mboundView8, returnInfoReturnReason);
            TextViewBindingAdapter.setText(this.mboundView9, returnInfoReturnText);
        }
        // The children run last and on every pass, whatever the flags say, so their own pending
        // changes are applied after this screen's views.
        executeBindingsOn(addressLayout);
        executeBindingsOn(logisticsMode);
    }
    // Listener Stub Implementations
    public static class ViewOnClickListenerImpl implements ViewOnClickListener{
        private ViewOnClickListener value;
        public ViewOnClickListenerImpl setValue(ViewOnClickListener value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(View param0) {
            this.value.onClick(param0); 
        }
    }
    /**
     * One stub serves all six buttons, so the listener must tell them apart by the view passed
     * in.
     */
    public static class OnClickListenerImpl implements View.OnClickListener{
        private ViewOnClickListener value;
        public OnClickListenerImpl setValue(ViewOnClickListener value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(View arg0) {
            this.value.onClick(arg0); 
        }
    }
}
