package com.jalleto.dianbo.module.common.models;

/**
 * One page of a list; nextPage 0 means there is no further page.
 */
public class PageModel<T> {
    private T data;
    private T items;
    private int nextPage;
    private int rowCount;
    private String timestamp;

    public T getData() {
        return data;
    }

    public T getItems() {
        return items;
    }

    public int getNextPage() {
        return nextPage;
    }

    public int getRowCount() {
        return rowCount;
    }

    public String getTimestamp() {
        return timestamp;
    }
}
