/*
 * Renders each order row in a list. On each bind, convert sets up the row's action buttons, the
 * guide name and image taps, the status text, a nested list of the order's goods and the total
 * amount. The buttons are handed to an OrderButton built from the order's status and ids. Its
 * callbacks and the guide taps are passed to the single OnOperationClickListener along with the
 * row's adapter position at tap time. Taps on a nested goods row are forwarded as a click on the
 * whole order row through this adapter's own item click listener. The operation listener is
 * dereferenced on every tap, so it has to be set before rows can be tapped.
 */
package com.jalleto.dianbo.module.order.adapter;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.jalleto.dianbo.module.common.adapter.multiadapter.BaseQuickAdapter;
import com.jalleto.dianbo.module.common.adapter.multiadapter.BaseViewHolder;
import com.jalleto.dianbo.module.common.bindingconfig.BindingConfig;
import com.jalleto.dianbo.module.common.utils.StringUtils;
import com.jalleto.dianbo.module.order.R;
import com.jalleto.dianbo.module.order.model.OrderGoodModel;
import com.jalleto.dianbo.module.order.model.OrderModel;
import com.jalleto.dianbo.module.order.view.dialog.OrderButton;

import java.util.List;

/**
 * des：订单列表 adapter
 */
public class OrderAdapter extends BaseQuickAdapter<OrderModel, BaseViewHolder> {
    /**
     * Read when a tap happens, not when a row is bound, so replacing it also affects rows that are
     * already on screen.
     */
    public OnOperationClickListener onOperationClickListener;

    /**
     * Each row inflates order_item_list, and the list is passed straight to the base adapter.
     */
    public OrderAdapter(@Nullable List<OrderModel> data) {
        super(R.layout.order_item_list, data);
    }

    /**
     * Builds a fresh OrderButton on every bind from getOrderStatus, getOrderId, getId and a
     * trailing 1, gives it the row's button views and the callbacks, and then lets it show the
     * buttons and wire their clicks. Because rows are recycled, redoing this on each bind makes
     * the buttons follow the order now shown rather than the one the row held before.
     */
    private void bindButton(BaseViewHolder helper, OrderModel item) {
        OrderButton orderButton = new OrderButton(
                helper.itemView.getContext(),
                item.getOrderStatus(),
                item.getOrderId(),
                item.getId(),
                1);
        /*取消按钮*/
        orderButton.setBtnCancel((Button) helper.getView(R.id.item_btn_cancel));
        /*联系客服按钮*/
        orderButton.setBtnContactCustomerService((Button) helper.getView(R.id.item_btn_contact_customer_service));
        /*付款按钮*/
        orderButton.setBtnPay((Button) helper.getView(R.id.item_btn_pay));
        /*收货按钮*/
        orderButton.setBtnReceive((Button) helper.getView(R.id.item_btn_receive));
        /*物流按钮*/
        orderButton.setBtnLogistics((Button) helper.getView(R.id.item_btn_logistics));
        /*删除按钮*/
        if (item.getType() == 1) {
            // Type 1 rows hand over the delete-apply button instead of the plain delete button.
            // Only one of the two is ever passed to OrderButton; the other is hidden, as a reused
            // row may have shown it.
            orderButton.setBtnDeleteApply((Button) helper.getView(R.id.item_btn_delete_apply));
            helper.setGone(R.id.item_btn_delete, false);
        } else {
            orderButton.setBtnDelete((Button) helper.getView(R.id.item_btn_delete));
            helper.setGone(R.id.item_btn_delete_apply, false);
        }

        // Each callback passes helper.getAdapterPosition(), read at tap time, so the position
        // still matches the data after items above are inserted or removed. finishService has no
        // matching method on OnOperationClickListener and does nothing here.
        orderButton.setOnOperationClickListener(new OrderButton.OnOperationClickListener() {
            @Override
            public void delete() {
                onOperationClickListener.delete(helper.getAdapterPosition());
            }

            @Override
            public void pay() {
                onOperationClickListener.pay(helper.getAdapterPosition());
            }

            @Override
            public void cancel() {
                onOperationClickListener.cancel(helper.getAdapterPosition());
            }

            @Override
            public void contactCustomerService() {
                onOperationClickListener.contactCustomerService(helper.getAdapterPosition());
            }

            @Override
            public void receiveOrder() {
                onOperationClickListener.receiveOrder(helper.getAdapterPosition());
            }

            @Override
            public void toViewLogistics() {
                onOperationClickListener.toViewLogistics(helper.getAdapterPosition());
            }

            @Override
            public void deleteOrderReturnId() {
                onOperationClickListener.deleteOrderReturnId(helper.getAdapterPosition());
            }

            @Override
            public void finishService() {

            }
        });
        // Kept last so every button view and the callback are in place before OrderButton uses
        // them.
        orderButton.showButtonBindClickListener();
    }

