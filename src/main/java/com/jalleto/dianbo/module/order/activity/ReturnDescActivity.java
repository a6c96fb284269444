/*
 * Return-request detail screen. ReturnRequestViewModel loads and holds the return info, and the
 * activity turns clicks into confirmation dialogs, clipboard copies and requests. The data is
 * fetched again on every onResume. Cancelling a return goes through a dialog and then
 * returnGoodsCancel, which on success posts event 65633 so the order detail screen reloads, then
 * closes. Reapplying reads the order status and goods model passed by the caller and opens
 * ReturnProcessingActivity in repeat mode.
 */
package com.jalleto.dianbo.module.order.activity;

import android.view.View;

import androidx.core.content.ContextCompat;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.allen.library.RxHttpUtils;
import com.allen.library.utils.ToastUtils;
import com.jalleto.dianbo.module.common.base.BaseBindingActivity;
import com.jalleto.dianbo.module.common.http.AbstractCommonObserver;
import com.jalleto.dianbo.module.common.http.CommonTransformer;
import com.jalleto.dianbo.module.common.models.BaseModel;
import com.jalleto.dianbo.module.common.utils.Constants;
import com.jalleto.dianbo.module.common.utils.CopyUtils;
import com.jalleto.dianbo.module.common.utils.Event;
import com.jalleto.dianbo.module.common.utils.EventBusUtils;
import com.jalleto.dianbo.module.common.utils.PopUtils;
import com.jalleto.dianbo.module.common.utils.StatusBarUtil;
import com.jalleto.dianbo.module.common.viewmodel.BaseViewModel;
import com.jalleto.dianbo.module.common.views.dialog.CommonPopDialog;
import com.jalleto.dianbo.module.common.views.dialog.TipDialog;
import com.jalleto.dianbo.module.order.R;
import com.jalleto.dianbo.module.order.databinding.OrderActivityReturnRequestBinding;
import com.jalleto.dianbo.module.order.http.OrderApiService;
import com.jalleto.dianbo.module.order.model.OrderGoodModel;
import com.jalleto.dianbo.module.order.model.ReturnInfoModel;
import com.jalleto.dianbo.module.order.viewmodel.ReturnRequestViewModel;

/**
 * @Description: 商品退货处理 页面
 */
@Route(path = "/order/returnDesc")
public class ReturnDescActivity extends BaseBindingActivity<OrderActivityReturnRequestBinding> {

    @Override
    protected int getLayoutId() {
        return R.layout.order_activity_return_request;
    }

    @Override
    protected BaseViewModel getViewModel() {
        // Sets the light status-bar mode as a side effect of creating the view model.
        StatusBarUtil.setLightMode(this, ContextCompat.getColor(this, R.color.app_list_bg));
        return new ReturnRequestViewModel(getBinding(), getIntent());
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        //销毁倒计时控件
        getBinding().getViewModel().stopTimer();

    }

