/*
 * Binds one LiveModel to a card whose root is a RoundConstraintLayout and which contains an
 * included guide-level layout. Setters and change callbacks only OR bits into mDirtyFlags under a
 * lock and request a rebind. executeBindings later takes and clears those bits in one step, reads
 * the model once and pushes its values to the views. The same model is handed to the included
 * binding, whose own pending work runs at the end of every pass here.
 */
package com.jalleto.dianbo.module.common.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.jalleto.dianbo.module.common.BR;
import com.jalleto.dianbo.module.common.R;

public class CommonItemGuessLikeBindingImpl extends CommonItemGuessLikeBinding  {

    /**
     * Describes the one include: slot 4 under root slot 0 is inflated from common_guide_level, and
     * the size 7 matches the seven slots passed to mapBindings.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * The two views with no expressions are found by id into slots 5 and 6; slots 1 to 3 hold the
     * bound views.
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

    public CommonItemGuessLikeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree and fills a 7-entry array indexed by slot, which the
        // private constructor then casts and unpacks.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private CommonItemGuessLikeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the count of observed local fields: only the included binding, at local field
        // id 0. Each cast must match the view type in its slot, or construction fails with
        // ClassCastException.
        super(bindingComponent, root, 1
            , (com.jalleto.dianbo.module.common.views.drawable.RoundButton) bindings[6]
            , (com.jalleto.dianbo.module.common.views.drawable.RoundButton) bindings[3]
            , (android.widget.ImageView) bindings[1]
            , (com.jalleto.dianbo.module.common.databinding.CommonGuideLevelBinding) bindings[4]
            , (com.jalleto.dianbo.module.common.views.drawable.RoundButton) bindings[2]
            , (com.jalleto.dianbo.module.common.views.drawable.RoundButton) bindings[5]
            );
        // The binding tags on the captured views are only needed by mapBindings, so they are
        // cleared once the views are held in fields.
        this.distanceTv.setTag(null);
        this.goodsImgIv.setTag(null);
        this.mboundView0 = (com.jalleto.dianbo.module.common.views.drawable.RoundConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.onlookNumLayout.setTag(null);
        setRootTag(root);
        // Schedules a first pass even before a model is set; with a null model the views get null
        // distance text, zero width and height, and the non-video look.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Overwrites rather than ORs the flags; 0x4 alone is enough for a full refresh, since 0x4
        // & 0x6 is nonzero.
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        // The include keeps its own flags, so it has to be invalidated separately.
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
        // Work left in the include also counts as pending here.
        if (guideLevelInclude.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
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
        // The reference is stored before bit 0x2 is set, so the pass scheduled below reads the new
        // model.
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.model);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Forwards the owner so the included binding observes with the same lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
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
        // Only a change of all the include's properties sets 0x1; a single-field change returns
        // false. Bit 0x1 lies outside the 0x6 mask, so it triggers only the include's own pass,
        // not a re-read of the model.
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
        // Copying and clearing the flags under the lock means a change made while this pass runs
        // sets fresh bits and causes another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int modelItemWidth = 0;
        int modelItemHeight = 0;
        java.lang.String modelDistance = null;
        android.graphics.drawable.Drawable modelOnlookNumLayoutAndroidDrawableRightIconOnlineAndroidDrawableLeftNullOnlookNumLayoutAndroidDrawableRightNullOnlookNumLayoutAndroidDrawableRightIconOnlineOnlookNumLayoutAndroidDrawableLeftNull = null;
        java.lang.String modelHotValue = null;
        boolean modelGoodsVideo = false;
        float floatPadding = 0;
        java.lang.String modelOnlookNumLayoutAndroidStringVideoModelHotValueTextView25AndroidStringVideoModelHotValueTextView0AndroidStringVideoModelHotValue = null;
        com.jalleto.dianbo.module.common.models.LiveModel Model = mModel;
        java.lang.String stringFormatInt0CmAndroidStringEmpty = null;
        java.lang.String modelCoverUrl = null;

        // 0x6 covers model (0x2) and invalidateAll (0x4). Example: a snapshot of 0x1 from the
        // include gives 0x1 & 0x6 = 0, so no view here is touched and only the include is rebound
        // at the end.
        if ((dirtyFlags & 0x6L) != 0) {



                // A null model leaves the defaults: zero width and height, null distance and cover
                // URL, and goodsVideo false, so the card takes the non-video branch.
                if (Model != null) {
                    // read model.itemWidth
                    modelItemWidth = Model.getItemWidth();
                    // read model.itemHeight
                    modelItemHeight = Model.getItemHeight();
                    // read model.distance
                    modelDistance = Model.getDistance();
                    // read model.goodsVideo
                    modelGoodsVideo = Model.isGoodsVideo();
                    // read model.coverUrl
                    modelCoverUrl = Model.getCoverUrl();
                }


                // Of the bits ORed into the snapshot here, only 0x20, set when the item is not a
                // video, is tested later.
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
                // A video item gets no left drawable and the 4dp padding; any other item gets
                // icon_online and the 0dp padding. getDimension returns the size in pixels.
                if((dirtyFlags & 0x6L) != 0) {
                    // read model.goodsVideo ? null : @drawable/icon_online
                    modelOnlookNumLayoutAndroidDrawableRightIconOnlineAndroidDrawableLeftNullOnlookNumLayoutAndroidDrawableRightNullOnlookNumLayoutAndroidDrawableRightIconOnlineOnlookNumLayoutAndroidDrawableLeftNull = ((modelGoodsVideo) ? (null) : (getDrawableFromResource(onlookNumLayout, R.drawable.icon_online)));
                    // read model.goodsVideo ? @dimen/common_4_dp : @dimen/common_0_dp
                    floatPadding = (modelGoodsVideo) ? ((onlookNumLayout.getResources().getDimension(R.dimen.common_4_dp))) : ((onlookNumLayout.getResources().getDimension(R.dimen.common_0_dp)));
                }
        }
        // Runs only for non-video items, so a video item never reads getHotValue; a null hot value
        // is still formatted into hot_value_format.
        if ((dirtyFlags & 0x20L) != 0) {



                if (Model != null) {
                    // read model.hotValue
                    modelHotValue = Model.getHotValue();
                }


                // read @string/hot_value_format
                stringFormatInt0CmAndroidStringEmpty = onlookNumLayout.getResources().getString(R.string.hot_value_format, modelHotValue);
        }

        // A video item shows the video string; any other shows the formatted hot value built
        // above.
        if ((dirtyFlags & 0x6L) != 0) {
            modelOnlookNumLayoutAndroidStringVideoModelHotValueTextView25AndroidStringVideoModelHotValueTextView0AndroidStringVideoModelHotValue = (modelGoodsVideo) ? (onlookNumLayout.getResources().getString(R.string.video)) : (stringFormatInt0CmAndroidStringEmpty);

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.distanceTv, modelDistance);
            // The model's item height and width are applied to goodsImgIv before the cover image
            // is loaded into it.
            com.jalleto.dianbo.module.common.bindingconfig.BindingConfig.setHeight(this.goodsImgIv, modelItemHeight);
            com.jalleto.dianbo.module.common.bindingconfig.BindingConfig.setLayoutWidth(this.goodsImgIv, modelItemWidth);
            // Passes 8.0F and four true flags along with the cover URL, which may be null.
            com.jalleto.dianbo.module.common.bindingconfig.BindingConfig.loadPartRadiusImage(this.goodsImgIv, modelCoverUrl, 8.0F, true, true, true, true);
            this.guideLevelInclude.setModel(Model);
            androidx.databinding.adapters.TextViewBindingAdapter.setDrawableLeft(this.onlookNumLayout, modelOnlookNumLayoutAndroidDrawableRightIconOnlineAndroidDrawableLeftNullOnlookNumLayoutAndroidDrawableRightNullOnlookNumLayoutAndroidDrawableRightIconOnlineOnlookNumLayoutAndroidDrawableLeftNull);
            androidx.databinding.adapters.ViewBindingAdapter.setPaddingLeft(this.onlookNumLayout, floatPadding);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.onlookNumLayout, modelOnlookNumLayoutAndroidStringVideoModelHotValueTextView25AndroidStringVideoModelHotValueTextView0AndroidStringVideoModelHotValue);
        }
        // Runs the include's pending bindings on every pass, even one where nothing in this card
        // changed.
        executeBindingsOn(guideLevelInclude);
    }
    // 0x1: guideLevelInclude, 0x2: model, 0x4: invalidateAll
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
