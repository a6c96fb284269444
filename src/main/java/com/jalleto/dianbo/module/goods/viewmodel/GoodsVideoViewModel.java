/*
 * Drives a vertically paged goods video screen: it loads the guide's listed goods, hands them to a
 * pager adapter that holds one player per page, and keeps one player as the active one for pause,
 * resume, mute and stop. The constructor starts the guide profile request and the goods list
 * request without waiting on either. When the list arrives, the current goods is picked by the id
 * passed in, the pager jumps to it and a watch report is sent. Page changes go through
 * updatePageSelectInfo, which pauses the old player, and then transformPage, which resumes the
 * settled page's player and makes it active. Cart badge and phone state arrive through observer
 * callbacks, and resetData tears down the views, players and phone listener.
 */
package com.jalleto.dianbo.module.goods.viewmodel;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.ObservableInt;

import com.allen.library.RxHttpUtils;
import com.jalleto.dianbo.module.common.http.AbstractCommonObserver;
import com.jalleto.dianbo.module.common.http.CommonTransformer;
import com.jalleto.dianbo.module.common.models.BaseModel;
import com.jalleto.dianbo.module.common.models.GoodsModel;
import com.jalleto.dianbo.module.common.utils.EmptyUtil;
import com.jalleto.dianbo.module.common.utils.Event;
import com.jalleto.dianbo.module.common.utils.EventBusUtils;
import com.jalleto.dianbo.module.common.utils.LocationHelper;
import com.jalleto.dianbo.module.common.utils.SPUtil;
import com.jalleto.dianbo.module.common.viewmodel.BaseViewModel;
import com.jalleto.dianbo.module.common.views.dialog.TipDialog;
import com.jalleto.dianbo.module.goods.R;
import com.jalleto.dianbo.module.goods.activity.HomeShopDetailActivity;
import com.jalleto.dianbo.module.goods.adapter.GoodsVideoAdapter;
import com.jalleto.dianbo.module.goods.databinding.GoodsActivityGoodsVideoBinding;
import com.jalleto.dianbo.module.goods.http.GoodsApiService;
import com.jalleto.dianbo.module.goods.model.PlayerInfoModel;
import com.jalleto.dianbo.module.goods.model.SalesmanInfoModel;
import com.jalleto.dianbo.module.goods.utils.ShoppingCartHelper;
import com.jalleto.dianbo.module.goods.utils.TelephonyUtil;
import com.jalleto.dianbo.module.goods.utils.shoppingcart.CartGoodsCountChangeObserver;
import com.jalleto.dianbo.module.goods.views.dialog.SkuSelectDialog;
import com.orhanobut.logger.Logger;
import com.tencent.rtmp.ITXVodPlayListener;
import com.tencent.rtmp.TXVodPlayer;
import com.tencent.rtmp.ui.TXCloudVideoView;

import java.util.ArrayList;
import java.util.List;

/**
 * Description:商品视频播放ViewModel
 *
 */

public class GoodsVideoViewModel extends BaseViewModel<GoodsActivityGoodsVideoBinding> implements TelephonyUtil.OnTelephoneListener, CartGoodsCountChangeObserver, ITXVodPlayListener {

    /**
     * Null until the goods list request succeeds, since it is only created in getAllGoodsData.
     */
    private GoodsVideoAdapter mVideoFragmentAdapter;
    /**
     * Bound to the cart badge and recomputed for mGuideId on every cart change callback.
     */
    private ObservableInt mShoppingCartCount = new ObservableInt();
    /**
     * The active page's player, assigned only in transformPage and cleared in resetData; every
     * pause, resume, mute and stop call targets it alone.
     */
    private TXVodPlayer mTXVodPlayer;
    /**
     * Stays null when the passed goods id is not in the loaded list.
     */
    private GoodsModel mCurrentGoods;
    private List<GoodsModel> mAllGoodsList;
    /**
     * Video view of the last settled page, found in transformPage and destroyed in resetData.
     */
    private TXCloudVideoView mTXCloudVideoView;
    private int mGuideId;
    private SalesmanInfoModel salesmanInfoModel;
    private String mGoodsId;
    /**
     * Pager index set by updatePageSelectInfo and read by transformPage to find the player to
     * resume.
     */
    private int mCurrentPosition;

    /**
     * Setup runs here, so both network requests start as soon as the view model is built.
     */
    public GoodsVideoViewModel(GoodsActivityGoodsVideoBinding binding, String goodsId, int guideId) {
        super(binding);
        mGuideId = guideId;
        mGoodsId = goodsId;
        initPlayerSettings();
    }

