/*
 * Decides which order action buttons are visible for one order status and wires their clicks.
 * Clicks either go straight to OnOperationClickListener callbacks or open a confirm dialog whose
 * sure button sends a request. The caller builds it with the ids and status, hands in buttons
 * through the setters, sets the listener and then calls showButtonBindClickListener. A button set
 * after that call is neither shown nor bound. Cancel, delete, receive and finish service are sent
 * through RxHttpUtils for subOrderId; success reports back through the matching listener method
 * and failure shows the server's message as a toast.
 */
package com.jalleto.dianbo.module.order.view.dialog;

import android.content.Context;
import android.view.View;
import android.widget.Button;

import androidx.fragment.app.FragmentActivity;

import com.allen.library.RxHttpUtils;
import com.allen.library.utils.ToastUtils;
import com.jalleto.dianbo.module.common.R;
import com.jalleto.dianbo.module.common.http.AbstractCommonObserver;
import com.jalleto.dianbo.module.common.http.CommonTransformer;
import com.jalleto.dianbo.module.common.models.BaseModel;
import com.jalleto.dianbo.module.common.models.PayTypeModel;
import com.jalleto.dianbo.module.common.pay.PayTools;
import com.jalleto.dianbo.module.common.utils.PopUtils;
import com.jalleto.dianbo.module.common.views.dialog.CommonPopDialog;
import com.jalleto.dianbo.module.common.views.dialog.TipDialog;
import com.jalleto.dianbo.module.order.http.OrderApiService;

import java.util.List;

/**
 * 订单按钮的显示以及点击事件处理
 * 备注:取消、删除、确认收货的网络请求也在这里
 */
public class OrderButton {
    /**
     * Shows or hides the order action buttons for one order status and binds their clicks. Only
     * buttons handed in through the setters are touched. Cancel, delete, receive and finish service
     * send their requests from here, always for subOrderId.
     */
    private Button btnPay, btnCancel, btnContactCustomerService, btnLogistics, btnReceive, btnDeleteApply, btnDelete, btnFinishService;
    /**
     * Read at click time, not at bind time, so it may be set before or after binding; while it is
     * null, all eight bound click handlers ignore the click, including those that would send a
     * request.
     */
    public OnOperationClickListener onOperationClickListener;
    private int orderId;
    private int orderType;
    private int status;
    private Context context;
    private int subOrderId;
    private FragmentActivity activity;

    /**
     * The context must be a FragmentActivity: the cast below throws ClassCastException otherwise,
     * and every dialog here is shown through that activity's support fragment manager.
     */
    public OrderButton(Context context, int status, int orderId, int subOrderId, int orderType) {
        this.context = context;
        this.status = status;
        this.subOrderId = subOrderId;
        this.orderId = orderId;
        this.orderType = orderType;
        activity = (FragmentActivity) context;
    }

    public void setOnOperationClickListener(OnOperationClickListener onOperationClickListener) {
        this.onOperationClickListener = onOperationClickListener;
    }

    public void setBtnDeleteApply(Button btnDeleteApply) {
        this.btnDeleteApply = btnDeleteApply;
    }

    /**
     * 显示或隐藏按钮
     *
     * @param isVisibility
     * @param view
     */
    private void hideShow(boolean isVisibility, View view) {
        if (isVisibility == true) {
            view.setVisibility(View.VISIBLE);
        } else {
            // GONE rather than INVISIBLE, so a hidden button also gives up its space in the row.
            view.setVisibility(View.GONE);
        }
    }

