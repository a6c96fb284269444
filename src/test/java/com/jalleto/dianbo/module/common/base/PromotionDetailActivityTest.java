package com.jalleto.dianbo.module.common.base;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import com.jalleto.dianbo.module.common.R;
import com.jalleto.dianbo.module.common.net.APIManager;
import com.jalleto.dianbo.testing.Screens;
import com.jalleto.dianbo.testing.TestBackend;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowChoreographer;
import org.robolectric.shadows.ShadowWebView;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

/** An in-app page of the app's H5 host (here the backend stand-in) opens with its title; refresh reloads, back closes. */
@RunWith(RobolectricTestRunner.class)
public class PromotionDetailActivityTest {

    @After
    public void tearDown() {
        ShadowChoreographer.setPaused(false);
    }

    @Test
    public void theInvitePageLoadsFromThisMachineShowsItsTitleReloadsAndCloses() throws Exception {
        TestBackend.logIn("h5-reader");
        // the loading animation loops until the page ends; frames run only as the clock moves
        ShadowChoreographer.setPaused(true);
        Activity caller = Robolectric.buildActivity(Activity.class).setup().get();
        // as the Me tab's invite entry opens it
        PromotionDetailActivity.start(caller, APIManager.getActivityHtm5BaseUrl() + "/invite/my", null);
        PromotionDetailActivity page = Screens.started(PromotionDetailActivity.class);
        WebView web = page.findViewById(R.id.gs_webview);
        ShadowWebView engine = shadowOf(web);
        String url = engine.getLastLoadedUrl();
        assertTrue(url, url.startsWith(TestBackend.get().baseUrl() + "h5/invite/my?") && url.contains("token="));

        // Robolectric has no web engine: the page is fetched here and its load and title handed to the view's clients
        String html;
        try (Response response = new OkHttpClient().newCall(new Request.Builder().url(url).build()).execute()) {
            assertEquals(200, response.code());
            html = response.body().string();
        }
        engine.getWebViewClient().onPageFinished(web, url);
        engine.getWebChromeClient().onReceivedTitle(web, html.replaceAll("(?s).*<title>(.*)</title>.*", "$1"));
        assertEquals("我的邀请", ((TextView) page.findViewById(R.id.tv_title)).getText().toString());
        assertEquals(View.GONE, page.findViewById(R.id.tjj_refresh_loading).getVisibility());

        page.findViewById(R.id.btn_refresh).performClick();
        assertEquals(1, engine.getReloadInvocations());
        page.findViewById(R.id.btn_back).performClick();
        assertTrue(page.isFinishing());
    }
}
