/*
 * Fills the live user row from a LiveUserModel: city, avatar, distance, nickname and a gender
 * icon. setModel ORs a dirty bit into mDirtyFlags and requests a rebind. The library later calls
 * executeBindings, which snapshots and clears the flags under the object's lock, reads the model
 * once and writes every value to its view. The constructor calls invalidateAll, which forces the
 * first full pass. Nothing inside the model is observed, so edits to a model that is already set
 * only appear after setModel or invalidateAll runs again.
 */
package com.jalleto.dianbo.module.goods.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.jalleto.dianbo.module.goods.BR;
import com.jalleto.dianbo.module.goods.R;

public class GoodsItemLiveUserBindingImpl extends GoodsItemLiveUserBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.user_level, 6);
    }
    // views
    @NonNull
    private final com.jalleto.dianbo.module.common.views.drawable.RoundConstraintLayout mboundView0;

    public GoodsItemLiveUserBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots: the root at 0, the tagged views at 1 to 5 and user_level at 6.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private GoodsItemLiveUserBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observable field is registered for change callbacks.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[4]
            , (com.jalleto.dianbo.module.common.views.roundimage.RadiusImageView) bindings[1]
            , (android.widget.TextView) bindings[5]
            , (com.jalleto.dianbo.module.common.views.DrawableCenterTextView) bindings[6]
            , (android.widget.TextView) bindings[2]
            , (android.widget.ImageView) bindings[3]
            );
        // Clears the binding tags that mapBindings used to locate these views.
        this.addressTv.setTag(null);
        this.avatarIv.setTag(null);
        this.distanceTv.setTag(null);
        this.mboundView0 = (com.jalleto.dianbo.module.common.views.drawable.RoundConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.userNameTv.setTag(null);
        this.userSexIv.setTag(null);
        setRootTag(root);
        // Schedules the first pass, so a row shows empty texts and the female icon even before a
        // model is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, which replaces any pending bits with the all-bindings
                // bit. 0x4 lies inside the 0x6 mask that executeBindings tests.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including the initial all-ones value.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Returns false for variable ids this layout does not declare, which tells the caller the
        // value was not stored.
        if (BR.listener == variableId) {
            setListener((com.jalleto.dianbo.module.common.listener.ViewOnClickListener) variable);
        }
        else if (BR.model == variableId) {
            setModel((com.jalleto.dianbo.module.goods.model.LiveUserModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setListener(@Nullable com.jalleto.dianbo.module.common.listener.ViewOnClickListener Listener) {
        this.mListener = Listener;
    }

    @Override
    public void setModel(@Nullable com.jalleto.dianbo.module.goods.model.LiveUserModel Model) {
        this.mModel = Model;
        synchronized(this) {
            // Bit 0x2 falls in the 0x6 mask. For example, setModel alone gives 0x2 & 0x6 = 2, and
            // the next pass rewrites every view.
            mDirtyFlags |= 0x2L;
        }
        // Notifies observers of this binding that BR.model changed, then schedules
        // executeBindings.
        notifyPropertyChanged(BR.model);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable field is registered, so a field change never marks this binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the flags under the lock. A setModel arriving during binding then sets
        // fresh bits for the next pass instead of being wiped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String modelCity = null;
        java.lang.String modelAvatar = null;
        android.graphics.drawable.Drawable modelIsMaleUserSexIvAndroidDrawableIconKjMal = null;
        java.lang.String modelDistance = null;
        boolean modelIsMale = false;
        com.jalleto.dianbo.module.goods.model.LiveUserModel model = mModel;
        int modelGender = 0;
        java.lang.String modelNickname = null;

        if ((dirtyFlags & 0x6L) != 0) {



                // With a null model every string stays null and gender stays 0. The texts are
                // therefore cleared and the female icon is chosen.
                if (model != null) {
                    // read model.city
                    modelCity = model.getCity();
                    // read model.avatar
                    modelAvatar = model.getAvatar();
                    // read model.distance
                    modelDistance = model.getDistance();
                    // read model.gender
                    modelGender = model.getGender();
                    // read model.nickname
                    modelNickname = model.getNickname();
                }


                // gender 1 means male
                modelIsMale = modelGender == 1;
            // Records the chosen gender branch in the local copy of the flags: 0x10 for male, 0x8
            // otherwise.
            if((dirtyFlags & 0x6L) != 0) {
                if(modelIsMale) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }


                // male or female icon depending on gender
                modelIsMaleUserSexIvAndroidDrawableIconKjMal = modelIsMale ? getDrawableFromResource(userSexIv, R.drawable.icon_kj_male) : getDrawableFromResource(userSexIv, R.drawable.icon_kj_female);
        }
        // Both the model bit and the all-bindings bit reach this block, so either trigger rewrites
        // all five views together.
        if ((dirtyFlags & 0x6L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.addressTv, modelCity);
            // The avatar string goes to BindingConfig.loadImage as read, including null when the
            // model is null.
            com.jalleto.dianbo.module.common.bindingconfig.BindingConfig.loadImage(this.avatarIv, modelAvatar, 0, false);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.distanceTv, modelDistance);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.userNameTv, modelNickname);
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.userSexIv, modelIsMaleUserSexIvAndroidDrawableIconKjMal);
        }
    }
    // dirty flag: 0x2L model, 0x4L all bindings, 0x8L/0x10L gender branch
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
