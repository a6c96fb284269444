/*
 * Drives the log-in and log-out flows through real screens under Robolectric, then checks the
 * results. Each test taps a screen's controls and lets the main looper and any started activities
 * run. It then checks the session kept in UserInfoCache, the IM log-in in MLVBLiveRoom and what
 * TestBackend recorded. Those holders are shared singletons, so setUp and tearDown both call
 * CommonUtil.loginOut and every test starts and ends signed out. Results that arrive later are
 * polled with Wait.until rather than asserted once.
 */
package com.jalleto.dianbo.module.user;

import static com.jalleto.dianbo.testing.Screens.started;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.widget.TextView;

import com.amap.api.location.AMapLocation;
import com.dianzhuan.lvb.liveroom.MLVBLiveRoom;
import com.jalleto.dianbo.module.common.base.BaseApplication;
import com.jalleto.dianbo.module.common.models.UserInfoCache;
import com.jalleto.dianbo.module.common.utils.CommonUtil;
import com.jalleto.dianbo.module.common.utils.LocationHelper;
import com.jalleto.dianbo.module.user.activity.LoginActivity;
import com.jalleto.dianbo.module.user.activity.MyWalletActivity;
import com.jalleto.dianbo.module.user.activity.UserSetUpActivity;
import com.jalleto.dianbo.testing.Screens;
import com.jalleto.dianbo.testing.TestBackend;
import com.jalleto.dianbo.testing.Wait;
import com.jalleto.dianbo.wxapi.WXEntryActivity;
import com.sdk.socialize.ProxyShareCallbackActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import server.ServerRecords;


/** Log in and log out, through the app's screens, the sign-in stand-ins and the backend stand-in. */
@RunWith(RobolectricTestRunner.class)
public class LoginJobsTest {
    /**
     * The Robolectric application, needed by loginOut and by MLVBLiveRoom.sharedInstance.
     */
    private Application app;

    @Before
    public void setUp() {
        // The backend is fetched before anything else, ahead of any request a screen sends.
        TestBackend.get();
        app = RuntimeEnvironment.getApplication();
        CommonUtil.loginOut(app);
    }

    @After
    public void tearDown() {
        CommonUtil.loginOut(app);
    }

    @Test
    public void weChatLogInKeepsTheSessionLogsIntoImSendsWhereTheUserIsAndReturnsOk() {
        // setup() takes the screen through create, start and resume, so its views can be found and
        // clicked at once.
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class, new Intent().putExtra("type", 1)).setup().get();
        // A fix with error code 0 is pushed straight into LocationHelper, giving the log-in a
        // position to send; the server copy is checked against 23.13 and 113.27 within 1e-6.
        AMapLocation fix = new AMapLocation("gps");
        fix.setErrorCode(0);
        fix.setLatitude(23.13);
        fix.setLongitude(113.27);
        LocationHelper.getInstance().onLocationChanged(fix);

        login.findViewById(R.id.ll_wechat).performClick();
        // Idling runs the work the click posted, so the sign-in is actually sent before the
        // hand-off activities are checked.
        ShadowLooper.idleMainLooper();
        // WeChat answers through the app's wxapi entry, which hands on to the sign-in SDK.
        started(WXEntryActivity.class);
        started(ProxyShareCallbackActivity.class);
        // The log-in screen finishes only once the sign-in chain has completed, so the session
        // asserts below come after it.
        Wait.until(login::isFinishing);

        assertTrue(UserInfoCache.getInstance().isLogin());
        assertEquals(Activity.RESULT_OK, shadowOf(login).getResultCode());
        assertTrue(MLVBLiveRoom.sharedInstance(app).isLogin());
        // The IM id is the user id with the prefix "1_"; a user id of 42 gives "1_42".
        assertEquals("1_" + UserInfoCache.getInstance().getUserId(), CommonUtil.getIMId());
        // ServerRecords.place gives latitude at index 0 and longitude at index 1.
        double[] place = ServerRecords.place(TestBackend.get(), UserInfoCache.getInstance().getUserId());
        assertEquals(23.13, place[0], 1e-6);
        assertEquals(113.27, place[1], 1e-6);
    }

    @Test
    public void qqLogInFetchesTheQqProfileAndKeepsTheSession() {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class, new Intent().putExtra("type", 1)).setup().get();

        login.findViewById(R.id.ll_qq).performClick();
        ShadowLooper.idleMainLooper();
        // The QQ app answers the sign-in SDK's activity; the SDK then asks QQ's user-info service.
        started(ProxyShareCallbackActivity.class);
        Wait.until("the QQ log-in", login::isFinishing);

        assertTrue(UserInfoCache.getInstance().isLogin());
        // The nickname comes from QQ's profile answer, so it starts with "QQ用户".
        assertTrue(UserInfoCache.getInstance().getNickName().startsWith("QQ用户"));
    }

    @Test
    public void aSessionSignedInElsewhereIsLoggedOutAndToldOfTheOtherDevice() {
        TestBackend.logIn("stale-user");
        // Signing the same user in again elsewhere leaves the locally held token stale.
        TestBackend.signInElsewhere("stale-user");
        // The wallet asks the server with the stale token, which answers -10.
        Robolectric.buildActivity(MyWalletActivity.class).setup();
        // The app clears its own session when it gets that answer, so the wait ends on the cache.
        Wait.until("the -10 answer", () -> !UserInfoCache.getInstance().isLogin());
        ShadowLooper.idleMainLooper();

        // After the stale session is dropped, the log-in screen is started and its dialog names
        // the reason.
        started(LoginActivity.class);
        ShadowLooper.idleMainLooper();
        TextView title = ShadowDialog.getLatestDialog().findViewById(com.jalleto.dianbo.module.common.R.id.common_pop_dialog_title);
        assertEquals("账户登出提醒", title.getText().toString());
    }

    @Test
    public void logOutFromSettingsClearsTheSessionAndOpensLogin() {
        TestBackend.logIn("settings-user");
        UserSetUpActivity setUp = Robolectric.buildActivity(UserSetUpActivity.class).setup().get();

        setUp.findViewById(R.id.user_logout_tv).performClick();
        ShadowLooper.idleMainLooper();
        // The log-out tap only opens a confirmation; the session ends when its sure button is
        // pressed.
        ShadowDialog.getLatestDialog().findViewById(com.jalleto.dianbo.module.common.R.id.common_pop_dialog_sure_btn).performClick();
        ShadowLooper.idleMainLooper();

        assertFalse(UserInfoCache.getInstance().isLogin());
        // Logging out empties the user id to "", not null.
        assertEquals("", UserInfoCache.getInstance().getUserId());
        assertTrue(setUp.isFinishing());
        Screens.next(LoginActivity.class);
    }
}
