/*
 * Binds the goods-video screen layout to five variables: a guide-layout flag, a click listener,
 * salesman info, a goods model and a view model whose shopping-cart count drives the cart badge.
 * Setters record which inputs changed as bits in mDirtyFlags and request a rebind. Observable
 * inputs registered under local field ids 0–3 report changes through onFieldChange, which sets the
 * same bits. executeBindings then takes and clears those bits under the lock and pushes only the
 * affected values into the views and the two included layout bindings. Last, it runs those child
 * bindings, while invalidateAll marks everything dirty so the first pass writes every view.
 */
package com.jalleto.dianbo.module.goods.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.jalleto.dianbo.module.goods.BR;

public class GoodsActivityGoodsVideoBindingImpl extends GoodsActivityGoodsVideoBinding  {

    /**
     * Describes the two layouts included under the root (binding index 0) and the binding slots 5
     * and 6 they take in the ten-slot array built by mapBindings.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(10);
        sIncludes.setIncludes(0, 
            new String[] {"goods_item_live_liveinfo", "goods_item_live_recommend_goods"},
            new int[] {5, 6},
            new int[] {com.jalleto.dianbo.module.goods.R.layout.goods_item_live_liveinfo,
                com.jalleto.dianbo.module.goods.R.layout.goods_item_live_recommend_goods});
        // Views that have ids but no expressions; the mapped values are their slots in the
        // bindings array, 7 to 9, which the constructor hands to the base class.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.jalleto.dianbo.module.goods.R.id.goods_video_vp, 7);
        sViewsWithIds.put(com.jalleto.dianbo.module.goods.R.id.guide_arrow_iv, 8);
        sViewsWithIds.put(com.jalleto.dianbo.module.goods.R.id.guide_hint_tv, 9);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView01;
    /**
     * Binding of the included live-info layout at slot 5; it gets the listener and salesman info,
     * and it is invalidated, rebound and given the lifecycle owner together with this binding.
     */
    @Nullable
    private final com.jalleto.dianbo.module.goods.databinding.GoodsItemLiveLiveinfoBinding mboundView0;
    /**
     * Reused adapter that forwards view clicks to the current listener; it is created once, on the
     * first rebind that has a non-null listener.
     */
    private com.jalleto.dianbo.module.goods.databinding.GoodsActivityGoodsVideoBindingImpl.OnClickListenerImpl mListenerOnClickAndroidViewViewOnClickListener;

    public GoodsActivityGoodsVideoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root once and fills ten slots: 0 is the root ConstraintLayout, 1–4
        // are views with expressions, 5–6 are included bindings and 7–9 are id-only views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private GoodsActivityGoodsVideoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 is the number of observable local fields, matching ids 0–3 in onFieldChange.
        super(bindingComponent, root, 4
            , (android.widget.ImageView) bindings[1]
            , (com.jalleto.dianbo.module.common.views.drawable.RoundButton) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (com.jalleto.dianbo.module.goods.views.verticalviewpager.VerticalViewPager) bindings[7]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (com.jalleto.dianbo.module.goods.databinding.GoodsItemLiveRecommendGoodsBinding) bindings[6]
            );
        // The tags were only needed to find these views while mapping, so they are cleared here.
        this.allGoodsIv.setTag(null);
        this.carNumTv.setTag(null);
        this.closeIv.setTag(null);
        this.guideLayout.setTag(null);
        this.mboundView0 = (com.jalleto.dianbo.module.goods.databinding.GoodsItemLiveLiveinfoBinding) bindings[5];
        // Attaching the child lets its pending state count toward this binding.
        setContainedBinding(this.mboundView0);
        this.mboundView01 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView01.setTag(null);
        // Ties this binding to the root view so DataBindingUtil can find it from that view later.
        setRootTag(root);
        // Comes last so that every view and child binding is assigned before the first
        // executeBindings touches them.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns instead of ORing: 0x80 is the all-bindings bit, and every mask tested in
                // executeBindings includes it, so the next pass rewrites every view.
                mDirtyFlags = 0x80L;
        }
        // The included bindings keep their own dirty bits, so they are invalidated separately.
        mboundView0.invalidateAll();
        recommendGoodsVs.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Own bits are read under the lock because setters may change them from other threads; the
        // answer is true if this binding or either child has unapplied changes.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mboundView0.hasPendingBindings()) {
            return true;
        }
        if (recommendGoodsVs.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Dispatches by BR id to the typed setter and returns false for an id this layout does not
        // declare; a value of the wrong type fails at the cast with ClassCastException.
        boolean variableSet = true;
        if (BR.showGuideLayout == variableId) {
            setShowGuideLayout((Boolean) variable);
        }
        else if (BR.listener == variableId) {
            setListener((com.jalleto.dianbo.module.common.listener.ViewOnClickListener) variable);
        }
        else if (BR.salesmanInfo == variableId) {
            setSalesmanInfo((com.jalleto.dianbo.module.goods.model.SalesmanInfoModel) variable);
        }
        else if (BR.goodsModel == variableId) {
            setGoodsModel((com.jalleto.dianbo.module.common.models.GoodsModel) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((com.jalleto.dianbo.module.goods.viewmodel.GoodsVideoViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setShowGuideLayout(@Nullable java.lang.Boolean ShowGuideLayout) {
        this.mShowGuideLayout = ShowGuideLayout;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.showGuideLayout);
        super.requestRebind();
    }
    @Override
    public void setListener(@Nullable com.jalleto.dianbo.module.common.listener.ViewOnClickListener Listener) {
        this.mListener = Listener;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.listener);
        super.requestRebind();
    }
    @Override
    public void setSalesmanInfo(@Nullable com.jalleto.dianbo.module.goods.model.SalesmanInfoModel SalesmanInfo) {
        // Ties local field 0 to this object and drops any earlier observer, so its change
        // notifications reach onChangeSalesmanInfo.
        updateRegistration(0, SalesmanInfo);
        this.mSalesmanInfo = SalesmanInfo;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.salesmanInfo);
        super.requestRebind();
    }
    @Override
    public void setGoodsModel(@Nullable com.jalleto.dianbo.module.common.models.GoodsModel GoodsModel) {
        // Same as for salesmanInfo, using local field 2.
        updateRegistration(2, GoodsModel);
        this.mGoodsModel = GoodsModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.goodsModel);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable com.jalleto.dianbo.module.goods.viewmodel.GoodsVideoViewModel ViewModel) {
        // The view model itself is not observed; bit 0x40 makes executeBindings re-register its
        // cart-count ObservableInt as field 3, so a new view model's counter is followed.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Forwarded to both included bindings so anything lifecycle-aware they observe follows the
        // same owner.
        super.setLifecycleOwner(lifecycleOwner);
        mboundView0.setLifecycleOwner(lifecycleOwner);
        recommendGoodsVs.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration; a true result tells the base class
        // to schedule a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeSalesmanInfo((com.jalleto.dianbo.module.goods.model.SalesmanInfoModel) object, fieldId);
            case 1 :
                return onChangeRecommendGoodsVs((com.jalleto.dianbo.module.goods.databinding.GoodsItemLiveRecommendGoodsBinding) object, fieldId);
            case 2 :
                return onChangeGoodsModel((com.jalleto.dianbo.module.common.models.GoodsModel) object, fieldId);
            case 3 :
                return onChangeViewModelShoppingCartCount((androidx.databinding.ObservableInt) object, fieldId);
        }
        return false;
    }
    private boolean onChangeSalesmanInfo(com.jalleto.dianbo.module.goods.model.SalesmanInfoModel SalesmanInfo, int fieldId) {
        // Only a whole-object change (BR._all) marks salesmanInfo dirty; a notice for a single
        // property returns false and triggers no rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeRecommendGoodsVs(com.jalleto.dianbo.module.goods.databinding.GoodsItemLiveRecommendGoodsBinding RecommendGoodsVs, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeGoodsModel(com.jalleto.dianbo.module.common.models.GoodsModel GoodsModel, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * An ObservableInt reports a value change here; bit 0x8 is in the 0xc8 mask that recomputes
     * the cart badge.
     */
    private boolean onChangeViewModelShoppingCartCount(androidx.databinding.ObservableInt ViewModelShoppingCartCount, int fieldId) {
        if (fieldId == BR._all) {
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
        // Snapshot and clear in one locked step; a setter that runs afterwards sets fresh bits and
        // requests another pass, so its change is not lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Reading each variable once into a local gives this pass one consistent set of values
        // even if setters run meanwhile.
        java.lang.Boolean showGuideLayout = mShowGuideLayout;
        com.jalleto.dianbo.module.common.listener.ViewOnClickListener listener = mListener;
        com.jalleto.dianbo.module.goods.model.SalesmanInfoModel salesmanInfo = mSalesmanInfo;
        com.jalleto.dianbo.module.common.models.GoodsModel goodsModel = mGoodsModel;
        com.jalleto.dianbo.module.goods.viewmodel.GoodsVideoViewModel viewModel = mViewModel;
        java.lang.String viewModelShoppingCartCountGetValueJavaLangString = null;
        androidx.databinding.ObservableInt viewModelShoppingCartCount = null;
        int viewModelShoppingCartCountGetValue = 0;
        int viewModelShoppingCartCountGetValueGtuInt0Cc8Integer8 = 0;
        boolean viewModelShoppingCartCountGetValueGtuInt0Cc8 = false;
        boolean androidxDatabindingViewDataBindingSafeUnboxShowGuideLayout = false;
        int showGuideLayoutVisibleGoneShowGuideLayout = 0;
        com.jalleto.dianbo.module.goods.databinding.GoodsActivityGoodsVideoBindingImpl.OnClickListenerImpl listenerOnClickAndroidViewViewOnClickListener = null;

        // 0x90 means showGuideLayout (0x10) or all (0x80); safeUnbox turns null into false, so a
        // null flag makes the guide layout GONE.
        if ((dirtyFlags & 0x90L) != 0) {

                // read androidx.databinding.ViewDataBinding.safeUnbox(showGuideLayout)
                androidxDatabindingViewDataBindingSafeUnboxShowGuideLayout = androidx.databinding.ViewDataBinding.safeUnbox(showGuideLayout);
            if((dirtyFlags & 0x90L) != 0) {
                if(androidxDatabindingViewDataBindingSafeUnboxShowGuideLayout) {
                        dirtyFlags |= 0x800L;
                }
                else {
                        dirtyFlags |= 0x400L;
                }
            }

                // read androidx.databinding.ViewDataBinding.safeUnbox(showGuideLayout) ? View.VISIBLE : View.GONE
                showGuideLayoutVisibleGoneShowGuideLayout = ((androidxDatabindingViewDataBindingSafeUnboxShowGuideLayout) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // 0xa0 means listener (0x20) or all; with a null listener the adapter local stays null, so
        // the views below get no click listener.
        if ((dirtyFlags & 0xa0L) != 0) {
            if (null != listener) {
                if (mListenerOnClickAndroidViewViewOnClickListener == null) {
                    listenerOnClickAndroidViewViewOnClickListener = new OnClickListenerImpl();
                    mListenerOnClickAndroidViewViewOnClickListener = listenerOnClickAndroidViewViewOnClickListener;
                } else {
                    listenerOnClickAndroidViewViewOnClickListener = mListenerOnClickAndroidViewViewOnClickListener;
                }
                // For a non-null listener setValue returns the same adapter, so one adapter object
                // serves every rebind.
                listenerOnClickAndroidViewViewOnClickListener = listenerOnClickAndroidViewViewOnClickListener.setValue(listener);
            }
        }
        // 0xc8 means the cart count (0x8), the view model (0x40) or all; with a null view model,
        // null is registered for field 3, dropping the old observer, and the count falls back to
        // 0.
        if ((dirtyFlags & 0xc8L) != 0) {

            if (viewModel != null) {
                // read viewModel.getShoppingCartCount()
                viewModelShoppingCartCount = viewModel.getShoppingCartCount();
            }
            // Registration runs on each recompute so that, after a view model swap, the new
            // counter is the one observed.
            updateRegistration(3, viewModelShoppingCartCount);


            if(viewModelShoppingCartCount != null) {
                // read viewModel.getShoppingCartCount().get()
                viewModelShoppingCartCountGetValue = viewModelShoppingCartCount.get();
            }


                // read viewModel.getShoppingCartCount().get() > 0
                viewModelShoppingCartCountGetValueGtuInt0Cc8 = viewModelShoppingCartCountGetValue > 0;
            if((dirtyFlags & 0xc8L) != 0) {
                if(viewModelShoppingCartCountGetValueGtuInt0Cc8) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }


                // read viewModel.getShoppingCartCount().get() > 0 ? View.VISIBLE : View.GONE
                viewModelShoppingCartCountGetValueGtuInt0Cc8Integer8 = ((viewModelShoppingCartCountGetValueGtuInt0Cc8) ? (android.view.View.VISIBLE) : (android.view.View.GONE));


                // read String.valueOf(viewModel.getShoppingCartCount().get())
                viewModelShoppingCartCountGetValueJavaLangString = java.lang.String.valueOf(viewModelShoppingCartCountGetValue);
        }

        // One adapter feeds the four clickable views, while the raw listener goes straight to both
        // included bindings.
        if ((dirtyFlags & 0xa0L) != 0) {

            this.allGoodsIv.setOnClickListener(listenerOnClickAndroidViewViewOnClickListener);
            this.carNumTv.setOnClickListener(listenerOnClickAndroidViewViewOnClickListener);
            this.closeIv.setOnClickListener(listenerOnClickAndroidViewViewOnClickListener);
            this.guideLayout.setOnClickListener(listenerOnClickAndroidViewViewOnClickListener);
            this.mboundView0.setListener(listener);
            this.recommendGoodsVs.setListener(listener);
        }
        if ((dirtyFlags & 0xc8L) != 0) {

            // For example, a count of 3 shows text "3" and VISIBLE; a count of 0 sets the text "0"
            // but GONE, so nothing shows.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.carNumTv, viewModelShoppingCartCountGetValueJavaLangString);
            this.carNumTv.setVisibility(viewModelShoppingCartCountGetValueGtuInt0Cc8Integer8);
        }
        if ((dirtyFlags & 0x90L) != 0) {

            this.guideLayout.setVisibility(showGuideLayoutVisibleGoneShowGuideLayout);
        }
        // 0x81 means salesmanInfo or all, so the live-info child gets the object on a change or a
        // full invalidation.
        if ((dirtyFlags & 0x81L) != 0) {

            this.mboundView0.setSalesmanInfo(salesmanInfo);
        }
        if ((dirtyFlags & 0x84L) != 0) {

            this.recommendGoodsVs.setGoodsModel(goodsModel);
        }
        // showShopInfo is a constant true, so it only needs setting on a full invalidation.
        if ((dirtyFlags & 0x80L) != 0) {

            this.recommendGoodsVs.setShowShopInfo(true);
        }
        // The children run after their variables are set so the values pushed above appear in this
        // same pass.
        executeBindingsOn(mboundView0);
        executeBindingsOn(recommendGoodsVs);
    }
    /**
     * Adapts Android's View.OnClickListener to the module's ViewOnClickListener.
     */
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.jalleto.dianbo.module.common.listener.ViewOnClickListener value;
        public OnClickListenerImpl setValue(com.jalleto.dianbo.module.common.listener.ViewOnClickListener value) {
            this.value = value;
            // Returning null for a null value lets the caller detach the click listener instead of
            // attaching an adapter with no target.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // value is set whenever this adapter is attached to a view, because setValue returns
            // null otherwise.
            this.value.onClick(arg0); 
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): salesmanInfo
        flag 1 (0x2L): recommendGoodsVs
        flag 2 (0x4L): goodsModel
        flag 3 (0x8L): viewModel.shoppingCartCount
        flag 4 (0x10L): showGuideLayout
        flag 5 (0x20L): listener
        flag 6 (0x40L): viewModel
        flag 7 (0x80L): all bindings (set by invalidateAll)
        flag 8 (0x100L): viewModel.shoppingCartCount.get() > 0 is false
        flag 9 (0x200L): viewModel.shoppingCartCount.get() > 0 is true
        flag 10 (0x400L): showGuideLayout is false
        flag 11 (0x800L): showGuideLayout is true
    flag mapping end*/
}
