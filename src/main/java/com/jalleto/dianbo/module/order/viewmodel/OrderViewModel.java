/*
 * Drives one pull-to-refresh, auto-load-more order list. For the return-goods status its rows come
 * from the return list API, converted into OrderModel rows; for every other status they come from
 * the order list API. initData stores the status, builds the adapter and view, then asks for page
 * 1. onRefresh and onLoadMore go through requestData, which picks the API by status. nexPage is
 * shared state: each answer writes the server's next page into it, and a next page of 0 tells the
 * view that no more pages follow. Row buttons remove rows, open a phone picker, or navigate with
 * ARouter to detail, chat and logistics screens.
 */
package com.jalleto.dianbo.module.order.viewmodel;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.android.arouter.launcher.ARouter;
import com.allen.library.RxHttpUtils;
import com.allen.library.utils.ToastUtils;
import com.jalleto.dianbo.module.common.adapter.multiadapter.BaseQuickAdapter;
import com.jalleto.dianbo.module.common.enums.LoadState;
import com.jalleto.dianbo.module.common.http.AbstractCommonObserver;
import com.jalleto.dianbo.module.common.http.CommonTransformer;
import com.jalleto.dianbo.module.common.models.BaseModel;
import com.jalleto.dianbo.module.common.models.ItemTextModel;
import com.jalleto.dianbo.module.common.models.PageModel;
import com.jalleto.dianbo.module.common.utils.CommonUtil;
import com.jalleto.dianbo.module.common.utils.Constants;
import com.jalleto.dianbo.module.common.utils.IntentUtils;
import com.jalleto.dianbo.module.common.utils.PopUtils;
import com.jalleto.dianbo.module.common.utils.StringUtils;
import com.jalleto.dianbo.module.common.viewmodel.BaseViewModel;
import com.jalleto.dianbo.module.common.views.BaseRefreshAutoLoadMoreRecyclerView;
import com.jalleto.dianbo.module.common.views.EmptyView;
import com.jalleto.dianbo.module.common.views.dialog.TipDialog;
import com.jalleto.dianbo.module.order.R;
import com.jalleto.dianbo.module.order.adapter.OrderAdapter;
import com.jalleto.dianbo.module.order.databinding.OrderFragmentBinding;
import com.jalleto.dianbo.module.order.http.OrderApiService;
import com.jalleto.dianbo.module.order.model.OrderGoodModel;
import com.jalleto.dianbo.module.order.model.OrderModel;
import com.jalleto.dianbo.module.order.model.ReturnGoodsModel;
import com.jalleto.dianbo.module.order.view.dialog.SelectListDialog;
import com.tencent.qcloud.tim.uikit.modules.chat.base.ChatInfo;

import java.util.ArrayList;
import java.util.List;

/**
 * 订单的ViewModel
 */

public class OrderViewModel extends BaseViewModel<OrderFragmentBinding> implements OrderAdapter.OnOperationClickListener, BaseRefreshAutoLoadMoreRecyclerView.CallBack, BaseQuickAdapter.OnItemClickListener {
    /**
     * The page number sent with the next request. It starts at 1 and is overwritten by each
     * successful answer's nextPage.
     */
    private int nexPage = 1;
    /**
     * The list filter passed in as data. A value of -1 sends no status to the order API.
     */
    private Integer status;
    /**
     * The last order page received. onLoadMore reads its nextPage, and it stays null until the
     * first order page arrives. Return lists never set it.
     */
    private PageModel<List<OrderModel>> pageModel;
    private OrderAdapter orderAdapter;
    private BaseRefreshAutoLoadMoreRecyclerView mRefreshView;

    public OrderViewModel(OrderFragmentBinding binding, Integer o) {
        super(binding, o);
    }

    @Override
    protected <T> void initData(LoadState loadState, T data) {
        super.initData(loadState, data);
        // The constructor passes an Integer as data, which is why this cast holds.
        status = (Integer) data;
        // The adapter and mRefreshView must exist before requestData, because the observers report
        // results to mRefreshView.
        initOrderData();
        // Starting at 1 makes the first answer go through refreshComplete, which replaces the
        // list.
        nexPage =1;
        getBinding().refreshRv.getLoading().beginLoading();
        requestData();
    }