    /**
     * 初始化播放器参数设置
     */
    protected void initPlayerSettings() {
        // The flag defaults to true and is written false right after reading, so the guide layout
        // shows only while the stored flag is still unset.
        boolean isFirstShowVideo = (Boolean) SPUtil.getData("isFirstShowVideo", true);
        getBinding().setShowGuideLayout(isFirstShowVideo);
        SPUtil.setData("isFirstShowVideo", false);
        // Seeds the badge before the observer is registered; later updates arrive through
        // onGoodsCountChange.
        mShoppingCartCount.set(ShoppingCartHelper.getInstance().getGoodsCountForShoppingCart(mGuideId));

        //购物车角标数量监听
        ShoppingCartHelper.getInstance().addGoodsCountChangeObserver(this);

        getBinding().goodsVideoVp.setOverScrollMode(View.OVER_SCROLL_NEVER);
        // Keeps up to two pages on each side of the current one alive, so their players survive
        // short swipes.
        getBinding().goodsVideoVp.setOffscreenPageLimit(2);
        TelephonyUtil.getInstance().setOnTelephoneListener(this);
        // The listener is set before init so phone state callbacks reach this object.
        TelephonyUtil.getInstance().initPhoneListener();

        //获取导购信息并展示导购基本信息
        getGuideInfo();
        // Passing this makes every page player report its events to onPlayEvent.
        getAllGoodsData(this);
    }

    /**
     * 获取商品数据
     *
     * @param iTXVodPlayListener  子播放器的监听回调
     */
    private void getAllGoodsData(ITXVodPlayListener iTXVodPlayListener) {
        //获取当前导购下的上架商品
        RxHttpUtils.createApi(GoodsApiService.class)
                .getShoppingGuideGoods(mGuideId)
                .compose(CommonTransformer.<BaseModel<List<GoodsModel>>>switchSchedulers())
                .subscribe(new AbstractCommonObserver<BaseModel<List<GoodsModel>>>(context) {
                    @Override
                    protected void handleData(BaseModel<List<GoodsModel>> listBaseModel) {
                        //根据传递的mGoodsId展示对应的Video
                        if (listBaseModel.isSuccess()) {
                            // On a failed response nothing is assigned, so the list and adapter
                            // stay null.
                            mAllGoodsList = listBaseModel.getData();
                            // When the id is absent this is null, and showSkuDialog,
                            // startShopDetail and reportWatchVideoInfo then return early.
                            mCurrentGoods = getGoodsModelById(mAllGoodsList);
                            getBinding().setGoodsModel(mCurrentGoods);
                            mVideoFragmentAdapter = new GoodsVideoAdapter(getContext(), mAllGoodsList, iTXVodPlayListener);
                            getBinding().goodsVideoVp.setAdapter(mVideoFragmentAdapter);

                            //将ViewPager的Item设置成当前选中的商品视频，ViewPager只支持通过数字设置第几个，当前方式为轮询List
                            setSelectPosition();
                            // Runs after the pager is positioned, reporting the goods picked by
                            // id.
                            reportWatchVideoInfo();
                        }

                    }
                });
    }

    /**
     * ViewPager 默认展示当前商品的视频
     */
    private void setSelectPosition() {
        // Linear scan over the list; if several entries share the id the last match is left
        // selected, and if none match the pager stays on page 0. Example: ids a, b, c with
        // mGoodsId b gives setCurrentItem(1).
        for (int i = 0; i < mAllGoodsList.size(); i++) {
            if (mGoodsId.equals(mAllGoodsList.get(i).getGoodsId())) {
                getBinding().goodsVideoVp.setCurrentItem(i);
            }
        }
    }

    /**
     * 根据mGoodsId获取相应的goodsModel
     *
     * @param allGoodsList
     * @return
     */
    public GoodsModel getGoodsModelById(List<GoodsModel> allGoodsList) {
        // Returns the first entry whose id equals mGoodsId.
        for (GoodsModel goodsModel : allGoodsList) {
            if (mGoodsId.equals(goodsModel.getGoodsId())) {
                return goodsModel;
            }
        }
        return null;
    }

