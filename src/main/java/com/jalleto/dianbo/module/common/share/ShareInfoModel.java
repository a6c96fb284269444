/*
 * Holds the data for one share (title, text, link, image and a mini-program path) and whether a
 * share-result event is wanted. It is filled either through setters or through the nested Builder,
 * whose build copies every builder field into a new model. The four text getters swap null for an
 * empty string, so share code can pass them on without null checks, while getWxMiniPath returns
 * its value as stored.
 */
package com.jalleto.dianbo.module.common.share;

/**
 * @Description: 分享信息
 */
public class ShareInfoModel {
    private String title;
    private String content;
    private String linkUrl;
    private String imgUrl;
    private String wxMiniPath;
    /**
     * When true, ShareUtil's listener posts an event after a successful share.
     */
    private boolean isNeedShareCallBack;


    public ShareInfoModel() {
    }

    /**
     * Copies all six builder fields, so later changes to the builder do not affect a model already
     * built.
     */
    public ShareInfoModel(Builder builder) {
        title = builder.title;
        content = builder.content;
        linkUrl = builder.linkUrl;
        imgUrl = builder.imgUrl;
        wxMiniPath = builder.wxMiniPath;
        isNeedShareCallBack = builder.isNeedShareCallBack;

    }

    public String getWxMiniPath() {
        return wxMiniPath;
    }

    public void setWxMiniPath(String wxMiniPath) {
        this.wxMiniPath = wxMiniPath;
    }

    public boolean isNeedShareCallBack() {
        return isNeedShareCallBack;
    }

    public void setNeedShareCallBack(boolean needShareCallBack) {
        isNeedShareCallBack = needShareCallBack;
    }

    public String getTitle() {
        // Null becomes "", e.g. a model built without title(...) reports "" here.
        return title == null ? "" : title;
    }

    public String getContent() {
        return content == null ? "" : content;
    }

    public String getLinkUrl() {
        return linkUrl == null ? "" : linkUrl;
    }

    public String getImgUrl() {
        return imgUrl == null ? "" : imgUrl;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setLinkUrl(String linkUrl) {
        this.linkUrl = linkUrl;
    }

    public void setImgUrl(String imgUrl) {
        this.imgUrl = imgUrl;
    }


    /**
     * Each setter returns the same builder so calls can be chained before build(); unset fields
     * stay null or false.
     */
    public static class Builder {
        private String title;
        private String content;
        private String linkUrl;
        private String imgUrl;
        private String wxMiniPath;
        private boolean isNeedShareCallBack;

        public Builder title(String title) {
            this.title = title;
            return this;
        }

        public Builder wxMiniPath(String wxMiniPath) {
            this.wxMiniPath = wxMiniPath;
            return this;
        }

        public Builder isNeedShareCallBack(boolean isNeedShareCallBack) {
            this.isNeedShareCallBack = isNeedShareCallBack;
            return this;
        }

        public Builder content(String val) {
            content = val;
            return this;
        }

        public Builder linkUrl(String val) {
            linkUrl = val;
            return this;
        }

        public Builder imgUrl(String val) {
            imgUrl = val;
            return this;
        }

        public ShareInfoModel build() {
            return new ShareInfoModel(this);
        }
    }
}
