/*
 * Read-only holder of a status code, a title and a content text; an unfilled instance reads 0 and
 * null.
 */
package com.jalleto.dianbo.module.goods.model;

public class HomeReceiveTipModel {
    private int status;
    private String title;
    private String content;

    public int getStatus() {
        return status;
    }

    public String getTitle() {
        return title;
    }

    public String getContent() {
        return content;
    }
}
