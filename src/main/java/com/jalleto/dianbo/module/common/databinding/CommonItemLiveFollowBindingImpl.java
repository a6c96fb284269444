/*
 * Fills a follow-list card from one LiveModel: distance text, cover image, an included guide-level
 * layout, and a label that shows either the video string or a formatted hot value. Changes only
 * set bits in mDirtyFlags under a lock and request a rebind. executeBindings snapshots and clears
 * the bits, reads the model once, and writes to the views only when the model was set or
 * everything was invalidated. The same model is passed to the include, whose pending bindings run
 * at the end of each pass.
 */
package com.jalleto.dianbo.module.common.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.jalleto.dianbo.module.common.BR;
import com.jalleto.dianbo.module.common.R;

public class CommonItemLiveFollowBindingImpl extends CommonItemLiveFollowBinding  {

    /**
     * One include in the 7-slot tree: slot 4 under root slot 0 comes from common_guide_level.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * onlooke_bg and distance_bg are found by id into slots 5 and 6; they have no expressions, so
     * nothing here writes to them.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    private final com.jalleto.dianbo.module.common.views.drawable.RoundConstraintLayout mboundView0;

    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(7);
        sIncludes.setIncludes(0,
            new String[] {"common_guide_level"},
            new int[] {4},
            new int[] {R.layout.common_guide_level});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.onlooke_bg, 5);
        sViewsWithIds.put(R.id.distance_bg, 6);
    }

    public CommonItemLiveFollowBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Builds the 7-entry slot array that the private constructor casts and unpacks.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private CommonItemLiveFollowBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observed local field, the include at id 0; slot 1 must hold a PorterShapeImageView
        // or the cast fails.
        super(bindingComponent, root, 1
            , (com.jalleto.dianbo.module.common.views.drawable.RoundButton) bindings[6]
            , (com.jalleto.dianbo.module.common.views.drawable.RoundButton) bindings[3]
            , (com.jalleto.dianbo.module.common.views.PorterShapeImageView) bindings[1]
            , (com.jalleto.dianbo.module.common.databinding.CommonGuideLevelBinding) bindings[4]
            , (com.jalleto.dianbo.module.common.views.drawable.RoundButton) bindings[2]
            , (com.jalleto.dianbo.module.common.views.drawable.RoundButton) bindings[5]
            );
        // Binding tags are cleared once the views are captured; setRootTag then ties the root view
        // to this binding.
        this.distanceTv.setTag(null);
        this.goodsImgIv.setTag(null);
        this.mboundView0 = (com.jalleto.dianbo.module.common.views.drawable.RoundConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.onlookNumLayout.setTag(null);
        setRootTag(root);
        // The first pass is scheduled at once, so the views get values even if setModel is never
        // called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 replaces any earlier bits and falls inside the 0x6 mask, so the next pass
                // rewrites every bound view.
                mDirtyFlags = 0x4L;
        }
        // Also resets the include, which tracks its own flags.
        guideLevelInclude.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (guideLevelInclude.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Any id other than BR.model returns false and changes nothing.
        if (BR.model == variableId) {
            setModel((com.jalleto.dianbo.module.common.models.LiveModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable com.jalleto.dianbo.module.common.models.LiveModel Model) {
        // The reference is stored before bit 0x2 is set, so the scheduled pass sees the new model;
        // passing null resets the views to their defaults on that pass.
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.model);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Keeps the include's lifecycle owner the same as this binding's.
        guideLevelInclude.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeGuideLevelInclude((com.jalleto.dianbo.module.common.databinding.CommonGuideLevelBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeGuideLevelInclude(com.jalleto.dianbo.module.common.databinding.CommonGuideLevelBinding GuideLevelInclude, int fieldId) {
        // Only a whole-object change of the include sets 0x1; that bit lies outside 0x6, so it
        // leads only to the include's own pass.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Taking and zeroing the flags in one locked step means a change arriving mid-pass sets
        // new bits and schedules another pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String modelDistance = null;
        android.graphics.drawable.Drawable modelOnlookNumLayoutAndroidDrawableRightIconOnlineAndroidDrawableLeftNullOnlookNumLayoutAndroidDrawableRightNullOnlookNumLayoutAndroidDrawableRightIconOnlineOnlookNumLayoutAndroidDrawableLeftNull = null;
        java.lang.String modelHotValue = null;
        boolean modelGoodsVideo = false;
        float floatPadding = 0;
        java.lang.String modelOnlookNumLayoutAndroidStringVideoModelHotValueTextView20AndroidStringVideoModelHotValueTextView0AndroidStringVideoModelHotValue = null;
        com.jalleto.dianbo.module.common.models.LiveModel Model = mModel;
        java.lang.String stringFormatInt0CmAndroidStringEmpty = null;
        java.lang.String modelCoverUrl = null;

        // Example: after setModel the snapshot is 0x2, and 0x2 & 0x6 = 0x2, so every model-driven
        // view is refreshed.
        if ((dirtyFlags & 0x6L) != 0) {



                // With a null model the distance and URL stay null and goodsVideo stays false, so
                // the card is shown as a non-video item.
                if (Model != null) {
                    // read model.distance
                    modelDistance = Model.getDistance();
                    // read model.goodsVideo
                    modelGoodsVideo = Model.isGoodsVideo();
                    // read model.coverUrl
                    modelCoverUrl = Model.getCoverUrl();
                }


                // Of these bits, only 0x20, which marks a non-video item, is tested afterwards.
                if ((dirtyFlags & 0x6L) != 0) {
                    if(modelGoodsVideo) {
                            dirtyFlags |= 0x10L;
                            dirtyFlags |= 0x40L;
                        dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x8L;
                            dirtyFlags |= 0x20L;
                        dirtyFlags |= 0x80L;
                    }
                }
                // Video: no left drawable and common_4_dp padding; otherwise icon_online and
                // common_0_dp padding, both sizes in pixels.
                if((dirtyFlags & 0x6L) != 0) {
                    // read model.goodsVideo ? null : @drawable/icon_online
                    modelOnlookNumLayoutAndroidDrawableRightIconOnlineAndroidDrawableLeftNullOnlookNumLayoutAndroidDrawableRightNullOnlookNumLayoutAndroidDrawableRightIconOnlineOnlookNumLayoutAndroidDrawableLeftNull = ((modelGoodsVideo) ? (null) : (getDrawableFromResource(onlookNumLayout, R.drawable.icon_online)));
                    // read model.goodsVideo ? @dimen/common_4_dp : @dimen/common_0_dp
                    floatPadding = (modelGoodsVideo) ? ((onlookNumLayout.getResources().getDimension(R.dimen.common_4_dp))) : ((onlookNumLayout.getResources().getDimension(R.dimen.common_0_dp)));
                }
        }
        // getHotValue is read only for non-video items; a null hot value still goes into
        // hot_value_format.
        if ((dirtyFlags & 0x20L) != 0) {



                if (Model != null) {
                    // read model.hotValue
                    modelHotValue = Model.getHotValue();
                }


                // read @string/hot_value_format
                stringFormatInt0CmAndroidStringEmpty = onlookNumLayout.getResources().getString(R.string.hot_value_format, modelHotValue);
        }

        if ((dirtyFlags & 0x6L) != 0) {
            modelOnlookNumLayoutAndroidStringVideoModelHotValueTextView20AndroidStringVideoModelHotValueTextView0AndroidStringVideoModelHotValue = (modelGoodsVideo) ? (onlookNumLayout.getResources().getString(R.string.video)) : (stringFormatInt0CmAndroidStringEmpty);

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.distanceTv, modelDistance);
            // Passes the cover URL with 0 and false; no width or height is set on the image in
            // this card.
            com.jalleto.dianbo.module.common.bindingconfig.BindingConfig.loadImage(this.goodsImgIv, modelCoverUrl, 0, false);
            // The include shows the same model; its pending work runs at the end of the pass.
            this.guideLevelInclude.setModel(Model);
            androidx.databinding.adapters.TextViewBindingAdapter.setDrawableLeft(this.onlookNumLayout, modelOnlookNumLayoutAndroidDrawableRightIconOnlineAndroidDrawableLeftNullOnlookNumLayoutAndroidDrawableRightNullOnlookNumLayoutAndroidDrawableRightIconOnlineOnlookNumLayoutAndroidDrawableLeftNull);
            androidx.databinding.adapters.ViewBindingAdapter.setPaddingLeft(this.onlookNumLayout, floatPadding);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.onlookNumLayout, modelOnlookNumLayoutAndroidStringVideoModelHotValueTextView20AndroidStringVideoModelHotValueTextView0AndroidStringVideoModelHotValue);
        }
        // Runs on every pass, including one where only the include was dirty.
        executeBindingsOn(guideLevelInclude);
    }
    // 0x1: guideLevelInclude, 0x2: model, 0x4: invalidateAll
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
