/*
 * Keeps the pk live-info item's views in step with a listener and a SalesmanInfoModel. Each setter
 * records its input as a bit in mDirtyFlags and asks for a rebind. executeBindings later takes and
 * clears those bits under the object lock and rewrites only the views whose inputs are marked. The
 * model is also observed in local slot 0, so its change notifications reach the same bit mask
 * through onFieldChange. Bit 0x8 stands for a full refresh and is part of every mask that
 * executeBindings tests.
 */
package com.jalleto.dianbo.module.goods.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.jalleto.dianbo.module.goods.BR;

public class GoodsItemLivePkLiveinfoBindingImpl extends GoodsItemLivePkLiveinfoBinding {

    /**
     * Both stay null: the layout has no included layouts, and every bound view is reached through
     * its binding tag rather than by id.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
            /**
             * Created on the first non-null listener and reused afterwards, so a rebind retargets
             * it instead of allocating a new adapter.
             */
            private OnClickListenerImpl listenerImpl;

    public GoodsItemLivePkLiveinfoBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    /**
     * Slot order comes from the layout tags: 0 is the root layout, 1 the avatar, 2 the name text
     * and 3 the follow button. The 1 passed up is the single observable slot.
     */
    private GoodsItemLivePkLiveinfoBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (com.jalleto.dianbo.module.common.views.drawable.RoundButton) bindings[3]
            , (com.jalleto.dianbo.module.common.views.drawable.RoundLinearLayout) bindings[0]
            , (android.widget.TextView) bindings[2]
            , (com.jalleto.dianbo.module.common.views.roundimage.RadiusImageView) bindings[1]
            );
        this.followAnotherLiveBt.setTag(null);
        this.pkLiveInfoLayout.setTag(null);
        this.pkLiveNameTv.setTag(null);
        this.pkLiverAvatarIv.setTag(null);
        // Tagging the root with this binding lets later bind or lookup calls on that view return
        // this instance.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment rather than OR is enough, because 0x8 lies inside every mask
                // tested later (0xa, 0xd, 0x9), so any earlier bits would add nothing.
                mDirtyFlags = 0x8L;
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
        if (BR.listener == variableId) {
            setListener((com.jalleto.dianbo.module.common.listener.ViewOnClickListener) variable);
        }
        else if (BR.salesmanInfo == variableId) {
            setSalesmanInfo((com.jalleto.dianbo.module.goods.model.SalesmanInfoModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setListener(@Nullable com.jalleto.dianbo.module.common.listener.ViewOnClickListener Listener) {
        this.mListener = Listener;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.listener);
        super.requestRebind();
    }
    public void setSalesmanInfo(@Nullable com.jalleto.dianbo.module.goods.model.SalesmanInfoModel SalesmanInfo) {
        // Puts the new model in observable slot 0 in place of the previous one, so its
        // notifications reach onFieldChange with localFieldId 0.
        updateRegistration(0, SalesmanInfo);
        this.mSalesmanInfo = SalesmanInfo;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.salesmanInfo);
        super.requestRebind();
    }

    /**
     * Returning true tells the base class to schedule a rebind for the bit just set; false leaves
     * the views as they are.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeSalesmanInfo((com.jalleto.dianbo.module.goods.model.SalesmanInfoModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeSalesmanInfo(com.jalleto.dianbo.module.goods.model.SalesmanInfoModel SalesmanInfo, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == BR.isCollection) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and clearing the bits in one locked step means that a setter running during
        // binding marks a new pass instead of having its bit erased.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.jalleto.dianbo.module.common.listener.ViewOnClickListener Listener = mListener;
        com.jalleto.dianbo.module.goods.model.SalesmanInfoModel SalesmanInfo = mSalesmanInfo;
        java.lang.String SalesmanInfoAvatar = null;
        int AndroidxDatabindingViewDataBindingSafeUnboxFollowAnotherLiveBtIsCollectionFollowAnotherLiveBtAndroidPnewImplListenerFollowAnotherLiveBtAndroidVISIBLEAndroidxDatabindingViewDataBindingSafeUnboxFollowAnotherLiveBtIsCollectionFollowAnotherLiveBtAndroidPnewImplListenerFollowAnotherLiveBtAndroidGONE = 0;
        boolean SalesmanInfoIsCollectionInt1 = false;
        int SalesmanInfoIsCollection = 0;
        java.lang.String SalesmanInfoLimitNickname = null;
        android.view.View.OnClickListener AndroidxDatabindingViewDataBindingSafeUnboxFollowAnotherLiveBtIsCollectionFollowAnotherLiveBtAndroidPnewImplListenerFollowAnotherLiveBtAndroidVISIBLE = null;

        // With a null listener the local stays null, and the follow button ends up with no click
        // listener.
        if ((dirtyFlags & 0xaL) != 0) {



                if (Listener != null) {
                    // read Listener::onClick
                    AndroidxDatabindingViewDataBindingSafeUnboxFollowAnotherLiveBtIsCollectionFollowAnotherLiveBtAndroidPnewImplListenerFollowAnotherLiveBtAndroidVISIBLE = (((listenerImpl) == null) ? (listenerImpl = new OnClickListenerImpl()) : listenerImpl).setValue(Listener);
            }
        }
        // Example: isCollection 1 gives View.GONE and hides the follow button; 0 or any other
        // value gives View.VISIBLE.
        if ((dirtyFlags & 0xdL) != 0) {



                // A null model leaves isCollection at 0, so the button shows, and avatar and
                // nickname stay null.
                if (SalesmanInfo != null) {
                    // Avatar and nickname are read only when the model itself changed or
                    // everything was invalidated, not on a bare isCollection change.
                    if ((dirtyFlags & 0x9L) != 0) {
                        // read SalesmanInfo.avatar
                        SalesmanInfoAvatar = SalesmanInfo.getAvatar();
                        // read SalesmanInfo.limitNickname
                        SalesmanInfoLimitNickname = SalesmanInfo.getLimitNickname();
                    }
                    // read SalesmanInfo.isCollection
                    SalesmanInfoIsCollection = SalesmanInfo.getIsCollection();
                }


                // read SalesmanInfoIsCollection==1
                SalesmanInfoIsCollectionInt1 = (SalesmanInfoIsCollection)==(1);
            if((dirtyFlags & 0xdL) != 0) {
                if(SalesmanInfoIsCollectionInt1) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
                // read (SalesmanInfo.isCollection==1)? View.GONE : View.VISIBLE
                AndroidxDatabindingViewDataBindingSafeUnboxFollowAnotherLiveBtIsCollectionFollowAnotherLiveBtAndroidPnewImplListenerFollowAnotherLiveBtAndroidVISIBLEAndroidxDatabindingViewDataBindingSafeUnboxFollowAnotherLiveBtIsCollectionFollowAnotherLiveBtAndroidPnewImplListenerFollowAnotherLiveBtAndroidGONE = ((SalesmanInfoIsCollectionInt1) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        if ((dirtyFlags & 0xaL) != 0) {

            this.followAnotherLiveBt.setOnClickListener(AndroidxDatabindingViewDataBindingSafeUnboxFollowAnotherLiveBtIsCollectionFollowAnotherLiveBtAndroidPnewImplListenerFollowAnotherLiveBtAndroidVISIBLE);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            this.followAnotherLiveBt.setVisibility(AndroidxDatabindingViewDataBindingSafeUnboxFollowAnotherLiveBtIsCollectionFollowAnotherLiveBtAndroidPnewImplListenerFollowAnotherLiveBtAndroidVISIBLEAndroidxDatabindingViewDataBindingSafeUnboxFollowAnotherLiveBtIsCollectionFollowAnotherLiveBtAndroidPnewImplListenerFollowAnotherLiveBtAndroidGONE);
        }
        if ((dirtyFlags & 0x9L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.pkLiveNameTv, SalesmanInfoLimitNickname);
            com.jalleto.dianbo.module.common.bindingconfig.BindingConfig.loadImage(this.pkLiverAvatarIv, SalesmanInfoAvatar, 0, false);
        }
    }
    /**
     * Adapts ViewOnClickListener to View.OnClickListener. setValue returns null for a null target,
     * so the view gets no listener rather than one that would forward to null.
     */
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.jalleto.dianbo.module.common.listener.ViewOnClickListener value;
        public OnClickListenerImpl setValue(com.jalleto.dianbo.module.common.listener.ViewOnClickListener value) {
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
    /* flag mapping
        flag 0 (0x1L): salesmanInfo
        flag 1 (0x2L): listener
        flag 2 (0x4L): isCollection
        flag 3 (0x8L): null
        flag 4 (0x10L): (SalesmanInfo.isCollection==1)? View.GONE : View.VISIBLE
        flag 5 (0x20L): (SalesmanInfo.isCollection==1)? View.GONE : View.VISIBLE
    flag mapping end*/
}
