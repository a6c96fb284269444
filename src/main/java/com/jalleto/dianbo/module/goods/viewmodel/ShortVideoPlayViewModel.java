/*
 * Drives one page of the short-video pager. initData sets up a looping Tencent VOD player and the
 * page's click handlers, then sends two separate requests: one for the video details and one for
 * the guide's profile. Playback needs both the details (mInfo) and the page being on screen
 * (mVisible), so whichever arrives second calls play(). Likes and comment changes re-render from
 * the server's reply through showInfo, and follows through showFollowState. The guide's follow
 * state is shared with other screens through EventBus code 65622. release() unregisters from the
 * bus and stops the player when the page goes away.
 */
package com.jalleto.dianbo.module.goods.viewmodel;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

import com.alibaba.android.arouter.launcher.ARouter;
import com.allen.library.RxHttpUtils;
import com.allen.library.utils.ToastUtils;
import com.jalleto.dianbo.module.common.bindingconfig.BindingConfig;
import com.jalleto.dianbo.module.common.enums.LoadState;
import com.jalleto.dianbo.module.common.http.AbstractCommonObserver;
import com.jalleto.dianbo.module.common.http.CommonTransformer;
import com.jalleto.dianbo.module.common.models.BaseModel;
import com.jalleto.dianbo.module.common.models.ShortVideoModel;
import com.jalleto.dianbo.module.common.models.VideoDetailInfoModel;
import com.jalleto.dianbo.module.common.utils.Constants;
import com.jalleto.dianbo.module.common.utils.Event;
import com.jalleto.dianbo.module.common.utils.EventBusUtils;
import com.jalleto.dianbo.module.common.utils.LocationHelper;
import com.jalleto.dianbo.module.common.viewmodel.BaseViewModel;
import com.jalleto.dianbo.module.goods.activity.ReportActivity;
import com.jalleto.dianbo.module.goods.databinding.GoodsFragmentShortVideoBinding;
import com.jalleto.dianbo.module.goods.http.GoodsApiService;
import com.jalleto.dianbo.module.goods.model.LatestLiveModel;
import com.jalleto.dianbo.module.goods.model.SalesmanInfoModel;
import com.jalleto.dianbo.module.goods.views.dialog.ShoppingGuideInfoDialog;
import com.jalleto.dianbo.module.goods.view.dialog.VideoCommentDialog;
import com.jalleto.dianbo.module.user.http.UserApiService;
import com.tencent.rtmp.ITXVodPlayListener;
import com.tencent.rtmp.TXLiveConstants;
import com.tencent.rtmp.TXVodPlayer;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * One page of the short-video player: loads the video's details (GET smallVideo/info), plays it,
 * pauses and resumes on a tap, likes and unlikes it, opens its comment sheet and the report screen (for the video);
 * the guide's follow button follows the guide (and shows a follow made on the guide's card), the avatar opens the
 * guide's room when live, else the guide's card.
 */
public class ShortVideoPlayViewModel extends BaseViewModel<GoodsFragmentShortVideoBinding> implements ITXVodPlayListener {
    /**
     * The item this page was built with; its id and salesman id key every request, and initData
     * sets it once.
     */
    private ShortVideoModel mVideo;
    /**
     * Null until the details request succeeds; play, togglePause and like wait or return early
     * while it is null, and like or the comment reload replace it with the server's copy.
     */
    private VideoDetailInfoModel mInfo;
    /**
     * Null until loadGuide succeeds, so follow, openGuide and the bus handler do nothing before
     * then; isCollection 1 means followed, and follow flips it between 1 and 0.
     */
    private SalesmanInfoModel mGuide;
    private TXVodPlayer mPlayer;
    /**
     * True only after a tap paused playback; play() resets it, so a page coming back on screen
     * starts unpaused.
     */
    private boolean mPaused;
    /**
     * Set by onVisible and cleared by onHidden; it decides whether a details reply starts playback
     * and whether bus events update this page.
     */
    private boolean mVisible;

    public ShortVideoPlayViewModel(GoodsFragmentShortVideoBinding binding, ShortVideoModel video) {
        super(binding, video);
    }

