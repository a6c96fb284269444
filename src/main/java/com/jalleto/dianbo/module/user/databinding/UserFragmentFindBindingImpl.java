/*
 * Links the find fragment's inflated tree to its base binding. The constructor maps three slots:
 * the root LinearLayout at 0, the filter tab view at 1 and the refresh recycler view at 2. It
 * passes them to the base class in its parameter order, then schedules a first pass. setViewModel
 * only stores the value, and executeBindings only clears the dirty mask, so the view model is kept
 * for callers and not pushed into views.
 */
package com.jalleto.dianbo.module.user.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.jalleto.dianbo.module.common.views.BaseRefreshAutoLoadMoreRecyclerView;
import com.jalleto.dianbo.module.common.views.filterview.FilterTabView;
import com.jalleto.dianbo.module.user.BR;
import com.jalleto.dianbo.module.user.R;
import com.jalleto.dianbo.module.user.viewmodel.FindViewModel;

public class UserFragmentFindBindingImpl extends UserFragmentFindBinding  {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // The filter view takes slot 1 and the recycler view slot 2. Slot 0 is the root.
    sViewsWithIds.put(R.id.search_filter_tb, 1);
    sViewsWithIds.put(R.id.find_refresh_rv, 2);
  }

  // views
  @NonNull
  private final LinearLayout mboundView0;

  public UserFragmentFindBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 3 slots cover indices 0 to 2.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }
  private UserFragmentFindBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slot 2 goes first because the base constructor takes the recycler view before the filter
    // view. Swapping them would fail the casts.
    super(bindingComponent, root, 0
        , (BaseRefreshAutoLoadMoreRecyclerView) bindings[2]
        , (FilterTabView) bindings[1]
        );
    this.mboundView0 = (LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // This class uses only bit 0x2, and only here. One executeBindings clears it, and nothing
        // sets it again.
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
    // viewModel is the only variable id accepted. Every other id returns false.
    if (BR.viewModel == variableId) {
      setViewModel((FindViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setViewModel(@Nullable FindViewModel ViewModel) {
    // Stores without marking the mask, so no rebind follows.
    this.viewModel = ViewModel;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Taking and clearing the mask together under the lock leaves hasPendingBindings false
      // afterwards. Nothing reads the snapshot.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // The local field count is 0, so there is never a field change to handle.
    return false;
  }

  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