    /**
     * 显示按钮,并绑定按钮事件
     */
    public void showButtonBindClickListener() {

        // Each block runs only if its setter was called; a null button is skipped for both
        // visibility and click. Pay shows for statuses 0, 10 and 20 alone, so status 11 hides pay
        // while cancel stays visible.
        if (btnPay != null) {
            /**
             * 处理付款按钮
             */
            if (status == 0 || status == 10 || status == 20) {
                hideShow(true,btnPay);
            } else {
                hideShow(false,btnPay);
            }

            // The listener is bound whatever the visibility, but a GONE button cannot be tapped,
            // so it only matters for the listed statuses.
            btnPay.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if(onOperationClickListener != null){
                        // The dialog opens only in PayTools' callback after the pay types are
                        // loaded for the activity. The list itself is not passed on, because
                        // PayTypeDialog sets up its own radio group with PayTools.initView.
                        PayTools.getPayTypeList(activity, new PayTools.OnPayTypeListener() {
                            @Override
                            public void onChange(List<PayTypeModel> types) {
                                // The ids become strings because PayTypeDialog stores them as
                                // strings in its arguments bundle; orderType stays an int.
                                new PayTypeDialog(orderId+"",subOrderId+"",orderType).show(activity.getSupportFragmentManager());
                            }
                        });
                    }
                }
            });
        }

        // Cancel shows for 0, 10, 20, 11 and 21, the three pay statuses plus 11 and 21.
        if (btnCancel != null) {
            /**
             * 处理取消订单按钮
             */
            if (status == 0 || status == 10 || status == 20 || status == 11 || status == 21) {
                hideShow(true,btnCancel);

            } else {
                hideShow(false,btnCancel);
            }

            btnCancel.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if(onOperationClickListener != null) {
                        // Nothing is sent on the first tap; only the sure button's listener calls
                        // cancelOrderRquest.
                        CommonPopDialog.create()
                                .setBodyMessage("确认取消当前订单吗?")
                                .setTitle("取消订单")
                                .setSureContent(R.string.sure)
                                .setCancelContent(R.string.cancel)
                                .setSureButtonListener(new CommonPopDialog.OnButtonClickListener() {
                                    @Override
                                    public void onClick(View view) {
                                        cancelOrderRquest();
                                    }
                                }).show(activity.getSupportFragmentManager());
                    }
                }
            });
        }
        // Delete shows for 3, 4, 5, 13, 14, 15, 24, 25 and 26, and none of these statuses shows
        // pay or cancel, so a row never offers delete next to them.
        if (btnDelete != null) {
            /**
             * 处理删除订单按钮
             */
            if (status == 3||status == 4||status == 5||status == 13||status == 14||status == 15||status == 24||status == 25||status == 26) {
                hideShow(true,btnDelete);

            } else {
                hideShow(false,btnDelete);
            }

            btnDelete.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (onOperationClickListener != null) {
                        CommonPopDialog.create()
                                .setBodyMessage("信息删除后无法恢复")
                                .setTitle("确认删除这条订单信息吗？")
                                .setSureContent(R.string.sure)
                                .setCancelContent(R.string.cancel)
                                .setSureButtonListener(new CommonPopDialog.OnButtonClickListener() {
                                    @Override
                                    public void onClick(View view) {
                                        deleteOrderRquest();
                                    }
                                }).show(activity.getSupportFragmentManager());
                    }
                }
            });
        }


        // Contact shows for 1, 2, 11, 12, 21, 22 and 23 and sends no request; it only forwards to
        // the listener.
        if (btnContactCustomerService != null) {
            /**
             * 处理联系客服按钮
             */
            if (status == 1||status == 22||status == 12||status == 2||status == 23||status == 11||status == 21) {
                hideShow(true,btnContactCustomerService);

            } else {
                hideShow(false,btnContactCustomerService);
            }
            btnContactCustomerService.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if(onOperationClickListener != null){

                        onOperationClickListener.contactCustomerService();
                    }

                }
            });
        }

        // Logistics shows for 2 and 23 only, and for both of them receive and contact are shown
        // too.
        if (btnLogistics != null) {
            /**
             * 处理查看物流按钮
             */
            if (status == 2||status == 23) {
                hideShow(true,btnLogistics);
            } else {
                hideShow(false,btnLogistics);
            }

            btnLogistics.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if(onOperationClickListener != null){ onOperationClickListener.toViewLogistics(); }
                }
            });
        }

        // No status check: the button is made visible whenever it was set. After confirmation the
        // work is left to the listener's deleteOrderReturnId, with no request sent from this
        // class.
        if (btnDeleteApply != null) {
            /**
             * 处理删除申请按钮,始终显示
             */
            btnDeleteApply.setVisibility(View.VISIBLE);
            btnDeleteApply.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (onOperationClickListener != null) {
                        CommonPopDialog.create()
                                .setBodyMessage("信息删除后无法恢复")
                                .setTitle("确认删除这条退货信息吗?")
                                .setSureContent(R.string.sure)
                                .setCancelContent(R.string.cancel)
                                .setSureButtonListener(new CommonPopDialog.OnButtonClickListener() {
                                    @Override
                                    public void onClick(View view) {
                                        onOperationClickListener.deleteOrderReturnId();
                                    }
                                }).show(activity.getSupportFragmentManager());
                    }
                }
            });
        }

        if (btnReceive != null) {
            /**
             * 处理确认收货按钮
             */
            if(status == 2||status == 23||status==22){
                // Receive shows for 2, 22 and 23; status 22 therefore gets receive and contact but
                // not logistics.
                hideShow(true,btnReceive);
            }else {
                hideShow(false,btnReceive);
            }
            btnReceive.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if(onOperationClickListener != null) {
                        CommonPopDialog.create()
                                .setBodyMessage("请确认您已拿到商品，避免造成损失")
                                .setTitle("确认收货提醒")
                                .setSureContent(R.string.sure)
                                .setCancelContent(R.string.cancel)
                                .setSureButtonListener(new CommonPopDialog.OnButtonClickListener() {
                                    @Override
                                    public void onClick(View view) {
                                        receiveOrderRquest();
                                    }
                                }).show(activity.getSupportFragmentManager());
                    }
                }
            });
        }

        if (btnFinishService != null) {
            // Its visibility is left to the screen, which knows whether the service may be finished.
            btnFinishService.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (onOperationClickListener != null) {
                        // Unlike cancel, delete and receive, there is no confirm dialog; a click
                        // with a listener set sends the request at once.
                        finishServiceRequest();
                    }
                }
            });
        }
    }

    /**
     * 完成客服的网络请求
     */
    private void finishServiceRequest() {
        // A new TipDialog is made for each call and handed to both the scheduler transformer and
        // the observer. On success only finishService is called, with no toast, unlike the other
        // three requests.
        TipDialog dialog = PopUtils.getTipDialog(context);
        RxHttpUtils.createApi(OrderApiService.class).orderReceiveA(subOrderId).compose(CommonTransformer.switchSchedulers(dialog)).subscribe(new AbstractCommonObserver<BaseModel>(context, dialog, null) {
            @Override
            protected void handleData(BaseModel model) {
                if (model.isSuccess()) {
                    onOperationClickListener.finishService();
                } else {
                    ToastUtils.showToast(model.getMessage());
                }
            }
        });
    }

    /**
     * 删除订单的网络请求
     */
    private void deleteOrderRquest() {
        TipDialog dialog = PopUtils.getTipDialog(context);
        // The request carries subOrderId, not orderId, so only that sub-order is removed. The
        // success toast is shown before delete() reaches the listener.
        RxHttpUtils.createApi(OrderApiService.class).deleteOrder(subOrderId).compose(CommonTransformer.switchSchedulers(dialog)).subscribe(new AbstractCommonObserver<BaseModel>(context, dialog, null) {
            @Override
            protected void handleData(BaseModel model) {
                if (model.isSuccess()) {
                    ToastUtils.showToast("删除订单成功!");
                    onOperationClickListener.delete();
                } else {
                    ToastUtils.showToast(model.getMessage());
                }
            }
        });
    }

    /**
     * 收货的网络请求
     */
    private void receiveOrderRquest() {
        TipDialog dialog = PopUtils.getTipDialog(context);
        // Same pattern as delete: subOrderId is sent, and on success the toast comes first, then
        // receiveOrder on the listener.
        RxHttpUtils.createApi(OrderApiService.class).receiveOrder(subOrderId).compose(CommonTransformer.switchSchedulers(dialog)).subscribe(new AbstractCommonObserver<BaseModel>(context, dialog, null) {
            @Override
            protected void handleData(BaseModel model) {
                if (model.isSuccess()) {
                    ToastUtils.showToast("确认收货订单成功!");
                    onOperationClickListener.receiveOrder();
                } else {
                    ToastUtils.showToast(model.getMessage());
                }
            }
        });
    }

    /**
     * 取消订单的网络请求
     */
    private void cancelOrderRquest() {
        TipDialog dialog = PopUtils.getTipDialog(context);
        // On success the listener's cancel() is called after the toast; on failure the listener is
        // not called and the button state is left as it was.
        RxHttpUtils.createApi(OrderApiService.class).cancelOrder(subOrderId).compose(CommonTransformer.switchSchedulers(dialog)).subscribe(new AbstractCommonObserver<BaseModel>(context, dialog, null) {
            @Override
            protected void handleData(BaseModel model) {
                if (model.isSuccess()) {
                    ToastUtils.showToast("取消订单成功!");
                    onOperationClickListener.cancel();
                } else {
                    ToastUtils.showToast(model.getMessage());
                }
            }
        });
    }


    public void setBtnCancel(Button btnCancel) {
        this.btnCancel = btnCancel;
    }

    public void setBtnContactCustomerService(Button btnContactCustomerService) {
        this.btnContactCustomerService = btnContactCustomerService;
    }

    public void setBtnReceive(Button btnReceive) {
        this.btnReceive = btnReceive;
    }

    public void setBtnLogistics(Button btnLogistics) {
        this.btnLogistics = btnLogistics;
    }

    public void setBtnPay(Button btnPay) {
        this.btnPay = btnPay;
    }

    public void setBtnDelete(Button btnDelete) {
        this.btnDelete = btnDelete;
    }

    public void setBtnFinishService(Button btnFinishService) {
        this.btnFinishService = btnFinishService;
    }

    /**
     * Lets the caller reach the finish-service button, whose visibility
     * showButtonBindClickListener never sets.
     */
    public Button getBtnFinishService() {
        return btnFinishService;
    }

    /**
     * Some callbacks forward a click directly (contactCustomerService, toViewLogistics,
     * deleteOrderReturnId after confirmation). Others report a request that succeeded
     * (receiveOrder, cancel, delete, finishService).
     */
    public interface OnOperationClickListener {
        void pay();

        void receiveOrder();

        void cancel();

        void delete();

        void toViewLogistics();

        void contactCustomerService();
        /**
         * 删除申请的订单
         */
        void deleteOrderReturnId();

        void finishService();
    }
}
