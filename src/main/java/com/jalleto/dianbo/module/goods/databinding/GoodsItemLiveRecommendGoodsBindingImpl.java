/*
 * Fills a recommended-goods item from a GoodsModel, a Boolean shop-info flag and one click
 * listener. Setters mark bits in mDirtyFlags (0x1 model, 0x2 listener, 0x4 flag) and request a
 * rebind. executeBindings takes and clears the bits under the lock and rewrites only the views
 * whose mask matches; the 0x8 bit from invalidateAll lies inside every mask. The model sits in
 * observable slot 0, but only a whole-object notification marks it dirty. One listener adapter is
 * attached to the buy button, the goods image and the shop button.
 */
package com.jalleto.dianbo.module.goods.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.jalleto.dianbo.module.common.views.drawable.RoundConstraintLayout;
import com.jalleto.dianbo.module.goods.BR;

public class GoodsItemLiveRecommendGoodsBindingImpl extends GoodsItemLiveRecommendGoodsBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    /**
     * The root layout has no public field in the parent class, so it is kept here only to clear
     * its tag.
     */
    @NonNull
    private final RoundConstraintLayout mboundView0;
            /**
             * Created lazily on the first non-null listener and then reused, so each rebind just
             * retargets it.
             */
            private OnClickListenerImpl listenerImpl;

    public GoodsItemLiveRecommendGoodsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Eight slots are mapped from binding tags; there are no includes or id-only views, so
        // sIncludes and sViewsWithIds stay null.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    /**
     * Slot order is 0 root, 1 shop button, 2 image, 3 new-user tag, 4 name, 5 price, 6 goods
     * new-user tag, 7 buy button. This differs from the parameter order, so each cast pairs a slot
     * with its own field.
     */
    private GoodsItemLiveRecommendGoodsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (com.jalleto.dianbo.module.common.views.drawable.RoundButton) bindings[7]
            , (com.jalleto.dianbo.module.common.views.roundimage.RadiusImageView) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (com.jalleto.dianbo.module.common.views.drawable.RoundTextView) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (com.jalleto.dianbo.module.common.views.drawable.RoundTextView) bindings[3]
            , (com.jalleto.dianbo.module.common.views.drawable.RoundButton) bindings[1]
            );
        this.buyBt.setTag(null);
        this.goodsImageIv.setTag(null);
        this.goodsNameIv.setTag(null);
        this.goodsNewUserTagTv.setTag(null);
        this.goodsPriceIv.setTag(null);
        this.mboundView0 = (com.jalleto.dianbo.module.common.views.drawable.RoundConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.newUserTagTv.setTag(null);
        this.shopInfoTv.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 lies inside all three masks tested later (0xa, 0xc, 0x9), so assigning it
                // alone refreshes every view.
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
        // Dispatches by BR id to the matching setter. An unknown id returns false, and a value of
        // the wrong type fails at the cast.
        boolean variableSet = true;
        if (BR.listener == variableId) {
            setListener((com.jalleto.dianbo.module.common.listener.ViewOnClickListener) variable);
        }
        else if (BR.showShopInfo == variableId) {
            setShowShopInfo((java.lang.Boolean) variable);
        }
        else if (BR.goodsModel == variableId) {
            setGoodsModel((com.jalleto.dianbo.module.common.models.GoodsModel) variable);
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
    /**
     * Only bit 0x4 is set, so a flag change touches the shop button's visibility alone.
     */
    public void setShowShopInfo(@Nullable java.lang.Boolean ShowShopInfo) {
        this.mShowShopInfo = ShowShopInfo;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.showShopInfo);
        super.requestRebind();
    }
    public void setGoodsModel(@Nullable com.jalleto.dianbo.module.common.models.GoodsModel GoodsModel) {
        // Moves observation slot 0 to the new model so that its notifications reach onFieldChange.
        updateRegistration(0, GoodsModel);
        this.mGoodsModel = GoodsModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.goodsModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeGoodsModel((com.jalleto.dianbo.module.common.models.GoodsModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeGoodsModel(com.jalleto.dianbo.module.common.models.GoodsModel GoodsModel, int fieldId) {
        // Only BR._all marks the model dirty. A single-property notification returns false and
        // leaves the views unchanged until the model is set again or notifies for all fields.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshotting and clearing in one step keeps any bits set by a concurrent setter for the
        // next pass instead of losing them.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.jalleto.dianbo.module.common.listener.ViewOnClickListener Listener = mListener;
        java.lang.Boolean showShopInfo = mShowShopInfo;
        com.jalleto.dianbo.module.common.models.GoodsModel goodsModel = mGoodsModel;
        int showShopInfoViewVISIBLEShowShopInfoViewGONE = 0;
        int goodsModelIsShowNewUserActivityViewVISIBLEGoodsModelIsShowNewUserActivityViewGONE = 0;
        java.lang.String stringPriceFormatGoodsModelPriceInt0 = null;
        java.lang.String goodsModelCoverUrl = null;
        java.lang.String goodsModelGoodsName = null;
        boolean goodsModelIsShowNewUserActivity = false;
        com.jalleto.dianbo.module.goods.databinding.GoodsItemLiveRecommendGoodsBindingImpl.OnClickListenerImpl AndroidxDatabindingViewDataBindingSafeUnboxShowShopInfoShopInfoTvAndroidPshopInfoTvImplListenerBuyBtAndroidPbuyBtImplListenerShopInfoTvAndroidPshopInfoTvImplListener = null;
        boolean AndroidxDatabindingViewDataBindingSafeUnboxShowShopInfo = false;
        int goodsModelPrice = 0;

        // Runs for a new listener or a full refresh. A null listener leaves the local null, and
        // all three views lose their click listener.
        if ((dirtyFlags & 0xaL) != 0) {



                if (Listener != null) {
                    // read Listener::onClick
                    AndroidxDatabindingViewDataBindingSafeUnboxShowShopInfoShopInfoTvAndroidPshopInfoTvImplListenerBuyBtAndroidPbuyBtImplListenerShopInfoTvAndroidPshopInfoTvImplListener = (((listenerImpl) == null) ? (listenerImpl = new OnClickListenerImpl()) : listenerImpl).setValue(Listener);
            }
        }
        // Example: showShopInfo true gives View.VISIBLE; false gives View.GONE, and so does null,
        // which safeUnbox turns into false.
        if ((dirtyFlags & 0xcL) != 0) {



                // read androidx.databinding.ViewDataBinding.safeUnbox(ShowShopInfo)
                AndroidxDatabindingViewDataBindingSafeUnboxShowShopInfo = androidx.databinding.ViewDataBinding.safeUnbox(showShopInfo);
            if((dirtyFlags & 0xcL) != 0) {
                if(AndroidxDatabindingViewDataBindingSafeUnboxShowShopInfo) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }
                // read androidx.databinding.ViewDataBinding.safeUnbox(ShowShopInfo)? View.VISIBLE : View.GONE
                showShopInfoViewVISIBLEShowShopInfoViewGONE = ((AndroidxDatabindingViewDataBindingSafeUnboxShowShopInfo) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // Model-derived values are computed only for mask 0x9, that is, when the model was
        // replaced, notified for all fields, or everything was invalidated.
        if ((dirtyFlags & 0x9L) != 0) {



                // A null model leaves name and cover null, price 0 and the new-user flag false, so
                // both new-user tags are GONE.
                if (goodsModel != null) {
                    // read GoodsModel.isShowNewUserActivity
                    goodsModelIsShowNewUserActivity = goodsModel.isShowNewUserActivity();
                    // read GoodsModel.goodsName
                    goodsModelGoodsName = goodsModel.getGoodsName();
                    // read GoodsModel.coverUrl
                    goodsModelCoverUrl = goodsModel.getCoverUrl();
                    // read GoodsModel.price
                    goodsModelPrice = goodsModel.getPrice();
                }
            if((dirtyFlags & 0x9L) != 0) {
                if(goodsModelIsShowNewUserActivity) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
                // read (GoodsModel.isShowNewUserActivity)? View.VISIBLE : View.GONE
                goodsModelIsShowNewUserActivityViewVISIBLEGoodsModelIsShowNewUserActivityViewGONE = ((goodsModelIsShowNewUserActivity) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read StringUtils.priceFormat(GoodsModel.price)
                stringPriceFormatGoodsModelPriceInt0 = com.jalleto.dianbo.module.common.utils.StringUtils.priceFormat(goodsModelPrice, true);
        }
        if ((dirtyFlags & 0xaL) != 0) {

            // The same adapter goes to three views; the target listener receives the clicked view
            // and can tell them apart by it.
            this.buyBt.setOnClickListener(AndroidxDatabindingViewDataBindingSafeUnboxShowShopInfoShopInfoTvAndroidPshopInfoTvImplListenerBuyBtAndroidPbuyBtImplListenerShopInfoTvAndroidPshopInfoTvImplListener);
            this.goodsImageIv.setOnClickListener(AndroidxDatabindingViewDataBindingSafeUnboxShowShopInfoShopInfoTvAndroidPshopInfoTvImplListenerBuyBtAndroidPbuyBtImplListenerShopInfoTvAndroidPshopInfoTvImplListener);
            this.shopInfoTv.setOnClickListener(AndroidxDatabindingViewDataBindingSafeUnboxShowShopInfoShopInfoTvAndroidPshopInfoTvImplListenerBuyBtAndroidPbuyBtImplListenerShopInfoTvAndroidPshopInfoTvImplListener);
        }
        if ((dirtyFlags & 0x9L) != 0) {

            com.jalleto.dianbo.module.common.bindingconfig.BindingConfig.loadImage(this.goodsImageIv, goodsModelCoverUrl, 0, false);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.goodsNameIv, goodsModelGoodsName);
            // Both new-user tags take one shared visibility value, so they always show or hide
            // together.
            this.goodsNewUserTagTv.setVisibility(goodsModelIsShowNewUserActivityViewVISIBLEGoodsModelIsShowNewUserActivityViewGONE);

            com.jalleto.dianbo.module.common.bindingconfig.BindingConfig.changeMoneySizeAndColor(this.goodsPriceIv, stringPriceFormatGoodsModelPriceInt0, 0, 0, 0, false, 0, 10, 0);
            this.newUserTagTv.setVisibility(goodsModelIsShowNewUserActivityViewVISIBLEGoodsModelIsShowNewUserActivityViewGONE);
        }
        if ((dirtyFlags & 0xcL) != 0) {

            // Reached only for masks containing 0x4 or 0x8, so model changes never alter the shop
            // button's visibility.
            this.shopInfoTv.setVisibility(showShopInfoViewVISIBLEShowShopInfoViewGONE);
        }
    }
    /**
     * Adapts ViewOnClickListener to View.OnClickListener. setValue returns null for a null target,
     * so no view gets a listener that would forward to null.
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
        flag 0 (0x1L): goodsModel
        flag 1 (0x2L): listener
        flag 2 (0x4L): showShopInfo
        flag 3 (0x8L): null
        flag 4 (0x10L): (GoodsModel.isShowNewUserActivity)? View.VISIBLE : View.GONE
        flag 5 (0x20L): (GoodsModel.isShowNewUserActivity)? View.VISIBLE : View.GONE
        flag 6 (0x40L): androidx.databinding.ViewDataBinding.safeUnbox(ShowShopInfo)? View.VISIBLE : View.GONE
        flag 7 (0x80L): androidx.databinding.ViewDataBinding.safeUnbox(ShowShopInfo)? View.VISIBLE : View.GONE
    flag mapping end*/
}
