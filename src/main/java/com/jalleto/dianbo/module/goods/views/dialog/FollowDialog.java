/*
 * A bottom dialog that shows a shopping guide's details and, when the follow button is tapped,
 * sends a collect request for that guide through GoodsApiService. newInstance packs the guide id
 * and model into the arguments bundle. bindView reads them back into fields and binds the model to
 * the layout, so follow relies on bindView having run first. On a successful response the model is
 * marked as collected, its new flag is broadcast through EventBusUtils under code 65622, and the
 * dialog closes. The server message is toasted whether the call succeeds or not.
 */
package com.jalleto.dianbo.module.goods.views.dialog;

import android.os.Bundle;
import android.view.View;

import com.allen.library.RxHttpUtils;
import com.allen.library.utils.ToastUtils;
import com.jalleto.dianbo.module.common.http.AbstractCommonObserver;
import com.jalleto.dianbo.module.common.http.CommonTransformer;
import com.jalleto.dianbo.module.common.models.BaseModel;
import com.jalleto.dianbo.module.common.utils.Constants;
import com.jalleto.dianbo.module.common.utils.Event;
import com.jalleto.dianbo.module.common.utils.EventBusUtils;
import com.jalleto.dianbo.module.common.utils.UIUtil;
import com.jalleto.dianbo.module.common.views.dialog.BaseFragmentDialog;
import com.jalleto.dianbo.module.goods.R;
import com.jalleto.dianbo.module.goods.databinding.GoodsDialogLiveFollowBinding;
import com.jalleto.dianbo.module.goods.http.GoodsApiService;
import com.jalleto.dianbo.module.goods.model.SalesmanInfoModel;

/**
 * 关注
 */
public class FollowDialog extends BaseFragmentDialog<GoodsDialogLiveFollowBinding> {
    /**
     * Guide id sent with the follow request; it stays 0 until bindView reads it from the
     * arguments.
     */
    private int mGuiId;
    private SalesmanInfoModel mSalesmanInfoModel;

    /**
     * Values go through setArguments so they stay with the fragment when the system recreates it,
     * which constructor fields would not.
     */
    public static FollowDialog newInstance(int shoppingGuideId, SalesmanInfoModel salesmanInfoModel) {
        FollowDialog dialog = new FollowDialog();
        Bundle bundle = new Bundle();
        bundle.putInt(Constants.Goods.SHOPPING_GUIDE_ID, shoppingGuideId);
        bundle.putSerializable(Constants.Goods.SHOPPING_GUIDE_MODEL, salesmanInfoModel);
        dialog.setArguments(bundle);
        return dialog;
    }

    @Override
    protected int getLayoutRes() {
        return R.layout.goods_dialog_live_follow;
    }

    @Override
    protected int getAnim() {
        return R.style.anim_pop_bottombar;
    }

    @Override
    protected int getWidth() {
        // Full screen width, so the sheet spans the display from edge to edge.
        return UIUtil.getScreenWidth();
    }

    @Override
    protected void bindView() {
        super.bindView();
        // Bundle.get returns Object, hence the cast; a missing entry yields null, which both the
        // layout binding and the later setIsCollection call would receive.
        mSalesmanInfoModel = (SalesmanInfoModel) getArguments().get(Constants.Goods.SHOPPING_GUIDE_MODEL);
        mGuiId = getArguments().getInt(Constants.Goods.SHOPPING_GUIDE_ID);
        getBinding().setModel(mSalesmanInfoModel);

    }

    @Override
    public void onClick(View view) {
        super.onClick(view);
        // Only follow_bt is handled here; all other ids are left to super.onClick.
        if (view.getId() == R.id.follow_bt) {
            follow();
        }
    }

    public void follow() {
        RxHttpUtils
                .createApi(GoodsApiService.class)
                .indexcollect(1, mGuiId)
                .compose(CommonTransformer.switchSchedulers())
                .subscribe(new AbstractCommonObserver<BaseModel>(getContext()) {
                    @Override
                    protected void onSuccess(BaseModel baseModel) {
                        // Only a success flag changes state and closes the dialog; on failure it
                        // stays open for another try, and the message below is still shown.
                        if (baseModel.isSuccess()) {
                            mSalesmanInfoModel.setIsCollection(1);
                            // Sends the value just stored (1) read back from the model, so
                            // code-65622 subscribers get the model's current collection flag.
                            EventBusUtils.sendEvent(new Event<>(65622, mSalesmanInfoModel.getIsCollection()));
                            FollowDialog.this.dismiss();
                        }
                        ToastUtils.showToast(baseModel.getMessage());
                    }
                });
    }

}
