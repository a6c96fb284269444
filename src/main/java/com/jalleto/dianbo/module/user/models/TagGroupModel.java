/*
 * Holds a list of TagModel; the setter keeps the given list itself, not a copy.
 */
package com.jalleto.dianbo.module.user.models;

import java.util.ArrayList;

public class TagGroupModel {
    private ArrayList<TagModel> tagList;

    public ArrayList<TagModel> getTagList() {
        return tagList;
    }

    public void setTagList(ArrayList<TagModel> tagList) {
        this.tagList = tagList;
    }
}
