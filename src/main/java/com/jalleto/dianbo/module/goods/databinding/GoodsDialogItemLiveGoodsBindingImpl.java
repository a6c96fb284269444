/*
 * Implements the goods item binding with change bits. Setters and observer callbacks record what
 * changed as bits in mDirtyFlags and request a rebind; executeBindings later reads and clears
 * those bits and pushes only the affected values into the views. Bit 0x1 means the model changed,
 * 0x2 the guide-list flag and 0x4 a full invalidation, so the masks 0x5, 0x6 and 0x7 pick
 * model-driven, flag-driven and combined work. Model data drives texts, image, price and new-user
 * tags; the flag drives sizes, margins and which controls show; the count group needs both. Each
 * method touches mDirtyFlags only inside synchronized(this).
 */
package com.jalleto.dianbo.module.goods.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.jalleto.dianbo.module.common.bindingconfig.BindingConfig;
import com.jalleto.dianbo.module.common.models.GoodsModel;
import com.jalleto.dianbo.module.common.utils.StringUtils;
import com.jalleto.dianbo.module.common.utils.UIUtil;
import com.jalleto.dianbo.module.common.views.drawable.RoundButton;
import com.jalleto.dianbo.module.common.views.drawable.RoundTextView;
import com.jalleto.dianbo.module.common.views.roundimage.RadiusImageView;
import com.jalleto.dianbo.module.goods.BR;
import com.jalleto.dianbo.module.goods.R;

public class GoodsDialogItemLiveGoodsBindingImpl extends GoodsDialogItemLiveGoodsBinding {
    /**
     * No included layouts, so mapBindings has nothing extra to resolve.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes;

    /**
     * Maps ids of views that have no binding expression to slots 11 to 13 of the bindings array;
     * slots 0 to 10 are found through layout tags instead.
     */
    private static final SparseIntArray sViewsWithIds;

    /**
     * Starts with every bit set, so a binding that exists before invalidateAll runs still reports
     * pending work.
     */
    private long mDirtyFlags = -1L;

