/*
 * Builds and drives the goods sheet inside a live room. init must run once before anything else:
 * it adds a full-size container for the category fragment and a hidden search/goods pane to the
 * binding's root, wires the list adapter, the search field and the buttons, then commits the
 * fragment synchronously. The fragment receives this object as its OnShowSearchListener and calls
 * changeShow to swap between categories and the goods pane. Showing the pane runs loadGoods, whose
 * answer replaces the adapter's list. The guide id from mSalesmanInfoModel is used for both the
 * goods query and the cart.
 */
package com.jalleto.dianbo.module.goods.views;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.allen.library.RxHttpUtils;
import com.jalleto.dianbo.module.common.http.AbstractCommonObserver;
import com.jalleto.dianbo.module.common.http.CommonTransformer;
import com.jalleto.dianbo.module.common.models.BaseModel;
import com.jalleto.dianbo.module.common.models.GoodsModel;
import com.jalleto.dianbo.module.common.models.PageModel;
import com.jalleto.dianbo.module.common.utils.EmptyUtil;
import com.jalleto.dianbo.module.goods.R;
import com.jalleto.dianbo.module.goods.adapter.ShoppingGuideGoodsAdapter;
import com.jalleto.dianbo.module.goods.databinding.GoodsGoodsListBinding;
import com.jalleto.dianbo.module.goods.databinding.GoodsLiveSearchGoodsBinding;
import com.jalleto.dianbo.module.goods.fragment.LiveClassifyFragment;
import com.jalleto.dianbo.module.goods.model.GoodsCatsModel;
import com.jalleto.dianbo.module.goods.model.SalesmanInfoModel;
import com.jalleto.dianbo.module.goods.utils.ShoppingCartHelper;
import com.jalleto.dianbo.module.goods.views.dialog.SkuSelectDialog;
import com.jalleto.dianbo.module.goods.utils.shoppingcart.OnShowSearchListener;

import java.util.ArrayList;
import java.util.List;

/**
 * Content of the goods sheet of a live room: the guide's categories (LiveClassifyFragment) and,
 * on a category or the search bar, the goods pane listing that category's goods (all goods for
 * none), or the shelf's goods matching the keyword searched in it; "add to cart" puts
 * single-spec goods in the guide's cart and opens the SKU dialog for the others.
 */
public class GoodDataWeight implements OnShowSearchListener {
    /**
     * Must be a FragmentActivity, because opening the SKU dialog casts it to one.
     */
    private final Context mContext;
    private final GoodsGoodsListBinding mBinding;
    private final SalesmanInfoModel mSalesmanInfoModel;
    private final String mRoomId;
    /**
     * Read only when init creates the fragment, so hideBtnFollow has an effect only if it is
     * called before init.
     */
    private boolean mShowFollow = true;
    /**
     * These three stay null until init runs; changeShow and loadGoods dereference them, so neither
     * may run earlier.
     */
    private GoodsLiveSearchGoodsBinding mSearchBinding;
    private ShoppingGuideGoodsAdapter mGoodsAdapter;
    private FrameLayout mClassifyContainer;

    public GoodDataWeight(Context context, GoodsGoodsListBinding binding, SalesmanInfoModel salesmanInfoModel, String roomId) {
        mContext = context;
        mBinding = binding;
        mSalesmanInfoModel = salesmanInfoModel;
        mRoomId = roomId;
    }

    public void hideBtnFollow() {
        mShowFollow = false;
    }

