package com.jalleto.dianbo.module.goods.model;

import java.util.List;

/**
 * One page of a category's list; nextPage 0 means there is no further page.
 */
public class ClassifyGoodsPageModel<T> {
    private List<T> items;
    private int nextPage;

    public List<T> getItems() {
        return items;
    }

    public int getNextPage() {
        return nextPage;
    }
}