    /**
     * Root ConstraintLayout at slot 0, kept here so its tag can be cleared.
     */
    @NonNull
    private final ConstraintLayout mboundView0;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.recommend_status_bt, 11);
        sViewsWithIds.put(R.id.space, 12);
        sViewsWithIds.put(R.id.sub_num_iv, 13);
    }

    /**
     * Locates all 14 views under the inflated root in one pass and forwards them by slot index.
     */
    public GoodsDialogItemLiveGoodsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }

    private GoodsDialogItemLiveGoodsBindingImpl(DataBindingComponent bindingComponent, View root,
            Object[] bindings) {
        // The 1 reserves one observable slot, which the model uses as slot 0; each array index
        // must match the slot assigned to that view, so reordering these casts would bind the
        // wrong views.
        super(bindingComponent, root, 1
            , (RoundButton) bindings[10]
            , (ImageView) bindings[8]
            , (RadiusImageView) bindings[1]
            , (TextView) bindings[3]
            , (RoundTextView) bindings[6]
            , (Group) bindings[9]
            , (TextView) bindings[7]
            , (TextView) bindings[5]
            , (RoundTextView) bindings[2]
            , (RoundButton) bindings[11]
            , (TextView) bindings[4]
            , (Space) bindings[12]
            , (ImageView) bindings[13]
            );
        // Clears the tags that the mapping step relied on, so they do not stay on the views.
        this.addCartBt.setTag(null);
        this.addNumIv.setTag(null);
        this.goodsImageIv.setTag(null);
        this.goodsNameTv.setTag(null);
        this.goodsNewUserTagTv.setTag(null);
        this.goodsNumGroup.setTag(null);
        this.goodsNumTv.setTag(null);
        this.goodsPriceTv.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.newUserTagTv.setTag(null);
        this.selectSkuTv.setTag(null);
        // Tags the root with this binding so a later bind on the same view can find it.
        setRootTag(root);
        // Schedules the first full pass so every view gets its initial state.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Overwrites rather than ORs: 0x4 alone satisfies every mask in executeBindings, so
            // the next pass recomputes everything.
            mDirtyFlags = 0x4L;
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
        // Unknown ids return false so callers can tell the variable does not belong to this
        // layout; a value of the wrong type throws ClassCastException at the cast.
        if (BR.model == variableId) {
            setModel((GoodsModel) variable);
        }
        else if (BR.isGuideGoodsList == variableId) {
            setIsGuideGoodsList((Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setModel(@Nullable GoodsModel Model) {
        // Moves the observer in slot 0 from the previous model to this one, so change notices from
        // the new model reach onFieldChange.
        updateRegistration(0, Model);
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.model);
        super.requestRebind();
    }

    public void setIsGuideGoodsList(@Nullable Boolean IsGuideGoodsList) {
        // No observer registration here, because a Boolean cannot send change notices.
        this.mIsGuideGoodsList = IsGuideGoodsList;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.isGuideGoodsList);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the only registered observable, the model; any other slot yields false and no
        // rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeModel((GoodsModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeModel(GoodsModel Model, int fieldId) {
        // Only a whole-object notice (BR._all) marks the model dirty; a notice about a single
        // property returns false, so the views keep their state until setModel or a full change
        // notice.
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
        // Copies and clears the flags under the lock, so a setter that runs during this pass sets
        // fresh bits for the next pass instead of losing them.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        GoodsModel model = mModel;
        Boolean isGuideGoodsList = mIsGuideGoodsList;
        String modelCountString = null;
        String priceText;
        String modelSelectSkuFormat;
        String modelGoodsName;
        String modelCoverUrl;
        int newUserTagVisibility;
        boolean hasCount;

        // 0x1: model, 0x2: isGuideGoodsList
        if((dirtyFlags & 0x7L) != 0) {
            if((dirtyFlags & 0x5L) != 0) {
                int modelPrice;
                boolean modelShowNewUserActivity;
                // A null model gives empty texts, price 0 and hidden new-user tags instead of
                // failing.
                if(model != null) {
                    modelSelectSkuFormat = model.getSelectSkuFormat();
                    modelPrice = model.getPrice();
                    modelGoodsName = model.getGoodsName();
                    modelCoverUrl = model.getCoverUrl();
                    modelShowNewUserActivity = model.isShowNewUserActivity();
                }
                else {
                    modelSelectSkuFormat = null;
                    modelGoodsName = null;
                    modelCoverUrl = null;
                    modelPrice = 0;
                    modelShowNewUserActivity = false;
                }
                if(modelShowNewUserActivity) {
                        dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x200L;
                }
                priceText = StringUtils.priceFormat(modelPrice, true);
                newUserTagVisibility = modelShowNewUserActivity ? View.VISIBLE : View.GONE;
            }
            else {
                priceText = null;
                modelSelectSkuFormat = null;
                modelGoodsName = null;
                modelCoverUrl = null;
                newUserTagVisibility = 0;
            }
            // The count is read whenever anything changed, because the count group also depends on
            // the flag; for example, a flag-only change with a model count of 3 still gives
            // hasCount true.
            int modelCount = model != null ? model.getCount() : 0;
            if((dirtyFlags & 0x5L) != 0) {
                // The count text is built only when the model is dirty; on a flag-only pass it
                // stays null and is never written.
                modelCountString = String.valueOf(modelCount);
            }
            hasCount = modelCount > 0;
            if(hasCount) {
                    dirtyFlags |= 0x100L;
            }
            else {
                    dirtyFlags |= 0x80L;
            }
        }
        else {
            modelGoodsName = null;
            modelSelectSkuFormat = null;
            modelCoverUrl = null;
            modelCountString = null;
            priceText = null;
            hasCount = false;
            newUserTagVisibility = 0;
        }

        int imageSize;
        float priceBottomMargin;
        float nameLeftMargin;
        float nameTopMargin;
        int guideHiddenVisibility;
        int addCartBtVisibility;
        if((dirtyFlags & 0x6L) != 0) {
            // safeUnbox turns a null flag into false, so an unset flag lays the item out as the
            // regular list.
            boolean guideGoodsList = ViewDataBinding.safeUnbox(isGuideGoodsList);
            if(guideGoodsList) {
                    dirtyFlags |= 0x10L;
                    dirtyFlags |= 0x40L;
                    dirtyFlags |= 0x1000L;
                    dirtyFlags |= 0x10000L;
                    dirtyFlags |= 0x40000L;
                    dirtyFlags |= 0x100000L;
            }
            else {
                    dirtyFlags |= 0x8L;
                    dirtyFlags |= 0x20L;
                    dirtyFlags |= 0x800L;
                    dirtyFlags |= 0x8000L;
                    dirtyFlags |= 0x20000L;
                    dirtyFlags |= 0x80000L;
            }
            nameTopMargin = guideGoodsList ? this.goodsNameTv.getResources().getDimension(R.dimen.common_4_dp) : this.goodsNameTv.getResources().getDimension(R.dimen.common_2_dp);
            // One visibility serves the plus button, count text and sku text: gone in the guide
            // list and visible otherwise, while the add-to-cart button follows the opposite rule.
            guideHiddenVisibility = guideGoodsList ? View.GONE : View.VISIBLE;
            // The image is square, 90 in the guide list and 100 otherwise, converted by
            // UIUtil.dip2px and applied below as both height and width.
            imageSize = UIUtil.dip2px(guideGoodsList ? 90.0F : 100.0F);
            priceBottomMargin = guideGoodsList ? this.goodsPriceTv.getResources().getDimension(R.dimen.common_10_dp) : this.goodsPriceTv.getResources().getDimension(R.dimen.common_5_dp);
            nameLeftMargin = guideGoodsList ? this.goodsNameTv.getResources().getDimension(R.dimen.common_10_dp) : this.goodsNameTv.getResources().getDimension(R.dimen.common_12_dp);
            addCartBtVisibility = guideGoodsList ? View.VISIBLE : View.GONE;
        }
        else {
            priceBottomMargin = 0;
            nameLeftMargin = 0;
            guideHiddenVisibility = 0;
            addCartBtVisibility = 0;
            nameTopMargin = 0;
            imageSize = 0;
        }

        boolean showNumGroup;
        // Bit 0x100 was set above only for a positive count, so the flag matters here only in that
        // case.
        if((dirtyFlags & 0x100L) != 0) {
            boolean guideGoodsList = ViewDataBinding.safeUnbox(isGuideGoodsList);
            if((dirtyFlags & 0x6L) != 0) {
                if(guideGoodsList) {
                        dirtyFlags |= 0x10L;
                        dirtyFlags |= 0x40L;
                        dirtyFlags |= 0x1000L;
                        dirtyFlags |= 0x10000L;
                        dirtyFlags |= 0x40000L;
                        dirtyFlags |= 0x100000L;
                }
                else {
                        dirtyFlags |= 0x8L;
                        dirtyFlags |= 0x20L;
                        dirtyFlags |= 0x800L;
                        dirtyFlags |= 0x8000L;
                        dirtyFlags |= 0x20000L;
                        dirtyFlags |= 0x80000L;
                }
            }
            showNumGroup = !guideGoodsList;
        }
        else {
            showNumGroup = false;
        }

        // the count group is only shown for a positive count outside the guide list
        int goodsNumGroupVisibility;
        if((dirtyFlags & 0x7L) != 0) {
            if(!hasCount) {
                showNumGroup = false;
            }
            // Example: count 3 with the flag false gives VISIBLE; count 3 with the flag true, or
            // count 0 with either flag, gives GONE.
            if(showNumGroup) {
                    dirtyFlags |= 0x4000L;
            }
            else {
                    dirtyFlags |= 0x2000L;
            }
            goodsNumGroupVisibility = showNumGroup ? View.VISIBLE : View.GONE;
        }
        else {
            goodsNumGroupVisibility = 0;
        }

        // The view writes use the same masks as the computations, so a model-only change never
        // touches sizes or margins, and a flag-only change never reloads the image.
        if((dirtyFlags & 0x6L) != 0) {
            this.addCartBt.setVisibility(addCartBtVisibility);
            this.addNumIv.setVisibility(guideHiddenVisibility);
            BindingConfig.setHeight(this.goodsImageIv, imageSize);
            BindingConfig.setLayoutWidth(this.goodsImageIv, imageSize);
            BindingConfig.setLeftMargin(this.goodsNameTv, nameLeftMargin);
            BindingConfig.setTopMargin(this.goodsNameTv, nameTopMargin);
            this.goodsNumTv.setVisibility(guideHiddenVisibility);
            BindingConfig.setBottomMargin(this.goodsPriceTv, priceBottomMargin);
            this.selectSkuTv.setVisibility(guideHiddenVisibility);
        }
        if((dirtyFlags & 0x5L) != 0) {
            // A null model passes a null cover url here and clears the name, count and sku texts.
            BindingConfig.loadImage(this.goodsImageIv, modelCoverUrl, 0, false);
            TextViewBindingAdapter.setText(this.goodsNameTv, modelGoodsName);
            // Both new-user tags share one visibility value.
            this.goodsNewUserTagTv.setVisibility(newUserTagVisibility);
            TextViewBindingAdapter.setText(this.goodsNumTv, modelCountString);
            BindingConfig.changeMoneySizeAndColor(this.goodsPriceTv, priceText, 0, 0, 0, false, 0, 12, 0);
            this.newUserTagTv.setVisibility(newUserTagVisibility);
            TextViewBindingAdapter.setText(this.selectSkuTv, modelSelectSkuFormat);
        }
        if((dirtyFlags & 0x7L) != 0) {
            this.goodsNumGroup.setVisibility(goodsNumGroupVisibility);
        }
    }
}
