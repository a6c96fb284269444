/*
 * Finds the rounded root container and the nested binding created for the included dialog item,
 * and keeps the two in step. Invalidation, the pending-work check, the lifecycle owner and
 * execution each reach the nested binding after this one is handled. Its own dirty flags use bit
 * 0x1 for changes the nested binding reports and bit 0x2 for a full invalidation.
 */
package com.jalleto.dianbo.module.goods.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.LifecycleOwner;

import com.jalleto.dianbo.module.common.views.drawable.RoundConstraintLayout;
import com.jalleto.dianbo.module.goods.BR;
import com.jalleto.dianbo.module.goods.R;

public class GoodsToastLinkMicphoneBindingImpl extends GoodsToastLinkMicphoneBinding {

  @Nullable
  private static final IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // Size 2 matches the bindings array; setIncludes records that the view in slot 0 holds one
    // include tagged goods_dialog_item_link_micphone, whose binding goes in slot 1.
    sIncludes = new IncludedLayouts(2);
    sIncludes.setIncludes(0, 
        new String[] {"goods_dialog_item_link_micphone"},
        new int[] {1},
        new int[] {R.layout.goods_dialog_item_link_micphone});
    // No plain view needs an id lookup; the only entry besides the root comes from the include.
    sViewsWithIds = null;
  }
  // views
  @NonNull
  private final RoundConstraintLayout mboundView0;

  public GoodsToastLinkMicphoneBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
  }
  private GoodsToastLinkMicphoneBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // A local field count of 1 lets the base class observe the nested binding as local field 0,
    // which is the id onFieldChange switches on.
    super(bindingComponent, root, 1
        , (GoodsDialogItemLinkMicphoneBinding) bindings[1]
        );
    // The root has no public field in the base class, so it is kept here and its mapping tag is
    // cleared.
    this.mboundView0 = (RoundConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x2 sits above the mapped bit 0x1, so a full invalidation stays distinct from a change
        // reported by the include.
        mDirtyFlags = 0x2L;
    }
    // The nested binding is invalidated as well; otherwise it would not rebind along with this
    // one.
    linkMicphoneInclude.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    // Pending work in the nested binding counts as pending here, because executeBindings runs it.
    if (linkMicphoneInclude.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
      return variableSet;
  }

  @Override
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    // Passes the same owner down, so observable data used by the include follows this binding's
    // lifecycle.
    linkMicphoneInclude.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
        case 0 :
            return onChangeLinkMicphoneInclude((GoodsDialogItemLinkMicphoneBinding) object, fieldId);
    }
    return false;
  }
  private boolean onChangeLinkMicphoneInclude(GoodsDialogItemLinkMicphoneBinding LinkMicphoneInclude, int fieldId) {
    switch (fieldId) {
      // BR._all means every property of the include changed; setting 0x1 and returning true tells
      // the base class a rebind is needed, while any other field id returns false.
      case BR._all: {
        synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
      }
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
        dirtyFlags = mDirtyFlags;
        mDirtyFlags = 0;
    }
    // Runs the nested binding's pending bindings within this same pass, so both are brought up to
    // date together.
    executeBindingsOn(linkMicphoneInclude);
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): linkMicphoneInclude
    flag mapping end*/
}
