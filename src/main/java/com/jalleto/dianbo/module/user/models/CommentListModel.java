package com.jalleto.dianbo.module.user.models;

import java.util.List;

/**
 * One page of comments; nextPage 0 means there is no further page.
 */
public class CommentListModel {
    private String commentNum;
    private int nextPage;
    private List<CommentInfoModel> items;

    public String getCommentNum() {
        return commentNum;
    }

    public int getNextPage() {
        return nextPage;
    }

    public List<CommentInfoModel> getItems() {
        return items;
    }
}
