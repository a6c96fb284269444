/*
 * Sets up a WebView with JavaScript and DOM storage on, and links it both ways with its page. The
 * constructor installs a WebViewClient and a WebChromeClient that forward page events to whichever
 * listeners and arm are set when each event fires, so events before they are set are dropped. It
 * also adds a JsBridge object that the page's script calls. Share info sent by the page is kept
 * for the screen to read, and share results go back by running script through loadUrl.
 */
package com.jalleto.dianbo.module.common.views.webview;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Bitmap;
import android.net.Uri;
import android.util.AttributeSet;
import android.webkit.JavascriptInterface;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.alibaba.fastjson.JSON;
import com.jalleto.dianbo.module.common.share.ShareInfoModel;

/**
 * Web view of the promotion pages. It reports the page title, whether the close button is
 * needed (only once the page has history), file picks, load end and load errors to its
 * listeners and arm; the page talks back through the "android" JavaScript object
 * (setShareInfo(json), showShareBtn(type), downloadApk(url), checkCalendarPermissions(),
 * checkRecodeAudioPermissions()), and share results are passed to the page's shareResult(code).
 */
public class CustomWebView extends WebView {

    private TitleOnListener mTitleListener;
    private HideCloseListener mHideCloseListener;
    private OnPickPicListener mPickPicListener;
    private CustomWebViewArmImpl mArm;
    /**
     * Starts as an empty model so getShareInfo never returns null; it is replaced only when the
     * page sends JSON that parses to a model.
     */
    private ShareInfoModel mShareInfo = new ShareInfoModel();

    public interface TitleOnListener {
        void setWebViewTitle(String title);
    }

    public interface HideCloseListener {
        void setHideClose(boolean hide);
    }

    public interface OnPickPicListener {
        /**
         * isCallbackArray tells the receiver whether the callback expects a Uri array; this view
         * always passes true.
         */
        void onPickPic(ValueCallback valueCallback, boolean isCallbackArray);
    }

    public CustomWebView(Context context) {
        this(context, null);
    }

    @SuppressLint({"SetJavaScriptEnabled", "AddJavascriptInterface"})
    public CustomWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
        WebSettings settings = getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setDomStorageEnabled(true);
        // The page reaches the bridge as window.android, and only methods annotated with
        // @JavascriptInterface can be called from script.
        addJavascriptInterface(new JsBridge(), "android");
        setWebViewClient(new WebViewClient() {
            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                super.onPageStarted(view, url, favicon);
                if (mHideCloseListener != null) {
                    // Example: on the first page canGoBack is false, so close is hidden; after a
                    // link to a second page it is true, so close is shown. The check runs at both
                    // start and finish because history can change in between.
                    mHideCloseListener.setHideClose(!canGoBack());
                }
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                if (mHideCloseListener != null) {
                    mHideCloseListener.setHideClose(!canGoBack());
                }
                if (mArm != null) {
                    mArm.onPageFinished();
                }
            }

            @Override
            public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
                super.onReceivedError(view, request, error);
                // isForMainFrame drops failures of images, scripts and other sub-resources; only a
                // failed page load reaches the arm.
                if (mArm != null && request.isForMainFrame()) {
                    mArm.onReceivedError(request.getUrl().toString(), String.valueOf(error.getErrorCode()),
                            String.valueOf(error.getDescription()));
                }
            }
        });
        setWebChromeClient(new WebChromeClient() {
            @Override
            public void onReceivedTitle(WebView view, String title) {
                super.onReceivedTitle(view, title);
                if (mTitleListener != null) {
                    mTitleListener.setWebViewTitle(title);
                }
            }

            @Override
            public boolean onShowFileChooser(WebView webView, ValueCallback<Uri[]> filePathCallback,
                                             FileChooserParams fileChooserParams) {
                // Returning false lets the WebView cancel the chooser; returning true leaves the
                // listener to call filePathCallback, with null on cancel.
                if (mPickPicListener == null) {
                    return false;
                }
                mPickPicListener.onPickPic(filePathCallback, true);
                return true;
            }
        });
    }

    public void setOnWebTitle(TitleOnListener listener) {
        mTitleListener = listener;
    }

    public void setHideClose(HideCloseListener listener) {
        mHideCloseListener = listener;
    }

    public void setOnPickPicListener(OnPickPicListener listener) {
        mPickPicListener = listener;
    }

    public void setCustomWebViewArm(CustomWebViewArmImpl arm) {
        mArm = arm;
        if (arm != null) {
            // Gives the arm this view's context, which CustomWebViewArmImpl.downloadApk needs to
            // start an activity; the field is package-private, so only this package sets it.
            arm.mContext = getContext();
        }
    }

    /**
     * What the page last asked to be shared.
     */
    public ShareInfoModel getShareInfo() {
        return mShareInfo;
    }

    /**
     * Tells the page how its share ended.
     */
    public void loadShareResultUrl(String code) {
        // toJSONString turns the code into a quoted and escaped script string, e.g. code 1 runs
        // javascript:shareResult("1").
        loadUrl("javascript:shareResult(" + JSON.toJSONString(code) + ")");
    }

    /**
     * After a login the page is loaded again, now as the logged-in user.
     */
    public void setLoginStatus(boolean loggedIn) {
        if (loggedIn) {
            // false leaves the page as it is.
            reload();
        }
    }

    /**
     * WebView calls these methods on its own background thread, not the UI thread; post moves the
     * arm calls that follow onto this view's UI thread.
     */
    private class JsBridge {
        @JavascriptInterface
        public void setShareInfo(String json) {
            // A result of null leaves the earlier share info in place.
            ShareInfoModel info = JSON.parseObject(json, ShareInfoModel.class);
            if (info != null) {
                mShareInfo = info;
            }
        }

        @JavascriptInterface
        public void showShareBtn(int type) {
            if (mArm != null) {
                mArm.showShareBtn(type);
            }
        }

        @JavascriptInterface
        public void downloadApk(String url) {
            if (mArm != null) {
                post(() -> mArm.downloadApk(url));
            }
        }

        @JavascriptInterface
        public void checkCalendarPermissions() {
            if (mArm != null) {
                post(mArm::checkCalendarPermissions);
            }
        }

        @JavascriptInterface
        public void checkRecodeAudioPermissions() {
            if (mArm != null) {
                post(mArm::checkRecodeAudioPermissions);
            }
        }
    }
}
