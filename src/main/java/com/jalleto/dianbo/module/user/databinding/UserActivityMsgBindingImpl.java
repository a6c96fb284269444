/*
 * Implements the message-screen binding, which tracks changed variables as bits in a dirty-flag
 * long. The listener and userInfo setters set a bit, announce the property change and request a
 * rebind. executeBindings later consumes the bits under the object lock and applies only the
 * affected updates: it wraps the click listener for the title bar and four rows, and formats the
 * user info into the birthday and sex texts. The constructor maps the inflated views into an
 * array, clears their binding tags and schedules a full first pass.
 */
package com.jalleto.dianbo.module.user.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.jalleto.dianbo.module.user.BR;
import com.jalleto.dianbo.module.user.R;

public class UserActivityMsgBindingImpl extends UserActivityMsgBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    // These views are found by resource id rather than by binding tag: iv_head_image fills slot 8
    // and tv_nickname slot 9, and neither gets an expression in executeBindings.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.iv_head_image, 8);
    sViewsWithIds.put(R.id.tv_nickname, 9);
  }
  // views
  @NonNull
  private final android.widget.LinearLayout mboundView0;
  // variables
  private ViewOnClickListenerImpl mListenerOnClickComJalletoDianboModuleCommonListenerViewOnClickListener;
  /**
   * Cached adapters are retargeted on each pass, so repeated rebinds allocate no new listener
   * objects.
   */
  private OnClickListenerImpl mListenerOnClickAndroidViewViewOnClickListener;

  public UserActivityMsgBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // The array has 10 slots: 0 is the root LinearLayout, 1 to 7 are views with expressions, and 8
    // and 9 come from sViewsWithIds. The private constructor then casts each slot to its field
    // type.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
  }
  private UserActivityMsgBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (com.jalleto.dianbo.module.common.views.titlebar.CommonTitleBar) bindings[1]
        , (com.jalleto.dianbo.module.common.views.roundimage.RadiusImageView) bindings[8]
        , (android.widget.LinearLayout) bindings[6]
        , (android.widget.LinearLayout) bindings[2]
        , (android.widget.LinearLayout) bindings[3]
        , (android.widget.LinearLayout) bindings[4]
        , (android.widget.TextView) bindings[7]
        , (android.widget.TextView) bindings[9]
        , (android.widget.TextView) bindings[5]
        );
    this.commonTitleBar.setTag(null);
    this.llBirthday.setTag(null);
    this.llHeadImage.setTag(null);
    this.llNickname.setTag(null);
    this.llSex.setTag(null);
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.tvBirthday.setTag(null);
    this.tvSex.setTag(null);
    // Tagging the root with this instance lets DataBindingUtil.getBinding return it from the root
    // view later.
    setRootTag(root);
    // The dirty field starts with every bit set, but this call narrows it to 0x8. Both masks in
    // executeBindings, 0x9 and 0xa, include that bit, so the first pass updates every bound view.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      mDirtyFlags = 0x8L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      // Any set bit, including one a setter left that executeBindings has not yet consumed, means
      // a pass is still owed.
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  /**
   * Returns false for ids this layout does not declare, so generic callers can tell the value was
   * ignored. A known id given an object of the wrong type throws ClassCastException at the cast.
   */
  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    if (BR.listener == variableId) {
      setListener((com.jalleto.dianbo.module.common.listener.ViewOnClickListener) variable);
    }
    else if (BR.userInfo == variableId) {
      setUserInfo((com.jalleto.dianbo.module.common.models.UserInfo) variable);
    }
    else if (BR.viewModel == variableId) {
      setViewModel((com.jalleto.dianbo.module.user.viewmodel.UserMsgViewModel) variable);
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
      // Bit 0x1 makes the next pass redo the click wiring selected by mask 0x9.
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.listener);
    super.requestRebind();
  }
  @Override
  public void setUserInfo(@Nullable com.jalleto.dianbo.module.common.models.UserInfo UserInfo) {
    this.userInfo = UserInfo;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(BR.userInfo);
    super.requestRebind();
  }
  @Override
  public void setViewModel(@Nullable com.jalleto.dianbo.module.user.viewmodel.UserMsgViewModel ViewModel) {
    // Only stores the reference. No bit is set and no rebind is requested, and executeBindings
    // never reads viewModel, so changing it alters no view.
    this.viewModel = ViewModel;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      // Copying and then zeroing the flags inside the lock means a setter that runs during this
      // pass leaves fresh bits for the next pass.
      mDirtyFlags = 0;
    }
    // localize variables for thread safety
    com.jalleto.dianbo.module.common.listener.ViewOnClickListener listener = this.listener;
    com.jalleto.dianbo.module.common.models.UserInfo userInfo = this.userInfo;
    java.lang.String userInfoBirthString = null;
    java.lang.String userInfoGenderStrJavaLangStringUserInfoBirthJavaLangString = null;
    java.lang.String sbJavaLangStringUserInfoConstellationJavaLangString = null;
    com.jalleto.dianbo.module.user.databinding.UserActivityMsgBindingImpl.ViewOnClickListenerImpl listenerOnClickCommonTitleBarAddChildClickListenerJavaLangObjectComJalletoDianboModuleCommonListenerViewOnClickListenerAndroidUtilSparseIntArrayComJalletoDianboModuleCommonViewsTitlebarCommonTitleBarAndroidViewGroupAndroidViewViewComJalletoDianboModuleCommonListenerViewOnClickListener = null;
    com.jalleto.dianbo.module.user.databinding.UserActivityMsgBindingImpl.OnClickListenerImpl listenerOnClickComJalletoDianboModuleCommonListenerViewOnClickListenerAndroidViewViewOnClickListener = null;
    java.lang.String userInfoGenderStr = null;
    java.lang.String userInfoConstellation = null;

    // Mask 0x9 means the listener changed or everything is invalid. With a null listener both
    // locals stay null, so the title bar and rows are handed null; otherwise each cached wrapper
    // is created on first use and retargeted.
    if ((dirtyFlags & 0x9L) != 0) {

        if (listener != null) {
            // read com.jalleto.dianbo.module.user.databinding.UserActivityMsgBindingImpl.ViewOnClickListenerImpl.setValue(com.jalleto.dianbo.module.common.listener.ViewOnClickListener)
            listenerOnClickCommonTitleBarAddChildClickListenerJavaLangObjectComJalletoDianboModuleCommonListenerViewOnClickListenerAndroidUtilSparseIntArrayComJalletoDianboModuleCommonViewsTitlebarCommonTitleBarAndroidViewGroupAndroidViewViewComJalletoDianboModuleCommonListenerViewOnClickListener = (((mListenerOnClickComJalletoDianboModuleCommonListenerViewOnClickListener == null) ? (mListenerOnClickComJalletoDianboModuleCommonListenerViewOnClickListener = new ViewOnClickListenerImpl()) : mListenerOnClickComJalletoDianboModuleCommonListenerViewOnClickListener).setValue(listener));
            // read com.jalleto.dianbo.module.user.databinding.UserActivityMsgBindingImpl.OnClickListenerImpl.setValue(com.jalleto.dianbo.module.common.listener.ViewOnClickListener)
            listenerOnClickComJalletoDianboModuleCommonListenerViewOnClickListenerAndroidViewViewOnClickListener = (((mListenerOnClickAndroidViewViewOnClickListener == null) ? (mListenerOnClickAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mListenerOnClickAndroidViewViewOnClickListener).setValue(listener));
        }
    }
    // Mask 0xa means userInfo changed or everything is invalid. Birth and constellation are joined
    // by one space, so birth B and constellation C give "B C". With a null userInfo the reads are
    // skipped, Java concatenation yields "null null", and the sex text receives null.
    if ((dirtyFlags & 0xaL) != 0) {



            if (userInfo != null) {
                // read com.jalleto.dianbo.module.common.models.UserInfo::getBirth()
                userInfoBirthString = userInfo.getBirth();
                // read com.jalleto.dianbo.module.common.models.UserInfo::getGenderStr()
                userInfoGenderStr = userInfo.getGenderStr();
                // read com.jalleto.dianbo.module.common.models.UserInfo::getConstellation()
                userInfoConstellation = userInfo.getConstellation();
            }


            // read com.jalleto.dianbo.module.common.models.UserInfo.getBirth() + " "
            userInfoGenderStrJavaLangStringUserInfoBirthJavaLangString = ((userInfoBirthString) + (" "));


            // read (com.jalleto.dianbo.module.common.models.UserInfo.getBirth() + " ") + (com.jalleto.dianbo.module.common.models.UserInfo.getConstellation())
            sbJavaLangStringUserInfoConstellationJavaLangString = (((userInfoGenderStrJavaLangStringUserInfoBirthJavaLangString)) + ((userInfoConstellation)));
    }
    if ((dirtyFlags & 0x9L) != 0) {

        // The title bar takes the ViewOnClickListener wrapper, and the four rows share one
        // View.OnClickListener wrapper. Both forward to the same listener, which tells the rows
        // apart by the view passed to onClick.
        this.commonTitleBar.addChildClickListener(listenerOnClickCommonTitleBarAddChildClickListenerJavaLangObjectComJalletoDianboModuleCommonListenerViewOnClickListenerAndroidUtilSparseIntArrayComJalletoDianboModuleCommonViewsTitlebarCommonTitleBarAndroidViewGroupAndroidViewViewComJalletoDianboModuleCommonListenerViewOnClickListener);
        this.llBirthday.setOnClickListener(listenerOnClickComJalletoDianboModuleCommonListenerViewOnClickListenerAndroidViewViewOnClickListener);
        this.llHeadImage.setOnClickListener(listenerOnClickComJalletoDianboModuleCommonListenerViewOnClickListenerAndroidViewViewOnClickListener);
        this.llNickname.setOnClickListener(listenerOnClickComJalletoDianboModuleCommonListenerViewOnClickListenerAndroidViewViewOnClickListener);
        this.llSex.setOnClickListener(listenerOnClickComJalletoDianboModuleCommonListenerViewOnClickListenerAndroidViewViewOnClickListener);
    }
    if ((dirtyFlags & 0xaL) != 0) {

        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvBirthday, sbJavaLangStringUserInfoConstellationJavaLangString);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvSex, userInfoGenderStr);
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
      // Returning null for a null target means a wrapper is handed out only while it has a
      // listener to forward to.
      return value == null ? null : this;
    }
    @Override
    public void onClick(android.view.View arg0) {
      this.value.onClick(arg0);
    }
  }
  /**
   * Adapts the same listener for CommonTitleBar.addChildClickListener, which takes the module's
   * ViewOnClickListener type rather than View.OnClickListener.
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
}
