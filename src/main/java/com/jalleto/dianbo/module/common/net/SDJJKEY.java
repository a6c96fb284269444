/*
 * Exposes three key strings, each computed at class load by passing fixed inputs through
 * AESCrypt.decrypt; Keys re-exports them.
 */
package com.jalleto.dianbo.module.common.net;

import com.jalleto.dianbo.module.common.utils.AESCrypt;
import com.orhanobut.logger.Logger;

import java.security.GeneralSecurityException;

public class SDJJKEY {
    //AES加密Key
    public static String MKF_CA_CODE = sdjjCACodeEncrypt();
    public static String MKF_SECRET_CODE = sdjjSecretCodeEncrypt();
    public static String MKF_CA_CODE_SERVER = serverCACodeEncrypt();

    //私钥
    public static String sdjjSecretCodeEncrypt() {
        return decrypt(String.valueOf(new char[]{}),
                "");
    }

    //CA
    public static String sdjjCACodeEncrypt() {
        return decrypt(String.valueOf(new char[]{}),
                "");
    }

    public static String serverCACodeEncrypt() {
        return decrypt(String.valueOf(new char[]{}), "");
    }

    /**
     * A GeneralSecurityException is logged and turned into an empty string instead of failing
     * class initialisation.
     */
    private static String decrypt(String password, String content) {
        try {
            return AESCrypt.decrypt(password, content);
        } catch (GeneralSecurityException e) {
            Logger.e("", e);
            return "";
        }
    }
}
