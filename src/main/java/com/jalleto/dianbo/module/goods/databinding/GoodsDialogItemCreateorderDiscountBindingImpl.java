/*
 * Concrete binding that shows one CostArrModel as a title plus a price line. setModel and
 * invalidateAll set dirty bits and request a rebind. executeBindings later takes a snapshot of the
 * bits, clears them, reads title, price and needChangeColor from the model, and writes both
 * TextViews in one pass. The price gets a currency prefix only when StringUtils.isNumber accepts
 * it, and the price text takes the red colour when needChangeColor is true, otherwise
 * main_text_color.
 */
package com.jalleto.dianbo.module.goods.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.jalleto.dianbo.module.goods.BR;
import com.jalleto.dianbo.module.goods.R;

/**
 * Flags: 0x1 model set, 0x2 full rebind. 0x4 and 0x8 record the colour branch and 0x10 and 0x20
 * the price branch, inside executeBindings() only.
 */
public class GoodsDialogItemCreateorderDiscountBindingImpl extends GoodsDialogItemCreateorderDiscountBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    /**
     * Holds the root LinearLayout, used only so its tag can be cleared in the constructor.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public GoodsDialogItemCreateorderDiscountBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings expects 3 views: index 0 is the root LinearLayout, 1 the title TextView and
        // 2 the price TextView, which matches the casts below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private GoodsDialogItemCreateorderDiscountBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        this.discountTextTv.setTag(null);
        this.discountTv.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 lies inside the 0x3 mask, so the next pass rewrites every view even when no
                // model has been set.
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
        // Any other id returns false, and a value that is not a CostArrModel makes the cast throw
        // ClassCastException.
        if (BR.model == variableId) {
            setModel((com.jalleto.dianbo.module.goods.model.CostArrModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable com.jalleto.dianbo.module.goods.model.CostArrModel Model) {
        // The field is written before the flag is raised, so a pass that sees 0x1 reads the new
        // model.
        this.mModel = Model;
        synchronized(this) {
            // Only 0x1 is added, but executeBindings() tests 0x3, so title, price and colour are all rewritten.
            mDirtyFlags |= 0x1L;
        }
        // Observers of BR.model are told first, and requestRebind then schedules executeBindings
        // instead of running it here.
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
            dirtyFlags = mDirtyFlags;
            // Taking the snapshot and clearing it under the lock means a setModel that arrives
            // mid-pass sets fresh bits and triggers another pass instead of being wiped.
            mDirtyFlags = 0;
        }
        com.jalleto.dianbo.module.goods.model.CostArrModel model = mModel;
        java.lang.String modelPrice = null;
        boolean modelPriceIsNumberModelPrice = false;
        int modelNeedChangeColorIntColorRedIntColorMainTextColor = 0;
        boolean modelNeedChangeColor = false;
        java.lang.String modelPriceIsNumberModelPriceModelPrice = null;
        java.lang.String modelTitle = null;
        java.lang.String modelPriceChinacurrency = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // With a null model, title and price stay null and needChangeColor stays false, so
                // the title is cleared and the price colour falls back to main_text_color.
                if (model != null) {
                    // read model.price
                    modelPrice = model.getPrice();
                    // read model.title
                    modelTitle = model.getTitle();
                    // read model.needChangeColor
                    modelNeedChangeColor = model.needChangeColor();
                }
                // Inside this block this test always holds, and the bit it records lives only in
                // the local copy.
                if((dirtyFlags & 0x3L) != 0) {
                    if(modelNeedChangeColor) {
                            dirtyFlags |= 0x8L;
                    }
                    else {
                            dirtyFlags |= 0x4L;
                    }
                }


                // read StringUtils.isNumber(model.price)
                modelPriceIsNumberModelPrice = com.jalleto.dianbo.module.common.utils.StringUtils.isNumber(modelPrice);


                // read model.needChangeColor ? R.color.red : R.color.main_text_color
                modelNeedChangeColorIntColorRedIntColorMainTextColor = ((modelNeedChangeColor) ? (getColorFromResource(this.discountTv, R.color.red)) : (getColorFromResource(this.discountTv, R.color.main_text_color)));


                if((dirtyFlags & 0x3L) != 0) {
                    if(modelPriceIsNumberModelPrice) {
                            dirtyFlags |= 0x20L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                    }
                }
        }
        // Only a price that isNumber accepts gets here: for example, a price of "12.5" that passes
        // becomes "¥12.5".
        if ((dirtyFlags & 0x20L) != 0) {

                // prefix numeric prices with the yuan sign
                modelPriceChinacurrency = ("\u00a5" + modelPrice);
        }
        if ((dirtyFlags & 0x3L) != 0) {

                // A non-numeric price is shown unchanged, and modelPriceChinacurrency, still null
                // on that branch, is never chosen.
                modelPriceIsNumberModelPriceModelPrice = ((modelPriceIsNumberModelPrice) ? (modelPriceChinacurrency) : (modelPrice));
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.discountTextTv, modelTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.discountTv, modelPriceIsNumberModelPriceModelPrice);
            // The colour is set on every pass along with the title and price, so a reused view
            // does not keep red from a previous model.
            this.discountTv.setTextColor(modelNeedChangeColorIntColorRedIntColorMainTextColor);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
