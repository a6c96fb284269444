/*
 * Binds a TemplateModel and a click listener onto three RadiusImageView items under a LinearLayout
 * root. The first image gets the full template height, and the other two each get half of what
 * remains after a 7-dip amount is taken away. Setters mark bits in mDirtyFlags and request a
 * rebind. executeBindings then takes and clears those bits, derives the heights and image URLs
 * from the model, and writes them with each item as the view tag. One cached OnClickListenerImpl
 * wrapping the listener is attached to all three views.
 */
package com.jalleto.dianbo.module.goods.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.jalleto.dianbo.module.common.utils.UIUtil;
import com.jalleto.dianbo.module.common.views.roundimage.RadiusImageView;
import com.jalleto.dianbo.module.goods.BR;
import com.jalleto.dianbo.module.goods.model.TemplateItemModel;
import com.jalleto.dianbo.module.goods.model.TemplateModel;

public class GoodsItemHomeTemplate4BindingImpl extends GoodsItemHomeTemplate4Binding {
  /**
   * Both are null, so mapBindings is given no included layouts and no id-to-index table.
   */
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = null;
  }

  // views
  @NonNull
  private final LinearLayout mboundView0;

  // variables
  private OnClickListenerImpl mListenerOnClickAndroidViewViewOnClickListener;

  public GoodsItemHomeTemplate4BindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Four mapped slots: the root LinearLayout at index 0 and the three image views at 1 to 3.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }

  private GoodsItemHomeTemplate4BindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0, (RadiusImageView) bindings[1], (RadiusImageView) bindings[2], (RadiusImageView) bindings[3]);
    // Clearing the tags after mapping leaves each view's tag free for the TemplateItemModel that
    // executeBindings stores there.
    this.item1Iv.setTag(null);
    this.item2Iv.setTag(null);
    this.item3Iv.setTag(null);
    this.mboundView0 = (LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    // Forces the first pass to bind both images and clicks before any setter runs.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // 0x4 matches both the 0x5 and 0x6 masks, so this one bit makes every branch of
      // executeBindings run.
      mDirtyFlags = 0x4L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      // True while any set bit still awaits executeBindings.
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    // Returns true only for the listener and model ids; other ids are ignored and reported as
    // false.
    boolean variableSet = true;
    if (BR.listener == variableId) {
      setListener((com.jalleto.dianbo.module.common.listener.ViewOnClickListener) variable);
    } else if (BR.model == variableId) {
      setModel((TemplateModel) variable);
    } else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setListener(
      @Nullable com.jalleto.dianbo.module.common.listener.ViewOnClickListener Listener) {
    this.mListener = Listener;
    synchronized (this) {
      // 0x1 & 0x6 == 0, so a listener change leaves images, heights and tags alone.
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.listener);
    super.requestRebind();
  }

  @Override
  public void setModel(@Nullable TemplateModel Model) {
    this.mModel = Model;
    synchronized (this) {
      // 0x2 & 0x5 == 0, so a model change leaves the click listeners alone.
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(BR.model);
    super.requestRebind();
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    // A setter that runs during this pass sets new bits for the next pass instead of being cleared
    // here.
    synchronized (this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    com.jalleto.dianbo.module.common.listener.ViewOnClickListener listener = mListener;
    TemplateModel model = mModel;
    android.view.View.OnClickListener androidViewViewOnClickListenerInListener1 = null;
    int modelGetTemplateItemHeightMinusUIUtilDip2pxInt7 = 0;
    java.lang.String modelItemIndex0ImgUrl = null;
    TemplateItemModel modelItemIndex2 = null;
    java.lang.String modelItemIndex2ImgUrl = null;
    int divide2Int2 = 0;
    TemplateItemModel modelItemIndex0 = null;
    int modelTemplateItemHeight = 0;
    java.lang.String modelItemIndex1ImgUrl = null;
    TemplateItemModel modelItemIndex1 = null;
    java.util.List<TemplateItemModel> modelItems = null;

    if ((dirtyFlags & 0x5L) != 0) {

      // A null listener leaves the local null, so all three views get setOnClickListener(null).
      if (listener != null) {
        // read listener::onClick
        androidViewViewOnClickListenerInListener1 = (((mListenerOnClickAndroidViewViewOnClickListener
            == null) ? (mListenerOnClickAndroidViewViewOnClickListener =
            new OnClickListenerImpl()) : mListenerOnClickAndroidViewViewOnClickListener).setValue(
            listener));
      }
    }
    // The smaller height is the template height minus the value UIUtil.dip2px returns for 7.0f,
    // halved with integer division. With a height of 300 and dip2px giving 21, item2Iv and item3Iv
    // each get (300 - 21) / 2 = 139.
    if ((dirtyFlags & 0x6L) != 0) {

      // With a null model the height stays 0, so the smaller views get (0 - dip2px(7.0f)) / 2
      // rather than 0, and all items and URLs stay null.
      if (model != null) {
        // read model.templateItemHeight
        modelTemplateItemHeight = model.getTemplateItemHeight();
        // read model.items
        modelItems = model.getItems();
      }
      // read model.templateItemHeight - UIUtil.dip2px(7.0f)
      modelGetTemplateItemHeightMinusUIUtilDip2pxInt7 = modelTemplateItemHeight - (UIUtil.dip2px(7.0f));
      // getFromList yields null past the end of the list, so with fewer than three items the later
      // slots get a null tag and URL.
      if (modelItems != null) {
        // read model.items.get(0)
        modelItemIndex0 = getFromList(modelItems, 0);
        // read model.items.get(2)
        modelItemIndex2 = getFromList(modelItems, 2);
        // read model.items.get(1)
        modelItemIndex1 = getFromList(modelItems, 1);
      }
      // read (model.templateItemHeight - UIUtil.dip2px(7.0f)) / 2
      divide2Int2 = modelGetTemplateItemHeightMinusUIUtilDip2pxInt7 / 2;
      if (modelItemIndex0 != null) {
        // read model.items.get(0).imgUrl
        modelItemIndex0ImgUrl = modelItemIndex0.getImgUrl();
      }
      if (modelItemIndex2 != null) {
        // read model.items.get(2).imgUrl
        modelItemIndex2ImgUrl = modelItemIndex2.getImgUrl();
      }
      if (modelItemIndex1 != null) {
        // read model.items.get(1).imgUrl
        modelItemIndex1ImgUrl = modelItemIndex1.getImgUrl();
      }
    }
    if ((dirtyFlags & 0x5L) != 0) {

      // All three views share one wrapper, or null when no listener is set.
      this.item1Iv.setOnClickListener(androidViewViewOnClickListenerInListener1);
      this.item2Iv.setOnClickListener(androidViewViewOnClickListenerInListener1);
      this.item3Iv.setOnClickListener(androidViewViewOnClickListenerInListener1);
    }
    // item1Iv gets the full height; item2Iv and item3Iv both get the halved value.
    if ((dirtyFlags & 0x6L) != 0) {

      this.item1Iv.setTag(modelItemIndex0);
      com.jalleto.dianbo.module.common.bindingconfig.BindingConfig.setHeight(this.item1Iv, modelTemplateItemHeight);
      com.jalleto.dianbo.module.common.bindingconfig.BindingConfig.loadImage(this.item1Iv, modelItemIndex0ImgUrl, 0, false);
      this.item2Iv.setTag(modelItemIndex1);
      com.jalleto.dianbo.module.common.bindingconfig.BindingConfig.setHeight(this.item2Iv, divide2Int2);
      com.jalleto.dianbo.module.common.bindingconfig.BindingConfig.loadImage(this.item2Iv, modelItemIndex1ImgUrl, 0, false);
      this.item3Iv.setTag(modelItemIndex2);
      com.jalleto.dianbo.module.common.bindingconfig.BindingConfig.setHeight(this.item3Iv, divide2Int2);
      com.jalleto.dianbo.module.common.bindingconfig.BindingConfig.loadImage(this.item3Iv, modelItemIndex2ImgUrl, 0, false);
    }
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observable fields are registered, so this never asks for a rebind.
    return false;
  }

  // Listener Stub Implementations
  public static class OnClickListenerImpl implements android.view.View.OnClickListener {
    private com.jalleto.dianbo.module.common.listener.ViewOnClickListener value;

    public OnClickListenerImpl setValue(
        com.jalleto.dianbo.module.common.listener.ViewOnClickListener value) {
      // Returns null for a null target, so no empty wrapper is ever attached; otherwise it returns
      // this reused instance.
      this.value = value;
      return value == null ? null : this;
    }

    @Override
    public void onClick(android.view.View arg0) {
      // Passes the clicked view through, so its tag identifies which TemplateItemModel was tapped.
      this.value.onClick(arg0);
    }
  }
  // dirty flag
  private long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): listener
      flag 1 (0x2L): model
      flag 2 (0x4L): null
  flag mapping end*/
}
