/*
 * Shows a bottom recharge dialog that lets the user buy a coin package. bindView registers for
 * EventBus events, fills the pay-way radio group, and shows the user's name, avatar and the
 * balance passed to newInstance. It then loads the coin packages into a three-column grid, where
 * upPositon tracks the one checked package. The confirm button, once the agreement checkbox is
 * ticked, sends the package and pay type to the recharge endpoint and hands the returned pay
 * string to PayTools. The outcome arrives later as an EventBus event that reports tracking data
 * from the price and type saved by recharge, then closes the dialog.
 */
package com.jalleto.dianbo.module.user.views.dialog;

import android.content.Context;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;

import com.allen.library.RxHttpUtils;
import com.allen.library.utils.ToastUtils;
import com.jalleto.dianbo.module.common.adapter.multiadapter.BaseQuickAdapter;
import com.jalleto.dianbo.module.common.adapter.multiadapter.BaseViewHolder;
import com.jalleto.dianbo.module.common.base.PromotionDetailActivity;
import com.jalleto.dianbo.module.common.bindingconfig.BindingConfig;
import com.jalleto.dianbo.module.common.http.AbstractCommonObserver;
import com.jalleto.dianbo.module.common.http.CommonTransformer;
import com.jalleto.dianbo.module.common.models.BaseModel;
import com.jalleto.dianbo.module.common.models.PayTypeModel;
import com.jalleto.dianbo.module.common.models.UserInfoCache;
import com.jalleto.dianbo.module.common.net.APIManager;
import com.jalleto.dianbo.module.common.pay.PayTools;
import com.jalleto.dianbo.module.common.utils.DataBuryingPointUtils;
import com.jalleto.dianbo.module.common.utils.EmptyUtil;
import com.jalleto.dianbo.module.common.utils.Event;
import com.jalleto.dianbo.module.common.utils.EventBusUtils;
import com.jalleto.dianbo.module.common.utils.PopUtils;
import com.jalleto.dianbo.module.common.utils.StringUtils;
import com.jalleto.dianbo.module.common.utils.UIUtil;
import com.jalleto.dianbo.module.common.viewmodel.BaseViewModel;
import com.jalleto.dianbo.module.common.views.dialog.BaseFragmentDialog;
import com.jalleto.dianbo.module.common.views.dialog.TipDialog;
import com.jalleto.dianbo.module.common.views.recyclerviewdivider.RecyclerViewDivider;
import com.jalleto.dianbo.module.user.R;
import com.jalleto.dianbo.module.user.databinding.UserDialogRechargeBinding;
import com.jalleto.dianbo.module.user.http.UserApiService;
import com.jalleto.dianbo.module.user.models.RechargeGoodsModel;
import com.jalleto.dianbo.module.user.models.RechargeModel;
import com.google.android.material.bottomsheet.BottomSheetDialog;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 描述：充值弹窗
 */
public class RechargeDialog extends BaseFragmentDialog<UserDialogRechargeBinding> implements BaseQuickAdapter.OnItemClickListener {

    /**
     * Index of the package that holds the check mark. It starts at 0, so the first package is
     * marked when the list loads, and recharge reads it to choose what is bought.
     */
    private int upPositon = 0;
    private BaseQuickAdapter<RechargeGoodsModel, BaseViewHolder> baseViewHolderBaseQuickAdapter;
    private BottomSheetDialog payCompleteDialog;
    /**
     * price and type are set only in recharge and read later in onMessageEvent for the tracking
     * map, so the event handler relies on recharge having run first.
     */
    private int price;
    private String type;

    /**
     * Stores the balance under "accountBalance" in the arguments bundle; bindView reads that key
     * back, so the dialog must be built through this factory.
     */
    public static RechargeDialog newInstance(String accountBalance) {
        RechargeDialog rechargeDialog = new RechargeDialog();
        Bundle bundle = new Bundle();
        bundle.putString("accountBalance", accountBalance);
        rechargeDialog.setArguments(bundle);
        return rechargeDialog;
    }

