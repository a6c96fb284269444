/*
 * Binds the appeal layout. mapBindings fills seven slots: the root LinearLayout, the title bar and
 * the submit button are found through their binding tags, and four more views by id. The
 * constructor passes all seven to the parent's fields. Pending work is tracked as bits in
 * mDirtyFlags. setListener sets bit 0x1 and requests a rebind. executeBindings takes and clears
 * the bits under the object's lock, then attaches the listener to the submit button and the title
 * bar through two reusable wrappers. The viewModel variable is stored but drives no view.
 */
package com.jalleto.dianbo.module.order.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.jalleto.dianbo.module.order.BR;
import com.jalleto.dianbo.module.order.R;

public class OrderActivityAppealBindingImpl extends OrderActivityAppealBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    // Maps the four id-only views to slots 3 to 6 of the bindings array. Slots 0 to 2 hold the
    // root, the title bar and the submit button, which the constructor casts by index.
    sViewsWithIds = new android.util.SparseIntArray();
    sViewsWithIds.put(R.id.tagFlowLayout, 3);
    sViewsWithIds.put(R.id.et_input_content, 4);
    sViewsWithIds.put(R.id.tv_number, 5);
    sViewsWithIds.put(R.id.et_input_mobile, 6);
  }
  // views
  @NonNull
  private final android.widget.LinearLayout mboundView0;
  // listeners
  private OnClickListenerImpl mListenerOnClickAndroidViewViewOnClickListener;
  private ViewOnClickListenerImpl mListenerOnClickComJalletoDianboModuleCommonListenerViewOnClickListener;

  public OrderActivityAppealBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // Seven slots: the highest index, 6, plus one.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }
  private OrderActivityAppealBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (com.jalleto.dianbo.module.common.views.drawable.RoundButton) bindings[2]
        , (com.jalleto.dianbo.module.common.views.titlebar.CommonTitleBar) bindings[1]
        , (android.widget.EditText) bindings[4]
        , (android.widget.EditText) bindings[6]
        , (com.jalleto.dianbo.module.common.views.flowlayout.TagFlowLayout) bindings[3]
        , (android.widget.TextView) bindings[5]
        );
    // Clears the tags that marked these views for lookup.
    this.btnSubmit.setTag(null);
    this.commonTitleBar.setTag(null);
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    // Schedules a first rebind, so the view listeners are set from the current listener even
    // before any setter runs.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x4 maps to no variable. It still passes executeBindings' 0x5 mask (0x4 & 0x5 = 4), so a
        // full invalidate re-applies the listener.
        mDirtyFlags = 0x4L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      // Any pending bit, including the all-ones starting value, means a rebind is outstanding.
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Routes the untyped variable by its BR id. An unknown id returns false, so the caller can
    // tell the variable does not belong to this layout.
    if (BR.listener == variableId) {
      setListener((com.jalleto.dianbo.module.common.listener.ViewOnClickListener) variable);
    }
    else if (BR.viewModel == variableId) {
      setViewModel((com.jalleto.dianbo.module.order.viewmodel.AppealViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setListener(@Nullable com.jalleto.dianbo.module.common.listener.ViewOnClickListener Listener) {
    this.mListener = Listener;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.listener);
    super.requestRebind();
  }
  /**
   * Only stores the value: it sets no dirty bit, sends no notification and requests no rebind,
   * which matches that no view reads it.
   */
  public void setViewModel(@Nullable com.jalleto.dianbo.module.order.viewmodel.AppealViewModel ViewModel) {
    this.mViewModel = ViewModel;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observable fields are watched (a count of 0 is passed to super), so nothing here triggers
    // a rebind.
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Copying and clearing under the lock means a setter call made during this pass sets fresh
      // bits for the next pass instead of being lost.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    com.jalleto.dianbo.module.common.listener.ViewOnClickListener listener = mListener;
    com.jalleto.dianbo.module.common.listener.ViewOnClickListener listenerViewbarClickListenerAddChildClickListener = null;
    android.view.View.OnClickListener listenerOnClickAndroidViewViewOnClickListener = null;
    boolean hasListener = false;

    // 0x5 is the listener bit or the invalidate bit. With a null listener both wrappers stay null,
    // so the views' earlier listeners are cleared.
    if ((dirtyFlags & 0x5L) != 0) {



        // read listener!= null
        hasListener = (listener) != (null);
      // Each wrapper is created once and reused. setValue returns the wrapper itself for a
      // non-null listener, so later listener changes keep the same objects on the views.
      if (hasListener) {
        // read listener::addChildClickListener
        listenerViewbarClickListenerAddChildClickListener = (((mListenerOnClickComJalletoDianboModuleCommonListenerViewOnClickListener == null) ? (mListenerOnClickComJalletoDianboModuleCommonListenerViewOnClickListener = new ViewOnClickListenerImpl()) : mListenerOnClickComJalletoDianboModuleCommonListenerViewOnClickListener).setValue(listener));


        // read listener::onClick
        listenerOnClickAndroidViewViewOnClickListener = (((mListenerOnClickAndroidViewViewOnClickListener == null) ? (mListenerOnClickAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mListenerOnClickAndroidViewViewOnClickListener).setValue(listener));
      }
    }
    if ((dirtyFlags & 0x5L) != 0) {

      this.btnSubmit.setOnClickListener(listenerOnClickAndroidViewViewOnClickListener);
      this.commonTitleBar.addChildClickListener(listenerViewbarClickListenerAddChildClickListener);
    }
  }
  // Listener Stub Implementations
  public static class OnClickListenerImpl implements android.view.View.OnClickListener{
    private com.jalleto.dianbo.module.common.listener.ViewOnClickListener value;
    public OnClickListenerImpl setValue(com.jalleto.dianbo.module.common.listener.ViewOnClickListener value) {
      this.value = value;
      // Returning null for a null value lets the caller pass the result straight to the view,
      // which removes the handler rather than installing one with nothing to call.
      return value == null ? null : this;
    }
    @Override
    public void onClick(android.view.View arg0) {
      this.value.onClick(arg0); 
    }
  }
  /**
   * Adapts the listener to the title bar's ViewOnClickListener type; every click goes straight to
   * the stored listener.
   */
  public static class ViewOnClickListenerImpl implements com.jalleto.dianbo.module.common.listener.ViewOnClickListener{
    private com.jalleto.dianbo.module.common.listener.ViewOnClickListener value;
    public ViewOnClickListenerImpl setValue(com.jalleto.dianbo.module.common.listener.ViewOnClickListener value) {
      this.value = value;
      return value == null ? null : this;
    }
    @Override
    public void onClick(android.view.View arg0) {
      this.value.onClick(arg0); 
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
   * flag 0 (0x1L): listener
   * flag 1 (0x2L): viewModel
   * flag 2 (0x4L): null
  flag mapping end*/
}
