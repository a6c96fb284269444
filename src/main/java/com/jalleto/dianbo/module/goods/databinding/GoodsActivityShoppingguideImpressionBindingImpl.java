/*
 * Binds the shopping-guide impression screen's layout to a click listener and a
 * ShoppingGuideImpressionViewModel. The constructor keeps the root and the title bar as private
 * fields, passes the other two views to the parent and calls invalidateAll, which sets dirty bit
 * 0x4. setListener sets bit 0x1. Then executeBindings reads and clears the flags under the object
 * lock and, if either bit is set, gives the title bar a cached wrapper around the listener. The
 * view model is only stored.
 */
package com.jalleto.dianbo.module.goods.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.jalleto.dianbo.module.goods.BR;
import com.jalleto.dianbo.module.goods.R;

public class GoodsActivityShoppingguideImpressionBindingImpl extends GoodsActivityShoppingguideImpressionBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 2 and 3 are located by id; slots 0 (root) and 1 (title bar) are found by their
        // layout tags instead.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.choose_live_impression_tv, 2);
        sViewsWithIds.put(R.id.live_impression_layout, 3);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * The title bar is held here rather than in the parent, so only this class can reach it.
     */
    @NonNull
    private final com.jalleto.dianbo.module.common.views.titlebar.CommonTitleBar mboundView1;
    // variables
    private com.jalleto.dianbo.module.goods.databinding.GoodsActivityShoppingguideImpressionBindingImpl.ViewOnClickListenerImpl mListenerOnClickComJalletoDianboModuleCommonListenerViewOnClickListener;

    public GoodsActivityShoppingguideImpressionBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: 0 the root LinearLayout, 1 the title bar, 2 the prompt text and 3 the tag
        // flow layout.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private GoodsActivityShoppingguideImpressionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[2]
            , (com.jalleto.dianbo.module.common.views.flowlayout.TagFlowLayout) bindings[3]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (com.jalleto.dianbo.module.common.views.titlebar.CommonTitleBar) bindings[1];
        // Clears the tag that mapBindings read to find the title bar; the root's tag is cleared
        // the same way just above.
        this.mboundView1.setTag(null);
        setRootTag(root);
        // Schedules the first bind so the title bar gets its listener state without waiting for a
        // setter.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment, not OR: the flags become exactly 0x4, and that bit passes the 0x5
                // test.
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

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Returns true only for the listener and view model ids; any other id is ignored and false
        // is returned.
        if (BR.listener == variableId) {
            setListener((com.jalleto.dianbo.module.common.listener.ViewOnClickListener) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((com.jalleto.dianbo.module.goods.viewmodel.ShoppingGuideImpressionViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setListener(@Nullable com.jalleto.dianbo.module.common.listener.ViewOnClickListener Listener) {
        this.mListener = Listener;
        synchronized(this) {
            // Bit 0x1 is the listener bit and is set under the lock that executeBindings also
            // takes.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.listener);
        super.requestRebind();
    }
    public void setViewModel(@Nullable com.jalleto.dianbo.module.goods.viewmodel.ShoppingGuideImpressionViewModel ViewModel) {
        // Stores only; no dirty bit and no rebind follow.
        this.mViewModel = ViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // A bit set by another thread after this point survives for the next pass instead of
            // being lost.
            mDirtyFlags = 0;
        }
        com.jalleto.dianbo.module.common.listener.ViewOnClickListener listener = mListener;
        com.jalleto.dianbo.module.goods.databinding.GoodsActivityShoppingguideImpressionBindingImpl.ViewOnClickListenerImpl listenerOnClickComJalletoDianboModuleCommonListenerViewOnClickListener = null;

        // For example, flags 0x5 (invalidate plus listener) give 0x5 & 0x5 = 0x5, not 0, so the
        // wrapper is refreshed once for both causes.
        if ((dirtyFlags & 0x5L) != 0) {

            if (listener != null) {
                // The wrapper is created lazily on first use and then reused, so repeated rebinds
                // allocate nothing more.
                if (mListenerOnClickComJalletoDianboModuleCommonListenerViewOnClickListener == null) {
                    mListenerOnClickComJalletoDianboModuleCommonListenerViewOnClickListener = new com.jalleto.dianbo.module.goods.databinding.GoodsActivityShoppingguideImpressionBindingImpl.ViewOnClickListenerImpl();
                }
                listenerOnClickComJalletoDianboModuleCommonListenerViewOnClickListener = mListenerOnClickComJalletoDianboModuleCommonListenerViewOnClickListener.setValue(listener);
            }
            // Passes null when the listener is null, because the local was never replaced in that
            // case.
            this.mboundView1.addChildClickListener(listenerOnClickComJalletoDianboModuleCommonListenerViewOnClickListener);
        }
    }
    // Listener Stub Implementations
    public static class ViewOnClickListenerImpl implements com.jalleto.dianbo.module.common.listener.ViewOnClickListener{
        /**
         * The current delegate; setValue replaces it on each rebind.
         */
        private com.jalleto.dianbo.module.common.listener.ViewOnClickListener value;
        public ViewOnClickListenerImpl setValue(com.jalleto.dianbo.module.common.listener.ViewOnClickListener value) {
            this.value = value;
            // Returns null for a null delegate, so the caller passes null instead of a wrapper
            // with nothing to call.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards the click with the same view to the delegate.
            value.onClick(arg0);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): listener
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    begin target dirty flags
     & 0x5L
     & ~0x5L
    end target dirty flags
    */
}
