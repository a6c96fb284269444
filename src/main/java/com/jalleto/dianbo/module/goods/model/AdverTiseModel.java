package com.jalleto.dianbo.module.goods.model;

/**
 * Advertisement of a live room: shown for length seconds; displayType 1 shows the image.
 */
public class AdverTiseModel {
    private int length;
    private int displayType;
    private String coverUrl;
    private String link;
    private String title;

    public int getLength() {
        return length;
    }

    public int getDisplayType() {
        return displayType;
    }

    public String getCoverUrl() {
        return coverUrl;
    }

    public String getLink() {
        return link;
    }

    public String getTitle() {
        return title;
    }
}
