/*
 * Binds the gift dialog's views to a GiftViewModel and a ViewOnClickListener, and tracks what
 * changed as bits in mDirtyFlags. Setters and onFieldChange set bits and request a rebind.
 * executeBindings then copies and clears those bits, recomputes only the values whose inputs
 * changed, and pushes them to the views: the balance text, the send-gift count text, the send
 * button's alpha and clickability, and the click listeners. The view model's selected-gift and
 * balance observables are registered as local fields 0 and 1, so their changes come back through
 * onFieldChange.
 */
package com.jalleto.dianbo.module.goods.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.jalleto.dianbo.module.goods.BR;
import com.jalleto.dianbo.module.goods.R;

public class GoodsDialogGiftBindingImpl extends GoodsDialogGiftBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Maps view ids to slots in the array that mapBindings fills. Slots 5 to 8 hold the
        // layout, pager, indicator and recycler found by id; slots 0 to 4 are found through their
        // layout tags.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.gift_layout, 5);
        sViewsWithIds.put(R.id.gift_vp, 6);
        sViewsWithIds.put(R.id.view_page_indicator, 7);
        sViewsWithIds.put(R.id.gift_rv, 8);
    }
    /**
     * Created lazily and reused on later passes, so a new listener only updates the wrapper's
     * target instead of allocating a new wrapper.
     */
    private OnClickListenerImpl mListenerOnClickAndroidViewViewOnClickListener;
    /**
     * Bits are 0x1 selected-gift observable, 0x2 balance observable, 0x4 listener, 0x8 view model
     * and 0x10 full invalidate. Starting at all ones keeps the binding pending until the
     * constructor's invalidateAll narrows it to 0x10.
     */
    private long mDirtyFlags = -1L;

    public GoodsDialogGiftBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private GoodsDialogGiftBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observable local fields this binding may register (selected gift
        // and balance). Each cast must match the slot number mapBindings assigned to that view.
        super(bindingComponent, root, 2
            , (android.widget.TextView) bindings[1]
            , (android.widget.LinearLayout) bindings[5]
            , (com.jalleto.dianbo.module.common.views.drawable.RoundConstraintLayout) bindings[0]
            , (com.jalleto.dianbo.module.common.views.WrapContentHeightViewPager) bindings[6]
            , (com.jalleto.dianbo.module.common.views.drawable.RoundButton) bindings[2]
            , (android.widget.Button) bindings[4]
            , (com.jalleto.dianbo.module.common.views.drawable.RoundButton) bindings[3]
            , (com.jalleto.dianbo.module.common.views.magicindicator.MagicIndicator) bindings[7]
            , (androidx.recyclerview.widget.RecyclerView) bindings[8]
            );
        // Clears the tags mapBindings used to locate these views, now that the views are held as
        // fields.
        this.balanceTv.setTag(null);
        this.giftMainLayout.setTag(null);
        this.rechargeTv.setTag(null);
        this.sendGiftBt.setTag(null);
        this.sendGiftNumBt.setTag(null);
        setRootTag(root);
        // Schedules the first full bind so the views reflect the initial, possibly null,
        // variables.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Uses plain assignment rather than OR because 0x10 is part of every mask in
                // executeBindings, so this one bit already refreshes every view.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a setter, an observable or invalidateAll asked for a rebind that
            // executeBindings has not yet consumed.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for variable ids this layout does not declare, which tells the caller the
        // value was not applied.
        boolean variableSet = true;
        if (BR.listener == variableId) {
            setListener((com.jalleto.dianbo.module.common.listener.ViewOnClickListener) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((com.jalleto.dianbo.module.goods.viewmodel.GiftViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Bit 0x4 makes the next pass rewrap the listener and reassign it to the recharge, count and
     * send buttons.
     */
    public void setListener(@Nullable com.jalleto.dianbo.module.common.listener.ViewOnClickListener Listener) {
        this.mListener = Listener;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.listener);
        super.requestRebind();
    }
    /**
     * Bit 0x8 is in every data mask, so every displayed value is re-read from the new view model.
     * A null view model formats a balance of 0, leaves the count text null, and leaves the send
     * button dimmed and unclickable.
     */
    public void setViewModel(@Nullable com.jalleto.dianbo.module.goods.viewmodel.GiftViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the index passed to updateRegistration in executeBindings: 0 for the
        // selected gift, 1 for the balance. Returning true makes the library request a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelSelectGiftModel((androidx.databinding.ObservableField<com.jalleto.dianbo.module.goods.model.GiftModel>) object, fieldId);
            case 1 :
                return onChangeViewModelUserBalance((androidx.databinding.ObservableInt) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelSelectGiftModel(androidx.databinding.ObservableField<com.jalleto.dianbo.module.goods.model.GiftModel> ViewModelSelectGiftModel, int fieldId) {
        // Only a whole-value change (BR._all, which ObservableField.set reports) marks the binding
        // dirty; other field ids are ignored.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelUserBalance(androidx.databinding.ObservableInt ViewModelUserBalance, int fieldId) {
        // Same rule for the balance, which an ObservableInt.set reports as BR._all.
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
        // Copies and clears the flags under the lock, so a change that arrives while views are
        // being updated sets fresh bits and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int viewModelUserBalanceGet = 0;
        com.jalleto.dianbo.module.common.listener.ViewOnClickListener listener = mListener;
        androidx.databinding.ObservableField<com.jalleto.dianbo.module.goods.model.GiftModel> viewModelSelectGiftModel = null;
        java.lang.String viewModelUserBalanceGetFormatTosepara = null;
        com.jalleto.dianbo.module.goods.viewmodel.GiftViewModel viewModel = mViewModel;
        android.view.View.OnClickListener listenerOnClickAndroidViewViewOnClickListener = null;

        // 0x1d covers the selected gift, listener, view model and full invalidate, which is every
        // case that touches a view using the wrapped listener.
        if ((dirtyFlags & 0x1dL) != 0) {

                // A null listener leaves the wrapped listener null, which clears the click
                // listeners on the buttons below.
                if (listener != null) {
                    // read listener::onClick(view)
                    listenerOnClickAndroidViewViewOnClickListener = (((mListenerOnClickAndroidViewViewOnClickListener == null) ? (mListenerOnClickAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mListenerOnClickAndroidViewViewOnClickListener).setValue(listener));
                }
        }
        java.lang.String viewModelSelectGiftAmountModelGetNum = null;
        com.jalleto.dianbo.module.goods.model.GiftAmountModel viewModelSelectGiftAmountModel = null;
        com.jalleto.dianbo.module.goods.model.GiftModel viewModelSelectGiftModelGet = null;
        boolean viewModelSelectGiftModelGetNull = false;
        boolean viewModelSelectGiftModelGetNotNull = false;
        float viewModelSelectGiftModelGetNullSendGiftAlpha = 0.0f;
        androidx.databinding.ObservableInt viewModelUserBalance = null;
        if ((dirtyFlags & 0x1fL) != 0) {


                // The chosen amount is read directly from the view model, not from an observable,
                // so it refreshes only when the view model is replaced or everything is
                // invalidated.
                if ((dirtyFlags & 0x18L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.selectGiftAmountModel
                            viewModelSelectGiftAmountModel = viewModel.getSelectGiftAmountModel();
                        }


                        if (viewModelSelectGiftAmountModel != null) {
                            // read viewModel.selectGiftAmountModel.num
                            viewModelSelectGiftAmountModelGetNum = viewModelSelectGiftAmountModel.getNum();
                        }
                }
                if ((dirtyFlags & 0x1dL) != 0) {

                        if (viewModel != null) {
                            // read viewModel.selectGiftModel
                            viewModelSelectGiftModel = viewModel.getSelectGiftModel();
                        }
                        // Re-registers local field 0 on whatever observable the view model now
                        // returns, so later set calls reach onFieldChange; passing null drops an
                        // earlier registration.
                        updateRegistration(0, viewModelSelectGiftModel);


                        if (viewModelSelectGiftModel != null) {
                            // read viewModel.selectGiftModel.get()
                            viewModelSelectGiftModelGet = viewModelSelectGiftModel.get();
                        }


                        // read viewModel.selectGiftModel.get() == null
                        viewModelSelectGiftModelGetNull = (viewModelSelectGiftModelGet) == (null);
                        if((dirtyFlags & 0x1dL) != 0) {
                            if(viewModelSelectGiftModelGetNull) {
                                    dirtyFlags |= 0x40L;
                            }
                            else {
                                    dirtyFlags |= 0x20L;
                            }
                        }
                        if((dirtyFlags & 0x19L) != 0) {
                            if(viewModelSelectGiftModelGetNull) {
                                    dirtyFlags |= 0x100L;
                            }
                            else {
                                    dirtyFlags |= 0x80L;
                            }
                        }


                        // the send button is only clickable once a gift is selected
                        viewModelSelectGiftModelGetNotNull = !viewModelSelectGiftModelGetNull;
                        // Example: when a gift is selected, get() is non-null, so alpha becomes
                        // 1.0 and the send button becomes clickable. Flag 0x1 on its own reaches
                        // this branch through mask 0x19.
                        if ((dirtyFlags & 0x19L) != 0) {
                            // dim the send button while no gift is selected
                            viewModelSelectGiftModelGetNullSendGiftAlpha = ((viewModelSelectGiftModelGetNull) ? (0.5f) : (1.0f));
                        }
                }
                // 0x1a covers the balance observable, the view model or a full invalidate.
                if ((dirtyFlags & 0x1aL) != 0) {


                        if (viewModel != null) {
                            // read viewModel.userBalance
                            viewModelUserBalance = viewModel.getUserBalance();
                        }
                        // Same registration as for the selected gift, on local field 1, so balance
                        // updates come back as flag 0x2.
                        updateRegistration(1, viewModelUserBalance);


                        // A missing view model or observable leaves the balance at 0, which is
                        // still formatted and shown.
                        if (viewModelUserBalance != null) {
                            // read viewModel.userBalance.get()
                            viewModelUserBalanceGet = viewModelUserBalance.get();
                        }


                        // read StringUtils.formatTosepara(viewModel.userBalance.get())
                        viewModelUserBalanceGetFormatTosepara = com.jalleto.dianbo.module.common.utils.StringUtils.formatTosepara(viewModelUserBalanceGet);
                }
        }

        // Example: if only the balance changed (flags 0x2), this branch matches while 0x14, 0x19,
        // 0x1d and 0x18 do not, so only the balance text is rewritten.
        if ((dirtyFlags & 0x1aL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.balanceTv, viewModelUserBalanceGetFormatTosepara);
        }
        // The recharge and count buttons depend only on the listener (0x4) or a full invalidate,
        // not on the selected gift.
        if ((dirtyFlags & 0x14L) != 0) {

            this.rechargeTv.setOnClickListener(listenerOnClickAndroidViewViewOnClickListener);
            this.sendGiftNumBt.setOnClickListener(listenerOnClickAndroidViewViewOnClickListener);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            // View.setAlpha exists only from API level 11, so older platforms keep the default
            // alpha.
            if(getBuildSdkInt() >= 11) {
                this.sendGiftBt.setAlpha(viewModelSelectGiftModelGetNullSendGiftAlpha);
            }
        }
        if ((dirtyFlags & 0x1dL) != 0) {

            // Sets the listener and the clickable state together, so with no gift selected the
            // send button ignores taps even when a listener is present.
            androidx.databinding.adapters.ViewBindingAdapter.setOnClick(this.sendGiftBt, listenerOnClickAndroidViewViewOnClickListener, viewModelSelectGiftModelGetNotNull);
        }
        if ((dirtyFlags & 0x18L) != 0) {

            // The text is null when the view model or its amount model is null.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.sendGiftNumBt, viewModelSelectGiftAmountModelGetNum);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.jalleto.dianbo.module.common.listener.ViewOnClickListener value;
        /**
         * Stores the target and returns itself, or returns null for a null target so the caller
         * assigns no listener.
         */
        public OnClickListenerImpl setValue(com.jalleto.dianbo.module.common.listener.ViewOnClickListener value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Receives clicks from every view it is attached to and passes the clicked view as the
            // argument.
            this.value.onClick(arg0);
        }
    }
}
