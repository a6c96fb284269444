/*
 * Binds a SalesmanInfoModel to a profile header layout: level background, fan, coin and order
 * counts, area, salesman number, rating, nickname with a gender icon, and a description that hides
 * when empty. The public constructor collects the layout's 17 views with mapBindings and passes
 * most of them to the superclass. It then calls invalidateAll to mark everything dirty and ask for
 * a rebind. setSalesmanInfo and whole-object change notifications set bit 0x1 in mDirtyFlags, and
 * invalidateAll sets 0x8. executeBindings takes and clears those bits under the instance lock and
 * writes to the views only when 0x1 or 0x8 was set. The listener and view model are stored, but
 * executeBindings never reads them.
 */
package com.jalleto.dianbo.module.goods.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.jalleto.dianbo.module.goods.BR;
import com.jalleto.dianbo.module.goods.R;

public class GoodsVideoListHeadBindingImpl extends GoodsVideoListHeadBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views that have an id but no binding expression get fixed slots 11 to 16 in the bindings
        // array, and slots 0 to 10 come from the layout's bound views.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tv_level, 11);
        sViewsWithIds.put(R.id.impression_layout, 12);
        sViewsWithIds.put(R.id.live_name_tv, 13);
        sViewsWithIds.put(R.id.gift_tv, 14);
        sViewsWithIds.put(R.id.fans_tv, 15);
        sViewsWithIds.put(R.id.empty_view, 16);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * The root layout (slot 0) and the rating bar (slot 3) are held here instead of being passed
     * to the superclass constructor.
     */
    @NonNull
    private final per.wsj.library.AndRatingBar mboundView3;

    public GoodsVideoListHeadBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 17 is the size of the slot array, covering indices 0 to 16, so it must stay above the
        // highest slot used in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private GoodsVideoListHeadBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observables this binding can watch, and setSalesmanInfo uses it
        // as local id 0. Each cast follows a slot number: for example, slot 2 is the level
        // container and slot 16 the empty-state image.
        super(bindingComponent, root, 1
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (android.widget.ImageView) bindings[16]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[4]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[11]
            );
        // The bound views carried tags that mapBindings used to find their slots, and these tags
        // are cleared once the views are stored.
        this.clLevel.setTag(null);
        this.fansNumTv.setTag(null);
        this.giftNumTv.setTag(null);
        this.guideFansTv.setTag(null);
        this.liveLocationTv.setTag(null);
        this.liveNumTv.setTag(null);
        this.liveOrderNumTv.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (per.wsj.library.AndRatingBar) bindings[3];
        this.mboundView3.setTag(null);
        this.nameTv.setTag(null);
        this.signTv.setTag(null);
        // Ties this binding to the root view so the binding can later be found from that view.
        setRootTag(root);
        // Sets 0x8, so the first executeBindings pass fills every view even before a salesman
        // model is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The flags are replaced, not ORed, so earlier bits are dropped. 0x8 alone is
                // enough because executeBindings tests against 0x9 (0x1 | 0x8).
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a bind is still owed.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Routes a variable to its typed setter by BR id. An unknown id returns false so the
        // caller knows nothing was applied, and a value of the wrong type for a known id fails at
        // the cast.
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
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setListener(@Nullable com.jalleto.dianbo.module.common.listener.ViewOnClickListener Listener) {
        // Only stores the value: no dirty bit is set, no rebind is requested, and executeBindings
        // does not read it.
        this.mListener = Listener;
    }
    @Override
    public void setSalesmanInfo(@Nullable com.jalleto.dianbo.module.goods.model.SalesmanInfoModel SalesmanInfo) {
        // Registers the model under local id 0 so its change notifications reach onFieldChange.
        // Passing null stops watching the previous model.
        updateRegistration(0, SalesmanInfo);
        this.mSalesmanInfo = SalesmanInfo;
        synchronized(this) {
            // Marks the salesman bindings dirty under the same lock that executeBindings takes.
            mDirtyFlags |= 0x1L;
        }
        // Notifies observers of this binding. requestRebind then schedules executeBindings instead
        // of running it on the spot.
        notifyPropertyChanged(BR.salesmanInfo);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable com.jalleto.dianbo.module.goods.viewmodel.ShoppingGuideInfoViewModel ViewModel) {
        // Like setListener, the value is stored without triggering a bind.
        this.mViewModel = ViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local id 0 exists, matching the single registration in setSalesmanInfo, so every
        // other id returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeSalesmanInfo((com.jalleto.dianbo.module.goods.model.SalesmanInfoModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeSalesmanInfo(com.jalleto.dianbo.module.goods.model.SalesmanInfoModel SalesmanInfo, int fieldId) {
        // Only a whole-object change (BR._all) marks the views dirty. A notification for a single
        // property returns false, and the views keep their old values until something else sets
        // 0x1 or 0x8.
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
        // The flags are copied and cleared in one locked step. A change that arrives while views
        // are being written therefore sets fresh bits for the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int salesmanInfoGender = 0;
        com.jalleto.dianbo.module.goods.model.SalesmanInfoModel salesmanInfo = mSalesmanInfo;
        int salesmanInfoTotalCoin = 0;
        java.lang.String salesmanInfoNickname = null;
        java.lang.String salesmanInfoSalesmanNo = null;
        boolean salesmanInfoGenderEqual1 = false;
        java.lang.String salesmanInfoFansNumString = null;
        boolean emptyUtilIsEmptySalesmanInfoDescription = false;
        java.lang.String salesmanInfoDescription = null;
        int salesmanInfoFansNum = 0;
        int emptyUtilIsEmptySalesmanInfoDescriptionViewGONEViewVISIBLE = 0;
        java.lang.String guideFansTvAndroidStringGoodsFansSalesmanInfoFansNumString = null;
        java.lang.String salesmanInfoTotalCoinString = null;
        android.graphics.drawable.Drawable salesmanInfoGenderEqual1NameTvAndroidDrawableGoodsIconMaleNameTvAndroidDrawableGoodsIconFemale = null;
        int salesmanInfoOrderNum = 0;
        java.lang.String salesmanInfoOrderNumString = null;
        java.lang.String salesmanInfoArea = null;
        android.graphics.drawable.Drawable salesmanInfoLevelLevelBg = null;
        java.lang.Float salesmanInfoScoreFloat = null;
        java.lang.String salesmanInfoScore = null;
        float salesmanInfoScoreFloatFloat = 0f;
        int salesmanInfoLevel = 0;

        // 0x9 covers 0x1 (salesman info changed) and 0x8 (full invalidate). With neither bit set,
        // nothing is computed or written.
        if ((dirtyFlags & 0x9L) != 0) {


            // With a null model the locals keep their defaults of 0 and null, and those are still
            // bound below, so clearing the model resets the views. For example, the score stays
            // null, its Float stays null, and safeUnbox turns it into 0f before getLevelScore.
            if (salesmanInfo != null) {
                // read salesmanInfo.gender
                salesmanInfoGender = salesmanInfo.getGender();
                // read salesmanInfo.totalCoin
                salesmanInfoTotalCoin = salesmanInfo.getTotalCoin();
                // read salesmanInfo.nickname
                salesmanInfoNickname = salesmanInfo.getNickname();
                // read salesmanInfo.salesmanNo
                salesmanInfoSalesmanNo = salesmanInfo.getSalesmanNo();
                // read salesmanInfo.description
                salesmanInfoDescription = salesmanInfo.getDescription();
                // read salesmanInfo.fansNum
                salesmanInfoFansNum = salesmanInfo.getFansNum();
                // read salesmanInfo.area
                salesmanInfoArea = salesmanInfo.getArea();
                // read salesmanInfo.orderNum
                salesmanInfoOrderNum = salesmanInfo.getOrderNum();
                // read salesmanInfo.level
                salesmanInfoLevel = salesmanInfo.getLevel();
                // read salesmanInfo.score
                salesmanInfoScore = salesmanInfo.getScore();
            }


            // read salesmanInfo.gender == 1
            salesmanInfoGenderEqual1 = (salesmanInfoGender) == (1);
            // read StringUtils.fansBigFormat(salesmanInfo.totalCoin)
            salesmanInfoTotalCoinString = com.jalleto.dianbo.module.common.utils.StringUtils.fansBigFormat(salesmanInfoTotalCoin);
            // read EmptyUtil.isEmpty(salesmanInfo.description)
            emptyUtilIsEmptySalesmanInfoDescription = com.jalleto.dianbo.module.common.utils.EmptyUtil.isEmpty(salesmanInfoDescription);
            // read StringUtils.fansBigFormat(salesmanInfo.fansNum)
            salesmanInfoFansNumString = com.jalleto.dianbo.module.common.utils.StringUtils.fansBigFormat(salesmanInfoFansNum);
            // read StringUtils.fansBigFormat(salesmanInfo.orderNum)
            salesmanInfoOrderNumString = com.jalleto.dianbo.module.common.utils.StringUtils.fansBigFormat(salesmanInfoOrderNum);
            // read CommonUtil.getLevelBg(salesmanInfo.level)
            salesmanInfoLevelLevelBg = com.jalleto.dianbo.module.common.utils.CommonUtil.getLevelBg(salesmanInfoLevel);
            // read Float.valueOf(salesmanInfo.score)
            salesmanInfoScoreFloat = (salesmanInfoScore != null) ? java.lang.Float.valueOf(salesmanInfoScore) : null;

            // Records the gender branch in the local flag copy: 0x80 when gender is 1, 0x40
            // otherwise. The drawable chosen below uses the same test, so gender 0 or 2 gets the
            // female icon.
            if((dirtyFlags & 0x9L) != 0) {
                if(salesmanInfoGenderEqual1) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }
            // Likewise sets 0x20 for an empty description and 0x10 otherwise. An empty description
            // later makes signTv GONE, and a non-empty one makes it VISIBLE.
            if((dirtyFlags & 0x9L) != 0) {
                if(emptyUtilIsEmptySalesmanInfoDescription) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }


                // read salesmanInfo.gender == 1 ? @drawable/goods_icon_male : @drawable/goods_icon_female
                salesmanInfoGenderEqual1NameTvAndroidDrawableGoodsIconMaleNameTvAndroidDrawableGoodsIconFemale = ((salesmanInfoGenderEqual1) ? (getDrawableFromResource(nameTv, R.drawable.goods_icon_male)) : (getDrawableFromResource(nameTv, R.drawable.goods_icon_female)));
                // read EmptyUtil.isEmpty(salesmanInfo.description) ? View.GONE : View.VISIBLE
                emptyUtilIsEmptySalesmanInfoDescriptionViewGONEViewVISIBLE = ((emptyUtilIsEmptySalesmanInfoDescription) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                // read @string/goods_fans + " " + StringUtils.fansBigFormat(salesmanInfo.fansNum)
                guideFansTvAndroidStringGoodsFansSalesmanInfoFansNumString = guideFansTv.getResources().getString(R.string.goods_fans) + " " + salesmanInfoFansNumString;
                // read CommonUtil.getLevelScore(salesmanInfo.score)
                salesmanInfoScoreFloatFloat = com.jalleto.dianbo.module.common.utils.CommonUtil.getLevelScore(androidx.databinding.ViewDataBinding.safeUnbox(salesmanInfoScoreFloat));
        }
        // batch finished
        if ((dirtyFlags & 0x9L) != 0) {

            // Every view is written under the same 0x9 test that computed the values. The fan
            // count is formatted once and used twice: alone in fansNumTv, and after the goods_fans
            // string and a space in guideFansTv.
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.clLevel, salesmanInfoLevelLevelBg);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.fansNumTv, salesmanInfoFansNumString);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.giftNumTv, salesmanInfoTotalCoinString);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.guideFansTv, guideFansTvAndroidStringGoodsFansSalesmanInfoFansNumString);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.liveLocationTv, salesmanInfoArea);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.liveNumTv, salesmanInfoSalesmanNo);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.liveOrderNumTv, salesmanInfoOrderNumString);
            // The rating bar in slot 3 receives the score after CommonUtil.getLevelScore has
            // converted it.
            androidx.databinding.adapters.RatingBarBindingAdapter.setRating(this.mboundView3, salesmanInfoScoreFloatFloat);
            // The gender drawable goes on the right side of nameTv, and the nickname becomes its
            // text.
            androidx.databinding.adapters.TextViewBindingAdapter.setDrawableRight(this.nameTv, salesmanInfoGenderEqual1NameTvAndroidDrawableGoodsIconMaleNameTvAndroidDrawableGoodsIconFemale);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameTv, salesmanInfoNickname);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.signTv, salesmanInfoDescription);
            // Visibility is set after the text, so a hidden signTv still holds the current
            // description.
            this.signTv.setVisibility(emptyUtilIsEmptySalesmanInfoDescriptionViewGONEViewVISIBLE);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
