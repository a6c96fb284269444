/*
 * Concrete binding for the live-info header. It maps the inflated views and keeps one dirty bit
 * per input. In executeBindings it turns the salesman model, the click listener and the
 * isGoodsVideo flag into text, visibility, top margin, image loading and click handlers. Setters
 * and model property callbacks only set bits and request a rebind; executeBindings later snapshots
 * and clears the bits under the object lock and updates only the views whose inputs changed. Bit
 * 0x20, set by invalidateAll, is in every mask, so a full invalidation refreshes every view.
 */
package com.jalleto.dianbo.module.goods.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.jalleto.dianbo.module.common.utils.StatusBarUtil;
import com.jalleto.dianbo.module.common.utils.UIUtil;
import com.jalleto.dianbo.module.goods.BR;
import com.jalleto.dianbo.module.goods.R;

public class GoodsItemLiveLiveinfoBindingImpl extends GoodsItemLiveLiveinfoBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Only the barrier gets an id-based slot (index 6); slots 0 to 5 have no entry here, so
        // mapBindings finds those views by their binding tags.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.name_barrier, 6);
    }
    private com.jalleto.dianbo.module.goods.databinding.GoodsItemLiveLiveinfoBindingImpl.OnClickListenerImpl mListenerOnClickAndroidViewViewOnClickListener;
    /**
     * Starts with every bit set; the constructor's invalidateAll then replaces this with 0x20.
     */
    private long mDirtyFlags = -1L;

    public GoodsItemLiveLiveinfoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots: the six tagged views at 0 to 5 plus the barrier at 6.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private GoodsItemLiveLiveinfoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 1 local field, matching the single observed variable (SalesmanInfo at id 0); each
        // array index must match the slot mapBindings filled for that view.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[4]
            , (com.jalleto.dianbo.module.common.views.drawable.RoundButton) bindings[5]
            , (com.jalleto.dianbo.module.common.views.drawable.RoundTextView) bindings[2]
            , (com.jalleto.dianbo.module.common.views.drawable.RoundConstraintLayout) bindings[0]
            , (android.widget.TextView) bindings[3]
            , (com.jalleto.dianbo.module.common.views.roundimage.RadiusImageView) bindings[1]
            , (androidx.constraintlayout.widget.Barrier) bindings[6]
            );
        // Clears the binding tags that mapBindings used to locate these views.
        this.businessTypeTv.setTag(null);
        this.followBt.setTag(null);
        this.guideShortVideoNumTv.setTag(null);
        this.headLayout.setTag(null);
        this.liveNameTv.setTag(null);
        this.liverAvatarIv.setTag(null);
        // root tag
        setRootTag(root);
        // Schedules the first full bind; until it runs, hasPendingBindings returns true.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: 0x20 is part of every mask tested in executeBindings,
                // so this one bit refreshes all views.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reads under the same lock the setters and executeBindings use, so a bit set on
            // another thread is seen here.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.listener == variableId) {
            setListener((com.jalleto.dianbo.module.common.listener.ViewOnClickListener) variable);
        }
        else if (BR.salesmanInfo == variableId) {
            setSalesmanInfo((com.jalleto.dianbo.module.goods.model.SalesmanInfoModel) variable);
        }
        else if (BR.isGoodsVideo == variableId) {
            setIsGoodsVideo((Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setListener(@Nullable com.jalleto.dianbo.module.common.listener.ViewOnClickListener Listener) {
        // The field is written before the dirty bit, so the next executeBindings reads the new
        // listener.
        this.mListener = Listener;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.listener);
        super.requestRebind();
    }
    public void setSalesmanInfo(@Nullable com.jalleto.dianbo.module.goods.model.SalesmanInfoModel SalesmanInfo) {
        // Moves the property-change registration at local id 0 from the previous model to this
        // one, so later changes on the new model arrive in onFieldChange.
        updateRegistration(0, SalesmanInfo);
        this.mSalesmanInfo = SalesmanInfo;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.salesmanInfo);
        super.requestRebind();
    }
    public void setIsGoodsVideo(@Nullable Boolean IsGoodsVideo) {
        this.mIsGoodsVideo = IsGoodsVideo;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.isGoodsVideo);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        case 0 :
            return onChangeSalesmanInfo((com.jalleto.dianbo.module.goods.model.SalesmanInfoModel) object, fieldId);
        }
        return false;
    }
    /**
     * Maps a property change to a narrower bit: BR._all marks the whole model (0x1), streetAddress
     * only the business text (0x8), and isCollection only the follow button visibility (0x10). Any
     * other property, such as nickname or video count, returns false, so those views stay as they
     * are until setSalesmanInfo or a BR._all notification.
     */
    private boolean onChangeSalesmanInfo(com.jalleto.dianbo.module.goods.model.SalesmanInfoModel SalesmanInfo, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == BR.streetAddress) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == BR.isCollection) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshots and clears the bits in one locked step, so a setter called during this pass
        // sets fresh bits and triggers another rebind instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Variables are copied to locals once so the whole pass works from one consistent set of
        // values.
        com.jalleto.dianbo.module.common.listener.ViewOnClickListener Listener = mListener;
        com.jalleto.dianbo.module.goods.model.SalesmanInfoModel SalesmanInfo = mSalesmanInfo;
        Boolean IsGoodsVideo = mIsGoodsVideo;
        android.view.View.OnClickListener androidViewViewOnClickListener = null;
        java.lang.String salesmanInfoAvatar = null;
        java.lang.String salesmanInfoNickname = null;
        java.lang.String salesmanInfoStreetAddress = null;
        java.lang.String stringValueOfSalesmanInfoNewSmallVideoNum = null;
        int salesmanInfoNewSmallVideoNum = 0;
        boolean salesmanInfoNewSmallVideoNumInt0 = false;
        int salesmanInfoNewSmallVideoNumInt0ViewGONEViewVISIBLE = 0;
        int salesmanInfoIsCollection = 0;
        boolean salesmanInfoIsCollectionInt1 = false;
        int salesmanInfoIsCollectionInt1ViewGONEViewVISIBLE = 0;
        boolean androidxDatabindingViewDataBindingSafeUnboxIsGoodsVideo = false;
        int isGoodsVideoViewGONEViewVISIBLE = 0;
        int isGoodsVideoTopMargin = 0;

        // Runs when the listener changed or on full invalidation; one cached OnClickListenerImpl
        // is reused and repointed at the new listener, and a null listener leaves
        // androidViewViewOnClickListener null.
        if ((dirtyFlags & 0x22L) != 0) {

                if (Listener != null) {
                    // read listener::onClick
                    androidViewViewOnClickListener = (((mListenerOnClickAndroidViewViewOnClickListener == null) ? (mListenerOnClickAndroidViewViewOnClickListener = new com.jalleto.dianbo.module.goods.databinding.GoodsItemLiveLiveinfoBindingImpl.OnClickListenerImpl()) : mListenerOnClickAndroidViewViewOnClickListener).setValue(Listener));
                }
        }
        // 0x39 joins the model bit, both model property bits and full invalidation, so any
        // model-related change enters; the inner masks narrow which values are read.
        if ((dirtyFlags & 0x39L) != 0) {

            // Entered only when the model itself was replaced or on full invalidation. A null
            // model leaves avatar and nickname null and the count at 0. Example: newSmallVideoNum
            // 3 gives text "3" and VISIBLE, while 0 gives text "0" and GONE.
            if ((dirtyFlags & 0x21L) != 0) {

                    if (SalesmanInfo != null) {
                        // read SalesmanInfo.avatar
                        salesmanInfoAvatar = SalesmanInfo.getAvatar();
                        // read SalesmanInfo.nickname
                        salesmanInfoNickname = SalesmanInfo.getNickname();
                        // read SalesmanInfo.newSmallVideoNum
                        salesmanInfoNewSmallVideoNum = SalesmanInfo.getNewSmallVideoNum();
                    }

                    // read SalesmanInfo.newSmallVideoNum == 0
                    salesmanInfoNewSmallVideoNumInt0 = (salesmanInfoNewSmallVideoNum) == (0);
                    // read String.valueOf(SalesmanInfo.newSmallVideoNum)
                    stringValueOfSalesmanInfoNewSmallVideoNum = java.lang.String.valueOf(salesmanInfoNewSmallVideoNum);
                if((dirtyFlags & 0x21L) != 0) {
                    if(salesmanInfoNewSmallVideoNumInt0) {
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                    }
                }

                    // read (SalesmanInfo.newSmallVideoNum == 0) ? View.GONE : View.VISIBLE
                    salesmanInfoNewSmallVideoNumInt0ViewGONEViewVISIBLE = ((salesmanInfoNewSmallVideoNumInt0) ? (View.GONE) : (View.VISIBLE));
            }
            // Also entered on an isCollection change (0x10); isCollection 1 hides the follow
            // button, and any other value, including 0 from a null model, shows it.
            if ((dirtyFlags & 0x31L) != 0) {

                    if (SalesmanInfo != null) {
                        // read SalesmanInfo.isCollection
                        salesmanInfoIsCollection = SalesmanInfo.getIsCollection();
                    }

                    // read SalesmanInfo.isCollection == 1
                    salesmanInfoIsCollectionInt1 = (salesmanInfoIsCollection) == (1);
                if((dirtyFlags & 0x31L) != 0) {
                    if(salesmanInfoIsCollectionInt1) {
                            dirtyFlags |= 0x200L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                    }
                }

                    // read (SalesmanInfo.isCollection == 1) ? View.GONE : View.VISIBLE
                    salesmanInfoIsCollectionInt1ViewGONEViewVISIBLE = ((salesmanInfoIsCollectionInt1) ? (View.GONE) : (View.VISIBLE));
            }
            // Also entered on a streetAddress change (0x8); with a null model the text becomes
            // null.
            if ((dirtyFlags & 0x29L) != 0) {

                    if (SalesmanInfo != null) {
                        // read SalesmanInfo.streetAddress
                        salesmanInfoStreetAddress = SalesmanInfo.getStreetAddress();
                    }
            }
        }
        // safeUnbox turns a null Boolean into false. True gives a top margin of dip2px(10) and
        // hides businessTypeTv. False adds the status bar height and shows businessTypeTv; for
        // example, a 72 px status bar with dip2px(10) returning 30 gives 102 px.
        if ((dirtyFlags & 0x24L) != 0) {

                // read isGoodsVideo == true
                androidxDatabindingViewDataBindingSafeUnboxIsGoodsVideo = ViewDataBinding.safeUnbox(IsGoodsVideo);
            if((dirtyFlags & 0x24L) != 0) {
                if(androidxDatabindingViewDataBindingSafeUnboxIsGoodsVideo) {
                        dirtyFlags |= 0x800L | 0x2000L;
                }
                else {
                        dirtyFlags |= 0x400L | 0x1000L;
                }
            }

                // read isGoodsVideo ? dip2px(10) : statusBarHeight + dip2px(10)
                isGoodsVideoTopMargin = ((androidxDatabindingViewDataBindingSafeUnboxIsGoodsVideo) ? (UIUtil.dip2px(10.0f)) : (StatusBarUtil.getStatusBarHeight() + UIUtil.dip2px(10.0f)));
                // read isGoodsVideo ? View.GONE : View.VISIBLE
                isGoodsVideoViewGONEViewVISIBLE = ((androidxDatabindingViewDataBindingSafeUnboxIsGoodsVideo) ? (View.GONE) : (View.VISIBLE));
        }
        // Text and visibility of businessTypeTv come from different inputs and are applied under
        // separate masks, so a streetAddress change leaves visibility untouched.
        if ((dirtyFlags & 0x29L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.businessTypeTv, salesmanInfoStreetAddress);
        }
        // Skipped unless isGoodsVideo changed or all bits were set, so model updates do not
        // recompute the margin.
        if ((dirtyFlags & 0x24L) != 0) {

            this.businessTypeTv.setVisibility(isGoodsVideoViewGONEViewVISIBLE);
            com.jalleto.dianbo.module.common.bindingconfig.BindingConfig.setTopMargin(this.headLayout, isGoodsVideoTopMargin);
        }
        // Both views share one listener instance; a null value removes their click handlers.
        if ((dirtyFlags & 0x22L) != 0) {

            this.followBt.setOnClickListener(androidViewViewOnClickListener);
            this.liverAvatarIv.setOnClickListener(androidViewViewOnClickListener);
        }
        // Runs on model replacement, an isCollection change or full invalidation.
        if ((dirtyFlags & 0x31L) != 0) {

            this.followBt.setVisibility(salesmanInfoIsCollectionInt1ViewGONEViewVISIBLE);
        }
        // Only a model replacement or full invalidation refreshes these four views; the count text
        // is set even when that view is hidden.
        if ((dirtyFlags & 0x21L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.guideShortVideoNumTv, stringValueOfSalesmanInfoNewSmallVideoNum);
            this.guideShortVideoNumTv.setVisibility(salesmanInfoNewSmallVideoNumInt0ViewGONEViewVISIBLE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.liveNameTv, salesmanInfoNickname);
            com.jalleto.dianbo.module.common.bindingconfig.BindingConfig.loadImage(this.liverAvatarIv, salesmanInfoAvatar, 0, false);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        /**
         * The ViewOnClickListener that clicks are forwarded to; setValue replaces it in place when
         * the binding's listener changes.
         */
        private com.jalleto.dianbo.module.common.listener.ViewOnClickListener value;
        /**
         * Returns this for a non-null value and null otherwise, so the caller can pass the result
         * straight to setOnClickListener.
         */
        public OnClickListenerImpl setValue(com.jalleto.dianbo.module.common.listener.ViewOnClickListener value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Passes the clicked view on unchanged; value is set before this instance is handed to
            // any view.
            this.value.onClick(arg0); 
        }
    }

    /* flag mapping
        flag 0 (0x1L): salesmanInfo
        flag 1 (0x2L): listener
        flag 2 (0x4L): isGoodsVideo
        flag 3 (0x8L): salesmanInfo.streetAddress
        flag 4 (0x10L): salesmanInfo.isCollection
        flag 5 (0x20L): null
        flag 6 (0x40L): (SalesmanInfo.newSmallVideoNum == 0) ? View.GONE : View.VISIBLE
        flag 7 (0x80L): (SalesmanInfo.newSmallVideoNum == 0) ? View.GONE : View.VISIBLE
        flag 8 (0x100L): (SalesmanInfo.isCollection == 1) ? View.GONE : View.VISIBLE
        flag 9 (0x200L): (SalesmanInfo.isCollection == 1) ? View.GONE : View.VISIBLE
        flag 10 (0x400L): isGoodsVideo ? View.GONE : View.VISIBLE
        flag 11 (0x800L): isGoodsVideo ? View.GONE : View.VISIBLE
        flag 12 (0x1000L): isGoodsVideo ? dip2px(10) : statusBarHeight + dip2px(10)
        flag 13 (0x2000L): isGoodsVideo ? dip2px(10) : statusBarHeight + dip2px(10)
    flag mapping end
    */
}
