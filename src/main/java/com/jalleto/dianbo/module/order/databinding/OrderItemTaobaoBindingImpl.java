/*
 * Fills one Taobao order row from an OrderModel. setModel stores the model, sets dirty bit 0x1 and
 * requests a rebind. executeBindings then reads the status, sub-order number, amount and first
 * goods entry, formats the number and amount through string resources, and pushes the text and
 * image into the views. The constructor sets the full-invalidate bit 0x2, so the first pass runs
 * with whatever model is present, even null. In that case the texts stay null and the format
 * strings receive a null number and an amount of 0.
 */
package com.jalleto.dianbo.module.order.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.jalleto.dianbo.module.order.BR;
import com.jalleto.dianbo.module.order.R;

public class OrderItemTaobaoBindingImpl extends OrderItemTaobaoBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;


    /**
     * Bit 0x1 marks a model change and bit 0x2 a full invalidation. executeBindings acts when
     * either is set (mask 0x3).
     */
    private long mDirtyFlags = -1L;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public OrderItemTaobaoBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Eight slots: 0 is the root ConstraintLayout, 1 to 5 are the bound image and text views,
        // and 6 and 7 are the views listed in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    private OrderItemTaobaoBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order differs from the parameter order: copyTv comes from slot 7, orderStatueTv
        // from slot 5 and payAmountTv from slot 4.
        super(bindingComponent, root, 0
                , (android.widget.TextView) bindings[7]
                , (com.jalleto.dianbo.module.common.views.roundimage.RadiusImageView) bindings[1]
                , (android.widget.TextView) bindings[2]
                , (android.widget.TextView) bindings[3]
                , (android.widget.TextView) bindings[5]
                , (android.widget.TextView) bindings[4]
                , (android.widget.ImageView) bindings[6]
        );
        // These tags served only to locate the views during mapBindings, so they are cleared once
        // the references are held.
        this.goodsImgIv.setTag(null);
        this.goodsNameTv.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.orderNumTv.setTag(null);
        this.orderStatueTv.setTag(null);
        this.payAmountTv.setTag(null);
        setRootTag(root);
        // Queues the first bind; hasPendingBindings reports true until it runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (BR.model == variableId) {
            setModel((com.jalleto.dianbo.module.order.model.OrderModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setModel(@Nullable com.jalleto.dianbo.module.order.model.OrderModel Model) {
        this.mModel = Model;
        synchronized (this) {
            // The bit is ORed in so that a full invalidation (0x2) that is already pending is
            // kept.
            mDirtyFlags |= 0x1L;
        }
        // Observers of this binding hear that model changed before executeBindings is scheduled.
        notifyPropertyChanged(BR.model);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot-and-clear under the lock. A setModel on another thread after this point sets a
        // fresh bit and causes another pass instead of being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The field is read once so the whole pass works on a single model, even if setModel runs
        // meanwhile.
        com.jalleto.dianbo.module.order.model.OrderModel model = mModel;
        int modelAmount = 0;
        java.lang.String orderNumTvResourcesStringOrderOrderNumFormatModelSubOrderNo = null;
        java.lang.String modelStatusStr = null;
        java.lang.String payAmountTvResourcesStringOrderAmountFormatModelAmount = null;
        java.lang.String modelSubOrderNo = null;
        java.util.List<com.jalleto.dianbo.module.order.model.OrderGoodModel> modelOrderDetail = null;
        java.lang.String modelOrderDetail0GoodsName = null;
        java.lang.String modelOrderDetail0GoodsImg = null;
        com.jalleto.dianbo.module.order.model.OrderGoodModel modelOrderDetail0 = null;

        // Flags of 0x1, 0x2 or 0x3 all pass this test, so a model change and a full invalidation
        // recompute the same values.
        if ((dirtyFlags & 0x3L) != 0) {

                if (model != null) {
                    // read model.statusStr
                    modelStatusStr = model.getStatusStr();
                    // read model.subOrderNo
                    modelSubOrderNo = model.getSubOrderNo();
                    // read model.amount
                    modelAmount = model.getAmount();
                    // read model.orderDetail
                    modelOrderDetail = model.getOrderDetail();
                }

                // Runs even when model is null, in which case the format string receives a null
                // sub-order number.
                orderNumTvResourcesStringOrderOrderNumFormatModelSubOrderNo = this.orderNumTv.getResources().getString(R.string.order_order_num_format, modelSubOrderNo);
                // The int amount is passed through StringUtils.priceDecimalOneFormat with true
                // before it is inserted into order_amount_format. A null model gives 0 here.
                payAmountTvResourcesStringOrderAmountFormatModelAmount = this.payAmountTv.getResources().getString(R.string.order_amount_format, com.jalleto.dianbo.module.common.utils.StringUtils.priceDecimalOneFormat(modelAmount, true));

                // Only the first entry of orderDetail is shown; later goods entries are never
                // read.
                if (modelOrderDetail != null) {
                    // read model.orderDetail[0]; null when the list is empty
                    modelOrderDetail0 = getFromList(modelOrderDetail, 0);
                }
                // With no first entry, the name and image stay null and are still passed to the
                // views below. This clears whatever a reused row showed before.
                if (modelOrderDetail0 != null) {
                    // read model.orderDetail[0].goodsName
                    modelOrderDetail0GoodsName = modelOrderDetail0.getGoodsName();
                    // read model.orderDetail[0].goodsImg
                    modelOrderDetail0GoodsImg = modelOrderDetail0.getGoodsImg();
                }

        }
        // The same mask is tested again so that the views are written only after every value has
        // been computed.
        if ((dirtyFlags & 0x3L) != 0) {

            // The image view receives the first entry's goodsImg value with 0 and false as the
            // remaining arguments, as BindingConfig.loadImage defines them.
            com.jalleto.dianbo.module.common.bindingconfig.BindingConfig.loadImage(this.goodsImgIv, modelOrderDetail0GoodsImg, 0, false);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.goodsNameTv, (java.lang.CharSequence) modelOrderDetail0GoodsName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.orderNumTv, (java.lang.CharSequence) orderNumTvResourcesStringOrderOrderNumFormatModelSubOrderNo);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.orderStatueTv, (java.lang.CharSequence) modelStatusStr);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.payAmountTv, (java.lang.CharSequence) payAmountTvResourcesStringOrderAmountFormatModelAmount);
        }
    }

    @Override
    protected boolean onFieldChange(int mLocalFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so updates arrive only through setModel.
        return false;
    }
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.jalleto.dianbo.module.order.R.id.tb_icon_iv, 6);
        sViewsWithIds.put(com.jalleto.dianbo.module.order.R.id.copy_tv, 7);
    }
}
