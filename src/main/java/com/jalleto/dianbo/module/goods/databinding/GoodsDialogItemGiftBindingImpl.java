/*
 * Binds a GiftModel to a gift row. The model's name, image and coin amount fill the two texts and
 * the image, and its selected flag picks the row background and the coin text colour. The setters
 * and invalidateAll only set bits in mDirtyFlags under the instance lock and then ask for a
 * rebind. executeBindings later takes and clears those bits and pushes the model's values into the
 * views. Bit 0x1 marks a new model and 0x2 a full invalidation, and either one triggers the same
 * complete refresh.
 */
package com.jalleto.dianbo.module.goods.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.jalleto.dianbo.module.common.bindingconfig.BindingConfig;
import com.jalleto.dianbo.module.goods.BR;
import com.jalleto.dianbo.module.goods.R;

public class GoodsDialogItemGiftBindingImpl extends GoodsDialogItemGiftBinding {

    /**
     * There are no included layouts and no id lookups, so every bound view is reached through the
     * binding tags that mapBindings reads.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.ImageView giftImageIv;
    /**
     * Starts with every bit set. The constructor's invalidateAll narrows it to 0x2, which is still
     * non-zero, so the first pass binds everything.
     */
    private long mDirtyFlags = -1L;

    public GoodsDialogItemGiftBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: 0 is the root layout, 1 the image, 2 the gift name text and 3 the coin text,
        // matching the casts below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private GoodsDialogItemGiftBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            );
        // Clearing the tags after mapping removes the binding markers so they do not stay on the
        // views.
        this.gift1Layout.setTag(null);
        this.gift1Tv.setTag(null);
        this.giftImageIv = (android.widget.ImageView) bindings[1];
        this.giftImageIv.setTag(null);
        this.money1Tv.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, from setModel or invalidateAll, means executeBindings still has work to
            // do.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the model variable is accepted and any other id reports false. A value of the wrong
        // type fails at the cast.
        if (BR.model == variableId) {
            setModel((com.jalleto.dianbo.module.goods.model.GiftModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable com.jalleto.dianbo.module.goods.model.GiftModel Model) {
        // The field is written before the dirty bit is set, so the pass triggered by requestRebind
        // reads the new model.
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.model);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered (the local field count is zero), so a field change
        // never causes a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and clearing the flags together under the lock means a change that arrives
            // during this pass sets fresh bits and schedules another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String modelImg = null;
        int modelIsSelectMoney1TvAndroidColorWhiteMoney1TvAndroidColorGrayLittleTextColor = 0;
        android.graphics.drawable.Drawable modelIsSelectGiftLayoutDrawableGoodsGiftBgSeletctGiftLayoutDrawableGoodsGiftBgNomal = null;
        java.lang.String modelCoinMoney1TvResourcesGetStringRGoodsGiftMoneyFormatModelCoin = null;
        java.lang.String modelName = null;
        boolean modelIsSelect = false;
        int modelCoin = 0;
        com.jalleto.dianbo.module.goods.model.GiftModel Model = mModel;

        // Mask 0x3 covers both a new model and a full invalidation. With a null model the defaults
        // remain: not selected, coin 0, and null name and image. The row then shows the normal
        // background, gray coin text and a formatted 0.
        if ((dirtyFlags & 0x3L) != 0) {



                // read model
                if (Model != null) {
                    // read model.isSelect
                    modelIsSelect = Model.isSelect();
                    // read model.coin
                    modelCoin = Model.getCoin();
                    // read model.img
                    modelImg = Model.getImg();
                    // read model.name
                    modelName = Model.getName();
                }
            if((dirtyFlags & 0x3L) != 0) {
                // For example, a selected model with coin 50 gets the goods_gift_bg_seletct
                // background, white coin text, and goods_gift_money_format filled with 50.
                if(modelIsSelect) {
                        dirtyFlags |= 0x8L;
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x4L;
                        dirtyFlags |= 0x10L;
                }
            }
                // read model.isSelect ? @color/white : @color/gray_little_text_color
                modelIsSelectMoney1TvAndroidColorWhiteMoney1TvAndroidColorGrayLittleTextColor = ViewDataBinding.getColorFromResource(money1Tv, modelIsSelect ? R.color.white : R.color.gray_little_text_color);
                // read model.isSelect ? @drawable/goods_gift_bg_seletct : @drawable/goods_gift_bg_nomal
                modelIsSelectGiftLayoutDrawableGoodsGiftBgSeletctGiftLayoutDrawableGoodsGiftBgNomal = ViewDataBinding.getDrawableFromResource(gift1Layout, modelIsSelect ? R.drawable.goods_gift_bg_seletct : R.drawable.goods_gift_bg_nomal);
                // read model.coin formatted with goods_gift_money_format
                modelCoinMoney1TvResourcesGetStringRGoodsGiftMoneyFormatModelCoin = money1Tv.getResources().getString(R.string.goods_gift_money_format, modelCoin);
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.gift1Layout, modelIsSelectGiftLayoutDrawableGoodsGiftBgSeletctGiftLayoutDrawableGoodsGiftBgNomal);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.gift1Tv, modelName);
            // The image goes through the shared BindingConfig.loadImage helper with the model's
            // image string, which is null when there is no model.
            BindingConfig.loadImage(this.giftImageIv, modelImg, 0, false);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.money1Tv, modelCoinMoney1TvResourcesGetStringRGoodsGiftMoneyFormatModelCoin);
            this.money1Tv.setTextColor(modelIsSelectMoney1TvAndroidColorWhiteMoney1TvAndroidColorGrayLittleTextColor);
        }
    }
}
