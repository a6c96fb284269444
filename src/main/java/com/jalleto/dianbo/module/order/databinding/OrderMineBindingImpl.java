/*
 * Connects an inflated layout's root LinearLayout, back ImageView, MagicIndicator tab strip and
 * ViewPager to the fields of OrderMineBinding, and routes clicks on the back image to the bound
 * ViewOnClickListener. Setting the listener ORs bit 0x1 into mDirtyFlags and requests a rebind,
 * while invalidateAll sets bit 0x4. executeBindings later takes and clears the flags under the
 * object lock, and when either bit is set it installs a wrapping OnClickListenerImpl on backIv.
 * The view model is only stored and is bound to no view here.
 */
package com.jalleto.dianbo.module.order.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.jalleto.dianbo.module.common.listener.ViewOnClickListener;
import com.jalleto.dianbo.module.common.views.magicindicator.MagicIndicator;
import com.jalleto.dianbo.module.order.BR;
import com.jalleto.dianbo.module.order.R;
import com.jalleto.dianbo.module.order.viewmodel.OrderPlatFormViewModel;

public class OrderMineBindingImpl extends OrderMineBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view IDs to slots in the bindings array: tab_layout goes to slot 2 and
        // order_viewpager to slot 3; slots 0 and 1 (the root and the back image) are found through
        // their binding tags, which is why the constructor clears those tags afterwards.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tab_layout, 2);
        sViewsWithIds.put(R.id.order_viewpager, 3);
    }
    @NonNull
    private final LinearLayout rootLayout;
    private OnClickListenerImpl clickListenerImpl;
    // 0x1L: listener, 0x4L: full rebind
    private long mDirtyFlags = -1L;

    public OrderMineBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The count of 4 sizes the returned array to slots 0 through 3, matching the casts in the
        // private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private OrderMineBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observable fields are watched, so onFieldChange has
        // nothing to react to and always returns false.
        super(bindingComponent, root, 0
            , (ImageView) bindings[1]
            , (ViewPager) bindings[3]
            , (MagicIndicator) bindings[2]
            );
        this.backIv.setTag(null);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Forces the first executeBindings to run with bit 0x4 set, so backIv gets its click
        // listener (or null) even if setListener is never called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning instead of ORing drops any pending 0x1 bit, but 0x4 alone still passes
                // the 0x5 mask in executeBindings, so nothing is lost.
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
        boolean variableSet = true;
        // Returns false for any ID other than listener or viewModel, which tells the caller that
        // this layout does not declare that variable.
        if (BR.listener == variableId) {
            setListener((ViewOnClickListener) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((OrderPlatFormViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setListener(@Nullable ViewOnClickListener Listener) {
        this.mListener = Listener;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies observers of this binding that the listener property changed, then schedules
        // executeBindings to apply it to the view.
        notifyPropertyChanged(BR.listener);
        super.requestRebind();
    }
    public void setViewModel(@Nullable OrderPlatFormViewModel ViewModel) {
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
            mDirtyFlags = 0;
        }
        ViewOnClickListener listener = mListener;
        OnClickListenerImpl listenerOnClickAndroidViewViewOnClickListener = null;

        // The mask 0x5 is 0x1 | 0x4, so the listener is reapplied after setListener or a full
        // invalidation; for example flags 0x1 give 0x1 & 0x5 = 1 and the block runs.
        if ((dirtyFlags & 0x5L) != 0) {



                // With a null listener the local stays null, so setOnClickListener(null) below
                // removes any handler from an earlier bind.
                if (listener != null) {
                    // A single OnClickListenerImpl is created on first use and then reused, with
                    // only its target replaced on each bind.
                    listenerOnClickAndroidViewViewOnClickListener = (((clickListenerImpl == null) ? (clickListenerImpl = new OnClickListenerImpl()) : clickListenerImpl).setValue(listener));
                }
        }
        if ((dirtyFlags & 0x5L) != 0) {

            // Reached under the same mask as the block above, so it runs exactly when the local
            // was just recomputed.
            this.backIv.setOnClickListener(listenerOnClickAndroidViewViewOnClickListener);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements View.OnClickListener{
        private ViewOnClickListener value;
        public OnClickListenerImpl setValue(ViewOnClickListener value) {
            this.value = value;
            // Returning null for a null target lets the caller pass the result straight to
            // setOnClickListener to clear the handler.
            return value == null ? null : this;
        }
        @Override
        public void onClick(View arg0) {
            this.value.onClick(arg0); 
        }
    }
}
