/*
 * Binds a dialog layout of five mapped views to a single click-listener variable. The constructor
 * maps the inflated hierarchy into a bindings array, passes the typed views to the parent binding,
 * then calls invalidateAll so that the first rebind wires everything. setListener stores the
 * listener and raises a dirty bit. executeBindings later takes and clears the dirty bits and
 * installs one shared OnClickListenerImpl on both the open button and the refuse view. Every read
 * and write of mDirtyFlags is synchronized on the binding itself, so setters and the binding pass
 * can run on different threads.
 */
package com.jalleto.dianbo.module.common.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.jalleto.dianbo.module.common.BR;
import com.jalleto.dianbo.module.common.R;

public class DialogOpenPushLayoutBindingImpl extends DialogOpenPushLayoutBinding  {

    /**
     * Null because the layout has no included layouts to map.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps the two id-only views to array slots 3 and 4. Slots 0 to 2 hold the root, the open
        // button and the refuse view, whose tags the constructor clears.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.layout_open_push, 3);
        sViewsWithIds.put(R.id.iv_mascot_icon, 4);
    }
    private OnClickListenerImpl mListenerOnClickAndroidViewViewOnClickListener;

    public DialogOpenPushLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots, indices 0 to 4, matching the casts in the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private DialogOpenPushLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.jalleto.dianbo.module.common.views.drawable.RoundButton) bindings[1]
            , (android.widget.ImageView) bindings[4]
            , (com.jalleto.dianbo.module.common.views.drawable.RoundLinearLayout) bindings[3]
            , (android.widget.RelativeLayout) bindings[0]
            , (android.widget.TextView) bindings[2]
            );
        // The mapping step locates these views by their tags. The tags are reset to null once the
        // views sit in the bindings array.
        this.btnOpenPush.setTag(null);
        this.rootView.setTag(null);
        this.rvRefusePush.setTag(null);
        setRootTag(root);
        // Flags everything as dirty, so the first pass calls setOnClickListener on both views even
        // if setListener is never called. In that case the views get a null listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the full-invalidation bit. It is assigned rather than ORed because 0x2
                // alone already passes the 0x3 mask in executeBindings.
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Returns false for any id other than BR.listener, so a caller can tell that this layout
        // does not use the variable.
        if (BR.listener == variableId) {
            setListener((com.jalleto.dianbo.module.common.listener.ViewOnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setListener(@Nullable com.jalleto.dianbo.module.common.listener.ViewOnClickListener Listener) {
        this.listener = Listener;
        synchronized(this) {
            // Bit 0x1 marks the listener as changed. OR keeps a pending full-invalidation bit
            // intact.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.listener);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copies and clears the flags under the lock. A setListener that arrives during this
            // pass then sets a fresh bit and schedules another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.jalleto.dianbo.module.common.listener.ViewOnClickListener listener = this.listener;
        com.jalleto.dianbo.module.common.databinding.DialogOpenPushLayoutBindingImpl.OnClickListenerImpl listenerOnClickAndroidViewViewOnClickListener = null;

        // The 0x3 mask covers the listener bit (0x1) and full invalidation (0x2). For example,
        // after setListener alone dirtyFlags is 0x1, and 0x1 & 0x3 = 1, so both views are rewired.
        if ((dirtyFlags & 0x3L) != 0) {
                if (listener != null) {
                    // The wrapper is created once and reused. Later listeners only replace the
                    // value it holds.
                    if (mListenerOnClickAndroidViewViewOnClickListener == null) {
                        mListenerOnClickAndroidViewViewOnClickListener = new OnClickListenerImpl();
                    }
                listenerOnClickAndroidViewViewOnClickListener = mListenerOnClickAndroidViewViewOnClickListener.setValue(listener);
            }
        }
        // When the listener is null the local stays null, so both views get
        // setOnClickListener(null) and lose any earlier click handling.
        if ((dirtyFlags & 0x3L) != 0) {
            this.btnOpenPush.setOnClickListener(listenerOnClickAndroidViewViewOnClickListener);
            this.rvRefusePush.setOnClickListener(listenerOnClickAndroidViewViewOnClickListener);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // This binding observes no fields, so a field change never marks it dirty.
        return false;
    }

    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.jalleto.dianbo.module.common.listener.ViewOnClickListener value;
        /**
         * Returns this, or null for a null value, so the result can go straight to
         * setOnClickListener.
         */
        public OnClickListenerImpl setValue(com.jalleto.dianbo.module.common.listener.ViewOnClickListener value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Both views share this one wrapper. The target can only tell the clicks apart by the
            // view it receives.
            this.value.onClick(arg0);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): listener
        flag 1 (0x2L): null
    flag mapping end*/
}
