/*
 * Implements the nickname-screen binding by locating its five views and then applying bindings in
 * batches driven by a dirty-flag bitmask. Setters record a variable and set a bit, and the
 * framework later calls executeBindings. That method snapshots and clears the bits under a lock
 * and updates only the views whose inputs changed. Bit 0x1 marks a new listener and bit 0x4 marks
 * a full refresh; the two hint texts depend only on 0x4, while the title bar's click listener is
 * reapplied on either bit.
 */
package com.jalleto.dianbo.module.user.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.jalleto.dianbo.module.user.BR;
import com.jalleto.dianbo.module.user.R;

/**
 * 修改昵称
 */
public class UserActivityUpdateNickNameBindingImpl extends UserActivityUpdateNickNameBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    // Lists views found by resource id rather than by binding tag; et_nickname is placed at index
    // 4 of the array that mapBindings returns.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.et_nickname, 4);
  }
  // views
  @NonNull
  private final android.widget.LinearLayout boundView0;
  @NonNull
  private final android.widget.TextView boundView2;
  @NonNull
  private final android.widget.TextView boundView3;
  // listeners
  private ViewOnClickListenerImpl mListenerOnClickComJalletoDianboModuleCommonListenerViewOnClickListener;

  public UserActivityUpdateNickNameBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Five slots: indexes 0 to 3 hold tagged views of the layout and index 4 holds the nickname
    // field listed in sViewsWithIds.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }
  private UserActivityUpdateNickNameBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (com.jalleto.dianbo.module.common.views.titlebar.CommonTitleBar) bindings[1]
        , (android.widget.EditText) bindings[4]
        );
    this.commonTitleBar.setTag(null);
    this.boundView0 = (android.widget.LinearLayout) bindings[0];
    this.boundView0.setTag(null);
    this.boundView2 = (android.widget.TextView) bindings[2];
    this.boundView2.setTag(null);
    this.boundView3 = (android.widget.TextView) bindings[3];
    this.boundView3.setTag(null);
    setRootTag(root);
    // Sets the full-refresh bit, so the first executeBindings fills in the hint texts even if no
    // variable is ever set.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Assigns rather than ORs, replacing any pending bits with the full-refresh bit; that bit
        // alone already triggers every update executeBindings makes.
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

  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    if (BR.listener == variableId) {
      setListener((com.jalleto.dianbo.module.common.listener.ViewOnClickListener) variable);
    }
    else if (BR.viewModel == variableId) {
      setViewModel((com.jalleto.dianbo.module.user.viewmodel.UpdateNickNameViewModel) variable);
    }
    else {
      // Unknown variable ids are reported back as not handled instead of raising an error.
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setListener(@Nullable com.jalleto.dianbo.module.common.listener.ViewOnClickListener Listener) {
    this.mListener = Listener;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.listener);
    super.requestRebind();
  }
  @Override
  public void setViewModel(@Nullable com.jalleto.dianbo.module.user.viewmodel.UpdateNickNameViewModel ViewModel) {
    // Only stored: no dirty bit is set and no rebind is requested, and executeBindings never reads
    // the view model.
    this.mViewModel = ViewModel;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      default:
      // The binding observes no fields (its local field count is 0), so no change notification is
      // ever handled here.
      return false;
    }
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    com.jalleto.dianbo.module.common.listener.ViewOnClickListener Listener = mListener;
    com.jalleto.dianbo.module.common.listener.ViewOnClickListener listenerOnClickComJalletoDianboModuleCommonListenerViewOnClickListener = null;

    // Example: after setListener(l) the flags are 0x1, and 0x1 & 0x5 is nonzero. The cached
    // wrapper is created or reused, pointed at l and handed to the title bar, while the 0x4 block
    // is skipped, so the hints stay as they were.
    if ((dirtyFlags & 0x5L) != 0) {
        if (Listener != null) {
            // read listener::onClick(view)
            listenerOnClickComJalletoDianboModuleCommonListenerViewOnClickListener = (((mListenerOnClickComJalletoDianboModuleCommonListenerViewOnClickListener == null) ? (mListenerOnClickComJalletoDianboModuleCommonListenerViewOnClickListener = new ViewOnClickListenerImpl()) : mListenerOnClickComJalletoDianboModuleCommonListenerViewOnClickListener).setValue(Listener));
        }
    }
    if ((dirtyFlags & 0x5L) != 0) {
        this.commonTitleBar.addChildClickListener(listenerOnClickComJalletoDianboModuleCommonListenerViewOnClickListener);
    }
    if ((dirtyFlags & 0x4L) != 0) {
        com.jalleto.dianbo.module.common.bindingconfig.BindingConfig.setHtmlText(this.boundView2, this.boundView2.getResources().getString(R.string.user_update_nickname_hint_one));
        com.jalleto.dianbo.module.common.bindingconfig.BindingConfig.setHtmlText(this.boundView3, this.boundView3.getResources().getString(R.string.user_update_nickname_hint_two));
    }
  }
  // Listener Stub Implementations
  public static class ViewOnClickListenerImpl implements com.jalleto.dianbo.module.common.listener.ViewOnClickListener{
    private com.jalleto.dianbo.module.common.listener.ViewOnClickListener value;
    public ViewOnClickListenerImpl setValue(com.jalleto.dianbo.module.common.listener.ViewOnClickListener value) {
      this.value = value;
      // Returning null for a null delegate means a cleared listener reaches addChildClickListener
      // as null rather than as a wrapper with nothing to delegate to.
      return value == null ? null : this;
    }
    @Override
    public void onClick(android.view.View arg0) {
      this.value.onClick(arg0);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