    @Override
    protected int getLayoutRes() {
        return R.layout.user_dialog_recharge;
    }

    @Override
    protected int getAnim() {
        return R.style.anim_pop_bottombar;
    }


    @Override
    protected int getHeight() {
        return 0;
    }

    @Override
    protected BaseViewModel getViewModel() {
        return super.getViewModel();
    }

    @Override
    protected void bindView() {
        super.bindView();
        EventBusUtils.register(this);
        // The callback ignores the list it receives and simply rebuilds payWayRg through PayTools
        // once the payment types are available.
        PayTools.getPayTypeList(mContext, new PayTools.OnPayTypeListener() {
            @Override
            public void onChange(List<PayTypeModel> list) {
                PayTools.initView(mContext, getBinding().payWayRg);
            }
        });
        String accountBalance = getArguments().getString("accountBalance");
        getBinding().tvName.setText(UserInfoCache.getInstance().getNickName());
        BindingConfig.loadImage(getBinding().ivHeadImage, UserInfoCache.getInstance().getAvater(mContext));
        getBinding().tvBalance.setText(accountBalance);
        requestData();
    }

    /**
     * Loads the packages for platform "android", passing a TipDialog to both the transformer and
     * the observer. On success the list goes to initGoodListData; otherwise the server message is
     * toasted, the grid stays empty and the adapter stays null.
     */
    private void requestData() {
        TipDialog dialog = PopUtils.getTipDialog(mContext);
        RxHttpUtils
                .createApi(UserApiService.class)
                .getAccountCoinList("android")
                .compose(CommonTransformer.switchSchedulers(dialog)) // 指定线程
                .subscribe(new AbstractCommonObserver<BaseModel<List<RechargeGoodsModel>>>(getContext(), dialog, null) {
                    @Override
                    protected void handleData(BaseModel<List<RechargeGoodsModel>> model) {
                        if (model.isSuccess()) {
                            initGoodListData(model.getData());
                        } else {
                            ToastUtils.showToast(model.getMessage());
                        }
                    }
                });
    }

    /**
     * Returns null until a non-empty package list has been loaded.
     */
    public BaseQuickAdapter<RechargeGoodsModel, BaseViewHolder> getBaseViewHolderBaseQuickAdapter() {
        return baseViewHolderBaseQuickAdapter;
    }

