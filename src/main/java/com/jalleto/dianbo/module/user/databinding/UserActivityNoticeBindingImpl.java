/*
 * Concrete binding for the notice screen. The constructor resolves a root LinearLayout, the
 * CommonTitleBar and the recycler view, then marks the layout dirty. setListener stores the
 * listener in mListener, sets dirty bit 0x1 and asks for a rebind. executeBindings then clears the
 * bits under the object lock and, for bit 0x1 or 0x4, hands the title bar one cached adapter that
 * forwards clicks to that listener, or null when there is none. setViewModel only stores the
 * NotifyViewModel.
 */
package com.jalleto.dianbo.module.user.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.jalleto.dianbo.module.common.listener.ViewOnClickListener;
import com.jalleto.dianbo.module.user.R;

public class UserActivityNoticeBindingImpl extends UserActivityNoticeBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // refresh_rv has an id but no binding tag, so it is located by id into slot 2.
        sViewsWithIds.put(R.id.refresh_rv, 2);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // variables
    private ViewOnClickListenerImpl mCommonViewOnClickListener;

    public UserActivityNoticeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: 0 is the root, 1 the title bar and 2 the recycler view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private UserActivityNoticeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.jalleto.dianbo.module.common.views.titlebar.CommonTitleBar) bindings[1]
            , (com.jalleto.dianbo.module.common.views.BaseRefreshAutoLoadMoreRecyclerView) bindings[2]
            );
        this.commonTitleBar.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Schedules the first pass so the title bar receives its listener state.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites pending bits with 0x4, which satisfies the 0x5 mask in
                // executeBindings.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Stays nonzero until executeBindings takes the bits.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Returns false for unknown variable ids.
        if (com.jalleto.dianbo.module.user.BR.listener == variableId) {
            setListener((ViewOnClickListener) variable);
        }
        else if (com.jalleto.dianbo.module.user.BR.viewModel == variableId) {
            setViewModel((com.jalleto.dianbo.module.user.viewmodel.NotifyViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setListener(@Nullable ViewOnClickListener Listener) {
        this.mListener = Listener;
        synchronized(this) {
            // OR keeps an already pending 0x4 bit.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(com.jalleto.dianbo.module.user.BR.listener);
        super.requestRebind();
    }
    public void setViewModel(@Nullable com.jalleto.dianbo.module.user.viewmodel.NotifyViewModel ViewModel) {
        // Sets no dirty bit and sends no notification; nothing in executeBindings depends on the
        // view model.
        this.mViewModel = ViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing observable is watched, since the field count given to the superclass is 0.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and reset happen in one locked step, so a listener set during the pass sets a
        // new bit for a later pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ViewOnClickListener Listener = mListener;
        ViewOnClickListenerImpl commonViewOnClickListenerEmp0 = null;

        // On the first pass dirtyFlags is 0x4, and 0x4 & 0x5 = 0x4, so the adapter is built if a
        // listener exists.
        if ((dirtyFlags & 0x5L) != 0) {
            // reuse the cached adapter, wrapping the current listener
            if (Listener != null) {
                if (mCommonViewOnClickListener == null) {
                    mCommonViewOnClickListener = new ViewOnClickListenerImpl();
                }
                commonViewOnClickListenerEmp0 = mCommonViewOnClickListener.setValue(Listener);
            }
        }
        if ((dirtyFlags & 0x5L) != 0) {
            // The same cached adapter is passed on each rebind, with its target replaced.
            this.commonTitleBar.addChildClickListener(commonViewOnClickListenerEmp0);
        }
    }
    // Listener Stub Implementations
    public static class ViewOnClickListenerImpl implements com.jalleto.dianbo.module.common.listener.ViewOnClickListener{
        /**
         * Target that onClick forwards to; it is replaced on each rebind that has a listener.
         */
        private com.jalleto.dianbo.module.common.listener.ViewOnClickListener value;
        public ViewOnClickListenerImpl setValue(com.jalleto.dianbo.module.common.listener.ViewOnClickListener value) {
            this.value = value;
            // Null in gives null out, so a missing listener is passed on as null rather than as an
            // empty wrapper.
            return value == null ? null : this;
        }

        @Override
        public void onClick(android.view.View view) {
            this.value.onClick(view);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): listener
        flag 2 (0x4L): invalidate all
    flag mapping end*/
}
