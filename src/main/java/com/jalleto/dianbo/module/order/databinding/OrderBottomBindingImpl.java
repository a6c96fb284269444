/*
 * Concrete binding for order_bottom that finds its eight buttons in one pass over the view tree
 * and hands them to the parent constructor. Each view id has a fixed slot in sViewsWithIds, and
 * mapBindings fills a nine-slot array from it. The constructor then tags the root and marks the
 * binding dirty. Rebinding only resets mDirtyFlags, which is guarded by the instance lock, since
 * no view values are written here.
 */
package com.jalleto.dianbo.module.order.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.jalleto.dianbo.module.common.views.drawable.RoundButton;
import com.jalleto.dianbo.module.order.R;

public class OrderBottomBindingImpl extends OrderBottomBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot 0 holds the root LinearLayout and slots 1 to 8 hold the buttons, which is why 9 is
        // passed to mapBindings. Adding a view means giving it a new slot and raising that size.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.item_btn_cancel, 1);
        sViewsWithIds.put(R.id.item_btn_contact_customer_service, 2);
        sViewsWithIds.put(R.id.item_btn_delete, 3);
        sViewsWithIds.put(R.id.item_btn_receive, 4);
        sViewsWithIds.put(R.id.item_btn_pay, 5);
        sViewsWithIds.put(R.id.item_btn_logistics, 6);
        sViewsWithIds.put(R.id.item_btn_delete_apply, 7);
        sViewsWithIds.put(R.id.btn_finish_service, 8);
    }
    @NonNull
    private final LinearLayout mboundView0;

    public OrderBottomBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private OrderBottomBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent's parameter order, not slot order. For example, itemBtnPay
        // takes slot 5 (item_btn_pay) and itemBtnReceive takes slot 4 (item_btn_receive).
        super(bindingComponent, root, 0
            , (RoundButton) bindings[8]
            , (Button) bindings[1]
            , (Button) bindings[2]
            , (Button) bindings[3]
            , (Button) bindings[7]
            , (Button) bindings[6]
            , (Button) bindings[5]
            , (Button) bindings[4]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Replaces the layout's tag on the root with this binding, so the binding can be retrieved
        // from the view later.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only bit 0. While the value is nonzero, hasPendingBindings stays true until
                // the next executeBindings clears it.
                mDirtyFlags = 0x1L;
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
        // Reports every variable id as accepted without storing anything.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The read and the reset happen together under the lock, so an invalidation that
            // arrives meanwhile is not lost between them.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    /**
     * All bits stay set until the constructor's invalidateAll, which runs later in construction,
     * overwrites them with 0x1.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
