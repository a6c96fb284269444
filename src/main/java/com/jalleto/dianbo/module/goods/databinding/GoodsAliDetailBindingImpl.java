/*
 * Binds the Ali goods detail screen's view tree to four data objects (a click listener, a detail
 * model, a coupon model and a goods model) and writes their values into text, visibility and click
 * handlers. Each of those setters stores its object, ORs one bit into mDirtyFlags and asks for a
 * rebind. executeBindings later takes and clears the bits under the lock and refreshes only the
 * views whose mask matches. The goods model is also observed through local field slot 0, so a
 * whole-object change on it marks the price bit again. The view model setter only stores its
 * object and triggers nothing.
 */
package com.jalleto.dianbo.module.goods.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.jalleto.dianbo.module.goods.BR;
import com.jalleto.dianbo.module.goods.R;

public class GoodsAliDetailBindingImpl extends GoodsAliDetailBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // No included layouts are merged into this binding, so mapBindings gets null for them.
        sIncludes = null;
        // Maps layout ids to slots 12 to 28 of the bindings array for views found by id alone.
        // Slots 1 to 11 hold the views whose attributes carry bindings, which are found by tag
        // instead, and slot 0 is the root.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.rl_banner, 12);
        sViewsWithIds.put(R.id.banner, 13);
        sViewsWithIds.put(R.id.img_back, 14);
        sViewsWithIds.put(R.id.tv_banner_pos, 15);
        sViewsWithIds.put(R.id.rl_price, 16);
        sViewsWithIds.put(R.id.tv_sales_tag, 17);
        sViewsWithIds.put(R.id.tv_good_detail, 18);
        sViewsWithIds.put(R.id.img_left, 19);
        sViewsWithIds.put(R.id.rv_recommond, 20);
        sViewsWithIds.put(R.id.tv_desc, 21);
        sViewsWithIds.put(R.id.tv_service, 22);
        sViewsWithIds.put(R.id.tv_wuliu, 23);
        sViewsWithIds.put(R.id.tv_good_detail_intorduce, 24);
        sViewsWithIds.put(R.id.img_left_right, 25);
        sViewsWithIds.put(R.id.img_right_left, 26);
        sViewsWithIds.put(R.id.ll_goods_imgs, 27);
        sViewsWithIds.put(R.id.tv_buy_now, 28);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout rootView;
    /**
     * Single reusable adapter that forwards view clicks to the listener. It is created lazily on
     * the first rebind that has a non-null listener.
     */
    private OnClickListenerImpl mListenerOnClickAndroidViewViewOnClickListener;
    /**
     * Bit set of pending work: 0x1 goods model, 0x2 listener, 0x4 detail info, 0x8 coupon, 0x20
     * full refresh. It starts at -1 (all bits) and the constructor's invalidateAll sets it to
     * 0x20.
     */
    private long mDirtyFlags = -1L;

    public GoodsAliDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Collects 29 view slots (indices 0 to 28) from the inflated tree, then hands them to the
        // private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 29, sIncludes, sViewsWithIds));
    }
    private GoodsAliDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts must follow the base constructor's parameter order, and the 1 reserves one
        // observable slot, used for the goods model. For example, slot 13 is the view with id
        // banner, per the map above.
        super(bindingComponent, root, 1
            , (com.youth.banner.Banner) bindings[13]
            , (com.jalleto.dianbo.module.common.views.drawable.RoundButton) bindings[8]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.ImageView) bindings[19]
            , (android.widget.ImageView) bindings[25]
            , (android.widget.ImageView) bindings[26]
            , (android.widget.LinearLayout) bindings[27]
            , (android.widget.RelativeLayout) bindings[1]
            , (android.widget.RelativeLayout) bindings[12]
            , (android.widget.RelativeLayout) bindings[10]
            , (android.widget.RelativeLayout) bindings[5]
            , (android.widget.RelativeLayout) bindings[16]
            , (androidx.recyclerview.widget.RecyclerView) bindings[20]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[23]
            );
        // Clears the tags on the root and on the bound views, which the mapping used to locate
        // them. setRootTag then links the root to this binding.
        this.btnGetCoupon.setTag(null);
        this.rootView = (android.widget.RelativeLayout) bindings[0];
        this.rootView.setTag(null);
        this.rlBack.setTag(null);
        this.rlBuy.setTag(null);
        this.rlCoupon.setTag(null);
        this.tvCouponNum.setTag(null);
        this.tvCouponTime.setTag(null);
        this.tvPrice.setTag(null);
        this.tvSalesNum.setTag(null);
        this.tvSaveMoney.setTag(null);
        this.tvShopName.setTag(null);
        this.tvTitle.setTag(null);
        setRootTag(root);
        // Makes the first executeBindings fill every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, because 0x20 alone matches every mask in
                // executeBindings, which makes any earlier bits redundant.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while a setter or invalidation has marked work that executeBindings has not yet
            // taken.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Dispatches on the BR id. An unknown id returns false and changes nothing, while a known
        // id given an object of the wrong type throws ClassCastException from the cast.
        boolean variableSet = true;
        if (BR.listener == variableId) {
            setListener((com.jalleto.dianbo.module.common.listener.ViewOnClickListener) variable);
        }
        else if (BR.goodDetailInfo == variableId) {
            setGoodDetailInfo((com.jalleto.dianbo.module.goods.model.AliGoodsModel) variable);
        }
        else if (BR.couPonInfo == variableId) {
            setCouPonInfo((com.jalleto.dianbo.module.common.models.CouponModel) variable);
        }
        else if (BR.goodsModel == variableId) {
            setGoodsModel((com.jalleto.dianbo.module.common.models.GoodsModel) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((com.jalleto.dianbo.module.goods.viewmodel.AliGoodsDetailViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setListener(@Nullable com.jalleto.dianbo.module.common.listener.ViewOnClickListener Listener) {
        this.mListener = Listener;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        // Notifies observers of this binding, then schedules executeBindings, which rewires the
        // three click handlers under mask 0x22.
        notifyPropertyChanged(BR.listener);
        super.requestRebind();
    }
    @Override
    public void setGoodDetailInfo(@Nullable com.jalleto.dianbo.module.goods.model.AliGoodsModel GoodDetailInfo) {
        this.mGoodDetailInfo = GoodDetailInfo;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.goodDetailInfo);
        super.requestRebind();
    }
    @Override
    public void setCouPonInfo(@Nullable com.jalleto.dianbo.module.common.models.CouponModel CouPonInfo) {
        this.mCouPonInfo = CouPonInfo;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.couPonInfo);
        super.requestRebind();
    }
    @Override
    public void setGoodsModel(@Nullable com.jalleto.dianbo.module.common.models.GoodsModel GoodsModel) {
        // Moves the observation in slot 0 from the previous goods model to the new one, or drops
        // it on null, so whole-object notifications reach onFieldChange.
        updateRegistration(0, GoodsModel);
        this.mGoodsModel = GoodsModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.goodsModel);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable com.jalleto.dianbo.module.goods.viewmodel.AliGoodsDetailViewModel ViewModel) {
        // Stores the view model without setting a dirty bit or requesting a rebind, and
        // executeBindings reads nothing from it.
        this.mViewModel = ViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only slot 0 is registered, so any other id returns false and causes no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeGoodsModel((com.jalleto.dianbo.module.common.models.GoodsModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeGoodsModel(com.jalleto.dianbo.module.common.models.GoodsModel GoodsModel, int fieldId) {
        // Only a whole-object notification (BR._all) marks the price again. A change reported for
        // one named property returns false, so the price text keeps its old value.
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
        // Snapshots and zeroes the pending bits in one locked step. A setter running after this
        // sets fresh bits and requests another pass, so its change is not lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Reads the fields into locals so the whole pass works from one set of objects.
        com.jalleto.dianbo.module.common.listener.ViewOnClickListener listener = mListener;
        com.jalleto.dianbo.module.goods.model.AliGoodsModel goodDetailInfo = mGoodDetailInfo;
        com.jalleto.dianbo.module.common.models.CouponModel couPonInfo = mCouPonInfo;
        com.jalleto.dianbo.module.common.models.GoodsModel goodsModel = mGoodsModel;
        java.lang.String goodDetailInfoGoodsName = null;
        java.lang.String goodDetailInfoSales = null;
        java.lang.String goodDetailInfoShopName = null;
        android.text.SpannableString priceText = null;
        java.lang.String couPonInfoStartTime = null;
        java.lang.String couPonInfoEndTime = null;
        android.view.View.OnClickListener listenerOnClickAndroidViewView = null;
        int couPonInfoAmount = 0;
        java.lang.String couPonInfoAmountText = null;
        java.lang.String couponTimeText = null;
        java.lang.String couponNumText = null;
        java.lang.String saveMoneyText = null;
        int couponVisibility = 0;
        boolean showSave = false;

        // With a null listener the handler stays null, so the three views below lose their click
        // handlers.
        if ((dirtyFlags & 0x22L) != 0) {
                if (listener != null) {
                    // read listener::onClick
                    listenerOnClickAndroidViewView = (((mListenerOnClickAndroidViewViewOnClickListener == null) ? (mListenerOnClickAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mListenerOnClickAndroidViewViewOnClickListener).setValue(listener));
                }
        }
        if ((dirtyFlags & 0x24L) != 0) {
                // A null detail leaves the three strings null, which clears the title, sales and
                // shop name views.
                if (goodDetailInfo != null) {
                    // read goodDetailInfo.goodsName
                    goodDetailInfoGoodsName = goodDetailInfo.getGoodsName();
                    // read goodDetailInfo.sales
                    goodDetailInfoSales = goodDetailInfo.getSales();
                    // read goodDetailInfo.shopName
                    goodDetailInfoShopName = goodDetailInfo.getShopName();
                }
        }
        if ((dirtyFlags & 0x28L) != 0) {
                // A null coupon leaves the amount at 0, so the row and the saving text end up
                // GONE.
                if (couPonInfo != null) {
                    // read couPonInfo.startTime
                    couPonInfoStartTime = couPonInfo.getStartTime();
                    // read couPonInfo.amount
                    couPonInfoAmount = couPonInfo.getAmount();
                    // read couPonInfo.endTime
                    couPonInfoEndTime = couPonInfo.getEndTime();
                }

                // The time text is start time + goods_decline + end time, with strings read
                // through each TextView's resources.
                java.lang.String couponStartText = couPonInfoStartTime + tvCouponTime.getResources().getString(R.string.goods_decline);
                // The one formatted amount feeds both the count text and the saving text.
                couPonInfoAmountText = com.jalleto.dianbo.module.common.utils.StringUtils.priceFormat(couPonInfoAmount);

            // the coupon row and the saving text are only shown for a positive amount
            showSave = couPonInfoAmount > 0;
            if ((dirtyFlags & 0x28L) != 0) {
                if(showSave) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }

                couponTimeText = couponStartText + couPonInfoEndTime;
                // Count text is the formatted amount followed by the goods_coupon string.
                couponNumText = couPonInfoAmountText + tvCouponNum.getResources().getString(R.string.goods_coupon);
                // Saving text is goods_now_save, then the formatted amount, then goods_now_save2.
                // For example, an amount of 5 gives VISIBLE for both views, while 0 or below gives
                // GONE.
                java.lang.String saveMoneyPrefix = tvSaveMoney.getResources().getString(R.string.goods_now_save) + couPonInfoAmountText;
                couponVisibility = showSave ? android.view.View.VISIBLE : android.view.View.GONE;
                saveMoneyText = saveMoneyPrefix + tvSaveMoney.getResources().getString(R.string.goods_now_save2);
        }
        // Runs when the goods model changes or on a full refresh (mask 0x21).
        if ((dirtyFlags & 0x21L) != 0) {
                // read TextUtils.getPriceText(goodsModel.getPrice(), 16dp, 24dp, 16dp)
                priceText = com.jalleto.dianbo.module.common.utils.TextUtils.getPriceText(goodsModel != null ? goodsModel.getPrice() : 0,com.jalleto.dianbo.module.common.utils.UIUtil.dip2px(16.0f),com.jalleto.dianbo.module.common.utils.UIUtil.dip2px(24.0f),com.jalleto.dianbo.module.common.utils.UIUtil.dip2px(16.0f));
        }
        // Views are written only after every value is computed, each group gated by the same mask
        // as its computation. The three views share one handler, so the listener must tell them
        // apart by the View it receives.
        if ((dirtyFlags & 0x22L) != 0) {
            this.btnGetCoupon.setOnClickListener(listenerOnClickAndroidViewView);
            this.rlBack.setOnClickListener(listenerOnClickAndroidViewView);
            this.rlBuy.setOnClickListener(listenerOnClickAndroidViewView);
        }
        if ((dirtyFlags & 0x28L) != 0) {
            // The coupon row and the saving text share one visibility value.
            this.rlCoupon.setVisibility(couponVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCouponNum, couponNumText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCouponTime, couponTimeText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvSaveMoney, saveMoneyText);
            this.tvSaveMoney.setVisibility(couponVisibility);
        }
        if ((dirtyFlags & 0x21L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvPrice, priceText);
        }
        // Title, sales and shop name are written together whenever the detail model or a full
        // refresh is pending.
        if ((dirtyFlags & 0x24L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvSalesNum, goodDetailInfoSales);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvShopName, goodDetailInfoShopName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, goodDetailInfoGoodsName);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        /**
         * Target of the forwarded clicks, replaced on each pass that matches mask 0x22.
         */
        private com.jalleto.dianbo.module.common.listener.ViewOnClickListener value;
        /**
         * Returns null for a null value so the caller installs no handler. Otherwise it returns
         * this same instance, now forwarding to the new value.
         */
        public OnClickListenerImpl setValue(com.jalleto.dianbo.module.common.listener.ViewOnClickListener value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Passes the clicked view through unchanged.
            this.value.onClick(arg0);
        }
    }
}
