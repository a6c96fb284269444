package com.jalleto.dianbo.module.common.arouter.services;

import android.content.Context;

import com.alibaba.android.arouter.facade.template.IProvider;

import java.util.Set;

/**
 * The push service, found through ARouter at "/main/service/jPush": ties this device's pushes to
 * the signed-in user (alias) and the user's kind (tags).
 */
public interface JpushService extends IProvider {
    void setAliasAndTags(Context context, String alias, Set<String> tags);
}
