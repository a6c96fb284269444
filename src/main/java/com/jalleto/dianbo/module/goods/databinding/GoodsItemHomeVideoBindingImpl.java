/*
 * Binds one ShortVideoModel to a list-item layout: two RadiusImageViews get the salesman avatar
 * and the cover URL through BindingConfig.loadImage, and three TextViews get the distance, play
 * count and salesman nickname. setModel stores the model and sets dirty bit 0x1, and invalidateAll
 * sets bit 0x2; both then request a rebind. executeBindings later reads and clears the flags in
 * one synchronized step and pushes all five values when either bit is set. mDirtyFlags is the only
 * state shared between the setters and the bind pass, so every access to it holds the object lock.
 */
package com.jalleto.dianbo.module.goods.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.jalleto.dianbo.module.goods.BR;
import com.jalleto.dianbo.module.goods.R;

public class GoodsItemHomeVideoBindingImpl extends GoodsItemHomeVideoBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.rl_item, 6);
        sViewsWithIds.put(R.id.tv_content, 7);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    // dirty flags
    private long mDirtyFlags = 0xffffffffffffffffL;

    public GoodsItemHomeVideoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root view into an 8-slot array: slots 0 to 5 are bound views, and
        // slots 6 and 7 come from sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private GoodsItemHomeVideoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The slot-to-parameter order decides which view each base-class field receives: 3 to
        // ivAvator, 1 to ivThumb, 6 to rl_item, 7 to tv_content, 2 to tvDistance, 5 to tvHot and 4
        // to tvNickname. Changing an index gives a field the wrong view, or throws
        // ClassCastException.
        super(bindingComponent, root, 0
            , (com.jalleto.dianbo.module.common.views.roundimage.RadiusImageView) bindings[3]
            , (com.jalleto.dianbo.module.common.views.roundimage.RadiusImageView) bindings[1]
            , (android.widget.RelativeLayout) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            );
        // Tags used to locate bound views during mapping are cleared now that the views are held
        // in fields.
        this.ivAvator.setTag(null);
        this.ivThumb.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvDistance.setTag(null);
        this.tvHot.setTag(null);
        this.tvNickname.setTag(null);
        // Stores this binding on the root view, so later lookups from that view find this
        // instance.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment rather than OR. Any bits already set are replaced by 0x2, which
                // executeBindings treats the same as a model change because it tests the mask 0x3.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero bit counts as pending. The method returns false only after
            // executeBindings has cleared the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.model belongs to this layout. Other ids return false without side effects, and a
        // value of the wrong type throws ClassCastException at the cast.
        if (BR.model == variableId) {
            setModel((com.jalleto.dianbo.module.common.models.ShortVideoModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Null is accepted. The next bind pass then leaves all five strings null and passes them on as
     * null.
     */
    public void setModel(@Nullable com.jalleto.dianbo.module.common.models.ShortVideoModel Model) {
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Observers of the bindable model property are told before the rebind is requested.
        notifyPropertyChanged(BR.model);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked (the local field count is 0), so there is never a field
        // change to react to.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing under the lock means a setter that runs during this pass sets fresh
        // bits and schedules another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.jalleto.dianbo.module.common.models.ShortVideoModel model = mModel;
        java.lang.String modelDistance = null;
        java.lang.String modelPlayNum = null;
        java.lang.String modelSalesmanAvatar = null;
        java.lang.String modelSalesmanNickname = null;
        java.lang.String modelCoverUrl = null;

        // The mask 0x3 covers both the model bit and the invalidate-all bit. For example, after
        // only invalidateAll the flags are 0x2, and 0x2 & 0x3 = 0x2, so the views are refreshed.
        if ((dirtyFlags & 0x3L) != 0) {



                // With a null model the five locals keep their null defaults.
                if (model != null) {
                    // read model.distance
                    modelDistance = model.getDistance();
                    // read model.playNum
                    modelPlayNum = model.getPlayNum();
                    // read model.salesmanAvatar
                    modelSalesmanAvatar = model.getSalesmanAvatar();
                    // read model.salesmanNickname
                    modelSalesmanNickname = model.getSalesmanNickname();
                    // read model.coverUrl
                    modelCoverUrl = model.getCoverUrl();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            com.jalleto.dianbo.module.common.bindingconfig.BindingConfig.loadImage(this.ivAvator, modelSalesmanAvatar, 0, false);
            com.jalleto.dianbo.module.common.bindingconfig.BindingConfig.loadImage(this.ivThumb, modelCoverUrl, 0, false);
            // The three text views are updated on the same condition as the images, so one dirty
            // bit always refreshes all five views together.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDistance, modelDistance);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvHot, modelPlayNum);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvNickname, modelSalesmanNickname);
        }
    }
}
