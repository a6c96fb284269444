/*
 * Fills a short-video list item from a ShortVideoModel. setModel stores the model, sets bit 0x1
 * and requests a rebind. executeBindings then loads the cover URL into the thumbnail and writes
 * the play count into the text view. invalidateAll sets bit 0x2, which the same 0x3 mask picks up,
 * so a full rebind and a model change take one path.
 */
package com.jalleto.dianbo.module.goods.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.jalleto.dianbo.module.goods.BR;
import com.jalleto.dianbo.module.goods.R;

public class GoodsItemShortVideoBindingImpl extends GoodsItemShortVideoBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Only rl_item is found by id, at index 3 of the four-slot bindings array; index 0 is the
        // root, and indexes 1 and 2 are the image and the count text.
        sViewsWithIds.put(R.id.rl_item, 3);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public GoodsItemShortVideoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private GoodsItemShortVideoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.RelativeLayout) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
        this.ivThumb.setTag(null);
        // The root RelativeLayout has no public field, so it is kept here so that its tag can be
        // cleared.
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvLookNum.setTag(null);
        setRootTag(root);
        // Sets bit 0x2, so the first pass binds the views even before a model is set.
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
        // Only BR.model is handled; any other id returns false.
        if (BR.model == variableId) {
            setModel((com.jalleto.dianbo.module.common.models.ShortVideoModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable com.jalleto.dianbo.module.common.models.ShortVideoModel Model) {
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.model);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and clearing the bits under the lock means a model set during this pass
            // triggers another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.jalleto.dianbo.module.common.models.ShortVideoModel model = mModel;
        java.lang.String modelPlayNum = null;
        java.lang.String modelCoverUrl = null;

        if ((dirtyFlags & 0x3L) != 0) {
            // With a null model both strings stay null and are still passed on, so the text is
            // cleared and loadImage receives a null URL.
            if (model != null) {
                // read model.playNum
                modelPlayNum = model.getPlayNum();
                // read model.coverUrl
                modelCoverUrl = model.getCoverUrl();
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            com.jalleto.dianbo.module.common.bindingconfig.BindingConfig.loadImage(this.ivThumb, modelCoverUrl, 0, false);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvLookNum, modelPlayNum);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so no field change causes a rebind.
        return false;
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model
        flag 1 (0x2L): null
    flag mapping end*/
}
