/*
 * Fills the shopping-guide info dialog from a salesman model and a click listener. Setters record
 * which input changed as bits in mDirtyFlags and request a rebind: 0x1 for a replaced model or all
 * fields, 0x2 for the listener, 0x8 for follow state and 0x10 for full invalidation.
 * executeBindings later snapshots the mask and updates only the views whose inputs changed. The
 * model is observed at registration slot 0, so its property notifications come back through
 * onFieldChange into the same mask. Five action text views share one reusable click adapter that
 * forwards to the listener.
 */
package com.jalleto.dianbo.module.goods.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.jalleto.dianbo.module.goods.BR;
import com.jalleto.dianbo.module.goods.R;

public class GoodsDialogLiveShoppingguideInfoBindingImpl extends GoodsDialogLiveShoppingguideInfoBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Ids without expressions get slots 10 to 17, after the root in 0 and the nine tagged
        // views in 1 to 9, so the array needs 18 entries.
        sViewsWithIds.put(R.id.line, 10);
        sViewsWithIds.put(R.id.rl_top_info, 11);
        sViewsWithIds.put(R.id.view_line, 12);
        sViewsWithIds.put(R.id.rl_top_center, 13);
        sViewsWithIds.put(R.id.video_refresh_rv, 14);
        sViewsWithIds.put(R.id.ll_bottom, 15);
        sViewsWithIds.put(R.id.vertical_line1, 16);
        sViewsWithIds.put(R.id.vertical_line2, 17);
    }
    // views
    @NonNull
    private final com.jalleto.dianbo.module.common.views.drawable.RoundRelativeLayout mboundView1;
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    // listeners
    private OnClickListenerImpl mListenerOnClickAndroidViewViewOnClickListener;
    private long mDirtyFlags = -1L;

    public GoodsDialogLiveShoppingguideInfoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private GoodsDialogLiveShoppingguideInfoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observable slots; only the salesman model occupies one.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[7]
            , (android.view.View) bindings[10]
            , (com.jalleto.dianbo.module.common.views.roundimage.RadiusImageView) bindings[2]
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[4]
            , (android.widget.RelativeLayout) bindings[13]
            , (com.jalleto.dianbo.module.common.views.drawable.RoundRelativeLayout) bindings[11]
            , (android.widget.TextView) bindings[3]
            , (com.jalleto.dianbo.module.common.views.roundimage.RadiusImageView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.view.View) bindings[16]
            , (android.view.View) bindings[17]
            , (com.jalleto.dianbo.module.common.views.BaseRefreshAutoLoadMoreRecyclerView) bindings[14]
            , (android.view.View) bindings[12]
            );
        // Tags marked these views for lookup by mapBindings and are cleared once the references
        // are held.
        this.followOperationTv.setTag(null);
        this.goodsShelfTv.setTag(null);
        this.liveAvatarIv.setTag(null);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (com.jalleto.dianbo.module.common.views.drawable.RoundRelativeLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.privateMessageTv.setTag(null);
        this.reportTv.setTag(null);
        this.shieldTv.setTag(null);
        this.topAvatarIv.setTag(null);
        this.topNameTv.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is included in every mask tested in executeBindings (0x12, 0x19, 0x11), so
                // an invalidation refreshes the click handlers, the follow text, the avatars and
                // the name.
                mDirtyFlags = 0x10L;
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
        else if (BR.viewModel == variableId) {
            setViewModel((com.jalleto.dianbo.module.goods.viewmodel.ShoppingGuideInfoViewModel) variable);
        }
        else {
            // Unknown ids return false, so a caller can tell the variable does not belong to this
            // layout.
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
        // Moves the change observer from the old model to the new one at slot 0, so later
        // notifications from the old model no longer reach this binding.
        updateRegistration(0, SalesmanInfo);
        this.mSalesmanInfo = SalesmanInfo;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.salesmanInfo);
        super.requestRebind();
    }
    public void setViewModel(@Nullable com.jalleto.dianbo.module.goods.viewmodel.ShoppingGuideInfoViewModel ViewModel) {
        // Only stores the value; no expression in executeBindings reads it, so no dirty bit is
        // set.
        this.mViewModel = ViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeSalesmanInfo((com.jalleto.dianbo.module.goods.model.SalesmanInfoModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeSalesmanInfo(com.jalleto.dianbo.module.goods.model.SalesmanInfoModel SalesmanInfo, int fieldId) {
        // BR._all means any property may have changed, so it is treated like a replaced model and
        // refreshes the avatars, the name and the follow state.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == BR.isCollection) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        // Changes to other properties return false and trigger no rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The mask is taken and zeroed under the lock, so bits set by setters during this pass
        // land in the next pass rather than being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String salesmanInfoAvatar = null;
        java.lang.String salesmanInfoNickname = null;
        int salesmanInfoIsCollection = 0;
        int followOperationTvAndroidColorRed = 0;
        // Fields are read once into locals, so the whole pass uses one consistent listener and
        // model.
        com.jalleto.dianbo.module.common.listener.ViewOnClickListener listener = mListener;
        java.lang.String followOperationTvAndroidStringGoodsAddFollowFollowOperationTvAndroidStringGoodsUnfollow = null;
        boolean isCollectionBoolean1 = false;
        com.jalleto.dianbo.module.goods.model.SalesmanInfoModel salesmanInfo = mSalesmanInfo;
        boolean salesmanInfoIsCollectionInt1 = false;
        android.view.View.OnClickListener listenerOnClickAndroidViewViewOnClickListener = null;

        // Runs on a listener change (0x2) or an invalidation (0x10). With a null listener the
        // adapter reference stays null, so the click handlers set below are cleared.
        if ((dirtyFlags & 0x12L) != 0) {



                // One adapter instance is reused and pointed at each new listener, instead of a
                // new one being created on every pass.
                if (listener != null) {
                    // read listener::onClick
                    listenerOnClickAndroidViewViewOnClickListener = (((mListenerOnClickAndroidViewViewOnClickListener == null) ? (mListenerOnClickAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mListenerOnClickAndroidViewViewOnClickListener).setValue(listener));
                }
        }
        if ((dirtyFlags & 0x19L) != 0) {


                // Avatar and nickname are read only when the model itself changed, while
                // isCollection is read under any bit of 0x19. A null model yields 0, which counts
                // as not followed.
                if ((dirtyFlags & 0x11L) != 0 && salesmanInfo != null) {
                    // read salesmanInfo.avatar
                    salesmanInfoAvatar = salesmanInfo.getAvatar();
                    // read salesmanInfo.nickname
                    salesmanInfoNickname = salesmanInfo.getNickname();
                }
                // read salesmanInfo.isCollection
                salesmanInfoIsCollection = (salesmanInfo != null) ? salesmanInfo.getIsCollection() : 0;


                // read salesmanInfo.isCollection == 1
                salesmanInfoIsCollectionInt1 = (salesmanInfoIsCollection) == (1);
            if((dirtyFlags & 0x19L) != 0) {
                if(salesmanInfoIsCollectionInt1) {
                        dirtyFlags |= 0x40L;
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x20L;
                        dirtyFlags |= 0x80L;
                }
            }


                // read salesmanInfo.isCollection == 1 ? @string/goods_unfollow : @string/goods_add_follow
                followOperationTvAndroidStringGoodsAddFollowFollowOperationTvAndroidStringGoodsUnfollow = ((salesmanInfoIsCollectionInt1) ? (followOperationTv.getResources().getString(R.string.goods_unfollow)) : (followOperationTv.getResources().getString(R.string.goods_add_follow)));
                // read salesmanInfo.isCollection == 1 ? @color/common_desc_color : @color/red
                isCollectionBoolean1 = salesmanInfoIsCollectionInt1;
                // Example: isCollection 1 gives goods_unfollow in common_desc_color; 0, 2 or a
                // null model give goods_add_follow in red.
                followOperationTvAndroidColorRed = ((isCollectionBoolean1) ? (getColorFromResource(followOperationTv, R.color.common_desc_color)) : (getColorFromResource(followOperationTv, R.color.red)));
        }
        if ((dirtyFlags & 0x12L) != 0) {

            // All five action views share the same adapter; the listener receives the clicked
            // view, which lets it tell them apart.
            this.followOperationTv.setOnClickListener(listenerOnClickAndroidViewViewOnClickListener);
            this.goodsShelfTv.setOnClickListener(listenerOnClickAndroidViewViewOnClickListener);
            this.privateMessageTv.setOnClickListener(listenerOnClickAndroidViewViewOnClickListener);
            this.reportTv.setOnClickListener(listenerOnClickAndroidViewViewOnClickListener);
            this.shieldTv.setOnClickListener(listenerOnClickAndroidViewViewOnClickListener);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.followOperationTv, followOperationTvAndroidStringGoodsAddFollowFollowOperationTvAndroidStringGoodsUnfollow);
            this.followOperationTv.setTextColor(followOperationTvAndroidColorRed);
        }
        // Runs only for a replaced model or an invalidation. A null model passes null to both
        // avatar loads and to the name, and both avatar views load the same URL.
        if ((dirtyFlags & 0x11L) != 0) {

            com.jalleto.dianbo.module.common.bindingconfig.BindingConfig.loadImage(this.liveAvatarIv, salesmanInfoAvatar, 0, false);
            com.jalleto.dianbo.module.common.bindingconfig.BindingConfig.loadImage(this.topAvatarIv, salesmanInfoAvatar, 0, false);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.topNameTv, salesmanInfoNickname);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        /**
         * The listener that clicks are forwarded to; setValue replaces it on each pass where the
         * listener is non-null.
         */
        private com.jalleto.dianbo.module.common.listener.ViewOnClickListener value;
        public OnClickListenerImpl setValue(com.jalleto.dianbo.module.common.listener.ViewOnClickListener value) {
            this.value = value;
            // Returning null for a null listener lets the result go straight to
            // setOnClickListener, which then clears the handlers.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards the click, with the clicked view, to the current listener.
            this.value.onClick(arg0); 
        }
    }
}
