package com.jalleto.dianbo.module.common.models;

/**
 * One page of a list; nextPage 0 means there is no further page.
 */
public class PageModel<T> {
    private T data;
    private int nextPage;
    private int rowCount;
    private String timestamp;

    public T getData() {
        return data;
    }

    /**
     * The page's list, as the short-video lists read it. It is the data field: a second field named
     * items would clash with the items of SearchResultModel when Gson reads it.
     */
    public T getItems() {
        return data;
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
