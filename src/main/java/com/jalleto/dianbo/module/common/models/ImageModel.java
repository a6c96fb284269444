package com.jalleto.dianbo.module.common.models;

/**
 * An image picked for upload: imageUrl is the local path, netUrl the path after upload.
 */
public class ImageModel {
    private int type;
    private String imageUrl;
    private String netUrl;

    public int getType() {
        return type;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public String getNetUrl() {
        return netUrl;
    }

    public void setNetUrl(String netUrl) {
        this.netUrl = netUrl;
    }

    public ImageModel(int type) {
        this.type = type;
    }
}
