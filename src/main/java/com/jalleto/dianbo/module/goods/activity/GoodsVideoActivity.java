/*
 * Swipeable video screen for the goods of one shopping guide, opened by the /goods/video route or
 * by start() with an int guide id and a goods id. getViewModel stores the guide id in a field that
 * the click handlers and dialogs use later, so it must run before any click. Page selection, page
 * transforms, resume, pause and destroy are all forwarded to the view model. The goods-list dialog
 * is built once and reused, and the activity is also its dismiss listener, so a reported dismissal
 * shows the goods list again.
 */
package com.jalleto.dianbo.module.goods.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.viewpager.widget.ViewPager;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.jalleto.dianbo.module.common.base.BaseBindingActivity;
import com.jalleto.dianbo.module.common.utils.Constants;
import com.jalleto.dianbo.module.common.utils.DataBuryingPointUtils;
import com.jalleto.dianbo.module.common.utils.StatusBarUtil;
import com.jalleto.dianbo.module.common.viewmodel.BaseViewModel;
import com.jalleto.dianbo.module.common.views.dialog.BaseFragmentDialog;
import com.jalleto.dianbo.module.goods.R;
import com.jalleto.dianbo.module.goods.databinding.GoodsActivityGoodsVideoBinding;
import com.jalleto.dianbo.module.goods.viewmodel.GoodsVideoViewModel;
import com.jalleto.dianbo.module.goods.viewmodel.ShoppingGuideInfoViewModel;
import com.jalleto.dianbo.module.goods.views.dialog.ShoppingGuideGoodsDialog;
import com.jalleto.dianbo.module.goods.views.dialog.ShoppingGuideInfoDialog;

import java.util.HashMap;
import java.util.Map;

@Route(path = "/goods/video")
public class GoodsVideoActivity extends BaseBindingActivity<GoodsActivityGoodsVideoBinding> implements ShoppingGuideInfoViewModel.ShowGoodsListListener, BaseFragmentDialog.OnDismissListener, ViewPager.OnPageChangeListener, ViewPager.PageTransformer {

    /**
     * Guide id from the intent, 0 when the extra is missing; the info dialog and the goods-list
     * dialog both use it.
     */
    private int mShoppingGuideId;
    /**
     * Created lazily on the first showGoodsList call and then kept for the activity's lifetime.
     */
    private ShoppingGuideGoodsDialog mShoppingGuideGoodsDialog;

    public static void start(Context context, int shoppingGuideId, String goodsId) {
        Intent intent = new Intent(context, GoodsVideoActivity.class);
        intent.putExtra(Constants.Goods.SHOPPING_GUIDE_ID, shoppingGuideId);
        intent.putExtra(Constants.Goods.GOODS_ID, goodsId);
        context.startActivity(intent);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.goods_activity_goods_video;
    }

    @Override
    protected BaseViewModel getViewModel() {
        mShoppingGuideId = getIntent().getIntExtra(Constants.Goods.SHOPPING_GUIDE_ID, 0);
        String goodsId = getIntent().getStringExtra(Constants.Goods.GOODS_ID);
        StatusBarUtil.setDarkMode(this, ContextCompat.getColor(this, R.color.app_bg_black));
        return new GoodsVideoViewModel(getBinding(), goodsId, mShoppingGuideId);
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        super.initView(savedInstanceState);
        getBinding().goodsVideoVp.setOnPageChangeListener(this);
        // The activity is its own transformer, and each transform call is handed to the view
        // model; false keeps the normal child drawing order.
        getBinding().goodsVideoVp.setPageTransformer(false, this);

        Map<String, Object> map = new HashMap<>();
        // Page-view trace with the guide id (0 when absent) and the goods id as sent in the
        // intent.
        map.put("guider_id", getIntent().getIntExtra(Constants.Goods.SHOPPING_GUIDE_ID, 0));
        map.put("goodsid", getIntent().getStringExtra(Constants.Goods.GOODS_ID));
        DataBuryingPointUtils.reportTraceInfo("merchandise_video", "pv", "view", map);
    }


    @Override
    public void onClick(View v) {
        super.onClick(v);
        if (v.getId() == R.id.buy_bt) {
            getBinding().getViewModel().showSkuDialog();
        } else if (v.getId() == R.id.shop_info_tv) {
            getBinding().getViewModel().startShopDetail();
        } else if (v.getId() == R.id.liver_avatar_iv) {
            //弹出主播信息弹框
            ShoppingGuideInfoDialog.newInstance(mShoppingGuideId, getBinding().getSalesmanInfo(), null, this).show(getSupportFragmentManager());
        } else if (v.getId() == R.id.all_goods_iv || v.getId() == R.id.goods_image_iv) {
            showGoodsList();
        } else if (v.getId() == R.id.guide_layout) {
            // Hides the guide overlay by clearing the binding flag; nothing here turns it back on.
            getBinding().setShowGuideLayout(false);
        } else if (v.getId() == R.id.follow_bt) {
            getBinding().getViewModel().follow();
        } else if (v.getId() == R.id.close_iv) {
            finish();
        }
    }

    @Override
    public void showGoodsList() {
        // The salesman info is read from the binding only when the dialog is first built; later
        // calls reuse that instance.
        if (mShoppingGuideGoodsDialog == null) {
            mShoppingGuideGoodsDialog = new ShoppingGuideGoodsDialog(this, mShoppingGuideId, getBinding().getSalesmanInfo(), this);
        }
        mShoppingGuideGoodsDialog.show();
    }

    @Override
    public void onDismissListener() {
        // Reopens the goods list whenever a dismissal is reported to this activity.
        showGoodsList();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The goods-count observer is removed before the view model data is reset, and both happen
        // after the base teardown.
        getBinding().getViewModel().removeGoodsCountObserver();
        getBinding().getViewModel().resetData();
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    }

    @Override
    public void onPageSelected(int position) {
        // Only the selected position is forwarded; the scroll progress and scroll state callbacks
        // are left empty.
        getBinding().getViewModel().updatePageSelectInfo(position);
    }

    @Override
    public void transformPage(@NonNull View page, float position) {
        getBinding().getViewModel().transformPage(page, position);
    }

    @Override
    protected void onResume() {
        super.onResume();
        getBinding().getViewModel().onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
        getBinding().getViewModel().onPause();
    }

    @Override
    public void onPageScrollStateChanged(int state) {
    }
}