    @Override
    protected <T> void initData(LoadState loadState, T data) {
        super.initData(loadState, data);
        // The data is cast to ShortVideoModel; any other type throws ClassCastException here.
        mVideo = (ShortVideoModel) data;
        // One player per page, bound to this page's view and looping, so the video restarts by
        // itself at its end; this object receives its events in onPlayEvent.
        mPlayer = new TXVodPlayer(getContext());
        mPlayer.setPlayerView(getBinding().videoView);
        mPlayer.setLoop(true);
        mPlayer.setVodListener(this);
        getBinding().tvName.setText(mVideo.getSalesmanNickname());
        getBinding().tvDesc.setText(mVideo.getDescription());
        // Both the video surface and the pause icon toggle pause, so a tap on the icon overlay
        // also resumes.
        getBinding().videoView.setOnClickListener(v -> togglePause());
        getBinding().imgPause.setOnClickListener(v -> togglePause());
        // Back finishes the hosting screen; the cast needs the context to be an Activity.
        getBinding().rlBack.setOnClickListener(v -> ((Activity) getContext()).finish());
        getBinding().ivLike.setOnClickListener(v -> like());
        getBinding().ivComment.setOnClickListener(v -> showComments());
        // The report screen gets the video id under the shoppingGuideId key, an empty name and the
        // video report source; parseInt throws NumberFormatException on a non-numeric id.
        getBinding().rlReport.setOnClickListener(v -> getContext().startActivity(new Intent(getContext(), ReportActivity.class)
                .putExtra("shoppingGuideId", Integer.parseInt(mVideo.getId())).putExtra("shoppingGuideName", "")
                .putExtra("reportSource", ReportViewModel.REPORT_VIDEO)));
        getBinding().followBt.setOnClickListener(v -> follow());
        getBinding().ivHead.setOnClickListener(v -> openGuide());
        // Registered here and unregistered in release(); the two calls must stay paired.
        EventBusUtils.register(this);
        // The two requests may return in either order; loadInfo fills mInfo and loadGuide fills
        // mGuide, and neither reads the other's result.
        loadInfo();
        loadGuide();
    }

    /** A follow or unfollow of the guide on another screen (the guide's card) shows on the page on screen, as in the live room. */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void eventBusMsg(Event<Object> event) {
        // Only a visible page with a loaded guide reacts; the event data is the new isCollection
        // value that follow() sends (1 followed, 0 not).
        if (event.getEventCode() == 65622 && mGuide != null && mVisible) {
            // The cast unboxes the data, which must be an Integer.
            mGuide.setIsCollection((int) event.getData());
            showFollowState();
        }
    }

    /** The guide's profile; its follow state shows the follow button (hidden when followed, as the live room's). */
    private void loadGuide() {
        // The device's longitude and latitude go with the request; parseInt throws on a
        // non-numeric salesman id.
        RxHttpUtils.createApi(GoodsApiService.class)
                .getSalesmanInfo(Integer.parseInt(mVideo.getSalesmanId()), LocationHelper.getInstance().getLongitude(), LocationHelper.getInstance().getLatitude())
                .compose(CommonTransformer.switchSchedulers())
                .subscribe(new AbstractCommonObserver<BaseModel<SalesmanInfoModel>>(getContext()) {
                    @Override
                    protected void onSuccess(BaseModel<SalesmanInfoModel> model) {
                        // A failed or empty reply leaves mGuide null, so the follow button keeps
                        // its layout visibility and follow and the avatar do nothing.
                        if (model.isSuccess() && model.getData() != null) {
                            mGuide = model.getData();
                            showFollowState();
                        }
                    }
                });
    }

    /** The follow button shows while the guide is not followed, as the live room's. */
    private void showFollowState() {
        // Example: isCollection 1 hides the button; 0 or any other value shows it.
        getBinding().followBt.setVisibility(mGuide.getIsCollection() == 1 ? View.GONE : View.VISIBLE);
    }

