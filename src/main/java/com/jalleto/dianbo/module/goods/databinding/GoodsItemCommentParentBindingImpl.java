/*
 * Pushes a CommentInfoModel into the comment item views. The constructor maps seven views out of
 * the root and clears the binding tags on them. It then calls `invalidateAll` so that the first
 * pass binds even before any model is set. `setModel` and `invalidateAll` set bits in
 * `mDirtyFlags` under the object's lock and request a rebind. `executeBindings` later takes a copy
 * of those bits and clears them, reads every model field once, and writes the results to the
 * views.
 */
package com.jalleto.dianbo.module.goods.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.jalleto.dianbo.module.goods.BR;
import com.jalleto.dianbo.module.goods.model.CommentInfoModel;

public class GoodsItemCommentParentBindingImpl extends GoodsItemCommentParentBinding {

  @Nullable
  private static final IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = null;
  }

  // views
  @NonNull
  private final android.widget.RelativeLayout mboundView0;

  public GoodsItemCommentParentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Seven slots: index 0 is the root RelativeLayout, 1 the avatar, 2 the nickname, 3 the author
    // badge, 4 the fans badge, 5 the content and 6 the time. There are no includes and no id-only
    // views, so both lookup tables are null.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }
  private GoodsItemCommentParentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The local field count is 0 because no observable fields are watched, which is also why
    // `onFieldChange` returns false.
    super(bindingComponent, root, 0
        , (com.jalleto.dianbo.module.common.views.drawable.RoundButton) bindings[3]
        , (com.jalleto.dianbo.module.common.views.drawable.RoundButton) bindings[4]
        , (com.jalleto.dianbo.module.common.views.roundimage.RadiusImageView) bindings[1]
        , (android.widget.TextView) bindings[5]
        , (android.widget.TextView) bindings[2]
        , (android.widget.TextView) bindings[6]
        );
    // Clears the tags that `mapBindings` used to find each view, so those tags do not linger on
    // the views.
    this.btnAuthor.setTag(null);
    this.btnFans.setTag(null);
    this.icAvatar.setTag(null);
    this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.tvContent.setTag(null);
    this.tvNickname.setTag(null);
    this.tvTime.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x2 is the invalidate-all bit. `executeBindings` tests the mask 0x3, so either this bit
        // or the model bit 0x1 causes a full bind.
        mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        // Any nonzero bit means a bind has been requested but has not yet run.
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Any other id returns false, which tells the caller that this layout has no such variable.
    if (BR.model == variableId) {
      setModel((CommentInfoModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setModel(@Nullable CommentInfoModel model) {
    // The field is stored before the bit is set, so the rebind reads the new model.
    // `notifyPropertyChanged` tells listeners on BR.model about the change.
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
      // Takes the copy and resets the bits under the lock. A `setModel` that lands after this
      // point sets fresh bits and gets its own rebind, so it is not lost.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.String modelContent = null;
    int modelIsFans = 0;
    long modelTime = 0;
    int modelIsAuthor = 0;
    java.lang.String modelAvatar = null;
    java.lang.String modelNickname = null;
    com.jalleto.dianbo.module.goods.model.CommentInfoModel model = mModel;
    java.lang.String modelTimeJavaLangString = null;
    boolean modelIsAuthorInt1 = false;
    boolean modelIsFansInt1 = false;
    int modelIsFansInt1ViewVISIBLEViewGONE = 0;
    int modelIsAuthorInt1ViewVISIBLEViewGONE = 0;

    // With a null model the strings stay null and the ints stay 0. Both badges then resolve to
    // GONE, and the time text becomes `generateTimeStr(0)`.
    if ((dirtyFlags & 0x3L) != 0) {



        if (model != null) {
            // read model.isFans
            modelIsFans = model.getIsFans();
            // read model.content
            modelContent = model.getContent();
            // read model.time
            modelTime = model.getTime();
            // read model.avatar
            modelAvatar = model.getAvatar();
            // read model.nickname
            modelNickname = model.getNickname();
            // read model.isAuthor
            modelIsAuthor = model.getIsAuthor();
        }


        // read model.isFans == 1
        modelIsFansInt1 = (modelIsFans) == (1);
        // read CommonUtil.generateTimeStr(model.time)
        modelTimeJavaLangString = com.jalleto.dianbo.module.common.utils.CommonUtil.generateTimeStr(modelTime);
        // read model.isAuthor == 1
        modelIsAuthorInt1 = (modelIsAuthor) == (1);
        // These bits are set only on the local copy and record which branch each badge took: 0x20
        // or 0x10 for fans, 0x8 or 0x4 for author.
        if((dirtyFlags & 0x3L) != 0) {
            if(modelIsFansInt1) {
                    dirtyFlags |= 0x20L;
            }
            else {
                    dirtyFlags |= 0x10L;
            }
        }
        if((dirtyFlags & 0x3L) != 0) {
            if(modelIsAuthorInt1) {
                    dirtyFlags |= 0x8L;
            }
            else {
                    dirtyFlags |= 0x4L;
            }
        }


        // read model.isFans == 1 ? View.VISIBLE : View.GONE
        modelIsFansInt1ViewVISIBLEViewGONE = ((modelIsFansInt1) ? (View.VISIBLE) : (View.GONE));
        // read model.isAuthor == 1 ? View.VISIBLE : View.GONE
        modelIsAuthorInt1ViewVISIBLEViewGONE = ((modelIsAuthorInt1) ? (View.VISIBLE) : (View.GONE));
    }
    // Worked example: isAuthor 1 and isFans 0 give a VISIBLE author badge and a GONE fans badge.
    // Any value other than exactly 1, such as 2, counts as not set.
    if ((dirtyFlags & 0x3L) != 0) {

        this.btnAuthor.setVisibility(modelIsAuthorInt1ViewVISIBLEViewGONE);
        this.btnFans.setVisibility(modelIsFansInt1ViewVISIBLEViewGONE);
        // The avatar string goes through the shared image loader with 0 and false as its extra
        // arguments. The three texts go through the standard TextView adapter.
        com.jalleto.dianbo.module.common.bindingconfig.BindingConfig.loadImage(this.icAvatar, modelAvatar, 0, false);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvContent, modelContent);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvNickname, modelNickname);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTime, modelTimeJavaLangString);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): model
      flag 1 (0x2L): null
      flag 2 (0x4L): model.isAuthor == 1 ? View.VISIBLE : View.GONE
      flag 3 (0x8L): model.isAuthor == 1 ? View.VISIBLE : View.GONE
      flag 4 (0x10L): model.isFans == 1 ? View.VISIBLE : View.GONE
      flag 5 (0x20L): model.isFans == 1 ? View.VISIBLE : View.GONE
    flag mapping end*/
}