    public void requestData() {
        // Only the return-goods status uses the return list API. Every other status, including -1,
        // loads orders.
        if (status == Constants.Order.STATUS_RETRUEN_GOODS ){
            getRetruenGoods();
        }else {
            getOrderList();
        }
    }

    /**
     * Sets the page and empties the shown rows, so the next answer starts from a blank list. It
     * sends no request itself.
     */
    public void setNexPage(int nexPage) {
        this.nexPage = nexPage;
        if (orderAdapter.getData() != null) {
            orderAdapter.getData().clear();
            orderAdapter.notifyDataSetChanged();
        }
    }

    private void getRetruenGoods() {
        // The page asked for: a reload may be answered after a newer answer has moved nexPage on.
        final int page = nexPage;
        RxHttpUtils
                .createApi(OrderApiService.class)
                .getReturnGoodsList(nexPage)
                .compose(CommonTransformer.switchSchedulers())
                .subscribe(new AbstractCommonObserver<BaseModel<PageModel<List<ReturnGoodsModel>>>>(getContext(), mRefreshView.getLoading(), null) {
                    @Override
                    protected void onSuccess(BaseModel<PageModel<List<ReturnGoodsModel>>> model) {
                        if (model.isSuccess()) {
                            // A successful answer without data counts as an empty last page. The
                            // list is cleared and load more is turned off.
                            if (model.getData() == null) {
                                mRefreshView.refreshComplete(new ArrayList<>(), true);
                                return;
                            }
                            PageModel<List<ReturnGoodsModel>> pageData = model.getData();
                            List<ReturnGoodsModel> list = pageData.getData();

                            List<OrderModel> data = new ArrayList<>();
                            // Each return record becomes an OrderModel with a single item, so
                            // OrderAdapter can draw returns with the same rows as orders.
                            for (ReturnGoodsModel returnGoodsModel : list) {
                                OrderModel orderModel = new OrderModel();
                                List<OrderGoodModel> orderDetail = new ArrayList<>();
                                OrderGoodModel orderGoodModel = new OrderGoodModel();
                                orderGoodModel.setPayPrice(returnGoodsModel.getPayPrice());
                                orderGoodModel.setPrice(returnGoodsModel.getPrice());
                                orderGoodModel.setNum(returnGoodsModel.getNum());
                                orderGoodModel.setGoodsImg(returnGoodsModel.getGoodsImg());
                                orderGoodModel.setGoodsName(returnGoodsModel.getGoodsName());
                                orderGoodModel.setSpecAttr(returnGoodsModel.getSpecArr());

                                // Both the order id and the item's refundId hold the return id.
                                // deleteOrderReturnId and onItemClick later read it back from the
                                // first item.
                                orderModel.setId(returnGoodsModel.getReturnId());
                                orderGoodModel.setRefundId(returnGoodsModel.getReturnId());
                                orderDetail.add(orderGoodModel);

                                // The row total is the paid unit price times the quantity. For
                                // example, payPrice 20 and num 3 give amount 60, which is copied
                                // to goodsAmount.
                                orderModel.setAmount(returnGoodsModel.getPayPrice() * orderGoodModel.getNum());
                                orderGoodModel.setGoodsAmount(orderModel.getAmount());
                                orderModel.setOrderDetail(orderDetail);
                                orderModel.setGuideId(returnGoodsModel.getGuideId());
                                orderModel.setType(1);
                                orderModel.setDetailNum(returnGoodsModel.getNum());
                                orderModel.setGuideName(returnGoodsModel.getGuideName());
                                // The row carries the list's own status and the return's status
                                // text instead of an order status from the server.
                                orderModel.setOrderStatus(status);
                                orderModel.setStatusStr(returnGoodsModel.getStatusText());
                                data.add(orderModel);
                            }
                            // Page 1 means replace and anything else means append. A nextPage
                            // of 0 ends loading more.
                            if (page == 1) {
                                mRefreshView.refreshComplete(data, pageData.getNextPage() == 0);
                            } else {
                                mRefreshView.loadMoreComplete(data, pageData.getNextPage() == 0);
                            }
                            // Saved so the next load more asks for this page. onLoadMore only
                            // sends it when it is above 1.
                            nexPage = pageData.getNextPage();
                        } else {
                            // On failure, nexPage and the shown rows stay as they were and only
                            // the server message is shown.
                            showToast(model.getMessage());
                        }
                    }
                });
    }

