/*
 * Drives in-app payment. It fetches and caches the list of payment methods, renders them as radio
 * buttons, asks the backend to create a course order, and passes the returned pay string to the
 * WeChat or Alipay path. Type codes are compared as text, "1" for WeChat and "2" for Alipay,
 * matching the list's integer types. A client-presence check comes before each payment is handed
 * off. Alipay goes through Payment, while WeChat builds a PayReq and sends it through Wxpay.
 */
package com.jalleto.dianbo.module.common.pay;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import com.alibaba.fastjson.JSONObject;
import com.allen.library.RxHttpUtils;
import com.allen.library.utils.ToastUtils;
import com.jalleto.dianbo.module.common.R;
import com.jalleto.dianbo.module.common.base.BaseApplication;
import com.jalleto.dianbo.module.common.http.AbstractCommonObserver;
import com.jalleto.dianbo.module.common.http.CommonApiService;
import com.jalleto.dianbo.module.common.http.CommonTransformer;
import com.jalleto.dianbo.module.common.models.BaseModel;
import com.jalleto.dianbo.module.common.models.PayTypeModel;
import com.jalleto.dianbo.module.common.pay.model.DataPayInfo;
import com.jalleto.dianbo.module.common.utils.PopUtils;
import com.jalleto.dianbo.module.common.views.dialog.TipDialog;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.qcloud.tim.uikit.utils.ToastUtil;

import java.util.ArrayList;
import java.util.List;

public class PayTools {

    private static final String WX_PAY = "1"; //微信支付
    private static final String ALI_PAY = "2"; //支付宝支付

    /**
     * Source tags passed on as WeChat extData or Alipay paySource; Payment compares the tag with
     * RECHARGE to pick the analytics event name.
     */
    public static final String BUY_GOODS = "buyGoods";
    public static final String RECHARGE = "recharge";
    public static final String RECHARGE_WX_PAY = "recharge_wxpay";      //充值微信支付
    public static final String RECHARGE_ALI_PAY = "recharge_alipay";    //充值支付宝支付
    public static final String BUY_GOODS_WX_PAY = "buyGoods_wxpay";     //购买课程微信支付
    public static final String BUY_GOODS_ALI_PAY = "buyGoods_alipay";   //购买课程支付宝支付


    /**
     * Receives the payment-method list, either at once from the application cache or after a
     * successful fetch.
     */
    public interface OnPayTypeListener {
        void onChange(List<PayTypeModel> types);
    }

    public static void getPayTypeList(Context context, OnPayTypeListener listener) {
        // The application-wide list acts as a cache: a non-null list, even an empty one, is
        // delivered synchronously and no request is made.
        List<PayTypeModel> types = BaseApplication.getAppInstance().getPayTypeList();
        if (types != null) {
            if (listener != null)
                listener.onChange(types);
            return;
        } else
            RxHttpUtils.createApi(CommonApiService.class).getPaymentPayList()
                    .compose(CommonTransformer.switchSchedulers())
                    .subscribe(new AbstractCommonObserver<BaseModel<List<PayTypeModel>>>(context) {
                        @Override
                        protected void onSuccess(BaseModel<List<PayTypeModel>> t) {
                            // The cache is filled only when a listener is present; with a null
                            // listener a successful response is not stored, and the next call
                            // fetches again.
                            if (t.isSuccess()) {
                                if (listener != null) {
                                    List<PayTypeModel> typeModels = new ArrayList<>();
                                    // Storing before notifying means a listener that calls
                                    // initView already sees the new list.
                                    BaseApplication.getAppInstance().setPayTypeList(t.getData());
                                    listener.onChange(t.getData());
                                }
                            } else {
                                ToastUtils.showToast(t.getMessage());
                            }
                        }
                    });
    }


    /**
     * 课程购买支付
     *
     * @param context  上下文
     * @param id       课程id
     * @param pruType  支付方式
     * @param couponId 优惠券id,没有写个0
     * @param number   课程类型1视频直播，2内容付费，3心享会
     */
    public static void clientPay(Context context, String id, int pruType, String couponId, int number) {
        // pruType is turned into text, so 1 becomes "1" and matches WX_PAY. Only the Alipay branch
        // returns early. Without WeChat a toast is shown and the order is still created, and pay()
        // then checks again and stops. Unknown codes skip both checks.
        if (WX_PAY.equals(String.valueOf(pruType))) {
            if (!isWeixinAvilible(context)) {
                ToastUtil.toastLongMessage("");
            }
        } else if (ALI_PAY.equals(String.valueOf(pruType))) {
            if (!isAliPayInstalled(context)) {
                ToastUtil.toastLongMessage("");
                return;
            }
        }
        TipDialog tipDialog = PopUtils.getTipDialog(context);
        RxHttpUtils.createApi(CommonApiService.class).getPaymentPay(id, pruType, couponId, number)
                .compose(CommonTransformer.switchSchedulers(tipDialog))
                .subscribe(new AbstractCommonObserver<BaseModel<String>>(context, tipDialog, null) {
                    @Override
                    protected void onSuccess(BaseModel<String> t) {
                        if (t.isSuccess()) {
                            // The response data is the raw pay string. pruType is turned back into
                            // text so that pay() can match it against the WX_PAY and ALI_PAY
                            // constants.
                            pay(context, pruType + "", t.getData());
                        } else {
                            ToastUtils.showToast(t.getMessage());
                        }
                    }
                });

    }

