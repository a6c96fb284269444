/*
 * Plays a looping advertisement video from a URL into the binding's video view with Tencent's
 * TXVodPlayer. The constructor stores the URL and then configures and starts the player, so
 * playback begins as soon as the view model is built. The single player field is shared by
 * onpause, destroy and the rotation toggle, and all three assume construction has finished. Play
 * events and network status callbacks arrive here but are ignored.
 */
package com.jalleto.dianbo.module.goods.viewmodel;

import android.os.Bundle;
import android.os.Environment;

import com.jalleto.dianbo.module.common.viewmodel.BaseViewModel;
import com.jalleto.dianbo.module.goods.databinding.GoodsAdvertiseActivityBinding;
import com.tencent.rtmp.ITXVodPlayListener;
import com.tencent.rtmp.TXVodPlayConfig;
import com.tencent.rtmp.TXVodPlayer;

public class AdvertiseViewModel extends BaseViewModel<GoodsAdvertiseActivityBinding> implements ITXVodPlayListener {

    private TXVodPlayer mVodPlayer;
    private int mCurrentRenderRotation;
    /**
     * Built once when the class loads, as a "txCache" folder under the external storage root; the
     * player writes its video cache there.
     */
    private static final String VIDEO_CACHE_PATH = Environment.getExternalStorageDirectory().getPath() + "/txCache";
    private static final int MAX_CACHE_ITEM = 5;
    private String mVideoUrl;

    public AdvertiseViewModel(GoodsAdvertiseActivityBinding binding,String videoUrl) {
        super(binding);
        // The URL has to be stored before initPlayConfig runs, because startPlay at the end of
        // that method reads it.
        mVideoUrl =  videoUrl;
        initPlayConfig();
    }

    private void initPlayConfig() {
        mVodPlayer = new TXVodPlayer(getContext());
        mVodPlayer.setPlayerView(getBinding().videoView);
        mVodPlayer.setLoop(true);

        // Starting at 0 keeps this field in step with setRenderRotation(0) below, so the first
        // toggle switches to 270.
        mCurrentRenderRotation = 0;
        mVodPlayer.enableHardwareDecode(false);
        mVodPlayer.setRenderRotation(0);

        mVodPlayer.setRenderMode(1);
        //缓冲
        final TXVodPlayConfig config = new TXVodPlayConfig();
        config.setCacheFolderPath(VIDEO_CACHE_PATH);
        // Caps the cache at MAX_CACHE_ITEM (5) entries in the folder above.
        config.setMaxCacheItems(MAX_CACHE_ITEM);

        mVodPlayer.setVodListener(this);

        //缓冲
        mVodPlayer.setConfig(config);
        // With auto play on, startPlay begins playback at once, with no separate resume call.
        mVodPlayer.setAutoPlay(true);
        mVodPlayer.startPlay(mVideoUrl);
    }


    @Override
    public void onPlayEvent(TXVodPlayer txVodPlayer, int i, Bundle bundle) {

    }

    @Override
    public void onNetStatus(TXVodPlayer txVodPlayer, Bundle bundle) {

    }

    public void onpause() {
        mVodPlayer.pause();
    }

    public void destroy() {
        mVodPlayer.stopPlay(true);
        getBinding().videoView.onDestroy();
    }

    // Toggles the render rotation between portrait (0) and landscape (270)
    public void setAVOriention(){
        if (mVodPlayer == null) return;
        // Only 0 and 270 are ever stored, so any other value would be left as it is.
        if ( mCurrentRenderRotation == 0)
            mCurrentRenderRotation = 270;
        else if ( mCurrentRenderRotation == 270)
            mCurrentRenderRotation = 0;

        mVodPlayer.setRenderRotation(mCurrentRenderRotation);

    }
}
