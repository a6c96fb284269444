/*
 * Bottom dialog for placing an order for one or more goods, built from arguments holding a
 * shopping guide id, a salesman model, the goods list and the source page. It registers with the
 * event bus on construction and unregisters in onDestroy. Two event codes end it by reporting a
 * payment trace and opening a success or error dialog. Taps open the address list for a result,
 * start order creation once the address check passes, or close the dialog, and a dismissal without
 * an order number reports a trace.
 */
package com.jalleto.dianbo.module.goods.views.dialog;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;

import com.jalleto.dianbo.module.common.models.Address;
import com.jalleto.dianbo.module.common.models.GoodsModel;
import com.jalleto.dianbo.module.common.models.UserInfoCache;
import com.jalleto.dianbo.module.common.utils.Constants;
import com.jalleto.dianbo.module.common.utils.DataBuryingPointUtils;
import com.jalleto.dianbo.module.common.utils.EmptyUtil;
import com.jalleto.dianbo.module.common.utils.Event;
import com.jalleto.dianbo.module.common.utils.EventBusUtils;
import com.jalleto.dianbo.module.common.utils.IntentUtils;
import com.jalleto.dianbo.module.common.utils.TimeUtils;
import com.jalleto.dianbo.module.common.viewmodel.BaseViewModel;
import com.jalleto.dianbo.module.common.views.dialog.BaseFragmentDialog;
import com.jalleto.dianbo.module.goods.R;
import com.jalleto.dianbo.module.goods.databinding.GoodsDialogCreateOrderBinding;
import com.jalleto.dianbo.module.goods.model.SalesmanInfoModel;
import com.jalleto.dianbo.module.goods.viewmodel.CreateOrderViewModel;

import java.io.Serializable;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * <p>Description: 立即购买或者结算页面 </p>
 *
 */


public class CreateOrderDialog extends BaseFragmentDialog<GoodsDialogCreateOrderBinding> {


    /**
     * The goods list is cast to Serializable for the bundle, so the List passed in must be of a
     * class that implements it, or the cast throws ClassCastException.
     */
    public static CreateOrderDialog newInstance(int shoppingGuideId, SalesmanInfoModel salesmanInfoModel,
                                                List<GoodsModel> goodsModel, String fromPage) {
        CreateOrderDialog createOrderDialog = new CreateOrderDialog();
        Bundle bundle = new Bundle();
        bundle.putInt(Constants.Goods.SHOPPING_GUIDE_ID, shoppingGuideId);
        bundle.putSerializable(Constants.Goods.SHOPPING_GUIDE_MODEL, salesmanInfoModel);
        bundle.putString(Constants.FROM_PAGE, fromPage);
        bundle.putSerializable(Constants.Goods.GOODS_INFO, (Serializable) goodsModel);
        createOrderDialog.setArguments(bundle);
        return createOrderDialog;
    }

    public CreateOrderDialog() {
        // Registration happens at construction and is paired with unregister in onDestroy, so
        // events reach this instance for its whole lifetime.
        EventBusUtils.register(this);
    }


    @Override
    protected int getAnim() {
        return R.style.anim_pop_bottombar;
    }

    @Override
    protected int getHeight() {
        return DIALOG_MAX_HEIGHT;
    }


    @Override
    protected int getLayoutRes() {
        return R.layout.goods_dialog_create_order;
    }

    /**
     * Builds a new view model from the arguments on each call. getArguments must be non-null, so
     * the dialog has to be created through newInstance.
     */
    protected CreateOrderViewModel createViewModel() {
        List<GoodsModel> goodsModelList = (List<GoodsModel>) getArguments().getSerializable(Constants.Goods.GOODS_INFO);
        String fromPage = getArguments().getString(Constants.FROM_PAGE);
        return new CreateOrderViewModel(getBinding(), getArguments().getInt(Constants.Goods.SHOPPING_GUIDE_ID),
                goodsModelList, fromPage);
    }

