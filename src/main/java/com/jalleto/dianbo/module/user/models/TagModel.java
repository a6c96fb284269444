/*
 * A tag's text and checked state, both fixed at construction; only the text has a getter.
 */
package com.jalleto.dianbo.module.user.models;

public class TagModel {
    private String text;
    private boolean checked;

    public String getText() {
        return text;
    }

    public TagModel(String text, boolean checked) {
        this.text = text;
        this.checked = checked;
    }
}