    @Override
    public void onClick(View v) {
        super.onClick(v);

        // ORDER_ID here is the refund id that OrderDescActivity passes, or -1 if it is absent.
        // Only the cancel branch uses it.
        int orderId = getIntent().getIntExtra(Constants.Order.ORDER_ID, -1);
        if (v.getId() == R.id.btn_cancel) {
            //确认取消申请弹框
            CommonPopDialog.create().setBodyMessage("取消申请后，在退货有效期内可再次发起申请")
                    .setTitle("确认取消申请退货？")
                    .setSureContent(com.jalleto.dianbo.module.common.R.string.sure)
                    .setBodyCenter(true)
                    .setCancelContent(com.jalleto.dianbo.module.common.R.string.cancel)
                    .setSureButtonListener(new CommonPopDialog.OnButtonClickListener() {
                        @Override
                        public void onClick(View view) {
                            // The cancel request is sent only after the user confirms in the
                            // dialog.
                            returnGoodsCancel(orderId);
                        }
                    }).show(getSupportFragmentManager());
        } else if (v.getId() == R.id.btn_order_no) {
            CopyUtils.copy(this, getBinding().getReturnInfo().getOrderNo());
        } else if (v.getId() == R.id.btn_return_no) {
            CopyUtils.copy(this, getBinding().getReturnInfo().getReturnNo());
        } else if (v.getId() == R.id.ll_select_name) {
            //选择服务类型
            getBinding().getViewModel().showSelectDialog(getSupportFragmentManager());
        } else if (v.getId() == R.id.btn_reapply) {
            //重新申请
            ReturnInfoModel returnInfoModel = getBinding().getReturnInfo();
            // Reapplying is allowed only when the return info has loaded and is marked repeatable;
            // otherwise the tap does nothing.
            if (returnInfoModel == null || !returnInfoModel.isRepeat()) {
                return;
            }
            int orderStatus = getIntent().getIntExtra(Constants.Order.ORDER_STATUS, -1);
            // Relies on the caller having passed the item as ORDER_GOOD_MODEL, as
            // OrderDescActivity does; the item's goods amount is forwarded to the new request.
            OrderGoodModel orderGoodModel = (OrderGoodModel) getIntent().getSerializableExtra(Constants.Order.ORDER_GOOD_MODEL);
            ReturnProcessingActivity.start(returnInfoModel.getOrderSubId(),orderStatus, returnInfoModel.isRepeat(),returnInfoModel.getOrderDetailId(),orderGoodModel.getGoodsAmount());
            // Finishing here leaves the new request screen in place of this detail instead of
            // stacking on top of it.
            finish();
        } else if (v.getId() == R.id.btn_logistics_mode_submit) {
            //选择物流，重新填写物流单号，提交数据
            getBinding().getViewModel().returnGoodsAddExperss();
        } else if (v.getId() == R.id.btn_tel) {
            //拨打客服
            if (getBinding().getViewModel().returnInfoModel == null) {
                return;
            }
            // The dialog shows the customer-service number from the loaded return info, and
            // confirming asks the view model for call permission.
            CommonPopDialog.create().setBodyMessage(getBinding().getViewModel().returnInfoModel.getCustomerTel())
                    .setBodyCenter(true)
                    .setTitle("联系客服")
                    .setSureContent(com.jalleto.dianbo.module.common.R.string.call_tel)
                    .setCancelContent(com.jalleto.dianbo.module.common.R.string.cancel)
                    .setSureButtonListener(new CommonPopDialog.OnButtonClickListener() {
                        @Override
                        public void onClick(View view) {
                            getBinding().getViewModel().requestCallPhonePermission();
                        }
                    }).show(getSupportFragmentManager());
        } else if (v.getId() == R.id.btn_delete) {
            //删除退货单
            CommonPopDialog.create().setBodyMessage("确认要删除当前申请吗？")
                    .setBodyCenter(true)
                    .setTitle(getString(R.string.hint))
                    .setSureContent(com.jalleto.dianbo.module.common.R.string.sure)
                    .setCancelContent(com.jalleto.dianbo.module.common.R.string.cancel)
                    .setSureButtonListener(new CommonPopDialog.OnButtonClickListener() {
                        @Override
                        public void onClick(View view) {
                            // Deletion is delegated to the view model and runs only after the user
                            // confirms.
                            getBinding().getViewModel().deleteOrderReturnId();
                        }
                    }).show(getSupportFragmentManager());
        }
    }

    //取消申请
    public void returnGoodsCancel(int orderId) {
        // The same tip dialog goes to both the scheduler transformer and the observer.
        TipDialog tipDialog = PopUtils.getTipDialog(this);
        RxHttpUtils.createApi(OrderApiService.class)
                .returnGoodsCancel(orderId + "")
                .compose(CommonTransformer.<BaseModel>switchSchedulers(tipDialog))
                .subscribe(new AbstractCommonObserver<BaseModel>(this, tipDialog, null) {
                    @Override
                    protected void onSuccess(BaseModel o) {
                        // On success, event 65633 is posted, which OrderDescActivity handles by
                        // reloading its order, and the screen closes; on failure only the server
                        // message is toasted and the screen stays open.
                        if (o.isSuccess()) {
                            //通知列表刷新数据
                            EventBusUtils.sendEvent(new Event<>(65633));
                            finish();
                        } else {
                            ToastUtils.showToast(o.getMessage());
                        }
                    }
                });
    }

    @Override
    protected void onResume() {
        // Reloads the return info on every resume, so changes made while the user was away, for
        // example after a call, appear on return.
        getBinding().getViewModel().getInfo();
        super.onResume();
    }
}
