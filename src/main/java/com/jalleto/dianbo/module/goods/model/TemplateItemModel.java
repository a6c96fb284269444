package com.jalleto.dianbo.module.goods.model;

import android.content.res.Resources;

/**
 * An image of a home template; linkType 1 opens a category list, 2 an in-app page, 3 the browser.
 */
public class TemplateItemModel {
    private String imgUrl;
    private int linkType;
    private String linkUrl;
    private String linkId;
    private String pageTitle;
    private int level;
    private float whRatio;

    public String getImgUrl() {
        return imgUrl;
    }

    public int getLinkType() {
        return linkType;
    }

    public String getLinkUrl() {
        return linkUrl;
    }

    public String getLinkId() {
        return linkId;
    }

    public String getPageTitle() {
        return pageTitle;
    }

    public int getLevel() {
        return level;
    }

    /**
     * Height of an image that fills half of the screen width, for its width-to-height ratio.
     */
    public int getTemplateItem2Height() {
        return (int) (Resources.getSystem().getDisplayMetrics().widthPixels / 2 / whRatio);
    }
}
