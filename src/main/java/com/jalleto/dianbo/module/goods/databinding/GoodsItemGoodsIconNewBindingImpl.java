/*
 * Binds a GoodsModel and three values (last-item flag, item size and total count) to the
 * goods_item_goods_icon_new views. Each setter stores its value, sets one bit in mDirtyFlags and
 * requests a rebind. executeBindings takes and clears the bits, then updates only the views whose
 * inputs changed. Bit 0x1 marks the model, 0x2 the flag, 0x4 the size, 0x8 the count and 0x10 a
 * full invalidation. Higher bits are set only on a local copy to record branch results, and only
 * 0x100 is read back. A last item shows the look-more container instead of the image and price,
 * and the caller supplies the size.
 */
package com.jalleto.dianbo.module.goods.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.jalleto.dianbo.module.goods.BR;
import com.jalleto.dianbo.module.goods.R;

public class GoodsItemGoodsIconNewBindingImpl extends GoodsItemGoodsIconNewBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // look_more_tv has an id but no binding expression, so it is found by id and placed in
        // slot 6. It is the only mapped view whose tag the constructor does not clear.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.look_more_tv, 6);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public GoodsItemGoodsIconNewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills seven slots: 0 the root, 1 the image, 2 the new-user tag, 3 the price,
        // 4 the look-more container, 5 the total-count text and 6 the look-more text.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private GoodsItemGoodsIconNewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (com.jalleto.dianbo.module.common.views.roundimage.RadiusImageView) bindings[1]
            , (com.jalleto.dianbo.module.common.views.drawable.RoundTextView) bindings[3]
            , (com.jalleto.dianbo.module.common.views.drawable.RoundConstraintLayout) bindings[4]
            , (android.widget.TextView) bindings[6]
            , (com.jalleto.dianbo.module.common.views.drawable.RoundTextView) bindings[2]
            , (android.widget.TextView) bindings[5]
            );
        this.goodsIconIv.setTag(null);
        this.goodsPriceTv.setTag(null);
        this.lookMoreRl.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.newUserTagTv.setTag(null);
        this.totalsGoodsNumTv.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 lies inside every mask executeBindings tests (0x12, 0x13, 0x11, 0x14 and
                // 0x18). Assigning it instead of OR-ing therefore drops no pending change.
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
        // Four variable ids are recognized. Any other id returns false, and a value of the wrong
        // type fails at its cast.
        boolean variableSet = true;
        if (BR.isLastItem == variableId) {
            setIsLastItem((java.lang.Boolean) variable);
        }
        else if (BR.model == variableId) {
            setModel((com.jalleto.dianbo.module.common.models.GoodsModel) variable);
        }
        else if (BR.itemWith == variableId) {
            setItemWith((java.lang.Integer) variable);
        }
        else if (BR.totalCount == variableId) {
            setTotalCount((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setIsLastItem(@Nullable java.lang.Boolean IsLastItem) {
        this.mIsLastItem = IsLastItem;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.isLastItem);
        super.requestRebind();
    }
    @Override
    public void setModel(@Nullable com.jalleto.dianbo.module.common.models.GoodsModel Model) {
        // This moves the listener for local field 0 to the new model, so the new model's
        // notifications reach onFieldChange.
        updateRegistration(0, Model);
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.model);
        super.requestRebind();
    }
    @Override
    public void setItemWith(@Nullable java.lang.Integer ItemWith) {
        this.mItemWith = ItemWith;
        synchronized(this) {
            // 0x4 is tested only by the sizing blocks, so changing the size leaves visibility,
            // image and texts untouched.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.itemWith);
        super.requestRebind();
    }
    @Override
    public void setTotalCount(@Nullable java.lang.String TotalCount) {
        this.mTotalCount = TotalCount;
        synchronized(this) {
            // 0x8 is tested only for the count text, so a new count rebinds nothing else.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.totalCount);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeModel((com.jalleto.dianbo.module.common.models.GoodsModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeModel(com.jalleto.dianbo.module.common.models.GoodsModel Model, int fieldId) {
        // Only a whole-object notification marks the model dirty. A single-property notification
        // returns false, and the views stay unchanged until the model is replaced or reports
        // BR._all.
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
        synchronized(this) {
            // The flags are copied and zeroed under the lock, so a setter called during this pass
            // sets bits for the next pass instead of having them erased.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean isLastItem = mIsLastItem;
        com.jalleto.dianbo.module.common.models.GoodsModel model = mModel;
        java.lang.Integer itemWith = mItemWith;
        java.lang.String totalCount = mTotalCount;
        java.lang.String modelCoverUrlJavaLangString = null;
        java.lang.String modelPriceString = null;
        int modelPrice = 0;
        java.lang.String totalCountJavaLangString = null;
        boolean modelIsShowNewUserActivity = false;
        int itemWithUnboxItemWith = 0;
        boolean notIsLastItem = false;
        int lookMoreVisibility = 0;
        int goodsVisibility = 0;
        int newUserTagVisibility = 0;

        // This runs on a flag change or a full bind. safeUnbox maps null to false, so a null flag
        // gives a normal item: image and price visible, look-more container gone. No padding is
        // set in this binding.
        if ((dirtyFlags & 0x12L) != 0) {

                // read isLastItem
                boolean isLastItemUnboxed = androidx.databinding.ViewDataBinding.safeUnbox(isLastItem);
                if((dirtyFlags & 0x12L) != 0) {
                    if(isLastItemUnboxed) {
                            dirtyFlags |= 0x400L;
                    }
                    else {
                            dirtyFlags |= 0x200L;
                    }
                }
                // read !isLastItem
                notIsLastItem = !isLastItemUnboxed;
                // read isLastItem ? View.VISIBLE : View.GONE
                lookMoreVisibility = ((isLastItemUnboxed) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                if((dirtyFlags & 0x12L) != 0) {
                    if(notIsLastItem) {
                            dirtyFlags |= 0x1000L;
                    }
                    else {
                            dirtyFlags |= 0x800L;
                    }
                }
                // read !isLastItem ? View.VISIBLE : View.GONE
                goodsVisibility = ((notIsLastItem) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // Price and cover URL are read only for 0x11. isShowNewUserActivity is read whenever the
        // model, flag or full bind is dirty, because the tag depends on both. A null model gives
        // priceFormat(0, true) and a null URL.
        if ((dirtyFlags & 0x13L) != 0) {

                if ((dirtyFlags & 0x11L) != 0) {
                    if (model != null) {
                        // read model.price
                        modelPrice = model.getPrice();
                        // read model.coverUrl
                        modelCoverUrlJavaLangString = model.getCoverUrl();
                    }
                    // read StringUtils.priceFormat(model.price, true)
                    modelPriceString = com.jalleto.dianbo.module.common.utils.StringUtils.priceFormat(modelPrice, true);
                }
                if (model != null) {
                    // read model.isShowNewUserActivity
                    modelIsShowNewUserActivity = model.isShowNewUserActivity();
                }
                if((dirtyFlags & 0x13L) != 0) {
                    if(modelIsShowNewUserActivity) {
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                    }
                }
        }
        // A null itemWith unboxes to 0, so the image and the look-more container are then given 0
        // for both dimensions.
        if ((dirtyFlags & 0x14L) != 0) {

                // read itemWith
                itemWithUnboxItemWith = androidx.databinding.ViewDataBinding.safeUnbox(itemWith);
        }
        // Java string concatenation turns "12" into "+12" and a null count into "+null".
        if ((dirtyFlags & 0x18L) != 0) {

                // read ("+") + (totalCount)
                totalCountJavaLangString = ("+") + (totalCount);
        }
        // !isLastItem is needed below even when only the model changed
        if ((dirtyFlags & 0x100L) != 0) {

                // This is reached only when the model shows the new-user activity, bit 0x100.
                // Example: only setModel was called (flags 0x1), the activity is on and isLastItem
                // is false. notIsLastItem is still false from the skipped first block; here it
                // becomes true, so the tag shows.
                boolean isLastItemUnboxed = androidx.databinding.ViewDataBinding.safeUnbox(isLastItem);
                if((dirtyFlags & 0x12L) != 0) {
                    if(isLastItemUnboxed) {
                            dirtyFlags |= 0x400L;
                    }
                    else {
                            dirtyFlags |= 0x200L;
                    }
                }
                notIsLastItem = !isLastItemUnboxed;
                if((dirtyFlags & 0x12L) != 0) {
                    if(notIsLastItem) {
                            dirtyFlags |= 0x1000L;
                    }
                    else {
                            dirtyFlags |= 0x800L;
                    }
                }
        }

        // The tag is visible only when the model shows the activity and the item is not last;
        // otherwise it is GONE.
        if ((dirtyFlags & 0x13L) != 0) {

                // read model.isShowNewUserActivity ? !isLastItem : false
                boolean showNewUserTag = ((modelIsShowNewUserActivity) ? (notIsLastItem) : (false));
                if((dirtyFlags & 0x13L) != 0) {
                    if(showNewUserTag) {
                            dirtyFlags |= 0x40L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                    }
                }
                newUserTagVisibility = ((showNewUserTag) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }

        // Visibility is written only on a flag change or a full bind; a model change alone leaves
        // it as it was.
        if ((dirtyFlags & 0x12L) != 0) {

            this.goodsIconIv.setVisibility(goodsVisibility);
            this.goodsPriceTv.setVisibility(goodsVisibility);
            this.lookMoreRl.setVisibility(lookMoreVisibility);
        }
        // Sets a square of itemWith pixels on the image and the look-more container; the price
        // view is not sized. For example, itemWith 150 gives 150 by 150.
        if ((dirtyFlags & 0x14L) != 0) {

            com.jalleto.dianbo.module.common.bindingconfig.BindingConfig.setHeight(this.goodsIconIv, itemWithUnboxItemWith);
            com.jalleto.dianbo.module.common.bindingconfig.BindingConfig.setLayoutWidth(this.goodsIconIv, itemWithUnboxItemWith);
            com.jalleto.dianbo.module.common.bindingconfig.BindingConfig.setHeight(this.lookMoreRl, itemWithUnboxItemWith);
            com.jalleto.dianbo.module.common.bindingconfig.BindingConfig.setLayoutWidth(this.lookMoreRl, itemWithUnboxItemWith);
        }
        // Image and price are refreshed only on a model change or a full bind.
        if ((dirtyFlags & 0x11L) != 0) {

            com.jalleto.dianbo.module.common.bindingconfig.BindingConfig.loadImage(this.goodsIconIv, modelCoverUrlJavaLangString, 0, false);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.goodsPriceTv, modelPriceString);
        }
        // The tag's visibility is written whenever the model or the flag changed, or on a full
        // bind.
        if ((dirtyFlags & 0x13L) != 0) {

            this.newUserTagTv.setVisibility(newUserTagVisibility);
        }
        // The count text is refreshed only on a count change or a full bind.
        if ((dirtyFlags & 0x18L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.totalsGoodsNumTv, totalCountJavaLangString);
        }
    }
    /**
     * Java sets this before the constructor body runs, so every bit is set until the constructor's
     * invalidateAll replaces the value with 0x10.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
