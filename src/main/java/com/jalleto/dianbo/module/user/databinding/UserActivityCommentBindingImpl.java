/*
 * Fills in the comment layout binding, whose only live binding is the listener routed to the title
 * bar's child clicks. setListener stores the listener, sets dirty bit 0x1 and requests a rebind.
 * executeBindings then wraps the listener in one reused ViewOnClickListenerImpl and passes it to
 * addChildClickListener, or passes null when no listener is set. setViewModel only stores its
 * value, so model changes never trigger a rebind.
 */
package com.jalleto.dianbo.module.user.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.jalleto.dianbo.module.user.BR;
import com.jalleto.dianbo.module.user.R;

public class UserActivityCommentBindingImpl extends UserActivityCommentBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
  static {
    // Only the refresh list needs an id entry; the title bar in slot 1 is located by its binding
    // tag during mapping, and slot 0 is the root.
    sViewsWithIds.put(R.id.refresh_rv, 2);
  }
  // views
  @NonNull
  private final android.widget.LinearLayout mboundView0;
  // listeners
  @Nullable
  private com.jalleto.dianbo.module.user.databinding.UserActivityCommentBindingImpl.ViewOnClickListenerImpl mListenerOnClickComJalletoDianboModuleCommonListenerViewOnClickListener;

  public UserActivityCommentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }
  private UserActivityCommentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (com.jalleto.dianbo.module.common.views.titlebar.CommonTitleBar) bindings[1]
        , (com.jalleto.dianbo.module.common.views.BaseRefreshAutoLoadMoreRecyclerView) bindings[2]
        );
    // The title bar's tag is cleared once mapping is done; that tag was only used to find the
    // view.
    this.commonTitleBar.setTag(null);
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x4 is the bit outside the listener bit 0x1, so a full invalidation still passes the 0x5
        // mask in executeBindings and reapplies the listener.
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
    if (BR.listener == variableId) {
      setListener((com.jalleto.dianbo.module.common.listener.ViewOnClickListener) variable);
    }
    else if (BR.viewModel == variableId) {
      setViewModel((com.jalleto.dianbo.module.user.viewmodel.CommentViewModel) variable);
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
        // Bit 0x1 records a listener change; executeBindings tests it through the 0x5 mask.
        mDirtyFlags |= 0x1L;
    }
    // Tells observers of the @Bindable listener property that it changed, and the following
    // requestRebind schedules executeBindings.
    notifyPropertyChanged(BR.listener);
    super.requestRebind();
  }
  @Override
  public void setViewModel(@Nullable com.jalleto.dianbo.module.user.viewmodel.CommentViewModel ViewModel) {
    // No dirty bit is set here, so a new view model alone does not cause a rebind.
    this.mViewModel = ViewModel;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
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
    com.jalleto.dianbo.module.common.listener.ViewOnClickListener Listener = mListener;
    com.jalleto.dianbo.module.user.databinding.UserActivityCommentBindingImpl.ViewOnClickListenerImpl listenerOnClickComJalletoDianboModuleCommonListenerViewOnClickListener = null;

    // 0x5 covers the listener bit 0x1 and the invalidateAll bit 0x4. After invalidateAll the flags
    // are 0x4 and 0x4 & 0x5 = 4, so the listener is reapplied; a flag value of 0x2 alone would
    // give 0 and be skipped.
    if ((dirtyFlags & 0x5L) != 0) {
      // The wrapper is created on first use and then reused, so the title bar receives the same
      // object whenever the listener changes; setValue returns that wrapper.
      if (Listener != null) {
        // read listener::onClick
        listenerOnClickComJalletoDianboModuleCommonListenerViewOnClickListener = (((mListenerOnClickComJalletoDianboModuleCommonListenerViewOnClickListener == null) ? (mListenerOnClickComJalletoDianboModuleCommonListenerViewOnClickListener = new com.jalleto.dianbo.module.user.databinding.UserActivityCommentBindingImpl.ViewOnClickListenerImpl()) : mListenerOnClickComJalletoDianboModuleCommonListenerViewOnClickListener).setValue(Listener));
      }
    }
    if ((dirtyFlags & 0x5L) != 0) {
      // When Listener is null the local stays null, so null is what the title bar receives.
      this.commonTitleBar.addChildClickListener(listenerOnClickComJalletoDianboModuleCommonListenerViewOnClickListener);
    }
  }
  // Listener Stub Implementations
  public static class ViewOnClickListenerImpl implements com.jalleto.dianbo.module.common.listener.ViewOnClickListener {
      /**
       * The current delegate; replacing it changes click handling without handing the title bar a
       * new object.
       */
      private com.jalleto.dianbo.module.common.listener.ViewOnClickListener value;
      public ViewOnClickListenerImpl setValue(com.jalleto.dianbo.module.common.listener.ViewOnClickListener value) {
          this.value = value;
          // Returns null for a null delegate, so the caller passes null rather than a wrapper with
          // nothing to forward to.
          return value == null ? null : this;
      }
      @Override
      public void onClick(android.view.View arg0) {
        // Forwards every click to the delegate last passed to setValue.
        this.value.onClick(arg0); 
      }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
