/*
 * Binds one home-page template row of four images to a TemplateModel and a click listener. Setters
 * mark listener or model bits in mDirtyFlags and request a rebind. executeBindings consumes those
 * bits under the lock, reads the first four list entries, and applies each one's tag, height and
 * image URL to its ImageView. A single cached OnClickListenerImpl forwards clicks from all four
 * images, and the 0x4 bit from invalidateAll forces a full pass.
 */
package com.jalleto.dianbo.module.goods.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.jalleto.dianbo.module.goods.BR;

public class GoodsItemHomeTemplate6BindingImpl extends GoodsItemHomeTemplate6Binding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;

    @NonNull
    private final android.widget.LinearLayout mboundView0;
    private OnClickListenerImpl mListenerOnClickAndroidViewViewOnClickListener;
    /**
     * -1L sets every bit until the constructor's invalidateAll narrows it to 0x4. Bits: 0x1
     * listener, 0x2 model, 0x4 full rebind.
     */
    private long mDirtyFlags = -1L;

    public GoodsItemHomeTemplate6BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count of 5 covers the root LinearLayout at index 0 and the four images at indexes 1
        // to 4, cast in that order by the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private GoodsItemHomeTemplate6BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[4]
            );
        // Tags start null; executeBindings later stores each slot's item model in them.
        this.item1Iv.setTag(null);
        this.item2Iv.setTag(null);
        this.item3Iv.setTag(null);
        this.item4Iv.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Guarantees a complete first pass, covering both the click wiring and the images, even if
        // the caller never sets a variable.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A plain assignment is enough because the 0x4 bit is included in both masks that
                // executeBindings tests.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Non-zero flags mean a change is still waiting for executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Unknown ids return false and leave state untouched; a value of the wrong type throws
        // ClassCastException at the cast.
        if (BR.listener == variableId) {
            setListener((com.jalleto.dianbo.module.common.listener.ViewOnClickListener) variable);
        }
        else if (BR.model == variableId) {
            setModel((com.jalleto.dianbo.module.goods.model.TemplateModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setListener(@Nullable com.jalleto.dianbo.module.common.listener.ViewOnClickListener Listener) {
        this.mListener = Listener;
        synchronized(this) {
            // Bit 0x1 alone reruns only the listener branch: 0x1 & 0x5 = 1, while 0x1 & 0x6 = 0,
            // so the images and their tags stay as they are.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.listener);
        super.requestRebind();
    }
    public void setModel(@Nullable com.jalleto.dianbo.module.goods.model.TemplateModel Model) {
        this.mModel = Model;
        synchronized(this) {
            // Bit 0x2 reruns all four image slots but not the click wiring, since 0x2 & 0x5 = 0.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.model);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With a local field count of 0 there is nothing observable to react to, so this always
        // returns false.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The copy and the reset happen under one lock, so a setter racing with this pass
            // leaves its bit for a later pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.jalleto.dianbo.module.goods.model.TemplateItemModel item1 = null;
        com.jalleto.dianbo.module.goods.model.TemplateItemModel item2 = null;
        int item3Height = 0;
        com.jalleto.dianbo.module.common.listener.ViewOnClickListener Listener = mListener;
        com.jalleto.dianbo.module.goods.model.TemplateItemModel item4 = null;
        int item1Height = 0;
        int item2Height = 0;
        java.lang.String item2ImgUrl = null;
        java.lang.String item3ImgUrl = null;
        java.lang.String item4ImgUrl = null;
        int item4Height = 0;
        com.jalleto.dianbo.module.goods.model.TemplateItemModel item3 = null;
        java.lang.String item1ImgUrl = null;
        com.jalleto.dianbo.module.goods.model.TemplateModel Model = mModel;
        OnClickListenerImpl Listenerandroi = null;

        // Listener bit or full rebind.
        if ((dirtyFlags & 0x5L) != 0) {
                if (Listener != null) {
                    // read listener::onClick
                    Listenerandroi = (mListenerOnClickAndroidViewViewOnClickListener == null) ? (mListenerOnClickAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mListenerOnClickAndroidViewViewOnClickListener;
                    Listenerandroi = Listenerandroi.setValue(Listener);
            }
        }
        if ((dirtyFlags & 0x6L) != 0) {



                // Any missing level (null model, null list, short list) leaves the affected items
                // null. For example, a three-element list fills slots one to three, and item4
                // stays null.
                if (Model != null) {
                    // read model.items
                    java.util.List<com.jalleto.dianbo.module.goods.model.TemplateItemModel> modelItems = Model.getItems();


                    if (modelItems != null) {
                        // read model.items[0]
                        item1 = getFromList(modelItems, 0);
                        // read model.items[2]
                        item3 = getFromList(modelItems, 2);
                        // read model.items[1]
                        item2 = getFromList(modelItems, 1);
                        // read model.items[3]
                        item4 = getFromList(modelItems, 3);
                    }
                }


                // A null item keeps height 0 and a null URL; those defaults still reach the view
                // below.
                if (item1 != null) {
                    // read model.items[0].imgUrl
                    item1ImgUrl = item1.getImgUrl();
                    // read model.items[0].templateItem2Height
                    item1Height = item1.getTemplateItem2Height();
                }
                if (item3 != null) {
                    // read model.items[2].templateItem2Height
                    item3Height = item3.getTemplateItem2Height();
                    // read model.items[2].imgUrl
                    item3ImgUrl = item3.getImgUrl();
                }
                if (item2 != null) {
                    // read model.items[1].imgUrl
                    item2ImgUrl = item2.getImgUrl();
                    // read model.items[1].templateItem2Height
                    item2Height = item2.getTemplateItem2Height();
                }
                if (item4 != null) {
                    // read model.items[3].templateItem2Height
                    item4Height = item4.getTemplateItem2Height();
                    // read model.items[3].imgUrl
                    item4ImgUrl = item4.getImgUrl();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x5L) != 0) {

            // All four images share the one wrapper, so each click reaches the same
            // ViewOnClickListener with the clicked view as argument.
            this.item1Iv.setOnClickListener(Listenerandroi);
            this.item2Iv.setOnClickListener(Listenerandroi);
            this.item3Iv.setOnClickListener(Listenerandroi);
            this.item4Iv.setOnClickListener(Listenerandroi);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // Slot order matches list order: index 0 feeds item1Iv through index 3 feeding
            // item4Iv. Each view gets its tag first, then its height, then its image.
            this.item1Iv.setTag(item1);
            com.jalleto.dianbo.module.common.bindingconfig.BindingConfig.setHeight(this.item1Iv, item1Height);
            // All four slots pass the same 0 and 8.0F arguments.
            com.jalleto.dianbo.module.common.bindingconfig.BindingConfig.loadRadiuImage(this.item1Iv, item1ImgUrl, 0, 8.0F);
            this.item2Iv.setTag(item2);
            com.jalleto.dianbo.module.common.bindingconfig.BindingConfig.setHeight(this.item2Iv, item2Height);
            com.jalleto.dianbo.module.common.bindingconfig.BindingConfig.loadRadiuImage(this.item2Iv, item2ImgUrl, 0, 8.0F);
            this.item3Iv.setTag(item3);
            com.jalleto.dianbo.module.common.bindingconfig.BindingConfig.setHeight(this.item3Iv, item3Height);
            com.jalleto.dianbo.module.common.bindingconfig.BindingConfig.loadRadiuImage(this.item3Iv, item3ImgUrl, 0, 8.0F);
            this.item4Iv.setTag(item4);
            com.jalleto.dianbo.module.common.bindingconfig.BindingConfig.setHeight(this.item4Iv, item4Height);
            com.jalleto.dianbo.module.common.bindingconfig.BindingConfig.loadRadiuImage(this.item4Iv, item4ImgUrl, 0, 8.0F);
        }
    }
    // Listener
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        /**
         * The listener that onClick delegates to; it is replaced on every listener pass.
         */
        private com.jalleto.dianbo.module.common.listener.ViewOnClickListener value;
        public OnClickListenerImpl setValue(com.jalleto.dianbo.module.common.listener.ViewOnClickListener value) {
            this.value = value;
            // A null value yields null, so setOnClickListener receives null and the click handler
            // is removed.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onClick(arg0);
        }
    }
    /* flag mapping
        flag 0 (0x1L): Listener
        flag 1 (0x2L): model
    flag mapping end*/
}
