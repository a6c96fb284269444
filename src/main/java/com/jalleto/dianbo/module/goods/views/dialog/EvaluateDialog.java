/*
 * Rating dialog shown with a salesman and an order id in its arguments. bindView fills the
 * salesman header and wires three rating bars, each of which updates its label and stores its
 * count in a field. The submit button sends the order id and those three scores to the view model,
 * which dismisses the dialog through the close listener it is given.
 */
package com.jalleto.dianbo.module.goods.views.dialog;

import android.os.Bundle;
import android.view.View;

import com.jalleto.dianbo.module.common.bindingconfig.BindingConfig;
import com.jalleto.dianbo.module.common.utils.CommonUtil;
import com.jalleto.dianbo.module.common.utils.Constants;
import com.jalleto.dianbo.module.common.utils.EvaluateUtil;
import com.jalleto.dianbo.module.common.utils.JsonUtil;
import com.jalleto.dianbo.module.common.viewmodel.BaseViewModel;
import com.jalleto.dianbo.module.common.views.dialog.BaseFragmentDialog;
import com.jalleto.dianbo.module.common.views.niceratingbar.RatingBarView;
import com.jalleto.dianbo.module.goods.R;
import com.jalleto.dianbo.module.goods.databinding.GoodsDialogPayEvaluateBinding;
import com.jalleto.dianbo.module.goods.model.SalesmanInfoModel;
import com.jalleto.dianbo.module.goods.viewmodel.EvaluateDialogViewModel;
import com.orhanobut.logger.Logger;

public class EvaluateDialog extends BaseFragmentDialog<GoodsDialogPayEvaluateBinding> {
    /**
     * Scores stay 0 until the user touches the matching bar, so an untouched bar is submitted as
     * 0.
     */
    private int patientScore = 0;
    private int attitudeScore = 0;
    private int specialScore = 0;

    /**
     * Background dim amount returned from getDimAmount.
     */
    private static final float DIM = 0.4f;

    private SalesmanInfoModel salesmanInfoModel;

    @Override
    protected BaseViewModel getViewModel() {
        return createViewModel();
    }

    /**
     * The order argument is stored under the order id key and read back on submit.
     */
    public static EvaluateDialog newInstance(SalesmanInfoModel salesmanInfoModel, String orderInfo) {
        EvaluateDialog evaluateDialog = new EvaluateDialog();
        Bundle bundle = new Bundle();
        bundle.putString(Constants.Order.ORDER_ID, orderInfo);
        bundle.putSerializable(Constants.Goods.SHOPPING_GUIDE_MODEL, salesmanInfoModel);
        evaluateDialog.setArguments(bundle);
        return evaluateDialog;
    }

    protected EvaluateDialogViewModel createViewModel() {
        return new EvaluateDialogViewModel(getBinding());
    }


    @Override
    protected int getLayoutRes() {
        return R.layout.goods_dialog_pay_evaluate;
    }

    @Override
    protected int getAnim() {
        return R.style.anim_pop_bottombar;
    }

    @Override
    protected void bindView() {
        super.bindView();
        // Read once here and kept in a field, which onClick checks before submitting.
        salesmanInfoModel = (SalesmanInfoModel) getArguments().getSerializable(Constants.Goods.SHOPPING_GUIDE_MODEL);
        Logger.e(JsonUtil.toJson(salesmanInfoModel));
        getBinding().ratingbarPatience.setOnRatingListener(new RatingBarView.OnRatingListener() {
            @Override
            public void onRating(Object sender, int ratingcount) {
                // Each bar's label text comes from EvaluateUtil for the count, and the count is
                // kept as that category's score.
                getBinding().tvRatingbarPatienceText.setText(EvaluateUtil.getRatingText(ratingcount));
                patientScore = ratingcount;
            }
        });
        getBinding().ratingbarAttitude.setOnRatingListener(new RatingBarView.OnRatingListener() {
            @Override
            public void onRating(Object sender, int ratingcount) {
                getBinding().tvRatingbarAttitudeText.setText(EvaluateUtil.getRatingText(ratingcount));
                attitudeScore = ratingcount;
            }
        });
        getBinding().ratingbarSpeciality.setOnRatingListener(new RatingBarView.OnRatingListener() {
            @Override
            public void onRating(Object sender, int ratingcount) {
                getBinding().tvRatingbarSpecialityText.setText(EvaluateUtil.getRatingText(ratingcount));
                specialScore = ratingcount;
            }
        });
        getBinding().scoreRt.setBackground(CommonUtil.getLevelBg(salesmanInfoModel.getScore()));
        // Concatenating with "" turns the numeric score into the displayed text.
        getBinding().scoreRt.setText("" + salesmanInfoModel.getScore());
        getBinding().tvNickname.setText(salesmanInfoModel.getNickname());
        BindingConfig.loadImage(getBinding().ivHeadImage, salesmanInfoModel.getAvatar());

    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        if (v.getId() == R.id.btn_submit) {
            // Submitting without a salesman model does nothing.
            if (null == salesmanInfoModel) {
                return;
            }
            String orderInfo = getArguments().getString(Constants.Order.ORDER_ID);

            // The scores sent are whatever the rating listeners last stored. The view model calls
            // onClose when the dialog should close, which dismisses it.
            getBinding().getViewModel().requestData(orderInfo, patientScore, attitudeScore, specialScore,
                    new EvaluateDialogViewModel.OnCloseListener() {
                        @Override
                        public void onClose() {
                            dismiss();
                        }
                    });
        }
    }

    @Override
    protected float getDimAmount() {
        return DIM;
    }


    @Override
    protected int getHeight() {
        // Returns 0 here, where CreateOrderDialog returns DIALOG_MAX_HEIGHT; the base dialog
        // applies the value.
        return 0;
    }
}
