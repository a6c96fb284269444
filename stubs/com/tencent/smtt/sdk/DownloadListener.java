// Stand-in for the Tencent X5 web core (com.tencent.smtt), whose SDK is not used here: the
// app's web views are android.webkit web views, so its download listener is the platform's.
package com.tencent.smtt.sdk;

public interface DownloadListener extends android.webkit.DownloadListener {
}
