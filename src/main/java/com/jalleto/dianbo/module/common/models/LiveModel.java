/*
 * Holds one home-feed card with the data for every kind of card, such as live room, videos, PK
 * state, shelf goods and the exit notice. A reader switches on type to know which fields apply.
 * All fields are read-only and are filled by deserialization.
 */
package com.jalleto.dianbo.module.common.models;

import java.util.List;

/**
 * A card of the home feed: a live room, a goods video, a salesman video or an advertisement.
 */
public class LiveModel {
    private String id;
    /**
     * This string tells the card kinds apart, and the other fields are read according to it.
     */
    private String type;
    private int salesmanId;
    private String goodsId;
    private String videoUrl;
    private String coverUrl;
    private String title;
    private String distance;
    private String hotValue;
    /**
     * The item width and height are ints that come with the card.
     */
    private int itemWidth;
    private int itemHeight;
    private String maskUrl;
    private int pkState;
    /**
     * The list holds only some of the shelf goods. remainderShelfGoodsNum counts the ones that are
     * not in the list.
     */
    private List<GoodsModel> shelfGoods;
    private int remainderShelfGoodsNum;
    /**
     * When exitLive is true, exitLiveText is the text that goes with it.
     */
    private boolean exitLive;
    private String exitLiveText;
    private boolean goodsVideo;

    public String getId() {
        return id;
    }

    public String getType() {
        return type;
    }

    public int getSalesmanId() {
        return salesmanId;
    }

    public String getGoodsId() {
        return goodsId;
    }

    public String getVideoUrl() {
        return videoUrl;
    }

    public String getCoverUrl() {
        return coverUrl;
    }

    public String getTitle() {
        return title;
    }

    public String getDistance() {
        return distance;
    }

    public String getHotValue() {
        return hotValue;
    }

    public int getItemWidth() {
        return itemWidth;
    }

    public int getItemHeight() {
        return itemHeight;
    }

    public String getMaskUrl() {
        return maskUrl;
    }

    public int getPkState() {
        return pkState;
    }

    public List<GoodsModel> getShelfGoods() {
        return shelfGoods;
    }

    public int getRemainderShelfGoodsNum() {
        return remainderShelfGoodsNum;
    }

    public boolean isExitLive() {
        return exitLive;
    }

    public String getExitLiveText() {
        return exitLiveText;
    }

    public boolean isGoodsVideo() {
        return goodsVideo;
    }
}
