/*
 * Binds one impression label in a dialog list item: a TextView whose text, background, right
 * margin and click handler come from four bindable values. Each setter stores its value, sets its
 * own bit in mDirtyFlags and requests a rebind. executeBindings later takes and clears those bits
 * under the object's lock and pushes only the matching values to the view. Bits 0x1, 0x2, 0x4 and
 * 0x8 belong to listener, isLast, backgroundDrawable and impression, and 0x10 stands for
 * invalidateAll, so a mask such as 0x12 means "this value or everything changed".
 */
package com.jalleto.dianbo.module.goods.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;

import com.jalleto.dianbo.module.common.bindingconfig.BindingConfig;
import com.jalleto.dianbo.module.common.listener.ViewOnClickListener;
import com.jalleto.dianbo.module.goods.BR;
import com.jalleto.dianbo.module.goods.R;

public class GoodsDialogItemLiveImpressionBindingImpl extends GoodsDialogItemLiveImpressionBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    /**
     * Single wrapper that adapts the bound ViewOnClickListener; it is created on the first
     * non-null listener and reused after that.
     */
    private OnClickListenerImpl mListenerOnClickAndroidViewViewOnClickListener;
    /**
     * Starts with every bit set; the constructor's invalidateAll then replaces it with 0x10, which
     * still marks every value as pending.
     */
    private long mDirtyFlags = -1L;

    public GoodsDialogItemLiveImpressionBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a one-slot array, and slot 0 is the root, which is the impression
        // TextView itself.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private GoodsDialogItemLiveImpressionBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[0]
            );
        // Drops the layout tag that mapBindings used to find this view, now that the view is held
        // in impressionTv.
        this.impressionTv.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while any bit is set, including right after construction until the first
            // executeBindings clears them.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Routes a value to the typed setter by its BR id. A value of the wrong type fails at the cast
     * with ClassCastException, and an unknown id leaves state untouched and returns false.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.listener == variableId) {
            setListener((ViewOnClickListener) variable);
        }
        else if (BR.isLast == variableId) {
            setIsLast((Boolean) variable);
        }
        else if (BR.backgroundDrawable == variableId) {
            setBackgroundDrawable((Drawable) variable);
        }
        else if (BR.impression == variableId) {
            setImpression((String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setListener(@Nullable ViewOnClickListener listener) {
        this.listener = listener;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.listener);
        super.requestRebind();
    }
    @Override
    public void setIsLast(@Nullable Boolean isLast) {
        this.isLast = isLast;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.isLast);
        super.requestRebind();
    }
    @Override
    public void setBackgroundDrawable(@Nullable Drawable backgroundDrawable) {
        this.backgroundDrawable = backgroundDrawable;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.backgroundDrawable);
        super.requestRebind();
    }
    @Override
    public void setImpression(@Nullable String impression) {
        this.impression = impression;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.impression);
        super.requestRebind();
    }

    /**
     * Applies pending changes in a fixed order: margin, background, click listener, text.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and zeroing under the lock means a setter that runs during this pass sets a
            // fresh bit, which triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.jalleto.dianbo.module.common.listener.ViewOnClickListener listener = this.listener;
        // field GoodsDialogItemLiveImpressionBinding.listener != null
        boolean listenerJavaLangObjectNull = false;
        java.lang.Boolean isLast = this.isLast;
        Drawable backgroundDrawable = this.backgroundDrawable;
        java.lang.String impression = this.impression;
        // field GoodsDialogItemLiveImpressionBinding.isLast
        boolean isLastBoolean = false;
        com.jalleto.dianbo.module.goods.databinding.GoodsDialogItemLiveImpressionBindingImpl.OnClickListenerImpl listenerOnClickAndroidViewViewOnClickListener = null;
        float isLastAndroidViewViewDimensionResource1Android0ViewR7Dimen = 0.0F;

        // Runs on the listener bit or a full invalidation. With a null listener the local stays
        // null, so the later setOnClickListener(null) removes any earlier handler.
        if ((dirtyFlags & 0x11L) != 0) {

                // field GoodsDialogItemLiveImpressionBinding.listener != null
                listenerJavaLangObjectNull = (listener) != (null);
            if (listenerJavaLangObjectNull) {

                if (mListenerOnClickAndroidViewViewOnClickListener == null) {
                    mListenerOnClickAndroidViewViewOnClickListener = new OnClickListenerImpl();
                }
                // The cached wrapper is just repointed at the current listener rather than
                // replaced.
                listenerOnClickAndroidViewViewOnClickListener = mListenerOnClickAndroidViewViewOnClickListener.setValue(listener);
            }
        }
        if ((dirtyFlags & 0x12L) != 0) {

                // field GoodsDialogItemLiveImpressionBinding.isLast
                isLastBoolean = androidx.databinding.ViewDataBinding.safeUnbox(isLast);
            if((dirtyFlags & 0x12L) != 0) {
                if(isLastBoolean) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }
            // safeUnbox turns a null isLast into false. So setIsLast(null) sets bit 0x2, reaches
            // this branch and yields the common_8_dp margin, while true yields common_0_dp.
            if (isLastBoolean) {
                    isLastAndroidViewViewDimensionResource1Android0ViewR7Dimen = this.impressionTv.getResources().getDimension(R.dimen.common_0_dp);
            }
            else {
                    isLastAndroidViewViewDimensionResource1Android0ViewR7Dimen = this.impressionTv.getResources().getDimension(R.dimen.common_8_dp);
            }
        }
        if ((dirtyFlags & 0x12L) != 0) {

            // getDimension has already converted the dimension resource to pixels, and
            // setRightMargin receives that float.
            BindingConfig.setRightMargin(this.impressionTv, isLastAndroidViewViewDimensionResource1Android0ViewR7Dimen);
        }
        if ((dirtyFlags & 0x14L) != 0) {

            // Runs on bit 0x4 or 0x10; a null drawable is passed through as well.
            ViewBindingAdapter.setBackground(this.impressionTv, backgroundDrawable);
        }
        if ((dirtyFlags & 0x11L) != 0) {

            this.impressionTv.setOnClickListener(listenerOnClickAndroidViewViewOnClickListener);
        }
        if ((dirtyFlags & 0x18L) != 0) {

            // Bit 0x8 or 0x10 pushes the impression string, null included, through the TextView
            // adapter.
            TextViewBindingAdapter.setText(this.impressionTv, impression);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered (the superclass was given a count of 0), so there is
        // nothing to react to here.
        return false;
    }
    /**
     * Adapts the module's ViewOnClickListener to Android's View.OnClickListener by forwarding the
     * clicked view.
     */
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private ViewOnClickListener value;
        public OnClickListenerImpl setValue(ViewOnClickListener value) {
            this.value = value;
            // Returns null for a null listener, so executeBindings only hands the view a wrapper
            // that holds a non-null listener to forward to.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onClick(arg0);
        }
    }
}
