/*
 * Binds the share dialog layout by filling the parent's view fields from a six-slot bindings array
 * and keeping one ViewOnClickListener on three clickable views. setListener sets dirty bit 0x1 and
 * requests a rebind. The constructor's invalidateAll sets bit 0x2 so the first pass always runs.
 * executeBindings takes and clears the flags under the lock and, if either bit is set, gives both
 * share entries and the cancel button a single reused OnClickListenerImpl. That object forwards
 * each click, with the clicked view, to the listener.
 */
package com.jalleto.dianbo.module.common.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.jalleto.dianbo.module.common.BR;
import com.jalleto.dianbo.module.common.R;

public class CommonDialogShareBindingImpl extends CommonDialogShareBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.dialog_share_title, 4);
    // The title and content views are found by id only, going to slots 4 and 5.
    sViewsWithIds.put(R.id.dialog_share_content, 5);
  }
  // views
  @NonNull
  private final android.widget.LinearLayout mboundView0;
  // listeners
  private OnClickListenerImpl mListenerOnClickAndroidViewViewOnClickListener;

  public CommonDialogShareBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Six slots: root 0, the two share entries 1 and 2, cancel 3, title 4, content 5.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }

  private CommonDialogShareBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The argument order follows the parent constructor, not the slot order; for example content
    // comes from slot 5 before title from slot 4.
    super(bindingComponent, root, 0
        , (android.widget.TextView) bindings[3]
        , (android.widget.TextView) bindings[5]
        , (android.widget.TextView) bindings[4]
        , (android.widget.LinearLayout) bindings[1]
        , (android.widget.LinearLayout) bindings[2]
        );
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    // Clears the lookup tags of the clickable views, which are now held in fields.
    this.llWebchat.setTag(null);
    this.llWebchatFriend.setTag(null);
    this.btnCancel.setTag(null);
    setRootTag(root);
    // Schedules the first pass so the listener gets applied.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Bit 0x2 is the full-rebind bit and falls inside the 0x3 mask tested by executeBindings.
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
    // The listener is the only variable; any other id returns false.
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
    this.mListener = Listener;
    synchronized(this) {
      // ORing keeps any bits that are already pending.
      mDirtyFlags |= 0x1L;
    }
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
    // Snapshot and reset under the lock, so a setListener call that races with binding triggers
    // another pass.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    com.jalleto.dianbo.module.common.listener.ViewOnClickListener listener = mListener;
    OnClickListenerImpl listenerOnClickAndroidViewViewOnClickListener = null;

    // Mask 0x3 covers listener bit 0x1 and full-rebind bit 0x2.
    if ((dirtyFlags & 0x3L) != 0) {
      if (listener != null) {
        // One forwarder is reused across passes; only its target changes.
        listenerOnClickAndroidViewViewOnClickListener = (((mListenerOnClickAndroidViewViewOnClickListener == null) ? (mListenerOnClickAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mListenerOnClickAndroidViewViewOnClickListener).setValue(listener));
      }
      // All three views share one forwarder, so the listener can tell them apart only by the view
      // it receives.
      this.llWebchat.setOnClickListener(listenerOnClickAndroidViewViewOnClickListener);
      this.llWebchatFriend.setOnClickListener(listenerOnClickAndroidViewViewOnClickListener);
      this.btnCancel.setOnClickListener(listenerOnClickAndroidViewViewOnClickListener);
    }
  }

  // dirty flag
  private long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): listener
      flag 1 (0x2L): null
  flag mapping end*/

  public static class OnClickListenerImpl implements View.OnClickListener {
    private com.jalleto.dianbo.module.common.listener.ViewOnClickListener value;

    public OnClickListenerImpl setValue(com.jalleto.dianbo.module.common.listener.ViewOnClickListener value) {
      this.value = value;
      // A null value yields null, so the views end up with no click handler.
      return value == null ? null : this;
    }

    @Override
    public void onClick(View arg0) {
      // Sends the clicked view on to the stored listener.
      this.value.onClick(arg0);
    }
  }
}
