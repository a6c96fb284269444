/*
 * Plays a looping video for a shopping guide who is not live and drives the overlays around it:
 * guide profile, follow toggle, guardian list or web page, gift dialog and gift animations, and
 * the goods list. The constructor starts playback first, then fires two independent async
 * requests: one fills mSalesmanInfo and the binding, the other fills rankingConfigModel. Methods
 * that need these fields (follow, showGoodsList, showGuardianListDialog) check them and return or
 * fall back until the responses arrive. The activity is expected to forward lifecycle calls to
 * onResume, onPause and destroy, and the isPauseVideo flag keeps a user pause from being undone by
 * lifecycle resumes.
 */
package com.jalleto.dianbo.module.goods.viewmodel;

import android.content.Context;
import android.os.Bundle;
import android.os.Environment;
import android.view.View;

import com.allen.library.RxHttpUtils;
import com.jalleto.dianbo.module.common.base.BaseApplication;
import com.jalleto.dianbo.module.common.http.AbstractCommonObserver;
import com.jalleto.dianbo.module.common.http.CommonTransformer;
import com.jalleto.dianbo.module.common.models.BaseModel;
import com.jalleto.dianbo.module.common.models.UserInfoCache;
import com.jalleto.dianbo.module.common.utils.EmptyUtil;
import com.jalleto.dianbo.module.common.utils.ImUtil;
import com.jalleto.dianbo.module.common.utils.LocationHelper;
import com.jalleto.dianbo.module.common.utils.PopUtils;
import com.jalleto.dianbo.module.common.utils.StringUtils;
import com.jalleto.dianbo.module.common.utils.ThreadUtil;
import com.jalleto.dianbo.module.common.utils.UIUtil;
import com.jalleto.dianbo.module.common.viewmodel.BaseViewModel;
import com.jalleto.dianbo.module.common.views.dialog.TipDialog;
import com.jalleto.dianbo.module.goods.activity.UnLiveVideoInfoActivity;
import com.jalleto.dianbo.module.goods.databinding.GoodsActivityUnliveVideoBinding;
import com.jalleto.dianbo.module.goods.http.GoodsApiService;
import com.jalleto.dianbo.module.goods.model.BaseAnimationModel;
import com.jalleto.dianbo.module.goods.model.GiftModel;
import com.jalleto.dianbo.module.goods.model.RankingConfigModel;
import com.jalleto.dianbo.module.goods.model.SalesmanInfoModel;
import com.jalleto.dianbo.module.goods.view.dialog.CommonWebDialog;
import com.jalleto.dianbo.module.goods.view.dialog.ShowGuardianListDialog;
import com.jalleto.dianbo.module.goods.view.dialog.ShowLiveGoodsDialog;
import com.jalleto.dianbo.module.goods.views.dialog.GiftDialog;
import com.jalleto.dianbo.module.goods.views.dialog.ShoppingGuideInfoDialog;
import com.tencent.rtmp.ITXVodPlayListener;
import com.tencent.rtmp.TXLiveConstants;
import com.tencent.rtmp.TXVodPlayConfig;
import com.tencent.rtmp.TXVodPlayer;
import com.tencent.rtmp.ui.TXCloudVideoView;

import java.io.File;

/**
 * @description: 未开播视频业务
 */
