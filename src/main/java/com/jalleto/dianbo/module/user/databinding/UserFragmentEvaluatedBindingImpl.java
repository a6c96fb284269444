/*
 * Connects the evaluated fragment's inflated tree to its base binding. The constructor maps two
 * view slots: the root LinearLayout in slot 0 and the refresh recycler view, found by id, in slot
 * 1. It then schedules a first pass. The setters only store the view model and listener, setting
 * no dirty bit. executeBindings only takes and clears the mask, so neither variable reaches any
 * view. The class works as typed view access.
 */
package com.jalleto.dianbo.module.user.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.jalleto.dianbo.module.common.listener.ViewOnClickListener;
import com.jalleto.dianbo.module.common.views.BaseRefreshAutoLoadMoreRecyclerView;
import com.jalleto.dianbo.module.user.BR;
import com.jalleto.dianbo.module.user.R;
import com.jalleto.dianbo.module.user.viewmodel.EvaluatedViewModel;

public class UserFragmentEvaluatedBindingImpl extends UserFragmentEvaluatedBinding  {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // The recycler view gets slot 1. Slot 0 is the root, which needs no id entry.
    sViewsWithIds.put(R.id.refresh_rv, 1);
  }

  // views
  @NonNull
  private final LinearLayout mboundView0;

  public UserFragmentEvaluatedBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 2 slots cover indices 0 and 1 cast in the private constructor.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
  }
  private UserFragmentEvaluatedBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (BaseRefreshAutoLoadMoreRecyclerView) bindings[1]
        );
    this.mboundView0 = (LinearLayout) bindings[0];
    // Clears the tag used to locate the root during mapping.
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x4 is the only bit this class ever sets. hasPendingBindings therefore reports true only
        // until the next executeBindings clears it.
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
    // Returns false for ids other than listener and viewModel, so callers can tell the variable
    // does not belong to this layout.
    if (BR.listener == variableId) {
      setListener((ViewOnClickListener) variable);
    }
    else if (BR.viewModel == variableId) {
      setViewModel((EvaluatedViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setListener(@Nullable ViewOnClickListener Listener) {
    // Stores without a dirty bit or rebind request, so calling it causes no later pass.
    this.mListener = Listener;
  }
  @Override
  public void setViewModel(@Nullable EvaluatedViewModel ViewModel) {
    this.mViewModel = ViewModel;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // The snapshot is cleared but not read further, since no view expression depends on it.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // With a local field count of 0 there are no observed fields to report.
    return false;
  }

  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
