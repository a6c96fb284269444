/*
 * Holds one node of a goods category tree as it comes from the server. Nested nodes of the same
 * type sit in data, so a tree of any depth maps onto it. Most fields have only getters and are
 * filled by deserialization. id, name, checked, moreCats, shoppingCartCount and type also have
 * setters, so code can change them after loading.
 */
package com.jalleto.dianbo.module.goods.model;

import java.util.List;

/**
 * A goods category; data holds its sub-categories.
 */
public class CategoryModel {
    private int id;
    private String categoryId;
    private String name;
    private String icon;
    private int level;
    private int catLevel;
    private boolean firstLevel;
    private String params;
    private boolean is_last;
    /**
     * The same type at every level; leaf nodes may have an empty or null list.
     */
    private List<CategoryModel> data;
    private boolean checked;
    private boolean moreCats;
    private int shoppingCartCount;
    private String type;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getCategoryId() {
        return categoryId;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getIcon() {
        return icon;
    }

    public int getLevel() {
        return level;
    }

    public int getCatLevel() {
        return catLevel;
    }

    public boolean isFirstLevel() {
        return firstLevel;
    }

    public String getParams() {
        return params;
    }

    public boolean isIs_last() {
        return is_last;
    }

    public List<CategoryModel> getData() {
        // Returns the stored list itself, so changes made through it change this node.
        return data;
    }

    public boolean isChecked() {
        return checked;
    }

    public void setChecked(boolean checked) {
        // Only a setter and getter touch this flag; nothing in this class reads it.
        this.checked = checked;
    }

    public boolean isMoreCats() {
        return moreCats;
    }

    public void setMoreCats(boolean moreCats) {
        this.moreCats = moreCats;
    }

    public int getShoppingCartCount() {
        return shoppingCartCount;
    }

    public void setShoppingCartCount(int shoppingCartCount) {
        // Can be set on the node after loading, independently of the server data.
        this.shoppingCartCount = shoppingCartCount;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }
}
