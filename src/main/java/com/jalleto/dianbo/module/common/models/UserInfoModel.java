/*
 * Read-only set of session fields, implemented in UserInfoCache both as a live reader of stored
 * preferences and as a login-response snapshot.
 */
package com.jalleto.dianbo.module.common.models;

import com.jalleto.dianbo.module.common.enums.UserTypeEnum;

import java.io.Serializable;

public interface UserInfoModel extends Serializable {

    String getUserId();

    String getNickName();

    String getToken();

    String getUserName();

    UserTypeEnum getUserType();

    boolean autoLogin();

    String getGender();

    String getLoginType();

    String getAvatar();

    String getUserSig();

}
