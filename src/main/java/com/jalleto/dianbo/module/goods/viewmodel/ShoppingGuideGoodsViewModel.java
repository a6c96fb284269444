/*
 * Backs a dialog that lists one shopping guide's goods by category and lets the user add them to
 * or take them out of the cart kept by ShoppingCartHelper. Construction registers this object as a
 * cart-count observer, seeds the cart total and count, sets up a horizontal category list and a
 * vertical goods list, then requests categories. Only after the categories succeed are the goods
 * requested; they are then grouped by category id into mGoodsMap, and the full list is shown. The
 * per-category lists hold the same GoodsModel objects as the full list, so a count patched through
 * one list shows up in all of them.
 */
package com.jalleto.dianbo.module.goods.viewmodel;

import android.view.View;

import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.allen.library.RxHttpUtils;
import com.allen.library.utils.ToastUtils;
import com.jalleto.dianbo.module.common.http.AbstractCommonObserver;
import com.jalleto.dianbo.module.common.http.CommonTransformer;
import com.jalleto.dianbo.module.common.models.BaseModel;
import com.jalleto.dianbo.module.common.models.GoodsModel;
import com.jalleto.dianbo.module.common.utils.EmptyUtil;
import com.jalleto.dianbo.module.common.utils.UIUtil;
import com.jalleto.dianbo.module.common.viewmodel.BaseViewModel;
import com.jalleto.dianbo.module.common.views.dialog.BaseDialog;
import com.jalleto.dianbo.module.common.views.dialog.BaseFragmentDialog;
import com.jalleto.dianbo.module.common.views.recyclerviewdivider.RecyclerViewDivider;
import com.jalleto.dianbo.module.goods.R;
import com.jalleto.dianbo.module.goods.adapter.ShoppingGuideClassifyAdapter;
import com.jalleto.dianbo.module.goods.adapter.ShoppingGuideGoodsAdapter;
import com.jalleto.dianbo.module.goods.databinding.GoodsDialogShoppingguideGoodsBinding;
import com.jalleto.dianbo.module.goods.http.GoodsApiService;
import com.jalleto.dianbo.module.goods.model.CategoryModel;
import com.jalleto.dianbo.module.goods.model.SalesmanInfoModel;
import com.jalleto.dianbo.module.goods.utils.ShoppingCartHelper;
import com.jalleto.dianbo.module.goods.utils.shoppingcart.CartGoodsCountChangeObserver;
import com.jalleto.dianbo.module.goods.views.dialog.SkuSelectDialog;
import com.jalleto.dianbo.module.goods.views.dialog.SkuSizeDialog;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * 导播商品
 */
public class ShoppingGuideGoodsViewModel extends BaseViewModel<GoodsDialogShoppingguideGoodsBinding> implements CartGoodsCountChangeObserver, SkuSizeDialog.GoodsImageClickListener {
    /**
     * Serves both as the id of the synthetic first category and as the mGoodsMap key for the full,
     * unfiltered goods list.
     */
    public static final int ALL_CATEGORY_ID = -1;
    /**
     * 列表 商品数据
     */
    private HashMap<Integer, List<GoodsModel>> mGoodsMap;
    /**
     * Holds the server categories, with the synthetic "all" entry at index 0 when the list is
     * non-empty; updateCategoryBadge changes its entries in place.
     */
    private List<CategoryModel> mCategoryList;
    /**
     * The unfiltered goods from the last successful load, handed to SkuSelectDialog.
     */
    private List<GoodsModel> mAllGoodsList;
    private ShoppingGuideClassifyAdapter mShoppingGuideClassifyAdapter;
    private ShoppingGuideGoodsAdapter mShoppingGuideGoodsAdapter;
    /**
     * Re-read from ShoppingCartHelper at start-up and on every cart change notification, as is the
     * cart count below.
     */
    private ObservableField<String> mTotalsAmount;
    private ObservableInt mShoppingCartCount;
    private SalesmanInfoModel mSalesmanInfoModel;
    private BaseFragmentDialog.OnDismissListener mOnDismissListener;
    /**
     * Scopes every API request and every cart operation made here.
     */
    private int mShoppingGuideId;

    public ShoppingGuideGoodsViewModel(GoodsDialogShoppingguideGoodsBinding binding, SalesmanInfoModel salesmanInfoModel, int shoppingGuideId, BaseFragmentDialog.OnDismissListener onDismissListener) {
        super(binding);
        mGoodsMap = new HashMap<>();
        mTotalsAmount = new ObservableField<>();
        mShoppingCartCount = new ObservableInt();
        mSalesmanInfoModel = salesmanInfoModel;
        mShoppingGuideId = shoppingGuideId;
        mOnDismissListener = onDismissListener;
        // Runs last so every field is assigned before the observer is registered and the request
        // goes out.
        initData();
    }

