/*
 * Implements the guide dialog binding. The listener and avatar setters store their value, set a
 * bit in mDirtyFlags and request a rebind, and executeBindings applies only the bits that changed.
 * The listener is wrapped once and shared by the accept button and the close icon. The avatar
 * string goes to BindingConfig.loadImage for the avatar view. No observables are registered, so
 * onFieldChange never asks for a rebind.
 */
package com.jalleto.dianbo.module.goods.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.jalleto.dianbo.module.common.bindingconfig.BindingConfig;
import com.jalleto.dianbo.module.common.listener.ViewOnClickListener;
import com.jalleto.dianbo.module.common.views.drawable.RoundButton;
import com.jalleto.dianbo.module.common.views.drawable.RoundLinearLayout;
import com.jalleto.dianbo.module.common.views.roundimage.RadiusImageView;
import com.jalleto.dianbo.module.goods.BR;
import com.jalleto.dianbo.module.goods.R;
import com.jalleto.dianbo.module.goods.viewmodel.GuideRequestLinkMicViewModel;

public class GoodsDialogGuideRequestLinkMicphoneBindingImpl extends GoodsDialogGuideRequestLinkMicphoneBinding  {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // Only the hint and countdown text views are found by id (slots 4 and 5); slots 0 to 3 are
    // located through layout tags.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.hint_tv, 4);
    sViewsWithIds.put(R.id.count_down_time_tv, 5);
  }

  /**
   * Root of the layout, slot 0, held here because the abstract type declares no field for it.
   */
  @NonNull
  private final RoundLinearLayout rootLayout;

  /**
   * Created on the first pass that has a listener and reused on later passes.
   */
  private OnClickListenerImpl mListenerOnClickAndroidViewViewOnClickListener;

  /**
   * Starts with every bit set, so the binding stays pending until invalidateAll narrows it to 0x8.
   */
  private long mDirtyFlags = -1L;

  public GoodsDialogGuideRequestLinkMicphoneBindingImpl(
      @Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }

  private GoodsDialogGuideRequestLinkMicphoneBindingImpl(DataBindingComponent bindingComponent,
      View root, Object[] bindings) {
    // Zero local fields, because nothing in this binding observes an observable; this matches
    // onFieldChange returning false.
    super(bindingComponent, root, 0
      , (RoundButton) bindings[3]
      , (ImageView) bindings[1]
      , (TextView) bindings[5]
      , (RadiusImageView) bindings[2]
      , (TextView) bindings[4]
      );
    // Clears the tags mapBindings used to find these views; the hint and countdown views were
    // found by id and are left alone.
    this.acceptRequestBt.setTag(null);
    this.closeIv.setTag(null);
    this.guideAvatarIv.setTag(null);
    this.rootLayout = (RoundLinearLayout) bindings[0];
    this.rootLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  public void invalidateAll() {
    synchronized(this) {
        // 0x8 is part of both masks in executeBindings, so this one bit refreshes both the
        // listeners and the avatar.
        mDirtyFlags = 8L;
    }
    requestRebind();
  }

  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
      return false;
    }
  }

  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
    if (BR.listener == variableId) {
      setListener((ViewOnClickListener) variable);
    } else if (BR.guideAvatar == variableId) {
      setGuideAvatar((String) variable);
    } else if (BR.viewModel == variableId) {
      setViewModel((GuideRequestLinkMicViewModel) variable);
    } else {
      variableSet = false;
    }
    return variableSet;
  }

  /**
   * Bit 0x1 reassigns the listener to both the accept button and the close icon on the next pass.
   */
  public void setListener(@Nullable ViewOnClickListener Listener) {
    this.mListener = Listener;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.listener);
    super.requestRebind();
  }

  /**
   * Bit 0x2 makes the next pass reload the avatar image; a null string is passed on unchanged.
   */
  public void setGuideAvatar(@Nullable String GuideAvatar) {
    this.mGuideAvatar = GuideAvatar;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(BR.guideAvatar);
    super.requestRebind();
  }

  /**
   * Only stores the reference that getViewModel returns; executeBindings reads nothing from it.
   */
  public void setViewModel(@Nullable GuideRequestLinkMicViewModel ViewModel) {
    this.mViewModel = ViewModel;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    // Copies and clears the flags under the lock, so a setter that runs during this pass leaves
    // its bit for a later pass.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    ViewOnClickListener listener = mListener;
    java.lang.String guideAvatar = mGuideAvatar;
    android.view.View.OnClickListener listenerOnClickAndroidViewViewOnClickListener = null;

    // 0x9 means the listener changed or everything was invalidated.
    if ((dirtyFlags & 0x9L) != 0) {

      if (listener != null) {
        // read listener::onClick(view)
        listenerOnClickAndroidViewViewOnClickListener = (((mListenerOnClickAndroidViewViewOnClickListener == null) ? (mListenerOnClickAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mListenerOnClickAndroidViewViewOnClickListener).setValue(listener));
      }
    }
    if ((dirtyFlags & 0x9L) != 0) {

        // Example: setGuideAvatar alone gives flags 0x2, which misses 0x9, so these listeners stay
        // as they were and only the image below is reloaded.
        this.acceptRequestBt.setOnClickListener(listenerOnClickAndroidViewViewOnClickListener);
        this.closeIv.setOnClickListener(listenerOnClickAndroidViewViewOnClickListener);
    }
    // 0xa means the avatar changed or everything was invalidated.
    if ((dirtyFlags & 0xaL) != 0) {

        BindingConfig.loadImage(this.guideAvatarIv, guideAvatar, 0, false);
    }
  }
  // Listener Stub Implementations
  public static class OnClickListenerImpl implements android.view.View.OnClickListener{
    private com.jalleto.dianbo.module.common.listener.ViewOnClickListener value;
    /**
     * Returns null for a null target, so the views get no listener rather than a wrapper around
     * null.
     */
    public OnClickListenerImpl setValue(com.jalleto.dianbo.module.common.listener.ViewOnClickListener value) {
      this.value = value;
      return value == null ? null : this;
    }
    @Override
    public void onClick(android.view.View arg0) {
      this.value.onClick(arg0);
    }
  }

  /* flag mapping
      flag 0 (0x1L): listener
      flag 1 (0x2L): guideAvatar
      flag 2 (0x4L): viewModel
      flag 3 (0x8L): null
    flag mapping end*/
}
