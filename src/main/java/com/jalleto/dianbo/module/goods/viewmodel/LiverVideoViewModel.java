/*
 * Runs a guide's introduction video page. It plays a looping video with TXVodPlayer, loads the
 * guide's info and goods, and shows a short goods strip that opens the full goods dialog. Playback
 * is set up first in the constructor, then the guide info and goods requests start. The host page
 * must forward onpause, onResume and destroy to the player. The loaded guide info, the goods list
 * and the cached goods dialog are shared state: each successful guide-info load drops the cached
 * dialog, so the next open builds one with the new info.
 */
package com.jalleto.dianbo.module.goods.viewmodel;

import android.os.Bundle;
import android.os.Environment;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ObservableField;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.GridLayoutManager;

import com.allen.library.RxHttpUtils;
import com.jalleto.dianbo.module.common.http.AbstractCommonObserver;
import com.jalleto.dianbo.module.common.http.CommonTransformer;
import com.jalleto.dianbo.module.common.models.BaseModel;
import com.jalleto.dianbo.module.common.models.GoodsModel;
import com.jalleto.dianbo.module.common.utils.AppConfigHelper;
import com.jalleto.dianbo.module.common.utils.EmptyUtil;
import com.jalleto.dianbo.module.common.utils.LocationHelper;
import com.jalleto.dianbo.module.common.utils.UIUtil;
import com.jalleto.dianbo.module.common.viewmodel.BaseViewModel;
import com.jalleto.dianbo.module.common.views.dialog.BaseFragmentDialog;
import com.jalleto.dianbo.module.common.views.dialog.TipDialog;
import com.jalleto.dianbo.module.goods.R;
import com.jalleto.dianbo.module.goods.activity.LiverVideoIntroduceActivity;
import com.jalleto.dianbo.module.goods.adapter.GoodsIconListAdapter;
import com.jalleto.dianbo.module.goods.databinding.GoodsActivityLiveVideoBinding;
import com.jalleto.dianbo.module.goods.databinding.GoodsItemGoodsIconBinding;
import com.jalleto.dianbo.module.goods.http.GoodsApiService;
import com.jalleto.dianbo.module.goods.model.SalesmanInfoModel;
import com.jalleto.dianbo.module.goods.views.dialog.ShoppingGuideGoodsDialog;
import com.jalleto.dianbo.module.goods.views.dialog.ShoppingGuideInfoDialog;
import com.tencent.rtmp.ITXVodPlayListener;
import com.tencent.rtmp.TXVodPlayConfig;
import com.tencent.rtmp.TXVodPlayer;

import java.util.ArrayList;
import java.util.List;

public class LiverVideoViewModel extends BaseViewModel<GoodsActivityLiveVideoBinding> implements ITXVodPlayListener {
    private TXVodPlayer mVodPlayer;
    private String mVideoUrl;
    private int mShoppingGuideId;
    /**
     * Videos are cached in a folder under the external storage root, and the player keeps at most
     * MAX_CACHE_ITEM of them there.
     */
    private static final String VIDEO_CACHE_PATH = Environment.getExternalStorageDirectory().getPath() + "/txCache"; // 设置缓存目录
    private static final int MAX_CACHE_ITEM = 5; // 设置缓存个数
    private SalesmanInfoModel mSalesmanInfo;
    private List<GoodsModel> mAllGoodsList;
    private ShoppingGuideGoodsDialog mShoppingGuideGoodsDialog;
    /**
     * This listener is not used directly here; it is handed to each ShoppingGuideGoodsDialog built
     * in showGuideGoodsList.
     */
    private BaseFragmentDialog.OnDismissListener mOnSkuDialogDismissListener;     //商品的加入购物车｜立即购买回调

    /**
     * This holds the goods count as a string, set from the size of the goods reply.
     */
    private ObservableField<String> mGoodsTotalsNum = new ObservableField<>();


    public LiverVideoViewModel(GoodsActivityLiveVideoBinding binding, String videoUrl, int shoppingGuideId,
                               BaseFragmentDialog.OnDismissListener onSkuDialogDismissListener
    ) {
        super(binding);
        this.mVideoUrl = videoUrl;
        this.mShoppingGuideId = shoppingGuideId;
        this.mOnSkuDialogDismissListener = onSkuDialogDismissListener;
        // The player is started before any request, so the video plays whatever the guide and
        // goods requests return.
        initPlayConfig();
        initData();
    }

    protected void initData() {
        getGuideInfo(false);
        getAllGoodsData();
    }

