/*
 * Drives an order detail screen: it reads the order id and an optional list status from the
 * launching Intent, fetches the order through RxHttpUtils, and fills the data-bound layout from
 * the response. initData builds the goods adapter before the first request, because each
 * successful response feeds that adapter before showUIData runs. showUIData sets row visibility
 * from order type, order status and delivery type. It starts a minute-resolution countdown when
 * the status tips carry a closing or receive time, and it rebuilds the bottom action buttons. Most
 * button actions broadcast an update event and refetch, so showUIData runs again on fresh data;
 * the countdown runs until it finishes or stopTimer cancels it.
 */
package com.jalleto.dianbo.module.order.viewmodel;

import android.content.Intent;
import android.os.CountDownTimer;
import android.text.Html;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.allen.library.RxHttpUtils;
import com.jalleto.dianbo.module.common.adapter.multiadapter.BaseQuickAdapter;
import com.jalleto.dianbo.module.common.adapter.multiadapter.BaseViewHolder;
import com.jalleto.dianbo.module.common.bindingconfig.BindingConfig;
import com.jalleto.dianbo.module.common.enums.LoadState;
import com.jalleto.dianbo.module.common.http.AbstractCommonObserver;
import com.jalleto.dianbo.module.common.http.CommonTransformer;
import com.jalleto.dianbo.module.common.models.BaseModel;
import com.jalleto.dianbo.module.common.models.ItemTextModel;
import com.jalleto.dianbo.module.common.utils.Constants;
import com.jalleto.dianbo.module.common.utils.EmptyUtil;
import com.jalleto.dianbo.module.common.utils.Event;
import com.jalleto.dianbo.module.common.utils.EventBusUtils;
import com.jalleto.dianbo.module.common.utils.IntentUtils;
import com.jalleto.dianbo.module.common.utils.QRCodeUtil;
import com.jalleto.dianbo.module.common.utils.StringUtils;
import com.jalleto.dianbo.module.common.viewmodel.BaseViewModel;
import com.jalleto.dianbo.module.common.views.TimeLineMarker;
import com.jalleto.dianbo.module.order.R;
import com.jalleto.dianbo.module.order.databinding.OrderDescBinding;
import com.jalleto.dianbo.module.order.http.OrderApiService;
import com.jalleto.dianbo.module.order.model.OrderDescModel;
import com.jalleto.dianbo.module.order.model.OrderGoodModel;
import com.jalleto.dianbo.module.order.model.TransInfoModel;
import com.jalleto.dianbo.module.order.view.dialog.OrderButton;
import com.jalleto.dianbo.module.order.view.dialog.SelectListDialog;
import com.yanzhenjie.permission.AndPermission;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class OrderDescViewModel extends BaseViewModel<OrderDescBinding> {

    /**
     * Order id taken from the launching Intent and sent with every getOrderInfo request.
     */
    private String orderId;
    /**
     * Goods list adapter; it is created once in initData and then refilled by setNewData on each
     * successful fetch.
     */
    private BaseQuickAdapter<OrderGoodModel, BaseViewHolder> adapter;


    /**
     * Last successfully loaded order. It is null until the first response arrives, and the phone
     * and timer helpers read it afterwards.
     */
    private OrderDescModel orderDescModel;
    /**
     * Countdown for the status tips line; it is replaced on each refresh after stopTimer cancels
     * the previous one.
     */
    private CountDownTimer countDownTimer;

    /**
     * Seconds parsed from the status tips map; only one of the two is read per refresh, and the
     * closing time wins.
     */
    private int showClosingTime, showReceiveTime;
    /**
     * orderStatus comes from the server response, while status is the value passed in the Intent
     * (-1 when absent) and is only used to tag update events.
     */
    private int orderStatus, status;
    private OrderButton orderButton;

    public <T> OrderDescViewModel(OrderDescBinding binding, T e) {
        super(binding, e);
    }

    @Override
    protected  <T> void initData(LoadState state, T data) {
        super.initData(state, data);
        // The load data is expected to be the screen's Intent; any other type fails this cast.
        Intent intent = (Intent) data;
        orderId = intent.getStringExtra(Constants.Order.ORDER_ID);
        status = intent.getIntExtra(Constants.Order.STATUS, -1);
        // The adapter must exist before requestData, because onSuccess calls adapter.setNewData
        // without a null check.
        initGoodData(null);
        requestData();
    }

    public String getOrderId() {
        return orderId;
    }

    public int getOrderStatus() {
        return orderStatus;
    }

    /**
     * Safe to call before any timer exists; it only cancels the current countdown and leaves the
     * field set.
     */
    public void stopTimer(){
        if(countDownTimer != null){
            countDownTimer.cancel();
        }
    }

    private void initTimer(int maxDuration){
        // Total length is given in seconds and converted to milliseconds, and it ticks once a
        // minute. Because CountDownTimer fires onTick right after start, the tips line is filled
        // immediately rather than after the first minute.
        countDownTimer = new CountDownTimer(maxDuration * 1000, 60 * 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                // Rebuilds the tips text on every tick from the latest loaded model, with the
                // remaining time substituted into its placeholder.
                getBinding().tvOrderTips.setText(Html.fromHtml(getHtml(orderDescModel.getOrderStatusTips(), getTimeText(millisUntilFinished))));
            }

            @Override
            public void onFinish() {
                // The last tick's text stays on screen; no final text is written when the
                // countdown ends.
                cancel();
            }

            // Splits the remaining milliseconds into days, hours and minutes and drops zero parts.
            // For example, 90061000 ms is 1 day, 1 hour, 1 minute and 1 second, which gives
            // "1天1小时1分". Seconds are computed but never appended, so in the last minute the result
            // is an empty string.
            private String getTimeText(long millisUntilFinished) {
                StringBuffer sb = new StringBuffer();
                //millisUntilFinished 总毫秒数
                //转化成 天 小时 分钟 毫秒
                long days = millisUntilFinished / (1000 * 60 * 60 * 24);
                long hours = (millisUntilFinished - days * (1000 * 60 * 60 * 24)) / (1000 * 60 * 60);
                long minutes = (millisUntilFinished - days * (1000 * 60 * 60 * 24) - hours * (1000 * 60 * 60)) / (1000 * 60);
                long seconds = (millisUntilFinished - days * (1000 * 60 * 60 * 24) - hours * (1000 * 60 * 60) - minutes * (1000 * 60)) / (1000);
                if(days > 0){
                    sb.append(days + "天");
                }
                if(hours > 0){
                    sb.append(hours + "小时");
                }
                if(minutes > 0){
                    sb.append(minutes + "分");
                }
                return sb.toString();
            }
        };
        countDownTimer.start();
    }

    /**
     * 请求数据
     */
    public void requestData(){
        // Fetches the order and shows the shared loading view while the request runs. This is
        // called on first load and again after most button actions, so everything it triggers must
        // tolerate running repeatedly.
        RxHttpUtils.createApi(OrderApiService.class).getOrderInfo(orderId)
                .compose(CommonTransformer.switchSchedulers(getBinding().customClipLoading))
                .subscribe(new AbstractCommonObserver<BaseModel<OrderDescModel>>(getContext(), getBinding().customClipLoading, null) {
                    @Override
                    protected void onSuccess(BaseModel<OrderDescModel> modelBaseModel) {
                        // Only a successful flag updates the screen; otherwise the server message
                        // is shown as a toast and the previous data stays.
                        if(modelBaseModel.isSuccess()){
                            getBinding().setOrderDescModel(modelBaseModel.getData());
                            // Stored before showUIData so getOrderStatus reflects the new response
                            // even while the UI is being rebuilt.
                            orderStatus = modelBaseModel.getData().getOrderStatus();
                            adapter.setNewData(modelBaseModel.getData().getDetail());
                            showUIData(modelBaseModel.getData());
                        }else{
                            showToast(modelBaseModel.getMessage());
                        }

                    }


                    @Override
                    protected void onError(String msg) {
                        super.onError(msg);
                    }
                });

    }


    /**
     * 状态描述中特定值转成指定字符串
     */
    public String getHtml(String orderTips, String timeText){
        // Both placeholders receive the same time text wrapped in a coloured font tag, and tips
        // without either placeholder come back unchanged. orderTips must not be null, because
        // indexOf is called on it directly.
        if(orderTips.indexOf("#showClosingTime#") > -1){
            orderTips = orderTips.replace("#showClosingTime#", "<font color='#FE2D7B'>" + timeText + "</font>");
        }
        if(orderTips.indexOf("#showReceiveTime#") > -1){
            orderTips = orderTips.replace("#showReceiveTime#", "<font color='#FE2D7B'>" + timeText + "</font>");
        }
        return orderTips;
    }



    /**
     * 显示物流相关信息部分，如没有物流信息，设置成隐藏
     * @param i 可见性
     */
    private void showTransView(int i) {
        // Toggles the carrier line, the tracking number, the carrier name and the tracking list
        // together, so they never show partly.
        getBinding().llLogisticsLine.setVisibility(i);
        getBinding().llLogisticsCode.setVisibility(i);
        getBinding().llLogisticsName.setVisibility(i);
        getBinding().recyclerViewLogistics.setVisibility(i);
    }

    /**
     * Caches the model, then fills prices, tips, buttons, logistics, the address and shop rows,
     * and the QR code in one pass. It runs again after each refetch.
     */
    private void showUIData(OrderDescModel orderDescModel) {
        this.orderDescModel = orderDescModel;
        getBinding().tvTotalDesc.setText(String.format(getString(R.string.order_total_order_desc2), this.orderDescModel.getNum()));
        getBinding().tvGoodPrice.setText(StringUtils.priceFormat(this.orderDescModel.getGoodsAmount(), true));
        // Total shown at the bottom is goods amount plus delivery fee, both integers from the
        // model. For example, 1990 plus 500 gives 2490, which the two StringUtils helpers render
        // into the start and end price views.
        int totalPrice = this.orderDescModel.getGoodsAmount() + this.orderDescModel.getTransAmount();
        getBinding().tvTransAmount.setText(StringUtils.priceFormat(this.orderDescModel.getTransAmount(), true));

        // Cancels the countdown from a previous load so two timers never write to the tips line at
        // once.
        stopTimer();
        if (this.orderDescModel.getStatusTipsValue() != null) {
            if (this.orderDescModel.getStatusTipsValue().size() > 0) {
                //从map中找到数据，显示到描述中且显示对应标签值
                Map<String, String> map = this.orderDescModel.getStatusTipsValue();
                // showClosingTime is checked first, so a map with both keys only counts down to
                // closing. A non-integer value starts no timer and leaves the tips text as it was.
                if (map.containsKey("showClosingTime")) { //返回秒
                    Object showClosingTimeObj = map.get("showClosingTime"); //获得关闭时间
                    if (showClosingTimeObj != null && StringUtils.isInteger(showClosingTimeObj.toString())) {
                        this.showClosingTime = Integer.parseInt(showClosingTimeObj.toString());
                        initTimer(showClosingTime);
                    }
                } else if (map.containsKey("showReceiveTime")) {
                    Object showReceiveTimeObj = map.get("showReceiveTime"); //收货时间
                    if (showReceiveTimeObj != null && StringUtils.isInteger(showReceiveTimeObj.toString())) {
                        this.showReceiveTime = Integer.parseInt(showReceiveTimeObj.toString());
                        initTimer(showReceiveTime);
                    }
                } else {
                    // A non-empty map with neither key shows a toast and does not set the tips
                    // text.
                    showToast("订单已失效!");
                }
            } else {
                // With no substitution values, the raw status tips are shown as is, placeholders
                // included.
                getBinding().tvOrderTips.setText(this.orderDescModel.getOrderStatusTips());
            }
        } else {
            getBinding().tvOrderTips.setText(this.orderDescModel.getOrderStatusTips());
        }

        if (StringUtils.isEmpty(this.orderDescModel.getPayTime())) {
            getBinding().llPayTime.setVisibility(View.GONE);
        } else {
            getBinding().llPayTime.setVisibility(View.VISIBLE);
        }

        getBinding().tvTotalPriceStart.setText(StringUtils.getDecimalPrice(totalPrice));
        getBinding().tvTotalPriceEnd.setText(StringUtils.getDecimalPoint(totalPrice));

        this.orderDescModel.setOrderStatus(this.orderDescModel.getOrderStatus());



        //初始化订单操作按钮
        orderButton = new OrderButton(mContext, orderDescModel.getOrderStatus(), orderDescModel.getOrderId(), orderDescModel.getId(), 1);
        orderButton.setBtnCancel(getBinding().orderBottom.itemBtnCancel);
        orderButton.setBtnContactCustomerService(getBinding().orderBottom.itemBtnContactCustomerService);
        orderButton.setBtnDelete(getBinding().orderBottom.itemBtnDelete);
        orderButton.setBtnPay(getBinding().orderBottom.itemBtnPay);
        orderButton.setBtnReceive(getBinding().orderBottom.itemBtnReceive);
        orderButton.setBtnFinishService(getBinding().orderBottom.btnFinishService);
        orderButton.showButtonBindClickListener();
        // For order type 1 with delivery type 1, the model's isShowFinish flag decides the
        // finish-service button and replaces whatever OrderButton chose.
        if(orderDescModel.getOrderType() == 1 && orderDescModel.getTransType() == 1){
            orderButton.getBtnFinishService().setVisibility(orderDescModel.isShowFinish()? View.VISIBLE : View.GONE);
        }

        if (!StringUtils.isEmpty(this.orderDescModel.getExpressTime())) {
            getBinding().tvExpressTime.setText("此订单在" + this.orderDescModel.getExpressTime() + "前可退款");
        }

        // Cancel, receive and delete notify the list screen, hide their button at once, and
        // refetch. Pay only notifies and hides, and finish-service only refetches.
        orderButton.setOnOperationClickListener(new OrderButton.OnOperationClickListener() {
            @Override
            public void toViewLogistics() {

            }

            @Override
            public void contactCustomerService() {
                showSelectCallPhoneDialog(orderDescModel.getShopPhone());
            }

            @Override
            public void cancel() {
                sendUpdateMessage();
                getBinding().orderBottom.itemBtnCancel.setVisibility(View.GONE);
                requestData();
            }

            @Override
            public void receiveOrder() {
                sendUpdateMessage();
                getBinding().orderBottom.itemBtnReceive.setVisibility(View.GONE);
                requestData();

            }

            @Override
            public void pay() {
                sendUpdateMessage();
                getBinding().orderBottom.itemBtnPay.setVisibility(View.GONE);

            }

            @Override
            public void delete() {
                sendUpdateMessage();
                getBinding().orderBottom.itemBtnDelete.setVisibility(View.GONE);
                requestData();
            }

            @Override
            public void deleteOrderReturnId() {

            }

            @Override
            public void finishService() {
                requestData();
            }
        });



        // At most the first two tracking entries are shown here, and the drop-down button appears
        // only when there are more than two.
        List<TransInfoModel> datas = new ArrayList<>();
        List<TransInfoModel> infoList = orderDescModel.getTransInfo();
        if (infoList.size() > 0) { //有物流信息
            datas.add(infoList.get(0)); //第一条信息显示
            showTransView(View.VISIBLE);
            if (infoList.size() > 1) {
                datas.add(infoList.get(1)); //第二条信息显示
            }
            if (infoList.size() > 2) {
                getBinding().btnDropDown.setVisibility(View.VISIBLE);
            } else {
                getBinding().btnDropDown.setVisibility(View.GONE);
            }
            getBinding().tvLogisticsName.setText(this.orderDescModel.getTransCompany());
            getBinding().tvLogisticsCode.setText(this.orderDescModel.getTransNo());
            showAllTransInfo(datas);
        } else { //无物流信息
            // Without tracking entries the whole logistics block is hidden. The shop phone row
            // then appears only for a freedom, type-0 order in status 2 or 3.
            getBinding().llLogistics.setVisibility(View.GONE);

            //自营店 ，商城型 ，状态为2或3
            if(orderDescModel.isFreedom() && orderDescModel.getOrderType() == 0
                    && (orderDescModel.getOrderStatus() == 2 || orderDescModel.getOrderStatus() == 3)){
                getBinding().llLogisticsMobile.setVisibility(View.VISIBLE);
                getBinding().tvLogisticsMobile.setText(this.orderDescModel.getShopPhone());
            }
        }
        // Relies on orderDescModel being set a few lines above.
        getBinding().tvShopPhone.setText(getShopPhone());

        // The address row shows for every order type except 1.
        if (this.orderDescModel.getOrderType() != 1) {
            getBinding().llAddress.setVisibility(View.VISIBLE);
        } else {
            getBinding().llAddress.setVisibility(View.GONE);
        }

        //店铺名称
        if (this.orderDescModel.getOrderType() == 1 || (this.orderDescModel.getOrderType() == 0 && this.orderDescModel.getOrderStatus() == 2)) {
            getBinding().llShop.setVisibility(View.VISIBLE);

            //显示预约时间
            if (this.orderDescModel.getOrderType() == 1) {
                getBinding().llSubscribe.setVisibility(View.VISIBLE);
            }
        }

        //配送费
        if (orderDescModel.getOrderType() != 1 && this.orderDescModel.getTransType() == 0) {
            getBinding().llTransAmount.setVisibility(View.VISIBLE);
        }

        //仅状态12，或状态2且配送方式1时显示二维码
        if (orderDescModel.getOrderStatus() == 12 || (orderDescModel.getOrderStatus() == 2 && orderDescModel.getTransType() == 1)) {
            getBinding().ivQrc.setImageBitmap(QRCodeUtil.getRQcode(this.orderDescModel.getSubOrderNo()));
            getBinding().ivQrc.setVisibility(View.VISIBLE);
            getBinding().llCode.setVisibility(View.VISIBLE);
            getBinding().tvCode.setText(orderDescModel.getvCode());

        } else {
            getBinding().ivQrc.setVisibility(View.GONE);
            getBinding().llCode.setVisibility(View.GONE);
        }
    }


    /**
     * 显示选择拨打电话
     * @param phones 逗号分隔的电话号码
     */
    private void showSelectCallPhoneDialog(String phones) {
        // An empty phone string opens no dialog.
        if(StringUtils.isEmpty(phones)){
            return;
        }
        // Each comma-separated part becomes one list item indexed by its position. For example,
        // "a,b" gives two items, and tapping the second dials "b".
        String[] split = phones.split(",");
        List<ItemTextModel> textModels = new ArrayList<>();
        for(int i = 0; i < split.length; i++){
            textModels.add(new ItemTextModel(split[i], i));
        }
        SelectListDialog dialog = new SelectListDialog(textModels);
        dialog.setOnItemClickListener(new SelectListDialog.OnItemClickListener() {
            @Override
            public void onListItemclick(int position) {
                IntentUtils.callPhone(mContext, textModels.get(position).getText());
            }
        });
        dialog.show(getFragmentManager());
    }

    /**
     * 订单编辑出现后更新订单列表界面
     */
    private void sendUpdateMessage(){
        // Only screens opened with a positive status send the event, and that status rides along
        // as the event data.
        if(status > 0){
            Event event = new Event<>(65632);
            event.setData(status);
            EventBusUtils.sendEvent(event);
        }

    }


    /**
     * 显示物流动态消息
     * @param datas 物流信息
     */
    public void showAllTransInfo(List<TransInfoModel> datas) {
        // A new layout manager and adapter are set on each call, so the list always shows exactly
        // the entries passed in.
        getBinding().llLogistics.setVisibility(View.VISIBLE);
        getBinding().recyclerViewLogistics.setLayoutManager(new LinearLayoutManager(mContext));
        getBinding().recyclerViewLogistics.setAdapter(new BaseQuickAdapter<TransInfoModel, BaseViewHolder>(R.layout.order_desc_item_logistcs, datas) {
            @Override
            protected void convert(BaseViewHolder helper, TransInfoModel item) {
                helper.setText(R.id.item_tv_time, item.getTime());
                helper.setText(R.id.item_tv_content, item.getContent());
                TimeLineMarker timeLineMarker = helper.getView(R.id.item_time_line_mark);
                // The first row is drawn as the start of the timeline in the highlight colour, and
                // later rows use the muted colour. With a single entry, that row is both start and
                // end.
                if (helper.getAdapterPosition() == 0) {
                    timeLineMarker.setStart(true);
                    helper.setTextColor(R.id.item_tv_time, ContextCompat.getColor(mContext, R.color.order_logistics_node));
                    helper.setTextColor(R.id.item_tv_content, ContextCompat.getColor(mContext, R.color.order_logistics_node));
                } else {
                    helper.setTextColor(R.id.item_tv_time, ContextCompat.getColor(mContext, R.color.order_appeal_desc_number));
                    helper.setTextColor(R.id.item_tv_content, ContextCompat.getColor(mContext, R.color.order_appeal_desc_number));
                    timeLineMarker.setStart(false);
                }

                // Only the last row is marked as the timeline end.
                if (helper.getAdapterPosition() == mData.size() - 1) {
                    timeLineMarker.setEnd(true);
                }
            }
        });
    }

    /**
     * 动态请求拨打电话权限
     */
    public void requestCallPhonePermission() {
        // Asks for the CALL_PHONE runtime permission and opens the shop phone picker once it is
        // granted. An order must already be loaded, since the picker reads orderDescModel.
        AndPermission.with(mContext)
                .runtime()
                .permission("android.permission.CALL_PHONE")
                .onGranted(data -> showSelectCallPhoneDialog())
                .start();
    }


    /**
     * 显示选择拨打电话行 shopPhone 拨打自营店电话
     */
    private void showSelectCallPhoneDialog() {
        // Unlike the overload that takes a string, this one has no empty check and splits the
        // loaded shop phone directly.
        String[] split = orderDescModel.getShopPhone().split(",");
        List<ItemTextModel> textModels = new ArrayList<>();
        for(int i = 0; i < split.length; i++){
            textModels.add(new ItemTextModel(split[i], i));
        }
        SelectListDialog dialog = new SelectListDialog(textModels);
        dialog.setOnItemClickListener(new SelectListDialog.OnItemClickListener() {
            @Override
            public void onListItemclick(int position) {
                IntentUtils.callPhone(mContext, textModels.get(position).getText());
            }
        });
        dialog.show(getFragmentManager());
    }

    /**
     * An 11-character number is rebuilt from its pieces at 0–3, 3–8 and 8–11 with nothing between
     * them, so the characters come back in the same order. Other lengths are returned unchanged.
     */
    private String getShopPhone() {
        String shopPhone = orderDescModel.getShopPhone();
        if(shopPhone.length() == 11){
            return shopPhone.substring(0, 3) + shopPhone.substring(3,8) + shopPhone.substring(8, 11);
        }else{
            return shopPhone;
        }
    }

    public BaseQuickAdapter<OrderGoodModel, BaseViewHolder> getAdapter() {
        return adapter;
    }

    /**
     * Created with no data; requestData supplies the goods later through setNewData.
     */
    private void initGoodData(List<OrderGoodModel> datas) {
        getBinding().goodRecyclerview.setLayoutManager(new LinearLayoutManager(mContext));
        adapter = new BaseQuickAdapter<OrderGoodModel, BaseViewHolder>(R.layout.order_item_list_order_desc, datas) {
            @Override
            protected void convert(BaseViewHolder helper, OrderGoodModel item) {
                helper.setText(R.id.item_tv_goods_name, item.getGoodsName());
                helper.setText(R.id.item_tv_goods_atts, item.getSpecAttr());
                helper.setText(R.id.item_tv_goods_number, "x" + item.getNum());
                helper.setText(R.id.item_tv_price_start, StringUtils.getDecimalPrice(item.getPayPrice()));
                helper.setText(R.id.item_tv_price_end, StringUtils.getDecimalPoint(item.getPayPrice()));

                // The expiry text is written only when the item has one.
                if(EmptyUtil.isNotEmpty(item.getExpressTime())){
                    helper.setText(R.id.item_tv_goods_express_time, item.getExpressTime() + " 过期");
                }
                helper.setVisible(R.id.item_new_user_icon, item.isNewAct());

                BindingConfig.loadImage(((ImageView) helper.getView(R.id.item_goods_img)), item.getGoodsImg());
                Button button = helper.getView(R.id.item_btn_return_goods);
                // Registering the child click lets the adapter's child-click listener, set
                // elsewhere, receive taps on the refund button.
                helper.addOnClickListener(R.id.item_btn_return_goods);
                button.setVisibility(View.VISIBLE);
                // Refund status 1 to 4 map to the four button labels, and any other value hides
                // the button.
                if(item.getRefundStatus() == 1){
                    button.setText("退款");
                }else if(item.getRefundStatus() == 2){
                    button.setText("退款中");
                }else if(item.getRefundStatus() == 3){
                    button.setText("已退款");
                }else if(item.getRefundStatus() == 4){
                    button.setText("退款失败");
                }else{
                    button.setVisibility(View.GONE);
                }



            }
        };
        getBinding().goodRecyclerview.setAdapter(adapter);
    }
}
