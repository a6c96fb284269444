/*
 * Dialog that lists a shopping guide's goods by category and routes taps to cart, checkout and
 * goods-video screens. The constructor stores the guide id, salesman model and dismiss listener,
 * builds the view and reports a "view" trace event. A ShoppingGuideGoodsViewModel built from those
 * fields holds the goods and category adapters. bindView makes this dialog the click listener for
 * both adapters, and the callbacks dispatch on adapter type or view id.
 */
package com.jalleto.dianbo.module.goods.views.dialog;

import android.view.View;

import androidx.fragment.app.FragmentActivity;

import com.jalleto.dianbo.module.common.adapter.multiadapter.BaseQuickAdapter;
import com.jalleto.dianbo.module.common.models.GoodsModel;
import com.jalleto.dianbo.module.common.utils.DataBuryingPointUtils;
import com.jalleto.dianbo.module.common.utils.EmptyUtil;
import com.jalleto.dianbo.module.common.viewmodel.BaseViewModel;
import com.jalleto.dianbo.module.common.views.dialog.BaseDialog;
import com.jalleto.dianbo.module.common.views.dialog.BaseFragmentDialog;
import com.jalleto.dianbo.module.goods.R;
import com.jalleto.dianbo.module.goods.activity.GoodsVideoActivity;
import com.jalleto.dianbo.module.goods.adapter.ShoppingGuideClassifyAdapter;
import com.jalleto.dianbo.module.goods.adapter.ShoppingGuideGoodsAdapter;
import com.jalleto.dianbo.module.goods.databinding.GoodsDialogShoppingguideGoodsBinding;
import com.jalleto.dianbo.module.goods.model.CategoryModel;
import com.jalleto.dianbo.module.goods.model.SalesmanInfoModel;
import com.jalleto.dianbo.module.goods.utils.ShoppingCartHelper;
import com.jalleto.dianbo.module.goods.viewmodel.ShoppingGuideGoodsViewModel;

import java.util.HashMap;

public class ShoppingGuideGoodsDialog extends BaseDialog<GoodsDialogShoppingguideGoodsBinding> implements BaseQuickAdapter.OnItemChildClickListener, BaseQuickAdapter.OnItemClickListener {

    private int mShoppingGuideId;
    private FragmentActivity mActivity;
    private SalesmanInfoModel mSalesmanInfoModel;
    private BaseFragmentDialog.OnDismissListener mOnDismissListener;

    @Override
    protected BaseViewModel getViewModel2() {
        return createGoodsViewModel();
    }

    /**
     * All four fields are assigned before initView() runs, so createGoodsViewModel sees real
     * values if the view model is built during initView. The trace report fires once per dialog
     * instance.
     */
    public ShoppingGuideGoodsDialog(FragmentActivity activity, int shoppingGuideId, SalesmanInfoModel salesmanInfoModel, BaseFragmentDialog.OnDismissListener onDismissListener) {
        super(activity);
        mActivity = activity;
        mShoppingGuideId = shoppingGuideId;
        mSalesmanInfoModel = salesmanInfoModel;
        mOnDismissListener = onDismissListener;
        initView();
        DataBuryingPointUtils.reportTraceInfo("live_room", "product_list", "view", new HashMap<>());
    }

    @Override
    protected int getDialogHeight() {
        return BaseFragmentDialog.DIALOG_MAX_HEIGHT;
    }

    @Override
    protected int getLayoutRes() {
        return R.layout.goods_dialog_shoppingguide_goods;
    }

    @Override
    protected int getAnim() {
        return R.style.anim_pop_bottombar;
    }

    @Override
    protected void bindView() {
        super.bindView();
        // The goods adapter gets both child-click and item-click callbacks, while the category
        // adapter gets only item clicks. onItemClick tells the two apart by adapter type, so any
        // new adapter routed here needs its own instanceof branch.
        getBinding().getViewModel().getLiveGoodsListAdapter().setOnItemChildClickListener(this);
        getBinding().getViewModel().getLiveGoodsListAdapter().setOnItemClickListener(this);
        getBinding().getViewModel().getLiveClassifyListAdapter().setOnItemClickListener(this);
    }

    /**
     * Reads the constructor-set fields; called before they are assigned, it would pass 0 and
     * nulls.
     */
    protected ShoppingGuideGoodsViewModel createGoodsViewModel() {
        return new ShoppingGuideGoodsViewModel(getBinding(), mSalesmanInfoModel, mShoppingGuideId, mOnDismissListener);
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        // The cart icon and its count label share one action: a tap trace, then a cart dialog on
        // the activity's fragment manager with "0".
        if (v.getId() == R.id.shopping_car_iv || v.getId() == R.id.car_num_tv) {
            DataBuryingPointUtils.reportTraceInfo("product_list", "shopping_cart", "tap", new HashMap<>());
            ShoppingCartDialog.newInstance(getContext(), mActivity.getSupportFragmentManager(), mShoppingGuideId, mSalesmanInfoModel, "0").show();
        } else if (v.getId() == R.id.account_bt) {
            // Checkout from the list passes a null goods list with "0", unlike SkuSelectDialog's
            // single-goods path, which passes a one-item list with "1".
            CreateOrderDialog.newInstance(mShoppingGuideId, mSalesmanInfoModel, null, "0").show(mActivity.getSupportFragmentManager());
        }
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        // Only the add-to-cart button in a goods row acts; the view model gets 1, the row position
        // and this dialog.
        if (adapter instanceof ShoppingGuideGoodsAdapter && view.getId() == R.id.add_cart_bt) {
            getBinding().getViewModel().operateGoods(1, position, this);
        }
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        if (adapter instanceof ShoppingGuideClassifyAdapter) {
            ShoppingGuideClassifyAdapter classifyAdapter = (ShoppingGuideClassifyAdapter) adapter;
            // Tapping the already-checked category returns early, so the same goods are not
            // reloaded. Otherwise the selection moves and goods for that category's id are shown.
            if (((CategoryModel) classifyAdapter.getData().get(position)).isChecked()) {
                return;
            }
            classifyAdapter.updateSelectStatus(position);
            getBinding().getViewModel().showCatGoods(((CategoryModel) classifyAdapter.getData().get(position)).getId());
        } else if (adapter instanceof ShoppingGuideGoodsAdapter) {
            // The position indexes this adapter's current data, and the goods id from that row
            // opens the video screen for this guide.
            GoodsModel goodsModel = (GoodsModel) ((ShoppingGuideGoodsAdapter) adapter).getData().get(position);
            GoodsVideoActivity.start(mActivity, mShoppingGuideId, goodsModel.getGoodsId());
        }
    }

    public void removeGoodsCountObserver() {
        // Skips when the binding is empty, since the observer removed is the binding's view model.
        if (EmptyUtil.isNotEmpty(getBinding())) {
            ShoppingCartHelper.getInstance().removeGoodsCountChangeObserver(getBinding().getViewModel());
        }
    }
}