    /**
     * 获取导购信息
     */
    private void getGuideInfo() {
        // The same dialog goes to the transformer and the observer so it is shown and closed
        // around this request.
        TipDialog tipDialog = getTipDialog();
        // Sends the guide id with the current longitude and latitude from LocationHelper.
        RxHttpUtils.createApi(GoodsApiService.class)
                .getSalesmanInfo(mGuideId, LocationHelper.getInstance().getLongitude(), LocationHelper.getInstance().getLatitude())
                .compose(CommonTransformer.switchSchedulers(tipDialog))
                .subscribe(new AbstractCommonObserver<BaseModel<SalesmanInfoModel>>(getContext(), tipDialog, null) {
                    @Override
                    protected void handleData(BaseModel<SalesmanInfoModel> salesmanInfoModel) {
                        if (salesmanInfoModel.isSuccess()) {
                            // Qualified with the outer class because the parameter shadows the
                            // field.
                            GoodsVideoViewModel.this.salesmanInfoModel = salesmanInfoModel.getData();
                            getBinding().setSalesmanInfo(GoodsVideoViewModel.this.salesmanInfoModel);
                        } else {
                            // On failure the field stays null, which makes follow a no-op.
                            showToast(salesmanInfoModel.getMessage());
                        }
                    }
                });
    }

    public ObservableInt getShoppingCartCount() {
        return mShoppingCartCount;
    }

    /**
     * 展示SKU弹层
     */
    public void showSkuDialog() {
        // No-op until the goods list has loaded and the id was found.
        if (EmptyUtil.isEmpty(mCurrentGoods)) {
            return;
        }
        // The dialog receives a one-item list holding only the current goods.
        List<GoodsModel> list = new ArrayList<>();
        list.add(mCurrentGoods);
        SkuSelectDialog.newInstance(list, mGoodsId, null, mGuideId, true, salesmanInfoModel).show(getFragmentManager());
    }

    /**
     * 关注导购
     */
    public void follow() {
        if (salesmanInfoModel == null) {
            return;
        }
        // The request value depends on the stored flag: flag 1 sends 2, any other flag sends 1.
        RxHttpUtils.createApi(GoodsApiService.class).indexcollect(salesmanInfoModel.getIsCollection() == 1 ? 2 : 1, mGuideId)
                .compose(CommonTransformer.<BaseModel>switchSchedulers())
                .subscribe(new AbstractCommonObserver<BaseModel>(getContext()) {
                    @Override
                    protected void handleData(BaseModel baseModel) {
                        if (baseModel.isSuccess()) {
                            // The flag flips between 1 and 0 only after success, and the event
                            // carries the new value.
                            salesmanInfoModel.setIsCollection(salesmanInfoModel.getIsCollection() == 1 ? 0 : 1);
                            EventBusUtils.sendEvent(new Event<Integer>(65622, salesmanInfoModel.getIsCollection()));
                        }
                        // The server message is shown whether the request succeeded or not.
                        showToast(baseModel.getMessage());
                    }
                });
    }

    @Override
    public void onGoodsCountChange(int operateType, String goodsId, int catId, int changeCount) {
        // The callback arguments are ignored; the whole count for this guide is read again.
        mShoppingCartCount.set(ShoppingCartHelper.getInstance().getGoodsCountForShoppingCart(mGuideId));
    }

    /**
     * 移除购物车数量监听
     */
    public void removeGoodsCountObserver() {
        // Unregisters the view model held by the binding, only when the binding is present.
        if (EmptyUtil.isNotEmpty(getBinding())) {
            ShoppingCartHelper.getInstance().removeGoodsCountChangeObserver(getBinding().getViewModel());
        }
    }

    /**
     * 更新页面选择信息
     *
     * @param currentPosition
     */
    public void updatePageSelectInfo(int currentPosition) {
        //商品离开页面，暂停当前Item的视频播放
        mCurrentGoods = mAllGoodsList.get(currentPosition);
        // Must stay before the pause below: mTXVodPlayer still holds the previous page's player
        // here because it is only reassigned in transformPage.
        getBinding().setGoodsModel(mCurrentGoods);
        mCurrentPosition = currentPosition;
        Logger.e("滑动后，让之前的播放器暂停，mTXVodPlayer = "+mTXVodPlayer);
        if (mTXVodPlayer != null) {
            // Seeking to 0 before pausing makes a revisited page start from the beginning.
            mTXVodPlayer.seek(0);
            mTXVodPlayer.pause();
        }
    }

    /**
     * 上传播放视频消息
     */
    public void reportWatchVideoInfo() {
        // Nothing is reported without a current goods.
        if (mCurrentGoods == null) {
            return;
        }
        // The guide id is sent as a string together with the current goods' video url.
        RxHttpUtils.createApi(GoodsApiService.class)
                .reportWatchVideo(mGuideId + "", mCurrentGoods.getVideoUrl())
                .compose(CommonTransformer.<BaseModel>switchSchedulers())
                .subscribe(new AbstractCommonObserver<BaseModel>(getContext()) {
                    // The response is ignored; only the request matters.
                    @Override
                    protected void handleData(BaseModel baseModel) {
                        //什么也不干
                    }
                });
    }

