/*
 * Text helpers. toHex writes each byte as two lowercase hex digits followed by a decrypted
 * separator, then trims the end. isBlank treats null, a value that equals a decrypted string after
 * trimming, and zero length as blank. PATTERN is compiled once from a decrypted regex when the
 * class loads.
 */
package cn.zenbedex.android.shell.common;

import java.util.regex.Pattern;

import cn.zenbedex.android.shell.strings.StringDecryptor;

public class TextUtil {

    private static final Pattern PATTERN = Pattern.compile(
            StringDecryptor.decrypt("", "", ""));

    /**
     * 将byte数组转换成hex字符串。
     *
     * @return 字符串格式表达
     */
    public static String toHex(byte[] bytes) {
        if (bytes == null) {
            return StringDecryptor.decrypt("", "", "");
        }
        // The capacity is only an initial size; the buffer grows as hex text and separators are
        // appended.
        StringBuffer md5str = new StringBuffer(bytes.length);
        String space = StringDecryptor.decrypt("", "", "");
        for (byte b : bytes) {
            // Masking turns a signed byte into 0 to 255. For example, (byte) -1 becomes 255,
            // giving "ff", while 10 gives "a" and needs the padding prefix.
            int digital = b & 0xFF;
            String hex = Integer.toHexString(digital);
            if (hex.length() == 1) {
                md5str.append(StringDecryptor.decrypt("", "", ""));
            }
            md5str.append(hex);
            md5str.append(space);
        }
        // An empty array ends here with "". Otherwise one final character is cut, which removes
        // the trailing separator only when the separator is a single character.
        if (md5str.length() == 0) {
            return "";
        }
        return String.valueOf(md5str.substring(0, md5str.length() - 1));
    }

    public static boolean isBlank(String string) {
        // Null is tested first, so trim and length are never called on null.
        return string == null
                || StringDecryptor.decrypt("", "", "").equals(string.trim())
                || string.length() == 0;
    }

}
