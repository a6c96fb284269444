package com.jalleto.dianbo.module.common.views.webview;

/**
 * What a page in a CustomWebView asks of the screen that shows it, and what the screen and the
 * pay flow tell the page.
 */
public interface CustomWebViewArm {
    /**
     * Runs a url or "javascript:..." in the page.
     */
    void loadUrl(String url);

    void onPageFinished();

    void onReceivedError(String failingUrl, String errorCode, String description);

    /**
     * 1 shows the page's share button, anything else hides it.
     */
    void showShareBtn(int type);

    void downloadApk(String apkUrl);

    void checkCalendarPermissions();

    void checkRecodeAudioPermissions();
}
