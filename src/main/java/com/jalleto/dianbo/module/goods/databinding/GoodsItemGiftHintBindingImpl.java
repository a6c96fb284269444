/*
 * Pushes a GiftModel into the gift hint views. The constructor maps seven slots and clears their
 * tags, then calls `invalidateAll` so that the first pass binds. `setModel` sets bit 0x1 and
 * `invalidateAll` sets 0x2, each under the lock, and both request a rebind. `executeBindings`
 * copies and clears the bits, reads the model's five strings, formats the message from a string
 * resource, and writes everything to the views.
 */
package com.jalleto.dianbo.module.goods.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.jalleto.dianbo.module.goods.BR;
import com.jalleto.dianbo.module.goods.R;
import com.jalleto.dianbo.module.goods.model.GiftModel;

public class GoodsItemGiftHintBindingImpl extends GoodsItemGiftHintBinding {

  @Nullable
  private static final IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    // `ll_Content` has no expression, so it is found by id and placed in slot 6. The other views
    // are found through their binding tags.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.ll_Content, 6);
  }

  // views
  @NonNull
  private final android.widget.LinearLayout mboundView0;

  public GoodsItemGiftHintBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Slot 0 is the root LinearLayout, 1 the avatar, 2 the user name, 3 the message, 4 the gift
    // image, 5 the count and 6 the container.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }
  private GoodsItemGiftHintBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (com.jalleto.dianbo.module.common.views.roundimage.RadiusImageView) bindings[1]
        , (android.widget.TextView) bindings[5]
        , (android.widget.ImageView) bindings[4]
        , (android.widget.LinearLayout) bindings[6]
        , (android.widget.TextView) bindings[3]
        , (android.widget.TextView) bindings[2]
        );
    // `llContent` is missing from these tag resets because it was found by id, not by tag.
    this.crvheadimage.setTag(null);
    this.giftNum.setTag(null);
    this.ivgift.setTag(null);
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.tvMessage.setTag(null);
    this.tvUserName.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x2 is invalidate-all. Together with the model bit 0x1 it makes up the 0x3 mask tested
        // in `executeBindings`.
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
    // Only BR.model is accepted. Any other id returns false.
    if (BR.model == variableId) {
      setModel((GiftModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setModel(@Nullable GiftModel model) {
    // Stored before flagging so the rebind reads this model. The notification then reaches
    // listeners on BR.model.
    this.mModel = model;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.model);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Copy and reset under the lock, so a `setModel` arriving later schedules its own pass.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.String modelImg = null;
    com.jalleto.dianbo.module.goods.model.GiftModel model = mModel;
    java.lang.String modelUserName = null;
    java.lang.String modelName = null;
    java.lang.String modelGiftNum = null;
    java.lang.String modelUserAvatar = null;
    java.lang.String tvMessageGoodsSendGiftHintFormatModelName = null;

    // With a null model all five strings stay null. The message is still built from
    // goods_send_gift_hint_format, with a null name as its argument.
    if ((dirtyFlags & 0x3L) != 0) {



        if (model != null) {
            // read model.img
            modelImg = model.getImg();
            // read model.userName
            modelUserName = model.getUserName();
            // read model.name
            modelName = model.getName();
            // read model.giftNum
            modelGiftNum = model.getGiftNum();
            // read model.userAvatar
            modelUserAvatar = model.getUserAvatar();
        }


        // read @string/goods_send_gift_hint_format
        tvMessageGoodsSendGiftHintFormatModelName = tvMessage.getResources().getString(R.string.goods_send_gift_hint_format, modelName);
    }
    if ((dirtyFlags & 0x3L) != 0) {

        // Both images go through the shared loader with 0 and false as extra arguments. The gift
        // count is a String, so it is set as text directly.
        com.jalleto.dianbo.module.common.bindingconfig.BindingConfig.loadImage(this.crvheadimage, modelUserAvatar, 0, false);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.giftNum, modelGiftNum);
        com.jalleto.dianbo.module.common.bindingconfig.BindingConfig.loadImage(this.ivgift, modelImg, 0, false);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvMessage, tvMessageGoodsSendGiftHintFormatModelName);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvUserName, modelUserName);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): model
      flag 1 (0x2L): null
    flag mapping end*/
}
