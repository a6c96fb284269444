/*
 * Resolves four id-tagged views plus the root LinearLayout from an inflated tree and keeps one
 * dirty flag for pending work. The constructor maps the views and hands four of them to the base
 * class. It keeps the root privately, stores this binding on it and marks everything dirty.
 * executeBindings only clears that flag.
 */
package com.jalleto.dianbo.module.goods.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.jalleto.dianbo.module.common.views.WrapContentHeightViewPager;
import com.jalleto.dianbo.module.common.views.magicindicator.MagicIndicator;
import com.jalleto.dianbo.module.goods.R;

public class GoodsTemplateHeadViewBindingImpl extends GoodsTemplateHeadViewBinding {

  @Nullable
  private static final IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Slot numbers, not declaration order, decide which cast below receives which view; for
    // example template_layout goes to slot 4 and reaches the base class as its third view
    // argument.
    sViewsWithIds.put(R.id.activity_recyclerView, 1);
    sViewsWithIds.put(R.id.classify_vp, 2);
    sViewsWithIds.put(R.id.view_page_indicator, 3);
    sViewsWithIds.put(R.id.template_layout, 4);
  }
  // views
  @NonNull
  private final LinearLayout mboundView0;

  public GoodsTemplateHeadViewBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Length 5 is the root at slot 0 plus the four id-mapped slots 1 to 4.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }
  private GoodsTemplateHeadViewBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        , (RecyclerView) bindings[1]
        , (WrapContentHeightViewPager) bindings[2]
        , (LinearLayout) bindings[4]
        , (MagicIndicator) bindings[3]
        );
    // Slot 0 is the root; it lives in a private field because the base class has no field for it,
    // and its mapping tag is cleared before setRootTag stores this binding.
    this.mboundView0 = (LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Setting 0x1 marks a full rebind; requestRebind then schedules executeBindings instead of
        // running it inline.
        mDirtyFlags = 0x1L;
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
      return variableSet;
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
        // Copying and zeroing under the lock makes hasPendingBindings report false as soon as this
        // pass has taken the work.
        dirtyFlags = mDirtyFlags;
        mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
