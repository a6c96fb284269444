/*
 * Connects the goods cover layout to its values through a dirty-bit scheme: each setter stores a
 * value, sets its bit and requests a rebind, and executeBindings later takes and clears the bits
 * and pushes only the affected values into the views. A model change sets the distance text, sizes
 * and loads the cover and mask images, sets the visibility of the mask, hot icon and pk badge,
 * picks the hot or exit text, and hands the model to the included guide level binding. A radius
 * change reshapes the root layout. Invalidation, pending state and lifecycle owner are forwarded
 * to the included binding, and flag updates happen under the instance lock.
 */
package com.jalleto.dianbo.module.common.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;

import com.jalleto.dianbo.module.common.BR;
import com.jalleto.dianbo.module.common.R;
import com.jalleto.dianbo.module.common.bindingconfig.BindingConfig;

/**
 * Dirty bits: 0x1 is the included guide level, 0x2 radiusBottomRight, 0x4 radiusTopLeft, 0x8
 * model, 0x10 radiusBottomLeft, 0x40 radiusTopRight and 0x80 a full rebind. Bits from 0x100 up
 * are set only inside executeBindings, to record which side of each conditional was taken.
 */
public class CommonItemGoodsCoverBindingImpl extends CommonItemGoodsCoverBinding {

    /**
     * Records that the common_guide_level include sits inside the root view at slot 0 and is
     * stored at slot 7.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Nine slots in the array that mapBindings fills; indexes 0 to 8 match the casts in the
        // private constructor.
        sIncludes = new ViewDataBinding.IncludedLayouts(9);
        sIncludes.setIncludes(0, 
            new String[] {"common_guide_level"},
            new int[] {7},
            new int[] {R.layout.common_guide_level});
        sViewsWithIds = new SparseIntArray();
        // rl_hot has an id but no expression here, so it is found by id and placed in slot 8.
        sViewsWithIds.put(R.id.rl_hot, 8);
    }
    // views
    @NonNull
    private final com.jalleto.dianbo.module.common.views.drawable.RoundConstraintLayout mboundView0;
    /**
     * Views with expressions but no id; they are reached only by slot, 4 for the hot or exit text
     * and 5 for the pk badge.
     */
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.ImageView mboundView5;

