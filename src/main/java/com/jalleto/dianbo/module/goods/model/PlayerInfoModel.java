/*
 * Groups one Tencent VOD player with its play URL, a started flag, a list position and its view,
 * so per-position player state stays together.
 */
package com.jalleto.dianbo.module.goods.model;

import android.view.View;

import com.tencent.rtmp.TXVodPlayer;

public class PlayerInfoModel {
    /**
     * The fields are public and also have accessors; direct writes and the setters change the same
     * state.
     */
    public TXVodPlayer vodPlayer;
   public String playURL;
   public boolean isBegin;
   public int pos;
   public View playerView;

    public TXVodPlayer getVodPlayer() {
        return vodPlayer;
    }

    public void setVodPlayer(TXVodPlayer vodPlayer) {
        this.vodPlayer = vodPlayer;
    }

    public String getPlayURL() {
        // Returns an empty string when no URL has been set.
        return playURL==null?"":playURL;
    }

    public void setPlayURL(String playURL) {
        this.playURL = playURL;
    }

    public boolean isBegin() {
        return isBegin;
    }

    public void setBegin(boolean begin) {
        isBegin = begin;
    }

    public View getPlayerView() {
        return playerView;
    }

    public void setPlayerView(View playerView) {
        this.playerView = playerView;
    }

    public int getPos() {
        return pos;
    }

    public void setPos(int pos) {
        this.pos = pos;
    }
}
