/*
 * Hashes strings with MD5 into lowercase hex text in two ways. md5 encodes the input as UTF-8 and
 * looks each half-byte up in a digit table. crypt uses the platform's default charset and
 * Integer.toHexString with manual zero padding. fillMD5 left-pads a hex string with zeros up to 32
 * characters.
 */
package com.jalleto.dianbo.module.common.utils;

import java.nio.charset.Charset;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

public class MD5 {

    /**
     * 字节转无符号值的掩码
     */
    private final static int BYTE_MASK = 0xff;

    /**
     * 十六进制基数
     */
    private final static int HEX_RADIX = 16;

    public static String md5(String sourceStr) {
        String resultStr = sourceStr;
        // Null or empty input is returned as it is, and so is the input if hashing throws.
        if (sourceStr != null && !sourceStr.equals("")) {
            try {
                MessageDigest md = MessageDigest.getInstance("MD5");
                char[] hexDigits = new char[]{'0', '1', '2', '3', '4', '5', '6', '7', '8',
                        '9', 'a', 'b', 'c', 'd', 'e', 'f'};
                byte[] bytes = md.digest(sourceStr.getBytes(Charset.forName("UTF-8")));
                StringBuilder stringBuilder = new StringBuilder();
                for (byte b : bytes) {
                    // The mask turns a negative byte into 0..255, e.g. 0xAB gives 171, so 171 / 16
                    // = 10 selects 'a' and 171 % 16 = 11 selects 'b'.
                    int index = (BYTE_MASK & b);
                    stringBuilder.append(hexDigits[index / HEX_RADIX]);
                    stringBuilder.append(hexDigits[index % HEX_RADIX]);
                }
                resultStr = stringBuilder.toString();
            } catch (Exception e) {
            }
        }
        return resultStr;
    }

    public static String crypt(String str) {
        MessageDigest md5 = null;
        // If MD5 is unavailable, an empty string is returned.
        String dest = new String();
        try {
            md5 = MessageDigest.getInstance("MD5");
            md5.update(str.getBytes());
            byte[] b = md5.digest();

            StringBuffer buf = new StringBuffer("");
            for (int offset = 0; offset < b.length; offset++) {
                int i = b[offset];
                // Negative bytes are shifted into 0..255 and single digits get a leading zero,
                // e.g. -1 becomes 255 and "ff", while 5 becomes "05".
                if (i < 0) {
                    i += 256;
                }
                if (i < 16) {
                    buf.append("0");
                }
                buf.append(Integer.toHexString(i));
            }
            dest = buf.toString();

        } catch (NoSuchAlgorithmException e) {
            e.printStackTrace();
        }
        return dest;
    }


    /**
     * 将传进来的字符串md5加密值 如果不足 前面自动补0
     * @param md5Str
     * @return
     */
    public static String fillMD5(String md5Str) {
        String resultStr = md5Str;
        // Each recursive call adds one leading zero, e.g. a 30-character input gets two zeros.
        if (md5Str.length() != 32) {
            resultStr = fillMD5("0" + md5Str);
        }
        return resultStr;
    }
}
