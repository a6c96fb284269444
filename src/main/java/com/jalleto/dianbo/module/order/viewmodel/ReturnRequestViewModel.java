/*
 * Loads the return request for one order and renders it: the step bar, the status text, a
 * countdown, the carrier panel, the action buttons and the store address. It also lets the user
 * submit a tracking number, delete the return, call customer service, or open the appeal screen.
 * initData reads the order id from the intent, and getInfo fetches the return with it. On success
 * getInfo stores returnInfoModel and calls showUIData, which rebuilds every view from that model.
 * The other actions read returnInfoModel, so they need a successful getInfo first; only
 * showSelectDialog and deleteOrderReturnId check for null.
 */
package com.jalleto.dianbo.module.order.viewmodel;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.CountDownTimer;
import android.text.Html;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.allen.library.RxHttpUtils;
import com.allen.library.utils.ToastUtils;
import com.jalleto.dianbo.module.common.enums.LoadState;
import com.jalleto.dianbo.module.common.http.AbstractCommonObserver;
import com.jalleto.dianbo.module.common.http.CommonTransformer;
import com.jalleto.dianbo.module.common.models.BaseModel;
import com.jalleto.dianbo.module.common.models.ItemTextModel;
import com.jalleto.dianbo.module.common.models.StepDataModel;
import com.jalleto.dianbo.module.common.utils.Constants;
import com.jalleto.dianbo.module.common.utils.EmptyUtil;
import com.jalleto.dianbo.module.common.utils.Event;
import com.jalleto.dianbo.module.common.utils.EventBusUtils;
import com.jalleto.dianbo.module.common.utils.IntentUtils;
import com.jalleto.dianbo.module.common.utils.PopUtils;
import com.jalleto.dianbo.module.common.utils.StringUtils;
import com.jalleto.dianbo.module.common.viewmodel.BaseViewModel;
import com.jalleto.dianbo.module.common.views.dialog.TipDialog;
import com.jalleto.dianbo.module.order.R;
import com.jalleto.dianbo.module.order.databinding.OrderActivityReturnRequestBinding;
import com.jalleto.dianbo.module.order.http.OrderApiService;
import com.jalleto.dianbo.module.order.model.LogisticsInfo;
import com.jalleto.dianbo.module.order.model.ReturnInfoModel;
import com.jalleto.dianbo.module.order.view.dialog.SelectListDialog;
import com.yanzhenjie.permission.AndPermission;

import java.util.ArrayList;
import java.util.List;

/**
 * 退货申请
 */

public class ReturnRequestViewModel extends BaseViewModel<OrderActivityReturnRequestBinding> {
    /**
     * Read from the intent extra in initData, or -1 when the extra is absent, and sent as the only
     * argument of getReturnGoodsInfo.
     */
    private int orderId;
    /**
     * Null until getInfo succeeds, and replaced by each later successful fetch, including the
     * reload after a tracking number is submitted.
     */
    public ReturnInfoModel returnInfoModel;
    /**
     * At most one timer runs from here, because showUIData cancels the current one before it may
     * create another.
     */
    private CountDownTimer countDownTimer;
    /**
     * Carrier picked in the select dialog; it stays null until the user picks one, and
     * returnGoodsAddExperss refuses to submit without it.
     */
    private LogisticsInfo logisticsInfo;
    private RecyclerView logisticsModeRecyclerview;
    /**
     * Set in showUIData when the status text carried the appeal marker; the text view's click
     * listener only opens the appeal screen while it is true.
     */
    private boolean isApply = false;

    public ReturnRequestViewModel(OrderActivityReturnRequestBinding binding, Intent intent) {
        super(binding, intent);
    }

    /**
     * Every occurrence of the marker is replaced by the content wrapped in a coloured font tag,
     * for Html.fromHtml to render. Example: "剩余<*confirmTime*>" with "2天3小时" gives "剩余<font
     * color='#FE2D7B'>2天3小时</font>". Without the marker the template is returned unchanged.
     */
    public String getHtml(String template, String content) {
        int index = template.indexOf("<*confirmTime*>");
        if (index > -1) {
            String s = template.replace("<*confirmTime*>",
                    "<font color='" + "#FE2D7B" + "'>" + content + "</font>");
            return s;
        } else {
            return template;
        }
    }


