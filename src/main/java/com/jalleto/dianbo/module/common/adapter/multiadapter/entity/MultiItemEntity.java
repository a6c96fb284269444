package com.jalleto.dianbo.module.common.adapter.multiadapter.entity;

/**
 * A list row that tells its own view type.
 */
public interface MultiItemEntity {
    int getItemType();
}
