/*
 * Concrete binding for the SKU preview screen, which includes common_save_image_layout as a child
 * binding. The included binding is observed as local field 0. Invalidation, pending checks and the
 * lifecycle owner are all forwarded to it. The listener set on this binding is passed down to the
 * child in executeBindings, and the child's own bindings run after it. setViewModel only stores
 * its value, and no binding expression here reads it.
 */
package com.jalleto.dianbo.module.common.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.jalleto.dianbo.module.common.BR;
import com.jalleto.dianbo.module.common.R;
import com.jalleto.dianbo.module.common.viewmodel.PreviewSkuViewModel;

public class GoodsPreviewSkuActivityBindingImpl extends GoodsPreviewSkuActivityBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // Four slots. setIncludes(0, ...) says that the view in slot 0, the root, contains the include
    // common_save_image_layout at slot 1.
    sIncludes = new ViewDataBinding.IncludedLayouts(4);
    sIncludes.setIncludes(0, 
        new String[] {"common_save_image_layout"},
        new int[] {1},
        new int[] {R.layout.common_save_image_layout});
    sViewsWithIds = new SparseIntArray();
    // Slots 2 and 3 are located by id. Slot 1 is the include and slot 0 is the root.
    sViewsWithIds.put(R.id.sku_preview_view, 2);
    sViewsWithIds.put(R.id.view_space, 3);
  }

  private long mDirtyFlags = -1L;

  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

  public GoodsPreviewSkuActivityBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }

  private GoodsPreviewSkuActivityBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Local field count 1: includeSaveImage is observed as local field 0, which is the case
    // handled in onFieldChange.
    super(bindingComponent, root, 1
        , (com.jalleto.dianbo.module.common.databinding.CommonSaveImageLayoutBinding) bindings[1]
        , (com.jalleto.dianbo.module.common.views.sku.view.SkuPreviewView) bindings[2]
        , (android.view.View) bindings[3]
        );
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x8 is the full-invalidation bit. It passes the 0xa mask in executeBindings.
        mDirtyFlags = 0x8L;
    }
    // The child is invalidated too, so its views are rebound on the next pass as well.
    includeSaveImage.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    // Pending work in the child also counts as pending here, since executeBindings runs the
    // child's bindings.
    if (includeSaveImage.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
    // BR.listener and BR.viewModel are accepted. Any other id returns false.
    if (BR.listener == variableId) {
      setListener((com.jalleto.dianbo.module.common.listener.ViewOnClickListener) variable);
    }
    else if (BR.viewModel == variableId) {
      setViewModel((com.jalleto.dianbo.module.common.viewmodel.PreviewSkuViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setListener(@Nullable
      com.jalleto.dianbo.module.common.listener.ViewOnClickListener Listener) {
    this.listener = Listener;
    synchronized(this) {
      // Bit 0x2 is the listener bit. OR keeps 0x1 and 0x8 if they are already pending.
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(BR.listener);
    super.requestRebind();
  }

  @Override
  public void setViewModel(@Nullable PreviewSkuViewModel ViewModel) {
    // Only stored. No dirty bit is raised and no rebind is requested, and executeBindings never
    // reads the view model.
    this.viewModel = ViewModel;
  }

  @Override
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    // Forwards the owner so the included binding observes with the same lifecycle as this one.
    includeSaveImage.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        // Local field 0 is includeSaveImage. Changes to any other local field are ignored.
        return onChangeIncludeSaveImage((com.jalleto.dianbo.module.common.databinding.CommonSaveImageLayoutBinding) object, fieldId);
    }
    return false;
  }
  private boolean onChangeIncludeSaveImage(
      com.jalleto.dianbo.module.common.databinding.CommonSaveImageLayoutBinding IncludeSaveImage,
      int fieldId) {
    // Reacts only to a whole-binding change. Bit 0x1 is outside the 0xa mask, so the listener is
    // not pushed again; the child's own work still runs through executeBindingsOn.
    if (fieldId == BR._all) {
      synchronized(this) {
              mDirtyFlags |= 0x1L;
      }
      return true;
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
    com.jalleto.dianbo.module.common.listener.ViewOnClickListener listener = this.listener;

    // 0xa is 0x2 (listener) plus 0x8 (full invalidation). For example, after setListener
    // dirtyFlags is 0x2, and 0x2 & 0xa = 0x2, so the listener is handed to the child. A lone 0x1
    // gives 0 and skips this step.
    if ((dirtyFlags & 0xaL) != 0) {

      // This binding wires no views to the listener itself. The included binding receives it
      // through its own setter.
      this.includeSaveImage.setListener(listener);
    }
    // Runs the child's pending bindings after this binding's own step, whatever the flags were.
    executeBindingsOn(includeSaveImage);
  }
  // dirty flag
  /* flag mapping
      flag 0 (0x1L): includeSaveImage
      flag 1 (0x2L): listener
      flag 3 (0x8L): null
  flag mapping end*/
}
