/*
 * Posts a byte body over HTTP or HTTPS and returns the response text. connect chooses the
 * connection class by protocol and applies the HTTPS mode from connType, then calls setHttpParams
 * and sets two more request fields. After writing the body it checks for status 200 and scans one
 * response header for an id, which it stores in FMAgent.xxid. Finally it reads the body into a
 * single string. NAME_VERIFY and trustSSL supply the HTTPS variants.
 */
package cn.zenbedex.android.shell.common;

import android.text.TextUtils;

import cn.zenbedex.android.shell.FMAgent;

import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.Proxy;
import java.net.URL;
import java.util.List;
import java.util.Map;

import javax.net.ssl.HostnameVerifier;
import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSocketFactory;
import javax.net.ssl.TrustManager;

import cn.zenbedex.android.shell.util.StringDecryptor;
import cn.zenbedex.android.shell.util.Logger2;

/**
 * helper class to do http task
 *
 */
public class HttpHelper {

    private HttpHelper() {
    }

    /**
     * normal https connection
     */
    public static final int TYPE_NORMAL = 0;
    /**
     * https connection with its own SSL context
     */
    public static final int TYPE_OVERRIDE = 1;
    /**
     * https connection with the custom hostname verifier
     */
    public static final int TYPE_CHECK = 2;

    /**
     * base connection to do connect
     *
     * @param url
     * @param content
     * @param paramsUtf8
     * @param connType
     * @return the response body, or an error text when the response code is not 200
     * @throws Exception
     */
    private static String connect(URL url, byte[] content, String paramsUtf8,
                                  int connType) throws Exception {

        HttpURLConnection con = null;
        // The protocol is lower-cased before the comparison, so an upper-case scheme takes the
        // same branch. connType is used only inside this branch, so plain connections ignore it.
        if (url.getProtocol().toLowerCase()
                .equals(StringDecryptor.decrypt("",
                        "", ""))) {
            // Proxy.NO_PROXY makes the connection go direct, ignoring any system proxy settings.
            con = (HttpsURLConnection) url.openConnection(Proxy.NO_PROXY);
            if (connType == HttpHelper.TYPE_OVERRIDE) {
                trustSSL((HttpsURLConnection) con);
            } else if (connType == HttpHelper.TYPE_CHECK) {
                ((HttpsURLConnection) con).setHostnameVerifier(NAME_VERIFY);
            }
        } else {
            con = (HttpURLConnection) url.openConnection(Proxy.NO_PROXY);
        }
        // Timeouts and doOutput must be set before getOutputStream opens the connection. Changing
        // request properties after the connection is open throws IllegalStateException.
        setHttpParams(con);

        con.setRequestProperty(StringDecryptor.decrypt("", "", ""), paramsUtf8);
        con.setRequestMethod(StringDecryptor.decrypt("", "", ""));

        OutputStream os = con.getOutputStream();
        os.write(content);
        os.flush();

        int responseCode = con.getResponseCode();
        // A non-200 status does not throw. It returns a decrypted prefix followed by the code, for
        // example the prefix plus "404", and the caller receives it in place of a body.
        if (responseCode != HttpURLConnection.HTTP_OK) {
            String httpErrorCode = StringDecryptor
                    .decrypt("", "", "")
                    + responseCode;
            Logger2.error(httpErrorCode);
            return httpErrorCode;
        }

        // For each value of one named header that contains a marker, the value is split into
        // attributes. substring(5) drops the first five characters of a matching attribute, so an
        // attribute of exactly five characters gives an empty id and is skipped. The break leaves
        // only the attribute loop, so a later header value can overwrite FMAgent.xxid.
        try {
            Map<String, List<String>> headerFields = con.getHeaderFields();
            if (headerFields != null) {
                List<String> headers = headerFields.
                        get(StringDecryptor
                                .decrypt("", "", ""));
                if (headers != null && headers.size() > 0) {
                    for (int i = 0, size = headers.size(); i < size; i++) {
                        String header = headers.get(i);
                        if (header.contains(StringDecryptor
                                .decrypt("", "", ""))) {
                            String[] attrs = header.split(StringDecryptor
                                    .decrypt("", "", ""));
                            for (String attr : attrs) {
                                if (attr.startsWith(StringDecryptor
                                        .decrypt("", "", ""))) {
                                    String xx_id = attr.substring(5, attr.length());
                                    if (!TextUtils.isEmpty(xx_id)) {
                                        FMAgent.xxid = xx_id;
                                        break;
                                    }
                                }
                            }
                        }
                    }
                }
            }
        } catch (Exception e) {
            // A failure while scanning headers is printed and ignored, so the body is still read
            // and returned.
            e.printStackTrace();
        }

        InputStream inputStream = con.getInputStream();
        BufferedReader bufferedReader = new BufferedReader(new InputStreamReader(inputStream, StringDecryptor.decrypt("", "", "")));
        StringBuilder result = new StringBuilder();
        String line;
        // readLine strips line terminators, so a body of several lines comes back joined with no
        // newlines.
        while ((line = bufferedReader.readLine()) != null) {
            result.append(line);
        }
        inputStream.close();
        os.close();
        return result.toString();
    }

    /**
     * to set params among connection
     *
     * @param con
     */
    private static void setHttpParams(HttpURLConnection con) {
        con.setRequestProperty(StringDecryptor.decrypt("", "", "")
                , StringDecryptor.decrypt("", "", ""));
        // The connect and read timeouts are each 15 * 1000 = 15000 ms.
        con.setConnectTimeout(15 * 1000);
        con.setReadTimeout(15 * 1000);
        // doOutput must be true for getOutputStream to be allowed.
        con.setDoOutput(true);
    }

    /**
     * One shared verifier instance, set on connections opened with TYPE_CHECK.
     */
    static final HostnameVerifier NAME_VERIFY = new ZenbedexHostnameVerifier();

    /**
     * sets an SSL socket factory built with the platform's default trust managers and the default hostname verifier on the connection
     *
     * @param conn
     */
    public static void trustSSL(HttpsURLConnection conn) {
        HostnameVerifier verifier = HttpsURLConnection.getDefaultHostnameVerifier();
        SSLSocketFactory sf = null;
        try {
            // If the context cannot be created or initialized, the exception is swallowed and sf
            // stays null. The method then returns and leaves the connection's factory and verifier
            // as they were.
            SSLContext ctx = SSLContext.getInstance(StringDecryptor.decrypt("", "", ""));
            // Passing null key managers, trust managers and random source makes init use the
            // platform defaults.
            ctx.init(null, (TrustManager[]) null, null);
            sf = ctx.getSocketFactory();
        } catch (Exception e) {

        }
        if (sf == null) {
            return;
        }
        conn.setSSLSocketFactory(sf);
        conn.setHostnameVerifier(verifier);
    }

}
