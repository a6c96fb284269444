/*
 * Fills one row of a report-video reason list from a ReportVideoReasonModel: the model's reason
 * text goes into the reasonTv button, and its selected flag picks a red or white50 text color.
 * setModel (or setVariable with BR.model) stores the model, sets dirty bit 0x1 and asks for a
 * rebind, while invalidateAll sets bit 0x2 instead. executeBindings later takes and clears the
 * dirty bits under the object's lock. When either bit of mask 0x3 is set, it reads the model and
 * writes both view properties. The constructor calls invalidateAll, so the first pass runs even
 * before any model is set.
 */
package com.jalleto.dianbo.module.goods.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.jalleto.dianbo.module.goods.BR;
import com.jalleto.dianbo.module.goods.R;

public class GoodsItemListReportVideoBindingImpl extends GoodsItemListReportVideoBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public GoodsItemListReportVideoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings scans the tagged views under root into a two-slot array: slot 0 is the
        // ConstraintLayout root and slot 1 is the reason button. With no includes and no id map,
        // only tagged views are found.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private GoodsItemListReportVideoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.jalleto.dianbo.module.common.views.drawable.RoundButton) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // The lookup tags are cleared once the views have been captured into fields.
        this.mboundView0.setTag(null);
        this.reasonTv.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, which drops any pending 0x1 bit. That does no harm,
                // because executeBindings treats 0x1 and 0x2 alike through mask 0x3.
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
        if (BR.model == variableId) {
            setModel((com.jalleto.dianbo.module.goods.model.ReportVideoReasonModel) variable);
        }
        else {
            // Any id other than BR.model leaves the binding untouched and returns false.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable com.jalleto.dianbo.module.goods.model.ReportVideoReasonModel Model) {
        this.mModel = Model;
        synchronized(this) {
            // OR keeps a pending 0x2 bit; for example, 0x2 | 0x1 gives 0x3.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.model);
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
            // Copying and then zeroing under the lock means a setModel that races with this pass
            // sets fresh bits and schedules another pass, instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.jalleto.dianbo.module.goods.model.ReportVideoReasonModel model = mModel;
        boolean modelIsSelect = false;
        java.lang.String modelReason = null;
        int modelIsSelectReasonTvColorRedReasonTvColorWhite50 = 0;

        if ((dirtyFlags & 0x3L) != 0) {



                // With a null model, the reason stays null and the flag stays false, so the text
                // is cleared and white50 is used.
                if (model != null) {
                    // read model.isSelect()
                    modelIsSelect = model.isSelect();
                    // read model.reason
                    modelReason = model.getReason();
                }
            if((dirtyFlags & 0x3L) != 0) {
                // These extra bits are recorded only in the local copy, marking which color branch
                // was chosen.
                if(modelIsSelect) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }


                // read model.isSelect() ? @color/red : @color/white50
                modelIsSelectReasonTvColorRedReasonTvColorWhite50 = ((modelIsSelect) ? (getColorFromResource(reasonTv, R.color.red)) : (getColorFromResource(reasonTv, R.color.white50)));
        }
        // Example: after only setModel, dirtyFlags is 0x1, and 0x1 & 0x3 is nonzero, so both the
        // text and the color are written.
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.reasonTv, modelReason);
            this.reasonTv.setTextColor(modelIsSelectReasonTvColorRedReasonTvColorWhite50);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
