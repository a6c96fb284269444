package com.jalleto.dianbo.module.user.models;

/**
 * A comment on a short video, as the user module lists it; the goods module's class holds its members.
 */
public class CommentInfoModel extends com.jalleto.dianbo.module.goods.model.CommentInfoModel {
}
