/*
 * Screen for appealing a returned item. Clicking the submit button first runs the view model's
 * checkMsg() check, and only if it passes does it post the appeal. The request carries the return
 * id from the launching intent, the view model's type text, and the content and mobile number
 * typed into the two input fields. A tip dialog is handed to both the scheduler transformer and
 * the observer.
 */
package com.jalleto.dianbo.module.order.activity;

import android.view.View;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.allen.library.RxHttpUtils;
import com.allen.library.utils.ToastUtils;
import com.jalleto.dianbo.module.common.base.BaseBindingActivity;
import com.jalleto.dianbo.module.common.http.AbstractCommonObserver;
import com.jalleto.dianbo.module.common.http.CommonTransformer;
import com.jalleto.dianbo.module.common.models.BaseModel;
import com.jalleto.dianbo.module.common.utils.PopUtils;
import com.jalleto.dianbo.module.common.viewmodel.BaseViewModel;
import com.jalleto.dianbo.module.common.views.dialog.TipDialog;
import com.jalleto.dianbo.module.order.R;
import com.jalleto.dianbo.module.order.databinding.OrderActivityAppealBinding;
import com.jalleto.dianbo.module.order.http.OrderApiService;
import com.jalleto.dianbo.module.order.viewmodel.AppealViewModel;

/**
 * @Description: 申诉 页面
 */
@Route(path = "/order/appeal")
public class AppealActivity extends BaseBindingActivity<OrderActivityAppealBinding> {

    @Override
    protected int getLayoutId() {
        return R.layout.order_activity_appeal;
    }

    @Override
    protected BaseViewModel getViewModel() {
        return new AppealViewModel(getBinding());
    }

    @Override
    protected void onResume() {
        super.onResume();

    }

    @Override
    public void onClick(View view) {
        super.onClick(view);
        // The appeal is sent only when the view model's form check passes, so an incomplete form
        // never reaches the server.
        if (view.getId() == R.id.btn_submit && getBinding().getViewModel().checkMsg()) {
            request();
        }
    }

    //提交申述
    private void request(){
        // A missing return_id extra yields -1, which is passed on to the request unchanged.
        int id = getIntent().getIntExtra("return_id",-1);
        TipDialog tipDialog = PopUtils.getTipDialog(this);
        RxHttpUtils.createApi(OrderApiService.class)
                .returnGoodsAppeal(id,
                        getBinding().getViewModel().getTypeText(),
                        getBinding().etInputContent.getText().toString(),
                        getBinding().etInputMobile.getText().toString())
        .compose(CommonTransformer.<BaseModel>switchSchedulers(tipDialog))
                .subscribe(new AbstractCommonObserver<BaseModel>(this,tipDialog,null) {
                    @Override
                    protected void onSuccess(BaseModel o) {
                        // Both branches toast the server message, but only a successful result
                        // also finishes the activity, so on failure the user stays on the form and
                        // can submit again.
                        if(o.isSuccess()) {
                            ToastUtils.showToast(o.getMessage());
                            finish();
                        }else{
                            ToastUtils.showToast(o.getMessage());
                        }
                    }
                });
    }
}