public class UnLiveVideoViewModel extends BaseViewModel<GoodsActivityUnliveVideoBinding> implements ITXVodPlayListener
        , ShoppingGuideInfoViewModel.ShowGoodsListListener ,GiftViewModel.OnShowGiftAnimationListener{
    /**
     * Created in startPlay and set to null in destroy, so every later use checks it for null.
     */
    private TXVodPlayer mTXVodPlayer;
    private int mShoppingGuideId;
    private String mVideoUrl;
    private SalesmanInfoModel mSalesmanInfo;
    private GiftDialog mGiftDialog;
    private ShowLiveGoodsDialog showLiveGoodsDialog;
    private RankingConfigModel rankingConfigModel;//配置信息
    /**
     * Set only by pauseOrStratVideo; onResume reads it so that returning to the screen does not
     * resume a video the user paused.
     */
    private boolean isPauseVideo;//是否暂停视频
    private CommonWebDialog showGuardianHtmlDialog;//执行h5

    public UnLiveVideoViewModel(GoodsActivityUnliveVideoBinding binding, int shoppingGuideId,
                                String videoURL) {
        super(binding);
        mShoppingGuideId = shoppingGuideId;
        mVideoUrl = videoURL;
        // Playback starts before either request, so the video shows while guide info and ranking
        // config load asynchronously.
        startPlay();
        getGuideInfo(false,false);

        /**获取守护配置*/
        getStudioRankingConfig();

    }






    /**
     * 获取导购员信息
     */
    public void getGuideInfo(boolean isInit,boolean isShow) {

        // The dialog always goes to the observer, but it is handed to the scheduler transformer
        // only when isShow is true, so the request runs silently when isShow is false.
        TipDialog tipDialog = PopUtils.getTipDialog(mContext);
        RxHttpUtils.createApi(GoodsApiService.class).getSalesmanInfo(mShoppingGuideId
                , LocationHelper.getInstance().getLongitude(), LocationHelper.getInstance().getLatitude())
                .compose(CommonTransformer.<BaseModel<SalesmanInfoModel>>switchSchedulers(isShow?tipDialog:null))
                .subscribe(new AbstractCommonObserver<BaseModel<SalesmanInfoModel>>(getContext(), tipDialog, null) {
                    @Override
                    protected void onSuccess(BaseModel<SalesmanInfoModel> model) {

                        if (model.isSuccess()) {

                            mSalesmanInfo = model.getData();
                            getBinding().setSalesmanInfo(model.getData());

                            // isInit also opens the guide info dialog; the cast requires mContext
                            // to be an UnLiveVideoInfoActivity.
                            if(isInit){
                               //首次定位进入
                                ShoppingGuideInfoDialog.newInstance(getBinding().getSalesmanInfo().getSalesmanId(), getBinding().getSalesmanInfo(), null, UnLiveVideoViewModel.this).show(((UnLiveVideoInfoActivity) mContext).getSupportFragmentManager());
                                getBinding().goodsItemLiveLiveinfoInclude.guideShortVideoNumTv.setVisibility(View.GONE);
                            }

                        } else {
                            showToast(model.getMessage());
                        }
                    }
                });
    }


    public void follow(boolean isShowGuide) {
        // mSalesmanInfo is read only when isShowGuide is true, so with isShowGuide false this runs
        // even before guide info has loaded.
        if (isShowGuide && EmptyUtil.isEmpty(mSalesmanInfo)) {
            return;
        }
        // Example: isShowGuide true and isCollection 1 sends 2, and on success the local flag
        // flips to 0; every other case sends 1 and leaves the local model untouched.
        int isCollect = isShowGuide && mSalesmanInfo.getIsCollection() == 1 ? 2 : 1;
        int shoppingGuideId = mShoppingGuideId;
        RxHttpUtils.createApi(GoodsApiService.class).indexcollect(isCollect, shoppingGuideId)
                .compose(CommonTransformer.<BaseModel>switchSchedulers())
                .subscribe(new AbstractCommonObserver<BaseModel>(getContext()) {
                    @Override
                    protected void onSuccess(BaseModel model) {
                        if (model.isSuccess() && isShowGuide) {
                            mSalesmanInfo.setIsCollection(mSalesmanInfo.getIsCollection() == 1 ? 0 : 1);
                        }
                        showToast(model.getMessage());
                    }
                });
    }

    /**获取配置*/
    private void  getStudioRankingConfig(){
        RxHttpUtils.createApi(GoodsApiService.class)
                .studioRankingConfig()
                .compose(CommonTransformer.<BaseModel<RankingConfigModel>>switchSchedulers())
                .subscribe(new AbstractCommonObserver<BaseModel<RankingConfigModel>>(mContext) {
                    @Override
                    protected void onSuccess(BaseModel<RankingConfigModel> model) {
                        if (model.isSuccess()) {
                            rankingConfigModel = model.getData();
                        }
                    }
                });
    }

    /**************************************************************************************************
     * 显示守护者列表对话框
     */
    public void showGuardianListDialog() {

        // The web page is used only when config has loaded and carries a non-empty hrefUrl; before
        // the config response arrives, or with an empty URL, the native guardian list for this
        // guide opens instead.
        if (rankingConfigModel != null) {

            if (!StringUtils.isEmpty(rankingConfigModel.getHrefUrl())) {
                showGuardianHtmlDialog = new CommonWebDialog(getContext());
                showGuardianHtmlDialog.show();
                showGuardianHtmlDialog.loadUrl(rankingConfigModel.getHrefUrl());
            } else {
                ShowGuardianListDialog.newInstance(ImUtil.getUserId(mShoppingGuideId + ""),
                        String.valueOf(mShoppingGuideId)).show(getFragmentManager());
            }
        } else {
            ShowGuardianListDialog.newInstance(ImUtil.getUserId(mShoppingGuideId + ""),
                    String.valueOf(mShoppingGuideId)).show(getFragmentManager());
        }


    }

    /***************************************************************************************************
     * 显示打赏对话框
     */
    public void showGiftDialog() {


        // Created on first open and reused afterwards, so balance and state persist between
        // openings and updateUserBalance has something to refresh only after this first call.
        if (mGiftDialog == null) {
            mGiftDialog = new GiftDialog(getContext(), mShoppingGuideId,this,null,null);
        }
        mGiftDialog.show();
    }


    @Override
    public void showGiftAnimation(GiftModel giftModel) {
        // Fills the gift with the current user's identity and this guide's id before both
        // animation layers display it.
        giftModel.setUserName(UserInfoCache.getInstance().getNickName());//用户名称
        giftModel.setUserAvatar(UserInfoCache.getInstance().getAvater(getContext()));//用户头像
        giftModel.setUserId(UserInfoCache.getInstance().getUserId());//用户id
        giftModel.setGuideId(String.valueOf(mShoppingGuideId));
        // The normal-gift layer gets a clone, and the full-screen layer gets the original wrapped
        // with animation type 0.
        getBinding().giftRootLayout.loadNormalGift(giftModel.clone());

        BaseAnimationModel<GiftModel> animationModel = new BaseAnimationModel<>();
        animationModel.setAnimationType(0);
        animationModel.setAnimationModel(giftModel);
        getBinding().allAnimationView.loadAllScreenGift(animationModel);

    }

    /**
     * 更新用户金币
     */
    public void updateUserBalance() {
        if (EmptyUtil.isNotEmpty(mGiftDialog)) {
            // Reaches through the dialog's binding to its own view model to reload the coin
            // balance.
            mGiftDialog.getBinding().getViewModel().getUserBalanceData();
        }
    }


    /**
     * 开始播放
     */
    public void startPlay() {
        // The spinner stays visible until the first callback in onPlayEvent hides it.
        getBinding().progressBar.setVisibility(View.VISIBLE);
        mTXVodPlayer = createVodPlayer(getBinding().videoView, mVideoUrl);
    }

    private TXVodPlayer createVodPlayer(TXCloudVideoView videoView, String videoURL) {
        TXVodPlayer vodPlayer = new TXVodPlayer(getContext());
        vodPlayer = new TXVodPlayer(mContext);
        vodPlayer.setRenderRotation(TXLiveConstants.RENDER_ROTATION_PORTRAIT);
        vodPlayer.setRenderMode(TXLiveConstants.RENDER_MODE_ADJUST_RESOLUTION);
        // This view model receives the player's callbacks; with loop enabled, playback repeats
        // without a new startPlay.
        vodPlayer.setVodListener(this);
        vodPlayer.setLoop(true);
        TXVodPlayConfig config = new TXVodPlayConfig();
        File sdcardDir = getExternalFilesDir(BaseApplication.getAppInstance());
        // The cache folder is set only when a storage directory was resolved; the limit of 5
        // cached items applies either way.
        if (sdcardDir != null) {
            config.setCacheFolderPath(sdcardDir.getAbsolutePath() + "/txcache");
        }
        config.setMaxCacheItems(5);
        vodPlayer.setConfig(config);

        boolean bAutoPlay = true;
        if (bAutoPlay) {
            vodPlayer.setAutoPlay(bAutoPlay);
        }

        vodPlayer.setPlayerView(videoView);
        vodPlayer.startPlay(videoURL);
        return vodPlayer;
    }


    public static File getExternalFilesDir(Context context) {
        File files;
        String dir = null;
        // Passing a null type asks Android for the root of the app's external files directory; it
        // returns null when external storage is unavailable.
        files = context.getExternalFilesDir(dir);

        if (files == null) {
            // Fallback builds the same conventional app-specific path by hand under the external
            // storage root.
            String path = "/Android/data/" + context.getPackageName() + "/files/";
            files = new File(Environment.getExternalStorageDirectory().getPath() + path);
        }

        return files;
    }

    @Override
    public void onPlayEvent(TXVodPlayer txVodPlayer, int event, Bundle bundle) {
        // At play end, and on event code 2013, the existing player is resumed rather than
        // recreated.
        if (event == TXLiveConstants.PLAY_EVT_PLAY_END) {
            restartPlay();
        } else if (event == 2013) {
            restartPlay();
        }
        // Runs for every event, so the first callback of any kind hides the loading spinner.
        getBinding().progressBar.setVisibility(View.GONE);

    }

    private void restartPlay() {
        if (mTXVodPlayer != null) {
            mTXVodPlayer.resume();
        }
    }


    /*****************************************************************************
     * 暂停或开始
     */
    public void pauseOrStratVideo() {
        // The flag is changed before onResume is called because onResume resumes only when
        // isPauseVideo is false; the ivPayStatus icon is shown while paused.
        if (isPauseVideo) {
            isPauseVideo = false;
            onResume();
            getBinding().ivPayStatus.setVisibility(View.GONE);
        } else {
            isPauseVideo = true;
            onPause();
            getBinding().ivPayStatus.setVisibility(View.VISIBLE);
        }

    }
    public void onResume() {

        // A video paused by the user stays paused when the screen resumes.
        if (mTXVodPlayer != null && !isPauseVideo) {
            mTXVodPlayer.resume();
        }
    }

    public void onPause() {

        if (mTXVodPlayer != null) {
            mTXVodPlayer.pause();
        }
    }

    public void destroy() {

        if (mTXVodPlayer != null) {
            // Stops playback and releases the video view; nulling the field turns later onResume,
            // onPause and restartPlay calls into no-ops.
            mTXVodPlayer.stopPlay(true);
            getBinding().videoView.onDestroy();
            mTXVodPlayer = null;
        }

    }

    @Override
    public void showGoodsList() {
        // Nothing opens until guide info has loaded, because the dialog is filled from
        // mSalesmanInfo.
        if(mSalesmanInfo==null){
            return;
        }
        showLiveGoodsDialog = new ShowLiveGoodsDialog(getContext());
        showLiveGoodsDialog.show(getFragmentManager());
        showLiveGoodsDialog.showData(mSalesmanInfo,"0");
        // On dismiss, hiding the keyboard is posted to the UI thread with a 100 ms delay.
        showLiveGoodsDialog.setDismissListener(() -> ThreadUtil.runInUIThread(() -> UIUtil.hideKeyboard(mBinding.allGoodsIv), 100));
    }




    @Override
    public void onNetStatus(TXVodPlayer txVodPlayer, Bundle bundle) {

    }
}
