/*
 * Binds the city-selection screen's layout to a click listener and a SelectCityViewModel. After
 * mapping the views, the constructor calls invalidateAll, which sets dirty bit 0x4; setListener
 * sets bit 0x1. Both then request a rebind. When executeBindings sees either bit, it wraps the one
 * listener in two cached adapters: one for the title bar's child-click hook and one, as a platform
 * View.OnClickListener, for the current-city row. The view model is stored but is never read while
 * binding.
 */
package com.jalleto.dianbo.module.goods.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.jalleto.dianbo.module.goods.BR;
import com.jalleto.dianbo.module.goods.R;

public class GoodsActivitySelectCityBindingImpl extends GoodsActivitySelectCityBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only the text view (slot 3) and the recycler (slot 4) are found by id. Slots 0 to 2
        // (root, title bar, city row) come from layout tags.
        sViewsWithIds.put(R.id.tv_city, 3);
        sViewsWithIds.put(R.id.city_rectclerView, 4);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // variables
    private com.jalleto.dianbo.module.goods.databinding.GoodsActivitySelectCityBindingImpl.ViewOnClickListenerImpl mListenerOnClickComJalletoDianboModuleCommonListenerViewOnClickListener;
    /**
     * Cached adapter for llThisCity. It is kept apart from the title-bar adapter because the two
     * views expect different listener interfaces.
     */
    private com.jalleto.dianbo.module.goods.databinding.GoodsActivitySelectCityBindingImpl.OnClickListenerImpl mListenerOnClickAndroidViewViewOnClickListener;

    public GoodsActivitySelectCityBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots: 0 the root LinearLayout, 1 the title bar, 2 the city row, 3 the city text
        // and 4 the recycler, matching the casts below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private GoodsActivitySelectCityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (com.jalleto.dianbo.module.common.views.titlebar.CommonTitleBar) bindings[1]
            , (com.jalleto.dianbo.module.common.views.drawable.RoundLinearLayout) bindings[2]
            , (android.widget.TextView) bindings[3]
            );
        // The title bar and city row were located by tag, so both tags are cleared here; the
        // id-mapped views keep theirs.
        this.commonTitleBar.setTag(null);
        this.llThisCity.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Runs a first binding pass even before any variable is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites all bits with 0x4 alone, which is enough to pass the 0x5 check in
                // executeBindings.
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
        if (BR.listener == variableId) {
            setListener((com.jalleto.dianbo.module.common.listener.ViewOnClickListener) variable);
        }
        else if (BR.viewModel == variableId) {
            // The cast fails with ClassCastException if the object is not a SelectCityViewModel.
            setViewModel((com.jalleto.dianbo.module.goods.viewmodel.SelectCityViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setListener(@Nullable com.jalleto.dianbo.module.common.listener.ViewOnClickListener Listener) {
        this.mListener = Listener;
        synchronized(this) {
            // Sets the listener bit under the lock shared with executeBindings, so the change is
            // not lost during a running pass.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.listener);
        super.requestRebind();
    }
    public void setViewModel(@Nullable com.jalleto.dianbo.module.goods.viewmodel.SelectCityViewModel ViewModel) {
        // Marks nothing dirty and schedules no rebind.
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
            // Reading and clearing the flags together means each bit set before this point is
            // handled exactly once.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.jalleto.dianbo.module.common.listener.ViewOnClickListener listener = mListener;
        com.jalleto.dianbo.module.goods.databinding.GoodsActivitySelectCityBindingImpl.ViewOnClickListenerImpl listenerOnClickComJalletoDianboModuleCommonListenerViewOnClickListener = null;
        com.jalleto.dianbo.module.goods.databinding.GoodsActivitySelectCityBindingImpl.OnClickListenerImpl listenerOnClickAndroidViewViewOnClickListener = null;

        // For example, flags 0x1 after setListener give 0x1 & 0x5 = 0x1, so both adapters are
        // refreshed; flags of 0x2 alone would give 0 and skip the block.
        if ((dirtyFlags & 0x5L) != 0) {

            if (listener != null) {
                if (mListenerOnClickComJalletoDianboModuleCommonListenerViewOnClickListener == null) {
                    mListenerOnClickComJalletoDianboModuleCommonListenerViewOnClickListener = new com.jalleto.dianbo.module.goods.databinding.GoodsActivitySelectCityBindingImpl.ViewOnClickListenerImpl();
                }
                // Both adapters get the same delegate, so a click on either view reaches the same
                // listener.
                listenerOnClickComJalletoDianboModuleCommonListenerViewOnClickListener = mListenerOnClickComJalletoDianboModuleCommonListenerViewOnClickListener.setValue(listener);
                if (mListenerOnClickAndroidViewViewOnClickListener == null) {
                    mListenerOnClickAndroidViewViewOnClickListener = new com.jalleto.dianbo.module.goods.databinding.GoodsActivitySelectCityBindingImpl.OnClickListenerImpl();
                }
                listenerOnClickAndroidViewViewOnClickListener = mListenerOnClickAndroidViewViewOnClickListener.setValue(listener);
            }
            this.commonTitleBar.addChildClickListener(listenerOnClickComJalletoDianboModuleCommonListenerViewOnClickListener);
            // With a null listener, both locals are still null here, so the row's click listener
            // is set to null.
            this.llThisCity.setOnClickListener(listenerOnClickAndroidViewViewOnClickListener);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        /**
         * Delegate for clicks on the city row.
         */
        private com.jalleto.dianbo.module.common.listener.ViewOnClickListener value;
        public OnClickListenerImpl setValue(com.jalleto.dianbo.module.common.listener.ViewOnClickListener value) {
            this.value = value;
            // A null delegate makes this return null, so no adapter is installed that would
            // forward to nothing.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Adapts a platform click into the module's listener type, passing the same view.
            value.onClick(arg0);
        }
    }
    public static class ViewOnClickListenerImpl implements com.jalleto.dianbo.module.common.listener.ViewOnClickListener{
        /**
         * Delegate for the title bar's child clicks; it is replaced on each rebind.
         */
        private com.jalleto.dianbo.module.common.listener.ViewOnClickListener value;
        public ViewOnClickListenerImpl setValue(com.jalleto.dianbo.module.common.listener.ViewOnClickListener value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards the clicked child view as is.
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
