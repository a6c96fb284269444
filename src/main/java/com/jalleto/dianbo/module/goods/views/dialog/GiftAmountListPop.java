/*
 * A lazily built popup that lists gift amount choices and passes item taps back to the caller's
 * listener. The constructor only stores the listener and the data list. The RecyclerView, its
 * divider and the adapter are created in onViewCreated, once the view from onCreateContentView
 * exists, and the adapter is handed that same list and listener. The popup is placed with top,
 * horizontally centred gravity.
 */
package com.jalleto.dianbo.module.goods.views.dialog;

import android.content.Context;
import android.view.Gravity;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.jalleto.dianbo.module.common.adapter.multiadapter.BaseQuickAdapter;
import com.jalleto.dianbo.module.common.utils.UIUtil;
import com.jalleto.dianbo.module.common.views.recyclerviewdivider.RecyclerViewDivider;
import com.jalleto.dianbo.module.goods.R;
import com.jalleto.dianbo.module.goods.adapter.GiftAmountAdapter;
import com.jalleto.dianbo.module.goods.databinding.GoodsDialogGiftAmountBinding;
import com.jalleto.dianbo.module.goods.model.GiftAmountModel;

import java.util.List;

import razerdp.basepopup.BaseLazyPopupWindow;

public class GiftAmountListPop extends BaseLazyPopupWindow {

    private GoodsDialogGiftAmountBinding mBinding;
    private GiftAmountAdapter mGiftAmountAdapter;
    /**
     * Forwarded unchanged to the adapter; the popup does no selection handling itself.
     */
    private BaseQuickAdapter.OnItemClickListener mListener;
    /**
     * Given to GiftAmountAdapter in onViewCreated, not in the constructor.
     */
    private List<GiftAmountModel> mData;


    public GiftAmountListPop(Context context, BaseQuickAdapter.OnItemClickListener listener, List<GiftAmountModel> data) {
        super(context);
        this.mListener = listener;
        this.mData = data;

    }

    @Override
    public View onCreateContentView() {
        return createPopupById(R.layout.goods_dialog_gift_amount);
    }

    @Override
    public void onViewCreated(View contentView) {
        super.onViewCreated(contentView);
        setPopupGravity(Gravity.TOP | Gravity.CENTER_HORIZONTAL);

        mBinding = DataBindingUtil.bind(contentView);
        // Flushes pending bindings at once, so the bound views are up to date before the list is
        // configured.
        mBinding.executePendingBindings();
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext());
        // With reverseLayout the first entry of mData is drawn at the bottom, and later entries
        // stack upward above it.
        linearLayoutManager.setReverseLayout(true);
        linearLayoutManager.setStackFromEnd(true);
        mBinding.giftAmountRv.setLayoutManager(linearLayoutManager);
        mBinding.giftAmountRv.addItemDecoration(
                new RecyclerViewDivider.Builder(getContext())
                        .size(UIUtil.dip2px(0.5f))
                        .color(getContext().getColor(R.color.line_color))
                        .build());

        mGiftAmountAdapter = new GiftAmountAdapter(mData);
        // Item taps go straight to the caller's listener, with the adapter and position.
        mGiftAmountAdapter.setOnItemClickListener(mListener);
        mBinding.giftAmountRv.setAdapter(mGiftAmountAdapter);
    }
}
