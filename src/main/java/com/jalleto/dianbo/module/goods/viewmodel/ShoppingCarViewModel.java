/*
 * Backs the shopping-cart dialog for one shopping guide. It reads that guide's goods, item count
 * and total amount from the ShoppingCartHelper singleton into a list adapter and observable
 * fields. It then listens for cart changes, so each count change recomputes both values and
 * redraws the list. The observable fields notify bound views whenever they are set.
 */
package com.jalleto.dianbo.module.goods.viewmodel;

import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.jalleto.dianbo.module.common.models.GoodsModel;
import com.jalleto.dianbo.module.common.utils.EmptyUtil;
import com.jalleto.dianbo.module.common.utils.UIUtil;
import com.jalleto.dianbo.module.common.viewmodel.BaseViewModel;
import com.jalleto.dianbo.module.common.views.recyclerviewdivider.RecyclerViewDivider;
import com.jalleto.dianbo.module.goods.adapter.ShoppingGuideGoodsAdapter;
import com.jalleto.dianbo.module.goods.databinding.GoodsDialogShoppingCarBinding;
import com.jalleto.dianbo.module.goods.utils.ShoppingCartHelper;
import com.jalleto.dianbo.module.goods.utils.shoppingcart.CartGoodsCountChangeObserver;

import java.util.List;

public class ShoppingCarViewModel extends BaseViewModel<GoodsDialogShoppingCarBinding> implements CartGoodsCountChangeObserver {
    private ObservableField<String> mTotalsAmount = new ObservableField<>();
    /**
     * Scopes every cart query in this class to one shopping guide.
     */
    private int mShoppingGuideId;
    private ObservableInt mShoppingCartCount = new ObservableInt();
    private ShoppingGuideGoodsAdapter mShoppingCarGoodsAdapter;

    public ShoppingCarViewModel(GoodsDialogShoppingCarBinding binding, int shoppingGuideId) {
        super(binding);
        mShoppingGuideId = shoppingGuideId;
        initGoodsData();
    }

    private void initGoodsData() {
        // Registered before the first read, so changes after this call reach onGoodsCountChange.
        ShoppingCartHelper.getInstance().addGoodsCountChangeObserver(this);
        mShoppingCartCount.set(ShoppingCartHelper.getInstance().getGoodsCountForShoppingCart(mShoppingGuideId));
        mTotalsAmount.set(ShoppingCartHelper.getInstance().getGoodsAmount(mShoppingGuideId));
        new RecyclerViewDivider
                .Builder(getContext())
                .size(UIUtil.dip2px(30.0F))
                .build()
                .addTo(getBinding().goodsRv);
        // The list starts with the helper's goods for this guide; 4 is passed to the adapter as
        // is.
        mShoppingCarGoodsAdapter = new ShoppingGuideGoodsAdapter(ShoppingCartHelper.getInstance().getShoppingCartGoods(mShoppingGuideId), 4);
        getBinding().goodsRv.setLayoutManager(new LinearLayoutManager(getContext()));
        getBinding().goodsRv.setAdapter(mShoppingCarGoodsAdapter);
    }

    public ShoppingGuideGoodsAdapter getShoppingCarGoodsAdapter() {
        return mShoppingCarGoodsAdapter;
    }

    public ObservableField<String> getTotalsAmount() {
        return mTotalsAmount;
    }

    @Override
    public void onGoodsCountChange(int operateType, String goodsId, int catId, int changeCount) {
        mTotalsAmount.set(ShoppingCartHelper.getInstance().getGoodsAmount(mShoppingGuideId));
        mShoppingCartCount.set(ShoppingCartHelper.getInstance().getGoodsCountForShoppingCart(mShoppingGuideId));
        mShoppingCarGoodsAdapter.notifyDataSetChanged();
    }

    /**
     * Replaces the adapter's list contents in place with the given goods, then redraws; nothing
     * happens if the adapter is missing.
     */
    public void setNewData(List<GoodsModel> onGoodsModels) {
        if (EmptyUtil.isNotEmpty(mShoppingCarGoodsAdapter)) {
            mShoppingCarGoodsAdapter.getData().clear();
            mShoppingCarGoodsAdapter.addData(onGoodsModels);
            mShoppingCarGoodsAdapter.notifyDataSetChanged();
        }
    }

    public ObservableInt getShoppingCartCount() {
        return mShoppingCartCount;
    }
}
