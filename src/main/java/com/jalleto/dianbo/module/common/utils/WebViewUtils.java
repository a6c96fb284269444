package com.jalleto.dianbo.module.common.utils;

import android.net.Uri;
import android.webkit.WebSettings;
import android.webkit.WebView;

import com.jalleto.dianbo.module.common.base.BaseApplication;
import com.jalleto.dianbo.module.common.http.HttpHelper;
import com.jalleto.dianbo.module.common.models.UserInfoCache;
import com.jalleto.dianbo.module.common.net.APIManager;

import java.util.Map;

/**
 * Settings of the app's web views, and the common parameters added to the app's own pages.
 */
public class WebViewUtils {

    public static void setWebViewSetting(WebView webView) {
        WebSettings settings = webView.getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setDomStorageEnabled(true);
        settings.setUseWideViewPort(true);
        settings.setLoadWithOverviewMode(true);
        settings.setMixedContentMode(WebSettings.MIXED_CONTENT_NEVER_ALLOW);
    }

    /** Pages of the app's own H5 host (activities, agreements), which take the common parameters. */
    public static boolean isStaticWebPage(String url) {
        String base = APIManager.getActivityHtm5BaseUrl();
        return EmptyUtil.isNotEmpty(url) && EmptyUtil.isNotEmpty(base) && url.startsWith(base);
    }

    /** The url with the common request parameters and the signed-in user's id and token added. */
    public static String addCommonParameters(String url) {
        Uri.Builder builder = Uri.parse(url).buildUpon();
        for (Map.Entry<String, String> entry : HttpHelper.getCommonParameters(BaseApplication.getAppInstance()).entrySet()) {
            builder.appendQueryParameter(entry.getKey(), entry.getValue());
        }
        if (UserInfoCache.getInstance().isLogin()) {
            builder.appendQueryParameter("user_id", UserInfoCache.getInstance().getUserId());
            builder.appendQueryParameter("token", UserInfoCache.getInstance().getToken());
        }
        return builder.build().toString();
    }
}
