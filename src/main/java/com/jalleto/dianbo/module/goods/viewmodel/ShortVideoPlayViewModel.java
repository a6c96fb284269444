package com.jalleto.dianbo.module.goods.viewmodel;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;

import com.allen.library.RxHttpUtils;
import com.allen.library.utils.ToastUtils;
import com.jalleto.dianbo.module.common.bindingconfig.BindingConfig;
import com.jalleto.dianbo.module.common.enums.LoadState;
import com.jalleto.dianbo.module.common.http.AbstractCommonObserver;
import com.jalleto.dianbo.module.common.http.CommonTransformer;
import com.jalleto.dianbo.module.common.models.BaseModel;
import com.jalleto.dianbo.module.common.models.ShortVideoModel;
import com.jalleto.dianbo.module.common.models.VideoDetailInfoModel;
import com.jalleto.dianbo.module.common.viewmodel.BaseViewModel;
import com.jalleto.dianbo.module.goods.activity.ReportVideoActivity;
import com.jalleto.dianbo.module.goods.databinding.GoodsFragmentShortVideoBinding;
import com.jalleto.dianbo.module.goods.view.dialog.VideoCommentDialog;
import com.jalleto.dianbo.module.user.http.UserApiService;
import com.tencent.rtmp.ITXVodPlayListener;
import com.tencent.rtmp.TXLiveConstants;
import com.tencent.rtmp.TXVodPlayer;

/**
 * One page of the short-video player: loads the video's details (GET smallVideo/info), plays it,
 * pauses and resumes on a tap, likes and unlikes it, opens its comment sheet and the video report screen.
 */
public class ShortVideoPlayViewModel extends BaseViewModel<GoodsFragmentShortVideoBinding> implements ITXVodPlayListener {
    private ShortVideoModel mVideo;
    private VideoDetailInfoModel mInfo;
    private TXVodPlayer mPlayer;
    private boolean mPaused;
    private boolean mVisible;

    public ShortVideoPlayViewModel(GoodsFragmentShortVideoBinding binding, ShortVideoModel video) {
        super(binding, video);
    }

    @Override
    protected <T> void initData(LoadState loadState, T data) {
        super.initData(loadState, data);
        mVideo = (ShortVideoModel) data;
        mPlayer = new TXVodPlayer(getContext());
        mPlayer.setPlayerView(getBinding().videoView);
        mPlayer.setLoop(true);
        mPlayer.setVodListener(this);
        getBinding().tvName.setText(mVideo.getSalesmanNickname());
        getBinding().tvDesc.setText(mVideo.getDescription());
        getBinding().videoView.setOnClickListener(v -> togglePause());
        getBinding().imgPause.setOnClickListener(v -> togglePause());
        getBinding().rlBack.setOnClickListener(v -> ((Activity) getContext()).finish());
        getBinding().ivLike.setOnClickListener(v -> like());
        getBinding().ivComment.setOnClickListener(v -> showComments());
        getBinding().rlReport.setOnClickListener(v -> ReportVideoActivity.Companion.start(getContext()));
        loadInfo();
    }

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
                            ToastUtils.showToast(model.getMessage());
                        }
                    }
                });
    }

    private void showInfo(VideoDetailInfoModel info) {
        mInfo = info;
        getBinding().setVideoInfo(info);
        getBinding().executePendingBindings();
        BindingConfig.loadImage(getBinding().ivHead, info.getAvatar());
        getBinding().tvTime.setText(info.getCreateTime());
        getBinding().tvLookNum.setText(info.getPlayNum());
        getBinding().tvDistance.setText(info.getDistance());
        getBinding().tvLikecount.setText(String.valueOf(info.getLikeNum()));
        getBinding().tvCommentcount.setText(String.valueOf(info.getCommentNum()));
        getBinding().ivLike.setSelected(info.isLike());
    }

    /** The page became the one on screen: play from the start (once the details are in). */
    public void onVisible() {
        mVisible = true;
        if (mInfo != null) play();
    }

    public void onHidden() {
        mVisible = false;
        mPlayer.stopPlay(true);
    }

    private void play() {
        mPaused = false;
        getBinding().imgPause.setVisibility(View.GONE);
        mPlayer.startPlay(mInfo.getVideoUrl());
    }

    private void togglePause() {
        if (mInfo == null) return;
        mPaused = !mPaused;
        if (mPaused) {
            mPlayer.pause();
        } else {
            mPlayer.resume();
        }
        getBinding().imgPause.setVisibility(mPaused ? View.VISIBLE : View.GONE);
    }

    public boolean isPaused() {
        return mPaused;
    }

    /** Likes the video, or takes the like back when it is liked; the reply holds the new count. */
    private void like() {
        if (mInfo == null || !isLogin(0)) return;
        UserApiService api = RxHttpUtils.createApi(UserApiService.class);
        (mInfo.isLike() ? api.DeleteVideoLike(mInfo.getId(), mInfo.getSalesmanId()) : api.VideoLike(mInfo.getId(), mInfo.getSalesmanId()))
                .compose(CommonTransformer.switchSchedulers())
                .subscribe(new AbstractCommonObserver<BaseModel<VideoDetailInfoModel>>(getContext()) {
                    @Override
                    protected void onSuccess(BaseModel<VideoDetailInfoModel> model) {
                        if (model.isSuccess() && model.getData() != null) {
                            showInfo(model.getData());
                        } else {
                            ToastUtils.showToast(model.getMessage());
                        }
                    }
                });
    }

    /** Opens the comment sheet; a comment added or deleted there reloads the counts. */
    public VideoCommentDialog showComments() {
        if (!isLogin(0)) return null;
        VideoCommentDialog dialog = new VideoCommentDialog((Activity) getContext(), mVideo.getId(), mVideo.getSalesmanId(), this::loadInfoCounts);
        dialog.show();
        return dialog;
    }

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

    public void release() {
        mPlayer.stopPlay(true);
        mPlayer.setVodListener(null);
    }

    @Override
    public void onPlayEvent(TXVodPlayer player, int event, Bundle param) {
        if (event == TXLiveConstants.PLAY_EVT_PLAY_BEGIN) {
            getBinding().imgPause.setVisibility(View.GONE);
        }
    }

    @Override
    public void onNetStatus(TXVodPlayer player, Bundle status) {
    }
}
