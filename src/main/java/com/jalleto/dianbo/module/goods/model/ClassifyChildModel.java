/*
 * A serializable holder for one second-level category name; the name keeps its fixed initial text
 * until setName runs.
 */
package com.jalleto.dianbo.module.goods.model;

import java.io.Serializable;

/**
 * 分类页，右侧二级分类
 */

public class ClassifyChildModel implements Serializable{
    private String name="测试";

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }
}
