/*
 * Serializable holder of a version's integer type and title; nothing here sets either field.
 */
package com.jalleto.dianbo.module.common.models;

import java.io.Serializable;

public class VersionInfo implements Serializable {
    private int type;
    private String title;

    public int getType() {
        return type;
    }

    public String getTitle() {
        return title;
    }
}
