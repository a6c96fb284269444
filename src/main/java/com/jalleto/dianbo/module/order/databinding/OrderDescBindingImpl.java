/*
 * Binds the order detail screen: the public constructor resolves 47 view slots from the inflated
 * tree, hands most of them to OrderDescBinding, and keeps nine text views, the root and the
 * include's container here. It then marks everything dirty. The listener and order model setters
 * store the new value, set a dirty bit under the object lock and request a rebind. executeBindings
 * later snapshots and clears those bits, then wraps the listener or reads the model, each only
 * when its mask matches, and writes click listeners and text. The included order_bottom binding is
 * observed as local field 0, and it is invalidated, rebound and given the lifecycle owner along
 * with this one.
 */
package com.jalleto.dianbo.module.order.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.jalleto.dianbo.module.common.listener.ViewOnClickListener;
import com.jalleto.dianbo.module.order.BR;

/**
 * The listener and model references live in OrderDescBinding, and this class adds a dirty bit per
 * input plus two click wrappers that it creates lazily; mDirtyFlags is read and written only
 * inside synchronized(this).
 */
public class OrderDescBindingImpl extends OrderDescBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // There are 47 binding slots in all. Slots 0 to 19 are views that take expressions or hold
        // an include; slots 20 to 46 are views reached only by id. The size must match the count
        // passed to mapBindings.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(47);
        // Slot 18 is the container view in this layout, read back as bottomContainer, and the
        // order_bottom binding itself goes in slot 19, which the private constructor casts to
        // OrderBottomBinding.
        sIncludes.setIncludes(18, 
            new String[] {"order_bottom"},
            new int[] {19},
            new int[] {com.jalleto.dianbo.module.order.R.layout.order_bottom});
        // Id-only views come after the include, in slots 20 to 46. Each index here is read back by
        // a cast in the private constructor, so changing one means changing the matching cast.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.jalleto.dianbo.module.order.R.id.tv_order_tips, 20);
        sViewsWithIds.put(com.jalleto.dianbo.module.order.R.id.iv_qrc, 21);
        sViewsWithIds.put(com.jalleto.dianbo.module.order.R.id.ll_code, 22);
        sViewsWithIds.put(com.jalleto.dianbo.module.order.R.id.tv_code, 23);
        sViewsWithIds.put(com.jalleto.dianbo.module.order.R.id.ll_logistics, 24);
        sViewsWithIds.put(com.jalleto.dianbo.module.order.R.id.recycler_view_logistics, 25);
        sViewsWithIds.put(com.jalleto.dianbo.module.order.R.id.ll_shop, 26);
        sViewsWithIds.put(com.jalleto.dianbo.module.order.R.id.ll_subscribe, 27);
        sViewsWithIds.put(com.jalleto.dianbo.module.order.R.id.ll_address, 28);
        sViewsWithIds.put(com.jalleto.dianbo.module.order.R.id.good_recyclerview, 29);
        sViewsWithIds.put(com.jalleto.dianbo.module.order.R.id.tv_expressTime, 30);
        sViewsWithIds.put(com.jalleto.dianbo.module.order.R.id.tv_good_price, 31);
        sViewsWithIds.put(com.jalleto.dianbo.module.order.R.id.ll_trans_amount, 32);
        sViewsWithIds.put(com.jalleto.dianbo.module.order.R.id.tv_trans_amount, 33);
        sViewsWithIds.put(com.jalleto.dianbo.module.order.R.id.tv_total_desc, 34);
        sViewsWithIds.put(com.jalleto.dianbo.module.order.R.id.tv_total_price_start, 35);
        sViewsWithIds.put(com.jalleto.dianbo.module.order.R.id.tv_total_price_end, 36);
        sViewsWithIds.put(com.jalleto.dianbo.module.order.R.id.ll_pay_time, 37);
        sViewsWithIds.put(com.jalleto.dianbo.module.order.R.id.customClipLoading, 38);
        sViewsWithIds.put(com.jalleto.dianbo.module.order.R.id.btn_logistics_code_copy, 39);
        sViewsWithIds.put(com.jalleto.dianbo.module.order.R.id.ll_logistics_code, 40);
        sViewsWithIds.put(com.jalleto.dianbo.module.order.R.id.ll_logistics_line, 41);
        sViewsWithIds.put(com.jalleto.dianbo.module.order.R.id.ll_logistics_mobile, 42);
        sViewsWithIds.put(com.jalleto.dianbo.module.order.R.id.ll_logistics_name, 43);
        sViewsWithIds.put(com.jalleto.dianbo.module.order.R.id.tv_logistics_code, 44);
        sViewsWithIds.put(com.jalleto.dianbo.module.order.R.id.tv_logistics_mobile, 45);
        sViewsWithIds.put(com.jalleto.dianbo.module.order.R.id.tv_logistics_name, 46);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout rootLayout;
    /**
     * These views are kept here rather than passed to the parent; each is taken from a fixed slot
     * in the private constructor and written only by executeBindings.
     */
    @NonNull
    private final android.widget.TextView createTimeView;
    @NonNull
    private final android.widget.TextView phoneView;
    @NonNull
    private final android.widget.TextView payTimeView;
    @NonNull
    private final android.widget.TextView subOrderNoView;
    @NonNull
    private final android.widget.FrameLayout bottomContainer;
    @NonNull
    private final android.widget.TextView shopNameView;
    @NonNull
    private final android.widget.TextView shopTimeView;
    @NonNull
    private final android.widget.TextView shopAddressView;
    @NonNull
    private final android.widget.TextView receiverView;
    @NonNull
    private final android.widget.TextView phoneTwoView;
    // cached click listener wrappers
    private ViewOnClickListenerImpl mListenerOnClickComJalletoDianboModuleCommonListenerViewOnClickListener;
    /**
     * Both wrappers are created on the first non-null listener and then reused, so a new listener
     * only swaps the wrapped value and views keep the same wrapper object.
     */
    private OnClickListenerImpl mListenerOnClickAndroidViewViewOnClickListener;

    /**
     * mapBindings walks the root's view tree once and returns an array indexed by slot; the
     * private constructor then splits that array between parent fields and local views.
     */
    public OrderDescBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 47 must equal the IncludedLayouts size above, or slots 20 to 46 would fall outside the
        // array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 47, sIncludes, sViewsWithIds));
    }
    private OrderDescBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the local field count: only the included order_bottom binding is observed, as
        // field 0. The casts are positional and must follow the parameter order of the
        // OrderDescBinding constructor, so a slot paired with the wrong type fails here with
        // ClassCastException.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[3]
            , (android.widget.Button) bindings[39]
            , (android.widget.Button) bindings[17]
            , (com.jalleto.dianbo.module.common.views.titlebar.CommonTitleBar) bindings[1]
            , (com.jalleto.dianbo.module.common.views.CustomClipLoading) bindings[38]
            , (androidx.recyclerview.widget.RecyclerView) bindings[29]
            , (android.widget.ImageView) bindings[21]
            , (android.widget.LinearLayout) bindings[28]
            , (android.widget.LinearLayout) bindings[22]
            , (android.widget.LinearLayout) bindings[24]
            , (android.widget.LinearLayout) bindings[40]
            , (android.view.View) bindings[41]
            , (android.widget.LinearLayout) bindings[42]
            , (android.widget.LinearLayout) bindings[43]
            , (android.widget.LinearLayout) bindings[37]
            , (android.widget.LinearLayout) bindings[26]
            , (android.widget.LinearLayout) bindings[27]
            , (android.widget.LinearLayout) bindings[32]
            , (com.jalleto.dianbo.module.order.databinding.OrderBottomBinding) bindings[19]
            , (androidx.recyclerview.widget.RecyclerView) bindings[25]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[30]
            , (android.widget.TextView) bindings[31]
            , (android.widget.TextView) bindings[44]
            , (android.widget.TextView) bindings[45]
            , (android.widget.TextView) bindings[46]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[34]
            , (android.widget.TextView) bindings[36]
            , (android.widget.TextView) bindings[35]
            , (android.widget.TextView) bindings[33]
            );
        // Clearing the tag removes the marker that mapBindings used to find the view, so the tag
        // is free once the slots are resolved.
        this.btnDropDown.setTag(null);
        this.btnOrderNoCopy.setTag(null);
        this.commonTitleBar.setTag(null);
        // Slot 0 is the layout root itself, so the cast requires the layout's outermost view to be
        // a RelativeLayout.
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.createTimeView = (android.widget.TextView) bindings[10];
        this.createTimeView.setTag(null);
        this.phoneView = (android.widget.TextView) bindings[12];
        this.phoneView.setTag(null);
        this.payTimeView = (android.widget.TextView) bindings[15];
        this.payTimeView.setTag(null);
        this.subOrderNoView = (android.widget.TextView) bindings[16];
        this.subOrderNoView.setTag(null);
        this.bottomContainer = (android.widget.FrameLayout) bindings[18];
        this.bottomContainer.setTag(null);
        this.shopNameView = (android.widget.TextView) bindings[4];
        this.shopNameView.setTag(null);
        this.shopTimeView = (android.widget.TextView) bindings[5];
        this.shopTimeView.setTag(null);
        this.shopAddressView = (android.widget.TextView) bindings[6];
        this.shopAddressView.setTag(null);
        this.receiverView = (android.widget.TextView) bindings[8];
        this.receiverView.setTag(null);
        this.phoneTwoView = (android.widget.TextView) bindings[9];
        this.phoneTwoView.setTag(null);
        this.tvAddressDesc.setTag(null);
        this.tvAddressName.setTag(null);
        this.tvPayType.setTag(null);
        this.tvShopPhone.setTag(null);
        this.tvStatus.setTag(null);
        // setRootTag stores this binding on the root view, which is how a later lookup on that
        // view finds the same binding.
        setRootTag(root);
        // Marks every input dirty, so the first pass writes all text and listeners even if no
        // setter is ever called.
        invalidateAll();
    }

    /**
     * Assigns rather than ORs: 0x10 is in both expression masks (0x12 and 0x14), so the next pass
     * runs every block. The included binding is invalidated too, and requestRebind schedules the
     * pass rather than running it now.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x10L;
        }
        orderBottom.invalidateAll();
        requestRebind();
    }

    /**
     * Reports pending work if this binding has any dirty bit or the included order_bottom binding
     * has its own; the lock covers only the read of mDirtyFlags.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (orderBottom.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Dispatches by BR id to the typed setters. A value of the wrong type throws
     * ClassCastException at the cast, and an unknown id returns false and changes nothing, so
     * callers can tell the variable is not in this layout.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.listener == variableId) {
            setListener((com.jalleto.dianbo.module.common.listener.ViewOnClickListener) variable);
        }
        else if (BR.orderDescModel == variableId) {
            setOrderDescModel((com.jalleto.dianbo.module.order.model.OrderDescModel) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((com.jalleto.dianbo.module.order.viewmodel.OrderDescViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * The field is written before the dirty bit, so a pass that sees bit 0x2 also sees the new
     * listener; notifyPropertyChanged informs observers of this binding before the rebind is
     * scheduled.
     */
    @Override
    public void setListener(@Nullable com.jalleto.dianbo.module.common.listener.ViewOnClickListener Listener) {
        this.mListener = Listener;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.listener);
        super.requestRebind();
    }
    /**
     * Same order as setListener but with bit 0x4. That bit matches only mask 0x14, so a new model
     * rewrites the texts and leaves the click listeners as they are.
     */
    @Override
    public void setOrderDescModel(@Nullable com.jalleto.dianbo.module.order.model.OrderDescModel OrderDescModel) {
        this.mOrderDescModel = OrderDescModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.orderDescModel);
        super.requestRebind();
    }
    /**
     * Only stores the reference: it sets no dirty bit and requests no rebind, and executeBindings
     * reads nothing from the view model.
     */
    @Override
    public void setViewModel(@Nullable com.jalleto.dianbo.module.order.viewmodel.OrderDescViewModel ViewModel) {
        this.mViewModel = ViewModel;
    }

    /**
     * Passes the owner on to the included binding too, so both bindings follow the same lifecycle.
     */
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        orderBottom.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * localFieldId 0, the order_bottom binding, is the only observed field; any other id reports
     * no change.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeOrderBottom((com.jalleto.dianbo.module.order.databinding.OrderBottomBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Only a whole-binding change (BR._all) counts: it sets bit 0x1 and returns true. Bit 0x1 is
     * in neither 0x12 nor 0x14, so the resulting pass rewrites no view in this layout;
     * executeBindingsOn(orderBottom) at its end does the work.
     */
    private boolean onChangeOrderBottom(com.jalleto.dianbo.module.order.databinding.OrderBottomBinding OrderBottom, int fieldId) {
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
        // The flags are copied and zeroed under the lock, so a setter that runs during the pass
        // sets a fresh bit and triggers another pass rather than being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String orderDescModelShopAddress = null;
        com.jalleto.dianbo.module.common.listener.ViewOnClickListener listener = this.mListener;
        java.lang.String orderDescModelPayTime = null;
        java.lang.String orderDescModelSubOrderNo = null;
        android.view.View.OnClickListener androidViewViewOnClickListenerInListener = null;
        java.lang.String orderDescModelPayTypeStr = null;
        com.jalleto.dianbo.module.order.model.OrderDescModel orderDescModel = this.mOrderDescModel;
        java.lang.String orderDescModelPhone = null;
        com.jalleto.dianbo.module.common.listener.ViewOnClickListener componentJalletoDianboModuleCommonListenerViewOnClickListenerInListener = null;
        java.lang.String orderDescModelAddressFull = null;
        java.lang.String orderDescModelOrderStatusStr = null;
        java.lang.String orderDescModelReceiver = null;
        java.lang.String orderDescModelShopTime = null;
        java.lang.String orderDescModelCreateTime = null;
        java.lang.String orderDescModelShopName = null;

        // 0x12 is the listener bit (0x2) plus the invalidate-all bit (0x10). If setListener alone
        // ran, flags are 0x2: 0x2 & 0x12 is 2, so this block runs, while 0x2 & 0x14 is 0, so the
        // text block is skipped.
        if ((dirtyFlags & 0x12L) != 0) {



                // With a null listener both wrapper locals stay null, so the listener block below
                // passes null to every view.
                if (listener != null) {
                    // wrap listener for the title bar's child clicks, reusing the cached wrapper
                    componentJalletoDianboModuleCommonListenerViewOnClickListenerInListener = (((mListenerOnClickComJalletoDianboModuleCommonListenerViewOnClickListener == null) ? (mListenerOnClickComJalletoDianboModuleCommonListenerViewOnClickListener = new ViewOnClickListenerImpl()) : mListenerOnClickComJalletoDianboModuleCommonListenerViewOnClickListener).setValue(listener));
                    // wrap listener as a plain view click listener, reusing the cached wrapper
                    androidViewViewOnClickListenerInListener = (((mListenerOnClickAndroidViewViewOnClickListener == null) ? (mListenerOnClickAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mListenerOnClickAndroidViewViewOnClickListener).setValue(listener));
                }
        }
        // 0x14 is the model bit (0x4) plus the invalidate-all bit (0x10).
        if ((dirtyFlags & 0x14L) != 0) {



                // A null model leaves every string null, yet the text block below still runs and
                // passes null to each TextView.
                if (orderDescModel != null) {
                    // read orderDescModel.shopAddress
                    orderDescModelShopAddress = orderDescModel.getShopAddress();
                    // read orderDescModel.payTime
                    orderDescModelPayTime = orderDescModel.getPayTime();
                    // read orderDescModel.subOrderNo
                    orderDescModelSubOrderNo = orderDescModel.getSubOrderNo();
                    // read orderDescModel.payTypeStr
                    orderDescModelPayTypeStr = orderDescModel.getPayTypeStr();
                    // read orderDescModel.phone
                    orderDescModelPhone = orderDescModel.getPhone();
                    // read orderDescModel.addressFull
                    orderDescModelAddressFull = orderDescModel.getAddressFull();
                    // read orderDescModel.orderStatusStr
                    orderDescModelOrderStatusStr = orderDescModel.getOrderStatusStr();
                    // read orderDescModel.receiver
                    orderDescModelReceiver = orderDescModel.getReceiver();
                    // read orderDescModel.shopTime
                    orderDescModelShopTime = orderDescModel.getShopTime();
                    // read orderDescModel.createTime
                    orderDescModelCreateTime = orderDescModel.getCreateTime();
                    // read orderDescModel.shopName
                    orderDescModelShopName = orderDescModel.getShopName();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x12L) != 0) {

            // A single wrapper instance serves all five views, so the listener can tell them apart
            // only by the View it receives.
            this.btnDropDown.setOnClickListener(androidViewViewOnClickListenerInListener);
            this.btnOrderNoCopy.setOnClickListener(androidViewViewOnClickListenerInListener);
            this.btnLogisticsCodeCopy.setOnClickListener(androidViewViewOnClickListenerInListener);
            // The title bar takes the ViewOnClickListener wrapper through addChildClickListener,
            // not a View.OnClickListener.
            this.commonTitleBar.addChildClickListener(componentJalletoDianboModuleCommonListenerViewOnClickListenerInListener);
            this.tvPayType.setOnClickListener(androidViewViewOnClickListenerInListener);
            this.tvShopPhone.setOnClickListener(androidViewViewOnClickListenerInListener);
        }
        if ((dirtyFlags & 0x14L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.createTimeView, orderDescModelCreateTime);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.phoneView, orderDescModelPhone);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.payTimeView, orderDescModelPayTime);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.subOrderNoView, orderDescModelSubOrderNo);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.shopNameView, orderDescModelShopName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.shopTimeView, orderDescModelShopTime);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.shopAddressView, orderDescModelShopAddress);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.receiverView, orderDescModelReceiver);
            // Phone is written to both phoneView and phoneTwoView, and receiver to both
            // receiverView and tvAddressName, each from the one value read above.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.phoneTwoView, orderDescModelPhone);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvAddressDesc, orderDescModelAddressFull);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvAddressName, orderDescModelReceiver);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvPayType, orderDescModelPayTypeStr);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvStatus, orderDescModelOrderStatusStr);
        }
        // Sits outside both masks, so the included order_bottom binding gets its pending pass
        // every time this one executes.
        executeBindingsOn(orderBottom);
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private ViewOnClickListener value;
        /**
         * Returns null for a null value, so the caller hands views no wrapper at all; otherwise it
         * returns this, so assignment and use happen in one expression.
         */
        public OnClickListenerImpl setValue(ViewOnClickListener value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View view) {
            // value is non-null here whenever executeBindings installed this wrapper, because it
            // is handed out only after a non-null setValue.
            this.value.onClick(view); 
        }
    }
    public static class ViewOnClickListenerImpl implements com.jalleto.dianbo.module.common.listener.ViewOnClickListener{
        private ViewOnClickListener value;
        /**
         * Same contract as OnClickListenerImpl.setValue, but the wrapper is typed as
         * ViewOnClickListener so the title bar can take it.
         */
        public ViewOnClickListenerImpl setValue(ViewOnClickListener value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View view) {
            this.value.onClick(view); 
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): orderBottom
        flag 1 (0x2L): listener
        flag 2 (0x4L): orderDescModel
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): null
    flag mapping end*/
}
