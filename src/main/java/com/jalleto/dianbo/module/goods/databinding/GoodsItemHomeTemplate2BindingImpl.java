/*
 * Implements the two-image home template binding, which renders the model's first two items side
 * by side. Setters record a bit per variable in mDirtyFlags and schedule a rebind. executeBindings
 * takes and clears those bits atomically. It then derives one height and up to two item/URL pairs
 * from the model and applies them to item1Iv and item2Iv. The same click wrapper, built from the
 * listener, goes on both images, and each image's tag tells the handler which item was tapped.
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

public class GoodsItemHomeTemplate2BindingImpl extends GoodsItemHomeTemplate2Binding  {

    /**
     * No included layouts and no id-only views, so both mapping tables are null.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;

    /**
     * Root LinearLayout taken from slot 0 of the mapped views.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * One wrapper shared by both images and kept across passes. setValue only swaps its target
     * listener.
     */
    private OnClickListenerImpl mListenerOnClickAndroidViewViewOnClickListener;

    public GoodsItemHomeTemplate2BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Maps 3 views: the root at index 0, item1Iv at index 1 and item2Iv at index 2.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private GoodsItemHomeTemplate2BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observable fields are registered, so only the setters can mark this binding dirty.
        super(bindingComponent, root, 0
            , (com.jalleto.dianbo.module.common.views.roundimage.RadiusImageView) bindings[1]
            , (com.jalleto.dianbo.module.common.views.roundimage.RadiusImageView) bindings[2]
            );
        // Clears the mapping tags on both images so they can later hold item models.
        this.item1Iv.setTag(null);
        this.item2Iv.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Records this binding on the root view for later lookup.
        setRootTag(root);
        // Forces a full first pass, so both images get their height and image even before any
        // setter runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the catch-all bit. Both 0x5 and 0x6 contain it, so the listener group and
                // the model group both run.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Nonzero bits, including the initial all-ones value, mean a pass is still owed.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Routes by BR id and reports false for ids this layout does not declare. A value of the
        // wrong type fails on the cast.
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
            // 0x1 marks only the listener group dirty.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.listener);
        super.requestRebind();
    }
    @Override
    public void setModel(@Nullable TemplateModel model) {
        this.model = model;
        synchronized(this) {
            // 0x2 marks only the model group dirty.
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
        // The copy-and-reset happens under the lock, so a setter racing this pass re-marks its bit
        // for a later pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String modelGetItemsItemModelImgUrl = null;
        com.jalleto.dianbo.module.goods.model.TemplateItemModel modelGetItemsItemModel = null;
        java.lang.String modelGetItemsItemModel2ImgUrl = null;
        int itemHeight = 0;
        java.lang.String modelGetItemsItemModel2ImgUrlItemImage = null;
        com.jalleto.dianbo.module.common.listener.ViewOnClickListener listener = this.listener;
        java.lang.String modelGetItemsItemModelImgUrlItemImage = null;
        java.util.List<com.jalleto.dianbo.module.goods.model.TemplateItemModel> modelGetItems = null;
        com.jalleto.dianbo.module.goods.model.TemplateItemModel modelGetItemsItemModel2 = null;
        com.jalleto.dianbo.module.goods.model.TemplateModel model = this.model;
        android.view.View.OnClickListener listenerOnClickAndroidViewViewOnClickListener = null;

        // 0x5 is the listener bit or the catch-all. A null listener leaves the local null, which
        // clears both handlers below.
        if ((dirtyFlags & 0x5L) != 0) {



                    if (listener != null) {
                        // read listener::onClick
                        if (mListenerOnClickAndroidViewViewOnClickListener == null) {
                            mListenerOnClickAndroidViewViewOnClickListener = new OnClickListenerImpl();
                        }
                        listenerOnClickAndroidViewViewOnClickListener = mListenerOnClickAndroidViewViewOnClickListener.setValue(listener);
                    }
        }
        // 0x6 is the model bit or the catch-all. A null model yields height 0 and null items and
        // URLs for both images.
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
                    // read model.items.get(1)
                    modelGetItemsItemModel2 = getFromList(modelGetItems, 1);
                }


                if (modelGetItemsItemModel != null) {
                    // read model.items.get(0).imgUrl
                    modelGetItemsItemModelImgUrlItemImage = modelGetItemsItemModel.getImgUrl();
                }
                if (modelGetItemsItemModel2 != null) {
                    // read model.items.get(1).imgUrl
                    modelGetItemsItemModel2ImgUrlItemImage = modelGetItemsItemModel2.getImgUrl();
                }
            modelGetItemsItemModelImgUrl = modelGetItemsItemModelImgUrlItemImage;
            modelGetItemsItemModel2ImgUrl = modelGetItemsItemModel2ImgUrlItemImage;
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // Both images get the same height from templateItemHeight.
            com.jalleto.dianbo.module.common.bindingconfig.BindingConfig.setHeight(this.item1Iv, itemHeight);
            // The item stored as the tag is what a click on this image carries in its View.
            this.item1Iv.setTag(modelGetItemsItemModel);
            com.jalleto.dianbo.module.common.bindingconfig.BindingConfig.loadImage(this.item1Iv, modelGetItemsItemModelImgUrl, 0, false);
            this.item2Iv.setTag(modelGetItemsItemModel2);
            com.jalleto.dianbo.module.common.bindingconfig.BindingConfig.setHeight(this.item2Iv, itemHeight);
            com.jalleto.dianbo.module.common.bindingconfig.BindingConfig.loadImage(this.item2Iv, modelGetItemsItemModel2ImgUrl, 0, false);
        }
        // This group runs after the model group here. Each group only writes its own view
        // properties, so their order does not matter.
        if ((dirtyFlags & 0x5L) != 0) {

            this.item1Iv.setOnClickListener(listenerOnClickAndroidViewViewOnClickListener);
            this.item2Iv.setOnClickListener(listenerOnClickAndroidViewViewOnClickListener);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        /**
         * onClick forwards to this listener without a null check. The wrapper only reaches a view
         * after setValue received a non-null listener.
         */
        private ViewOnClickListener value;
        public OnClickListenerImpl setValue(ViewOnClickListener value) {
            this.value = value;
            // A null input returns null, so setOnClickListener removes the handler from both
            // images.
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