    private void initPlayConfig() {
        mVodPlayer = new TXVodPlayer(getContext());
        mVodPlayer.setPlayerView(getBinding().videoView);
        mVodPlayer.setLoop(true);
        mVodPlayer.enableHardwareDecode(false);
        mVodPlayer.setRenderRotation(0);
        mVodPlayer.setRenderMode(1);
        // The cache settings are applied through setConfig before startPlay is called for the url.
        TXVodPlayConfig mPlayConfig = new TXVodPlayConfig();
        mPlayConfig.setCacheFolderPath(VIDEO_CACHE_PATH);
        mPlayConfig.setMaxCacheItems(MAX_CACHE_ITEM);
        // This object is the player's listener, but both of its callbacks are empty.
        mVodPlayer.setVodListener(this);
        mVodPlayer.setConfig(mPlayConfig);
        mVodPlayer.setAutoPlay(true);
        mVodPlayer.startPlay(mVideoUrl);


    }

    /**
     * This only pauses the player; playback continues through onResume.
     */
    public void onpause() {
        mVodPlayer.pause();
    }

    /**
     * The player view is resumed before the player itself, and each is skipped when absent.
     */
    public void onResume() {
        if (getBinding().videoView != null) {
            getBinding().videoView.onResume();
        }
        if (mVodPlayer != null) {
            mVodPlayer.resume();
        }
    }

    /**
     * Call this once, when the page is destroyed. Playback is stopped before the player view is
     * destroyed.
     */
    public void destroy() {
        mVodPlayer.stopPlay(true);
        getBinding().videoView.onDestroy();

    }

    /**
     * 获取导购信息
     */
    public void getGuideInfo(boolean isRefresh) {
        // The same tip dialog is given to the scheduler transformer and to the observer for this
        // one request.
        TipDialog tipDialog = getTipDialog();
        RxHttpUtils.createApi(GoodsApiService.class)
                .getSalesmanInfo(mShoppingGuideId, LocationHelper.getInstance().getLongitude(), LocationHelper.getInstance().getLatitude())
                .compose(CommonTransformer.switchSchedulers(tipDialog))
                .subscribe(new AbstractCommonObserver<BaseModel<SalesmanInfoModel>>(getContext(), tipDialog, null) {
                    @Override
                    protected void onSuccess(BaseModel<SalesmanInfoModel> model) {
                        if (model.isSuccess()) {
                            mSalesmanInfo = model.getData();
                            getBinding().setSalesmanInfo(mSalesmanInfo);
                            // The cached goods dialog was built with the old guide info. Its
                            // goods-count observer is removed and the reference cleared, so the
                            // next showGuideGoodsList builds a new dialog.
                            if (mShoppingGuideGoodsDialog != null) {
                                mShoppingGuideGoodsDialog.removeGoodsCountObserver();
                                mShoppingGuideGoodsDialog = null;
                            }
                            if (isRefresh) {
                                ShoppingGuideInfoDialog.newInstance(getBinding().getSalesmanInfo().getSalesmanId(),
                                        getBinding().getSalesmanInfo(), null, (LiverVideoIntroduceActivity) mContext)
                                        .show(((LiverVideoIntroduceActivity) mContext).getSupportFragmentManager());
                            }
                        } else {
                            showToast(model.getMessage());
                        }
                    }
                });

    }

    /**
     * 关注导购/取消关注
     */
    public void follow() {
        // Nothing happens until guide info has loaded, because the current follow state comes from
        // it.
        if (EmptyUtil.isEmpty(mSalesmanInfo)) {
            return;
        }
        RxHttpUtils.createApi(GoodsApiService.class)
                .indexcollect(mSalesmanInfo.getIsCollection() == 1 ? 2 : 1, mShoppingGuideId)
                .compose(CommonTransformer.switchSchedulers())
                .subscribe(new AbstractCommonObserver<BaseModel>(getContext()) {
                    @Override
                    protected void onSuccess(BaseModel model) {
                        if (model.isSuccess()) {
                            mSalesmanInfo.setIsCollection(mSalesmanInfo.getIsCollection() == 1 ? 0 : 1);
                        }
                        showToast(model.getMessage());
                    }
                });
    }

    /**
     * 获取所有商品
     */
    public void getAllGoodsData() {
        // On a failed reply the count, the list and the strip all keep their previous values.
        RxHttpUtils.createApi(GoodsApiService.class)
                .getShoppingGuideGoods(mShoppingGuideId)
                .compose(CommonTransformer.switchSchedulers())
                .subscribe(new AbstractCommonObserver<BaseModel<List<GoodsModel>>>(mContext) {
                    @Override
                    protected void onSuccess(BaseModel<List<GoodsModel>> model) {
                        if (model.isSuccess()) {
                            // An empty list sets the count to "0", and the strip is left unchanged
                            // because showGoodsIconListData returns early.
                            mGoodsTotalsNum.set(model.getData().size() + "");
                            mAllGoodsList = model.getData();
                            showGoodsIconListData(model.getData());
                        }

                    }
                });
    }

