package com.jalleto.dianbo.module.common.http;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import com.allen.library.RxHttpUtils;
import com.jalleto.dianbo.module.common.base.BaseApplication;
import com.jalleto.dianbo.module.common.models.AppConfigModel;
import com.jalleto.dianbo.module.common.models.BaseModel;
import com.jalleto.dianbo.module.common.models.LoginResponce;
import com.jalleto.dianbo.module.common.models.UserBalanceModel;
import com.jalleto.dianbo.module.common.models.UserInfoCache;
import com.jalleto.dianbo.testing.TestBackend;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;

/** The app's HTTP layer (HttpHelper, the interceptors, AbstractCommonObserver) against the backend stand-in. */
@RunWith(RobolectricTestRunner.class)
public class HttpLayerTest {

    @Before
    public void setUp() {
        TestBackend.get();
        UserInfoCache.getInstance().clearCache(BaseApplication.getAppInstance());
    }

    @After
    public void tearDown() {
        UserInfoCache.getInstance().clearCache(BaseApplication.getAppInstance());
    }

    @Test
    public void aRequestGoesThroughTheAppClientToTheServerAndBackIntoAModel() {
        BaseModel<AppConfigModel> config = RxHttpUtils.createApi(CommonApiService.class).getAPPConfig().blockingFirst();

        assertTrue(config.isSuccess());
        assertEquals(120, config.getData().getWatchAlterTime());
    }

    @Test
    public void aLoggedInCallCarriesTheTokenAndAStaleTokenLogsTheUserOut() {
        TestBackend.logIn("http-layer-user");
        BaseModel<UserBalanceModel> wallet = RxHttpUtils.createApi(CommonApiService.class).getAccountWallet().blockingFirst();
        assertTrue(wallet.isSuccess());

        // A second login elsewhere makes this device's token stale: the server answers -10.
        TestBackend.signInElsewhere("http-layer-user");
        BaseModel<UserBalanceModel> stale = RxHttpUtils.createApi(CommonApiService.class).getAccountWallet().blockingFirst();
        assertFalse(stale.isSuccess());
        assertEquals(-10, stale.getCode());

        final boolean[] handled = {false};
        new AbstractCommonObserver<BaseModel<UserBalanceModel>>(BaseApplication.getAppInstance()) {
            @Override
            protected void handleData(BaseModel<UserBalanceModel> data) {
                handled[0] = true;
            }
        }.onNext(stale);
        ShadowLooper.idleMainLooper();

        assertFalse("-10 must not reach handleData", handled[0]);
        assertFalse(UserInfoCache.getInstance().isLogin());
    }

    @Test
    public void theInterceptorsAddTheCommonParametersTheSignAndTheBearerToken() throws Exception {
        LoginResponce user = TestBackend.logIn("interceptor-user");
        MockWebServer web = new MockWebServer();
        web.enqueue(new MockResponse().setBody("{}"));
        web.start();
        try {
            OkHttpClient client = new OkHttpClient.Builder()
                    .addInterceptor(new com.jalleto.dianbo.module.common.http.interceptor.DynamicParameterInterceptor())
                    .addInterceptor(HttpHelper.getCommonParameterInterceptor())
                    .build();
            client.newCall(new Request.Builder().url(web.url("index/list?tab=1")).build()).execute().close();
            RecordedRequest request = web.takeRequest();

            assertEquals("Bearer " + user.getToken(), request.getHeader("Authorization"));
            assertNotNull(request.getHeader("X-Request-ID"));
            okhttp3.HttpUrl url = request.getRequestUrl();
            assertEquals("1", url.queryParameter("tab"));
            assertEquals("android", url.queryParameter("os"));
            assertEquals(user.getUserId(), url.queryParameter("user_id"));
            assertNotNull(url.queryParameter("trace_id"));
            assertNotNull(url.queryParameter("version"));
            assertEquals(32, url.queryParameter("sign").length());
        } finally {
            web.shutdown();
        }
    }
}
