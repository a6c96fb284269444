/*
 * Turns a LiveModel into a goods row: the title, up to two goods thumbnails with prices, a "+N"
 * counter for further goods, and a button label that depends on whether the item is a goods video.
 * Each kind of change sets its own bit in mDirtyFlags and requests a rebind. The sources are
 * setModel, invalidateAll, and the field-change callbacks from the two observed GoodsModel entries
 * or the cover binding. executeBindings takes a snapshot of those bits and clears them. It
 * recomputes only the values whose masks match, writes them to the views, and finally runs the
 * included cover binding.
 */
package com.jalleto.dianbo.module.common.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;

import com.jalleto.dianbo.module.common.BR;
import com.jalleto.dianbo.module.common.R;
import com.jalleto.dianbo.module.common.bindingconfig.BindingConfig;
import com.jalleto.dianbo.module.common.models.GoodsModel;
import com.jalleto.dianbo.module.common.models.LiveModel;
import com.jalleto.dianbo.module.common.utils.StringUtils;
import com.jalleto.dianbo.module.common.views.drawable.RoundButton;
import com.jalleto.dianbo.module.common.views.drawable.RoundConstraintLayout;
import com.jalleto.dianbo.module.common.views.drawable.RoundLinearLayout;
import com.jalleto.dianbo.module.common.views.roundimage.RadiusImageView;

import java.util.List;

