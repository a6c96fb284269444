/*
 * Accepts a TLS hostname only when both the requested hostname and the session's peer host end
 * with one of two decrypted suffixes, and the default verifier then agrees. An empty hostname or
 * any failed step returns false.
 */
package cn.zenbedex.android.shell.common;

import android.text.TextUtils;

import javax.net.ssl.HostnameVerifier;
import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.SSLSession;

import cn.zenbedex.android.shell.strings.StringDecryptor;

final class DomainHostnameVerifier implements HostnameVerifier {

    @Override
    public boolean verify(String hostname, SSLSession session) {
        if (!TextUtils.isEmpty(hostname)) {
            if (hostname.endsWith(StringDecryptor.decrypt("", "", ""))
                    || hostname.endsWith(StringDecryptor.decrypt("", "", ""))) {
                String peerHost = session.getPeerHost();
                if (peerHost.endsWith(StringDecryptor.decrypt("", "", ""))
                        || peerHost.endsWith(StringDecryptor.decrypt("", "", ""))) {

                    // Suffix matching never accepts on its own; the standard certificate and
                    // hostname check makes the final decision.
                    return HttpsURLConnection.getDefaultHostnameVerifier().verify(hostname, session);
                }
            }
        }

        return false;
    }

}
