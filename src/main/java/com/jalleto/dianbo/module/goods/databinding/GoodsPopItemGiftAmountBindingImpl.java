/*
 * Copies a GiftAmountModel's tip and number into the item's two text views. Pending work is kept
 * in a bit mask: setModel sets bit 0x1 and invalidateAll sets bit 0x2. executeBindings reads and
 * clears the mask under the object lock, then rewrites both texts when either bit was set. Each
 * change calls requestRebind, which asks the base class to schedule that pass.
 */
package com.jalleto.dianbo.module.goods.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.jalleto.dianbo.module.goods.BR;

public class GoodsPopItemGiftAmountBindingImpl extends GoodsPopItemGiftAmountBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    public GoodsPopItemGiftAmountBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings collects three views from the root; both static tables are null because the
        // layout has no includes and no views that are found by id alone.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private GoodsPopItemGiftAmountBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 0 is the root container, slot 2 fills giftAmountDescTv and slot 1 fills
        // giftAmountTv, so the layout's numbering decides which text view gets which value.
        super(bindingComponent, root, 0
            , (com.jalleto.dianbo.module.common.views.drawable.RoundLinearLayout) bindings[0]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        // Clears the tags left on the views after mapping, then setRootTag marks the root as
        // belonging to this binding.
        this.gift1Layout.setTag(null);
        this.giftAmountDescTv.setTag(null);
        this.giftAmountTv.setTag(null);
        setRootTag(root);
        // Forces a first pass so both text views are set even if no model is ever supplied.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning drops any other pending bit, but 0x2 on its own still passes the 0x3
                // test in executeBindings.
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
        // Only the model id is accepted; any other id returns false so the caller knows the value
        // was not applied.
        if (BR.model == variableId) {
            setModel((com.jalleto.dianbo.module.goods.model.GiftAmountModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable com.jalleto.dianbo.module.goods.model.GiftAmountModel Model) {
        this.mModel = Model;
        synchronized(this) {
            // Set under the same lock that executeBindings uses to read and reset the mask, so a
            // change made during a pass is kept for the next one.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.model);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and zeroing in one locked block means flags set after this point cause
            // another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.jalleto.dianbo.module.goods.model.GiftAmountModel model = mModel;
        java.lang.String modelTip = null;
        java.lang.String modelNum = null;

        if ((dirtyFlags & 0x3L) != 0) {


                // A null model leaves both strings null, so clearing the model blanks both views;
                // with tip "x" and num "5" the description shows x and the amount shows 5.
                if (model != null) {
                    // read model.getTip()
                    modelTip = model.getTip();
                    // read model.getNum()
                    modelNum = model.getNum();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.giftAmountDescTv, modelTip);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.giftAmountTv, modelNum);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing in the model is observed field by field, so changes inside it never cause a
        // rebind; only setModel or invalidateAll do.
        return false;
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model
        flag 1 (0x2L): null
    flag mapping end*/
}
