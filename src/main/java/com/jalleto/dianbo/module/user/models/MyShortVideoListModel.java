package com.jalleto.dianbo.module.user.models;

/**
 * The user's own short videos (smallVideo/list).
 */
public class MyShortVideoListModel {
}
