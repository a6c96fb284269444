/*
 * Builds the binding for a layout whose root FrameLayout holds a ViewPager and a Button. The
 * public constructor collects the views through mapBindings, and the private one passes the two
 * id'd views to ActivityBootPageBinding and schedules a first rebind. setViewModel stores the
 * BootPageViewModel without setting a dirty bit, and executeBindings has no expressions to apply,
 * so a rebind only clears mDirtyFlags.
 */
package com.jalleto.dianbo.databinding;

import android.util.SparseIntArray;
import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import com.jalleto.dianbo.BR;
import com.jalleto.dianbo.R;
import com.jalleto.dianbo.viewmodel.BootPageViewModel;

/**
 * Binds activity_boot_page.xml: the root and the views with ids; the view model is only held.
 */
public class ActivityBootPageBindingImpl extends ActivityBootPageBinding {
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Each value is the slot of that view in the bindings array; slot 0 is kept for the root.
        sViewsWithIds.put(R.id.vp_guide, 1);
        sViewsWithIds.put(R.id.btn_go, 2);
    }

    @NonNull
    private final android.widget.FrameLayout mboundView0;

    public ActivityBootPageBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The 3 sizes the array for the root plus the two views with ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }

    private ActivityBootPageBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.viewpager.widget.ViewPager) bindings[1]
            , (android.widget.Button) bindings[2]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        // The root's tag is cleared before setRootTag records this binding on the root view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // One bit set is enough to make hasPendingBindings true until executeBindings
                // resets the flags to 0.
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
        if (BR.viewModel == variableId) {
            // A value of another type under this id throws ClassCastException; any other id
            // returns false and changes nothing.
            setViewModel((BootPageViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable BootPageViewModel ViewModel) {
        this.mViewModel = ViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    /**
     * Starts with every bit set, and the constructor's invalidateAll overwrites it with 0x2.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