    /**
     * Makes endpos characters starting at pos clickable, so endpos is a length and not an index.
     * Example: "点此申诉" with pos 2 and endpos 2 gives span 2..4. When the string is empty or pos
     * lies past its end, a plain spannable is returned with no span.
     */
    public SpannableString formatMessage(final Context context, String string, final int pos, int endpos) {
        //当数据出现问题的时候，会导致截取值得时候出现崩溃
        if (EmptyUtil.isEmpty(string) || pos >= string.length())
            return new SpannableString(string);
        if (EmptyUtil.isEmpty(string))
            return new SpannableString(string);
        SpannableString spannableString = new SpannableString(string);
        // The end is clamped to the string length, so an endpos that runs past the end still
        // yields a valid span.
        int end = (pos + endpos) > string.length() ? string.length() : (pos + endpos);
        //可点击span
        spannableString.setSpan(new ClickableSpan() {
            @Override
            public void onClick(@NonNull View widget) {
                start();
            }

            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
                // super is not called, so the span skips ClickableSpan's default link styling and
                // draws only in red_bg with no shadow.
                ds.setColor(context.getResources().getColor(R.color.red_bg));
                ds.clearShadowLayer();
            }
        }, pos, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        return spannableString;
    }

    /**
     * Opens the appeal route with the current return id; it dereferences returnInfoModel, so it is
     * only reachable after a load.
     */
    public void start() {
        ARouter.getInstance().build("/order/appeal")
                .withInt("return_id", returnInfoModel.getReturnId()).navigation();
    }

    @Override
    protected <T> void initData(LoadState loadState, T data) {
        super.initData(loadState, data);
        // The generic data is cast straight to Intent, so callers of initData must pass the
        // activity's Intent here.
        Intent intent = (Intent) data;
        orderId = intent.getIntExtra(Constants.Order.ORDER_ID, -1);
    }

    public void getInfo() {
        RxHttpUtils.createApi(OrderApiService.class)
                .getReturnGoodsInfo(orderId)
                .compose(CommonTransformer.switchSchedulers())
                .subscribe(new AbstractCommonObserver<BaseModel<ReturnInfoModel>>(getContext()) {
                    @Override
                    protected void onSuccess(BaseModel<ReturnInfoModel> t) {
                        // A transport success can still carry a business failure; in that case
                        // only the server message is shown and the screen keeps its previous data.
                        if (t.isSuccess()) {
                            getBinding().setReturnInfo(t.getData());
                            returnInfoModel = t.getData();
                            showUIData();
                        } else {
                            showToast(t.getMessage());
                        }
                    }
                });
    }

    /**
     * Lists carrier names in the order of getLogisticsInfo, so the clicked position indexes
     * straight back into that same list. It does nothing before data has loaded.
     */
    public void showSelectDialog(FragmentManager fragmentManager) {
        if (returnInfoModel == null)
            return;
        List<ItemTextModel> models = new ArrayList<>();
        int index = 0;
        for (LogisticsInfo logisticsInfo : returnInfoModel.getLogisticsInfo()) {
            models.add(new ItemTextModel(logisticsInfo.getName(), index));
            index++;
        }
        SelectListDialog selectListDialog = new SelectListDialog(models);
        selectListDialog.setOnItemClickListener(position -> {
            logisticsInfo = returnInfoModel.getLogisticsInfo().get(position);
            getBinding().logisticsMode.tvLogisticsAddress.setText(logisticsInfo.getName());
        });
        selectListDialog.show(fragmentManager);
    }

    /**
     * Validation runs in order, carrier first and then tracking number, with one toast for the
     * first failure. On success getInfo reloads the return, so the status and panels update.
     */
    public void returnGoodsAddExperss() {
        String logisticsCode = getBinding().logisticsMode.tvLogisticsCode.getText().toString();
        if (logisticsInfo == null) {
            showToast("请选择物流公司!");
            return;
        }
        if (StringUtils.isEmpty(logisticsCode)) {
            showToast("请输入物流编号!");
            return;
        }
        RxHttpUtils.createApi(OrderApiService.class)
                .returnGoodsAddExperss(returnInfoModel.getReturnId(), logisticsInfo.getCode(),
                        logisticsInfo.getName(), logisticsCode)
                .compose(CommonTransformer.switchSchedulers())
                .subscribe(new AbstractCommonObserver<BaseModel>(getContext()) {

                    @Override
                    protected void onSuccess(BaseModel t) {
                        if (t.isSuccess()) {
                            getInfo();
                        } else {
                            showToast(t.getMessage());
                        }
                    }
                });
    }

    public boolean isApply() {
        return isApply;
    }

