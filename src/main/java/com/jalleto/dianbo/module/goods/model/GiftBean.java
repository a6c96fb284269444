/*
 * Represents one gift-reward display entry. The getters decorate or replace the stored fields:
 * they prefix the count with x and the name with 送出, and they read the avatar and nickname from
 * UserInfoCache.
 */
package com.jalleto.dianbo.module.goods.model;

import com.jalleto.dianbo.module.common.base.BaseApplication;
import com.jalleto.dianbo.module.common.models.UserInfoCache;

import java.io.Serializable;

public class GiftBean implements Serializable {
     public String giftName;//礼物名称
     public String giftImage;//礼物图片
     public String userAvatar;//用户头像
     public String userName;//用户名称
     public String giftNum;//用户打赏的数量
     public long sortNum;

    public String getGiftNum() {
        // Prepends x to the stored count, so a giftNum of "3" reads back as "x3".
        return "x"+giftNum;
    }

    public void setGiftNum(String giftNum) {
        this.giftNum = giftNum;
    }

    public String getGiftName() {
        // Prepends 送出 to the stored name, so 玫瑰 reads back as 送出玫瑰.
        return "送出"+giftName;
    }

    public void setGiftName(String giftName) {
        this.giftName = giftName;
    }

    public String getGiftImage() {
        return giftImage;
    }

    public void setGiftImage(String giftImage) {
        this.giftImage = giftImage;
    }

    public String getUserAvatar() {
        // Ignores the userAvatar field and reads the avatar from UserInfoCache, passing the
        // application instance as context.
        return UserInfoCache.getInstance().getAvater(BaseApplication.getAppInstance());
    }

    public void setUserAvatar(String userAvatar) {
        this.userAvatar = userAvatar;
    }

    public String getUserName() {
        // Ignores the userName field and returns UserInfoCache's nickname.
        return UserInfoCache.getInstance().getNickName();
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public long getSortNum() {
        return sortNum;
    }

    public void setSortNum(long sortNum) {
        this.sortNum = sortNum;
    }
}