public class CommonItemGoodsBindingImpl extends CommonItemGoodsBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Thirteen slots in all. The root view (slot 0) contains one include,
        // common_item_goods_cover, whose binding lands in slot 9.
        sIncludes = new ViewDataBinding.IncludedLayouts(13);
        sIncludes.setIncludes(0, 
            new String[] {"common_item_goods_cover"},
            new int[] {9},
            new int[] {R.layout.common_item_goods_cover});
        // Views that take no expressions but are still exposed as fields are found by id and
        // placed in slots 10 to 12. That is why the constructor never clears their tags.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.goods_main_layout, 10);
        sViewsWithIds.put(R.id.goods_item1_layout, 11);
        sViewsWithIds.put(R.id.goods_item2_remainder_goods_text_tv, 12);
    }
    /**
     * Root view in slot 0, kept only so its tag can be cleared.
     */
    @NonNull
    private final RoundConstraintLayout mboundView0;
    /**
     * Container in slot 6 whose visibility follows the remaining-goods count.
     */
    @NonNull
    private final RoundLinearLayout mboundView6;

    public CommonItemGoodsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree once and fills a 13-entry array, using the tags,
        // sIncludes and sViewsWithIds. The private constructor then picks the views out of that
        // array by slot.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private CommonItemGoodsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The count of 3 sizes the observer slots: 0 for the cover include, 1 for shelfGoods[1]
        // and 2 for shelfGoods[0]. These match the ids used by onFieldChange and
        // updateRegistration.
        super(bindingComponent, root, 3
            , (CommonItemGoodsCoverBinding) bindings[9]
            , (RadiusImageView) bindings[2]
            , (RoundConstraintLayout) bindings[11]
            , (TextView) bindings[3]
            , (RadiusImageView) bindings[4]
            , (TextView) bindings[5]
            , (TextView) bindings[7]
            , (TextView) bindings[12]
            , (LinearLayout) bindings[10]
            , (RoundButton) bindings[8]
            , (TextView) bindings[1]
            );
        // Resets the tags that mapBindings used to locate these views, so the tags no longer carry
        // binding markers.
        this.goodsItem1ImageIv.setTag(null);
        this.goodsItem1PriceTv.setTag(null);
        this.goodsItem2ImageIv.setTag(null);
        this.goodsItem2PriceTv.setTag(null);
        this.goodsItem2RemainderGoodsNumTv.setTag(null);
        this.linkMicphoneBt.setTag(null);
        this.mboundView0 = (RoundConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView6 = (RoundLinearLayout) bindings[6];
        this.mboundView6.setTag(null);
        this.nameTv.setTag(null);
        // Associates the root view with this binding, so that a later bind on the same view finds
        // it.
        setRootTag(root);
        // Runs last, so the first executeBindings sees every field already assigned.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs. Bit 0x10 alone falls inside every mask tested in
                // executeBindings (0x1e, 0x18, 0x1a, 0x1c and 0x10), so each value is recomputed
                // and each view rewritten, including the constant corner radii.
                mDirtyFlags = 0x10L;
        }
        // The included binding is invalidated together with this one, so both redraw fully.
        goodsCoverInclude.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // mDirtyFlags is read and written only under this object's lock throughout the class.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (goodsCoverInclude.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // model is the only variable this layout declares. Any other id returns false so the
        // caller can tell that nothing was set.
        if (BR.model == variableId) {
            setModel((LiveModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable LiveModel Model) {
        this.mModel = Model;
        synchronized(this) {
            // Bit 0x8 lies inside masks 0x18, 0x1a and 0x1c, so a new model recomputes every
            // model-derived value but not the 0x10-only radius block.
            mDirtyFlags |= 0x8L;
        }
        // Notifies observers of the @Bindable model property before the rebind is scheduled.
        notifyPropertyChanged(BR.model);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The included binding needs the same owner to observe LiveData-backed expressions of its
        // own.
        goodsCoverInclude.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns true only when a dirty bit was set, which tells the base class to schedule a
        // rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeGoodsCoverInclude((CommonItemGoodsCoverBinding) object, fieldId);
            case 1 :
                return onChangeModelShelfGoods1((GoodsModel) object, fieldId);
            case 2 :
                return onChangeModelShelfGoods0((GoodsModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeGoodsCoverInclude(CommonItemGoodsCoverBinding GoodsCoverInclude, int fieldId) {
        // Only whole-object changes (BR._all) are handled. A notification for a single property
        // returns false and changes nothing.
        if (fieldId == BR._all) {
            synchronized(this) {
                    // Bit 0x1 is outside every mask tested in executeBindings, so this only makes
                    // hasPendingBindings report true until the next pass clears it.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelShelfGoods1(GoodsModel ModelShelfGoods1, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    // Bit 0x2 matches masks 0x1e and 0x1a. Only the second item's image and price
                    // are recomputed; the size and remainder logic is skipped.
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelShelfGoods0(GoodsModel ModelShelfGoods0, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    // Bit 0x4 matches masks 0x1e and 0x1c, which refresh only the first item's
                    // image and price.
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking the snapshot and clearing under the lock means a change that arrives mid-pass
            // sets fresh bits and triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String modelTitle = null;
        java.lang.String remainderGoodsNum = null;
        boolean modelIsGoodsVideo = false;
        java.lang.String modelShelfGoods1CoverUrl = null;
        GoodsModel modelShelfGoods1 = null;
        java.lang.String modelShelfGoods1PriceText = null;
        java.lang.String linkMicphoneText = null;
        java.lang.String modelShelfGoods0CoverUrl = null;
        List<GoodsModel> modelShelfGoods = null;
        GoodsModel modelShelfGoods0 = null;
        java.lang.String modelShelfGoods0PriceText = null;
        int modelRemainderShelfGoodsNum = 0;
        int modelShelfGoodsSize = 0;
        boolean modelShelfGoodsSizeGreaterThan0 = false;
        boolean modelShelfGoodsSizeEquals2 = false;
        boolean modelShelfGoodsSizeGreaterThan1 = false;
        boolean modelRemainderShelfGoodsNumGreaterThan0 = false;
        boolean modelRemainderShelfGoodsNumEquals0 = false;
        boolean goodsItem2PriceShown = false;
        int modelShelfGoods0Price = 0;
        int modelShelfGoods1Price = 0;
        int goodsItem1Visibility = 0;
        int goodsItem2ImageVisibility = 0;
        int goodsItem2PriceVisibility = 0;
        int remainderGoodsVisibility = 0;

        LiveModel model = mModel;

        // 0x1e covers the model, a full invalidation and either goods entry. Each of these needs
        // the current shelf-goods list.
        if ((dirtyFlags & 0x1eL) != 0) {

                if (model != null) {
                    modelShelfGoods = model.getShelfGoods();
                }

                // Size-based visibility depends only on the list itself, so it is recomputed for a
                // model change or a full invalidation (0x18) and not for an entry change.
                if ((dirtyFlags & 0x18L) != 0) {
                    modelShelfGoodsSize = (modelShelfGoods != null) ? modelShelfGoods.size() : 0;
                    modelShelfGoodsSizeGreaterThan0 = modelShelfGoodsSize > 0;
                    modelShelfGoodsSizeEquals2 = modelShelfGoodsSize == 2;
                    modelShelfGoodsSizeGreaterThan1 = modelShelfGoodsSize > 1;
                if((dirtyFlags & 0x18L) != 0) {
                    if(modelShelfGoodsSizeGreaterThan0) {
                        // These bits record which branch each condition took. Only 0x400, meaning
                        // exactly two goods, is read again later in this method.
                        dirtyFlags |= 0x100L;
                    }
                    else {
                        dirtyFlags |= 0x80L;
                    }
                }
                if((dirtyFlags & 0x18L) != 0) {
                    if(modelShelfGoodsSizeEquals2) {
                        dirtyFlags |= 0x400L;
                    }
                    else {
                        dirtyFlags |= 0x200L;
                    }
                }
                if((dirtyFlags & 0x18L) != 0) {
                    if(modelShelfGoodsSizeGreaterThan1) {
                        dirtyFlags |= 0x10000L;
                    }
                    else {
                        dirtyFlags |= 0x8000L;
                    }
                }
                    // Example: a list of size 1 gives a visible first image and price and a GONE
                    // second image. Size 0, or a null list, hides both.
                    goodsItem1Visibility = modelShelfGoodsSizeGreaterThan0 ? View.VISIBLE : View.GONE;
                    goodsItem2ImageVisibility = modelShelfGoodsSizeGreaterThan1 ? View.VISIBLE : View.GONE;
                }

            if((dirtyFlags & 0x1aL) != 0) {
                if (modelShelfGoods != null) {
                    // getFromList returns null for an index outside the list, so a one-item list
                    // leaves the second entry null.
                    modelShelfGoods1 = getFromList(modelShelfGoods, 1);
                }
                // Moves observer slot 1 to the current second entry, dropping any earlier one. Its
                // change notifications come back through onFieldChange case 1.
                updateRegistration(1, modelShelfGoods1);
            if (modelShelfGoods1 != null) {
                modelShelfGoods1Price = modelShelfGoods1.getPrice();
                modelShelfGoods1CoverUrl = modelShelfGoods1.getCoverUrl();
            }
                    // Runs even when the entry is null, in which case the price stays 0 and is
                    // formatted anyway.
                    modelShelfGoods1PriceText = StringUtils.priceFormat(modelShelfGoods1Price, true);
            }
            if((dirtyFlags & 0x1cL) != 0) {
                if (modelShelfGoods != null) {
                    modelShelfGoods0 = getFromList(modelShelfGoods, 0);
                }
                // Same pattern for slot 2, which tracks the first entry of the list.
                updateRegistration(2, modelShelfGoods0);
            if (modelShelfGoods0 != null) {
                modelShelfGoods0Price = modelShelfGoods0.getPrice();
                modelShelfGoods0CoverUrl = modelShelfGoods0.getCoverUrl();
            }
                    modelShelfGoods0PriceText = StringUtils.priceFormat(modelShelfGoods0Price, true);
            }
            if ((dirtyFlags & 0x18L) != 0) {

                if (model != null) {
                    // With a null model the count stays 0, the title null and isGoodsVideo false.
                    modelRemainderShelfGoodsNum = model.getRemainderShelfGoodsNum();
                    modelTitle = model.getTitle();
                    modelIsGoodsVideo = model.isGoodsVideo();
                }
                if((dirtyFlags & 0x18L) != 0) {
                    if(modelIsGoodsVideo) {
                        dirtyFlags |= 0x4000L;
                    }
                    else {
                        dirtyFlags |= 0x2000L;
                    }
                }

                    remainderGoodsNum = String.valueOf(modelRemainderShelfGoodsNum);
                    modelRemainderShelfGoodsNumGreaterThan0 = modelRemainderShelfGoodsNum > 0;
                    // The label comes from string resources through the button's own Resources:
                    // look_video when the item is a goods video, otherwise link_micphone_live.
                    linkMicphoneText = modelIsGoodsVideo
                            ? linkMicphoneBt.getResources().getString(R.string.look_video)
                            : linkMicphoneBt.getResources().getString(R.string.link_micphone_live);
                if((dirtyFlags & 0x18L) != 0) {
                    if(modelRemainderShelfGoodsNumGreaterThan0) {
                        dirtyFlags |= 0x1000L;
                    }
                    else {
                        dirtyFlags |= 0x800L;
                    }
                }
                    remainderGoodsNum = "+" + remainderGoodsNum;
                    remainderGoodsVisibility = modelRemainderShelfGoodsNumGreaterThan0 ? View.VISIBLE : View.GONE;
            }
        }

        if ((dirtyFlags & 0x400L) != 0) {
                modelRemainderShelfGoodsNumEquals0 = modelRemainderShelfGoodsNum == 0;
        }

        if ((dirtyFlags & 0x18L) != 0) {
                // the second price is only shown for exactly two goods and no remainder
                goodsItem2PriceShown = modelShelfGoodsSizeEquals2 ? modelRemainderShelfGoodsNumEquals0 : false;
            if((dirtyFlags & 0x18L) != 0) {
                if(goodsItem2PriceShown) {
                    dirtyFlags |= 0x40L;
                }
                else {
                    dirtyFlags |= 0x20L;
                }
            }
                // Example: 2 goods with no remainder shows the second price. 2 goods with a
                // remainder of 1, or 3 goods, hides it.
                goodsItem2PriceVisibility = goodsItem2PriceShown ? View.VISIBLE : View.GONE;
        }

        if ((dirtyFlags & 0x18L) != 0) {
            // The cover binding receives the model only on a model change or full invalidation,
            // not when a single goods entry changes.
            this.goodsCoverInclude.setModel(model);
            this.goodsItem1ImageIv.setVisibility(goodsItem1Visibility);
            this.goodsItem1PriceTv.setVisibility(goodsItem1Visibility);
            this.goodsItem2ImageIv.setVisibility(goodsItem2ImageVisibility);
            this.goodsItem2PriceTv.setVisibility(goodsItem2PriceVisibility);
            // The adapter setText leaves the view untouched when the text has not changed.
            TextViewBindingAdapter.setText(this.goodsItem2RemainderGoodsNumTv, remainderGoodsNum);
            TextViewBindingAdapter.setText(this.linkMicphoneBt, linkMicphoneText);
            this.mboundView6.setVisibility(remainderGoodsVisibility);
            TextViewBindingAdapter.setText(this.nameTv, modelTitle);
        }
        // The radii are constants, so they are written only on a full invalidation (0x10), which
        // the constructor triggers once.
        if ((dirtyFlags & 0x10L) != 0) {
            this.goodsCoverInclude.setRadiusBottomLeft(8);
            this.goodsCoverInclude.setRadiusTopLeft(8);
        }
        if ((dirtyFlags & 0x1cL) != 0) {
            // The "item1" views show shelfGoods[0]; the "item2" views show shelfGoods[1].
            BindingConfig.loadImage(this.goodsItem1ImageIv, modelShelfGoods0CoverUrl, 0, false);
            BindingConfig.changeMoneySizeAndColor(this.goodsItem1PriceTv, modelShelfGoods0PriceText, 0, 0, 0, false, 0, 12, 0);
        }
        if ((dirtyFlags & 0x1aL) != 0) {
            BindingConfig.loadImage(this.goodsItem2ImageIv, modelShelfGoods1CoverUrl, 0, false);
            BindingConfig.changeMoneySizeAndColor(this.goodsItem2PriceTv, modelShelfGoods1PriceText, 0, 0, 0, false, 0, 12, 0);
        }
        executeBindingsOn(goodsCoverInclude);
    }
    /**
     * Starts with every bit set, but the constructor's invalidateAll replaces it with 0x10 before
     * any binding pass runs.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): goodsCoverInclude
        flag 1 (0x2L): model.shelfGoods[1]
        flag 2 (0x4L): model.shelfGoods[0]
        flag 3 (0x8L): model
        flag 4 (0x10L): null
        flag 5 (0x20L): shelfGoods.size() == 2 && remainderShelfGoodsNum == 0 is false
        flag 6 (0x40L): shelfGoods.size() == 2 && remainderShelfGoodsNum == 0 is true
        flag 7 (0x80L): shelfGoods.size() > 0 is false
        flag 8 (0x100L): shelfGoods.size() > 0 is true
        flag 9 (0x200L): shelfGoods.size() == 2 is false
        flag 10 (0x400L): shelfGoods.size() == 2 is true
        flag 11 (0x800L): remainderShelfGoodsNum > 0 is false
        flag 12 (0x1000L): remainderShelfGoodsNum > 0 is true
        flag 13 (0x2000L): isGoodsVideo() is false
        flag 14 (0x4000L): isGoodsVideo() is true
        flag 15 (0x8000L): shelfGoods.size() > 1 is false
        flag 16 (0x10000L): shelfGoods.size() > 1 is true
    flag mapping end*/
}
