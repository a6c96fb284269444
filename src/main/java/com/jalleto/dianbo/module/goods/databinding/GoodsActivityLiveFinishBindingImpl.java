/*
 * Implements the live-finish binding: the constructor locates every view once, and each rebind
 * copies guide info and the click listener onto those views. Setters and observable callbacks only
 * record dirty bits in mDirtyFlags under the object lock and request a rebind. executeBindings
 * later takes and clears those bits and refreshes only the view groups whose mask matches. Guide
 * info is the one observed variable (slot 0), so its isCollection changes update the follow hint's
 * visibility. The listener is wrapped in one reused OnClickListenerImpl that four clickable views
 * share.
 */
package com.jalleto.dianbo.module.goods.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.jalleto.dianbo.module.goods.BR;
import com.jalleto.dianbo.module.goods.R;

public class GoodsActivityLiveFinishBindingImpl extends GoodsActivityLiveFinishBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views with no binding expressions still need fields, so they are found by id and placed
        // at fixed slots 9 to 11 of the bindings array; the other slots come from the views'
        // binding tags.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.live_hint_tv, 9);
        sViewsWithIds.put(R.id.guess_you_like_tv, 10);
        sViewsWithIds.put(R.id.guess_you_like_rv, 11);
    }
    @NonNull
    private final androidx.core.widget.NestedScrollView mboundView0;
    private OnClickListenerImpl mListenerImpl;

    public GoodsActivityLiveFinishBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Twelve slots: indices 0 to 8 hold tagged views and indices 9 to 11 are filled from
        // sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private GoodsActivityLiveFinishBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Array slots map to constructor parameters by position, e.g. slot 3 becomes nickNameTv
        // and slot 2 becomes liveAvatarIm. The 1 reserves one observable slot, which guide info
        // uses.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[8]
            , (android.widget.ImageView) bindings[1]
            , (com.jalleto.dianbo.module.common.views.drawable.RoundButton) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (com.jalleto.dianbo.module.common.views.drawable.RoundButton) bindings[7]
            , (androidx.recyclerview.widget.RecyclerView) bindings[11]
            , (android.widget.TextView) bindings[10]
            , (com.jalleto.dianbo.module.common.views.roundimage.RadiusImageView) bindings[2]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[3]
            );
        // Clears the lookup tags on the mapped views now that each view is held in a field.
        this.businessCatTv.setTag(null);
        this.changeBatchTv.setTag(null);
        this.closeIv.setTag(null);
        this.followBt.setTag(null);
        this.followHintTv.setTag(null);
        this.goodsShelfRb.setTag(null);
        this.liveAvatarIm.setTag(null);
        this.mboundView0 = (androidx.core.widget.NestedScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.nickNameTv.setTag(null);
        // Marks the root so the binding can later be found from the view; the full invalidation
        // then queues the first bind.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x10 is part of every mask tested in executeBindings (0x19, 0x11, 0x12), so
                // this single bit refreshes every view group. Assigning it also replaces the
                // all-ones starting value.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a change that has not yet reached the views.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Dispatches by BR id and returns false for an id this layout does not declare. A value of
        // the wrong type throws ClassCastException at the cast.
        boolean variableSet = true;
        if (BR.guideInfo == variableId) {
            setGuideInfo((com.jalleto.dianbo.module.goods.model.SalesmanInfoModel) variable);
        }
        else if (BR.listener == variableId) {
            setListener((com.jalleto.dianbo.module.common.listener.ViewOnClickListener) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((com.jalleto.dianbo.module.goods.viewmodel.LiveFinishViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setGuideInfo(@Nullable com.jalleto.dianbo.module.goods.model.SalesmanInfoModel GuideInfo) {
        // Moves observation slot 0 from the previous guide info to the new one, or to nothing when
        // null, so property notifications reach onFieldChange.
        updateRegistration(0, GuideInfo);
        this.mGuideInfo = GuideInfo;
        synchronized(this) {
            // Bit 0x1 falls in both masks 0x11 and 0x19, so it covers the nickname, tag text,
            // avatar and follow hint visibility.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.guideInfo);
        super.requestRebind();
    }
    public void setListener(@Nullable com.jalleto.dianbo.module.common.listener.ViewOnClickListener Listener) {
        // The listener is not observed; only bit 0x2 is set, and that bit refreshes just the four
        // click listeners.
        this.mListener = Listener;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.listener);
        super.requestRebind();
    }
    public void setViewModel(@Nullable com.jalleto.dianbo.module.goods.viewmodel.LiveFinishViewModel ViewModel) {
        // Only stores the view model: no dirty bit, notification or rebind follows, and no
        // expression in executeBindings reads it.
        this.mViewModel = ViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the one registered in setGuideInfo; any other id falls through and returns
        // false.
        switch (localFieldId) {
            case 0 :
                return onChangeGuideInfo((com.jalleto.dianbo.module.goods.model.SalesmanInfoModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeGuideInfo(com.jalleto.dianbo.module.goods.model.SalesmanInfoModel GuideInfo, int fieldId) {
        // A whole-object change marks every guide-derived binding dirty.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        // An isCollection change sets only 0x8, which lies in mask 0x19 but not 0x11, so only the
        // follow hint visibility is recomputed. Notifications for any other single field return
        // false and leave the views as they are.
        if (fieldId == BR.isCollection) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the pending bits inside the lock, so a change that arrives during this
        // pass stays recorded for the next rebind.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String guideInfoImpressionTagStr = null;
        java.lang.String guideInfoNickname = null;
        int guideInfoIsCollectionViewGONEViewVISIBLE = 0;
        int guideInfoIsCollection = 0;
        java.lang.String guideInfoAvatar = null;
        boolean guideInfoIsCollectionInt1 = false;
        com.jalleto.dianbo.module.goods.model.SalesmanInfoModel guideInfo = mGuideInfo;
        com.jalleto.dianbo.module.common.listener.ViewOnClickListener listener = mListener;

        // isCollection equal to 1 gives 8 (View.GONE), which hides followHintTv. A value of 0, any
        // other value, or a null guide info gives 0 (View.VISIBLE).
        if ((dirtyFlags & 0x19L) != 0) {

                if (guideInfo != null) {
                    // read guideInfo.isCollection
                    guideInfoIsCollection = guideInfo.getIsCollection();
                }
                // read guideInfo.isCollection == 1 ? true : false
                guideInfoIsCollectionInt1 = (guideInfoIsCollection) == (1) ? true : false;
                if ((dirtyFlags & 0x19L) != 0) {
                    if(guideInfoIsCollectionInt1) {
                            dirtyFlags |= 0x40L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                    }
                }

                // read guideInfo.isCollection == 1 ? true : false ? 8 : 0
                guideInfoIsCollectionViewGONEViewVISIBLE = ((guideInfoIsCollectionInt1) ? (8) : (0));
        }
        // With a null guide info the three strings stay null and are passed on as null to the text
        // views and to the avatar load.
        if ((dirtyFlags & 0x11L) != 0) {

                if (guideInfo != null) {
                    // read guideInfo.impressionTagStr
                    guideInfoImpressionTagStr = guideInfo.getImpressionTagStr();
                    // read guideInfo.nickname
                    guideInfoNickname = guideInfo.getNickname();
                    // read guideInfo.avatar
                    guideInfoAvatar = guideInfo.getAvatar();
                }
        }
        android.view.View.OnClickListener listenerOnClickAndroidViewViewOnClickListener = null;
        if ((dirtyFlags & 0x12L) != 0) {

                // The wrapper is created once and gets its target replaced on each change. When
                // the listener is null the local stays null, and the four views have their click
                // listeners set to null.
                if (listener != null) {
                    // read listener::onClick
                    listenerOnClickAndroidViewViewOnClickListener = (((mListenerImpl == null) ? (mListenerImpl = new OnClickListenerImpl()) : mListenerImpl).setValue(listener));
                }
        }
        int guideInfoHeadPortrait = 0;
        // The common default user icon resource goes to loadImage together with the avatar each
        // time guide info fields change.
        if ((dirtyFlags & 0x11L) != 0) {

                // read com.jalleto.dianbo.module.common.R.drawable.user_icon_default
                guideInfoHeadPortrait = com.jalleto.dianbo.module.common.R.drawable.user_icon_default;
        }
        if ((dirtyFlags & 0x12L) != 0) {

            this.changeBatchTv.setOnClickListener(listenerOnClickAndroidViewViewOnClickListener);
            this.closeIv.setOnClickListener(listenerOnClickAndroidViewViewOnClickListener);
            this.followBt.setOnClickListener(listenerOnClickAndroidViewViewOnClickListener);
            this.goodsShelfRb.setOnClickListener(listenerOnClickAndroidViewViewOnClickListener);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            this.followHintTv.setVisibility(guideInfoIsCollectionViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0x11L) != 0) {

            TextViewBindingAdapter.setText(this.businessCatTv, guideInfoImpressionTagStr);
            com.jalleto.dianbo.module.common.bindingconfig.BindingConfig.loadImage(this.liveAvatarIm, guideInfoAvatar, guideInfoHeadPortrait, false);
            TextViewBindingAdapter.setText(this.nickNameTv, guideInfoNickname);
        }
    }
    /**
     * Adapts the module's ViewOnClickListener to Android's View.OnClickListener by forwarding each
     * click, with the clicked view, to the stored target.
     */
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.jalleto.dianbo.module.common.listener.ViewOnClickListener value;
        public OnClickListenerImpl setValue(com.jalleto.dianbo.module.common.listener.ViewOnClickListener value) {
            this.value = value;
            // Returning null for a null target lets the caller clear the view listeners instead of
            // installing a wrapper with nothing behind it.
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
        flag 0 (0x1L): guideInfo
        flag 1 (0x2L): listener
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): guideInfo.isCollection
        flag 4 (0x10L): null
        flag 5 (0x20L): guideInfo.isCollection == 1 ? true : false ? 8 : 0 (false)
        flag 6 (0x40L): guideInfo.isCollection == 1 ? true : false ? 8 : 0 (true)
    flag mapping end*/
}