    private void initOrderData() {
        // The adapter starts with no rows. Rows arrive only through refreshComplete and
        // loadMoreComplete.
        orderAdapter = new OrderAdapter(null);
        mRefreshView = getBinding().refreshRv;
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext());
        mRefreshView.getRecyclerView().setLayoutManager(linearLayoutManager);
        // Refresh and load-more gestures come back to onRefresh and onLoadMore on this object.
        mRefreshView.setCallBack(this);
        mRefreshView.setAdapter(orderAdapter);
        mRefreshView.setEmptyView(new EmptyView(getBinding().getRoot().getContext())
                .updateEmptyType(EmptyView.GONE_BUTTON_EMPTY_VIEW).setGoneButtonTextContent(R.string.order_no_data).setGoneButtonImageRes(R.drawable.order_no_data));
        orderAdapter.setOnItemClickListener(this);
        orderAdapter.setOnOperationClickListener(this);
    }

    private void getOrderList() {
        final int page = nexPage;
        RxHttpUtils
                .createApi(OrderApiService.class)
                .getOrderList(status == -1 ? null : status + "", nexPage, "0")
                .compose(CommonTransformer.switchSchedulers())
                .subscribe(new AbstractCommonObserver<BaseModel<PageModel<List<OrderModel>>>>(getContext(), mRefreshView.getLoading(), null) {
                    @Override
                    protected void onSuccess(BaseModel<PageModel<List<OrderModel>>> model) {
                        if (model.isSuccess()) {
                            // Kept in the field so onLoadMore can read the next page from the
                            // latest order answer.
                            pageModel = model.getData();
                            if (pageModel == null) {
                                mRefreshView.refreshComplete(new ArrayList<>(), true);
                                return;
                            }
                            if (page == 1) {
                                mRefreshView.refreshComplete(pageModel.getData(), pageModel.getNextPage() == 0);
                            } else {
                                mRefreshView.loadMoreComplete(pageModel.getData(), pageModel.getNextPage() == 0);
                            }
                            nexPage = pageModel.getNextPage();
                        } else {
                            showToast(model.getMessage());
                        }
                    }
                });
    }

    /**
     * Pay taps have no effect here.
     */
    @Override
    public void pay(int position) {

    }

    @Override
    public void delete(int position) {
        // The row is dropped from the shown list only; no request is sent to the server.
        OrderModel orderModel = orderAdapter.getData().get(position);
        orderAdapter.getData().remove(position);
        orderAdapter.notifyDataSetChanged();
        orderModel.getType();
    }

    @Override
    public void cancel(int position) {
        // Cancelling likewise only removes the row locally.
        orderAdapter.getData().remove(position);
        orderAdapter.notifyDataSetChanged();
    }

    @Override
    public void contactCustomerService(int position) {
        // The phone field may hold several numbers separated by commas; the dialog lets the user
        // pick one.
        showSelectCallPhoneDialog(orderAdapter.getData().get(position).getPhone());
    }

    private void showSelectCallPhoneDialog(String phone) {
        // A null or empty phone shows no dialog.
        if (StringUtils.isEmpty(phone)) {
            return;
        }
        // For example, "111,222" gives two entries with positions 0 and 1; tapping position 1
        // dials "222".
        String[] split = phone.split(",");
        List<ItemTextModel> textModels = new ArrayList<>();
        for (int i = 0; i < split.length; i++) {
            textModels.add(new ItemTextModel(split[i], i));
        }
        SelectListDialog selectListDialog = new SelectListDialog(textModels);
        selectListDialog.setOnItemClickListener(new SelectListDialog.OnItemClickListener() {
            @Override
            public void onListItemclick(int position) {
                IntentUtils.callPhone(mContext, textModels.get(position).getText());
            }
        });
        selectListDialog.show(getFragmentManager());
    }

    @Override
    public void receiveOrder(int position) {
        // Confirming receipt removes the row locally, with no server call made here.
        orderAdapter.getData().remove(position);
        orderAdapter.notifyDataSetChanged();
    }

    @Override
    public void toGuideChat(int position) {
        OrderModel orderModel = orderAdapter.getData().get(position);
        ChatInfo chatInfo = new ChatInfo();
        chatInfo.setChatName(orderModel.getGuideName());
        chatInfo.setType(1);
        // The chat id is derived from the guide id through CommonUtil.getLiveId, and the chat is
        // opened with type 1.
        chatInfo.setId(CommonUtil.getLiveId(orderModel.getGuideId()));
        ARouter.getInstance().build("/user/chat").withSerializable(Constants.User.CHAT_INFO, chatInfo).navigation();
    }

    @Override
    public void toViewLogistics(int position) {
        ARouter.getInstance().build("/order/orderDesc")
                .withInt(Constants.Order.STATUS, status)
                .withString(Constants.Order.ORDER_ID, orderAdapter.getData().get(position).getId() + "").navigation();
    }

    @Override
    public void deleteOrderReturnId(int position) {
        OrderModel orderModel = orderAdapter.getData().get(position);
        if (orderModel.getOrderDetail() != null) {
            // This uses the first item's refundId, which getRetruenGoods set to the return id.
            // Rows without a detail list do nothing.
            deleteOrderReturnId(orderModel.getOrderDetail().get(0).getRefundId(),position);
        }
    }

    public void deleteOrderReturnId(int id,int position) {
        // The tip dialog is handed to both the transformer and the observer, so it covers the
        // whole request.
        TipDialog tipDialog = PopUtils.getTipDialog(mContext);
        RxHttpUtils
                .createApi(OrderApiService.class)
                .returnGoodsDel(id + "")
                .compose(CommonTransformer.switchSchedulers(tipDialog))
                .subscribe(new AbstractCommonObserver<BaseModel>(mContext, tipDialog, null) {
                    @Override
                    protected void onSuccess(BaseModel model) {
                        if (model.isSuccess()){
                            // The row is removed only after the server confirms. On failure it
                            // stays and the server message is shown.
                            orderAdapter.getData().remove(position);
                            orderAdapter.notifyDataSetChanged();
                        }else {
                            ToastUtils.showToast(model.getMessage());
                        }
                    }
                });
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // Return rows open the return detail with the refund id and first item. Other rows open
        // the order detail with the status and the order id as a string.
        if (status == Constants.Order.STATUS_RETRUEN_GOODS) {
            List<OrderGoodModel> orderDetail = orderAdapter.getData().get(position).getOrderDetail();
            // Rows with a null or empty item list give nothing to show, so the tap is ignored.
            if (orderDetail == null){
                return;
            }
            if (orderDetail.size() == 0){
                return;
            }
            ARouter.getInstance().build("/order/returnDesc")
                    .withInt(Constants.Order.ORDER_ID,orderAdapter.getData().get(position).getOrderDetail().get(0).getRefundId())
                    .withSerializable(Constants.Order.ORDER_GOOD_MODEL,orderDetail.get(0))
                    .navigation();
        } else {
            ARouter.getInstance().build("/order/orderDesc")
                    .withInt(Constants.Order.STATUS, status)
                    .withString(Constants.Order.ORDER_ID, orderAdapter.getData().get(position).getId() + "").navigation();
        }
    }

    @Override
    public void onLoadMore() {
        // Load more waits until a page has been received and continues from its nextPage. Return
        // pages keep that number in nexPage, order pages in pageModel.
        if (status == Constants.Order.STATUS_RETRUEN_GOODS) {
            // For example, page 1 answered with nextPage 2 leaves nexPage at 2, so this asks for
            // page 2. A nextPage of 0 stops further requests.
            if (nexPage > 1) {
                requestData();
            }
        } else if (pageModel != null) {
            nexPage = pageModel.getNextPage();
            requestData();

        }
    }

    @Override
    public void onRefresh() {
        // Resetting to 1 makes the answer go through refreshComplete and replace the list, for
        // either API.
        nexPage = 1;
        requestData();
    }

}
