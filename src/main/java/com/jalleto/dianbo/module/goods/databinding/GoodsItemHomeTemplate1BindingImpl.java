/*
 * Implements the single-image home template binding around a bit set of pending changes. Each
 * setter stores its value, sets its own bit, notifies observers and requests a rebind. On the
 * rebind pass, executeBindings snapshots and clears the bits under the lock. It then reads the
 * listener and the model's first item and writes the click handler, height, tag and image URL into
 * itemIv. Only the groups whose bits are set are rewritten, so setting the listener alone leaves
 * the image as it was.
 */
package com.jalleto.dianbo.module.goods.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.jalleto.dianbo.module.common.listener.ViewOnClickListener;
import com.jalleto.dianbo.module.goods.BR;
import com.jalleto.dianbo.module.goods.model.TemplateModel;

public class GoodsItemHomeTemplate1BindingImpl extends GoodsItemHomeTemplate1Binding  {

    /**
     * Null because this layout maps no included layouts and no views that only carry ids.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;

    /**
     * The root LinearLayout from slot 0 of the mapped views. It is kept so its mapping tag can be
     * cleared.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * Reused across passes. setValue retargets it instead of allocating a new wrapper every time a
     * listener is set.
     */
    private OnClickListenerImpl mListenerOnClickAndroidViewViewOnClickListener;

    public GoodsItemHomeTemplate1BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Maps 2 views by their binding tags: the root LinearLayout at index 0 and the ImageView
        // at index 1.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private GoodsItemHomeTemplate1BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Registers zero observable fields, which matches onFieldChange always returning false.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            );
        // Clears the tag used to find this view during mapping, freeing it for the item model
        // stored later.
        this.itemIv.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Stores this binding on the root view so it can be looked up from that view.
        setRootTag(root);
        // Marks every group dirty and schedules the first pass, so the view gets filled even if no
        // setter is ever called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the catch-all bit, and both masks used in executeBindings, 0x5 and 0x6,
                // include it. Plain assignment is therefore enough to select every group.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including the all-ones starting value.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Dispatches by BR id. An unknown id returns false, and a value of the wrong type fails on
        // the cast.
        if (BR.listener == variableId) {
            setListener((ViewOnClickListener) variable);
        }
        else if (BR.model == variableId) {
            setModel((TemplateModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setListener(@Nullable ViewOnClickListener listener) {
        this.listener = listener;
        synchronized(this) {
            // Bit 0x1 selects only the listener group of the next pass.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.listener);
        super.requestRebind();
    }
    @Override
    public void setModel(@Nullable TemplateModel model) {
        this.model = model;
        synchronized(this) {
            // Bit 0x2 selects only the model group of the next pass.
            mDirtyFlags |= 0x2L;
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
        // Copies and resets the bits under the lock. A setter that runs during this pass therefore
        // sets its bit again for a later pass instead of having it lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String modelGetItemsItemModelImgUrl = null;
        com.jalleto.dianbo.module.goods.model.TemplateItemModel modelGetItemsItemModel = null;
        com.jalleto.dianbo.module.common.listener.ViewOnClickListener listener = this.listener;
        com.jalleto.dianbo.module.goods.model.TemplateModel model = this.model;
        android.view.View.OnClickListener listenerOnClickAndroidViewViewOnClickListener = null;
        int itemHeight = 0;
        java.lang.String modelGetItemsItemModelImgUrlItemImage = null;
        java.util.List<com.jalleto.dianbo.module.goods.model.TemplateItemModel> modelGetItems = null;

        // 0x5 is the listener bit or the catch-all. With a null listener the local stays null, and
        // that null is passed to setOnClickListener below.
        if ((dirtyFlags & 0x5L) != 0) {



                    if (listener != null) {
                        // read listener::onClick
                        if (mListenerOnClickAndroidViewViewOnClickListener == null) {
                            mListenerOnClickAndroidViewViewOnClickListener = new OnClickListenerImpl();
                        }
                        // setValue returns the wrapper itself when the listener is non-null.
                        listenerOnClickAndroidViewViewOnClickListener = mListenerOnClickAndroidViewViewOnClickListener.setValue(listener);
                    }
        }
        // 0x6 is the model bit or the catch-all. A null model leaves the height at 0 and the URL
        // null.
        if ((dirtyFlags & 0x6L) != 0) {



                if (model != null) {
                    // read model.templateItemHeight
                    itemHeight = model.getTemplateItemHeight();
                    // read model.items
                    modelGetItems = model.getItems();
                }


                if (modelGetItems != null) {
                    // read model.items.get(0)
                    modelGetItemsItemModel = getFromList(modelGetItems, 0);
                }


                if (modelGetItemsItemModel != null) {
                    // read model.items.get(0).imgUrl
                    modelGetItemsItemModelImgUrlItemImage = modelGetItemsItemModel.getImgUrl();
                }
            modelGetItemsItemModelImgUrl = modelGetItemsItemModelImgUrlItemImage;
        }
        if ((dirtyFlags & 0x5L) != 0) {

            this.itemIv.setOnClickListener(listenerOnClickAndroidViewViewOnClickListener);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // Puts the first item on the view, so the View handed to onClick carries it.
            this.itemIv.setTag(modelGetItemsItemModel);
            com.jalleto.dianbo.module.common.bindingconfig.BindingConfig.setHeight(this.itemIv, itemHeight);
            com.jalleto.dianbo.module.common.bindingconfig.BindingConfig.loadImage(this.itemIv, modelGetItemsItemModelImgUrl, 0, false);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        /**
         * Called without a null check in onClick. The wrapper is only installed after setValue
         * received a non-null listener.
         */
        private ViewOnClickListener value;
        public OnClickListenerImpl setValue(ViewOnClickListener value) {
            this.value = value;
            // Returning null for a null listener lets setOnClickListener remove the handler.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onClick(arg0); 
        }
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): listener
        flag 1 (0x2L): model
        flag 2 (0x4L): null
    flag mapping end*/
}
