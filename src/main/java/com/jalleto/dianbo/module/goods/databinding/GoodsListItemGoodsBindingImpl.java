/*
 * Binds a GoodsModel to the goods_list_item_goods layout: it sizes the cover image, loads the
 * cover with rounded corners and shows the goods name. The constructor gathers seven views through
 * mapBindings, passes five to the parent and keeps the root layout and name text privately, then
 * calls invalidateAll for a first bind. setModel and setVariable register the model as observed
 * field 0, set dirty bit 0x1 and request a rebind, while invalidateAll uses bit 0x2.
 * executeBindings takes and clears those bits under the instance lock and, if either is set,
 * writes all four values.
 */
package com.jalleto.dianbo.module.goods.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.jalleto.dianbo.module.goods.BR;
import com.jalleto.dianbo.module.goods.R;

/**
 * 文件名: goods_list_item_goods
 * goods_list_item_goods.xml
 */
public class GoodsListItemGoodsBindingImpl extends GoodsListItemGoodsBinding {

    /**
     * There are no included layouts to resolve.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // Assigns slots 3 to 6 to these ids; slots 0 to 2 hold the root, cover image and name
        // text, whose tags are cleared below.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tv_price, 3);
        sViewsWithIds.put(R.id.new_user_price_tag_tv, 4);
        sViewsWithIds.put(R.id.item_goods_add_card, 5);
        sViewsWithIds.put(R.id.new_user_tv, 6);
    }

    // views
    @NonNull
    private final com.jalleto.dianbo.module.common.views.drawable.RoundRelativeLayout contentLayout;
    @NonNull
    private final android.widget.TextView goodsNameTv;

    public GoodsListItemGoodsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots, indices 0 to 6.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private GoodsListItemGoodsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observable field, the model; slot 1 is the cover image, 5 the add-card icon, 4 and 6
        // the two new-user labels, and 3 the price text.
        super(bindingComponent, root, 1
                , (android.widget.ImageView) bindings[1]
                , (android.widget.ImageView) bindings[5]
                , (com.jalleto.dianbo.module.common.views.drawable.RoundTextView) bindings[4]
                , (com.jalleto.dianbo.module.common.views.drawable.RoundTextView) bindings[6]
                , (android.widget.TextView) bindings[3]
        );
        this.goodsImgIv.setTag(null);
        this.contentLayout = (com.jalleto.dianbo.module.common.views.drawable.RoundRelativeLayout) bindings[0];
        this.contentLayout.setTag(null);
        this.goodsNameTv = (android.widget.TextView) bindings[2];
        this.goodsNameTv.setTag(null);
        // Lets a later bind on this root find this instance.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces pending bits with 0x2 so the next pass rewrites every bound view even when
            // the model is null.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Any id except BR.model returns false; a value for BR.model that is not a GoodsModel
        // fails the cast.
        boolean variableSet = true;
        if (BR.model == variableId) {
            setModel((com.jalleto.dianbo.module.common.models.GoodsModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setModel(@Nullable com.jalleto.dianbo.module.common.models.GoodsModel Model) {
        // Switches the observer from the previous model to this one; passing null just removes it.
        updateRegistration(0, Model);
        this.mModel = Model;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.model);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeModel((com.jalleto.dianbo.module.common.models.GoodsModel) object, fieldId);
        }
        return false;
    }

    private boolean onChangeModel(com.jalleto.dianbo.module.common.models.GoodsModel Model, int fieldId) {
        // Only a whole-object notification triggers a rebind; changes to single properties are
        // ignored.
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Clearing inside the lock keeps bits set by a concurrent setModel for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // With a null model these defaults apply: size zero and a null name and cover URL.
        int modelItemWidth = 0;
        int modelItemHeight = 0;
        com.jalleto.dianbo.module.common.models.GoodsModel Model = mModel;
        java.lang.String modelCoverUrl = null;
        java.lang.String modelGoodsName = null;

        if ((dirtyFlags & 0x3L) != 0) {


            if (Model != null) {
                // read Model.itemWidth
                modelItemWidth = Model.getItemWidth();
                // read Model.itemHeight
                modelItemHeight = Model.getItemHeight();
                // read Model.goodsName
                modelGoodsName = Model.getGoodsName();
                // read Model.getCoverUrl()
                modelCoverUrl = Model.getCoverUrl();
            }
        }
        // For example, invalidateAll alone leaves 0x2, so 0x2 & 0x3 is nonzero and the sizes,
        // image and text are all written.
        if ((dirtyFlags & 0x3L) != 0) {
            com.jalleto.dianbo.module.common.bindingconfig.BindingConfig.setHeight(this.goodsImgIv, modelItemHeight);
            com.jalleto.dianbo.module.common.bindingconfig.BindingConfig.setLayoutWidth(this.goodsImgIv, modelItemWidth);
            com.jalleto.dianbo.module.common.bindingconfig.BindingConfig.loadPartRadiusImage(this.goodsImgIv, modelCoverUrl, 8f, true, true, false, false);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.goodsNameTv, modelGoodsName);
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model
        flag 1 (0x2L): null
    flag mapping end*/
}
