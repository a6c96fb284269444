/*
 * Dialog for choosing a SKU across one or more goods, with one pager page per goods model, opening
 * on the page of the requested goods id. The arguments carry the list, goods id, guide id,
 * single-goods flag and salesman model. bindView reads them back and makes this dialog the
 * SkuFragment choose listener. A choice either starts an order for that goods alone or adds it to
 * the cart and closes the dialog.
 */
package com.jalleto.dianbo.module.goods.views.dialog;

import android.os.Bundle;

import com.allen.library.utils.ToastUtils;
import com.jalleto.dianbo.module.common.models.GoodsModel;
import com.jalleto.dianbo.module.common.utils.Constants;
import com.jalleto.dianbo.module.common.utils.EmptyUtil;
import com.jalleto.dianbo.module.common.views.dialog.BaseFragmentDialog;
import com.jalleto.dianbo.module.goods.R;
import com.jalleto.dianbo.module.goods.adapter.SkuFragmentPagerAdapter;
import com.jalleto.dianbo.module.goods.databinding.GoodsDialogSkuSelectBinding;
import com.jalleto.dianbo.module.goods.fragment.SkuFragment;
import com.jalleto.dianbo.module.goods.model.SalesmanInfoModel;
import com.jalleto.dianbo.module.goods.utils.ShoppingCartHelper;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * description ：选择sku
 */

public class SkuSelectDialog extends BaseFragmentDialog<GoodsDialogSkuSelectBinding> implements SkuFragment.OnChooseSkuListener {

    /**
     * Passed to setOffscreenPageLimit, so up to three pages on each side of the current one stay
     * built.
     */
    public static final int PAGE_LIMIT = 3;
    public static final String GOODS_LIST = "goods_list";
    private List<GoodsModel> mGoodsList;
    private SkuFragmentPagerAdapter mSkuFragmentPagerAdapter;
    private String mGoodsId;
    private int mShoppingGuideId;
    private boolean mIsSingleGoods;

    public static SkuSelectDialog newInstance(List<GoodsModel> list, String goodsId, BaseFragmentDialog.OnDismissListener onDismissListener, int shoppingGuideId) {
        // Defaults to cart mode, with isSingleGoods false and no salesman model.
        return newInstance(list, goodsId, onDismissListener, shoppingGuideId, false, null);
    }

    public static SkuSelectDialog newInstance(List<GoodsModel> list, String goodsId, BaseFragmentDialog.OnDismissListener onDismissListener, int shoppingGuideId, boolean isSingleGoods, SalesmanInfoModel salesmanInfoModel) {
        SkuSelectDialog dialog = new SkuSelectDialog();
        dialog.setDismissListener(onDismissListener);
        Bundle args = new Bundle();
        // The cast needs a List implementation that is Serializable, such as ArrayList; otherwise
        // it throws ClassCastException.
        args.putSerializable(GOODS_LIST, (Serializable) list);
        args.putString(Constants.Goods.GOODS_ID, goodsId);
        args.putInt(Constants.Goods.SHOPPING_GUIDE_ID, shoppingGuideId);
        args.putBoolean(Constants.Goods.IS_SINGLE_GOODS, isSingleGoods);
        args.putSerializable(Constants.Goods.SHOPPING_GUIDE_MODEL, salesmanInfoModel);
        dialog.setArguments(args);
        return dialog;
    }

    @Override
    protected int getAnim() {
        return R.style.anim_pop_bottombar;
    }

    @Override
    protected int getLayoutRes() {
        return R.layout.goods_dialog_sku_select;
    }

    @Override
    protected void bindView() {
        super.bindView();
        mGoodsList = (List<GoodsModel>) getArguments().getSerializable(GOODS_LIST);
        mGoodsId = getArguments().getString(Constants.Goods.GOODS_ID);
        mIsSingleGoods = getArguments().getBoolean(Constants.Goods.IS_SINGLE_GOODS);
        mShoppingGuideId = getArguments().getInt(Constants.Goods.SHOPPING_GUIDE_ID);
        mSkuFragmentPagerAdapter = new SkuFragmentPagerAdapter(getChildFragmentManager(), mGoodsList, this);
        mBinding.skuViewpager.setAdapter(mSkuFragmentPagerAdapter);
        mBinding.skuViewpager.setOffscreenPageLimit(PAGE_LIMIT);
        // Starts on the page of mGoodsId, or on the first page when it is not in the list.
        mBinding.skuViewpager.setCurrentItem(getCurrentPosition());
    }

    @Override
    public void onChooseSku(GoodsModel goodsModel, int count) {
        // Single-goods mode keeps this dialog open and stacks the order dialog on its child
        // fragment manager, with a one-item list and "1".
        if (mIsSingleGoods) {
            SalesmanInfoModel salesmanInfoModel = (SalesmanInfoModel) getArguments().getSerializable(Constants.Goods.SHOPPING_GUIDE_MODEL);
            // The count is written into the chosen model itself because the order dialog receives
            // only the list; the cart path instead passes count as its own argument.
            goodsModel.setCount(count);
            List<GoodsModel> list = new ArrayList<>();
            list.add(goodsModel);
            CreateOrderDialog.newInstance(mShoppingGuideId, salesmanInfoModel, list, "1").show(getChildFragmentManager());
        } else {
            ToastUtils.showToast(getContext().getString(R.string.goods_add_shopping_cart_success));
            ShoppingCartHelper.getInstance().addGoodsToShoppingCart(mShoppingGuideId, goodsModel, count);
            dismiss();
        }
    }

    private int getCurrentPosition() {
        // Returns 0 for an empty list or when no item matches. mGoodsId must be non-null once the
        // list has items, since equals is called on it. Example: ids a, b, c with mGoodsId b
        // returns 1.
        if (EmptyUtil.isEmpty(mGoodsList)) {
            return 0;
        }
        for (int i = 0; i < mGoodsList.size(); i++) {
            if (mGoodsId.equals(mGoodsList.get(i).getGoodsId())) {
                return i;
            }
        }
        return 0;
    }
}