    @Override
    protected void convert(BaseViewHolder helper, OrderModel item) {
        bindButton(helper, item);
        // The guide name and the guide image both lead to toGuideChat. Their listeners are set
        // again on every bind and replace those left from the recycled row.
        helper.getView(R.id.item_tv_guide_name).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onOperationClickListener.toGuideChat(helper.getAdapterPosition());
            }
        });
        helper.getView(R.id.item_guide_iv).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onOperationClickListener.toGuideChat(helper.getAdapterPosition());
            }
        });
        helper.setText(R.id.item_tv_guide_name, item.getGuideName());
        helper.setText(R.id.item_tv_order_status, item.getStatusStr());
        // A new goods adapter is built for every bind; see bindGoodListData.
        bindGoodListData(helper, item);
        // The total text is formatted only when there is a detail list. Otherwise the view is
        // cleared.
        if (item.getOrderDetail() != null) {
            // The count comes from getDetailNum on the model, not from the size of the detail
            // list.
            helper.setText(R.id.item_tv_total_desc,
                           String.format(StringUtils.getString(R.string.order_total_desc), item.getDetailNum()));
        } else {
            helper.setText(R.id.item_tv_total_desc, "");
        }
        // The same amount feeds two views: getDecimalPrice fills the start text and
        // getDecimalPoint fills the end text. Goods prices below are split the same way.
        helper.setText(R.id.item_tv_total_start, StringUtils.getDecimalPrice(item.getAmount()));
        helper.setText(R.id.item_tv_total_end, StringUtils.getDecimalPoint(item.getAmount()));
    }


    /**
     * On every bind, the nested RecyclerView gets a new vertical LinearLayoutManager and a new
     * adapter over item.getOrderDetail(), replacing whatever the recycled row held. Each goods row
     * shows the name, the spec attributes, "x" followed by the quantity, the pay price split into
     * two views, and the image loaded through BindingConfig.loadImage.
     */
    private void bindGoodListData(BaseViewHolder helper, OrderModel item) {
        RecyclerView recyclerView = ((RecyclerView) helper.getView(R.id.item_goods_recyclerview));
        recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        BaseQuickAdapter<OrderGoodModel, BaseViewHolder> orderGoodsNoAdapter =
                new BaseQuickAdapter<OrderGoodModel, BaseViewHolder>(R.layout.order_item_order_goods,
                                                                     item.getOrderDetail()) {
                    @Override
                    protected void convert(BaseViewHolder helper, OrderGoodModel item) {
                        helper.setText(R.id.item_tv_goods_name, item.getGoodsName());
                        helper.setText(R.id.item_tv_goods_atts, item.getSpecAttr());
                        helper.setText(R.id.item_tv_goods_number, "x" + item.getNum());
                        helper.setText(R.id.item_tv_price_start, StringUtils.getDecimalPrice(item.getPayPrice()));
                        helper.setText(R.id.item_tv_price_end, StringUtils.getDecimalPoint(item.getPayPrice()));
                        BindingConfig.loadImage((ImageView) helper.getView(R.id.rb_image), item.getGoodsImg());
                    }
                };
        recyclerView.setAdapter(orderGoodsNoAdapter);
        // The goods position and goods view are dropped. The host receives this adapter, the order
        // row's itemView and the order row's current position, exactly as if the order row itself
        // had been tapped.
        orderGoodsNoAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                /* 商品点击转发为整条订单的点击 */
                getOnItemClickListener().onItemClick(OrderAdapter.this, helper.itemView,
                                                     helper.getAdapterPosition());

            }
        });
    }

    public void setOnOperationClickListener(OnOperationClickListener listener) {
        this.onOperationClickListener = listener;
    }

    public OnOperationClickListener getOnOperationClickListener() {
        return onOperationClickListener;
    }

    /**
     * One method per row action. Each receives the adapter position that the tapped order row had
     * at the moment of the tap.
     */
    public interface OnOperationClickListener {
        void contactCustomerService(int position);

        void pay(int position);

        void delete(int position);

        void cancel(int position);

        void receiveOrder(int position);

        void toViewLogistics(int position);

        void deleteOrderReturnId(int position);

        void toGuideChat(int position);
    }
}
