package com.jalleto.dianbo.module.common.views.draggable.entities;

/**
 * An image to show big: its full-size and thumbnail urls, and where its thumbnail was.
 */
public class DraggableImageInfo {
    private String originImg;
    private String thumbnailImg;
    private DraggableParamsInfo draggableInfo = new DraggableParamsInfo();

    public String getOriginImg() {
        return originImg == null ? "" : originImg;
    }

    public void setOriginImg(String originImg) {
        this.originImg = originImg;
    }

    public String getThumbnailImg() {
        return thumbnailImg == null ? "" : thumbnailImg;
    }

    public void setThumbnailImg(String thumbnailImg) {
        this.thumbnailImg = thumbnailImg;
    }

    public DraggableParamsInfo getDraggableInfo() {
        return draggableInfo;
    }

    public void setDraggableInfo(DraggableParamsInfo draggableInfo) {
        this.draggableInfo = draggableInfo;
    }

    /**
     * Fills a missing full-size url with the thumbnail's and a missing thumbnail with the
     * full-size one.
     */
    public void adjustImageUrl() {
        if (getOriginImg().isEmpty()) {
            originImg = thumbnailImg;
        }
        if (getThumbnailImg().isEmpty()) {
            thumbnailImg = originImg;
        }
    }
}
