/*
 * Binds the user-center screen's views to a click listener and a UserInfo, and applies changes
 * later through a bit mask of dirty flags. The constructor resolves every view from one mapped
 * array, clears their tags and marks everything dirty. Setters record the new value, set a bit and
 * request a rebind; executeBindings then snapshots and clears the mask and reapplies only the
 * groups whose bits are set. One cached OnClickListenerImpl forwards clicks from all clickable
 * views to the current listener. The mask is only read and written under the instance lock, so a
 * setter running during a binding pass cannot lose its bit.
 */
package com.jalleto.dianbo.module.user.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.jalleto.dianbo.module.user.BR;
import com.jalleto.dianbo.module.user.R;

public class UserCenterFragmentBindingImpl extends UserCenterFragmentBinding  {

    /**
     * Null because this layout binds no included layouts.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps view ids to slots 18 through 29 of the bindings array; the views in slots 0 to 17 are
     * found by their binding tags instead, which is why the constructor clears tags on exactly
     * those.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.smart_refresh_layout, 18);
        sViewsWithIds.put(R.id.riv_headimage, 19);
        sViewsWithIds.put(R.id.tv_money, 20);
        sViewsWithIds.put(R.id.rb_no_pay_order, 21);
        sViewsWithIds.put(R.id.rb_no_verify_order, 22);
        sViewsWithIds.put(R.id.rb_no_shipments_order, 23);
        sViewsWithIds.put(R.id.rb_shipments_order, 24);
        sViewsWithIds.put(R.id.rb_refund_order, 25);
        sViewsWithIds.put(R.id.tv__my_evaluation_lable, 26);
        sViewsWithIds.put(R.id.rl_review, 27);
        sViewsWithIds.put(R.id.tv_number_evaluation_hint, 28);
        sViewsWithIds.put(R.id.tv_follow_number, 29);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // variables
    private com.jalleto.dianbo.module.user.databinding.UserCenterFragmentBindingImpl.OnClickListenerImpl mListenerOnClickAndroidViewViewOnClickListener;

    public UserCenterFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 30 is the slot count: slots 0 to 17 for tagged views plus the twelve id-mapped ones.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 30, sIncludes, sViewsWithIds));
    }
    private UserCenterFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each slot is cast to its view type and passed in the order of the superclass
        // constructor's parameters, so a slot paired with the wrong parameter would fail as a
        // ClassCastException or land in the wrong field; the 0 means no observable fields are
        // watched.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[9]
            , (com.jalleto.dianbo.module.common.views.drawable.RoundButton) bindings[21]
            , (com.jalleto.dianbo.module.common.views.drawable.RoundButton) bindings[23]
            , (com.jalleto.dianbo.module.common.views.drawable.RoundButton) bindings[22]
            , (com.jalleto.dianbo.module.common.views.drawable.RoundButton) bindings[25]
            , (com.jalleto.dianbo.module.common.views.drawable.RoundButton) bindings[24]
            , (com.jalleto.dianbo.module.common.views.roundimage.RadiusImageView) bindings[19]
            , (android.widget.RelativeLayout) bindings[27]
            , (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[18]
            , (android.widget.TextView) bindings[29]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[2]
            , (com.jalleto.dianbo.module.common.views.DrawableCenterTextView) bindings[3]
            );
        // Each tag-located view has its tag cleared once mapping is done, so it no longer carries
        // the binding marker.
        this.llAllOrder.setTag(null);
        this.llBooked.setTag(null);
        this.llEvaluate.setTag(null);
        this.llMyAddressManage.setTag(null);
        this.llMyFollow.setTag(null);
        this.llMyInvitation.setTag(null);
        this.llMyWallet.setTag(null);
        this.llMyWalletNumber.setTag(null);
        this.llReturnRequest.setTag(null);
        this.llUserMsg.setTag(null);
        this.llWaitDeliver.setTag(null);
        this.llWaitPay.setTag(null);
        this.llWaitReceived.setTag(null);
        // Slot 0 holds the root LinearLayout, which this class keeps privately.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvSet.setTag(null);
        this.tvTel.setTag(null);
        this.tvUserName.setTag(null);
        this.userLevel.setTag(null);
        // Stores this binding on the root view so it can be looked up from that view later.
        setRootTag(root);
        // Forces the first pass to apply both the listener group and the user group, even while
        // both variables are still null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwriting rather than OR-ing is enough: 0x10 alone matches both masks tested
                // in executeBindings (0x11 and 0x12), so every group is redone. It also replaces
                // the all-bits-set start value of mDirtyFlags.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    /**
     * True while any bit is set, that is, from a setter or invalidateAll until the next
     * executeBindings clears the mask.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Routes a variable by its BR id to the typed setter; the cast throws ClassCastException for
     * an object of another type, and an unknown id returns false without storing anything.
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
        else if (BR.userCenterModel == variableId) {
            setUserCenterModel((com.jalleto.dianbo.module.user.models.UserCenterModel) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((com.jalleto.dianbo.module.user.viewmodel.UserCenterViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the listener, sets bit 0x1 and schedules a rebind, so the views only get the new
     * listener when executeBindings runs, not when this returns.
     */
    public void setListener(@Nullable com.jalleto.dianbo.module.common.listener.ViewOnClickListener Listener) {
        this.mListener = Listener;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.listener);
        super.requestRebind();
    }
    public void setUserInfo(@Nullable com.jalleto.dianbo.module.common.models.UserInfo UserInfo) {
        this.mUserInfo = UserInfo;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.userInfo);
        super.requestRebind();
    }
    /**
     * Only stores the model: no dirty bit is set, no rebind is requested, and executeBindings
     * never reads this field, so no view changes.
     */
    public void setUserCenterModel(@Nullable com.jalleto.dianbo.module.user.models.UserCenterModel UserCenterModel) {
        this.mUserCenterModel = UserCenterModel;
    }
    /**
     * Like setUserCenterModel, this only stores the value.
     */
    public void setViewModel(@Nullable com.jalleto.dianbo.module.user.viewmodel.UserCenterViewModel ViewModel) {
        this.mViewModel = ViewModel;
    }

    /**
     * Always false because no observable fields are registered, so no field change ever marks
     * anything dirty.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing the mask in one locked step means a setter that runs during this
        // pass sets a fresh bit for the next pass instead of having it wiped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.jalleto.dianbo.module.common.listener.ViewOnClickListener listener = mListener;
        java.lang.String userInfoNickname = null;
        com.jalleto.dianbo.module.common.models.UserInfo userInfo = mUserInfo;
        com.jalleto.dianbo.module.user.databinding.UserCenterFragmentBindingImpl.OnClickListenerImpl listenerOnClickAndroidViewViewOnClickListener = null;
        android.graphics.drawable.Drawable commonUtilGetUserLevelLeftUserInfoLevel = null;
        java.lang.String userInfoLevel = null;
        android.graphics.drawable.Drawable commonUtilGetUserLevelBgUserInfoLevel = null;
        // Stays 0 when userInfo is null, so the level views are still rendered for level 0.
        int userInfoLevel1 = 0;

        // 0x11 matches bit 0x1 (listener) or 0x10 (invalidate all); with a null listener the local
        // stays null, and the views below get a null click listener.
        if ((dirtyFlags & 0x11L) != 0) {
                // Only a non-null listener gets the stub, which is created once, kept in the field
                // and re-pointed with setValue on later passes, so all views share one object.
                if (listener != null) {
                    // read listener::onClick, reusing the cached stub
                    listenerOnClickAndroidViewViewOnClickListener = (((mListenerOnClickAndroidViewViewOnClickListener == null) ? (mListenerOnClickAndroidViewViewOnClickListener = new com.jalleto.dianbo.module.user.databinding.UserCenterFragmentBindingImpl.OnClickListenerImpl()) : mListenerOnClickAndroidViewViewOnClickListener).setValue(listener));
                }
        }
        // 0x12 matches bit 0x2 (userInfo) or 0x10. With level 3, the label text becomes "3" and
        // both CommonUtil lookups receive 3; with userInfo null, the nickname is null and the
        // lookups receive 0 with text "0".
        if ((dirtyFlags & 0x12L) != 0) {
                if (userInfo != null) {
                    // read userInfo.nickname
                    userInfoNickname = userInfo.getNickname();
                    // read userInfo.level
                    userInfoLevel1 = userInfo.getLevel();
                }


                // read CommonUtil.getUserLevelLeft(userInfo.level)
                commonUtilGetUserLevelLeftUserInfoLevel = com.jalleto.dianbo.module.common.utils.CommonUtil.getUserLevelLeft(userInfoLevel1);
                // read String.valueOf(userInfo.level)
                userInfoLevel = java.lang.String.valueOf(userInfoLevel1);
                // read CommonUtil.getUserLevelBg(userInfo.level)
                commonUtilGetUserLevelBgUserInfoLevel = com.jalleto.dianbo.module.common.utils.CommonUtil.getUserLevelBg(userInfoLevel1);
        }
        // Uses the same mask as the stub lookup above, so the stub and the views it is attached to
        // always change in the same pass.
        if ((dirtyFlags & 0x11L) != 0) {

            this.llAllOrder.setOnClickListener(listenerOnClickAndroidViewViewOnClickListener);
            this.llBooked.setOnClickListener(listenerOnClickAndroidViewViewOnClickListener);
            this.llEvaluate.setOnClickListener(listenerOnClickAndroidViewViewOnClickListener);
            this.llMyAddressManage.setOnClickListener(listenerOnClickAndroidViewViewOnClickListener);
            this.llMyFollow.setOnClickListener(listenerOnClickAndroidViewViewOnClickListener);
            this.llMyInvitation.setOnClickListener(listenerOnClickAndroidViewViewOnClickListener);
            this.llMyWallet.setOnClickListener(listenerOnClickAndroidViewViewOnClickListener);
            this.llMyWalletNumber.setOnClickListener(listenerOnClickAndroidViewViewOnClickListener);
            this.llReturnRequest.setOnClickListener(listenerOnClickAndroidViewViewOnClickListener);
            this.llUserMsg.setOnClickListener(listenerOnClickAndroidViewViewOnClickListener);
            this.llWaitDeliver.setOnClickListener(listenerOnClickAndroidViewViewOnClickListener);
            this.llWaitPay.setOnClickListener(listenerOnClickAndroidViewViewOnClickListener);
            this.llWaitReceived.setOnClickListener(listenerOnClickAndroidViewViewOnClickListener);
            this.tvSet.setOnClickListener(listenerOnClickAndroidViewViewOnClickListener);
            this.tvTel.setOnClickListener(listenerOnClickAndroidViewViewOnClickListener);
            this.userLevel.setOnClickListener(listenerOnClickAndroidViewViewOnClickListener);
        }
        // The name text and the level view's background, left drawable and text are set together
        // from the values computed above.
        if ((dirtyFlags & 0x12L) != 0) {

            this.tvUserName.setText(userInfoNickname);
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.userLevel, commonUtilGetUserLevelBgUserInfoLevel);
            androidx.databinding.adapters.TextViewBindingAdapter.setDrawableLeft(this.userLevel, commonUtilGetUserLevelLeftUserInfoLevel);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.userLevel, userInfoLevel);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        /**
         * The listener that clicks are forwarded to; each binding pass replaces it through
         * setValue.
         */
        private com.jalleto.dianbo.module.common.listener.ViewOnClickListener value;
        public OnClickListenerImpl setValue(com.jalleto.dianbo.module.common.listener.ViewOnClickListener value) {
            this.value = value;
            // Returning null for a null listener lets the caller assign a null click listener
            // instead of a stub with nothing to call.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Passes the clicked view through unchanged, so the single listener receives clicks
            // from every bound view with the clicked view as its argument.
            this.value.onClick(arg0);
        }
    }
	// dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        0x1L: listener
        0x2L: userInfo
        0x10L: invalidate all
    flag mapping end*/
}
