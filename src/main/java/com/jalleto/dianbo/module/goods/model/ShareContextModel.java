/*
 * Read-only share payload with no logic: a link url, a picture, and two title and text pairs
 * (shareTitle with shareContext, title with context) that a caller picks between; unfilled fields
 * read null.
 */
package com.jalleto.dianbo.module.goods.model;

/**
 * What an invitation to a live room shares.
 */
public class ShareContextModel {
    private String url;
    private String shareContext;
    private String picture;
    private String shareTitle;
    private String context;
    private String title;

    public String getUrl() {
        return url;
    }

    public String getShareContext() {
        return shareContext;
    }

    public String getPicture() {
        return picture;
    }

    public String getShareTitle() {
        return shareTitle;
    }

    public String getContext() {
        return context;
    }

    public String getTitle() {
        return title;
    }
}