    /**
     * EventBus
     *
     * @param event
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(Event event) {
        // Runs on the main thread. Both handled codes build the same map: pay_type is "weixin"
        // when type is "1" and "alipay" otherwise, plus price and deposit_result. 65570 sends "0",
        // dismisses and shows the completion sheet; 65540 sends "1", toasts a failure and
        // dismisses. Any other code is ignored. For example, type "2" with price 600 gives
        // pay_type alipay and price "600".
        if (event.getEventCode() == 65570) {
            Map<String, String> map = new HashMap<>();
            map.put("pay_type", (type.equals("1") ? "weixin" : "alipay"));
            map.put("price", price + "");
            map.put("deposit_result", "0");
            DataBuryingPointUtils.reportTraceInfo("recharge", "pv", "view", map);
            dismiss();
            // The completion sheet is built on mContext as its own BottomSheetDialog, so it is
            // shown even though this dialog was just dismissed.
            showPayCompleteDialog();
        } else if (event.getEventCode() == 65540) {
            Map<String, String> map = new HashMap<>();
            map.put("pay_type", (type.equals("1") ? "weixin" : "alipay"));
            map.put("price", price + "");
            map.put("deposit_result", "1");
            DataBuryingPointUtils.reportTraceInfo("recharge", "pv", "view", map);
            ToastUtils.showToast("充值失败");
            dismiss();
        }
    }

    @Override
    public void onDestroy() {
        // Unregisters before the base teardown, undoing the registration made in bindView so no
        // further events reach this dialog.
        EventBusUtils.unregister(this);
        super.onDestroy();
    }

    /**
     * Colours the characters from start up to end, end excluded. A null or empty string, or a
     * start not below its length, returns the text with no span. When start + length runs past the
     * end, end is clamped to length.
     */
    public static SpannableString formatMessage(Context context, String rawString, int start, int length) {
        if (!EmptyUtil.isEmpty(rawString) && start < rawString.length()) {
            SpannableString spanableInfo = new SpannableString(rawString);
            // For the completion text of 17 characters, start 3 and length 4 give end 7, which is
            // within bounds, so no clamping happens.
            int end = start + length;
            if (end > rawString.length()) {
                end = rawString.length();
            }
            // The span is used only to restyle the text: it paints it in red_bg and clears any
            // shadow. Its onClick is empty, so tapping the coloured words does nothing.
            ClickableSpan span = new ClickableSpan() {
                @Override
                public void updateDrawState(@NonNull TextPaint ds) {
                    ds.setColor(context.getResources().getColor(R.color.red_bg));
                    ds.clearShadowLayer();
                }

                @Override
                public void onClick(@NonNull View view) {

                }
            };
            spanableInfo.setSpan(span, start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            return spanableInfo;
        } else {
            return new SpannableString(rawString);
        }
    }

    private void showPayCompleteDialog() {
        payCompleteDialog = new BottomSheetDialog(mContext);
        View view = View.inflate(mContext, R.layout.user_view_pay_complete, null);
        TextView tvTitle = view.findViewById(R.id.tv_title);
        TextView tvContent = view.findViewById(R.id.tv_content);
        TextView btnOk = view.findViewById(R.id.btn_ok);

        String rawString = "请返回我的钱包页面中查看到账的金额";
        // indexOf finds "我的钱包" at index 3 and its length is 4, so characters 3 to 6 are coloured.
        tvContent.setText(formatMessage(mContext, rawString, rawString.indexOf("我的钱包"), "我的钱包".length()));
        // A ClickableSpan only receives touches through LinkMovementMethod, and the transparent
        // highlight hides the press colour that would otherwise flash over the span.
        tvContent.setMovementMethod(LinkMovementMethod.getInstance());
        tvContent.setHighlightColor(getResources().getColor(android.R.color.transparent));
        //点击事件
        btnOk.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                payCompleteDialog.dismiss();
            }
        });
        payCompleteDialog.setContentView(view);
        // Clears the background of the Material sheet container so only the inflated layout's own
        // background is visible.
        payCompleteDialog.getWindow().findViewById(R.id.design_bottom_sheet).setBackgroundResource(android.R.color.transparent);
        payCompleteDialog.show();
    }

    private void initGoodListData(List<RechargeGoodsModel> goodsModelList) {
        // An empty list returns before the adapter is created, which leaves it null; recharge
        // checks for that and does nothing.
        if(goodsModelList.size()==0){
            return;
        }
        //设置网格布局管理器
        getBinding().goodRecyclerview.setLayoutManager(new GridLayoutManager(mContext, 3));
        //定义Adapter ：item布局 相应的实体类 数据源
        baseViewHolderBaseQuickAdapter = new BaseQuickAdapter<RechargeGoodsModel, BaseViewHolder>(R.layout.user_item_wallet_goods, goodsModelList) {
            @Override
            protected void convert(BaseViewHolder helper, RechargeGoodsModel item) {
                // Both branches set the background because rows are recycled, so a row reused
                // after being checked must be reset explicitly.
                helper.setText(R.id.item_tv_number, item.getCoin());
                helper.setText(R.id.item_tv_price, StringUtils.priceFormat(item.getPrice(), true));
                if (item.isCheck()) {
                    helper.itemView.setBackgroundResource(R.drawable.user_recharge_goods_check_bg);
                    helper.setVisible(R.id.iv_select, true);
                } else {
                    helper.setGone(R.id.iv_select, false);
                    helper.itemView.setBackgroundResource(R.drawable.user_recharge_goods_bg);
                }
            }
        };
        getBinding().goodRecyclerview.setAdapter(baseViewHolderBaseQuickAdapter);
        new RecyclerViewDivider.Builder(mContext)
                .size(UIUtil.getDimensionPixelSize(R.dimen.common_8_dp))
                .build()
                .addTo(getBinding().goodRecyclerview);
        baseViewHolderBaseQuickAdapter.setOnItemClickListener(this);
        // Toggles the flag of the package at upPositon, which is 0 on first load, so one package
        // shows as selected as soon as the grid appears.
        changeCheck(upPositon);
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        // Recharging requires the agreement checkbox. The other two ids open H5 pages built on the
        // activity base URL: the how-to page and the agreement page.
        if (v.getId() == R.id.btn_ok) {
            //充值
            if(getBinding().checkbox.isChecked()){
                recharge();
            }else{
                ToastUtils.showToast("请阅读并同意用户充值协议!");
            }
        }else if(v.getId()==R.id.tv_recharge_help){
            //如何充值
            PromotionDetailActivity.start(mContext, APIManager.getActivityHtm5BaseUrl() + "/intro/topup.html", null);
        }else if(v.getId()==R.id.tv_link){
            //充值协议
            PromotionDetailActivity.start(mContext, APIManager.getActivityHtm5BaseUrl() + "/aboutus/topup-protocol.html", null);
        }
    }

    /**
     * Guards against the adapter never having been created, or having no data, because the package
     * request failed or returned nothing.
     */
    private void recharge() {
        // 商品列表未加载成功时适配器为空
        if(baseViewHolderBaseQuickAdapter==null || baseViewHolderBaseQuickAdapter.getData()==null){
            return;
        }
        if(baseViewHolderBaseQuickAdapter.getData().size()==0){
            return;
        }
        RechargeGoodsModel rechargeGoodsModel = baseViewHolderBaseQuickAdapter.getData().get(upPositon);
        price = rechargeGoodsModel.getPrice();
        // The pay type is the tag of the checked radio button in payWayRg. The same string goes to
        // the server, to PayTools.pay, and later to the tracking map.
        type = getBinding().payWayRg.findViewById(getBinding().payWayRg.getCheckedRadioButtonId()).getTag().toString();
        TipDialog dialog = PopUtils.getTipDialog(mContext);
        RxHttpUtils
                .createApi(UserApiService.class)
                .accountRecharge(rechargeGoodsModel.getCoin(), rechargeGoodsModel.getPrice()+"", type, "android", rechargeGoodsModel.getId())
                .compose(CommonTransformer.switchSchedulers(dialog)) // 指定线程
                .subscribe(new AbstractCommonObserver<BaseModel<RechargeModel>>(getContext(), dialog, null) {
                    @Override
                    protected void handleData(BaseModel<RechargeModel> model) {
                        if (model.isSuccess()) {
                            // Starts the payment with the server's pay string; its result comes
                            // back through onMessageEvent, not through this observer.
                            PayTools.pay(mContext, type, model.getData().getPayStr());
                        } else {
                            ToastUtils.showToast(model.getMessage());
                        }
                    }

                    @Override
                    protected void handleError(String errorMsg) {
                        super.handleError(errorMsg);
                    }
                });
    }

    /**
     * Flips the check flag of one package and refreshes only that row, leaving all other rows
     * untouched.
     */
    private void changeCheck(int postion) {
        RechargeGoodsModel rechargeGoodsModel = baseViewHolderBaseQuickAdapter.getData().get(postion);
        rechargeGoodsModel.setCheck(!rechargeGoodsModel.isCheck());
        baseViewHolderBaseQuickAdapter.notifyItemChange(postion);
    }


    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // Toggles the tapped row, then the previously checked row, then stores the new index. For
        // example, moving from 0 to 2 checks item 2, unchecks item 0 and sets upPositon to 2.
        changeCheck(position);
        changeCheck(upPositon);
        upPositon = position;
    }
}
