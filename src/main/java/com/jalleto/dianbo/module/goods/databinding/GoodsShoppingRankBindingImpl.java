/*
 * Wires the goods_shopping_rank layout, a RelativeLayout root holding four ImageViews and a second
 * RelativeLayout, to a data binding with one BuyInfoModel variable. The public constructor has
 * mapBindings fill a six-slot array, and the private one hands the slots to the superclass in its
 * parameter order. setModel, or setVariable with BR.model, stores the model, sets bit 0x1 and
 * requests a rebind, while invalidateAll sets bit 0x2. executeBindings reads and clears those
 * flags; no expression in it reads the model, so no view changes.
 */
package com.jalleto.dianbo.module.goods.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.jalleto.dianbo.module.goods.BR;
import com.jalleto.dianbo.module.goods.R;

public class GoodsShoppingRankBindingImpl extends GoodsShoppingRankBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // These slot numbers are not in parameter order. img_light is slot 1, rl_content is 2,
        // img_goods_rank is 3, img_flower is 4 and img_round is 5, with the root in slot 0.
        sViewsWithIds.put(R.id.img_light, 1);
        sViewsWithIds.put(R.id.rl_content, 2);
        sViewsWithIds.put(R.id.img_goods_rank, 3);
        sViewsWithIds.put(R.id.img_flower, 4);
        sViewsWithIds.put(R.id.img_round, 5);
    }
    // views
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public GoodsShoppingRankBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The size 6 is the root plus the five id-mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private GoodsShoppingRankBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The slots are reordered to match the superclass parameters. For example, imgFlower is
        // slot 4 and imgGoodsRank is slot 3, and rlRoot gets slot 0, the root.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.RelativeLayout) bindings[2]
            , (android.widget.RelativeLayout) bindings[0]
            );
        // rlRoot is the root here, so its tag is cleared directly and no separate root field is
        // kept.
        this.rlRoot.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0x2 is set. It is separate from the model bit 0x1, so a full
                // invalidation and a model change can be told apart.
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
        // Any other id returns false and leaves mModel untouched.
        if (BR.model == variableId) {
            setModel((com.jalleto.dianbo.module.common.models.BuyInfoModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable com.jalleto.dianbo.module.common.models.BuyInfoModel Model) {
        this.mModel = Model;
        synchronized(this) {
            // The bit is ORed in so a pending 0x2 invalidation bit is kept. The change is made
            // under the lock that executeBindings takes.
            mDirtyFlags |= 0x1L;
        }
        // Observers registered for BR.model are notified before the rebind is requested.
        notifyPropertyChanged(BR.model);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Both flag bits are cleared here. No bound expression follows, so a model change only
            // marks the binding dirty and leaves the views as they were.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model
        flag 1 (0x2L): null
    flag mapping end*/
}
