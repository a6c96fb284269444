/*
 * Reads a whole readable file into a String, using a charset name from StringDecryptor, then
 * applies two regex replacements to the text. A missing or unreadable file, or any read error,
 * yields null. An empty file yields a fixed decrypted string.
 */
package cn.zenbedex.android.shell.common;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;

import cn.zenbedex.android.shell.strings.StringDecryptor;

public class FileUtil {

    public static String readFile(String filePath) {
        File file = new File(filePath);
        ByteArrayOutputStream stream = new ByteArrayOutputStream();
        if (file.exists() && file.canRead()) {
            try {
                FileInputStream in = new FileInputStream(file);
                byte[] buffer = new byte[1024];
                int count = 0;
                // Reads in 1 KB chunks until read returns -1. For example, a 2500-byte file takes
                // reads of 1024, 1024 and 452 bytes.
                while ((count = in.read(buffer)) != -1) {
                    stream.write(buffer, 0, count);
                }
                byte[] byteArr = stream.toByteArray();
                in.close();
                stream.close();
                // toByteArray never returns null, so only the length test decides between the
                // replaced text and the fallback string.
                if (byteArr != null && byteArr.length != 0) {
                    return new String(byteArr, StringDecryptor.decrypt("", "", "")).replaceAll(StringDecryptor.decrypt("", "", ""), StringDecryptor.decrypt("", "", "")).replaceAll(StringDecryptor.decrypt("", "", ""), StringDecryptor.decrypt("", "", ""));
                } else {
                    return new String(StringDecryptor.decrypt("", "", ""));
                }
            } catch (Exception e) {
                // The error is passed to CollectorError and the method falls through to return
                // null.
                CollectorError.catchErr(e);
            }
        }
        return null;
    }

}