    private void initData() {
        // Notifications can arrive before goods load; mGoodsMap already exists then but is empty.
        ShoppingCartHelper.getInstance().addGoodsCountChangeObserver(this);
        mTotalsAmount.set(ShoppingCartHelper.getInstance().getGoodsAmount(mShoppingGuideId));
        mShoppingCartCount.set(ShoppingCartHelper.getInstance().getGoodsCountForShoppingCart(mShoppingGuideId));
        getBinding().categoryRv.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false));
        new RecyclerViewDivider.Builder(getContext()).size(UIUtil.dip2px(6F)).build().addTo(getBinding().categoryRv);
        mShoppingGuideClassifyAdapter = new ShoppingGuideClassifyAdapter(null);
        getBinding().categoryRv.setAdapter(mShoppingGuideClassifyAdapter);

        getBinding().goodsRv.setLayoutManager(new LinearLayoutManager(getContext()));

        new RecyclerViewDivider.Builder(getContext()).size(UIUtil.dip2px(30F)).build().addTo(getBinding().goodsRv);
        // Both adapters start with no data and are filled by the request callbacks.
        mShoppingGuideGoodsAdapter = new ShoppingGuideGoodsAdapter(null, 3);
        getBinding().goodsRv.setAdapter(mShoppingGuideGoodsAdapter);

        getCategoryData();
    }

    private void getCategoryData() {
        RxHttpUtils.createApi(GoodsApiService.class)
                .getShoppingGuideCats(mShoppingGuideId)
                .compose(CommonTransformer.switchSchedulers())
                .subscribe(new AbstractCommonObserver<BaseModel<List<CategoryModel>>>(context) {
                    @Override
                    protected void handleData(BaseModel<List<CategoryModel>> model) {
                        if (model.isSuccess()) {
                            mCategoryList = model.getData();
                            if (EmptyUtil.isNotEmpty(mCategoryList)) {
                                // The "all" entry is added only when real categories exist; an
                                // empty result leaves the tab list without it.
                                mCategoryList.add(0, getAllCategoryModel());
                            }
                            mShoppingGuideClassifyAdapter.setNewData(mCategoryList);
                            // Goods are requested only now because their handler walks the
                            // classify adapter's data to build the per-category lists.
                            getAllGoodsData();
                        }
                    }
                });
    }

    /**
     * Public, so it can be called again to reload; each call replaces every map entry and resets
     * the list to the full set.
     */
    public void getAllGoodsData() {
        RxHttpUtils.createApi(GoodsApiService.class)
                .getShoppingGuideGoods(mShoppingGuideId)
                .compose(CommonTransformer.switchSchedulers())
                .subscribe(new AbstractCommonObserver<BaseModel<List<GoodsModel>>>(context) {
                    @Override
                    protected void handleData(BaseModel<List<GoodsModel>> model) {
                        if (model.isSuccess()) {
                            // 同步购物车数据
                            ShoppingCartHelper.getInstance().synchronizeShoppingCartGoodsCount(mShoppingGuideId, model.getData());
                            mAllGoodsList = model.getData();
                            for (CategoryModel category : mShoppingGuideClassifyAdapter.getData()) {
                                // This also stores a filtered list under ALL_CATEGORY_ID, which
                                // the following put replaces with the full list.
                                mGoodsMap.put(category.getId(), getCatGoods(category.getId(), model.getData()));
                            }
                            mGoodsMap.put(ALL_CATEGORY_ID, model.getData());
                            updateCategoryBadge();
                            // After each load the full list is shown, matching the "all" tab that
                            // getAllCategoryModel marks as checked.
                            mShoppingGuideGoodsAdapter.setNewData(mGoodsMap.get(ALL_CATEGORY_ID));

                        }
                    }
                });
    }

    /**
     * 更新分类 购物车数量标记
     */
    private void updateCategoryBadge() {
        // Stops until both requests have produced data.
        if (EmptyUtil.isEmpty(mGoodsMap) || mCategoryList == null) {
            return;
        }
        // Each category's badge is the sum of its goods' counts, e.g. two goods with counts 2 and
        // 1 give 3; the "all" entry sums every goods item.
        for (CategoryModel categoryModel : mCategoryList) {
            List<GoodsModel> goodsList = mGoodsMap.get(categoryModel.getId());
            int count = 0;
            for (GoodsModel goods : goodsList) {
                count += goods.getCount();
            }
            categoryModel.setShoppingCartCount(count);
        }
        mShoppingGuideClassifyAdapter.notifyDataSetChanged();
    }

    /**
     * 获取该类别的所有商品
     */
    private List<GoodsModel> getCatGoods(int catId, List<GoodsModel> allGoodsList) {
        // Returns an empty list, never null, when no goods match catId.
        List<GoodsModel> goodsModels = new ArrayList<>();
        for (GoodsModel goodsModel : allGoodsList) {
            if (goodsModel.getCatId() == catId) {
                goodsModels.add(goodsModel);
            }
        }
        return goodsModels;
    }

    public void showSkuDialog(GoodsModel clickGoodsModel) {
        // The full list is passed so the dialog can locate the clicked goods by its id.
        SkuSelectDialog.newInstance(mAllGoodsList, clickGoodsModel.getGoodsId(), mOnDismissListener, mShoppingGuideId).show(getFragmentManager());
    }

    @Override
    public void imageClick(View view) {

    }

    // 显示该类别的商品
    public void showCatGoods(int catId) {
        if (mShoppingGuideGoodsAdapter != null && mGoodsMap != null) {
            // Before goods load, or for an id with no entry, the map yields null and the adapter
            // is given null.
            mShoppingGuideGoodsAdapter.setNewData(mGoodsMap.get(catId));
        }
    }

    private CategoryModel getAllCategoryModel() {
        CategoryModel categoryModel = new CategoryModel();
        categoryModel.setName(getString(R.string.goods_all));
        // Checked so that it is the tab selected initially.
        categoryModel.setChecked(true);
        categoryModel.setId(ALL_CATEGORY_ID);
        return categoryModel;
    }


    public ShoppingGuideGoodsAdapter getLiveGoodsListAdapter() {
        return mShoppingGuideGoodsAdapter;
    }

    public ShoppingGuideClassifyAdapter getLiveClassifyListAdapter() {
        return mShoppingGuideClassifyAdapter;
    }

    public ObservableInt getShoppingCartCount() {
        return mShoppingCartCount;
    }

    /**
     * 点击商品操作 1添加购物车 2从购物车减少
     *
     * @param position
     */
    public void operateGoods(int type, int position, BaseDialog baseDialog) {
        // position indexes the list currently shown, which may be a filtered category list rather
        // than mAllGoodsList.
        GoodsModel clickGoodsModel = mShoppingGuideGoodsAdapter.getData().get(position);
        // A type other than 1 or 2 does nothing.
        if (type == 1) {
            //添加点击增加购物车
            if (EmptyUtil.isEmpty(clickGoodsModel.getSpecAttrs())) {
                // 不是多规格的商品,直接添加到购物车
                ShoppingCartHelper.getInstance().addGoodsToShoppingCart(mShoppingGuideId, clickGoodsModel.clone(), 1);
            } else {
                // 多规格商品 弹出多规格的弹窗
                showSkuDialog(clickGoodsModel);
                // skuDialog 弹出后 关闭当前弹窗
                baseDialog.dismiss();
            }
        } else if (type == 2) {
            // Goods held in the cart under more than one spec are not reduced from this list; the
            // user only gets a hint.
            if (ShoppingCartHelper.getInstance().isMulSpecInShoppingCart(mShoppingGuideId, clickGoodsModel.getGoodsId())) {
                ToastUtils.showToast(getString(R.string.goods_multi_spec_sub_hint));
            } else {
                ShoppingCartHelper.getInstance().subGoodsForShoppingCart(mShoppingGuideId, clickGoodsModel.clone(), "");
            }
        }
    }

    public void synchronizeCatsCartCount() {

    }

    @Override
    public void onGoodsCountChange(int operateType, String goodsId, int catId, int changeCount) {
        // Totals are read back from the cart helper instead of being adjusted from changeCount.
        mShoppingCartCount.set(ShoppingCartHelper.getInstance().getGoodsCountForShoppingCart(mShoppingGuideId));
        mTotalsAmount.set(ShoppingCartHelper.getInstance().getGoodsAmount(mShoppingGuideId));

        // A CLEAN clears every count in every list, whatever goodsId and catId hold.
        if (operateType == ShoppingCartHelper.CLEAN) {
            for (Integer cat_id : mGoodsMap.keySet()) {
                List<GoodsModel> goodsList = mGoodsMap.get(cat_id);
                for (GoodsModel goodsModel : goodsList) {
                    goodsModel.setCount(0);
                }
            }
        } else {
            // Otherwise only the first goods with a matching id in the catId list is patched, e.g.
            // count 2 with ADD and changeCount 1 becomes 3; since the objects are shared, the full
            // list shows it too.
            List<GoodsModel> goodsList = mGoodsMap.get(catId);

            if (EmptyUtil.isNotEmpty(goodsList)) {
                for (GoodsModel goods : goodsList) {
                    if (goodsId.equals(goods.getGoodsId())) {
                        if (operateType == ShoppingCartHelper.ADD) {
                            goods.setCount(goods.getCount() + changeCount);
                        } else if (operateType == ShoppingCartHelper.SUB) {
                            goods.setCount(goods.getCount() - changeCount);
                        }
                        break;
                    }
                }
            }
        }
        // 更新 分类菜单购物车角标
        mShoppingGuideGoodsAdapter.notifyDataSetChanged();
        // The classify adapter adjusts its badge by changeCount itself; updateCategoryBadge's full
        // recount is not used here.
        mShoppingGuideClassifyAdapter.updateCategoryBadge(operateType, catId, changeCount);
    }

    public ObservableField<String> getTotalsAmount() {
        return mTotalsAmount;
    }

    public SalesmanInfoModel getSalesmanInfoModel() {
        return mSalesmanInfoModel;
    }
}
