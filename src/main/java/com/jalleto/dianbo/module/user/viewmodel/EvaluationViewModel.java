/*
 * Lets the user score one order's salesman on three criteria and submit them.
 * onLoadStateChangedWithData reads the evaluation from the launching Intent, fills the header with
 * the salesman's score badge, name and avatar, and attaches listeners that store each rating-bar
 * score in a field. requestData sends the order id, the three scores and a hide flag, then closes
 * the activity on success or shows the server message otherwise. evaluateModel is set only in
 * onLoadStateChangedWithData, so that method has to run before requestData.
 */
package com.jalleto.dianbo.module.user.viewmodel;

import android.app.Activity;
import android.content.Intent;

import com.allen.library.RxHttpUtils;
import com.jalleto.dianbo.module.common.bindingconfig.BindingConfig;
import com.jalleto.dianbo.module.common.enums.LoadState;
import com.jalleto.dianbo.module.common.http.AbstractCommonObserver;
import com.jalleto.dianbo.module.common.http.CommonApiService;
import com.jalleto.dianbo.module.common.http.CommonTransformer;
import com.jalleto.dianbo.module.common.models.BaseModel;
import com.jalleto.dianbo.module.common.utils.CommonUtil;
import com.jalleto.dianbo.module.common.utils.Constants;
import com.jalleto.dianbo.module.common.utils.EvaluateUtil;
import com.jalleto.dianbo.module.common.viewmodel.BaseViewModel;
import com.jalleto.dianbo.module.common.views.dialog.TipDialog;
import com.jalleto.dianbo.module.user.databinding.UserActivityEvaluationBinding;
import com.jalleto.dianbo.module.user.models.EvaluateModel;
import com.jalleto.dianbo.module.user.models.SalesmanModel;

public class EvaluationViewModel extends BaseViewModel<UserActivityEvaluationBinding> {
    private EvaluateModel evaluateModel;
    /**
     * Each score stays 0 until its rating bar reports a value, and any score left at 0 is sent as
     * 0.
     */
    private int patientScore = 0, attitudeScore = 0, specialScore = 0;

    public EvaluationViewModel(UserActivityEvaluationBinding binding, Intent intent) {
        super(binding, intent);
    }

    @Override
    protected <T> void onLoadStateChangedWithData(LoadState loadState, T t) {
        super.onLoadStateChangedWithData(loadState, t);
        // t must be the launching Intent and the extra must hold an EvaluateModel, otherwise a
        // cast fails.
        evaluateModel = (EvaluateModel) ((Intent) t).getSerializableExtra(Constants.User.EVALUATE_INFO_MODEL);
        // Each listener updates both the label text and the stored score, so the values submitted
        // match what the labels show.
        getBinding().ratingbarPatience.setOnRatingListener((o, score) -> {
            getBinding().tvRatingbarPatienceText.setText(EvaluateUtil.getRatingText(score));
            patientScore = score;
        });
        getBinding().ratingbarAttitude.setOnRatingListener((o, score) -> {
            getBinding().tvRatingbarAttitudeText.setText(EvaluateUtil.getRatingText(score));
            attitudeScore = score;
        });
        getBinding().ratingbarSpeciality.setOnRatingListener((o, score) -> {
            getBinding().tvRatingbarSpecialityText.setText(EvaluateUtil.getRatingText(score));
            specialScore = score;
        });
        SalesmanModel salesman = evaluateModel.getSalesman();
        // The badge background and its text both come from the salesman's score, so they stay in
        // step.
        getBinding().scoreRt.setBackground(CommonUtil.getLevelBg(salesman.getScore()));
        getBinding().scoreRt.setText(salesman.getScore() + "");
        getBinding().titleTv.setText(salesman.getNickname());
        BindingConfig.loadImage(getBinding().ivHeadImage, salesman.getAvatar());
        getBinding().titleBar.setCommonTitleText("评价 " + salesman.getNickname());
    }

    public void requestData() {
        TipDialog tipDialog = getTipDialog();
        // The order id is sent as a string. The hide flag is inverted: a checked box sends "0" and
        // an unchecked box sends "1".
        RxHttpUtils.createApi(CommonApiService.class).reviewAdd(evaluateModel.getOrderId() + "", patientScore, attitudeScore, specialScore, (getBinding().cbHide.isChecked() ? "0" : "1"))
                .compose(CommonTransformer.switchSchedulers(tipDialog))
                .subscribe(new AbstractCommonObserver<BaseModel>(getContext(), tipDialog, "") {
                    @Override
                    protected void handleData(BaseModel baseModel) {
                        // On success the host is cast to Activity and finished, so context must be
                        // an Activity.
                        if (baseModel.isSuccess()) {
                            ((Activity) context).finish();
                        } else {
                            showToast(baseModel.getMessage());
                        }
                    }
                });
    }

}
