/*
 * Binds the my-follow screen layout to a click listener. The constructor locates the root
 * RelativeLayout, a RoundButton, a CommonTitleBar and a BaseRefreshAutoLoadMoreRecyclerView, then
 * marks the whole layout dirty. setListener records the listener, sets bit 0x1 in mDirtyFlags and
 * requests a rebind. executeBindings later takes and clears those bits under the object lock; when
 * bit 0x1 or 0x4 is set, it wraps the listener in two cached adapter objects and installs them on
 * the button and the title bar. The view model is only stored, and no binding step reads it.
 */
package com.jalleto.dianbo.module.user.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.jalleto.dianbo.module.user.R;

public class UserActivityMyFollowBindingImpl extends UserActivityMyFollowBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.refresh_rv, 3);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    // variables
    private ViewOnClickListenerImpl mCommonViewOnClickListener;
    private OnClickListenerImpl mAndroidViewOnClickListener;

    public UserActivityMyFollowBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: 0 is the root, 1 the title bar, 2 the cancel button and 3 the recycler view,
        // matching the casts in the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private UserActivityMyFollowBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.jalleto.dianbo.module.common.views.drawable.RoundButton) bindings[2]
            , (com.jalleto.dianbo.module.common.views.titlebar.CommonTitleBar) bindings[1]
            , (com.jalleto.dianbo.module.common.views.BaseRefreshAutoLoadMoreRecyclerView) bindings[3]
            );
        // Clears the tags that mapBindings used to locate these views.
        this.btnCancel.setTag(null);
        this.commonTitleBar.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks everything dirty so the first pass installs the listener state, even while the
        // listener is still null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces any pending bits with the invalidate-all bit alone; 0x4 passes the 0x5
                // mask checked in executeBindings (0x4 & 0x5 = 0x4).
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero bit means a pass is still pending; executeBindings resets the field to
            // 0.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Returns false for any id other than listener or viewModel, so the caller can tell the
        // variable does not belong to this layout.
        if (com.jalleto.dianbo.module.user.BR.listener == variableId) {
            setListener((com.jalleto.dianbo.module.common.listener.ViewOnClickListener) variable);
        }
        else if (com.jalleto.dianbo.module.user.BR.viewModel == variableId) {
            setViewModel((com.jalleto.dianbo.module.user.viewmodel.UserMyFollowViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setListener(@Nullable com.jalleto.dianbo.module.common.listener.ViewOnClickListener Listener) {
        this.listener = Listener;
        synchronized(this) {
            // The bit is OR-ed in so that an already pending invalidate-all bit is kept.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(com.jalleto.dianbo.module.user.BR.listener);
        super.requestRebind();
    }
    public void setViewModel(@Nullable com.jalleto.dianbo.module.user.viewmodel.UserMyFollowViewModel ViewModel) {
        // Only stores the value: no dirty bit is set and executeBindings reads no view model
        // state, so this triggers no view update.
        this.viewModel = ViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, because the local field count passed to the
        // superclass is 0, so no change is ever reported here.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The bits are copied and cleared together under the lock, so a setListener call made
        // while bindings run sets a fresh bit and schedules another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.jalleto.dianbo.module.common.listener.ViewOnClickListener Listener = listener;
        OnClickListenerImpl androidViewOnClickListenerEmp0 = null;
        ViewOnClickListenerImpl commonViewOnClickListenerEmp0 = null;

        // 0x5 combines the listener bit 0x1 and the invalidate-all bit 0x4; for example, after
        // setListener alone dirtyFlags is 0x1 and 0x1 & 0x5 = 0x1, so this branch runs.
        if ((dirtyFlags & 0x5L) != 0) {
            // reuse the cached adapters, wrapping the current listener
            if (Listener != null) {
                if (mCommonViewOnClickListener == null) {
                    mCommonViewOnClickListener = new ViewOnClickListenerImpl();
                }
                // setValue returns the adapter itself here because Listener is non-null.
                commonViewOnClickListenerEmp0 = mCommonViewOnClickListener.setValue(Listener);
                if (mAndroidViewOnClickListener == null) {
                    mAndroidViewOnClickListener = new OnClickListenerImpl();
                }
                androidViewOnClickListenerEmp0 = mAndroidViewOnClickListener.setValue(Listener);
            }
        }
        if ((dirtyFlags & 0x5L) != 0) {
            // The same cached adapter instance is handed over on every rebind; only its wrapped
            // target changes.
            this.btnCancel.setOnClickListener(androidViewOnClickListenerEmp0);
            // The title bar receives the ViewOnClickListener-typed adapter and the button the
            // View.OnClickListener one; both forward to the same Listener.
            this.commonTitleBar.addChildClickListener(commonViewOnClickListenerEmp0);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        /**
         * Target that onClick forwards to, replaced by each setValue call so that one adapter
         * instance can be reused across rebinds.
         */
        private com.jalleto.dianbo.module.common.listener.ViewOnClickListener value;
        public OnClickListenerImpl setValue(com.jalleto.dianbo.module.common.listener.ViewOnClickListener value) {
            this.value = value;
            // Returning null for a null value lets a caller pass the result straight to a view to
            // clear its listener.
            return value == null ? null : this;
        }

        @Override
        public void onClick(android.view.View view) {
            // Forwards the click and its view unchanged to the target set by the latest setValue
            // call.
            this.value.onClick(view);
        }
    }
    /**
     * Uses the same forwarding scheme as OnClickListenerImpl, but is typed as the module's
     * ViewOnClickListener, which addChildClickListener takes.
     */
    public static class ViewOnClickListenerImpl implements com.jalleto.dianbo.module.common.listener.ViewOnClickListener{
        private com.jalleto.dianbo.module.common.listener.ViewOnClickListener value;
        public ViewOnClickListenerImpl setValue(com.jalleto.dianbo.module.common.listener.ViewOnClickListener value) {
            this.value = value;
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
