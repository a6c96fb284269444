/*
 * Pushes two variables into the impression item: the impression string goes into a TextView, and a
 * Boolean flag shows or hides a RoundButton. Dirty bits are 0x1 for the flag, 0x2 for the string
 * and 0x4 for invalidate all. executeBindings tests the mask 0x6 for the text and 0x5 for the
 * visibility, so each setter refreshes only its own view while invalidateAll refreshes both. Flags
 * are read and cleared under the object lock, which pairs with the synchronized updates in the
 * setters.
 */
package com.jalleto.dianbo.module.goods.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.jalleto.dianbo.module.goods.BR;

public class GoodsItemImpressionBindingImpl extends GoodsItemImpressionBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    // dirty flags
    private long mDirtyFlags = 0xffffffffffffffffL;

    public GoodsItemImpressionBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 3 slots are: 0 for the root RelativeLayout, 1 for impressionRb and 2 for
        // liveImpressionRb.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private GoodsItemImpressionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (com.jalleto.dianbo.module.common.views.drawable.RoundButton) bindings[2]
            );
        this.impressionRb.setTag(null);
        this.liveImpressionRb.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 falls inside both masks, 0x5 and 0x6, so a full invalidate refreshes the
                // text and the visibility.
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
        // Unknown ids return false. A wrong value type throws ClassCastException at the matching
        // cast.
        boolean variableSet = true;
        if (BR.isLiveRecommendSelf == variableId) {
            setIsLiveRecommendSelf((Boolean) variable);
        }
        else if (BR.impression == variableId) {
            setImpression((String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Bit 0x1 selects only the visibility update in executeBindings.
     */
    public void setIsLiveRecommendSelf(@Nullable Boolean IsLiveRecommendSelf) {
        this.mIsLiveRecommendSelf = IsLiveRecommendSelf;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.isLiveRecommendSelf);
        super.requestRebind();
    }
    /**
     * Bit 0x2 selects only the text update in executeBindings.
     */
    public void setImpression(@Nullable String Impression) {
        this.mImpression = Impression;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.impression);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are cleared together with the read, so setter calls made during this pass
            // schedule a new one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean isLiveRecommendSelf = mIsLiveRecommendSelf;
        java.lang.String impression = mImpression;
        int isLiveRecommendSelfViewVISIBLEViewGONE = 0;
        boolean isLiveRecommendSelfBoolean = false;

        if ((dirtyFlags & 0x5L) != 0) {


                // read safeUnbox(isLiveRecommendSelf)
                isLiveRecommendSelfBoolean = androidx.databinding.ViewDataBinding.safeUnbox(isLiveRecommendSelf);
            if((dirtyFlags & 0x5L) != 0) {
                if(isLiveRecommendSelfBoolean) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }


                // read safeUnbox(isLiveRecommendSelf) ? View.VISIBLE : View.GONE
                isLiveRecommendSelfViewVISIBLEViewGONE = (isLiveRecommendSelfBoolean) ? android.view.View.VISIBLE : android.view.View.GONE;
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // Runs for bit 0x2 or 0x4. A null impression is passed through to setText unchanged.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.impressionRb, impression);
        }
        if ((dirtyFlags & 0x5L) != 0) {

            // GONE removes the button from layout rather than just hiding it, so neighbouring
            // views can take its space.
            this.liveImpressionRb.setVisibility(isLiveRecommendSelfViewVISIBLEViewGONE);
        }
    }
}
