/*
 * Lists an order's items grouped by shop. Each shop row shows pickup details, a self-pickup
 * toggle, discount lines and a nested list of goods. Tapping the toggle flips that shop's flag,
 * redraws all rows and reports the shop's position to the listener. The new-user flag is shared by
 * every nested goods list and decides whether the new-customer tag shows.
 */
package com.jalleto.dianbo.module.goods.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.jalleto.dianbo.module.common.adapter.multiadapter.BaseQuickAdapter;
import com.jalleto.dianbo.module.common.adapter.multiadapter.BaseViewHolder;
import com.jalleto.dianbo.module.common.bindingconfig.BindingConfig;
import com.jalleto.dianbo.module.common.models.GoodsModel;
import com.jalleto.dianbo.module.common.utils.EmptyUtil;
import com.jalleto.dianbo.module.common.utils.StringUtils;
import com.jalleto.dianbo.module.common.utils.UIUtil;
import com.jalleto.dianbo.module.common.views.recyclerviewdivider.RecyclerViewDivider;
import com.jalleto.dianbo.module.common.views.roundimage.RadiusImageView;
import com.jalleto.dianbo.module.goods.R;
import com.jalleto.dianbo.module.goods.databinding.GoodsDialogItemCreateorderDiscountBinding;
import com.jalleto.dianbo.module.goods.model.CostArrModel;
import com.jalleto.dianbo.module.goods.model.ShopArrModel;

import java.util.List;

