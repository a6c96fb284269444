/*
 * A gift dialog that hands list loading, selection and sending to a GiftViewModel built for one
 * guide id. The first constructor stores the guide id and the animation listener before calling
 * initView, and getViewModel2 reads both fields. The second constructor also records a PK type and
 * id, which updatePKType can replace later. bindView makes this dialog the item click listener of
 * the view model's gift adapter. onClick sends the recharge button to the wallet route and the
 * amount and send buttons to the view model.
 */
package com.jalleto.dianbo.module.goods.views.dialog;

import android.content.Context;
import android.view.View;

import com.alibaba.android.arouter.launcher.ARouter;
import com.jalleto.dianbo.module.common.adapter.multiadapter.BaseQuickAdapter;
import com.jalleto.dianbo.module.common.viewmodel.BaseViewModel;
import com.jalleto.dianbo.module.common.views.dialog.BaseDialog;
import com.jalleto.dianbo.module.goods.R;
import com.jalleto.dianbo.module.goods.adapter.GiftAdapter;
import com.jalleto.dianbo.module.goods.databinding.GoodsDialogGiftBinding;
import com.jalleto.dianbo.module.goods.model.GiftModel;
import com.jalleto.dianbo.module.goods.viewmodel.GiftViewModel;

import java.util.List;

/**
 * 礼物弹窗
 */
public class GiftDialog extends BaseDialog<GoodsDialogGiftBinding> implements BaseQuickAdapter.OnItemClickListener {

    private int mGuideId;
    private GiftViewModel.OnShowGiftAnimationListener mOnShowGiftAnimationListener;
    /**
     * Set by updatePKType; both stay null when the three-argument constructor is used.
     */
    private String mPKType, mPKId;


    public GiftDialog(Context context, int guiId, GiftViewModel.OnShowGiftAnimationListener onShowGiftAnimationListener) {
        super(context);
        this.mGuideId = guiId;
        this.mOnShowGiftAnimationListener = onShowGiftAnimationListener;
        // Called only after both fields above are assigned, because getViewModel2 reads them.
        initView();
    }

    public GiftDialog(Context context, int guiId, GiftViewModel.OnShowGiftAnimationListener onShowGiftAnimationListener, String pkType, String pkId) {
        this(context, guiId, onShowGiftAnimationListener);
        updatePKType(pkType, pkId);
    }

    public void updatePKType(String pkType, String pkId) {
        mPKType = pkType;
        mPKId = pkId;
    }


    @Override
    protected BaseViewModel getViewModel2() {
        // Builds a fresh view model from the binding plus the id and listener stored by the
        // constructor.
        return new GiftViewModel(getBinding(), mGuideId, mOnShowGiftAnimationListener);
    }


    @Override
    protected int getAnim() {
        return R.style.anim_pop_bottombar;
    }

    @Override
    protected int getLayoutRes() {
        return R.layout.goods_dialog_gift;
    }

    @Override
    protected void bindView() {
        super.bindView();
        // Taps on gift cells come back to onItemClick below.
        getBinding().getViewModel().getGiftAdapter().setOnItemClickListener(this);
    }

    @Override
    public void onClick(View view) {
        super.onClick(view);
        if (view.getId() == R.id.recharge_tv) {
            // Recharge opens the "/user/myWaller" route through ARouter and leaves this dialog
            // open.
            ARouter.getInstance().build("/user/myWaller").navigation();
        } else if (view.getId() == R.id.send_gift_num_bt) {
            getBinding().getViewModel().selectAmount();
        } else if (view.getId() == R.id.send_gift_bt) {
            getBinding().getViewModel().sendGift();
        }
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // Clicks from any other adapter type are ignored.
        if (adapter instanceof GiftAdapter) {
            GiftAdapter giftAdapter = (GiftAdapter) adapter;
            List<GiftModel> data = giftAdapter.getData();
            // Passes the whole list along with the position, so the view model sees every item and
            // not only the tapped one.
            getBinding().getViewModel().updateSelectStatus(data, position);
        }
    }
}
