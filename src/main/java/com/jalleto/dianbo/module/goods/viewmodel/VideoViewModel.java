/*
 * Wraps one TXVodPlayer bound to a fragment's video view, set up to loop portrait video with
 * software decoding and a small disk cache. The constructor builds and configures the player and
 * loads the URL at once, playing immediately only when autoPlay is true. Callers use startPlay to
 * replay from the beginning, getVodPlayer for direct control, and resetData to release everything.
 */
package com.jalleto.dianbo.module.goods.viewmodel;

import android.os.Bundle;
import android.os.Environment;

import com.jalleto.dianbo.module.common.utils.EmptyUtil;
import com.jalleto.dianbo.module.common.viewmodel.BaseViewModel;
import com.jalleto.dianbo.module.goods.databinding.GoodsFragmentVideoBinding;
import com.tencent.rtmp.ITXVodPlayListener;
import com.tencent.rtmp.TXLiveConstants;
import com.tencent.rtmp.TXVodPlayConfig;
import com.tencent.rtmp.TXVodPlayer;

/**
 * @description: 视频播放
 */
public class VideoViewModel extends BaseViewModel<GoodsFragmentVideoBinding> implements ITXVodPlayListener {
    private TXVodPlayer mVodPlayer;
    private String mVideoUrl;
    /**
     * Computed once when the class loads, from the external storage root rather than an
     * app-specific directory.
     */
    private static final String VIDEO_CACHE_PATH = Environment.getExternalStorageDirectory() .getPath() +"/txCache";
    private static final int MAX_CACHE_ITEM = 5;
    public VideoViewModel(GoodsFragmentVideoBinding binding, String videoUrl,boolean autoPlay) {
        super(binding);
        mVideoUrl = videoUrl;
        initPlayConfig(autoPlay);
    }

    /**
     * 播放配置初始化
     */
    private void initPlayConfig(boolean autoPlay){
        mVodPlayer = new TXVodPlayer(getContext());
        mVodPlayer.setPlayerView(getBinding().videoView);
        mVodPlayer.setLoop(true);
        // Hardware decoding is turned off, so decoding runs in software.
        mVodPlayer.enableHardwareDecode(false);
        mVodPlayer.setRenderRotation(TXLiveConstants.RENDER_ROTATION_PORTRAIT);
        mVodPlayer.setRenderMode(TXLiveConstants.RENDER_MODE_ADJUST_RESOLUTION);
        TXVodPlayConfig config = new TXVodPlayConfig();
        config.setCacheFolderPath(VIDEO_CACHE_PATH);
        config.setMaxCacheItems(MAX_CACHE_ITEM);
        mVodPlayer.setVodListener(this);
        mVodPlayer.setConfig(config);

        // With autoPlay false, the following startPlay loads the URL without starting playback.
        mVodPlayer.setAutoPlay(autoPlay);
        playVideo(mVideoUrl);
    }


    /**
     * 播放视频
     */
    public void playVideo(String url){
        mVodPlayer.startPlay(url);
    }

    @Override
    public void onPlayEvent(TXVodPlayer txVodPlayer, int i, Bundle bundle) {

    }

    @Override
    public void onNetStatus(TXVodPlayer txVodPlayer, Bundle bundle) {

    }


    /**
     * 获取播放的player
     */
    public TXVodPlayer getVodPlayer(){
        return mVodPlayer;
    }


    /**
     * 重置数据
     */
    public void resetData() {
        // After this the player is null, so startPlay and playVideo must not be called again on
        // this instance; the video view is destroyed even when the player was already released.
        if (EmptyUtil.isNotEmpty(mVodPlayer)) {
            mVodPlayer.stopPlay(true);
            mVodPlayer = null;
        }
        getBinding().videoView.onDestroy();
    }


    public void startPlay() {

        // Seeks to 0 and resumes, rebinds the view, then restarts the stored URL from the start.
        mVodPlayer.seek(0);
        mVodPlayer.resume();
        mVodPlayer.setPlayerView(getBinding().videoView);
        mVodPlayer.startPlay(mVideoUrl);
    }
}