    /** Follows the guide, or stops following (indexcollect type 1 / 2), as the guide's other screens do. */
    private void follow() {
        // Nothing happens before the guide loads or when isLogin(0) returns false.
        if (mGuide == null || !isLogin(0)) return;
        // Type 2 is sent when the guide is already followed (isCollection 1), type 1 otherwise.
        RxHttpUtils.createApi(GoodsApiService.class).indexcollect(mGuide.getIsCollection() == 1 ? 2 : 1, mGuide.getSalesmanId())
                .compose(CommonTransformer.<BaseModel>switchSchedulers())
                .subscribe(new AbstractCommonObserver<BaseModel>(getContext()) {
                    @Override
                    protected void onSuccess(BaseModel model) {
                        if (model.isSuccess()) {
                            // The local flag flips only after the server confirms, so a failed
                            // request leaves the button as it was; the toast shows the server's
                            // message either way.
                            mGuide.setIsCollection(mGuide.getIsCollection() == 1 ? 0 : 1);
                            showFollowState();
                            // Broadcasts the new value under 65622 so subscribers of that code,
                            // including other visible pages, update their buttons.
                            EventBusUtils.sendEvent(new Event<Integer>(65622, mGuide.getIsCollection()));
                        }
                        ToastUtils.showToast(model.getMessage());
                    }
                });
    }

    /** The guide's room while the guide is live (as discover and the message list open it), else the guide's card. */
    private void openGuide() {
        // Does nothing until the guide's profile has loaded.
        if (mGuide == null) return;
        RxHttpUtils.createApi(GoodsApiService.class).getLatestLive(String.valueOf(mGuide.getSalesmanId()))
                .compose(CommonTransformer.switchSchedulers())
                .subscribe(new AbstractCommonObserver<BaseModel<LatestLiveModel>>(getContext()) {
                    @Override
                    protected void onSuccess(BaseModel<LatestLiveModel> model) {
                        // A successful reply whose data reports the guide alive opens the live
                        // route with the guide id; an unsuccessful reply, or one that is not
                        // alive, opens the guide card instead.
                        if (model.isSuccess() && model.getData().isAlive()) {
                            ARouter.getInstance().build("/goods/live").withInt(Constants.Goods.SHOPPING_GUIDE_ID, mGuide.getSalesmanId()).navigation();
                        } else {
                            // The card gets the loaded guide and this video's id; the cast needs a
                            // FragmentActivity context.
                            ShoppingGuideInfoDialog.newInstance(mGuide.getSalesmanId(), mGuide, mVideo.getId(), null)
                                    .show(((FragmentActivity) getContext()).getSupportFragmentManager());
                        }
                    }
                });
    }

    /**
     * Runs once from initData; on success it renders the details and starts playback only if the
     * page is already on screen, otherwise onVisible starts it later.
     */
    private void loadInfo() {
        RxHttpUtils.createApi(UserApiService.class)
                .getShortVideoDetailInfo(mVideo.getId())
                .compose(CommonTransformer.switchSchedulers())
                .subscribe(new AbstractCommonObserver<BaseModel<VideoDetailInfoModel>>(getContext()) {
                    @Override
                    protected void onSuccess(BaseModel<VideoDetailInfoModel> model) {
                        if (model.isSuccess() && model.getData() != null) {
                            showInfo(model.getData());
                            if (mVisible) play();
                        } else {
                            // On failure mInfo stays null, so pause and like taps do nothing and
                            // playback never starts.
                            ToastUtils.showToast(model.getMessage());
                        }
                    }
                });
    }

    /**
     * Stores the reply as mInfo and re-renders every field from it, so a like or comment reply
     * refreshes counts, like state and avatar together.
     */
    private void showInfo(VideoDetailInfoModel info) {
        mInfo = info;
        getBinding().setVideoInfo(info);
        // Applies the bound values now instead of on the next frame.
        getBinding().executePendingBindings();
        BindingConfig.loadImage(getBinding().ivHead, info.getAvatar());
        getBinding().tvTime.setText(info.getCreateTime());
        getBinding().tvLookNum.setText(info.getPlayNum());
        getBinding().tvDistance.setText(info.getDistance());
        getBinding().tvLikecount.setText(String.valueOf(info.getLikeNum()));
        getBinding().tvCommentcount.setText(String.valueOf(info.getCommentNum()));
        // The same isLike flag decides in like() which request is sent next.
        getBinding().ivLike.setSelected(info.isLike());
    }

