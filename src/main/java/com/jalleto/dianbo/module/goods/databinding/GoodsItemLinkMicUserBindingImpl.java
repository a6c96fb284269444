/*
 * Fills the link-mic user row: the avatar URL goes to a RadiusImageView through
 * BindingConfig.loadImage, and the user name goes to a TextView. Dirty bits are 0x1 for the name,
 * 0x2 for the avatar and 0x4 for invalidate all. executeBindings tests the mask 0x6 for the image
 * and 0x5 for the text, so each setter triggers only its own view's update. The RoundLinearLayout
 * at slot 0 is itself the root view, so no separate root field is kept.
 */
package com.jalleto.dianbo.module.goods.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.jalleto.dianbo.module.goods.BR;
import com.jalleto.dianbo.module.goods.R;

public class GoodsItemLinkMicUserBindingImpl extends GoodsItemLinkMicUserBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // The request-hint TextView is found by id in slot 3. It never receives a bound value,
        // which is why its tag is not cleared below.
        sViewsWithIds.put(R.id.link_mic_request_hint_tv, 3);
    }
    // dirty flags
    private long mDirtyFlags = 0xffffffffffffffffL;

    public GoodsItemLinkMicUserBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 4 slots are: 0 for the root RoundLinearLayout, 1 for the avatar, 2 for the nickname
        // and 3 for the id-mapped hint text.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private GoodsItemLinkMicUserBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.jalleto.dianbo.module.common.views.roundimage.RadiusImageView) bindings[1]
            , (com.jalleto.dianbo.module.common.views.drawable.RoundLinearLayout) bindings[0]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            );
        this.linkMicAvatarIv.setTag(null);
        this.linkMicHintLayout.setTag(null);
        this.linkMicNickNameTv.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 lies in both masks, 0x5 and 0x6, so the first pass after construction sets
                // the image and the text.
                mDirtyFlags = 0x4L;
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
        // Unknown ids return false. A non-String value throws ClassCastException at the cast.
        boolean variableSet = true;
        if (BR.userName == variableId) {
            setUserName((String) variable);
        }
        else if (BR.userAvatar == variableId) {
            setUserAvatar((String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Setting only the name, for example, gives flags 0x1. Then 0x1 & 0x5 is nonzero but 0x1 & 0x6
     * is zero, so the avatar image is not reloaded.
     */
    public void setUserName(@Nullable String UserName) {
        this.mUserName = UserName;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.userName);
        super.requestRebind();
    }
    /**
     * Bit 0x2 reloads only the avatar image.
     */
    public void setUserAvatar(@Nullable String UserAvatar) {
        this.mUserAvatar = UserAvatar;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.userAvatar);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and clearing together means an update during this pass is not lost but
            // schedules another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String userName = mUserName;
        java.lang.String userAvatar = mUserAvatar;

        if ((dirtyFlags & 0x6L) != 0) {

            // The URL is passed as is, even when null. The 0 and false arguments are fixed for
            // every call here.
            com.jalleto.dianbo.module.common.bindingconfig.BindingConfig.loadImage(this.linkMicAvatarIv, userAvatar, 0, false);
        }
        if ((dirtyFlags & 0x5L) != 0) {

            // Runs for bit 0x1 or 0x4. A null name is passed through to setText.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.linkMicNickNameTv, userName);
        }
    }
}
