package com.jalleto.dianbo.module.goods.model;

/**
 * An app update: type 1 forced, 2 offered; address is the APK URL.
 */
public class UpdateApkModel {
    private int type;
    private String title;
    private String content;
    private String address;

    public int getType() {
        return type;
    }

    public String getTitle() {
        return title;
    }

    public String getContent() {
        return content;
    }

    public String getAddress() {
        return address;
    }
}