    /**
     * mapBindings walks the inflated tree once and returns the views by slot for the private
     * constructor to cast.
     */
    public CommonItemGoodsCoverBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private CommonItemGoodsCoverBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 reserves id 0 for the included binding, which onFieldChange
        // handles; slots map as 6 distance, 1 cover, 2 mask, 7 include, 3 hot icon, 8 rl_hot.
        super(bindingComponent, root, 1
            , (com.jalleto.dianbo.module.common.views.drawable.RoundButton) bindings[6]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (com.jalleto.dianbo.module.common.databinding.CommonGuideLevelBinding) bindings[7]
            , (android.widget.ImageView) bindings[3]
            , (com.jalleto.dianbo.module.common.views.drawable.RoundLinearLayout) bindings[8]
            );
        // Clears the placeholder tags that mapBindings used to locate each bound view.
        this.distanceTv.setTag(null);
        this.goodsImgIv.setTag(null);
        this.goodsImgMask.setTag(null);
        this.hotIv.setTag(null);
        this.mboundView0 = (com.jalleto.dianbo.module.common.views.drawable.RoundConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.ImageView) bindings[5];
        this.mboundView5.setTag(null);
        // Tags the root with this binding so the binding can be found again from that view.
        setRootTag(root);
        // Makes the first executeBindings a full pass under bit 0x80.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns instead of OR-ing because 0x80 alone is in every mask executeBindings
                // tests (0x80, 0xd6, 0x88), so it already selects every step.
                mDirtyFlags = 0x80L;
        }
        guideLevelInclude.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Pending if this binding has any dirty bit or the included binding has work of its
            // own.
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
        // Routes a BR id to its typed setter; ids this layout does not use return false, and a
        // value of the wrong type fails at the cast.
        boolean variableSet = true;
        if (BR.radiusBottomRight == variableId) {
            setRadiusBottomRight((Integer) variable);
        }
        else if (BR.radiusTopLeft == variableId) {
            setRadiusTopLeft((Integer) variable);
        }
        else if (BR.model == variableId) {
            setModel((com.jalleto.dianbo.module.common.models.LiveModel) variable);
        }
        else if (BR.radiusBottomLeft == variableId) {
            setRadiusBottomLeft((Integer) variable);
        }
        else if (BR.isGuess == variableId) {
            setIsGuess((Boolean) variable);
        }
        else if (BR.radiusTopRight == variableId) {
            setRadiusTopRight((Integer) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setRadiusBottomRight(@Nullable Integer RadiusBottomRight) {
        // The value is stored before the bit is set, so a pass that sees 0x2 reads the new radius;
        // requestRebind then schedules executeBindings.
        this.mRadiusBottomRight = RadiusBottomRight;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.radiusBottomRight);
        super.requestRebind();
    }
    @Override
    public void setRadiusTopLeft(@Nullable Integer RadiusTopLeft) {
        this.mRadiusTopLeft = RadiusTopLeft;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.radiusTopLeft);
        super.requestRebind();
    }
    @Override
    public void setModel(@Nullable com.jalleto.dianbo.module.common.models.LiveModel Model) {
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.model);
        super.requestRebind();
    }
    @Override
    public void setRadiusBottomLeft(@Nullable Integer RadiusBottomLeft) {
        this.mRadiusBottomLeft = RadiusBottomLeft;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.radiusBottomLeft);
        super.requestRebind();
    }
    @Override
    public void setIsGuess(@Nullable Boolean IsGuess) {
        this.mIsGuess = IsGuess;
    }
    @Override
    public void setRadiusTopRight(@Nullable Integer RadiusTopRight) {
        this.mRadiusTopRight = RadiusTopRight;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(BR.radiusTopRight);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The included binding gets the same owner so its observers follow the same lifecycle.
        guideLevelInclude.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Id 0 is the included binding; changes to any other local id are ignored.
        switch (localFieldId) {
            case 0 :
                return onChangeGuideLevelInclude((com.jalleto.dianbo.module.common.databinding.CommonGuideLevelBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeGuideLevelInclude(com.jalleto.dianbo.module.common.databinding.CommonGuideLevelBinding GuideLevelInclude, int fieldId) {
        // Only a change of all the include's properties sets bit 0x1; returning true requests a
        // rebind, and the child's own work then runs through executeBindingsOn.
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
        long dirtyFlags = 0;
        // Taking and clearing the flags under the lock means a setter called during this pass sets
        // fresh bits for the next pass instead of losing them.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Integer radiusBottomRight = mRadiusBottomRight;
        java.lang.Integer radiusTopLeft = mRadiusTopLeft;
        com.jalleto.dianbo.module.common.models.LiveModel model = mModel;
        java.lang.Integer radiusBottomLeft = mRadiusBottomLeft;
        java.lang.Integer radiusTopRight = mRadiusTopRight;
        // Defaults used when the model is null: sizes 0, strings null and flags false, so the
        // mask, hot icon and pk badge end up GONE, VISIBLE and GONE.
        int hotDrawable = 0;
        int androidxDatabindingViewDataBindingSafeUnboxRadiusTopRight = 0;
        int androidxDatabindingViewDataBindingSafeUnboxRadiusBottomRight = 0;
        int androidxDatabindingViewDataBindingSafeUnboxRadiusTopLeft = 0;
        int androidxDatabindingViewDataBindingSafeUnboxRadiusBottomLeft = 0;
        java.lang.String modelDistance = null;
        java.lang.String maskUrl = null;
        java.lang.String coverUrl = null;
        int modelPkState = 0;
        boolean modelHasPkState = false;
        int maskUrlLength = 0;
        boolean modelHasMaskUrl = false;
        boolean modelGoodsVideo = false;
        boolean modelExitLive = false;
        boolean goodsVideoOrExitLive = false;
        int modelItemWidth = 0;
        int modelItemHeight = 0;
        int modelHasPkStateViewVisibleViewGone = 0;
        int modelHasMaskUrlViewVisibleViewGone = 0;
        int goodsVideoOrExitLiveViewGoneViewVisible = 0;
        java.lang.String modelHotValue = null;
        java.lang.String mboundView4AndroidStringHotValueFormatModelHotValue = null;
        java.lang.String modelExitLiveText = null;
        java.lang.String mboundView4Text = null;

        if ((dirtyFlags & 0x80L) != 0) {
                // The hot icon resource never changes, so it is read only on a full rebind.
                hotDrawable = R.drawable.home_live_hot;
        }
        // 0xd6 is 0x80 | 0x40 | 0x10 | 0x4 | 0x2, meaning a change to any of the four radii or a
        // full rebind. safeUnbox turns null into 0.
        if ((dirtyFlags & 0xd6L) != 0) {
                // read radiusTopRight
                androidxDatabindingViewDataBindingSafeUnboxRadiusTopRight = androidx.databinding.ViewDataBinding.safeUnbox(radiusTopRight);
                // read radiusBottomRight
                androidxDatabindingViewDataBindingSafeUnboxRadiusBottomRight = androidx.databinding.ViewDataBinding.safeUnbox(radiusBottomRight);
                // read radiusTopLeft
                androidxDatabindingViewDataBindingSafeUnboxRadiusTopLeft = androidx.databinding.ViewDataBinding.safeUnbox(radiusTopLeft);
                // read radiusBottomLeft
                androidxDatabindingViewDataBindingSafeUnboxRadiusBottomLeft = androidx.databinding.ViewDataBinding.safeUnbox(radiusBottomLeft);
        }
        // 0x88 is a model change or a full rebind; with a null model every read is skipped and the
        // defaults stand.
        if ((dirtyFlags & 0x88L) != 0) {
                if (model != null) {
                    modelItemWidth = model.getItemWidth();
                    modelItemHeight = model.getItemHeight();
                    modelDistance = model.getDistance();
                    modelGoodsVideo = model.isGoodsVideo();
                    maskUrl = model.getMaskUrl();
                    coverUrl = model.getCoverUrl();
                    modelPkState = model.getPkState();
                }
                // exitLive is only read when the item is not a goods video
                if(modelGoodsVideo) {
                        dirtyFlags |= 0x800L;
                }
                else {
                        dirtyFlags |= 0x400L;
                }

                // A null mask url counts as length 0, so a null or empty url hides the mask and
                // any non-empty url shows it.
                maskUrlLength = (maskUrl != null) ? maskUrl.length() : 0;

                // read model.pkState == 1
                modelHasPkState = (modelPkState) == (1);
                if(modelHasPkState) {
                        dirtyFlags |= 0x2000L;
                }
                else {
                        dirtyFlags |= 0x1000L;
                }

                modelHasMaskUrl = maskUrlLength > 0;
                modelHasPkStateViewVisibleViewGone = (modelHasPkState) ? (View.VISIBLE) : (View.GONE);
                if(modelHasMaskUrl) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
                modelHasMaskUrlViewVisibleViewGone = (modelHasMaskUrl) ? (View.VISIBLE) : (View.GONE);
        }
        // 0x400 was set above only when the item is not a goods video, so exitLive is not read
        // otherwise.
        if ((dirtyFlags & 0x400L) != 0) {
                if (model != null) {
                    // read model.exitLive
                    modelExitLive = model.isExitLive();
                }
        }
        if ((dirtyFlags & 0x88L) != 0) {
                // read model.goodsVideo ? true : model.exitLive
                goodsVideoOrExitLive = (modelGoodsVideo) ? (true) : (modelExitLive);
                if(goodsVideoOrExitLive) {
                        dirtyFlags |= 0x8000L;
                        dirtyFlags |= 0x20000L;
                }
                else {
                        dirtyFlags |= 0x4000L;
                        dirtyFlags |= 0x10000L;
                }
                goodsVideoOrExitLiveViewGoneViewVisible = (goodsVideoOrExitLive) ? (View.GONE) : (View.VISIBLE);
        }
        // 0x4000 is set only when goodsVideoOrExitLive is false, so the hot value is fetched and
        // formatted only when it will be shown.
        if ((dirtyFlags & 0x4000L) != 0) {
                if (model != null) {
                    // read model.hotValue
                    modelHotValue = model.getHotValue();
                }
                // read @string/hot_value_format
                mboundView4AndroidStringHotValueFormatModelHotValue = mboundView4.getResources().getString(R.string.hot_value_format, modelHotValue);
        }
        // 0x8000 is the opposite case, where the exit text is the one shown.
        if ((dirtyFlags & 0x8000L) != 0) {
                if (model != null) {
                    // read model.exitLiveText
                    modelExitLiveText = model.getExitLiveText();
                }
        }
        if ((dirtyFlags & 0x88L) != 0) {
                // Both candidates were computed in branches above, and only the chosen one is
                // non-null here unless the model returned null.
                mboundView4Text = (goodsVideoOrExitLive) ? (modelExitLiveText) : (mboundView4AndroidStringHotValueFormatModelHotValue);
        }
        // batch finished
        if ((dirtyFlags & 0x88L) != 0) {
            // Cover and mask get the same size and the same corner arguments, differing only in
            // their url.
            TextViewBindingAdapter.setText(this.distanceTv, modelDistance);
            BindingConfig.setHeight(this.goodsImgIv, modelItemHeight);
            BindingConfig.setLayoutWidth(this.goodsImgIv, modelItemWidth);
            BindingConfig.loadPartRadiusImage(this.goodsImgIv, coverUrl, 8.0f, true, true, false, false);
            this.goodsImgMask.setVisibility(modelHasMaskUrlViewVisibleViewGone);
            BindingConfig.setHeight(this.goodsImgMask, modelItemHeight);
            BindingConfig.setLayoutWidth(this.goodsImgMask, modelItemWidth);
            BindingConfig.loadPartRadiusImage(this.goodsImgMask, maskUrl, 8.0f, true, true, false, false);
            // Passes the model to the include, whose own bindings run in executeBindingsOn at the
            // end.
            this.guideLevelInclude.setModel(model);
            this.hotIv.setVisibility(goodsVideoOrExitLiveViewGoneViewVisible);
            TextViewBindingAdapter.setText(this.mboundView4, mboundView4Text);
            this.mboundView5.setVisibility(modelHasPkStateViewVisibleViewGone);
        }
        if ((dirtyFlags & 0x80L) != 0) {
            // Loaded once per full rebind, since the resource id is fixed.
            BindingConfig.loadImage(this.hotIv, Integer.valueOf(hotDrawable), 0, false);
        }
        if ((dirtyFlags & 0xd6L) != 0) {
            // Argument order is top-left, top-right, bottom-left, bottom-right, which differs from
            // the order the radii are declared.
            BindingConfig.setViewRadius(this.mboundView0, androidxDatabindingViewDataBindingSafeUnboxRadiusTopLeft, androidxDatabindingViewDataBindingSafeUnboxRadiusTopRight, androidxDatabindingViewDataBindingSafeUnboxRadiusBottomLeft, androidxDatabindingViewDataBindingSafeUnboxRadiusBottomRight);
        }
        // Runs after the parent's bindings, so the child sees the model set above.
        executeBindingsOn(guideLevelInclude);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