    /**
     * Turns each status entry into a step in server order, then marks progress with the current
     * returnStatus as the checked number.
     */
    private void showStepData() {
        List<StepDataModel> data = new ArrayList<>();
        for (ReturnInfoModel.ReturnStatusInfo returnStatusInfo : returnInfoModel.getReturnStatusInfo()) {
            StepDataModel stepDataModel = new StepDataModel();
            stepDataModel.setDesc(returnStatusInfo.getDesc());
            stepDataModel.setIndex(returnStatusInfo.getStatus());
            data.add(stepDataModel);
        }
        getBinding().stepbarView.setCheckNum(returnInfoModel.getReturnStatus());

        getBinding().stepbarView.setData(data);
    }

    private void showUIData() {
        showStepData();
        String tabDesc = returnInfoModel.getReturnStatusDesc();
        // The marker "<**申诉**>" is replaced by plain "申诉", and those two characters become the
        // clickable span. Example: "如有疑问可<**申诉**>" becomes "如有疑问可申诉", where indexOf gives 5, so
        // characters 5..7 are clickable.
        if (tabDesc.indexOf("<**申诉**>") > -1) {
            isApply = true;
            tabDesc = tabDesc.replace("<**申诉**>", "申诉");
            getBinding().tvStepbarviewDesc.setText(formatMessage(mContext, tabDesc, tabDesc.indexOf("申诉"), 2));
        } else {
            isApply = false;
            getBinding().tvStepbarviewDesc.setText(returnInfoModel.getReturnStatusDesc());
        }
        getBinding().tvReturnDesc.setText(returnInfoModel.getReturnType());
        getBinding().tvReturnAmount.setText(StringUtils.priceFormat(returnInfoModel.getReturnAmount()));
        // Cancelling first stops an earlier timer from writing into the same text view after a
        // refresh.
        stopTimer();
        // confirmTime is in seconds, since initTimer multiplies it by 1000. When it is positive,
        // the title is rewritten on every tick; otherwise the title is rendered once with the raw
        // number.
        if (returnInfoModel.getConfirmTime() > 0) {
            initTimer(returnInfoModel.getConfirmTime());
        } else {
            getBinding().tvReturnStatustitledesc.setText(Html.fromHtml(getHtml(returnInfoModel.getReturnStatusTitleDesc(),
                    returnInfoModel.getConfirmTime() + "")));
        }

        // The carrier panel is shown only when the carrier list is non-null and non-empty.
        if (returnInfoModel.getLogisticsInfo() != null) {
            if (returnInfoModel.getLogisticsInfo().size() > 0) {
                getBinding().logisticsMode.logisticsModeView.setVisibility(View.VISIBLE);
                getBinding().logisticsMode.btnLogisticsModeSubmit.setVisibility(View.VISIBLE);
            } else {
                getBinding().logisticsMode.logisticsModeView.setVisibility(View.GONE);
            }
        } else {
            getBinding().logisticsMode.logisticsModeView.setVisibility(View.GONE);
        }
        // The carrier list view is always hidden, because carrier choice goes through
        // showSelectDialog instead.
        getBinding().logisticsMode.logisticsModeRecyclerview.setVisibility(View.GONE);
        getBinding().tvRemarks.setText(StringUtils.isEmpty(returnInfoModel.getReturnText()) ? "无" : returnInfoModel.getReturnText());

        // Tapping anywhere in the description opens the appeal screen, but only while isApply is
        // true; the span handles taps on its own two characters.
        getBinding().tvStepbarviewDesc.setOnClickListener(v -> {
            if (isApply)
                start();
        });

        // The cancel button is shown only for statuses 0, 1 and 2, the delete button only for 4, 5
        // and 20, and the reapply button by the isRepeat flag.
        if (returnInfoModel.getReturnStatus() == 1 || returnInfoModel.getReturnStatus() == 2 || returnInfoModel.getReturnStatus() == 0) {
            getBinding().btnCancel.setVisibility(View.VISIBLE);
        } else {
            getBinding().btnCancel.setVisibility(View.GONE);
        }

        if (returnInfoModel.getReturnStatus() == 4 ||
                returnInfoModel.getReturnStatus() == 5
                || returnInfoModel.getReturnStatus() == 20) {
            getBinding().btnDelete.setVisibility(View.VISIBLE);
        } else {
            getBinding().btnDelete.setVisibility(View.GONE);
        }

        getBinding().btnReapply.setVisibility(returnInfoModel.isRepeat() ? View.VISIBLE : View.GONE);

        ReturnInfoModel.StoreInfo storeInfo = returnInfoModel.getStoreInfo();
        // Without store info the whole address block is hidden. With it, each field is only
        // written when non-empty, so an empty value keeps the view's existing text.
        if (storeInfo != null) {
            getBinding().addressLayout.getRoot().setVisibility(View.VISIBLE);
            if (!StringUtils.isEmpty(storeInfo.getName()))
                getBinding().addressLayout.tvAddressName.setText(storeInfo.getName());
            if (!StringUtils.isEmpty(storeInfo.getPhone()))
                getBinding().addressLayout.tvAddressPhone.setText(storeInfo.getPhone());
            if (!StringUtils.isEmpty(storeInfo.getAddress()))
                getBinding().addressLayout.tvAddressDesc.setText(storeInfo.getAddress());
        } else {
            getBinding().addressLayout.getRoot().setVisibility(View.GONE);
        }

    }

