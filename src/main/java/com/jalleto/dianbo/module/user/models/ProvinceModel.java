package com.jalleto.dianbo.module.user.models;

import java.util.List;

/**
 * A province, city or district; attr holds the regions below it.
 */
public class ProvinceModel {
    private int id;
    private String name;
    private List<ProvinceModel> attr;

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public List<ProvinceModel> getAttr() {
        return attr;
    }

    public ProvinceModel(int id, String name) {
        this.id = id;
        this.name = name;
    }
}
