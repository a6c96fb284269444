/*
 * Concrete binding for dialog_text_msg_input. The constructor maps the views out of the inflated
 * hierarchy, and a dirty-flag bitmask records pending work. The listener variable is stored but no
 * view expression reads it, so executeBindings only resets the flags. The constructor and
 * invalidateAll mark everything dirty and request a rebind.
 */
package com.jalleto.dianbo.module.goods.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.jalleto.dianbo.module.common.listener.ViewOnClickListener;
import com.jalleto.dianbo.module.goods.BR;
import com.jalleto.dianbo.module.goods.R;

public class DialogTextMsgInputBindingImpl extends DialogTextMsgInputBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static  {
    sIncludes = null;
    // Only the EditText is found by id, at slot 1. The root RelativeLayout takes slot 0, which is
    // why mapBindings is given 2 slots.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.et_input_message, 1);
  }

  /**
   * All bits start set, so the binding counts as pending before the constructor's invalidateAll
   * runs.
   */
  private long mDirtyFlags = -1L;

  public DialogTextMsgInputBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
  }
  private DialogTextMsgInputBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.EditText) bindings[1]
        , (android.widget.RelativeLayout) bindings[0]
        );
    this.rlOutsideView.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x2 is the only flag this binding uses. It keeps hasPendingBindings true until
        // executeBindings clears it.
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
    // Only the listener id is recognised. Any other id returns false so the caller knows the
    // variable was not set.
    if (BR.listener == variableId) {
      setListener((ViewOnClickListener) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setListener(@Nullable ViewOnClickListener Listener) {
    // Only stored. No dirty bit is set and no rebind is requested, since executeBindings evaluates
    // nothing.
    this.mListener = Listener;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // The binding was built with 0 local fields, so there is no observable whose change could need
    // handling.
    return false;
  }

  @Override
  protected void executeBindings() {
    // Flags are read and reset under the same lock that invalidateAll uses. No expression consumes
    // the value read.
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
  }
}
