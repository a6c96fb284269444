/*
 * Binds a TemplateModel and a click listener onto three RadiusImageView items under a LinearLayout
 * root. Each setter records which input changed as a bit in mDirtyFlags and requests a rebind.
 * executeBindings later takes and clears those bits under the object lock and reads the first
 * three model items. It then pushes each item's image URL, the shared template height and the item
 * itself, as the view tag, to the matching view. The listener is wrapped in one cached
 * OnClickListenerImpl that is attached to all three views, and all three views get the same
 * height.
 */
package com.jalleto.dianbo.module.goods.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.jalleto.dianbo.module.goods.BR;

public class GoodsItemHomeTemplate3BindingImpl extends GoodsItemHomeTemplate3Binding {

    /**
     * Both are null, so mapBindings gets no included layouts and no id-to-index table.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // variables
    private OnClickListenerImpl mListenerOnClickAndroidViewViewOnClickListener;

    public GoodsItemHomeTemplate3BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills an array of 4 slots: index 0 is the root LinearLayout and indices 1 to
        // 3 are the three image views handed to the superclass.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private GoodsItemHomeTemplate3BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the count of observable local fields; with none registered, onFieldChange has
        // nothing to react to.
        super(bindingComponent, root, 0
            , (com.jalleto.dianbo.module.common.views.roundimage.RadiusImageView) bindings[1]
            , (com.jalleto.dianbo.module.common.views.roundimage.RadiusImageView) bindings[2]
            , (com.jalleto.dianbo.module.common.views.roundimage.RadiusImageView) bindings[3]
            );
        // Tags are cleared once the views are mapped, so the only tag each image carries
        // afterwards is the TemplateItemModel that executeBindings stores there.
        this.item1Iv.setTag(null);
        this.item2Iv.setTag(null);
        this.item3Iv.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks everything dirty so the first pass binds both images and click listeners even if
        // no setter is ever called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: bit 0x4 alone matches both the 0x5 listener mask and
                // the 0x6 model mask in executeBindings, so this single bit forces every branch to
                // run.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while any input change has not yet been applied by executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true only for the listener and model ids; any other id is ignored and reported
        // as false. A value of the wrong type for a known id fails the cast.
        boolean variableSet = true;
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

    @Override
    public void setListener(@Nullable com.jalleto.dianbo.module.common.listener.ViewOnClickListener Listener) {
        this.mListener = Listener;
        synchronized(this) {
            // Bit 0x1 selects only the listener branch: 0x1 & 0x6 == 0, so images, heights and
            // tags are left as they are.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.listener);
        super.requestRebind();
    }
    @Override
    public void setModel(@Nullable com.jalleto.dianbo.module.goods.model.TemplateModel Model) {
        this.mModel = Model;
        synchronized(this) {
            // Bit 0x2 selects only the image branch: 0x2 & 0x5 == 0, so the click listeners keep
            // their current value.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.model);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and resetting under the lock means a setter that runs during this pass sets
        // fresh bits for the next pass instead of having them wiped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.jalleto.dianbo.module.common.listener.ViewOnClickListener listener = mListener;
        com.jalleto.dianbo.module.goods.model.TemplateModel model = mModel;
        java.lang.String modelItemIndex0ImgUrl = null;
        android.view.View.OnClickListener androidViewViewOnClickListenerInListener1 = null;
        com.jalleto.dianbo.module.goods.model.TemplateItemModel modelItemIndex2 = null;
        java.lang.String modelItemIndex2ImgUrl = null;
        com.jalleto.dianbo.module.goods.model.TemplateItemModel modelItemIndex0 = null;
        int modelTemplateItemHeight = 0;
        java.lang.String modelItemIndex1ImgUrl = null;
        com.jalleto.dianbo.module.goods.model.TemplateItemModel modelItemIndex1 = null;
        java.util.List<com.jalleto.dianbo.module.goods.model.TemplateItemModel> modelItems = null;

        if ((dirtyFlags & 0x5L) != 0) {



            // With a null listener the local stays null and the views below receive
            // setOnClickListener(null), which clears their clicks. The wrapper is created on first
            // use and then reused; only its target is replaced.
            if (listener != null) {
                // read listener::onClick
                androidViewViewOnClickListenerInListener1 = (((mListenerOnClickAndroidViewViewOnClickListener == null) ? (mListenerOnClickAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mListenerOnClickAndroidViewViewOnClickListener).setValue(listener));
            }
        }
        if ((dirtyFlags & 0x6L) != 0) {



                // A null model leaves the height at 0 and every item and URL null, and those
                // values are still written to all three views below.
                if (model != null) {
                    // read model.templateItemHeight
                    modelTemplateItemHeight = model.getTemplateItemHeight();
                    // read model.items
                    modelItems = model.getItems();
                }


                // getFromList yields null for an index past the end of the list, so a model with
                // only two items leaves item3Iv with a null tag and a null URL.
                if (modelItems != null) {
                    // read model.items.get(0)
                    modelItemIndex0 = getFromList(modelItems, 0);
                    // read model.items.get(2)
                    modelItemIndex2 = getFromList(modelItems, 2);
                    // read model.items.get(1)
                    modelItemIndex1 = getFromList(modelItems, 1);
                }


                if (modelItemIndex0 != null) {
                    // read model.items.get(0).imgUrl
                    modelItemIndex0ImgUrl = modelItemIndex0.getImgUrl();
                }
                if (modelItemIndex2 != null) {
                    // read model.items.get(2).imgUrl
                    modelItemIndex2ImgUrl = modelItemIndex2.getImgUrl();
                }
                if (modelItemIndex1 != null) {
                    // read model.items.get(1).imgUrl
                    modelItemIndex1ImgUrl = modelItemIndex1.getImgUrl();
                }
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // Item 0 goes to item1Iv, item 1 to item2Iv and item 2 to item3Iv, each with the same
            // height.
            this.item1Iv.setTag(modelItemIndex0);
            com.jalleto.dianbo.module.common.bindingconfig.BindingConfig.setHeight(this.item1Iv, modelTemplateItemHeight);
            com.jalleto.dianbo.module.common.bindingconfig.BindingConfig.loadImage(this.item1Iv, modelItemIndex0ImgUrl, 0, false);
            this.item2Iv.setTag(modelItemIndex1);
            com.jalleto.dianbo.module.common.bindingconfig.BindingConfig.setHeight(this.item2Iv, modelTemplateItemHeight);
            com.jalleto.dianbo.module.common.bindingconfig.BindingConfig.loadImage(this.item2Iv, modelItemIndex1ImgUrl, 0, false);
            this.item3Iv.setTag(modelItemIndex2);
            com.jalleto.dianbo.module.common.bindingconfig.BindingConfig.setHeight(this.item3Iv, modelTemplateItemHeight);
            com.jalleto.dianbo.module.common.bindingconfig.BindingConfig.loadImage(this.item3Iv, modelItemIndex2ImgUrl, 0, false);
        }
        if ((dirtyFlags & 0x5L) != 0) {

            this.item1Iv.setOnClickListener(androidViewViewOnClickListenerInListener1);
            this.item2Iv.setOnClickListener(androidViewViewOnClickListenerInListener1);
            this.item3Iv.setOnClickListener(androidViewViewOnClickListenerInListener1);
        }
    }
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so no field change ever triggers a rebind here.
        return false;
    }

    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        /**
         * The listener currently targeted; it is replaced on each listener rebind rather than
         * allocating a new wrapper.
         */
        private com.jalleto.dianbo.module.common.listener.ViewOnClickListener value;
        /**
         * Returns null when given null, so the caller attaches no listener instead of a wrapper
         * with nothing to call; otherwise it returns this same instance.
         */
        public OnClickListenerImpl setValue(com.jalleto.dianbo.module.common.listener.ViewOnClickListener value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Passes the clicked view through, so the receiver can read its tag, which holds the
            // TemplateItemModel bound to that image.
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
