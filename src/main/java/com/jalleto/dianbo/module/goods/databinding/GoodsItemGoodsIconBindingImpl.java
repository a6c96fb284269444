/*
 * Binds a GoodsModel and a last-item flag to one row of views: a cover image, a formatted price, a
 * new-user tag and a look-more text inside a ConstraintLayout. Each setter stores its value, sets
 * one bit in mDirtyFlags and requests a rebind. executeBindings later takes and clears those bits,
 * then updates only the views whose inputs changed. Bit 0x1 marks the model, 0x2 the last-item
 * flag and 0x4 a full invalidation. Bits from 0x8 upward are set only on a local copy to record
 * which branch each condition took, and only 0x40 is read back. A last item shows the look-more
 * text instead of the image and price.
 */
package com.jalleto.dianbo.module.goods.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.jalleto.dianbo.module.goods.BR;
import com.jalleto.dianbo.module.goods.R;

public class GoodsItemGoodsIconBindingImpl extends GoodsItemGoodsIconBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public GoodsItemGoodsIconBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills five slots: 0 the root layout, 1 the image, 2 the new-user tag, 3 the
        // price and 4 the look-more text. With sViewsWithIds null, every slot comes from a binding
        // tag, not from a plain view id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private GoodsItemGoodsIconBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the count of observed local fields; only the model, at index 0, is ever
        // registered for change notifications.
        super(bindingComponent, root, 1
            , (com.jalleto.dianbo.module.common.views.roundimage.RadiusImageView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (com.jalleto.dianbo.module.common.views.drawable.RoundTextView) bindings[4]
            , (com.jalleto.dianbo.module.common.views.drawable.RoundTextView) bindings[2]
            );
        this.goodsIconIv.setTag(null);
        this.goodsPriceTv.setTag(null);
        this.lookMoreTv.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.newUserTagTv.setTag(null);
        // setRootTag links root to this binding so a later lookup on the root view returns it.
        // invalidateAll then schedules the first full bind.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning instead of OR-ing loses no pending model or flag change, because 0x4
                // lies inside every mask that executeBindings tests (0x6, 0x5, 0x7 and 0x4).
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // This stays true while any bit is waiting, including the initial all-ones value,
            // until executeBindings clears the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // An unrelated id returns false and changes nothing. A value of the wrong type for a known
        // id fails with a ClassCastException at the cast.
        boolean variableSet = true;
        if (BR.isLastItem == variableId) {
            setIsLastItem((java.lang.Boolean) variable);
        }
        else if (BR.model == variableId) {
            setModel((com.jalleto.dianbo.module.common.models.GoodsModel) variable);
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
        // notifyPropertyChanged tells listeners on the binding itself. requestRebind only
        // schedules executeBindings, so several setter calls in a row collapse into one pass.
        notifyPropertyChanged(BR.isLastItem);
        super.requestRebind();
    }
    @Override
    public void setModel(@Nullable com.jalleto.dianbo.module.common.models.GoodsModel Model) {
        // This moves the change listener for local field 0 from the previous model to the new one,
        // so the new model's notifications reach onFieldChange.
        updateRegistration(0, Model);
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.model);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0 is registered. Any other id returns false and marks nothing dirty.
        switch (localFieldId) {
            case 0 :
                return onChangeModel((com.jalleto.dianbo.module.common.models.GoodsModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeModel(com.jalleto.dianbo.module.common.models.GoodsModel Model, int fieldId) {
        // Only a whole-object notification marks the model dirty. A notification for a single
        // property id returns false, so price, image and tag keep their old values until the model
        // is replaced or reports BR._all.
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
            // The flags are copied and zeroed under the lock. A setter called while views are
            // being updated therefore sets fresh bits for the next pass instead of having them
            // wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean isLastItem = mIsLastItem;
        com.jalleto.dianbo.module.common.models.GoodsModel model = mModel;
        java.lang.String modelCoverUrlJavaLangString = null;
        java.lang.String modelPriceString = null;
        int modelPrice = 0;
        boolean modelIsShowNewUserActivity = false;
        boolean notIsLastItem = false;
        float paddingRightDimen = 0f;
        int lookMoreVisibility = 0;
        int goodsVisibility = 0;
        int newUserTagVisibility = 0;

        // This runs when the flag changed or on a full bind. safeUnbox turns a null Boolean into
        // false, so a null flag lays the row out as a normal item: image and price visible,
        // look-more gone, right padding common_4_dp. A last item gets common_0_dp.
        if ((dirtyFlags & 0x6L) != 0) {

                // read isLastItem
                boolean isLastItemUnboxed = androidx.databinding.ViewDataBinding.safeUnbox(isLastItem);
                // The branch bits set here are never read later in executeBindings; they only
                // record which arm was taken.
                if((dirtyFlags & 0x6L) != 0) {
                    if(isLastItemUnboxed) {
                            dirtyFlags |= 0x100L;
                            dirtyFlags |= 0x400L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                            dirtyFlags |= 0x200L;
                    }
                }
                // read !isLastItem
                notIsLastItem = !isLastItemUnboxed;
                // read isLastItem ? @dimen/common_0_dp : @dimen/common_4_dp
                paddingRightDimen = ((isLastItemUnboxed) ? (mboundView0.getResources().getDimension(R.dimen.common_0_dp)) : (mboundView0.getResources().getDimension(R.dimen.common_4_dp)));
                // read isLastItem ? View.VISIBLE : View.GONE
                lookMoreVisibility = ((isLastItemUnboxed) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                if((dirtyFlags & 0x6L) != 0) {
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
        // This runs for any change. Price and cover URL are read only for a model change or a full
        // bind. isShowNewUserActivity is read on every pass because the tag depends on both
        // inputs.
        if ((dirtyFlags & 0x7L) != 0) {

                if ((dirtyFlags & 0x5L) != 0) {
                    // With a null model the price stays 0 and the URL stays null. priceFormat(0,
                    // true) still runs, and loadImage later receives a null URL.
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
                if((dirtyFlags & 0x7L) != 0) {
                    // 0x40 is the one branch bit read again: it makes the next block recompute
                    // notIsLastItem.
                    if(modelIsShowNewUserActivity) {
                            dirtyFlags |= 0x40L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                    }
                }
        }
        // !isLastItem is needed below even when only the model changed
        if ((dirtyFlags & 0x40L) != 0) {

                // When only the model changed, the inner 0x6 checks are false, so only
                // notIsLastItem is refreshed. Example: flags 0x1, the model shows the activity and
                // isLastItem is false. The first block was skipped and left notIsLastItem false;
                // here it becomes true, so the tag shows.
                boolean isLastItemUnboxed = androidx.databinding.ViewDataBinding.safeUnbox(isLastItem);
                if((dirtyFlags & 0x6L) != 0) {
                    if(isLastItemUnboxed) {
                            dirtyFlags |= 0x100L;
                            dirtyFlags |= 0x400L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                            dirtyFlags |= 0x200L;
                    }
                }
                notIsLastItem = !isLastItemUnboxed;
                if((dirtyFlags & 0x6L) != 0) {
                    if(notIsLastItem) {
                            dirtyFlags |= 0x1000L;
                    }
                    else {
                            dirtyFlags |= 0x800L;
                    }
                }
        }

        // The tag is visible only when the model asks for it and the item is not last. For
        // example, a model with the activity on a last item gives GONE.
        if ((dirtyFlags & 0x7L) != 0) {

                // read model.isShowNewUserActivity ? !isLastItem : false
                boolean showNewUserTag = ((modelIsShowNewUserActivity) ? (notIsLastItem) : (false));
                if((dirtyFlags & 0x7L) != 0) {
                    if(showNewUserTag) {
                            dirtyFlags |= 0x10L;
                    }
                    else {
                            dirtyFlags |= 0x8L;
                    }
                }
                newUserTagVisibility = ((showNewUserTag) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }

        // Visibility and padding are written only on a flag change or a full bind; a model change
        // alone leaves them as they were.
        if ((dirtyFlags & 0x6L) != 0) {

            this.goodsIconIv.setVisibility(goodsVisibility);
            this.goodsPriceTv.setVisibility(goodsVisibility);
            this.lookMoreTv.setVisibility(lookMoreVisibility);
            androidx.databinding.adapters.ViewBindingAdapter.setPaddingRight(this.mboundView0, paddingRightDimen);
        }
        // Sizing runs only on a full invalidation, never on a model or flag change. The side is
        // (screen width - dip2px(24) - dip2px(28)) / 6, using integer division. If those calls
        // return 1080, 72 and 84, each side is 924 / 6 = 154. The image gets width and height, the
        // price only width, and the look-more text both.
        if ((dirtyFlags & 0x4L) != 0) {

            com.jalleto.dianbo.module.common.bindingconfig.BindingConfig.setHeight(this.goodsIconIv, (com.jalleto.dianbo.module.common.utils.UIUtil.getScreenWidth() - com.jalleto.dianbo.module.common.utils.UIUtil.dip2px(24f) - com.jalleto.dianbo.module.common.utils.UIUtil.dip2px(28f)) / 6);
            com.jalleto.dianbo.module.common.bindingconfig.BindingConfig.setLayoutWidth(this.goodsIconIv, (com.jalleto.dianbo.module.common.utils.UIUtil.getScreenWidth() - com.jalleto.dianbo.module.common.utils.UIUtil.dip2px(24f) - com.jalleto.dianbo.module.common.utils.UIUtil.dip2px(28f)) / 6);
            com.jalleto.dianbo.module.common.bindingconfig.BindingConfig.setLayoutWidth(this.goodsPriceTv, (com.jalleto.dianbo.module.common.utils.UIUtil.getScreenWidth() - com.jalleto.dianbo.module.common.utils.UIUtil.dip2px(24f) - com.jalleto.dianbo.module.common.utils.UIUtil.dip2px(28f)) / 6);
            com.jalleto.dianbo.module.common.bindingconfig.BindingConfig.setHeight(this.lookMoreTv, (com.jalleto.dianbo.module.common.utils.UIUtil.getScreenWidth() - com.jalleto.dianbo.module.common.utils.UIUtil.dip2px(24f) - com.jalleto.dianbo.module.common.utils.UIUtil.dip2px(28f)) / 6);
            com.jalleto.dianbo.module.common.bindingconfig.BindingConfig.setLayoutWidth(this.lookMoreTv, (com.jalleto.dianbo.module.common.utils.UIUtil.getScreenWidth() - com.jalleto.dianbo.module.common.utils.UIUtil.dip2px(24f) - com.jalleto.dianbo.module.common.utils.UIUtil.dip2px(28f)) / 6);
        }
        // Image and price are refreshed on a model change or full bind, never on a flag change
        // alone.
        if ((dirtyFlags & 0x5L) != 0) {

            com.jalleto.dianbo.module.common.bindingconfig.BindingConfig.loadImage(this.goodsIconIv, modelCoverUrlJavaLangString, 0, false);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.goodsPriceTv, modelPriceString);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // The tag's visibility is written on any change because it combines the model and the
            // flag.
            this.newUserTagTv.setVisibility(newUserTagVisibility);
        }
    }
    /**
     * Java sets this before the constructor body runs, so every bit is set until the constructor's
     * invalidateAll replaces the value with 0x4.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
