/*
 * Reads ic_launcher.png from the app's assets, Base64-encodes it with BASE64Encoder and returns
 * that text joined by "@@" to MD5.md5 of the same text. If the asset cannot be opened, the text
 * "null+exception" takes the place of the encoding.
 */
package com.jalleto.dianbo.module.common.utils;

import android.content.Context;

import com.orhanobut.logger.Logger;

import java.io.IOException;
import java.io.InputStream;

final class TJJSecureUtil {
    private static String getImageBase64Str(Context context) {
        byte[] buffer = null;
        try {
            InputStream is = context.getAssets().open("ic_launcher.png");
            int lenght = is.available();
            buffer = new byte[lenght];
            is.read(buffer);
            is.close();
        } catch (IOException e) {
            Logger.e("dianbo:" + e.getMessage());
        }
        BASE64Encoder encoder = new BASE64Encoder();
        String exBase64Str;
        if (buffer != null) {
            exBase64Str = encoder.encode(buffer);
        } else {
            exBase64Str = "null+exception";
        }
        String base64MD5 = MD5.md5(exBase64Str);
        return exBase64Str + "@@" + base64MD5;
    }

}
