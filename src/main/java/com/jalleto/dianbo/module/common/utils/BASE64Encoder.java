package com.jalleto.dianbo.module.common.utils;

import android.util.Base64;

/**
 * Base64 text of a byte array, in one line.
 */
public class BASE64Encoder {

    public String encode(byte[] bytes) {
        return Base64.encodeToString(bytes, Base64.NO_WRAP);
    }
}
