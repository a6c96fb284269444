/*
 * Implements the pay-error binding. A listener given through setListener or setVariable raises
 * dirty bit 0x1 and schedules a pass. executeBindings then attaches one shared
 * OnClickListenerImpl, wrapping that listener, to both the close icon and the sure button. The
 * status icon and the title are found by id, while the two clickable views arrive in slots 2 and 1
 * and have their tags cleared. mDirtyFlags is shared between the setters and the binding pass, and
 * it is changed only under this object's lock.
 */
package com.jalleto.dianbo.module.goods.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.jalleto.dianbo.module.common.listener.ViewOnClickListener;
import com.jalleto.dianbo.module.common.views.drawable.RoundButton;
import com.jalleto.dianbo.module.goods.BR;
import com.jalleto.dianbo.module.goods.R;

public class GoodsDialogPayErrorBindingImpl extends GoodsDialogPayErrorBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The close icon (slot 2) and the sure button (slot 1) are not in this table. mapBindings
        // places them, and the constructor clears their tags.
        sViewsWithIds.put(R.id.dialog_status_icon, 3);
        sViewsWithIds.put(R.id.common_pop_dialog_title, 4);
    }
    // views
    @NonNull
    private final RelativeLayout mboundView0;
    // listeners
    @Nullable
    private OnClickListenerImpl mListenerOnClickListener;

    public GoodsDialogPayErrorBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // There are 5 slots: root, sure button, close icon, status icon and title.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private GoodsDialogPayErrorBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (TextView) bindings[4]
            , (ImageView) bindings[2]
            , (ImageView) bindings[3]
            , (RoundButton) bindings[1]
            );
        // Removes the tags that were used to locate the two clickable views and the root.
        this.dialogClose.setTag(null);
        this.dialogSureBtn.setTag(null);
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 lies inside the 0x3 mask tested in executeBindings, so a full
                // invalidation always reapplies the click listeners.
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.listener is handled. Other ids return false, and a value of another type fails
        // the cast with ClassCastException.
        if (BR.listener == variableId) {
            setListener((ViewOnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setListener(@Nullable ViewOnClickListener Listener) {
        this.mListener = Listener;
        synchronized(this) {
            // Bit 0x1 marks the listener as changed. The lock keeps this OR from interleaving with
            // the read-and-clear in executeBindings.
            mDirtyFlags |= 0x1L;
        }
        // Tells observers of this binding that the listener property changed, then schedules the
        // pass that reapplies the click listeners.
        notifyPropertyChanged(BR.listener);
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The field is copied into a local once, so both views in this pass receive a wrapper
        // built from the same value.
        ViewOnClickListener listener = mListener;
        OnClickListenerImpl listenerOnClickListener = null;

        // For example, after setListener the flags are 0x1, and 0x1 & 0x3 = 1, so this block runs.
        // After invalidateAll they are 0x2, and 0x2 & 0x3 = 2, so it also runs. With flags 0,
        // nothing is reapplied.
        if ((dirtyFlags & 0x3L) != 0) {



                // For a null listener, listenerOnClickListener stays null, and the calls below
                // remove any click listener set earlier.
                if (listener != null) {
                    // read listener::onClick
                    listenerOnClickListener = (((mListenerOnClickListener == null) ? (mListenerOnClickListener = new OnClickListenerImpl()) : mListenerOnClickListener).setValue(listener));
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // One wrapper serves both views. The wrapped listener receives the clicked View as its
            // argument.
            this.dialogClose.setOnClickListener(listenerOnClickListener);
            this.dialogSureBtn.setOnClickListener(listenerOnClickListener);
        }
    }
    /**
     * Adapts ViewOnClickListener to View.OnClickListener by forwarding each click together with
     * the clicked view.
     */
    public static class OnClickListenerImpl implements View.OnClickListener{
        private ViewOnClickListener value;
        public OnClickListenerImpl setValue(ViewOnClickListener value) {
            this.value = value;
            // Returns null for a null value, so a result passed straight to setOnClickListener
            // clears the view's click handler.
            return value == null ? null : this;
        }
        @Override
        public void onClick(View arg0) {
            this.value.onClick(arg0); 
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
