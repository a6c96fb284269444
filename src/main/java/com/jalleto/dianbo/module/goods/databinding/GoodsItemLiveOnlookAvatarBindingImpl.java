/*
 * Concrete binding for an onlooker avatar item. Whenever the UserInfo model is set or the binding
 * is fully invalidated, it loads the model's head URL into the rounded avatar, with default_head
 * passed as the drawable. Two dirty bits drive it: 0x1 for the model and 0x2 for full
 * invalidation, and executeBindings acts if either is set. The model is not observed, so only a
 * new setModel call refreshes the image.
 */
package com.jalleto.dianbo.module.goods.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.jalleto.dianbo.module.goods.BR;
import com.jalleto.dianbo.module.goods.R;

public class GoodsItemLiveOnlookAvatarBindingImpl extends GoodsItemLiveOnlookAvatarBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Only the four views without binding expressions get id slots 2 to 5; slots 0 and 1 (root
        // frame and avatar) are found by mapBindings through their binding tags.
        sViewsWithIds.put(R.id.img_rank_one_crown, 2);
        sViewsWithIds.put(R.id.img_const_rank, 3);
        sViewsWithIds.put(R.id.img_online, 4);
        sViewsWithIds.put(R.id.tv_cost, 5);
    }
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    private long mDirtyFlags = -1L;

    public GoodsItemLiveOnlookAvatarBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots: root, avatar and the four id-mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private GoodsItemLiveOnlookAvatarBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 local fields: no property of UserInfo is observed.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[2]
            , (com.jalleto.dianbo.module.common.views.roundimage.RadiusImageView) bindings[1]
            , (android.widget.TextView) bindings[5]
            );
        // The root FrameLayout is kept here because the base class has no field for it; its
        // binding tag is cleared like the avatar's.
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.onlookAvatarIm.setTag(null);
        // root tag
        setRootTag(root);
        // Schedules the first bind; until it runs, hasPendingBindings returns true.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 alone satisfies the 0x3 mask in executeBindings, so a full invalidation
                // reloads the avatar.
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
        // Only BR.model is accepted; other ids return false, and a value of the wrong type throws
        // ClassCastException.
        if (BR.model == variableId) {
            setModel((com.dianzhuan.lvb.liveroom.roomutil.commondef.UserInfo) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setModel(@Nullable com.dianzhuan.lvb.liveroom.roomutil.commondef.UserInfo Model) {
        // Field first, then bit, so the pending pass reads the new model.
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.model);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false, since no field is registered for observation.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Bits are read and cleared together under the lock, so a setModel during binding triggers
        // a fresh pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.dianzhuan.lvb.liveroom.roomutil.commondef.UserInfo Model = mModel;
        int modelAvatarDefaultHead = 0;
        java.lang.String modelAvatar = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // A null model leaves the URL null, and loadImage then receives a null URL
                // together with default_head.
                if (Model != null) {
                    // read Model.headUrl
                    modelAvatar = Model.getHeadUrl();
                }


                // read @drawable/default_head
                modelAvatarDefaultHead = com.jalleto.dianbo.module.common.R.drawable.default_head;
        }
        if ((dirtyFlags & 0x3L) != 0) {

            com.jalleto.dianbo.module.common.bindingconfig.BindingConfig.loadImage(this.onlookAvatarIm, modelAvatar, modelAvatarDefaultHead, false);
        }
    }

    /* flag mapping
        flag 0 (0x1L): model
        flag 1 (0x2L): null
    flag mapping end
    */
}