    /** The page became the one on screen: play from the start (once the details are in). */
    public void onVisible() {
        mVisible = true;
        // If the details are not in yet, loadInfo's success starts playback because mVisible is
        // now true.
        if (mInfo != null) play();
    }

    public void onHidden() {
        mVisible = false;
        // stopPlay(true) also clears the last frame; coming back calls play(), which starts from
        // the beginning instead of resuming.
        mPlayer.stopPlay(true);
    }

    /**
     * Starts the video from the beginning and clears any pause; both callers check that mInfo is
     * non-null first.
     */
    private void play() {
        mPaused = false;
        getBinding().imgPause.setVisibility(View.GONE);
        mPlayer.startPlay(mInfo.getVideoUrl());
    }

    private void togglePause() {
        // Ignored until the details load; then it flips mPaused and pauses or resumes the same
        // player, showing the pause icon only while paused.
        if (mInfo == null) return;
        mPaused = !mPaused;
        if (mPaused) {
            mPlayer.pause();
        } else {
            mPlayer.resume();
        }
        getBinding().imgPause.setVisibility(mPaused ? View.VISIBLE : View.GONE);
    }

    /**
     * Lets callers know whether the user paused this page.
     */
    public boolean isPaused() {
        return mPaused;
    }

    /** Likes the video, or takes the like back when it is liked; the reply holds the new count. */
    private void like() {
        // The current isLike chooses the call: a liked video sends DeleteVideoLike, an unliked one
        // VideoLike, both with the video id and salesman id.
        if (mInfo == null || !isLogin(0)) return;
        UserApiService api = RxHttpUtils.createApi(UserApiService.class);
        (mInfo.isLike() ? api.DeleteVideoLike(mInfo.getId(), mInfo.getSalesmanId()) : api.VideoLike(mInfo.getId(), mInfo.getSalesmanId()))
                .compose(CommonTransformer.switchSchedulers())
                .subscribe(new AbstractCommonObserver<BaseModel<VideoDetailInfoModel>>(getContext()) {
                    @Override
                    protected void onSuccess(BaseModel<VideoDetailInfoModel> model) {
                        if (model.isSuccess() && model.getData() != null) {
                            // The reply's detail object replaces mInfo, so the icon and the count
                            // come from the server, not from a local change.
                            showInfo(model.getData());
                        } else {
                            ToastUtils.showToast(model.getMessage());
                        }
                    }
                });
    }

    /** Opens the comment sheet; a comment added or deleted there reloads the counts. */
    public VideoCommentDialog showComments() {
        // Returns null when isLogin(0) fails, so callers must check the result.
        if (!isLogin(0)) return null;
        // loadInfoCounts is passed as the dialog's callback; the cast needs an Activity context.
        VideoCommentDialog dialog = new VideoCommentDialog((Activity) getContext(), mVideo.getId(), mVideo.getSalesmanId(), this::loadInfoCounts);
        dialog.show();
        return dialog;
    }

    /**
     * Same request as loadInfo, but it never starts playback and stays silent on failure, so a
     * refresh after a comment neither restarts the video nor shows a toast.
     */
    private void loadInfoCounts() {
        RxHttpUtils.createApi(UserApiService.class)
                .getShortVideoDetailInfo(mVideo.getId())
                .compose(CommonTransformer.switchSchedulers())
                .subscribe(new AbstractCommonObserver<BaseModel<VideoDetailInfoModel>>(getContext()) {
                    @Override
                    protected void onSuccess(BaseModel<VideoDetailInfoModel> model) {
                        if (model.isSuccess() && model.getData() != null) showInfo(model.getData());
                    }
                });
    }

    /**
     * Unregisters from the bus, stops the player with its frame cleared and detaches the listener,
     * so no further onPlayEvent reaches this object.
     */
    public void release() {
        EventBusUtils.unregister(this);
        mPlayer.stopPlay(true);
        mPlayer.setVodListener(null);
    }

    @Override
    public void onPlayEvent(TXVodPlayer player, int event, Bundle param) {
        // Hides the pause icon once playback actually begins.
        if (event == TXLiveConstants.PLAY_EVT_PLAY_BEGIN) {
            getBinding().imgPause.setVisibility(View.GONE);
        }
    }

    @Override
    public void onNetStatus(TXVodPlayer player, Bundle status) {
    }
}
