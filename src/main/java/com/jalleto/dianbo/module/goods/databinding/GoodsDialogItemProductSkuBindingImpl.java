/*
 * Concrete binding for the product SKU dialog item: it locates thirteen views in the inflated
 * layout and wires one shared click handler onto four of them. mapBindings fills a thirteen-slot
 * array. Slots 0 to 4 hold the root and the four clickable views, and slots 5 to 12 come from the
 * id table below. setListener marks bit 0x1 dirty and requests a rebind; executeBindings then
 * wraps the listener and installs it on the submit, add, image and reduce views.
 */
package com.jalleto.dianbo.module.goods.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.jalleto.dianbo.module.common.listener.ViewOnClickListener;
import com.jalleto.dianbo.module.goods.BR;
import com.jalleto.dianbo.module.goods.R;

public class GoodsDialogItemProductSkuBindingImpl extends GoodsDialogItemProductSkuBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each entry maps a view id to its slot in the bindings array. These views carry no
        // binding expressions and are reached only through their parent fields.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.goods_name_tv, 5);
        sViewsWithIds.put(R.id.sku_goods_price, 6);
        sViewsWithIds.put(R.id.choose_attr_tv, 7);
        sViewsWithIds.put(R.id.sku_size_view, 8);
        sViewsWithIds.put(R.id.scroll_sku_list, 9);
        sViewsWithIds.put(R.id.sku_number, 10);
        sViewsWithIds.put(R.id.sku_goods_number, 11);
        sViewsWithIds.put(R.id.expiration_date_tv, 12);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    /**
     * Created on the first non-null listener and reused on later passes.
     */
    private OnClickListenerImpl mListenerOnClickAndroidViewViewOnClickListener;
    /**
     * Bit 0x1 is the listener and 0x2 means invalidate everything. The constructor's invalidateAll
     * overwrites the initial -1 with 0x2, which is pending for the first pass.
     */
    private long mDirtyFlags = -1L;

    public GoodsDialogItemProductSkuBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private GoodsDialogItemProductSkuBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order differs from parameter order: for example btnSubmit is slot 4 and goodsNameTv
        // is slot 5, matching the id table above.
        super(bindingComponent, root, 0
            , (com.jalleto.dianbo.module.common.views.drawable.RoundButton) bindings[4]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[5]
            , (com.jalleto.dianbo.module.common.views.sku.view.SkuSelectView) bindings[9]
            , (android.widget.ImageButton) bindings[3]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[6]
            , (com.jalleto.dianbo.module.common.views.roundimage.RadiusImageView) bindings[1]
            , (android.widget.TextView) bindings[10]
            , (android.widget.ImageButton) bindings[2]
            , (com.jalleto.dianbo.module.common.views.sku.view.SkuMaxHeightScrollView) bindings[8]
            );
        // Clears the tags used to locate these views once their references are held.
        this.btnSubmit.setTag(null);
        // The root RelativeLayout sits in slot 0 and is kept only here, since the parent class has
        // no field for it.
        mboundView0 = (android.widget.RelativeLayout) bindings[0];
        mboundView0.setTag(null);
        this.skuGoodsAdd.setTag(null);
        this.skuImageIv.setTag(null);
        this.skuReduceBtn.setTag(null);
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
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.listener == variableId) {
            setListener((ViewOnClickListener) variable);
        }
        else {
            // Only BR.listener is accepted; any other id returns false, so a caller setting
            // variables by id can tell that this layout lacks them.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setListener(@Nullable ViewOnClickListener listener) {
        this.listener = listener;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.listener);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Snapshot-and-clear under the lock lets a concurrent setListener leave a new bit for
            // the next pass.
            mDirtyFlags = 0;
        }
        com.jalleto.dianbo.module.common.listener.ViewOnClickListener listener = this.listener;
        // field GoodsDialogItemProductSkuBinding.listener != null
        boolean listenerJavaLangObjectNull = false;
        com.jalleto.dianbo.module.goods.databinding.GoodsDialogItemProductSkuBindingImpl.OnClickListenerImpl listenerOnClickAndroidViewViewOnClickListener = null;

        // Mask 0x3 catches either a listener change or a full invalidation.
        if ((dirtyFlags & 0x3L) != 0) {

                // field GoodsDialogItemProductSkuBinding.listener != null
                listenerJavaLangObjectNull = (listener) != (null);
            if (listenerJavaLangObjectNull) {

                if (mListenerOnClickAndroidViewViewOnClickListener == null) {
                    mListenerOnClickAndroidViewViewOnClickListener = new OnClickListenerImpl();
                }
                // setValue returns the wrapper itself for a non-null listener, so one instance
                // goes to all four views.
                listenerOnClickAndroidViewViewOnClickListener = mListenerOnClickAndroidViewViewOnClickListener.setValue(listener);
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // All four views share one handler, and it receives the clicked View to tell them
            // apart. A null listener leaves the local at null and clears all four handlers.
            this.btnSubmit.setOnClickListener(listenerOnClickAndroidViewViewOnClickListener);
            this.skuGoodsAdd.setOnClickListener(listenerOnClickAndroidViewViewOnClickListener);
            this.skuImageIv.setOnClickListener(listenerOnClickAndroidViewViewOnClickListener);
            this.skuReduceBtn.setOnClickListener(listenerOnClickAndroidViewViewOnClickListener);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields were registered, so field changes are ignored.
        return false;
    }
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private ViewOnClickListener value;
        public OnClickListenerImpl setValue(ViewOnClickListener value) {
            this.value = value;
            // A null listener yields null instead of the wrapper, so executeBindings never
            // installs a wrapper with nothing to forward to.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onClick(arg0);
        }
    }
}
