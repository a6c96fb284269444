/*
 * Drives the order confirmation dialog. It loads the user's addresses, takes the default one, then
 * asks the server to price the chosen goods grouped by shop and shows the result above a
 * pay-method footer. Construction starts the chain getAddressListData, then getDefaultAddress,
 * then getCartData, and the cart response fills the adapter and the observable total. OnTotalPrice
 * adjusts that total as shops switch between pickup and delivery. createOrder posts a JSON body
 * built from the adapter data, the checked address and the pay radio group, then hands the
 * returned order number to PayTools and reports a trace event.
 */
package com.jalleto.dianbo.module.goods.viewmodel;

import android.app.Activity;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ObservableInt;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.allen.library.RxHttpUtils;
import com.allen.library.utils.ToastUtils;
import com.jalleto.dianbo.module.common.base.BaseApplication;
import com.jalleto.dianbo.module.common.http.AbstractCommonObserver;
import com.jalleto.dianbo.module.common.http.CommonTransformer;
import com.jalleto.dianbo.module.common.models.Address;
import com.jalleto.dianbo.module.common.models.BaseModel;
import com.jalleto.dianbo.module.common.models.GoodsModel;
import com.jalleto.dianbo.module.common.models.PageModel;
import com.jalleto.dianbo.module.common.models.UserInfoCache;
import com.jalleto.dianbo.module.common.pay.PayTools;
import com.jalleto.dianbo.module.common.utils.DataBuryingPointUtils;
import com.jalleto.dianbo.module.common.utils.EmptyUtil;
import com.jalleto.dianbo.module.common.viewmodel.BaseViewModel;
import com.jalleto.dianbo.module.common.views.dialog.TipDialog;
import com.jalleto.dianbo.module.goods.R;
import com.jalleto.dianbo.module.goods.adapter.CreateOrderAdapter;
import com.jalleto.dianbo.module.goods.databinding.GoodsDialogCreateOrderBinding;
import com.jalleto.dianbo.module.goods.databinding.GoodsDialogItemCreatePayBinding;
import com.jalleto.dianbo.module.goods.http.GoodsApiService;
import com.jalleto.dianbo.module.goods.model.CreateOrderModel;
import com.jalleto.dianbo.module.goods.model.ShopArrModel;
import com.jalleto.dianbo.module.goods.utils.ShoppingCartHelper;
import com.google.gson.Gson;
import com.orhanobut.logger.Logger;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class CreateOrderViewModel extends BaseViewModel<GoodsDialogCreateOrderBinding> implements CreateOrderAdapter.OnTotalPriceListener {

    /**
     * 合计
     */
    private ObservableInt mTotalPrice = new ObservableInt();
    /**
     * Pay method code that is sent with the order and parsed as an int for PayTools. It stays "0"
     * until getOrderData reads the tag of the checked radio button.
     */
    private String payType = "0";
    /**
     * 卖家id
     */
    private int mShoppingGuideId;
    /**
     * 订单号
     */
    private String orderNo;
    /**
     * 订单地址
     */
    private Address mAddress = new Address();
    /**
     * 选中的收货地址
     */
    private Address address;
    /**
     * When non-empty, these goods are priced and ordered instead of the guide's local shopping
     * cart, and the cart is then not cleared after ordering.
     */
    private List<GoodsModel> mTempGoodsList;
    /**
     * Passed unchanged as from_page in the cashier trace event.
     */
    private String mFromPage;
    /**
     * Bound in getPayView. getOrderData reads the pay method from its radio group.
     */
    private GoodsDialogItemCreatePayBinding mPayBinding;
    private CreateOrderAdapter mCreateOrderAdapter;
    /**
     * Maps shop id to goods. makeCartRequestParams builds it and reportTraceData reads it again,
     * so it stays null until the cart request has been built.
     */
    private HashMap<String, ArrayList<GoodsModel>> mShopGoodsMap;

    /**
     * Starts the address request immediately, so the cart request follows without any further call
     * from the owner.
     */
    public CreateOrderViewModel(GoodsDialogCreateOrderBinding binding, int shoppingGuideId, List<GoodsModel> tempGoodsList, String fromPage) {
        super(binding);
        this.mShoppingGuideId = shoppingGuideId;
        this.mTempGoodsList = tempGoodsList;
        this.mFromPage = fromPage;
        getAddressListData();
    }

    /**
     * A blocking tip dialog covers the request. On success the default address is picked before
     * the cart request so that its lon and lat go into it. On failure the code only shows a toast
     * and leaves the cart unloaded.
     */
    public void getAddressListData() {
        TipDialog tipDialog = getTipDialog();
        RxHttpUtils.createApi(GoodsApiService.class)
                .getAddressData()
                .compose(CommonTransformer.<BaseModel<List<Address>>>switchSchedulers(tipDialog))
                .subscribe(new AbstractCommonObserver<BaseModel<List<Address>>>(getContext(), tipDialog, null) {
                    @Override
                    protected void handleData(BaseModel<List<Address>> baseModel) {
                        if (baseModel.isSuccess()) {
                            getDefaultAddress(baseModel.getData());
                            getCartData();
                        } else {
                            showToast(baseModel.getMessage());
                        }
                    }
                });
    }

    /**
     * 获取地址
     */
    private void getDefaultAddress(List<Address> addressList) {
        // Only the first address with set_default 1 is used. With none, mAddress stays a blank
        // Address, the add-address prompt stays visible and the binding's address model is left
        // unset.
        for (Address address : addressList) {
            if (address.getSet_default() == 1) {
                getBinding().addressLayout.setVisibility(View.VISIBLE);
                mAddress = address;
                getBinding().setAddressModel(address);
                getBinding().addAddressTv.setVisibility(View.GONE);
                break;
            }
        }

    }

    /**
     * 初始化视图
     */
    @Override
    protected void initView() {
        super.initView();
        getBinding().cartGoodsListRv.setLayoutManager(new LinearLayoutManager(getContext()));
        // The adapter starts with no data and getCartData fills it later, so initView must have
        // run before the cart response arrives.
        mCreateOrderAdapter = new CreateOrderAdapter(null, this);
        // The pay-method view is added as a footer, so it sits below the last shop in the list.
        mCreateOrderAdapter.addFooterView(getPayView());
        getBinding().cartGoodsListRv.setAdapter(mCreateOrderAdapter);
    }

    /**
     * 获取购物车数据
     */
    private void getCartData() {
        // Sends the guide id, the shop JSON from makeCartRequestParams and the default address
        // position. The server's shop list and price total then replace the adapter data and the
        // total, discarding any freight changes made earlier by OnTotalPrice.
        RxHttpUtils.createApi(GoodsApiService.class)
                .getCartData(UserInfoCache.getInstance().getUserId(), mShoppingGuideId, makeCartRequestParams(), mAddress.getLon(),
                        mAddress.getLat())
                .compose(CommonTransformer.<BaseModel<PageModel<CreateOrderModel>>>switchSchedulers())
                .subscribe(new AbstractCommonObserver<BaseModel<PageModel<CreateOrderModel>>>(getContext()) {
                    @Override
                    protected void handleData(BaseModel<PageModel<CreateOrderModel>> model) {
                        if (model.isSuccess()) {
                            mCreateOrderAdapter.setNewData(model.getData().getData().getShopArr());
                            mTotalPrice.set(model.getData().getData().getPriceTotal());
                        } else {
                            ToastUtils.showToast(model.getMessage());
                        }
                    }
                });
    }

    /**
     * 下单
     *
     * @param activity
     */
    public void createOrder(Activity activity) {
        // getOrderData runs here, before the request, so payType already holds the checked method
        // when the response handler parses it.
        RequestBody body = RequestBody.create(MediaType.parse("application/json;charset=UTF-8"),
                new Gson().toJson(getOrderData()));
        TipDialog tipDialog = getTipDialog();
        RxHttpUtils.createApi(GoodsApiService.class)
                .orderCreate(body)
                .compose(CommonTransformer.<BaseModel<String>>switchSchedulers(tipDialog))
                .subscribe(new AbstractCommonObserver<BaseModel<String>>(getContext(), tipDialog, null) {
                    @Override
                    protected void handleData(BaseModel<String> model) {
                        if (model.isSuccess()) {
                            orderNo = model.getData();
                            // Only an order placed from the cart clears the guide's cart. A temp
                            // goods list leaves the cart alone.
                            if (EmptyUtil.isEmpty(mTempGoodsList)) {
                                ShoppingCartHelper.getInstance().cleanShoppingCartByGuide(mShoppingGuideId);
                            }
                            // The total is stored on the application for the payment step, which
                            // receives the order number returned as data.
                            BaseApplication.getAppInstance().setPayAmount(mTotalPrice.get());
                            PayTools.clientPay(activity, model.getData(), Integer.parseInt(payType), null, 0);
                            reportTraceData("0");
                        } else {
                            showToast(model.getMessage());
                        }
                    }
                });
    }

    public String getPayType() {
        return payType;
    }

    public String getOrderNo() {
        return orderNo;
    }

    /**
     * 拼接获取购物车参数
     */
    private String makeCartRequestParams() {
        try {
            //获取店铺对应商品
            if (EmptyUtil.isEmpty(mTempGoodsList)) {
                mShopGoodsMap = ShoppingCartHelper.getInstance().getShoppingCartGoodsForShop(ShoppingCartHelper.getInstance().getShoppingCartGoods(mShoppingGuideId));
            } else {
                mShopGoodsMap = ShoppingCartHelper.getInstance().getShoppingCartGoodsForShop(mTempGoodsList);
            }
            Logger.e(new Gson().toJson(mShopGoodsMap));
            JSONArray jsonArray = new JSONArray();
            // Each shop becomes an object with shop_id, spec_arr and is_mention "0". Each of its
            // goods becomes an object with spec_id, goods_id and num. num is sent as a string, so
            // a count of 2 becomes "2".
            for (String shopId : mShopGoodsMap.keySet()) {
                JSONObject jsonObject = new JSONObject();
                jsonObject.put("shop_id", shopId);
                JSONArray jsonArray1 = new JSONArray();
                ArrayList<GoodsModel> mCartSpecList = mShopGoodsMap.get(shopId);
                for (GoodsModel model : mCartSpecList) {
                    JSONObject jsonObject1 = new JSONObject();
                    jsonObject1.put("spec_id", model.getSpecId());
                    jsonObject1.put("goods_id", model.getGoodsId());
                    jsonObject1.put("num", model.getCount() + "");
                    jsonArray1.put(jsonObject1);
                }
                jsonObject.put("spec_arr", jsonArray1);
                jsonObject.put("is_mention", "0");
                jsonArray.put(jsonObject);
            }
            Logger.e(jsonArray.toString() + "===========================");
            return jsonArray.toString();
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // Reached only after a JSONException, in which case the cart request carries an empty
        // string.
        return "";
    }

    private View getPayView() {
        mPayBinding = DataBindingUtil.bind(View.inflate(getContext(), R.layout.goods_dialog_item_create_pay, null));
        // The pay type list is fetched first, and the radio group is set up only inside its
        // callback.
        PayTools.getPayTypeList(context, list -> PayTools.initView(context, mPayBinding.payWayRg));
        return mPayBinding.getRoot();
    }

    public ObservableInt getTotalPrice() {
        return mTotalPrice;
    }

    public Map<String, Object> getSpecArr(GoodsModel model) {
        Map<String, Object> map = new HashMap<>();
        // spec_id is parsed to an int, so a non-numeric spec id throws NumberFormatException. num
        // is taken from getNumber.
        map.put("spec_id", Integer.parseInt(model.getSpecId()));
        map.put("num", model.getNumber());
        return map;
    }

    /**
     * 检验收货地址
     *
     * @param isShowMsg 未选择地址时是否提示
     */
    public boolean checkAddress(boolean isShowMsg) {
        // The address comes from the binding's address model, not from mAddress. This is the only
        // place that assigns the address field getOrderData uses, so createOrder relies on an
        // earlier call here.
        address = getBinding().getAddressModel();
        if (address == null) {
            if (isShowMsg) {
                showToast("请选择收货地址");
            }
            return false;
        }
        return true;

    }

    /**
     * 获取下单信息
     */
    private Map<String, Object> getOrderData() {
        if (mPayBinding != null) {
            // The pay type is the tag of the checked radio button in the footer.
            payType = mPayBinding.payWayRg.findViewById(mPayBinding.payWayRg.getCheckedRadioButtonId()).getTag().toString();
        }
        Map<String, Object> map = new HashMap<>();
        map.put("user_id", UserInfoCache.getInstance().getUserId());
        map.put("guide_id", mShoppingGuideId);
        map.put("pay_type", payType);
        map.put("amount", mTotalPrice.get());
        // address is set only by checkAddress, so it must have returned true before createOrder is
        // called.
        map.put("address_id", address.getId());
        map.put("shop_arr", getGoodsListData());
        // sale_type is 1 when BaseApplication's isIsLiveIng is true, and 2 otherwise.
        map.put("sale_type", BaseApplication.getAppInstance().isIsLiveIng() ? 1 : 2);
        return map;
    }

    /**
     * 获取要购买的商品
     */
    private List<Map<String, Object>> getGoodsListData() {
        List<Map<String, Object>> goodsList = new ArrayList<>();
        // Built from the server's shop list held in the adapter, not from mShopGoodsMap.
        // trans_type is 1 for self pickup, and the shop id and shop type are parsed to ints.
        for (ShopArrModel model : mCreateOrderAdapter.getData()) {
            Map<String, Object> map = new HashMap<>();
            List<GoodsModel> shopGoodsList = model.getGoodsList();
            map.put("shop_id", Integer.parseInt(model.getShopInfo().getShopId()));
            map.put("trans_type", model.getShopInfo().isShopTakeSelf() ? 1 : 0);
            map.put("order_type", Integer.parseInt(model.getShopInfo().getShopType()));
            List<Map<String, Object>> shopSpecArr = new ArrayList<>();
            for (GoodsModel child : shopGoodsList) {
                shopSpecArr.add(getSpecArr(child));
            }
            map.put("spec_arr", shopSpecArr);
            goodsList.add(map);
        }
        return goodsList;
    }

    public CreateOrderAdapter getCreateOrderAdapter() {
        return mCreateOrderAdapter;
    }

    public HashMap<String, ArrayList<GoodsModel>> getShopGoodsMap() {
        return mShopGoodsMap;
    }

    @Override
    public void OnTotalPrice(int position) {
        // Returns early when EmptyUtil finds no adapter. Otherwise position indexes the adapter's
        // shop list, whose freight is the amount moved.
        if (EmptyUtil.isEmpty(mCreateOrderAdapter)) {
            return;
        }
        ShopArrModel model = mCreateOrderAdapter.getData().get(position);
        // Picking the goods up drops the shop's freight from the total, delivery adds it back. For
        // example, total 5800 with freight 800 gives 5000 when set and 5800 again when cleared.
        // Calls must therefore alternate with the flag, or freight is counted twice.
        if (model.getShopInfo().isShopTakeSelf()) {
            mTotalPrice.set(mTotalPrice.get() - model.getShopInfo().getFreight());
        } else {
            mTotalPrice.set(mTotalPrice.get() + model.getShopInfo().getFreight());
        }
    }

    public void reportTraceData(String type) {
        HashMap<String, Object> map = new HashMap<>();
        JSONArray shopList = new JSONArray();
        try {
            // Relies on the mShopGoodsMap built by makeCartRequestParams. Each shop appears as a
            // bare array of goods_id and goods_type objects with no shop id, for example
            // [[{..},{..}],[{..}]] for two shops.
            for (String shopId : mShopGoodsMap.keySet()) {
                JSONArray goodsList = new JSONArray();
                ArrayList<GoodsModel> mCartSpecList = mShopGoodsMap.get(shopId);
                for (GoodsModel model : mCartSpecList) {
                    JSONObject jsonObject1 = new JSONObject();
                    jsonObject1.put("goods_id", model.getGoodsId());
                    jsonObject1.put("goods_type", model.getGoodsType());
                    goodsList.put(jsonObject1);
                }
                shopList.put(goodsList);
            }
            map.put("goodsInfo", shopList.toString());
            // createOrder passes "0" after a successful order. The value is sent as user_operate
            // together with the page the dialog came from.
            map.put("user_operate", type);
            map.put("from_page", mFromPage);
            DataBuryingPointUtils.reportTraceInfo("cashier", "pv", "view", map);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

}