    /**
     * Asks for CALL_PHONE at runtime and dials only when it is granted; a denial does nothing. The
     * number is read through the binding's view model, so the data must be loaded.
     */
    public void requestCallPhonePermission() {
        AndPermission.with(mContext)
                .runtime()
                .permission("android.permission.CALL_PHONE")
                .onGranted(data -> IntentUtils.callPhone(mContext, getBinding().getViewModel().returnInfoModel.getCustomerTel()))
                .start();
    }

    /**
     * The tip dialog is tied to the request's scheduling and observer. On success two events are
     * posted and the screen closes, which needs mContext to be an Activity.
     */
    public void deleteOrderReturnId() {
        if (returnInfoModel == null){
            return;
        }
        TipDialog dialog = PopUtils.getTipDialog(mContext);
        RxHttpUtils.createApi(OrderApiService.class)
                .returnGoodsDel(returnInfoModel.getReturnId() + "")
                .compose(CommonTransformer.switchSchedulers(dialog))
                .subscribe(new AbstractCommonObserver<BaseModel>(mContext, dialog, null) {
                    @Override
                    protected void onSuccess(BaseModel t) {
                        if (t.isSuccess()){
                            sendUpdateMessage();
                            EventBusUtils.sendEvent(new Event<>(65633));
                            ((Activity)mContext).finish();
                        }else {
                            ToastUtils.showToast(t.getMessage());
                        }
                    }
                });
    }

    /**
     * Posts an event whose data is the return-goods status constant.
     */
    private void sendUpdateMessage() {
        Event event = new Event<>(65632);
        event.setData(Constants.Order.STATUS_RETRUEN_GOODS);
        EventBusUtils.sendEvent(event);
    }

    public void stopTimer() {
        if (countDownTimer != null)
            countDownTimer.cancel();
    }

    /**
     * The countdown runs for confirmTime seconds and ticks once a minute. CountDownTimer fires its
     * first onTick as soon as start runs, so the title is filled without waiting a minute.
     */
    private void initTimer(int confirmTime) {
        countDownTimer = new CountDownTimer(confirmTime * 1000, 1000 * 60) {

            // Splits the remaining milliseconds into days, hours and minutes, leaves out zero
            // parts and drops seconds. Example: 90,061,000 ms is 1 day (86,400,000), then
            // 3,661,000 gives 1 hour, then 61,000 gives 1 minute, so the text is "1天1小时1分". Under
            // a minute it gives an empty string.
            private String getTimeText(long millisUntilFinished) {
                long millisPerDay = 24 * 60 * 60 * 1000;  //得到天数，如果有
                StringBuffer sp = new StringBuffer();
                long day = millisUntilFinished / millisPerDay;
                long hour = (millisUntilFinished - day * millisPerDay) / (60 * 60 * 1000); //得到小时
                long minute = (millisUntilFinished - day * millisPerDay -
                        hour * 60 * 60 * 1000) / (60 * 1000); //得到分钟

                if (day > 0) {
                    sp.append(day + "天");
                }
                if (hour > 0) {
                    sp.append(hour + "小时");
                }
                if (minute > 0) {
                    sp.append(minute + "分");
                }
                return sp.toString();
            }

            @Override
            public void onFinish() {
                cancel();
            }

            @Override
            public void onTick(long millisUntilFinished) {
                getBinding().tvReturnStatustitledesc.setText(Html.fromHtml(getHtml(returnInfoModel.getReturnStatusTitleDesc(),
                        getTimeText(millisUntilFinished))));
            }
        }.start();
    }
}
