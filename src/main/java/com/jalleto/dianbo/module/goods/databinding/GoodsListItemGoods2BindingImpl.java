/*
 * Binds a GoodsModel to a goods list item that shows discount and shop icons beside the cover
 * image. mapBindings fills a nine-slot view array, and the constructor hands those views to the
 * parent class. After that, setModel or setVariable registers the model as observed field 0, sets
 * dirty bit 0x1 and asks for a rebind. executeBindings then copies and clears the dirty bits under
 * the instance lock, reads size, name, cover URL and the isTaobaoGoods flag from the model, and
 * writes them into the views. Bit 0x2 marks a full invalidation, so the mask 0x3 covers both
 * causes.
 */
package com.jalleto.dianbo.module.goods.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.jalleto.dianbo.module.goods.BR;
import com.jalleto.dianbo.module.goods.R;

public class GoodsListItemGoods2BindingImpl extends GoodsListItemGoods2Binding  {

    /**
     * There are no included layouts, so mapBindings has nothing extra to resolve.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Maps view ids to slots 5 to 8 of the bindings array; slots 0 to 4 are views without such
        // an entry, and the constructor clears their tags.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tv_price, 5);
        sViewsWithIds.put(R.id.new_user_price_tag_tv, 6);
        sViewsWithIds.put(R.id.item_goods_sale_num, 7);
        sViewsWithIds.put(R.id.new_user_tv, 8);
    }
    // views
    @NonNull
    private final android.widget.TextView goodsNameTv;

    public GoodsListItemGoods2BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Nine is the size of the bindings array, one slot per view, indices 0 to 8.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private GoodsListItemGoods2BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observable local field, the model; the casts pick slots in the order the parent
        // constructor lists its views, so slot 4 goes to discountIv, 1 to goodsImgIv and 0 to the
        // root itemContent.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[1]
            , (com.jalleto.dianbo.module.common.views.drawable.RoundRelativeLayout) bindings[0]
            , (android.widget.TextView) bindings[7]
            , (com.jalleto.dianbo.module.common.views.drawable.RoundTextView) bindings[6]
            , (com.jalleto.dianbo.module.common.views.drawable.RoundTextView) bindings[8]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[5]
            );
        // Clearing the lookup tags leaves setTag free for other code on these views.
        this.discountIv.setTag(null);
        this.goodsImgIv.setTag(null);
        this.itemContent.setTag(null);
        this.goodsNameTv = (android.widget.TextView) bindings[3];
        this.goodsNameTv.setTag(null);
        this.taobaoIconIv.setTag(null);
        // Tags the root so that a later bind on it returns this instance.
        setRootTag(root);
        // Schedules the first bind, which runs even before any model is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Overwrites any pending bits with 0x2 alone; executeBindings treats this like a model
        // change, so all views are refreshed.
        synchronized(this) {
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
            setModel((com.jalleto.dianbo.module.common.models.GoodsModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable com.jalleto.dianbo.module.common.models.GoodsModel Model) {
        // Moves the change listener from the previous model to this one, so its later
        // notifications arrive at onFieldChange with id 0; passing null just drops the listener.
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
        switch (localFieldId) {
            case 0 :
                return onChangeModel((com.jalleto.dianbo.module.common.models.GoodsModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeModel(com.jalleto.dianbo.module.common.models.GoodsModel Model, int fieldId) {
        // Only whole-object notifications mark the model dirty; a change reported for a single
        // property returns false and schedules nothing.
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
        // Copying and clearing in one locked step means a setModel arriving mid-bind sets fresh
        // bits for the next pass instead of being wiped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These defaults apply when the model is null: zero size, null name and URL, and false for
        // isTaobaoGoods, which makes both icons GONE.
        int modelItemWidth = 0;
        int modelItemHeight = 0;
        com.jalleto.dianbo.module.common.models.GoodsModel Model = mModel;
        java.lang.String modelCoverUrl = null;
        int modelIsTaobaoGoodsViewVISIBLEViewGONE = 0;
        boolean modelIsTaobaoGoods = false;
        java.lang.String modelGoodsName = null;

        if ((dirtyFlags & 0x3L) != 0) {



                if (Model != null) {
                    // read Model.itemWidth
                    modelItemWidth = Model.getItemWidth();
                    // read Model.itemHeight
                    modelItemHeight = Model.getItemHeight();
                    // read Model.goodsName
                    modelGoodsName = Model.getGoodsName();
                    // read Model.isTaobaoGoods
                    modelIsTaobaoGoods = Model.isTaobaoGoods();
                    // read Model.getCoverUrl()
                    modelCoverUrl = Model.getCoverUrl();
                }
            // These extra bits go only into the local copy and record which visibility branch was
            // taken.
            if((dirtyFlags & 0x3L) != 0) {
                if(modelIsTaobaoGoods) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }


                // read Model.isTaobaoGoods ? View.VISIBLE : View.GONE
                modelIsTaobaoGoodsViewVISIBLEViewGONE = ((modelIsTaobaoGoods) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // For example, after setModel alone dirtyFlags is 0x1, so 0x1 & 0x3 is nonzero and all six
        // setters run; with no pending bits nothing is touched.
        if ((dirtyFlags & 0x3L) != 0) {

            // discountIv and taobaoIconIv always share one visibility value.
            this.discountIv.setVisibility(modelIsTaobaoGoodsViewVISIBLEViewGONE);
            com.jalleto.dianbo.module.common.bindingconfig.BindingConfig.setHeight(this.goodsImgIv, modelItemHeight);
            com.jalleto.dianbo.module.common.bindingconfig.BindingConfig.setLayoutWidth(this.goodsImgIv, modelItemWidth);
            com.jalleto.dianbo.module.common.bindingconfig.BindingConfig.loadPartRadiusImage(this.goodsImgIv, modelCoverUrl, 8f, true, true, false, false);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.goodsNameTv, modelGoodsName);
            this.taobaoIconIv.setVisibility(modelIsTaobaoGoodsViewVISIBLEViewGONE);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model
        flag 1 (0x2L): null
        flag 2 (0x4L): model.isTaobaoGoods ? View.VISIBLE : View.GONE
        flag 3 (0x8L): model.isTaobaoGoods ? View.VISIBLE : View.GONE
    flag mapping end*/
}