public class CreateOrderAdapter extends BaseQuickAdapter<ShopArrModel, BaseViewHolder>
        implements BaseQuickAdapter.OnItemChildClickListener {
    /**
     * A single divider, 20dp in size with none after the last item, shared by every nested goods
     * list.
     */
    private RecyclerViewDivider mRecyclerViewDivider = new RecyclerViewDivider.Builder(mContext).
            size(UIUtil.dip2px(20)).hideLastDivider().build();

    /**
     * Optional; when it is empty, toggles still apply but no one is notified.
     */
    private OnTotalPriceListener mOnTotalPriceListener;
    private boolean mIsNewUser;

    /**
     * Treats the user as not new.
     */
    public CreateOrderAdapter(@Nullable List data, OnTotalPriceListener onTotalPriceListener) {
        this(data, false, onTotalPriceListener);
    }

    public CreateOrderAdapter(@Nullable List data, boolean isNewUser, OnTotalPriceListener onTotalPriceListener) {
        super(R.layout.goods_dialog_item_create_order, data);
        // Sends child clicks from the rows back to onItemChildClick below.
        setOnItemChildClickListener(this);
        mOnTotalPriceListener = onTotalPriceListener;
        mIsNewUser = isNewUser;
    }

    @Override
    protected void convert(BaseViewHolder helper, ShopArrModel item) {
        RecyclerView recyclerView = helper.getView(R.id.goods_rv);
        // Makes the self-pickup icon deliver child clicks.
        helper.addOnClickListener(R.id.shop_take_self_iv);
        //添加分割线
        if (recyclerView.getItemDecorationCount() == 0) {
            recyclerView.addItemDecoration(mRecyclerViewDivider);
        }
        // Virtual goods never show the pickup layout; otherwise it follows the mention flag, and
        // store hours, address and phone are filled only when that flag is set.
        if (item.getShopInfo().isVirtualGoods()){
            helper.setVisible(R.id.shop_take_self_layout,false);
        } else {
            helper.setVisible(R.id.shop_take_self_layout, item.getShopInfo().isMention());
        }
        helper.setVisible(R.id.book_order_desc_tv,EmptyUtil.isNotEmpty(item.getOrderDesc()));
        //是否该显示自提和门店地址
        helper.setVisible(R.id.shop_take_self_group, item.getShopInfo().isShopTakeSelf());
        helper.setText(R.id.book_order_desc_tv,item.getOrderDesc());
        if (item.getShopInfo().isMention()) {
            helper.setText(R.id.business_time_tv, mContext.getResources().getString(R.string.goods_business_time) + item.getShopInfo().getMentionInfo().getBusinessHours());
            helper.setText(R.id.shop_address_tv, mContext.getResources().getString(R.string.goods_shop_address) + item.getShopInfo().getMentionInfo().getShopAddress());
            helper.setText(R.id.contact_phone_num_tv, mContext.getResources().getString(R.string.goods_contact_phone_num) + item.getShopInfo().getMentionInfo().getShopPhone());
        }
        // The pickup group and the icon state both follow shopTakeSelf, so a toggle changes both
        // on the next bind.
        helper.setImageResource(R.id.shop_take_self_iv, item.getShopInfo().isShopTakeSelf() ? R.drawable.btn_selected : R.drawable.btn_unselected);
        showDiscountData(item.getCostArr(), helper);
        // A new layout manager and adapter are set on every bind, tying the nested list to this
        // shop's goods.
        recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        BaseQuickAdapter adapter = new BaseQuickAdapter<GoodsModel, BaseViewHolder>(R.layout.goods_dialog_item_child_create_order, item.getGoodsList()) {
            @Override
            protected void convert(BaseViewHolder helper, GoodsModel item) {
                helper.setText(R.id.goods_name_tv, item.getGoodsName());
                helper.setText(R.id.goods_num_tv, item.getNum());
                helper.setText(R.id.goods_spec_tv, item.getSpecArr());
                helper.setVisible(R.id.book_order_desc_tv,EmptyUtil.isNotEmpty(item.getExplain()));
                helper.setText(R.id.book_order_desc_tv,item.getExplain());
                // The new-customer tag needs both the goods' own flag and the adapter-wide
                // new-user flag.
                helper.setVisible(R.id.new_user_tag_tv,item.isNewCustomerSpec() && mIsNewUser);
                BindingConfig.loadImage((ImageView) helper.getView(R.id.goods_image_iv), item.getCoverUrl());
                float alpha = 1.0f;
                TextView goods_desc_tv = helper.getView(R.id.book_order_desc_tv);
                TextView goods_num_tv = helper.getView(R.id.goods_num_tv);
                // Sold-out goods show the overlay, replace the price with the literal sold-out
                // text and drop image and texts to half opacity. Other goods get the formatted
                // price and full opacity, which also resets views reused from a sold-out row.
                if (item.isSellOut()) {
                    helper.setVisible(R.id.rl_sell_out, true);
                    ((TextView) helper.getView(R.id.goods_price_tv)).setText("已售罄");
                    alpha = 0.5f;
                } else {
                    BindingConfig.changeMoneySignSize((TextView) helper.getView(R.id.goods_price_tv),
                            StringUtils.priceFormat(item.getPrice(), false), 12);
                    helper.setVisible(R.id.rl_sell_out, false);
                }
                ((RadiusImageView) helper.getView(R.id.goods_image_iv)).setAlpha(alpha);
                ((TextView) helper.getView(R.id.goods_name_tv)).setAlpha(alpha);
                ((TextView) helper.getView(R.id.goods_spec_tv)).setAlpha(alpha);
                goods_desc_tv.setAlpha(alpha);
                goods_num_tv.setAlpha(alpha);
            }
        };
        recyclerView.setAdapter(adapter);
    }

    private void showDiscountData(List<CostArrModel> costArr, BaseViewHolder helper) {
        LinearLayout discountLayout = helper.getView(R.id.discount_layout);
        // An empty cost list hides the layout; otherwise old rows are removed first because the
        // layout is reused, then one bound row per cost item is added in list order.
        if (EmptyUtil.isEmpty(costArr)) {
            discountLayout.setVisibility(View.GONE);
            return;
        } else {
            discountLayout.setVisibility(View.VISIBLE);
        }
        discountLayout.removeAllViews();
        for (CostArrModel costArrModel : costArr) {
            GoodsDialogItemCreateorderDiscountBinding binding = DataBindingUtil.bind(View.inflate(mContext, R.layout.goods_dialog_item_createorder_discount, null));
            binding.setModel(costArrModel);
            binding.executePendingBindings();
            discountLayout.addView(binding.getRoot());
        }

    }


    /**
     * Only stores the flag; rows read it on their next bind, so the adapter must be refreshed to
     * show the change.
     */
    public void updateNewUserStatus(boolean isNewUser) {
        mIsNewUser = isNewUser;
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        // Flips the tapped shop's self-pickup flag in the data, refreshes every row, then passes
        // the shop's position to the listener when one is set.
        if (view.getId() == R.id.shop_take_self_iv) {
            getData().get(position).getShopInfo().setShopTakeSelf(!getData().get(position).getShopInfo().isShopTakeSelf());
            notifyDataSetChanged();
            if (EmptyUtil.isNotEmpty(mOnTotalPriceListener)) {
                mOnTotalPriceListener.OnTotalPrice(position);
            }
        }
    }

    /**
     * Receives the position of the shop whose self-pickup choice changed.
     */
    public interface OnTotalPriceListener {
        void OnTotalPrice(int position);
    }
}
