/*
 * Concrete binding for the withdrawal-progress dialog. It maps eleven views and wires the submit
 * button and the close icon to one shared click listener. setListener stores the listener, raises
 * a dirty bit and requests a rebind. executeBindings takes and clears the bits under the object
 * lock and, when the listener or full-invalidation bit is set, installs the cached
 * OnClickListenerImpl on both views. The root and the rounded container are tagged during mapping
 * but kept as private fields, because the parent class does not expose them.
 */
package com.jalleto.dianbo.module.common.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.jalleto.dianbo.module.common.BR;
import com.jalleto.dianbo.module.common.R;

public class DialogWithdrawDepositeProgress2BindingImpl extends DialogWithdrawDepositeProgress2Binding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Slots 4 to 10 are id-only views. Slots 0 to 3 are the root, the close icon, the rounded
    // container and the submit button, found by tag.
    sViewsWithIds.put(R.id.dashed_line_layout, 4);
    sViewsWithIds.put(R.id.tv_title, 5);
    sViewsWithIds.put(R.id.iv_withdraw_deposit_progress, 6);
    sViewsWithIds.put(R.id.tv_first_step, 7);
    sViewsWithIds.put(R.id.tv_second_step, 8);
    sViewsWithIds.put(R.id.tv_third_step, 9);
    sViewsWithIds.put(R.id.tv_content, 10);
  }
  @NonNull
  private final ConstraintLayout mboundView0;
  @NonNull
  private final com.jalleto.dianbo.module.common.views.drawable.RoundConstraintLayout mboundView2;
  private OnClickListenerImpl mListenerOnClickAndroidViewViewOnClickListener;

  public DialogWithdrawDepositeProgress2BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // Eleven slots, indices 0 to 10.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
  }
  private DialogWithdrawDepositeProgress2BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The cast order must follow the parent constructor's parameters. For example, slot 3 is
    // btnSubmit, slot 1 is ivClose and slot 5 is tvTitle.
    super(bindingComponent, root, 0
        , (com.jalleto.dianbo.module.common.views.drawable.RoundButton) bindings[3]
        , (android.view.View) bindings[4]
        , (android.widget.ImageView) bindings[1]
        , (android.widget.ImageView) bindings[6]
        , (android.widget.TextView) bindings[10]
        , (android.widget.TextView) bindings[7]
        , (android.widget.TextView) bindings[8]
        , (android.widget.TextView) bindings[9]
        , (android.widget.TextView) bindings[5]
        );
    this.btnSubmit.setTag(null);
    this.ivClose.setTag(null);
    // Slots 0 and 2 are tagged views that the parent class does not expose. They are held here so
    // their tags can be cleared.
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView2 = (com.jalleto.dianbo.module.common.views.drawable.RoundConstraintLayout) bindings[2];
    this.mboundView2.setTag(null);
    setRootTag(root);
    // Flags everything, so the first pass sets both click listeners even when no listener was ever
    // supplied.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
            // 0x2 is the full-invalidation bit. It alone passes the 0x3 mask in executeBindings.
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
        // Only BR.listener is accepted. Any other id returns false.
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
    this.listener = Listener;
    synchronized(this) {
      // Bit 0x1 marks the listener as changed. OR keeps a pending 0x2 intact.
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.listener);
    super.requestRebind();
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Snapshot and clear under the lock, so a setter that races this pass sets a new bit for the
      // next pass.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
      com.jalleto.dianbo.module.common.listener.ViewOnClickListener listener = this.listener;
      com.jalleto.dianbo.module.common.databinding.DialogWithdrawDepositeProgress2BindingImpl.OnClickListenerImpl androidViewViewOnClickListener = null;

      // Example: after setListener alone, dirtyFlags is 0x1, and 0x1 & 0x3 = 1, so the listener is
      // rebuilt. With a clean state, 0 & 0x3 = 0 and nothing is touched.
      if ((dirtyFlags & 0x3L) != 0) {
            if (listener != null) {
                        // One wrapper per binding is created lazily and then reused. setValue only
                        // swaps its target.
                        if (mListenerOnClickAndroidViewViewOnClickListener == null) {
                    mListenerOnClickAndroidViewViewOnClickListener = new OnClickListenerImpl();
                }
              androidViewViewOnClickListener = mListenerOnClickAndroidViewViewOnClickListener.setValue(listener);
            }
      }
    // A null listener leaves the local null, so both the submit button and the close icon have
    // their click listeners removed.
    if ((dirtyFlags & 0x3L) != 0) {
      this.btnSubmit.setOnClickListener(androidViewViewOnClickListener);
      this.ivClose.setOnClickListener(androidViewViewOnClickListener);
    }
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observed fields, so an external field change never dirties this binding.
    return false;
  }

  // Listener Stub Implementations
  public static class OnClickListenerImpl implements android.view.View.OnClickListener{
    private com.jalleto.dianbo.module.common.listener.ViewOnClickListener value;
    public OnClickListenerImpl setValue(com.jalleto.dianbo.module.common.listener.ViewOnClickListener value) {
      this.value = value;
      // Null in gives null out, so a null listener results in setOnClickListener(null) instead of
      // a wrapper with no target.
      return value == null ? null : this;
    }
    @Override
    public void onClick(android.view.View arg0) {
      // Submit and close share this one wrapper, so the target must tell them apart by the clicked
      // view it receives.
      this.value.onClick(arg0);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): listener
      flag 1 (0x2L): null
  flag mapping end*/
}
