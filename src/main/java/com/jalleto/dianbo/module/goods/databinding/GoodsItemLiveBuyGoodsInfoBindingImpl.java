/*
 * Fills the live buy-goods info row from a BuyInfoModel. The goods image URL goes through
 * BindingConfig.loadImage, and the buy-count description, goods name and user name go into three
 * TextViews. setModel stores the model, sets dirty bit 0x1 and requests a rebind, while
 * invalidateAll sets bit 0x2. executeBindings takes and clears the bits under the object's lock.
 * When either bit of mask 0x3 is set, it reads all four model values and writes them in one block.
 * A null model writes nulls to every view.
 */
package com.jalleto.dianbo.module.goods.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.jalleto.dianbo.module.goods.BR;
import com.jalleto.dianbo.module.goods.R;

public class GoodsItemLiveBuyGoodsInfoBindingImpl extends GoodsItemLiveBuyGoodsInfoBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // buy_info_layout has no bound expression, so it is found by its id and placed in slot 5
        // instead of being found by a binding tag.
        sViewsWithIds.put(R.id.buy_info_layout, 5);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public GoodsItemLiveBuyGoodsInfoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array has six slots: 0 is the root LinearLayout, 1 the image, 2 the user name, 3 the
        // buy count, 4 the goods name and 5 the id-mapped layout.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private GoodsItemLiveBuyGoodsInfoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.TextView) bindings[3]
            , (com.jalleto.dianbo.module.common.views.roundimage.RadiusImageView) bindings[1]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[2]
            );
        // Only the tagged views have their tags cleared; buyInfoLayout, found by id, keeps its own
        // tag.
        this.buyNumHintTv.setTag(null);
        this.goodsImageIv.setTag(null);
        this.goodsInfoTv.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.userNameTv.setTag(null);
        setRootTag(root);
        // Makes sure the first pass writes the views even if setModel is never called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns 0x2 outright; executeBindings treats it the same as 0x1 through mask
                // 0x3.
                mDirtyFlags = 0x2L;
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
        if (BR.model == variableId) {
            setModel((com.jalleto.dianbo.module.common.models.BuyInfoModel) variable);
        }
        else {
            // Any variable id other than BR.model is rejected with false.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable com.jalleto.dianbo.module.common.models.BuyInfoModel Model) {
        this.mModel = Model;
        synchronized(this) {
            // OR keeps a pending 0x2 bit, so 0x2 | 0x1 yields 0x3.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.model);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The snapshot and reset happen under the lock, so a concurrent setModel sets fresh
            // bits for a later pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String modelGoodsImg = null;
        java.lang.String modelGoodsName = null;
        com.jalleto.dianbo.module.common.models.BuyInfoModel model = mModel;
        java.lang.String modelBuyNumDesc = null;
        java.lang.String modelUserName = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // With a null model, all four strings stay null and are written as null below.
                if (model != null) {
                    // read model.goodsImg
                    modelGoodsImg = model.getGoodsImg();
                    // read model.goodsName
                    modelGoodsName = model.getGoodsName();
                    // read model.buyNumDesc
                    modelBuyNumDesc = model.getBuyNumDesc();
                    // read model.userName
                    modelUserName = model.getUserName();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // The buy-count description feeds buyNumHintTv, and further down the goods name feeds
            // goodsInfoTv.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.buyNumHintTv, modelBuyNumDesc);
            // Passes the image URL string together with fixed 0 and false arguments.
            com.jalleto.dianbo.module.common.bindingconfig.BindingConfig.loadImage(this.goodsImageIv, modelGoodsImg, 0, false);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.goodsInfoTv, modelGoodsName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.userNameTv, modelUserName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
