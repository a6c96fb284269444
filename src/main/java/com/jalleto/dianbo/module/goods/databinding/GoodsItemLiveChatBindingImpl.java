/*
 * Binds one live-room item layout, whose chat, goods, notice and PK views are filled from a
 * listener, a SalesmanInfoModel and a LiveViewModel, and forwards values to two included layouts.
 * Setters and observable callbacks only OR bits into mDirtyFlags and request a rebind.
 * executeBindings later snapshots those bits and uses masks to recompute and push only the view
 * properties whose inputs changed. Observables read from the view model are registered under local
 * ids 0 to 6, and onFieldChange maps each id back to its dirty bit. The bit 0x200 set by
 * invalidateAll is inside every mask, so it forces a full pass.
 */
package com.jalleto.dianbo.module.goods.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.jalleto.dianbo.module.common.utils.StatusBarUtil;
import com.jalleto.dianbo.module.common.utils.StringUtils;
import com.jalleto.dianbo.module.goods.BR;
import com.jalleto.dianbo.module.goods.R;

public class GoodsItemLiveChatBindingImpl extends GoodsItemLiveChatBinding {

    /**
     * Describes the layouts included in the root view (slot 0): their tags, the binding-array
     * slots that receive their bindings, and their layout resources.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps the ids of views that have no binding expressions to fixed slots in the array that
     * mapBindings fills, so they can still be handed to the superclass.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The array holds 36 slots (indices 0 to 35), matching the count passed to mapBindings in
        // the public constructor.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(36);
        // The PK info layout goes to slot 22 and the recommend-goods layout goes to slot 23. The
        // private constructor reads both back from those slots.
        sIncludes.setIncludes(0, 
            new String[] {"goods_item_live_pk_liveinfo", "goods_item_live_recommend_goods"},
            new int[] {22, 23},
            new int[] {com.jalleto.dianbo.module.goods.R.layout.goods_item_live_pk_liveinfo, com.jalleto.dianbo.module.goods.R.layout.goods_item_live_recommend_goods});
        // Ids map to slots 24 through 35, which follow the slots used by bound views and includes,
        // so no two entries share an index.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.jalleto.dianbo.module.goods.R.id.img_defend, 24);
        sViewsWithIds.put(com.jalleto.dianbo.module.goods.R.id.gift_root_layout, 25);
        sViewsWithIds.put(com.jalleto.dianbo.module.goods.R.id.firstItemLayout, 26);
        sViewsWithIds.put(com.jalleto.dianbo.module.goods.R.id.lastItemLayout, 27);
        sViewsWithIds.put(com.jalleto.dianbo.module.goods.R.id.link_mic_hint_layout, 28);
        sViewsWithIds.put(com.jalleto.dianbo.module.goods.R.id.all_animation_view, 29);
        sViewsWithIds.put(com.jalleto.dianbo.module.goods.R.id.goods_icon_list_ll, 30);
        sViewsWithIds.put(com.jalleto.dianbo.module.goods.R.id.goods_icon_list_new_fl, 31);
        sViewsWithIds.put(com.jalleto.dianbo.module.goods.R.id.goods_icon_list_rv, 32);
        sViewsWithIds.put(com.jalleto.dianbo.module.goods.R.id.bottom_layout, 33);
        sViewsWithIds.put(com.jalleto.dianbo.module.goods.R.id.notice_tv_name, 34);
        sViewsWithIds.put(com.jalleto.dianbo.module.goods.R.id.notice_tv_desc, 35);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    /**
     * Binding of the included PK info layout. Its root visibility and its SalesmanInfoModel are
     * driven from the view model's PK state and second salesman, not exposed as a public field.
     */
    @Nullable
    private final com.jalleto.dianbo.module.goods.databinding.GoodsItemLivePkLiveinfoBinding mboundView01;
    /**
     * Image whose visibility follows whether the salesman's betaShopName is empty, in step with
     * tvShopName.
     */
    @NonNull
    private final android.widget.ImageView mboundView5;
    // variables
    private OnClickListenerImpl mListenerOnClickAndroidViewViewOnClickListener;

