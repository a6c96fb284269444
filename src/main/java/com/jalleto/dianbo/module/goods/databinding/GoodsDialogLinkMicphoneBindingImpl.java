/*
 * Binds a dialog view tree (a rounded root, a cancel button, a countdown progress bar and a hint
 * text) to a click listener and a view model that supplies an integer link type. Each setter
 * stores its variable, sets one dirty bit and asks for a rebind. executeBindings() then takes and
 * clears the dirty mask under the lock, computes values only for the groups whose bits are set,
 * and writes them into the views. Nothing inside the view model is observed, so a changed link
 * type shows only after setViewModel or invalidateAll is called again.
 */
package com.jalleto.dianbo.module.goods.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.jalleto.dianbo.module.goods.BR;
import com.jalleto.dianbo.module.goods.R;

/**
 * Binds the link-microphone dialog. mDirtyFlags bits: 0x1 is the listener, 0x2 is the viewModel,
 * and 0x4 means everything. Bits 0x8 to 0x400 are set only on the local copy inside executeBindings(), so they
 * never reach mDirtyFlags.
 */
public class GoodsDialogLinkMicphoneBindingImpl extends GoodsDialogLinkMicphoneBinding  {

    /**
     * Null because the layout has no included sub-layouts for mapBindings to resolve.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // micphone_iv has no binding expression, so it is found by id and placed in slot 4 of the
        // bindings array, which is passed to the superclass.
        sViewsWithIds.put(R.id.micphone_iv, 4);
    }
    // views
    @NonNull
    private final com.jalleto.dianbo.module.common.views.drawable.RoundConstraintLayout mboundView0;
    /**
     * Wrapper created on the first non-null listener and then reused; later passes only swap the
     * listener it forwards to.
     */
    private com.jalleto.dianbo.module.goods.databinding.GoodsDialogLinkMicphoneBindingImpl.OnClickListenerImpl mListenerOnClickAndroidViewViewOnClickListener;

    public GoodsDialogLinkMicphoneBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots: the root in 0, the three bound views in 1 to 3 (found by their binding
        // tags), and micphone_iv in 4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private GoodsDialogLinkMicphoneBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 registers no observables, which is why onFieldChange has
        // nothing to handle. The argument order must match the superclass constructor: cancel
        // button 3, progress bar 1, hint text 2, image 4.
        super(bindingComponent, root, 0
            , (com.jalleto.dianbo.module.common.views.drawable.RoundButton) bindings[3]
            , (com.jalleto.dianbo.module.goods.views.CircleProgressBar) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.ImageView) bindings[4]
            );
        // Clears the tags that mapBindings used to find the bound views.
        this.cancelLinkMicphoneTv.setTag(null);
        this.countDownPb.setTag(null);
        this.linkMicphoneHintTv.setTag(null);
        this.mboundView0 = (com.jalleto.dianbo.module.common.views.drawable.RoundConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Runs last so that the first pass sees every view already assigned.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs. Both masks used in executeBindings() (0x5 and 0x6) contain 0x4,
                // so a full invalidation rewrites every view. The field starts as all ones, so
                // pending bindings are reported even before this runs.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including the all-ones starting value.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Returns false for an id this layout does not declare, so a caller can tell the variable
        // was not taken; a value of the wrong type fails at the cast.
        if (BR.listener == variableId) {
            setListener((com.jalleto.dianbo.module.common.listener.ViewOnClickListener) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((com.jalleto.dianbo.module.goods.viewmodel.LinkMicPhoneViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setListener(@Nullable com.jalleto.dianbo.module.common.listener.ViewOnClickListener Listener) {
        // The field is written before its dirty bit is set, so the next executeBindings() pass reads the new
        // listener.
        this.listener = Listener;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.listener);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable com.jalleto.dianbo.module.goods.viewmodel.LinkMicPhoneViewModel ViewModel) {
        // The same write-then-mark order as setListener, using bit 0x2.
        this.viewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false, since no observable is ever registered (local field count 0).
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and zeroing the mask in one locked step means a setter running during this pass
        // sets fresh bits for the next pass rather than losing them.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // listener
        com.jalleto.dianbo.module.common.listener.ViewOnClickListener listener = null;
        // listener.onClick(android.view.View)
        com.jalleto.dianbo.module.goods.databinding.GoodsDialogLinkMicphoneBindingImpl.OnClickListenerImpl listenerOnClickAndroidViewViewOnClickListener = null;
        // viewModel
        com.jalleto.dianbo.module.goods.viewmodel.LinkMicPhoneViewModel viewModel = null;
        // viewModel.getLinkMicPhoneType()
        int viewModelGetLinkMicPhoneType = 0;
        // viewModel.getLinkMicPhoneType() == 1 ? countDownPb.getResources().getDimension(R.dimen.common_50_dp) : countDownPb.getResources().getDimension(R.dimen.common_20_dp)
        float countDownPbGetResourcesGetDimensionCommon50Dp = 0;
        // viewModel.getLinkMicPhoneType() == 1 ? linkMicphoneHintTv.getResources().getString(R.string.goods_calling_live) : linkMicphoneHintTv.getResources().getString(R.string.goods_link_micphone_count_down_time_hint)
        java.lang.String linkMicphoneHintTvGetResourcesGetStringGoodsCallingLive = null;
        // viewModel.getLinkMicPhoneType() == 0
        boolean viewModelLinkMicPhoneType0 = false;
        // viewModel.getLinkMicPhoneType() == 1
        boolean viewModelLinkMicPhoneType1 = false;
        // linkMicphoneHintTv.getResources().getDimension(R.dimen.common_20_dp)
        float linkMicphoneHintTvGetResourcesGetDimensionCommon20Dp = 0;
        // viewModel.getLinkMicPhoneType() == 0 ? View.VISIBLE : View.GONE
        int viewModelLinkMicPhoneType0ViewVISIBLEViewGONE = 0;

        // Each field is read once, so the whole pass uses the same listener and view model even if
        // a setter runs meanwhile.
        listener = this.listener;
        viewModel = this.viewModel;

        // 0x5 means the listener bit or the full-rebind bit. With a null listener the wrapper
        // stays null, and the click handler is removed below.
        if ((dirtyFlags & 0x5L) != 0) {



                if (listener != null) {
                    // read listener::onClick
                    listenerOnClickAndroidViewViewOnClickListener = (((mListenerOnClickAndroidViewViewOnClickListener == null) ? (mListenerOnClickAndroidViewViewOnClickListener = new com.jalleto.dianbo.module.goods.databinding.GoodsDialogLinkMicphoneBindingImpl.OnClickListenerImpl()) : mListenerOnClickAndroidViewViewOnClickListener).setValue(listener));
                }
        }
        // 0x6 means the view model bit or the full-rebind bit.
        if ((dirtyFlags & 0x6L) != 0) {



                // A null view model leaves the type at 0, so it binds the same way as type 0.
                if (viewModel != null) {
                    // read viewModel.getLinkMicPhoneType()
                    viewModelGetLinkMicPhoneType = viewModel.getLinkMicPhoneType();
                }


                // read viewModel.getLinkMicPhoneType() == 0
                viewModelLinkMicPhoneType0 = (viewModelGetLinkMicPhoneType) == (0);
                // read viewModel.getLinkMicPhoneType() == 1
                viewModelLinkMicPhoneType1 = (viewModelGetLinkMicPhoneType) == (1);
            // These local bits only record which branch was taken; they are not read again after
            // this point.
            if((dirtyFlags & 0x6L) != 0) {
                if(viewModelLinkMicPhoneType1) {
                        dirtyFlags |= 0x10L;
                        dirtyFlags |= 0x40L;
                        dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x8L;
                        dirtyFlags |= 0x20L;
                        dirtyFlags |= 0x200L;
                }
            }
            if((dirtyFlags & 0x6L) != 0) {
                if(viewModelLinkMicPhoneType0) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
            }


                // read viewModel.getLinkMicPhoneType() == 1 ? countDownPb.getResources().getDimension(R.dimen.common_50_dp) : countDownPb.getResources().getDimension(R.dimen.common_20_dp)
                countDownPbGetResourcesGetDimensionCommon50Dp = ((viewModelLinkMicPhoneType1) ? (countDownPb.getResources().getDimension(R.dimen.common_50_dp)) : (countDownPb.getResources().getDimension(R.dimen.common_20_dp)));
                // read viewModel.getLinkMicPhoneType() == 1 ? linkMicphoneHintTv.getResources().getString(R.string.goods_calling_live) : linkMicphoneHintTv.getResources().getString(R.string.goods_link_micphone_count_down_time_hint)
                linkMicphoneHintTvGetResourcesGetStringGoodsCallingLive = ((viewModelLinkMicPhoneType1) ? (linkMicphoneHintTv.getResources().getString(R.string.goods_calling_live)) : (linkMicphoneHintTv.getResources().getString(R.string.goods_link_micphone_count_down_time_hint)));
                // read linkMicphoneHintTv.getResources().getDimension(R.dimen.common_20_dp)
                linkMicphoneHintTvGetResourcesGetDimensionCommon20Dp = linkMicphoneHintTv.getResources().getDimension(R.dimen.common_20_dp);
                // read viewModel.getLinkMicPhoneType() == 0 ? View.VISIBLE : View.GONE
                viewModelLinkMicPhoneType0ViewVISIBLEViewGONE = ((viewModelLinkMicPhoneType0) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }

        // The compute phase above is complete before any view is written, so each view gets its
        // final value in one step.
        if ((dirtyFlags & 0x5L) != 0) {
            this.cancelLinkMicphoneTv.setOnClickListener(listenerOnClickAndroidViewViewOnClickListener);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            this.cancelLinkMicphoneTv.setVisibility(viewModelLinkMicPhoneType0ViewVISIBLEViewGONE);
            // getDimension returns a pixel value as a float, so the margin helper receives pixels
            // rather than dp.
            com.jalleto.dianbo.module.common.bindingconfig.BindingConfig.setTopMargin(this.countDownPb, countDownPbGetResourcesGetDimensionCommon50Dp);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.linkMicphoneHintTv, linkMicphoneHintTvGetResourcesGetStringGoodsCallingLive);
            com.jalleto.dianbo.module.common.bindingconfig.BindingConfig.setBottomMargin(this.linkMicphoneHintTv, linkMicphoneHintTvGetResourcesGetDimensionCommon20Dp);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        /**
         * The listener that onClick forwards to; it is replaced on each listener rebind.
         */
        private com.jalleto.dianbo.module.common.listener.ViewOnClickListener value;
        public OnClickListenerImpl setValue(com.jalleto.dianbo.module.common.listener.ViewOnClickListener value) {
            this.value = value;
            // Returns null for a null listener, so the view gets no click handler rather than a
            // wrapper with nothing to forward to.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View view) {
            // executeBindings() calls setValue only with a non-null listener, so on that path value is never
            // null here.
            this.value.onClick(view); 
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
