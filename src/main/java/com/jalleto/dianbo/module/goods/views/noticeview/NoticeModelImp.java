/*
 * Contract for models that supply an avatar string and a notice title.
 */
package com.jalleto.dianbo.module.goods.views.noticeview;

public interface NoticeModelImp {

    String getAvatar();

    String getNoticeTitle();
}
