/*
 * Pages through goods videos in a ViewPager, giving each page its own Tencent VOD player that
 * begins loading the goods' video when the page is instantiated. instantiateItem inflates the
 * page, gets a PlayerInfoModel from createPlayerInfo, which records it in playerInfoList, and
 * attaches the player to the page's video view. destroyItem stops and removes every record for
 * that position. findPlayerInfo searches that shared list by position or by player, so a listener
 * callback can be mapped back to its page. onDestroy stops every remaining player and empties the
 * list.
 */
package com.jalleto.dianbo.module.goods.adapter;

import static android.content.ContentValues.TAG;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewpager.widget.PagerAdapter;

import com.jalleto.dianbo.module.common.base.BaseApplication;
import com.jalleto.dianbo.module.common.models.GoodsModel;
import com.jalleto.dianbo.module.goods.R;
import com.jalleto.dianbo.module.goods.model.PlayerInfoModel;
import com.tencent.liteav.basic.log.TXCLog;
import com.tencent.rtmp.ITXVodPlayListener;
import com.tencent.rtmp.TXVodPlayConfig;
import com.tencent.rtmp.TXVodPlayer;
import com.tencent.rtmp.ui.TXCloudVideoView;
import com.tencent.ttpic.baseutils.device.DeviceUtils;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class GoodsVideoAdapter extends PagerAdapter {

    // 上下文
    private Context mContext;


    // video集合
    private List<GoodsModel> mGoodsList;

    // 腾讯videopaly监听
    private ITXVodPlayListener mVodPlayListener;

    public GoodsVideoAdapter(Context context, List<GoodsModel> goodsList, ITXVodPlayListener vodPlayListener){
        mContext = context;
        mGoodsList  = goodsList;
        mVodPlayListener = vodPlayListener;
    }

    /**
     * Holds one entry per live page player. Pages add to it in createPlayerInfo and remove from it
     * in destroyPlayerInfo or onDestroy.
     */
    private List<PlayerInfoModel> playerInfoList = new ArrayList<>();


    protected PlayerInfoModel createPlayerInfo(int pos) {
        TXCLog.d(TAG, "instantiatePlayerInfo " + pos);
        PlayerInfoModel playerInfo = new PlayerInfoModel();

        TXVodPlayer vodPlayer = new TXVodPlayer(mContext);

        vodPlayer.setRenderRotation(0);
        vodPlayer.setRenderMode(1);

        // vodPlayer buff>event状态
        vodPlayer.setVodListener(mVodPlayListener);

        // Videos are cached in a txcache folder under the app's external files directory, holding
        // at most 5 items. If that directory is null, no cache folder is set.
        TXVodPlayConfig prePlayConfig = new TXVodPlayConfig();
        File sdcardDir = DeviceUtils.getExternalFilesDir(BaseApplication.getAppInstance());
        if (sdcardDir != null) {
            prePlayConfig.setCacheFolderPath(sdcardDir.getAbsolutePath() + "/txcache");
        }
        prePlayConfig.setMaxCacheItems(5);
        vodPlayer.setConfig(prePlayConfig);

        //自动播放设为false
        vodPlayer.setAutoPlay(false);

        // pos must be a valid index into mGoodsList, or get throws IndexOutOfBoundsException.
        playerInfo.playURL = mGoodsList.get(pos).getVideoUrl();
        playerInfo.vodPlayer = vodPlayer;
        playerInfo.pos = pos;

        // Without this entry, findPlayerInfo could not reach the player, and destroyPlayerInfo
        // could not stop it later.
        playerInfoList.add(playerInfo);

        return playerInfo;
    }

    // 销毁某一页视频
    protected void destroyPlayerInfo(int pos) {
        PlayerInfoModel playerInfo = null;
        // This loops instead of removing once. If several players were created for one position,
        // for example a page instantiated twice before being destroyed, each one is stopped and
        // removed. The loop ends when findPlayerInfo returns null.
        while ((playerInfo = findPlayerInfo(pos)) != null) {
            playerInfo.vodPlayer.stopPlay(true);
            playerInfoList.remove(playerInfo);

            TXCLog.d(TAG, "destroyPlayerInfo " + pos);
        }
    }

    // 查找Player对象，利用位置来查找
    public PlayerInfoModel findPlayerInfo(int pos)  {
        // A linear scan returns the first record with this position, or null if there is none.
        for (int i = 0; i < playerInfoList.size(); i++) {
            PlayerInfoModel playerInfo = playerInfoList.get(i);
            if (playerInfo.pos == pos) {
                return playerInfo;
            }
        }

        return null;
    }

    // 查找Player对象，利用TXVodPlayer 对象来查找
    public PlayerInfoModel findPlayerInfo(TXVodPlayer player)  {
        // Players are matched by reference, so only the same TXVodPlayer instance counts as a
        // match.
        for (int i = 0; i < playerInfoList.size(); i++) {
            PlayerInfoModel playerInfo = playerInfoList.get(i);
            if (playerInfo.vodPlayer == player) {
                return playerInfo;
            }
        }

        return null;
    }

    // 结束所有的视频播放
    public void onDestroy() {
        // Each player is stopped before the list is cleared. Once cleared, a later destroyItem
        // finds nothing to stop.
        for (PlayerInfoModel playerInfo : playerInfoList){
            playerInfo.vodPlayer.stopPlay(true);
        }

        playerInfoList.clear();
    }

    @Override
    public int getCount() {
        return mGoodsList.size();
    }


    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        TXCLog.i(TAG, "MyPagerAdapter instantiateItem, position = " + position);

        // 初始化View
        View view = LayoutInflater.from(container.getContext()).inflate(
                R.layout.goods_fragment_video, null);
        // 设置ID为滑动到的位置
        view.setId(position);

        // 设置腾讯播放控件
        TXCloudVideoView videoView = view.findViewById(R.id.video_view);

        // The player is created after the page is inflated so it can be attached to that page's
        // TXCloudVideoView before startPlay.
        PlayerInfoModel playerInfo = createPlayerInfo(position);
        playerInfo.playerView = videoView;
        playerInfo.vodPlayer.setPlayerView(videoView);
        playerInfo.vodPlayer.startPlay(playerInfo.playURL);

        container.addView(view);

        return view;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        TXCLog.i(TAG, "MyPagerAdapter destroyItem, position = " + position);
        // The page's player is stopped and dropped before its view leaves the container.
        destroyPlayerInfo(position);
        container.removeView((View) object);
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        // The page object returned by instantiateItem is the page View itself, so identity is
        // enough.
        return view == object;
    }
}