    /**
     * The strip is built only after the app config arrives through its callback. The config picks
     * either a grid of fixed-width items or a row of inflated views, and the other container is
     * hidden.
     */
    private void showGoodsIconListData(List<GoodsModel> goodsList) {
        if (EmptyUtil.isEmpty(goodsList)) {
            return;
        }
        mBinding.goodsIconListMainFl.setVisibility(View.VISIBLE);
        AppConfigHelper.getInstance().getAppConfigData((appconfig) -> {
            List<GoodsModel> newGoodsList = new ArrayList<>();
            final int totalGoodsNum = goodsList.size();
            if (appconfig.isShowGridView()) {//是否使用网格样式
                //单个item宽度 = （屏幕总宽度 - 各项间距） / 4
                final int goodsItemWidth = (UIUtil.getScreenWidth() - UIUtil.dip2px(24)
                        - UIUtil.dip2px(16) - UIUtil.dip2px(15)) / 4;
                mBinding.goodsIconListNewFl.setVisibility(View.VISIBLE);
                mBinding.goodsIconListLl.setVisibility(View.GONE);
                // With 1 to 3 goods, all are shown plus the trailing item. There is one column per
                // item, and the list width is sized to fit exactly. For example, 2 goods give 3
                // columns and a width of dip2px(10) + 3 × item width.
                if (1 <= totalGoodsNum && totalGoodsNum < 4) {
                    newGoodsList.addAll(goodsList);
                    int totalItemPadding = UIUtil.dip2px(totalGoodsNum * 5);
                    int finallyItemNum = totalGoodsNum + 1;
                    mBinding.goodsIconListRv.getLayoutParams().width = totalItemPadding + goodsItemWidth * finallyItemNum;
                    mBinding.goodsIconListRv.setLayoutManager(new GridLayoutManager(getContext(), finallyItemNum));
                } else if (4 <= totalGoodsNum && totalGoodsNum < 7) {//大于屏幕最多能显示的四个
                    newGoodsList.addAll(goodsList.subList(0, 3));//取出前三个
                    mBinding.goodsIconListRv.setLayoutManager(new GridLayoutManager(getContext(), 4));
                } else if (totalGoodsNum >= 7) {
                    newGoodsList.addAll(goodsList.subList(0, 7));//取出前七个
                    mBinding.goodsIconListRv.setLayoutManager(new GridLayoutManager(getContext(), 4));
                }
                // Every grid ends with this empty model as its final item.
                newGoodsList.add(new GoodsModel());//加个没有图片的item
                GoodsIconListAdapter goodsIconListAdapter = new GoodsIconListAdapter(newGoodsList, totalGoodsNum, goodsItemWidth);
                // Tapping any item, including the trailing one, opens the full goods dialog.
                goodsIconListAdapter.setOnItemClickListener((adapter, view, position) -> {
                    showGuideGoodsList();
                });
                mBinding.goodsIconListRv.setAdapter(goodsIconListAdapter);

            } else {
                mBinding.goodsIconListNewFl.setVisibility(View.GONE);
                // Each call inflates new rows, so without this clear a second load would add rows
                // after the old ones.
                mBinding.goodsIconListLl.removeAllViews();//先取消原来的view
                mBinding.goodsIconListLl.setVisibility(View.VISIBLE);
                if (totalGoodsNum > 5) {//大于屏幕最多能显示的5个
                    // For example, 8 goods show the first 5 and then the trailing item, which
                    // makes 6 rows.
                    newGoodsList.addAll(goodsList.subList(0, 5));//取出前五个
                } else {
                    newGoodsList.addAll(goodsList);
                }
                newGoodsList.add(new GoodsModel());//加个没有图片的item
                for (int i = 0; i < newGoodsList.size(); i++) {
                    // Because attachToParent is true, each inflated row is added directly to
                    // goodsIconListLl, in list order.
                    GoodsItemGoodsIconBinding goodsItemGoodsIconBinding = DataBindingUtil.inflate(getLayoutInflater(),
                            R.layout.goods_item_goods_icon, getBinding().goodsIconListLl, true);
                    goodsItemGoodsIconBinding.setModel(newGoodsList.get(i));
                    // Only the appended empty model is marked as the last item.
                    goodsItemGoodsIconBinding.setIsLastItem((i == newGoodsList.size() - 1));
                    goodsItemGoodsIconBinding.executePendingBindings();
                }

            }

        });


    }


    /**
     * 展开所有商品列表
     */
    public void showGuideGoodsList() {
        // Reused until guide info loads again; it keeps the salesman info present at its creation.
        if (mShoppingGuideGoodsDialog == null) {
            // The cast requires mContext to be a FragmentActivity. The dialog is given the guide
            // info bound at this moment.
            mShoppingGuideGoodsDialog = new ShoppingGuideGoodsDialog((FragmentActivity) mContext,
                    mShoppingGuideId, getBinding().getSalesmanInfo(), mOnSkuDialogDismissListener);

        }
        mShoppingGuideGoodsDialog.show();

    }


    /**
     * Player events and network status are ignored.
     */
    @Override
    public void onPlayEvent(TXVodPlayer txVodPlayer, int i, Bundle bundle) {

    }

    @Override
    public void onNetStatus(TXVodPlayer txVodPlayer, Bundle bundle) {

    }
}
