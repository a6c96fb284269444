package com.jalleto.dianbo.module.goods.model;

import com.jalleto.dianbo.module.goods.views.noticeview.NoticeModelImp;

/**
 * A line of the home page's notice ticker.
 */
public class NoticeModel implements NoticeModelImp {
    private String avatar;
    private String noticeTitle;

    public String getAvatar() {
        return avatar;
    }

    public String getNoticeTitle() {
        return noticeTitle;
    }
}
