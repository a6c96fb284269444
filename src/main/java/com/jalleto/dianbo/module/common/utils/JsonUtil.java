package com.jalleto.dianbo.module.common.utils;

import com.google.gson.Gson;

/**
 * JSON text of an object, for logs.
 */
public class JsonUtil {
    private static final Gson GSON = new Gson();

    public static String toJson(Object object) {
        return GSON.toJson(object);
    }
}
