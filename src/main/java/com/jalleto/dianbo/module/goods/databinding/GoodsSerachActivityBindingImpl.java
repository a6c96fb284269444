/*
 * Binds the goods search screen layout: a root ConstraintLayout, a cancel text view, a clear
 * image, a search edit text and two included layouts for search history and search results. Each
 * setter stores its variable, sets a bit in a shared dirty mask under lock and requests a rebind.
 * executeBindings later snapshots and clears that mask, then applies the listener and history view
 * model to the views and the history include. Changes reported by the two included bindings arrive
 * through onFieldChange, keyed by local field id.
 */
package com.jalleto.dianbo.module.goods.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LifecycleOwner;

import com.jalleto.dianbo.module.common.listener.ViewOnClickListener;
import com.jalleto.dianbo.module.goods.BR;
import com.jalleto.dianbo.module.goods.viewmodel.SearchHistoryViewModel;
import com.jalleto.dianbo.module.goods.viewmodel.SearchViewModel;

public class GoodsSerachActivityBindingImpl extends GoodsSerachActivityBinding {

    /**
     * Describes 6 binding slots; the root at index 0 holds the history and result layouts in slots
     * 3 and 4.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(0, 
            new String[] {"goods_item_search_history", "goods_item_search_result"},
            new int[] {3, 4},
            new int[] {com.jalleto.dianbo.module.goods.R.layout.goods_item_search_history, com.jalleto.dianbo.module.goods.R.layout.goods_item_search_result});
        // search_et has an id but no expression, so it only gets slot 5 of the bindings array.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.jalleto.dianbo.module.goods.R.id.search_et, 5);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Cached click adapter, reused on every rebind so a new listener only swaps its target instead
     * of allocating a wrapper.
     */
    private OnClickListenerImpl mListenerOnClickAndroidViewViewOnClickListener;

    private long mDirtyFlags = -1L;
    public GoodsSerachActivityBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root view tree and fills a 6-entry array indexed by the slot
        // numbers from sIncludes and sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private GoodsSerachActivityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the count of observed local fields, matching the two include cases in
        // onFieldChange; slots used here are 2 cancel text, 1 clear image, 5 edit text, 3 and 4
        // includes.
        super(bindingComponent, root, 2
            , (android.widget.TextView) bindings[2]
            , (android.widget.ImageView) bindings[1]
            , (com.jalleto.dianbo.module.common.views.drawable.RoundEditText) bindings[5]
            , (com.jalleto.dianbo.module.goods.databinding.GoodsItemSearchHistoryBinding) bindings[3]
            , (com.jalleto.dianbo.module.goods.databinding.GoodsItemSearchResultBinding) bindings[4]
            );
        this.cancelBt.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.searchClear.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 is the invalidate-all bit; it is part of both the listener mask 0x24 and
                // the history view model mask 0x28, so a full invalidation reapplies both.
                mDirtyFlags = 0x20L;
        }
        // The includes are invalidated too so their own bindings rerun on the next pass.
        searchHistoryInclude.invalidateAll();
        searchResultInclude.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Own dirty bits are checked under the lock first, then each include is asked in turn.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (searchHistoryInclude.hasPendingBindings()) {
            return true;
        }
        if (searchResultInclude.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Dispatches on the BR id; an id this layout does not declare returns false.
        if (BR.listener == variableId) {
            setListener((ViewOnClickListener) variable);
        }
        else if (BR.historyViewModel == variableId) {
            setHistoryViewModel((SearchHistoryViewModel) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((SearchViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setListener(@Nullable ViewOnClickListener Listener) {
        this.mListener = Listener;
        synchronized(this) {
            // 0x4 marks the listener as changed.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.listener);
        super.requestRebind();
    }
    @Override
    public void setHistoryViewModel(@Nullable SearchHistoryViewModel HistoryViewModel) {
        this.mHistoryViewModel = HistoryViewModel;
        synchronized(this) {
            // 0x8 marks the history view model as changed.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.historyViewModel);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable SearchViewModel ViewModel) {
        this.mViewModel = ViewModel;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passed on so the included layouts observe with the same lifecycle owner.
        searchHistoryInclude.setLifecycleOwner(lifecycleOwner);
        searchResultInclude.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the result include and 1 the history include.
        switch (localFieldId) {
            case 0 :
                return onChangeSearchResultInclude((com.jalleto.dianbo.module.goods.databinding.GoodsItemSearchResultBinding) object, fieldId);
            case 1 :
                return onChangeSearchHistoryInclude((com.jalleto.dianbo.module.goods.databinding.GoodsItemSearchHistoryBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeSearchResultInclude(com.jalleto.dianbo.module.goods.databinding.GoodsItemSearchResultBinding SearchResultInclude, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    // Bit 0x1 is matched by no mask in executeBindings; it only makes bindings
                    // pending so a pass runs and re-executes the includes.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSearchHistoryInclude(com.jalleto.dianbo.module.goods.databinding.GoodsItemSearchHistoryBinding SearchHistoryInclude, int fieldId) {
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
            // Snapshot and clear happen together under the lock, so a setter running during the
            // pass sets bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.jalleto.dianbo.module.common.listener.ViewOnClickListener listener = this.mListener;
        com.jalleto.dianbo.module.goods.viewmodel.SearchHistoryViewModel historyViewModel = this.mHistoryViewModel;
        OnClickListenerImpl androidViewViewOnClickListener = null;

        // After only setListener, dirtyFlags is 0x4 and 0x4 & 0x24 is nonzero, so this runs; after
        // only setHistoryViewModel, 0x8 & 0x24 is zero and the click listeners are left alone.
        if ((dirtyFlags & 0x24L) != 0) {
            // A null listener leaves the adapter null, so both views below get their click
            // listener cleared.
            if (listener != null) {
                if (mListenerOnClickAndroidViewViewOnClickListener == null) {
                    mListenerOnClickAndroidViewViewOnClickListener = new OnClickListenerImpl();
                }
                androidViewViewOnClickListener = mListenerOnClickAndroidViewViewOnClickListener.setValue(listener);
            }
        }
        if ((dirtyFlags & 0x24L) != 0) {
            this.cancelBt.setOnClickListener(androidViewViewOnClickListener);
            this.searchClear.setOnClickListener(androidViewViewOnClickListener);
            this.searchHistoryInclude.setListener(listener);
        }
        if ((dirtyFlags & 0x28L) != 0) {
            // Example: 0x8 & 0x28 is nonzero, so a new history view model reaches the include.
            this.searchHistoryInclude.setViewModel(historyViewModel);
        }
        // Includes execute after receiving new values, so they reflect them within this same pass.
        executeBindingsOn(searchHistoryInclude);
        executeBindingsOn(searchResultInclude);
    }
    /**
     * Adapts View.OnClickListener to ViewOnClickListener by forwarding each click with its view.
     */
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private ViewOnClickListener value;
        public OnClickListenerImpl setValue(ViewOnClickListener value) {
            this.value = value;
            // Returning null for a null listener lets the caller hand the result straight to
            // setOnClickListener.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // executeBindings only calls setValue with a non-null listener, so value is set
            // whenever this adapter is installed on a view.
            this.value.onClick(arg0); 
        }
    }
}
