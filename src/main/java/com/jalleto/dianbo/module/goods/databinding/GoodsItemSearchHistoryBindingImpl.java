/*
 * Drives the search history section from a SearchHistoryViewModel and a ViewOnClickListener.
 * Setting either variable ORs its own dirty bit and requests a rebind. The ObservableBoolean
 * showDeleteBt inside the view model is watched through local field slot 0, and a change to it
 * marks bit 0x1. executeBindings snapshots the bits and redoes only the work each bit affects: the
 * click listener of deleteHistoryBt for bits in 0xa, and the shared visibility of deleteHistoryBt
 * and searchHistoryTv for bits in 0xd. A single OnClickListenerImpl is created lazily and reused
 * to forward clicks to the current listener.
 */
package com.jalleto.dianbo.module.goods.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.jalleto.dianbo.module.goods.BR;
import com.jalleto.dianbo.module.goods.R;

public class GoodsItemSearchHistoryBindingImpl extends GoodsItemSearchHistoryBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.history_tf, 3);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    private OnClickListenerImpl listenerImpl;

    public GoodsItemSearchHistoryBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: the root at 0, searchHistoryTv at 1 and deleteHistoryBt at 2 by tag, and
        // historyTf at 3 by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private GoodsItemSearchHistoryBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 reserves the single slot used to watch showDeleteBt.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[2]
            , (com.jalleto.dianbo.module.common.views.flowlayout.TagFlowLayout) bindings[3]
            , (android.widget.TextView) bindings[1]
            );
        this.deleteHistoryBt.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.searchHistoryTv.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 lies in both masks, 0xa and 0xd, so a full pass sets both the click listener
                // and the visibility.
                mDirtyFlags = 0x8L;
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
        // Unknown ids return false and leave both variables untouched.
        if (BR.viewModel == variableId) {
            setViewModel((com.jalleto.dianbo.module.goods.viewmodel.SearchHistoryViewModel) variable);
        }
        else if (BR.listener == variableId) {
            setListener((com.jalleto.dianbo.module.common.listener.ViewOnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.jalleto.dianbo.module.goods.viewmodel.SearchHistoryViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x4 & 0xd = 4, so a new view model recomputes visibility and re-registers the
            // observable. Because 0x4 & 0xa = 0, the click listener is left alone.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }
    @Override
    public void setListener(@Nullable com.jalleto.dianbo.module.common.listener.ViewOnClickListener Listener) {
        this.mListener = Listener;
        synchronized(this) {
            // 0x2 only hits the 0xa mask, so a new listener rewires the click handler without
            // recomputing visibility.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.listener);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only slot 0 is ever registered. Any other id returns false, so nothing is rebound.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelShowDeleteBt((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelShowDeleteBt(androidx.databinding.ObservableBoolean ViewModelShowDeleteBt, int fieldId) {
        // Only a whole-value change notification marks bit 0x1. Returning true lets the library
        // schedule a rebind, and because 0x1 falls only in 0xd, that rebind is limited to the
        // visibility work.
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
        long dirtyFlags = 0;
        // Snapshot and clear happen under one lock, so a change arriving mid-pass leaves bits for
        // the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.jalleto.dianbo.module.common.listener.ViewOnClickListener listener = mListener;
        com.jalleto.dianbo.module.goods.viewmodel.SearchHistoryViewModel viewModel = mViewModel;
        androidx.databinding.ObservableBoolean viewModelShowDeleteBt = null;
        int viewModelShowDeleteBtViewDeleteHistoryBtAndroidVisibilityVISIBLEViewDeleteHistoryBtAndroidVisibilityGONE = 0;
        android.view.View.OnClickListener listenerSetValue = null;
        boolean viewModelShowDeleteBtGet = false;

        if ((dirtyFlags & 0xaL) != 0) {
                // With a null listener the adapter is not touched and null is set on the button,
                // which removes any earlier handler.
                if (listener != null) {
                    // read listener::setValue
                    listenerSetValue = (((listenerImpl == null) ? (listenerImpl = new OnClickListenerImpl()) : listenerImpl).setValue(listener));
                }
        }
        if ((dirtyFlags & 0xdL) != 0) {



                if (viewModel != null) {
                    // read viewModel.showDeleteBt
                    viewModelShowDeleteBt = viewModel.getShowDeleteBt();
                }
                // Runs even when the observable is null. Switching to a null view model then stops
                // watching the ObservableBoolean held in slot 0.
                updateRegistration(0, viewModelShowDeleteBt);


                // A null view model or a null observable leaves the flag false, which makes both
                // views GONE.
                if (viewModelShowDeleteBt != null) {
                    // read viewModel.showDeleteBt.get()
                    viewModelShowDeleteBtGet = viewModelShowDeleteBt.get();
                }
            // Records the visibility branch in the local flags only: 0x20 for visible, 0x10 for
            // gone.
            if((dirtyFlags & 0xdL) != 0) {
                if(viewModelShowDeleteBtGet) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
                // read viewModel.showDeleteBt.get() ? View.VISIBLE : View.GONE
                viewModelShowDeleteBtViewDeleteHistoryBtAndroidVisibilityVISIBLEViewDeleteHistoryBtAndroidVisibilityGONE = ((viewModelShowDeleteBtGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        if ((dirtyFlags & 0xaL) != 0) {

            // Receives either the shared adapter or null from setValue.
            this.deleteHistoryBt.setOnClickListener(listenerSetValue);
        }
        // Both views share one visibility value. For example, showDeleteBt.set(false) sets bit
        // 0x1, and the next pass hides the button and the heading together.
        if ((dirtyFlags & 0xdL) != 0) {

            this.deleteHistoryBt.setVisibility(viewModelShowDeleteBtViewDeleteHistoryBtAndroidVisibilityVISIBLEViewDeleteHistoryBtAndroidVisibilityGONE);
            this.searchHistoryTv.setVisibility(viewModelShowDeleteBtViewDeleteHistoryBtAndroidVisibilityVISIBLEViewDeleteHistoryBtAndroidVisibilityGONE);
        }
    }
    /**
     * Adapts ViewOnClickListener to the platform OnClickListener. setValue returns null for a null
     * listener, so its result can go straight to setOnClickListener.
     */
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.jalleto.dianbo.module.common.listener.ViewOnClickListener value;
        public OnClickListenerImpl setValue(com.jalleto.dianbo.module.common.listener.ViewOnClickListener value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // value is non-null whenever this instance is installed on a view, because setValue
            // only returns this for a non-null listener.
            this.value.onClick(arg0);
        }
    }
    // dirty flag: 0x1L viewModel.showDeleteBt, 0x2L listener, 0x4L viewModel, 0x8L all bindings,
    // 0x10L/0x20L visibility branch
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
