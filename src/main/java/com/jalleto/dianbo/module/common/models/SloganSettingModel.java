/*
 * Holds a slogan's text and icon, both read-only strings.
 */
package com.jalleto.dianbo.module.common.models;

public class SloganSettingModel {
    private String text;
    private String icon;

    public String getText() {
        return text;
    }

    public String getIcon() {
        return icon;
    }
}