    public void init(FragmentManager fragmentManager) {
        ViewGroup root = (ViewGroup) mBinding.getRoot();
        mClassifyContainer = new FrameLayout(mContext);
        // A fragment transaction places a fragment by container id, so the new container needs a
        // unique id and must already be in the hierarchy when the commit runs.
        mClassifyContainer.setId(View.generateViewId());
        root.addView(mClassifyContainer, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        // Inflated against the root so it gets the root's layout params, but not attached until
        // the next line, which adds it after the category container in the root's child order.
        mSearchBinding = DataBindingUtil.inflate(LayoutInflater.from(mContext), R.layout.goods_live_search_goods, root, false);
        root.addView(mSearchBinding.getRoot());
        mSearchBinding.getRoot().setVisibility(View.GONE);
        // The back arrow returns to the categories without loading anything.
        mSearchBinding.ivTitleBack.setOnClickListener(v -> changeShow(false, null));
        mGoodsAdapter = new ShoppingGuideGoodsAdapter(new ArrayList<>(), ShoppingGuideGoodsAdapter.SHOPPING_GUIDE_GOODS);
        mGoodsAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            GoodsModel goods = mGoodsAdapter.getData().get(position);
            // Both the add button and the plus icon add a single unit.
            if (view.getId() == R.id.add_cart_bt || view.getId() == R.id.add_num_iv) {
                if (EmptyUtil.isEmpty(goods.getSpecAttrs())) {
                    // Single-spec goods go straight to the guide's cart with quantity 1, passing a
                    // clone rather than the listed object.
                    ShoppingCartHelper.getInstance().addGoodsToShoppingCart(mSalesmanInfoModel.getSalesmanId(), goods.clone(), 1);
                } else { // multi-spec goods: the spec is chosen in the SKU dialog, as in the guide's goods sheet
                    // The dialog receives a new list holding the current goods and the id of the
                    // tapped one.
                    SkuSelectDialog.newInstance(new ArrayList<>(mGoodsAdapter.getData()), goods.getGoodsId(), null, mSalesmanInfoModel.getSalesmanId())
                            .show(((FragmentActivity) mContext).getSupportFragmentManager());
                }
            }
        });
        mSearchBinding.refreshRv.getRecyclerView().setLayoutManager(new LinearLayoutManager(mContext));
        mSearchBinding.refreshRv.setAdapter(mGoodsAdapter);
        mSearchBinding.searchEt.setOnEditorActionListener((v, actionId, event) -> {
            // A search sends only the keyword with no category, so it matches across the whole
            // shelf; returning true consumes every editor action.
            loadGoods(null, v.getText().toString());
            return true;
        });
        // Clearing only empties the field; the list shown stays until the next search.
        mSearchBinding.searchClear.setOnClickListener(v -> mSearchBinding.searchEt.setText(""));
        // Commits synchronously and even after state has been saved, so the category fragment
        // exists when init returns.
        fragmentManager.beginTransaction()
                .add(mClassifyContainer.getId(), new LiveClassifyFragment(mSalesmanInfoModel, this, mShowFollow, mRoomId))
                .commitNowAllowingStateLoss();
    }

    @Override
    public void changeShow(boolean show, GoodsCatsModel goodsCatsModel) {
        mSearchBinding.getRoot().setVisibility(show ? View.VISIBLE : View.GONE);
        mClassifyContainer.setVisibility(show ? View.GONE : View.VISIBLE);
        // A null category gives a null catId, which loads all goods; otherwise the id becomes a
        // string, e.g. 12 becomes "12". Hiding the pane loads nothing.
        if (show) loadGoods(goodsCatsModel == null ? null : goodsCatsModel.getId() + "", null);
    }

    /** The shelf's goods of a category (all for none) matching a keyword (any for none); the pane's loading ends on the answer. */
    private void loadGoods(String catId, String keyword) {
        RxHttpUtils.createApi(com.jalleto.dianbo.module.goods.http.GoodsApiService.class)
                .searchShelfGoods(mSalesmanInfoModel.getSalesmanId() + "", keyword, catId, null, null, "1")
                .compose(CommonTransformer.switchSchedulers())
                .subscribe(new AbstractCommonObserver<BaseModel<PageModel<List<GoodsModel>>>>(mContext, mSearchBinding.refreshRv.getLoading()) {
                    @Override
                    protected void onSuccess(BaseModel<PageModel<List<GoodsModel>>> model) {
                        // On success the list is replaced and the empty-state view shows exactly
                        // when the new list is empty; otherwise the server's message is shown as a
                        // toast.
                        if (model.isSuccess() && mGoodsAdapter != null) {
                            mGoodsAdapter.setNewData(model.getData().getData());
                            mSearchBinding.llNotData.setVisibility(mGoodsAdapter.getData().isEmpty() ? View.VISIBLE : View.GONE);
                        } else {
                            com.allen.library.utils.ToastUtils.showToast(model.getMessage());
                        }
                    }
                });
    }

    public void clearData() {
        // Empties the list but leaves the empty-state view as it was.
        if (mGoodsAdapter != null) mGoodsAdapter.setNewData(new ArrayList<>());
    }
}
