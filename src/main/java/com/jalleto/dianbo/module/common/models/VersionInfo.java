package com.jalleto.dianbo.module.common.models;

public class VersionInfo {
    private int type;
    private String title;

    public int getType() {
        return type;
    }

    public String getTitle() {
        return title;
    }
}