    /**
     * Walks the inflated view tree once, using sIncludes and sViewsWithIds, to collect every view
     * and include binding into a 36-element array, then delegates to the private constructor.
     */
    public GoodsItemLiveChatBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 36, sIncludes, sViewsWithIds));
    }
    /**
     * Distributes the collected views to the superclass fields by slot index, clears their tags,
     * registers the PK include, and starts with a full invalidation.
     */
    private GoodsItemLiveChatBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 7 is the number of local observable ids this class uses, 0 through 6, which matches
        // the cases handled in onFieldChange.
        super(bindingComponent, root, 7
            , (android.widget.ImageView) bindings[11]
            , (com.jalleto.dianbo.module.goods.views.AnimationScreenView) bindings[29]
            , (android.widget.ImageView) bindings[17]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[33]
            , (android.widget.Button) bindings[16]
            , (com.jalleto.dianbo.module.goods.views.BuyGoodsInfoView) bindings[6]
            , (com.jalleto.dianbo.module.common.views.drawable.RoundButton) bindings[15]
            , (android.widget.LinearLayout) bindings[8]
            , (androidx.recyclerview.widget.RecyclerView) bindings[9]
            , (android.widget.TextView) bindings[14]
            , (com.jalleto.dianbo.module.common.views.drawable.RoundTextView) bindings[1]
            , (com.jalleto.dianbo.module.goods.views.GiftItemLayout) bindings[26]
            , (android.widget.ImageView) bindings[19]
            , (com.jalleto.dianbo.module.goods.views.GiftRootLayout) bindings[25]
            , (com.jalleto.dianbo.module.common.views.drawable.RoundLinearLayout) bindings[30]
            , (android.widget.FrameLayout) bindings[12]
            , (com.jalleto.dianbo.module.common.views.drawable.RoundRelativeLayout) bindings[31]
            , (androidx.recyclerview.widget.RecyclerView) bindings[32]
            , (com.jalleto.dianbo.module.common.views.drawable.RoundTextView) bindings[18]
            , (android.widget.ImageView) bindings[24]
            , (com.jalleto.dianbo.module.goods.views.GiftItemLayout) bindings[27]
            , (com.jalleto.dianbo.module.goods.views.LinkMicUserView) bindings[28]
            , (android.widget.FrameLayout) bindings[3]
            , (android.widget.TextView) bindings[35]
            , (android.widget.TextView) bindings[34]
            , (android.view.View) bindings[7]
            , (com.jalleto.dianbo.module.goods.databinding.GoodsItemLiveRecommendGoodsBinding) bindings[23]
            , (android.widget.RelativeLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[21]
            , (android.widget.ImageView) bindings[20]
            , (android.widget.TextView) bindings[13]
            , (android.widget.ImageView) bindings[10]
            , (com.jalleto.dianbo.module.common.views.drawable.RoundTextView) bindings[4]
            );
        // Each bound view's tag is cleared after mapping, so the tags only serve to locate views
        // during mapBindings.
        this.adIv.setTag(null);
        this.allGoodsIv.setTag(null);
        this.btnShare.setTag(null);
        this.buyGoodsInfoView.setTag(null);
        this.chatBt.setTag(null);
        this.chatRecyclerLayout.setTag(null);
        this.chatRecyclerView.setTag(null);
        this.collapseTv.setTag(null);
        this.distanceTv.setTag(null);
        this.giftIv.setTag(null);
        this.goodsIconListMainFl.setTag(null);
        this.goodsNumTv.setTag(null);
        this.lrShopName.setTag(null);
        // Slot 0 is the root RelativeLayout itself.
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        // setContainedBinding ties the PK include to this binding, so it follows this binding's
        // lifecycle and rebind scheduling.
        this.mboundView01 = (com.jalleto.dianbo.module.goods.databinding.GoodsItemLivePkLiveinfoBinding) bindings[22];
        setContainedBinding(this.mboundView01);
        this.mboundView5 = (android.widget.ImageView) bindings[5];
        this.mboundView5.setTag(null);
        this.pkPlaceholderView.setTag(null);
        this.rlDefendList.setTag(null);
        this.rlNotice.setTag(null);
        this.shareWxIv.setTag(null);
        this.shopNameTv.setTag(null);
        this.taobaoDiscountIconIv.setTag(null);
        this.tvShopName.setTag(null);
        // setRootTag attaches this binding to the root view, so the binding can later be looked up
        // from the view.
        setRootTag(root);
        // The field initializer has already set mDirtyFlags to all ones. invalidateAll replaces
        // that with 0x200, which still selects every branch of executeBindings.
        invalidateAll();
    }

    /**
     * Bits 0x1 to 0x100 stand for the recommend include, the second view-model flag, salesmanInfo,
     * isPkIng, goodsTotalsNum, the second salesman model, its ObservableField, the listener and
     * the view model. Bit 0x200 means rebind everything.
     */
    @Override
    public void invalidateAll() {
        // The flags are written under the same lock that executeBindings uses to read and clear
        // them, so a pending rebind cannot lose the bit.
        synchronized(this) {
                mDirtyFlags = 0x200L;
        }
        // Both includes are invalidated as well, because their own bindings are not covered by
        // this class's flags.
        mboundView01.invalidateAll();
        recommendGoodsInclude.invalidateAll();
        requestRebind();
    }

    /**
     * Reports true if this binding or either include still has work, checking its own flags under
     * the lock first.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mboundView01.hasPendingBindings()) {
            return true;
        }
        if (recommendGoodsInclude.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Entry point for setting variables by BR id. It returns false for an id this layout does not
     * declare. A value of the wrong type for a known id fails the cast and throws
     * ClassCastException.
     */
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
            setViewModel((com.jalleto.dianbo.module.goods.viewmodel.LiveViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the listener, marks bit 0x80 (inside mask 0x280), notifies observers of BR.listener
     * and schedules a rebind. The click wiring itself happens in executeBindings.
     */
    @Override
    public void setListener(@Nullable com.jalleto.dianbo.module.common.listener.ViewOnClickListener Listener) {
        this.mListener = Listener;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(BR.listener);
        super.requestRebind();
    }
    /**
     * Unlike the other setters, registers the model under local id 2, so any BR._all change inside
     * it later sets bit 0x4 through onChangeSalesmanInfo.
     */
    @Override
    public void setSalesmanInfo(@Nullable com.jalleto.dianbo.module.goods.model.SalesmanInfoModel SalesmanInfo) {
        // Registering before the field is stored moves the change listener from the old model to
        // the new one.
        updateRegistration(2, SalesmanInfo);
        this.mSalesmanInfo = SalesmanInfo;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.salesmanInfo);
        super.requestRebind();
    }
    /**
     * The view model itself is not observed. Only its observable fields are registered, and that
     * happens during executeBindings. Bit 0x100 is inside every view-model mask, so all derived
     * values are re-read.
     */
    @Override
    public void setViewModel(@Nullable com.jalleto.dianbo.module.goods.viewmodel.LiveViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    /**
     * The lifecycle owner is passed to both includes as well, so any LiveData they observe follows
     * the same owner.
     */
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        mboundView01.setLifecycleOwner(lifecycleOwner);
        recommendGoodsInclude.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Called when a registered observable changes. localFieldId matches the ids used in
     * updateRegistration. Each handler marks its dirty bit and returns true only for BR._all. Any
     * other fieldId, or an unknown local id, returns false, which leaves the binding unchanged.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeRecommendGoodsInclude((com.jalleto.dianbo.module.goods.databinding.GoodsItemLiveRecommendGoodsBinding) object, fieldId);
            case 1 :
                return onChangeViewModelTaobaoActEnable((androidx.databinding.ObservableBoolean) object, fieldId);
            case 2 :
                return onChangeSalesmanInfo((com.jalleto.dianbo.module.goods.model.SalesmanInfoModel) object, fieldId);
            case 3 :
                return onChangeViewModelIsPkIng((androidx.databinding.ObservableBoolean) object, fieldId);
            case 4 :
                return onChangeViewModelGoodsTotalsNum((androidx.databinding.ObservableField) object, fieldId);
            case 5 :
                return onChangeViewModelAnotherSalesmanInfoGet((com.jalleto.dianbo.module.goods.model.SalesmanInfoModel) object, fieldId);
            case 6 :
                return onChangeViewModelAnotherSalesmanInfo((androidx.databinding.ObservableField<com.jalleto.dianbo.module.goods.model.SalesmanInfoModel>) object, fieldId);
        }
        return false;
    }
    /**
     * Local id 0 maps to bit 0x1. No mask in executeBindings tests 0x1 alone, but a true return
     * still lets the framework schedule a rebind.
     */
    private boolean onChangeRecommendGoodsInclude(com.jalleto.dianbo.module.goods.databinding.GoodsItemLiveRecommendGoodsBinding RecommendGoodsInclude, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Local id 1 maps to bit 0x2, which is part of mask 0x30a and so recomputes the discount
     * icon's visibility.
     */
    private boolean onChangeViewModelTaobaoActEnable(androidx.databinding.ObservableBoolean ViewModelTaobaoActEnable, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSalesmanInfo(com.jalleto.dianbo.module.goods.model.SalesmanInfoModel SalesmanInfo, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Local id 3 maps to bit 0x8, which belongs to masks 0x308 and 0x30a and so refreshes all
     * PK-dependent visibilities and heights.
     */
    private boolean onChangeViewModelIsPkIng(androidx.databinding.ObservableBoolean ViewModelIsPkIng, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Local id 4 maps to bit 0x10. Mask 0x310 then re-reads the goods count text.
     */
    private boolean onChangeViewModelGoodsTotalsNum(androidx.databinding.ObservableField ViewModelGoodsTotalsNum, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Local id 5 is the SalesmanInfoModel held inside anotherSalesmanInfo. Its bit 0x20 falls in
     * mask 0x360, so a change inside it is pushed to the PK include again.
     */
    private boolean onChangeViewModelAnotherSalesmanInfoGet(com.jalleto.dianbo.module.goods.model.SalesmanInfoModel ViewModelAnotherSalesmanInfoGet, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Local id 6 is the ObservableField wrapper itself. Its bit 0x40 also falls in mask 0x360, so
     * swapping the model it holds re-reads and re-registers the inner model.
     */
    private boolean onChangeViewModelAnotherSalesmanInfo(androidx.databinding.ObservableField<com.jalleto.dianbo.module.goods.model.SalesmanInfoModel> ViewModelAnotherSalesmanInfo, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    /**
     * Applies pending changes: it takes the dirty bits, computes every needed value into locals,
     * then writes views only where the relevant mask matches, and finally runs both includes.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and zeroing the flags under the lock means a change that arrives during this pass
        // sets fresh bits and triggers another pass, instead of being erased.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Fields are copied to locals once, so the whole pass uses a consistent set of inputs even
        // if a setter runs concurrently.
        com.jalleto.dianbo.module.common.listener.ViewOnClickListener listener = mListener;
        com.jalleto.dianbo.module.goods.model.SalesmanInfoModel salesmanInfo = mSalesmanInfo;
        com.jalleto.dianbo.module.goods.viewmodel.LiveViewModel viewModel = mViewModel;
        OnClickListenerImpl mListenerOnClickAndroidViewViewOnClickListener1 = null;
        java.lang.String salesmanInfoBetaShopName = null;
        java.lang.String salesmanInfoNickname = null;
        java.lang.String salesmanInfoDistance = null;
        boolean salesmanInfoBetaShopNameIsEmpty = false;
        int salesmanInfoBetaShopNameIsEmptyViewGoneViewVisible = 0;
        java.lang.String shopNameTvAndroidStringGoodsLiveShopNameFormatSalesmanInfoNickname = null;
        java.lang.String distanceTvAndroidStringGoodsDistanceStartSalesmanInfoDistance = null;
        int pkAdaptationHeight = 0;
        int pkCanvasHeight = 0;
        int pkPlaceholderViewHeight = 0;
        androidx.databinding.ObservableBoolean viewModelIsPkIng = null;
        boolean viewModelIsPkIngGet = false;
        int viewModelIsPkIngViewVisible = 0;
        int viewModelLrlShopVisible = 0;
        int viewModelIsPkIngViewInvisible = 0;
        int viewModelPkLiveChatViewHeight = 0;
        boolean viewModelIsNotPkIng = false;
        androidx.databinding.ObservableField viewModelGoodsTotalsNum = null;
        java.lang.Object viewModelGoodsTotalsNumGet = null;
        androidx.databinding.ObservableField<com.jalleto.dianbo.module.goods.model.SalesmanInfoModel> viewModelAnotherSalesmanInfo = null;
        com.jalleto.dianbo.module.goods.model.SalesmanInfoModel viewModelAnotherSalesmanInfoGet = null;
        androidx.databinding.ObservableBoolean viewModelTaobaoActEnable = null;
        boolean viewModelTaobaoActEnableGet = false;
        boolean viewModelIsNotPkIngAndTaobaoActEnableGet = false;
        int taobaoDiscountIconIvViewModelTaobaoActEnable = 0;

        // 0x280 is the listener bit or the full-rebind bit. With a null listener, the wrapper
        // stays null and the views below get a null click listener.
        if ((dirtyFlags & 0x280L) != 0) {
            if (listener != null) {
                // read listener::onClick
                if (mListenerOnClickAndroidViewViewOnClickListener == null) {
                    mListenerOnClickAndroidViewViewOnClickListener = new OnClickListenerImpl();
                }
                // One OnClickListenerImpl instance is reused across rebinds. setValue only swaps
                // the ViewOnClickListener it forwards to.
                mListenerOnClickAndroidViewViewOnClickListener1 = mListenerOnClickAndroidViewViewOnClickListener.setValue(listener);
            }
        }
        // 0x204 is the salesmanInfo bit or the full-rebind bit. With a null salesmanInfo, all
        // three strings stay null, so betaShopName counts as empty and its views become GONE.
        if ((dirtyFlags & 0x204L) != 0) {

                if (salesmanInfo != null) {
                    // read salesmanInfo.betaShopName
                    salesmanInfoBetaShopName = salesmanInfo.getBetaShopName();
                    // read salesmanInfo.nickname
                    salesmanInfoNickname = salesmanInfo.getNickname();
                    // read salesmanInfo.distance
                    salesmanInfoDistance = salesmanInfo.getDistance();
                }

                // read StringUtils.isEmpty(salesmanInfo.betaShopName)
                salesmanInfoBetaShopNameIsEmpty = StringUtils.isEmpty(salesmanInfoBetaShopName);
                // read @string/goods_live_shop_name_format(salesmanInfo.nickname)
                shopNameTvAndroidStringGoodsLiveShopNameFormatSalesmanInfoNickname = this.shopNameTv.getResources().getString(R.string.goods_live_shop_name_format, salesmanInfoNickname);
                // read @string/goods_distance_start + salesmanInfo.distance
                distanceTvAndroidStringGoodsDistanceStartSalesmanInfoDistance = this.distanceTv.getResources().getString(R.string.goods_distance_start) + salesmanInfoDistance;

                // These higher bits only record which branch was taken. Of the branch bits set in
                // this method, only 0x20000 later decides whether a step runs.
                if((dirtyFlags & 0x204L) != 0) {
                    if(salesmanInfoBetaShopNameIsEmpty) {
                            dirtyFlags |= 0x800000L;
                    }
                    else {
                            dirtyFlags |= 0x400000L;
                    }
                }

                // read StringUtils.isEmpty(salesmanInfo.betaShopName) ? View.GONE : View.VISIBLE
                salesmanInfoBetaShopNameIsEmptyViewGoneViewVisible = (salesmanInfoBetaShopNameIsEmpty) ? android.view.View.GONE : android.view.View.VISIBLE;
        }
        // 0x37a combines every view-model-derived bit (0x2, 0x8, 0x10, 0x20, 0x40, 0x100, 0x200),
        // so the view model is consulted only when one of its inputs is dirty.
        if ((dirtyFlags & 0x37aL) != 0) {

                // The placeholder height depends only on plain getters, so it refreshes only on a
                // view-model swap or a full rebind (mask 0x300), not on observable changes.
                if ((dirtyFlags & 0x300L) != 0) {
                    // With a null view model, both inputs stay 0 and the height is built from the
                    // fixed terms alone. For example, if dip2px returns 390 and 180, the status
                    // bar is 72, the canvas is 600 and the adaptation is 0, the height is 390 - 72
                    // + 180 + 600 + 0 = 1098.
                    if (viewModel != null) {
                        // read viewModel.pkAdaptationHeight
                        pkAdaptationHeight = viewModel.getPkAdaptationHeight();
                        // read viewModel.pkCanvasHeight
                        pkCanvasHeight = viewModel.getPkCanvasHeight();
                    }

                    // read dip2px(130) - statusBarHeight + dip2px(60) + pkCanvasHeight + pkAdaptationHeight
                    pkPlaceholderViewHeight = com.jalleto.dianbo.module.common.utils.UIUtil.dip2px(130.0f) - StatusBarUtil.getStatusBarHeight() + com.jalleto.dianbo.module.common.utils.UIUtil.dip2px(60.0f) + pkCanvasHeight + pkAdaptationHeight;
                }

            // 0x30a also covers the second flag's bit 0x2, because the discount icon's visibility
            // depends on isPkIng as well as on that flag.
            if ((dirtyFlags & 0x30aL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isPkIng
                        viewModelIsPkIng = viewModel.getIsPkIng();
                    }
                    // Registration is redone on each pass, so a new view model's isPkIng replaces
                    // the old observable under local id 3.
                    updateRegistration(3, viewModelIsPkIng);


                    if (viewModelIsPkIng != null) {
                        // read viewModel.isPkIng.get()
                        viewModelIsPkIngGet = viewModelIsPkIng.get();
                    }
                    // The narrower mask 0x308 leaves out bit 0x2, so a change in the second flag
                    // alone does not recompute the PK visibilities.
                    if((dirtyFlags & 0x308L) != 0) {
                        if(viewModelIsPkIngGet) {
                                dirtyFlags |= 0x800L;
                                dirtyFlags |= 0x8000L;
                                dirtyFlags |= 0x80000L;
                                dirtyFlags |= 0x200000L;
                        }
                        else {
                                dirtyFlags |= 0x400L;
                                dirtyFlags |= 0x4000L;
                                dirtyFlags |= 0x40000L;
                                dirtyFlags |= 0x100000L;
                        }
                    }

                    // During PK, the PK include is shown, the shop row is hidden, and the
                    // placeholder is INVISIBLE so it keeps its space. Outside PK, the placeholder
                    // is GONE and the chat area takes a quarter of the screen height, e.g. 2400 /
                    // 4 = 600.
                    if((dirtyFlags & 0x308L) != 0) {
                        // read viewModel.isPkIng.get() ? View.VISIBLE : View.GONE
                        viewModelIsPkIngViewVisible = (viewModelIsPkIngGet) ? android.view.View.VISIBLE : android.view.View.GONE;
                        // read viewModel.isPkIng.get() ? View.GONE : View.VISIBLE
                        viewModelLrlShopVisible = (viewModelIsPkIngGet) ? android.view.View.GONE : android.view.View.VISIBLE;
                        // read viewModel.isPkIng.get() ? View.INVISIBLE : View.GONE
                        viewModelIsPkIngViewInvisible = (viewModelIsPkIngGet) ? android.view.View.INVISIBLE : android.view.View.GONE;
                        // read viewModel.isPkIng.get() ? 0 : UIUtil.getScreenHeight() / 4
                        viewModelPkLiveChatViewHeight = (viewModelIsPkIngGet) ? 0 : (com.jalleto.dianbo.module.common.utils.UIUtil.getScreenHeight() / 4);
                    }

                    // read !viewModel.isPkIng.get()
                    viewModelIsNotPkIng = !viewModelIsPkIngGet;
                    // Bit 0x20000 marks "not PK-ing". It is what allows the second flag to be read
                    // at the step below, which gives the && its short-circuit.
                    if((dirtyFlags & 0x30aL) != 0) {
                        if(viewModelIsNotPkIng) {
                                dirtyFlags |= 0x20000L;
                        }
                        else {
                                dirtyFlags |= 0x10000L;
                        }
                    }
            }
            // With a null view model or a null field, the count stays null and the goods count
            // text is set to null.
            if ((dirtyFlags & 0x310L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.goodsTotalsNum
                        viewModelGoodsTotalsNum = viewModel.getGoodsTotalsNum();
                    }
                    // Registered under local id 4, so a BR._all change sets bit 0x10 and only the
                    // count text is rebound.
                    updateRegistration(4, viewModelGoodsTotalsNum);


                    if (viewModelGoodsTotalsNum != null) {
                        // read viewModel.goodsTotalsNum.get()
                        viewModelGoodsTotalsNumGet = viewModelGoodsTotalsNum.get();
                    }
            }
            // Mask 0x360 reacts both to a new model placed in the ObservableField (0x40) and to a
            // change inside the current model (0x20).
            if ((dirtyFlags & 0x360L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.anotherSalesmanInfo
                        viewModelAnotherSalesmanInfo = viewModel.getAnotherSalesmanInfo();
                    }
                    // The wrapper is registered before reading from it, so a later set() on it
                    // reaches onChangeViewModelAnotherSalesmanInfo.
                    updateRegistration(6, viewModelAnotherSalesmanInfo);

                    if (viewModelAnotherSalesmanInfo != null) {
                        // read viewModel.anotherSalesmanInfo.get()
                        viewModelAnotherSalesmanInfoGet = viewModelAnotherSalesmanInfo.get();
                    }
                    // The inner model is registered separately under id 5. Registering the result
                    // of get() moves the listener whenever the field holds a different model.
                    updateRegistration(5, viewModelAnotherSalesmanInfoGet);
            }
        }
        // The second flag is read and registered only when not PK-ing. During PK it stays false,
        // so the icon visibility resolves to GONE without consulting it.
        if ((dirtyFlags & 0x20000L) != 0) {

                if (viewModel != null) {
                    // read viewModel.taobaoActEnable
                    viewModelTaobaoActEnable = viewModel.getTaobaoActEnable();
                }
                updateRegistration(1, viewModelTaobaoActEnable);


                if (viewModelTaobaoActEnable != null) {
                    // read viewModel.taobaoActEnable.get()
                    viewModelTaobaoActEnableGet = viewModelTaobaoActEnable.get();
                }
        }
        // Worked case: isPkIng false and flag true gives VISIBLE. If isPkIng is true,
        // viewModelIsNotPkIng is false and the result is GONE whatever the flag holds.
        if((dirtyFlags & 0x30aL) != 0) {

                // read !viewModel.isPkIng.get() && viewModel.taobaoActEnable.get()
                viewModelIsNotPkIngAndTaobaoActEnableGet = ((viewModelIsNotPkIng) && (viewModelTaobaoActEnableGet));
            if((dirtyFlags & 0x30aL) != 0) {
                if(viewModelIsNotPkIngAndTaobaoActEnableGet) {
                        dirtyFlags |= 0x2000L;
                }
                else {
                        dirtyFlags |= 0x1000L;
                }
            }


            // read !viewModel.isPkIng.get() && viewModel.taobaoActEnable.get() ? View.VISIBLE : View.GONE
            taobaoDiscountIconIvViewModelTaobaoActEnable = (viewModelIsNotPkIngAndTaobaoActEnableGet) ? android.view.View.VISIBLE : android.view.View.GONE;
        }
        // Every clickable view shares the same wrapper, so the ViewOnClickListener must tell
        // clicks apart by the View it is given.
        if ((dirtyFlags & 0x280L) != 0) {

            this.adIv.setOnClickListener(mListenerOnClickAndroidViewViewOnClickListener1);
            this.allGoodsIv.setOnClickListener(mListenerOnClickAndroidViewViewOnClickListener1);
            this.btnShare.setOnClickListener(mListenerOnClickAndroidViewViewOnClickListener1);
            this.buyGoodsInfoView.setOnClickListener(mListenerOnClickAndroidViewViewOnClickListener1);
            this.chatBt.setOnClickListener(mListenerOnClickAndroidViewViewOnClickListener1);
            this.collapseTv.setOnClickListener(mListenerOnClickAndroidViewViewOnClickListener1);
            this.giftIv.setOnClickListener(mListenerOnClickAndroidViewViewOnClickListener1);
            this.goodsIconListMainFl.setOnClickListener(mListenerOnClickAndroidViewViewOnClickListener1);
            this.goodsNumTv.setOnClickListener(mListenerOnClickAndroidViewViewOnClickListener1);
            // The includes receive the raw listener rather than the wrapper, and their own
            // bindings wire it to their views.
            this.mboundView01.setListener(listener);
            this.recommendGoodsInclude.setListener(listener);
            this.rlDefendList.setOnClickListener(mListenerOnClickAndroidViewViewOnClickListener1);
            this.rlNotice.setOnClickListener(mListenerOnClickAndroidViewViewOnClickListener1);
            this.shareWxIv.setOnClickListener(mListenerOnClickAndroidViewViewOnClickListener1);
            this.taobaoDiscountIconIv.setOnClickListener(mListenerOnClickAndroidViewViewOnClickListener1);
        }
        // Heights and visibilities are applied together under 0x308, so they always reflect the
        // same isPkIng value.
        if ((dirtyFlags & 0x308L) != 0) {

            com.jalleto.dianbo.module.common.bindingconfig.BindingConfig.setHeight(this.chatRecyclerLayout, viewModelPkLiveChatViewHeight);
            this.lrShopName.setVisibility(viewModelLrlShopVisible);
            // The PK include is controlled through its root view, because the include binding
            // itself has no visibility property.
            this.mboundView01.getRoot().setVisibility(viewModelIsPkIngViewVisible);
            this.pkPlaceholderView.setVisibility(viewModelIsPkIngViewInvisible);
        }
        // Bit 0x200 is set only by invalidateAll, so these values are applied on a full rebind and
        // not on later partial ones.
        if ((dirtyFlags & 0x200L) != 0) {

            // The multiplication comes first, so only the final division truncates. A width of
            // 1001 gives 2002 / 3 = 667, not 333 * 2 = 666.
            com.jalleto.dianbo.module.common.bindingconfig.BindingConfig.setLayoutWidth(this.chatRecyclerView, com.jalleto.dianbo.module.common.utils.UIUtil.getScreenWidth() * 2 / 3);
            this.recommendGoodsInclude.setShowShopInfo(false);
        }
        // The same visibility value drives both mboundView5 and tvShopName, so the two appear and
        // disappear together.
        if ((dirtyFlags & 0x204L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.distanceTv, distanceTvAndroidStringGoodsDistanceStartSalesmanInfoDistance);
            this.mboundView5.setVisibility(salesmanInfoBetaShopNameIsEmptyViewGoneViewVisible);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.shopNameTv, shopNameTvAndroidStringGoodsLiveShopNameFormatSalesmanInfoNickname);
            this.tvShopName.setVisibility(salesmanInfoBetaShopNameIsEmptyViewGoneViewVisible);
        }
        if ((dirtyFlags & 0x310L) != 0) {

            // The cast requires goodsTotalsNum to hold a CharSequence or null. Any other type
            // throws ClassCastException here.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.goodsNumTv, (java.lang.CharSequence) viewModelGoodsTotalsNumGet);
        }
        // Pushes the current second salesman, possibly null, into the PK include. The include's
        // own binding renders it when run below.
        if ((dirtyFlags & 0x360L) != 0) {

            this.mboundView01.setSalesmanInfo(viewModelAnotherSalesmanInfoGet);
        }
        if ((dirtyFlags & 0x300L) != 0) {

            com.jalleto.dianbo.module.common.bindingconfig.BindingConfig.setHeight(this.pkPlaceholderView, pkPlaceholderViewHeight);
        }
        // 0x30a is the same mask the visibility was computed under, so the value is never applied
        // while still holding its default of 0.
        if ((dirtyFlags & 0x30aL) != 0) {

            this.taobaoDiscountIconIv.setVisibility(taobaoDiscountIconIvViewModelTaobaoActEnable);
        }
        // The includes run last, after this pass has pushed the listener, the salesman and the
        // flags into them, so they bind the updated values in the same frame.
        executeBindingsOn(mboundView01);
        executeBindingsOn(recommendGoodsInclude);
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.jalleto.dianbo.module.common.listener.ViewOnClickListener value;
        /**
         * Returning null for a null value lets the caller clear a view's click listener instead of
         * installing a wrapper that has nothing to forward to.
         */
        public OnClickListenerImpl setValue(com.jalleto.dianbo.module.common.listener.ViewOnClickListener value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards the click unchanged, with the clicked View, to whichever
            // ViewOnClickListener the latest setValue stored.
            this.value.onClick(arg0);
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
}
