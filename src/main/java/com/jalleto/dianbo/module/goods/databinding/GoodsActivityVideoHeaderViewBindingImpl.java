/*
 * Concrete binding for the video header layout: it tells the library which layout ids map to which
 * slots, collects the views into an array during construction and passes them to the abstract
 * parent's fields. It holds no variables and no expressions, so its dirty-flag bookkeeping only
 * tracks whether a first bind is still pending, and executeBindings just clears that state. The
 * constructor must finish by tagging the root and invalidating so later bind calls find this
 * instance.
 */
package com.jalleto.dianbo.module.goods.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.jalleto.dianbo.module.goods.R;

public class GoodsActivityVideoHeaderViewBindingImpl extends GoodsActivityVideoHeaderViewBinding  {

    /**
     * No included layouts, so mapBindings is given null here.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array; for example R.id.tv_price goes to
        // slot 5, and bindings[5] is then passed as the tvPrice argument. Slots run 1 to 22, with
        // slot 0 kept for the root.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.rl_img_layout, 1);
        sViewsWithIds.put(R.id.viewPager, 2);
        sViewsWithIds.put(R.id.rl_play_view, 3);
        sViewsWithIds.put(R.id.tv_pager_number, 4);
        sViewsWithIds.put(R.id.tv_price, 5);
        sViewsWithIds.put(R.id.new_user_tag_tv, 6);
        sViewsWithIds.put(R.id.tv_original_price, 7);
        sViewsWithIds.put(R.id.tv_goods_name, 8);
        sViewsWithIds.put(R.id.tv_goods_sales, 9);
        sViewsWithIds.put(R.id.tv_shippingCity, 10);
        sViewsWithIds.put(R.id.ll_address, 11);
        sViewsWithIds.put(R.id.tv_address, 12);
        sViewsWithIds.put(R.id.iv_tel, 13);
        sViewsWithIds.put(R.id.ll_store_time, 14);
        sViewsWithIds.put(R.id.tv_store_time, 15);
        sViewsWithIds.put(R.id.ll_selelct_sku, 16);
        sViewsWithIds.put(R.id.tv_attr, 17);
        sViewsWithIds.put(R.id.sku_recyclerview, 18);
        sViewsWithIds.put(R.id.tv_spec_count, 19);
        sViewsWithIds.put(R.id.tv_goods_desc_title, 20);
        sViewsWithIds.put(R.id.desc_recyclerView, 21);
        sViewsWithIds.put(R.id.tv_goods_title, 22);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    /**
     * Public entry used by the library: mapBindings walks the hierarchy under root and fills an
     * array of 23 slots, slot 0 for the root plus the 22 ids listed above.
     */
    public GoodsActivityVideoHeaderViewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 23, sIncludes, sViewsWithIds));
    }
    /**
     * Each cast index must agree with the slot given to that id in the static table; a mismatch
     * gives a ClassCastException or a field bound to the wrong view.
     */
    private GoodsActivityVideoHeaderViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.recyclerview.widget.RecyclerView) bindings[21]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.LinearLayout) bindings[16]
            , (android.widget.LinearLayout) bindings[14]
            , (com.jalleto.dianbo.module.common.views.drawable.RoundTextView) bindings[6]
            , (android.widget.RelativeLayout) bindings[1]
            , (com.jalleto.dianbo.module.common.views.drawable.RoundRelativeLayout) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[18]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[7]
            , (com.jalleto.dianbo.module.common.views.drawable.RoundTextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[15]
            , (androidx.viewpager.widget.ViewPager) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // The root view's own tag is cleared before setRootTag stores this binding on it, so a
        // later bind on the same root returns this instance.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks the binding dirty and asks for a rebind, so the first frame runs executeBindings
        // once.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only flag 0x1 exists, standing for the whole-layout invalidate, since the layout
                // has no variables.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // The lock matches the ones in invalidateAll and executeBindings, so a check from another
        // thread sees a consistent flag value.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Copies and clears the flags under the lock, so a request that arrives during this pass sets
     * a fresh flag rather than being lost; no views are updated because nothing in the layout is
     * bound.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
