/*
 * Declares what a bottom bar item supplies: tag, login-check flag, selected and unselected image
 * URLs and icons, and label text.
 */
package com.jalleto.dianbo.module.common.views.bottombar.listener;

/**
 * 类描述:封装的 bottombar entity
 */

public interface OnBottomBarEntity {
    String getItemTag();

    boolean checkLogin();

    String getSelectImageUrl();

    String getUnSelectImageUrl();

    int getSelectIcon();

    int getUnSelectIcon();

    CharSequence getText();

}
