/*
 * Binds the recharge dialog's views to one click listener variable. The constructor maps ten view
 * slots from the inflated tree, passes them to the base class's fields and schedules a first pass.
 * setListener and invalidateAll set bits in a shared dirty mask under the object's lock.
 * executeBindings later takes and clears that mask, then gives the OK button and two text views
 * one OnClickListenerImpl that wraps the listener. setViewModel only stores its argument, so it
 * starts no pass here.
 */
package com.jalleto.dianbo.module.user.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.jalleto.dianbo.module.common.listener.ViewOnClickListener;
import com.jalleto.dianbo.module.common.views.drawable.RoundButton;
import com.jalleto.dianbo.module.common.views.roundimage.RadiusImageView;
import com.jalleto.dianbo.module.user.BR;
import com.jalleto.dianbo.module.user.R;
import com.jalleto.dianbo.module.user.viewmodel.RechargeDialogViewModel;

public class UserDialogRechargeBindingImpl extends UserDialogRechargeBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only slots 4 to 9 get id entries. Slots 0 to 3 hold the root and the three clickable
        // views, which mapBindings finds without an id.
        sViewsWithIds.put(R.id.iv_head_image, 4);
        sViewsWithIds.put(R.id.tv_name, 5);
        sViewsWithIds.put(R.id.tv_balance, 6);
        sViewsWithIds.put(R.id.good_recyclerview, 7);
        sViewsWithIds.put(R.id.pay_way_rg, 8);
        sViewsWithIds.put(R.id.checkbox, 9);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;
    /**
     * Created on the first pass that has a non-null listener, then reused, so later listener
     * changes only swap its target.
     */
    private OnClickListenerImpl mListenerOnClickAndroidViewViewOnClickListener;

    public UserDialogRechargeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The count of 10 is the highest slot index, 9, plus one. Every index the constructor
        // casts must fall below it.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private UserDialogRechargeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (RoundButton) bindings[2]
            , (CheckBox) bindings[9]
            , (RecyclerView) bindings[7]
            , (RadiusImageView) bindings[4]
            , (RadioGroup) bindings[8]
            , (TextView) bindings[6]
            , (TextView) bindings[3]
            , (TextView) bindings[5]
            , (TextView) bindings[1]
            );
        // Clears the tags mapBindings used to locate these views, leaving the tags free for other
        // use.
        this.btnOk.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvLink.setTag(null);
        this.tvRechargeHelp.setTag(null);
        setRootTag(root);
        // Replaces the all-ones starting mask with 0x4 and schedules the first executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The 0x4 bit lies inside executeBindings' 0x5 mask, so a full invalidation always
                // reapplies the click listeners.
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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for any id other than listener and viewModel. A variable of the wrong type
        // fails the cast with ClassCastException.
        boolean variableSet = true;
        if (BR.listener == variableId) {
            setListener((ViewOnClickListener) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((RechargeDialogViewModel) variable);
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
            // Bit 0x1 marks a listener change. It is written under the same lock executeBindings
            // takes when it reads the mask.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.listener);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable RechargeDialogViewModel ViewModel) {
        this.mViewModel = ViewModel;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and zeroing the mask in one locked step means a setter running during the
            // pass sets fresh bits for the next pass rather than losing them.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ViewOnClickListener Listener = mListener;
        OnClickListenerImpl Listener1 = null;

        // 0x5 is 0x1 | 0x4. For example, after setListener alone the mask is 0x1, and 0x1 & 0x5 =
        // 0x1, which is non-zero, so the listeners are rebound.
        if ((dirtyFlags & 0x5L) != 0) {
            if (Listener != null) {
                if (mListenerOnClickAndroidViewViewOnClickListener == null) {
                    mListenerOnClickAndroidViewViewOnClickListener = new OnClickListenerImpl();
                }
                // Listener1 stays null when Listener is null, so the three views below get a null
                // click listener.
                Listener1 = mListenerOnClickAndroidViewViewOnClickListener.setValue(Listener);
            }
        }
        if ((dirtyFlags & 0x5L) != 0) {
            // All three views share one wrapper instance, and onClick receives the clicked view so
            // the listener can tell them apart.
            this.btnOk.setOnClickListener(Listener1);
            this.tvLink.setOnClickListener(Listener1);
            this.tvRechargeHelp.setOnClickListener(Listener1);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count is 0, so no observable field is tracked and no change is reported.
        return false;
    }

    // Listener Stub Implementations
    public static class OnClickListenerImpl implements View.OnClickListener{
        private ViewOnClickListener value;
        public OnClickListenerImpl setValue(ViewOnClickListener value) {
            this.value = value;
            // Returning null for a null target lets the caller pass the result straight to
            // setOnClickListener.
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