    @Override
    protected BaseViewModel getViewModel() {
        return createViewModel();
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        super.onDismiss(dialog);
        // The trace with code "1" is reported only when the view model holds no order number at
        // dismissal.
        if (EmptyUtil.isEmpty(getBinding().getViewModel().getOrderNo())) {
            getBinding().getViewModel().reportTraceData("1");
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(Event event) {
        // Any event code other than these two is ignored. This branch reports success "0", then
        // passes the same code, the salesman from the arguments and the order number to
        // PaySuccessDialog.
        if (event.getEventCode() == 65570) {
            Map<String, Object> map = new HashMap<>();
            map.put("success", "0");
            map.put("paytype", getBinding().getViewModel().getPayType());
            map.put("userid", UserInfoCache.getInstance().getUserId());
            map.put("pay_time", TimeUtils.date2String(new Date()));
            DataBuryingPointUtils.reportTraceInfo("cashier", "payment", "view", map);
            SalesmanInfoModel salesmanInfoModel = (SalesmanInfoModel) getArguments().getSerializable(Constants.Goods.SHOPPING_GUIDE_MODEL);
            PaySuccessDialog.newInstance(event.getEventCode(), salesmanInfoModel,
                    getBinding().getViewModel().getOrderNo()).show(getFragmentManager());
            dismiss();
        } else if (event.getEventCode() == 65540) {
            Map<String, Object> map = new HashMap<>();
            map.put("success", "1");
            map.put("pay_type", getBinding().getViewModel().getPayType());
            map.put("use_rid", UserInfoCache.getInstance().getUserId());
            map.put("pay_time", TimeUtils.date2String(new Date()));
            DataBuryingPointUtils.reportTraceInfo("cashier", "payment", "view", map);
            PayErrorDialog.newInstance(getBinding().getViewModel().getPayType(),
                    getBinding().getViewModel().getOrderNo()).show(getFragmentManager());
            dismiss();
        }
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A result with no data, for example from backing out of the address list, leaves the
        // current address unchanged.
        if (data == null) {
            return;
        }
        // The same constant is used as the request code in onClick, which ties this result to that
        // address list launch.
        if (requestCode == Constants.Address.ADDRESS_LIST_RESULT_CODE) {
            Serializable serializableExtra = data.getSerializableExtra(Constants.Address.ADDRESS_MODEL);
            if (serializableExtra != null) {
                Address address = (Address) serializableExtra;
                // A chosen address replaces the add-address prompt with the filled address layout.
                getBinding().addressLayout.setVisibility(View.VISIBLE);
                getBinding().setAddressModel(address);
                getBinding().addAddressTv.setVisibility(View.GONE);
            }
        }
    }

    @Override
    public void onDestroy() {
        EventBusUtils.unregister(this);
        super.onDestroy();
    }


    @Override
    public void onClick(View v) {
        super.onClick(v);
        if (v.getId() == R.id.add_address_tv || v.getId() == R.id.address_layout) {
            Intent intent;
            // The address list activity is resolved by its route path and opened in select mode,
            // with the current address passed along.
            intent = new Intent(getContext(), IntentUtils.getTargetClassByPath("/user/addressList"));
            intent.putExtra(com.jalleto.dianbo.module.common.utils.Constants.Address.ADDRESS_LIST_TYPE, com.jalleto.dianbo.module.common.utils.Constants.Address.ADDRESS_SELECT_TYPE);
            intent.putExtra(com.jalleto.dianbo.module.common.utils.Constants.Address.ADDRESS_MODEL, getBinding().getAddressModel());
            startActivityForResult(intent, Constants.Address.ADDRESS_LIST_RESULT_CODE);
        } else if (v.getId() == R.id.imme_pay_tv) {
            // Order creation runs only after checkAddress(true) passes; otherwise the tap does
            // nothing here.
            if (getBinding().getViewModel().checkAddress(true)) {
                getBinding().getViewModel().createOrder(getActivity());
            }

        } else if (v.getId() == R.id.back_iv) {
            dismiss();
        }

    }
}
