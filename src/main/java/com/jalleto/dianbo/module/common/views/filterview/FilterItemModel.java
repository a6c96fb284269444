package com.jalleto.dianbo.module.common.views.filterview;

/**
 * One choice of a filter tab (read from the assets' JSON: id and name).
 */
public class FilterItemModel {
    private int id;
    private String name;

    public FilterItemModel() {
    }

    public FilterItemModel(int id, String name) {
        this.id = id;
        this.name = name;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }
}
