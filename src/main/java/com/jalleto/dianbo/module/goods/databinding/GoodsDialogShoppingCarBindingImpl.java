/*
 * Binds the shopping-cart dialog layout. The base class receives the title bar and a RecyclerView,
 * and an included cart-count layout is driven from a listener and a ShoppingCarViewModel. Setters
 * and observable callbacks only set bits in mDirtyFlags and request a rebind. executeBindings
 * later reads the view model's totalsAmount and shoppingCartCount, registers them as observed
 * slots 0 and 1, and pushes those values, the listener and isCart true into the included binding,
 * running only the steps whose bits are set. invalidateAll, hasPendingBindings and
 * setLifecycleOwner all pass through to that included binding.
 */
package com.jalleto.dianbo.module.goods.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.jalleto.dianbo.module.goods.BR;
import com.jalleto.dianbo.module.goods.R;

public class GoodsDialogShoppingCarBindingImpl extends GoodsDialogShoppingCarBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // IncludedLayouts(4) matches the four-slot bindings array. The include at index 0, the
        // root, puts goods_item_shopping_cart_count's binding into slot 3.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0, new String[] {"goods_item_shopping_cart_count"}, new int[] {3}, new int[] {R.layout.goods_item_shopping_cart_count});
        // title_bar and goods_rv are found by id and land in slots 1 and 2. The constructor hands
        // those slots to the superclass.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.title_bar, 1);
        sViewsWithIds.put(R.id.goods_rv, 2);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * Binding of the included cart-count layout. Every value this class writes in executeBindings
     * goes through its setters.
     */
    @Nullable
    private final com.jalleto.dianbo.module.goods.databinding.GoodsItemShoppingCartCountBinding mboundView3;
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public GoodsDialogShoppingCarBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 4 slots: the root at 0, the title bar at 1, the RecyclerView at 2 and the included
        // binding at 3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private GoodsDialogShoppingCarBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 local fields reserve observer ids 0 and 1 for totalsAmount and shoppingCartCount. Slot
        // 2, the RecyclerView, and slot 1, the CommonTitleBar, follow in the order the superclass
        // constructor takes them.
        super(bindingComponent, root, 2
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (com.jalleto.dianbo.module.common.views.titlebar.CommonTitleBar) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (com.jalleto.dianbo.module.goods.databinding.GoodsItemShoppingCartCountBinding) bindings[3];
        // setContainedBinding links the child to this binding, so the child's rebind requests are
        // routed through this one.
        setContainedBinding(this.mboundView3);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is the constant bit, and it appears in every mask in executeBindings.
                // Setting it alone therefore makes every step run, including setIsCart.
                mDirtyFlags = 0x10L;
        }
        // The child is invalidated as well, so all of its views refresh when executeBindingsOn
        // runs.
        mboundView3.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending child work counts here, because that work is executed from this binding's
        // executeBindings.
        if (mboundView3.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Dispatches by BR id to the typed setters. A value of the wrong type for a known id
        // throws ClassCastException, and unknown ids change nothing and return false.
        if (BR.listener == variableId) {
            setListener((com.jalleto.dianbo.module.common.listener.ViewOnClickListener) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((com.jalleto.dianbo.module.goods.viewmodel.ShoppingCarViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setListener(@Nullable com.jalleto.dianbo.module.common.listener.ViewOnClickListener Listener) {
        // Only bit 0x4 is set, so the next pass re-sends the listener (mask 0x14) without
        // re-reading the view model.
        this.listener = Listener;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.listener);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable com.jalleto.dianbo.module.goods.viewmodel.ShoppingCarViewModel ViewModel) {
        // Bit 0x8 is part of masks 0x19 and 0x1a, so a new view model causes both observables to
        // be re-read and re-registered on the next pass.
        this.viewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // The child gets the same owner, so its lifecycle-aware observers follow this binding's
        // owner.
        super.setLifecycleOwner(lifecycleOwner);
        mboundView3.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The case numbers match the updateRegistration ids in executeBindings: 0 for totalsAmount
        // and 1 for shoppingCartCount.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelTotalsAmount((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelShoppingCartCount((androidx.databinding.ObservableInt) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelTotalsAmount(androidx.databinding.ObservableField<java.lang.String> viewModelTotalsAmount, int fieldId) {
        // ObservableField reports a new value with BR._all. Only that id marks the total dirty and
        // returns true so that a rebind is scheduled.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelShoppingCartCount(androidx.databinding.ObservableInt viewModelShoppingCartCount, int fieldId) {
        // The count follows the same rule: BR._all sets bit 0x2, and any other id is ignored.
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
        synchronized(this) {
            // Reading and clearing the flags under the lock means a setter called during this pass
            // queues a fresh rebind instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // A local copy, so every read below uses the same instance even if setViewModel runs
        // meanwhile.
        com.jalleto.dianbo.module.goods.viewmodel.ShoppingCarViewModel viewModel = this.viewModel;
        androidx.databinding.ObservableField<java.lang.String> viewModelTotalsAmount = null;
        java.lang.String viewModelTotalsAmountGet = null;
        androidx.databinding.ObservableInt viewModelShoppingCartCount = null;
        int viewModelShoppingCartCountGet = 0;
        // 0x1b covers both observables, the view model and the constant bit. When only 0x4 is set,
        // after a new listener, this whole block is skipped.
        if ((dirtyFlags & 0x1bL) != 0) {
            if ((dirtyFlags & 0x19L) != 0) {
                // If the view model is null, the field stays null. Registering null then drops the
                // observer for slot 0, and a null total is pushed.
                if (viewModel != null) {
                    // read viewModel.totalsAmount
                    viewModelTotalsAmount = viewModel.getTotalsAmount();
                }
                // Registering under id 0 moves observation from any earlier field onto the current
                // one, so its changes reach onFieldChange case 0.
                updateRegistration(0, viewModelTotalsAmount);
                if (viewModelTotalsAmount != null) {
                    viewModelTotalsAmountGet = viewModelTotalsAmount.get();
                }
            }
            // 0x1a is count 0x2, view model 0x8 and constant 0x10 combined. A change to
            // totalsAmount alone (0x1) skips this read.
            if ((dirtyFlags & 0x1aL) != 0) {
                if (viewModel != null) {
                    // read viewModel.shoppingCartCount
                    viewModelShoppingCartCount = viewModel.getShoppingCartCount();
                }
                updateRegistration(1, viewModelShoppingCartCount);
                // Without a view model or field, the count stays 0, and 0 is what the child
                // receives.
                if (viewModelShoppingCartCount != null) {
                    viewModelShoppingCartCountGet = viewModelShoppingCartCount.get();
                }
            }
        }
        // 0x14 is listener 0x4 plus constant 0x10, so the listener is sent on invalidation or when
        // setListener has run.
        if ((dirtyFlags & 0x14L) != 0) {
            this.mboundView3.setListener(listener);
        }
        if ((dirtyFlags & 0x10L) != 0) {
            // Runs only when the constant bit is set, because no variable feeds this value. This
            // layout always flags the child as the cart variant.
            this.mboundView3.setIsCart(true);
        }
        // Example: after setViewModel, the flags are 0x8. 0x8 & 0x19 is nonzero, so the total is
        // pushed, while 0x8 & 0x14 is 0, so the listener is not re-sent.
        if ((dirtyFlags & 0x19L) != 0) {
            this.mboundView3.setTotalsAmount(viewModelTotalsAmountGet);
        }
        if ((dirtyFlags & 0x1aL) != 0) {
            this.mboundView3.setShoppingCartCount(viewModelShoppingCartCountGet);
        }
        // Runs the child's pending bindings now, so its views show the values set above within
        // this same pass.
        executeBindingsOn(mboundView3);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModelTotalsAmount
        flag 1 (0x2L): viewModelShoppingCartCount
        flag 2 (0x4L): listener
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): null
    flag mapping end*/
}
