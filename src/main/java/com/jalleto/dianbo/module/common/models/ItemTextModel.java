/*
 * Pairs a display text with an int id. Both are fixed once the object is constructed.
 */
package com.jalleto.dianbo.module.common.models;

public class ItemTextModel {
    private String text;
    private int id;

    public String getText() {
        return text;
    }

    public int getId() {
        return id;
    }

    public ItemTextModel(String text, int id) {
        this.text = text;
        this.id = id;
    }
}
