/*
 * Implements the evaluation-screen binding, whose only expression wires the back image's click to
 * the listener variable. setListener sets dirty bit 0x1 and requests a rebind. executeBindings
 * then takes and clears the flags under the lock. When bit 0x1 or the invalidate-all bit 0x4 is
 * set, it installs a cached View.OnClickListener wrapper on tvTitleBack. The constructor maps four
 * view slots, clears binding tags and forces a first full pass.
 */
package com.jalleto.dianbo.module.user.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.jalleto.dianbo.module.user.BR;
import com.jalleto.dianbo.module.user.R;

public class UserActivityMyEvaluationBindingImpl extends UserActivityMyEvaluationBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // message_tab_layout and message_vp are found by id into slots 2 and 3; they carry no
    // expressions, so executeBindings never touches them.
    sViewsWithIds.put(R.id.message_tab_layout, 2);
    sViewsWithIds.put(R.id.message_vp, 3);
  }
  // views
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
  // variables
  private OnClickListenerImpl mListenerOnClickAndroidViewViewOnClickListener;

  public UserActivityMyEvaluationBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // There are four slots: 0 is the ConstraintLayout root, 1 is the back image with its click
    // expression, and 2 and 3 come from sViewsWithIds.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }
  private UserActivityMyEvaluationBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (com.jalleto.dianbo.module.common.views.magicindicator.MagicIndicator) bindings[2]
        , (androidx.viewpager.widget.ViewPager) bindings[3]
        , (android.widget.ImageView) bindings[1]
        );
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.tvTitleBack.setTag(null);
    setRootTag(root);
    // Replaces the all-ones initial flags with 0x4, which the 0x5 mask in executeBindings
    // includes, so the first pass installs the click wrapper.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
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
    // Unknown ids return false so callers can tell this layout lacks the variable; a known id
    // given the wrong object type throws ClassCastException.
    if (BR.listener == variableId) {
      setListener((com.jalleto.dianbo.module.common.listener.ViewOnClickListener) variable);
    }
    else if (BR.viewModel == variableId) {
      setViewModel((com.jalleto.dianbo.module.user.viewmodel.MyEvaluationViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setListener(@Nullable com.jalleto.dianbo.module.common.listener.ViewOnClickListener Listener) {
    this.listener = Listener;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.listener);
    super.requestRebind();
  }
  @Override
  public void setViewModel(@Nullable com.jalleto.dianbo.module.user.viewmodel.MyEvaluationViewModel ViewModel) {
    // Stores the reference only; nothing in executeBindings reads viewModel, so no bit is set and
    // no rebind follows.
    this.viewModel = ViewModel;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      // Consuming the flags under the lock lets a setter that runs mid-pass leave bits for the
      // next pass.
      mDirtyFlags = 0;
    }
    // localize variables for thread safety
    com.jalleto.dianbo.module.common.listener.ViewOnClickListener listener = this.listener;
    com.jalleto.dianbo.module.user.databinding.UserActivityMyEvaluationBindingImpl.OnClickListenerImpl listenerOnClickComJalletoDianboModuleCommonListenerViewOnClickListenerAndroidViewViewOnClickListener = null;

    // With a null listener the local stays null and tvTitleBack is given a null click listener;
    // otherwise the single cached wrapper is created on first use and retargeted.
    if ((dirtyFlags & 0x5L) != 0) {

        if (listener != null) {
            // read com.jalleto.dianbo.module.user.databinding.UserActivityMyEvaluationBindingImpl.OnClickListenerImpl.setValue(com.jalleto.dianbo.module.common.listener.ViewOnClickListener)
            listenerOnClickComJalletoDianboModuleCommonListenerViewOnClickListenerAndroidViewViewOnClickListener = (((mListenerOnClickAndroidViewViewOnClickListener == null) ? (mListenerOnClickAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mListenerOnClickAndroidViewViewOnClickListener).setValue(listener));
        }
    }
    if ((dirtyFlags & 0x5L) != 0) {

        this.tvTitleBack.setOnClickListener(listenerOnClickComJalletoDianboModuleCommonListenerViewOnClickListenerAndroidViewViewOnClickListener);
    }
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  // callback impls
  public static class OnClickListenerImpl implements android.view.View.OnClickListener{
    private com.jalleto.dianbo.module.common.listener.ViewOnClickListener value;
    public OnClickListenerImpl setValue(com.jalleto.dianbo.module.common.listener.ViewOnClickListener value) {
      this.value = value;
      // Null in gives null out, so a wrapper is installed only while it has a listener to forward
      // to.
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
