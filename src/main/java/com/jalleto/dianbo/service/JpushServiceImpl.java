package com.jalleto.dianbo.service;

import android.content.Context;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.jalleto.dianbo.module.common.arouter.services.JpushService;

import java.util.Set;

import cn.jpush.android.api.JPushInterface;

/**
 * The push service behind "/main/service/jPush": ties this device's pushes to the user id
 * (alias) and the user's kind (tags) at JPush.
 */
@Route(path = "/main/service/jPush")
public class JpushServiceImpl implements JpushService {
    private static int sSequence;

    @Override
    public void init(Context context) {
    }

    @Override
    public void setAliasAndTags(Context context, String alias, Set<String> tags) {
        JPushInterface.setAlias(context, ++sSequence, alias);
        JPushInterface.setTags(context, ++sSequence, tags);
    }
}
