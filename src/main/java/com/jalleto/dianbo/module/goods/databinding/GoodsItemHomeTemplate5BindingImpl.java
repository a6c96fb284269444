/*
 * Binds one home-page template row of three rounded images to a TemplateModel and a click
 * listener. Each setter ORs a bit into mDirtyFlags and asks for a rebind. executeBindings later
 * snapshots and clears those bits under the lock. It then reads the first three entries of the
 * model's item list and pushes each entry's tag, height and image URL onto its image view. The
 * listener is wrapped once in a reused OnClickListenerImpl that all three images share, and bit
 * 0x4 from invalidateAll forces both the listener and the model branches to run.
 */
package com.jalleto.dianbo.module.goods.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.jalleto.dianbo.module.goods.BR;

public class GoodsItemHomeTemplate5BindingImpl extends GoodsItemHomeTemplate5Binding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;

    @NonNull
    private final android.widget.LinearLayout mboundView0;
    private OnClickListenerImpl mListenerOnClickAndroidViewViewOnClickListener;
    /**
     * Starts with every bit set; the constructor's invalidateAll replaces that with 0x4 before any
     * binding runs. Bits: 0x1 listener, 0x2 model, 0x4 full rebind.
     */
    private long mDirtyFlags = -1L;

    public GoodsItemHomeTemplate5BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings collects four views: the root LinearLayout at index 0 and the three images
        // at indexes 1 to 3. The private constructor then casts and stores them.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private GoodsItemHomeTemplate5BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.jalleto.dianbo.module.common.views.roundimage.RadiusImageView) bindings[1]
            , (com.jalleto.dianbo.module.common.views.roundimage.RadiusImageView) bindings[2]
            , (com.jalleto.dianbo.module.common.views.roundimage.RadiusImageView) bindings[3]
            );
        // Tags are reset to null here; executeBindings later writes each slot's item model into
        // these same tags.
        this.item1Iv.setTag(null);
        this.item2Iv.setTag(null);
        this.item3Iv.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks everything dirty so the first executeBindings fills in both the click wiring and
        // the images, even if no setter is ever called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: 0x4 alone is enough, since both masks used in
                // executeBindings (0x5 and 0x6) include it.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including the 0x4 from construction, means executeBindings has not yet
            // consumed a change.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Routes a BR id to the matching setter. An unknown id changes nothing and returns false,
        // and a value of the wrong type fails the cast with ClassCastException.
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
            // Bit 0x1 makes the next executeBindings rebuild the click wiring; observers of the
            // listener property are notified before the rebind is requested.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.listener);
        super.requestRebind();
    }
    public void setModel(@Nullable com.jalleto.dianbo.module.goods.model.TemplateModel Model) {
        this.mModel = Model;
        synchronized(this) {
            // Bit 0x2 reruns only the model branch. For dirty 0x2, 0x2 & 0x5 = 0 leaves the click
            // listeners alone, while 0x2 & 0x6 = 2 rebinds all three images.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.model);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, since the super constructor got a local field count of
        // 0, so no change notification is ever handled here.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and clearing together under the lock means a setter running during this pass
            // sets a fresh bit and schedules another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String itemImgUrl = null;
        com.jalleto.dianbo.module.common.listener.ViewOnClickListener Listener = mListener;
        com.jalleto.dianbo.module.goods.model.TemplateItemModel item3 = null;
        com.jalleto.dianbo.module.goods.model.TemplateItemModel item0 = null;
        com.jalleto.dianbo.module.goods.model.TemplateItemModel item2 = null;
        int item2Height = 0;
        java.lang.String item2ImgUrl = null;
        com.jalleto.dianbo.module.goods.model.TemplateModel Model = mModel;
        int item0Height = 0;
        int item3Height = 0;
        java.lang.String item3ImgUrl = null;
        OnClickListenerImpl Listenerandroi = null;

        // 0x5 selects the listener bit or the full-rebind bit.
        if ((dirtyFlags & 0x5L) != 0) {
                if (Listener != null) {
                    // read listener::onClick
                    Listenerandroi = (mListenerOnClickAndroidViewViewOnClickListener == null) ? (mListenerOnClickAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mListenerOnClickAndroidViewViewOnClickListener;
                    Listenerandroi = Listenerandroi.setValue(Listener);
            }
        }
        if ((dirtyFlags & 0x6L) != 0) {



                // A null model or list leaves all three items null. getFromList returns null for
                // an index past the list end, so a two-element list leaves only the third slot
                // empty.
                if (Model != null) {
                    // read model.items
                    java.util.List<com.jalleto.dianbo.module.goods.model.TemplateItemModel> modelItems = Model.getItems();


                    if (modelItems != null) {
                        // read model.items[0]
                        item0 = getFromList(modelItems, 0);
                        // read model.items[2]
                        item3 = getFromList(modelItems, 2);
                        // read model.items[1]
                        item2 = getFromList(modelItems, 1);
                    }
                }


                // An empty slot keeps height 0 and a null URL, and these defaults are still passed
                // to its view below rather than skipping it.
                if (item0 != null) {
                    // read model.items[0].imgUrl
                    itemImgUrl = item0.getImgUrl();
                    // read model.items[0].templateItem2Height
                    item0Height = item0.getTemplateItem2Height();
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
        }
        // batch finished
        if ((dirtyFlags & 0x5L) != 0) {

            // One wrapper instance serves all three images, so any of them forwards to the same
            // ViewOnClickListener.
            this.item1Iv.setOnClickListener(Listenerandroi);
            this.item2Iv.setOnClickListener(Listenerandroi);
            this.item3Iv.setOnClickListener(Listenerandroi);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // Index 0 (item0) feeds item1Iv, index 1 (item2) feeds item2Iv and index 2 (item3)
            // feeds item3Iv. Each view gets its tag, then its height, then its image.
            this.item1Iv.setTag(item0);
            com.jalleto.dianbo.module.common.bindingconfig.BindingConfig.setHeight(this.item1Iv, item0Height);
            // The 0 and 8.0F arguments are the same for all three slots.
            com.jalleto.dianbo.module.common.bindingconfig.BindingConfig.loadRadiuImage(this.item1Iv, itemImgUrl, 0, 8.0F);
            this.item2Iv.setTag(item2);
            com.jalleto.dianbo.module.common.bindingconfig.BindingConfig.setHeight(this.item2Iv, item2Height);
            com.jalleto.dianbo.module.common.bindingconfig.BindingConfig.loadRadiuImage(this.item2Iv, item2ImgUrl, 0, 8.0F);
            this.item3Iv.setTag(item3);
            com.jalleto.dianbo.module.common.bindingconfig.BindingConfig.setHeight(this.item3Iv, item3Height);
            com.jalleto.dianbo.module.common.bindingconfig.BindingConfig.loadRadiuImage(this.item3Iv, item3ImgUrl, 0, 8.0F);
        }
    }
    // Listener
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        /**
         * Holds the wrapped listener; onClick forwards each click together with the clicked view.
         */
        private com.jalleto.dianbo.module.common.listener.ViewOnClickListener value;
        public OnClickListenerImpl setValue(com.jalleto.dianbo.module.common.listener.ViewOnClickListener value) {
            this.value = value;
            // Returning null for a null value lets the caller hand the result straight to
            // setOnClickListener, which clears the click handler.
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