    /**
     * Course-purchase overload that fixes the source to BUY_GOODS.
     */
    public static void pay(Context context, String pruType, String pay_info) {
        pay(context, pruType, pay_info, BUY_GOODS);
    }


    /**
     * Dispatches on the text type code; any code other than "1" or "2" does nothing. source
     * becomes the WeChat request's extData or Alipay's paySource.
     */
    public static void pay(Context context, String pruType, String pay_info, String source) {
        if (WX_PAY.equals(pruType)) {
            if (!isWeixinAvilible(context)) {
                ToastUtil.toastLongMessage("");
                return;
            } else {
                weChatPay(context, pay_info, source);
            }
        } else if (ALI_PAY.equals(pruType)) {
            if (!isAliPayInstalled(context)) {
                ToastUtil.toastLongMessage("");
                return;
            } else {
                aliPayClientOrderInfoPay(context, pay_info, source);
            }
        }
    }


    /**
     * 支付宝APP支付
     */
    public static void aliPayClientOrderInfoPay(Context context, String order_info, String extData) {
        // Only order_info is set here; Payment's handler reads order_no from this object when the
        // payment fails.
        DataPayInfo data = new DataPayInfo();
        data.order_info = order_info;
        // Type 1 is Payment.ALI_PAY_TYPE, which runs the Alipay SDK on a worker thread; the
        // success link and jump flag are passed as null.
        new Payment(context).payMethod(1, data, null, extData, null);
    }

    /**
     * 微信APP支付
     *
     * @param context  上下文
     * @param pay_info 支付信息字符串
     * @param extData  课程类型1视频直播，2内容付费，3心享会,4 商品购买,5用户等级,6充值
     */
    public static void weChatPay(Context context, String pay_info, String extData) {
        Wxpay wxpay = new Wxpay(context);
        PayReq request = new PayReq();
        // fastjson returns null for null or empty text, and the check below ends the flow with a
        // toast in that case.
        WxPayInfo wxPayInfo = JSONObject.parseObject(pay_info, WxPayInfo.class);
        if (wxPayInfo == null) {
            ToastUtils.showToast("");
            return;
        }
        // Each PayReq field is copied unchanged from the server's response, and the
        // server-computed sign covers these values.
        request.appId = wxPayInfo.getAppid();
        request.partnerId = wxPayInfo.getPartnerid();
        request.prepayId = wxPayInfo.getPrepayid();
        request.nonceStr = wxPayInfo.getNoncestr();
        request.timeStamp = wxPayInfo.getTimestamp();
        request.packageValue = wxPayInfo.getPackageValue();
        request.sign = wxPayInfo.getSign();
        request.extData = extData;
        // 在支付之前，如果应用没有注册到微信，应该先调用IWXMsg.registerApp将应用注册到微信
        wxpay.sendPayReq(request);
    }


    /**
     * Rebuilds the group from the cached list, so the cache must be non-null, normally filled by
     * getPayTypeList first. Each button's tag holds the integer type, so the chosen method can be
     * read back from the checked button.
     */
    public static void initView(Context context, RadioGroup mGroup) {
        List<PayTypeModel> data = BaseApplication.getAppInstance().getPayTypeList();
        mGroup.removeAllViews();
        for (PayTypeModel type : data) {
            RadioButton btn = (RadioButton) View.inflate(context, R.layout.common_pay_type_btn, null);
            btn.setText(type.getName());
            btn.setTag(type.getType());
            // 列表中的类型：1 微信支付，2 支付宝支付
            if (type.getType() == 1) {
                // The left drawable is the method's icon and the right one is the check selector;
                // other types get no drawables.
                btn.setCompoundDrawablesWithIntrinsicBounds(context.getDrawable(R.drawable.icon_wechatpay),
                        null, context.getDrawable(R.drawable.btn_check_selector), null);
            } else if (type.getType() == 2) {
                btn.setCompoundDrawablesWithIntrinsicBounds(context.getDrawable(R.drawable.icon_alipay),
                        null, context.getDrawable(R.drawable.btn_check_selector), null);
            }
            mGroup.addView(btn, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,
                    context.getResources().getDimensionPixelSize(R.dimen.common_40_dp)));
        }
        // Preselects the first method. RadioGroup gives an id to each added child that has none,
        // which makes getId usable with check().
        if (data.size() > 0) {
            View view = mGroup.getChildAt(0);
            mGroup.check(view.getId());
        }
    }

    /**
     * 判断支付宝客户端是否已安装，建议调用代码放在调起支付宝支付流程开始前，可提升支付体验
     */
    public static boolean isAliPayInstalled(Context context) {
        // Installed means some activity resolves the alipays scheme URI.
        Uri uri = Uri.parse("alipays://platformapi/startApp");
        Intent intent = new Intent(Intent.ACTION_VIEW, uri);
        ComponentName componentName = intent.resolveActivity(context.getPackageManager());
        return componentName != null;
    }

    /**
     * 判断微信是否安装
     */
    public static boolean isWeixinAvilible(Context context) {
        PackageManager packageManager = context.getPackageManager();// 获取packagemanager
        // Scans every installed package for WeChat's package name; a null list counts as not
        // installed.
        List<PackageInfo> pinfo = packageManager.getInstalledPackages(0);// 获取所有已安装程序的包信息
        if (pinfo != null) {
            for (int i = 0; i < pinfo.size(); i++) {
                String pn = pinfo.get(i).packageName;
                if (pn.equals("com.tencent.mm")) {
                    return true;
                }
            }
        }
        return false;
    }
}
