/*
 * Holds a text tag with a checked flag. The flag starts false and can be toggled.
 */
package com.jalleto.dianbo.module.common.models;

public class TagModel {
    private String text;
    private boolean checked;

    public String getText() {
        return text;
    }

    public boolean isChecked() {
        return checked;
    }

    public void setChecked(boolean checked) {
        this.checked = checked;
    }

    public TagModel(String text) {
        this.text = text;
    }
}
