/*
 * A full-height bottom dialog showing a guide's shopping cart, with plus and minus controls on
 * each item and a checkout button. The constructor is private, so newInstance is the only way to
 * build it, and it reports a shopping_cart trace each time a dialog is created. Fields are
 * assigned before initView, and getShoppingCarViewModel reads the guide id from them. Quantity
 * changes go through the ShoppingCartHelper singleton keyed by guide id. Checkout opens
 * CreateOrderDialog through the stored FragmentManager, and onDismiss passes the view model to the
 * helper's removeGoodsCountChangeObserver.
 */
package com.jalleto.dianbo.module.goods.views.dialog;

import android.content.Context;
import android.content.DialogInterface;
import android.view.View;

import androidx.fragment.app.FragmentManager;

import com.jalleto.dianbo.module.common.adapter.multiadapter.BaseQuickAdapter;
import com.jalleto.dianbo.module.common.models.GoodsModel;
import com.jalleto.dianbo.module.common.utils.DataBuryingPointUtils;
import com.jalleto.dianbo.module.common.viewmodel.BaseViewModel;
import com.jalleto.dianbo.module.common.views.dialog.BaseDialog;
import com.jalleto.dianbo.module.common.views.dialog.BaseFragmentDialog;
import com.jalleto.dianbo.module.goods.R;
import com.jalleto.dianbo.module.goods.adapter.ShoppingGuideGoodsAdapter;
import com.jalleto.dianbo.module.goods.databinding.GoodsDialogShoppingCarBinding;
import com.jalleto.dianbo.module.goods.model.SalesmanInfoModel;
import com.jalleto.dianbo.module.goods.utils.ShoppingCartHelper;
import com.jalleto.dianbo.module.goods.viewmodel.ShoppingCarViewModel;

import java.util.HashMap;

/**
 * 购物车弹窗
 */
public class ShoppingCartDialog extends BaseDialog<GoodsDialogShoppingCarBinding> implements BaseQuickAdapter.OnItemChildClickListener {
    private SalesmanInfoModel mSalesmanInfoModel;
    private int mShoppingGuideId;
    /**
     * This is a plain dialog rather than a fragment, so the manager used to show CreateOrderDialog
     * has to be supplied by the caller.
     */
    private FragmentManager mFragmentManager;
    /**
     * Passed through to CreateOrderDialog at checkout.
     */
    private String mFromPage;

    @Override
    protected BaseViewModel getViewModel2() {
        return getShoppingCarViewModel();
    }

    private ShoppingCartDialog(Context context, FragmentManager fragmentManager, int shoppingGuideId, SalesmanInfoModel shoppingGuideModel, String fromPage) {
        super(context);
        mShoppingGuideId = shoppingGuideId;
        mSalesmanInfoModel = shoppingGuideModel;
        mFragmentManager = fragmentManager;
        mFromPage = fromPage;
        // Runs last, after every field the view model factory needs has been set.
        initView();
    }

    public static ShoppingCartDialog newInstance(Context context, FragmentManager fragmentManager, int shoppingGuideId, SalesmanInfoModel salesmanInfoModel, String fromPage) {
        ShoppingCartDialog dialog = new ShoppingCartDialog(context, fragmentManager, shoppingGuideId, salesmanInfoModel, fromPage);
        // Reported when the dialog is built, not when it is shown, so a dialog created but never
        // shown is still counted.
        DataBuryingPointUtils.reportTraceInfo("shopping_cart", "pv", "tap", new HashMap<String, Object>());
        return dialog;
    }

    protected ShoppingCarViewModel getShoppingCarViewModel() {
        // A new view model on each call, bound to this dialog's binding and guide id.
        return new ShoppingCarViewModel(getBinding(), mShoppingGuideId);

    }

    @Override
    protected int getHeight2() {
        return BaseFragmentDialog.DIALOG_MAX_HEIGHT;
    }

    @Override
    protected int getLayoutRes() {
        return R.layout.goods_dialog_shopping_car;
    }

    @Override
    protected int getAnim() {
        return R.style.anim_pop_bottombar;
    }

    @Override
    protected void bindView() {
        // Only child-view clicks, the plus and minus icons, are wired here; taps on a row as a
        // whole are not listened for.
        getBinding().getViewModel().getShoppingCarGoodsAdapter().setOnItemChildClickListener(this);
    }

    @Override
    public void onClick(View view) {
        super.onClick(view);
        if (view.getId() == R.id.root_view) {
            dismiss();
        } else if (view.getId() == R.id.account_bt) {
            // The cart stays open beneath the order dialog, which receives the guide id, the guide
            // model and the source page.
            CreateOrderDialog.newInstance(mShoppingGuideId, mSalesmanInfoModel, null, mFromPage).show(mFragmentManager);
        }
    }


    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        if (adapter instanceof ShoppingGuideGoodsAdapter) {
            ShoppingGuideGoodsAdapter shoppingGuideGoodsAdapter = (ShoppingGuideGoodsAdapter) adapter;
            if (view.getId() == R.id.add_num_iv) {
                // Adds one unit; position indexes the adapter's current data, and the cast throws
                // ClassCastException if that item is not a GoodsModel.
                ShoppingCartHelper.getInstance().addGoodsToShoppingCart(mShoppingGuideId, (GoodsModel) shoppingGuideGoodsAdapter.getData().get(position), 1);
            } else if (view.getId() == R.id.sub_num_iv) {
                GoodsModel goodsModel = (GoodsModel) shoppingGuideGoodsAdapter.getData().get(position);
                // Removal is keyed by the item's spec id, taken from the same row's model.
                ShoppingCartHelper.getInstance().subGoodsForShoppingCart(mShoppingGuideId, goodsModel, goodsModel.getSpecId());
            }
        }

    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        super.onDismiss(dialog);
        // Passes the same view model instance the binding holds, so the helper can drop it from
        // its count-change observers once the cart closes.
        ShoppingCartHelper.getInstance().removeGoodsCountChangeObserver(getBinding().getViewModel());
    }
}