    public void startShopDetail() {
        // No-op before the goods list has loaded or when the id was not found.
        if (mCurrentGoods == null) {
            return;
        }
        HomeShopDetailActivity.start(getContext(), mCurrentGoods.getShopId());
    }

    public void transformPage(View page, float position) {
        /**
         * 这个方法回调中View是正在位移的View
         * -1 ~ 0 往左滑,右页面视图  0 ~ 1往右滑,左页面视图
         */
        Logger.e("mVerticalViewPager, transformPage pisition = "+position+" mCurrentPosition"+mCurrentPosition);
        // The pager calls this for each visible page at every scroll step; only the page resting
        // at offset 0 is handled, so a swipe in progress changes nothing.
        if (position != 0) {
            return;
        }
        mTXCloudVideoView = (TXCloudVideoView) ((ViewGroup) page).findViewById(R.id.video_view);
        // The player is looked up by mCurrentPosition, not by the page view, so
        // updatePageSelectInfo must have set the new position first.
        PlayerInfoModel playerInfoModel = mVideoFragmentAdapter.findPlayerInfo(mCurrentPosition);
        if (playerInfoModel != null) {
            // If the adapter has no player for that position, mTXVodPlayer keeps its old value.
            playerInfoModel.vodPlayer.resume();
            mTXVodPlayer = playerInfoModel.vodPlayer;
        }
    }

    public void resetData() {
        if (mTXCloudVideoView != null) {
            // Teardown order is the view, then the adapter, then a stop of the active player with
            // its last state cleared, then the reference and the phone listener.
            mTXCloudVideoView.onDestroy();
            mTXCloudVideoView = null;
        }
        if (mVideoFragmentAdapter != null) {
            mVideoFragmentAdapter.onDestroy();
        }
        stopPlayback(true);
        mTXVodPlayer = null;
        TelephonyUtil.getInstance().uninitPhoneListener();
    }

    /**
     * 停止播放
     */
    protected void stopPlayback(boolean clearLastState) {
        if (mTXVodPlayer != null) {
            mTXVodPlayer.stopPlay(clearLastState);
        }
    }

    @Override
    public void onRinging() {
        // Mutes the active player while the phone rings.
        if (mTXVodPlayer != null) {
            mTXVodPlayer.setMute(true);
        }
    }

    @Override
    public void onOffhook() {
        // Keeps the active player muted during a call.
        if (mTXVodPlayer != null) {
            mTXVodPlayer.setMute(true);
        }
    }

    @Override
    public void onIdle() {
        // Unmutes when the phone is idle again.
        if (mTXVodPlayer != null) {
            mTXVodPlayer.setMute(false);
        }
    }

    /**
     * 播放器恢复播放
     */
    public void onResume() {
        // The view is resumed before the player.
        if (mTXCloudVideoView != null) {
            mTXCloudVideoView.onResume();
        }
        if (mTXVodPlayer != null) {
            mTXVodPlayer.resume();
        }
    }

    /**
     * 播放器暂停播放
     */
    public void onPause() {
        // The view is paused before the player.
        if (mTXCloudVideoView != null) {
            mTXCloudVideoView.onPause();
        }
        if (mTXVodPlayer != null) {
            mTXVodPlayer.pause();
        }
    }

    /**
     * 每个子播放器的监听回调
     * @param txVodPlayer
     * @param i
     * @param bundle
     */
    @Override
    public void onPlayEvent(TXVodPlayer txVodPlayer, int i, Bundle bundle) {
        // Event numbers follow the inline notes: playback end restarts, first frame marks the page
        // record, prepared resumes the player.
        if (i == 2006) {
            //播放结束
            restartPlay();
        } else if (i == 2003) {
            //收到首帧
            PlayerInfoModel playerInfoModel = mVideoFragmentAdapter.findPlayerInfo(txVodPlayer);
            if (playerInfoModel != null) {
                // Marks that this page's player has shown its first frame.
                playerInfoModel.isBegin = true;
            }
        } else if (i == 2013) {
            //播放器准备完成
            if (mTXVodPlayer == txVodPlayer){
                // Only the active player is resumed on prepared; players of neighbouring pages
                // that finish preparing are not resumed here.
                Logger.e("onPlayEvent, event prepared, player = "+txVodPlayer);
                mTXVodPlayer.resume();
            }
        }
    }

    /**
     * 重新播放
     */
    private void restartPlay() {
        // Resumes the active player, whichever page's player sent the end event.
        if (mTXVodPlayer != null) {
            mTXVodPlayer.resume();
        }
    }

    /**
     * Network status updates are ignored.
     */
    @Override
    public void onNetStatus(TXVodPlayer txVodPlayer, Bundle bundle) {

    }
}
