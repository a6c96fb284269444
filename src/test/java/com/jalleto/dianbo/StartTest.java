package com.jalleto.dianbo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.jalleto.dianbo.module.common.models.UserInfoCache;
import com.jalleto.dianbo.module.common.utils.Constants;
import com.jalleto.dianbo.module.common.utils.Event;
import com.jalleto.dianbo.module.common.utils.EventBusUtils;
import com.jalleto.dianbo.module.common.utils.SPUtil;
import com.jalleto.dianbo.module.goods.activity.LiveActivity;
import com.jalleto.dianbo.module.goods.activity.SearchActivity;
import com.jalleto.dianbo.module.user.activity.LoginActivity;
import com.jalleto.dianbo.testing.TestBackend;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;


/** Jobs A1–A4: the start, the guide pages, the tabs and the stored deep link. */
@RunWith(RobolectricTestRunner.class)
public class StartTest {
    private Application mApp;

    @Before
    public void setUp() {
        TestBackend.get();
        mApp = RuntimeEnvironment.getApplication();
        shadowOf(mApp).grantPermissions("android.permission.READ_PHONE_STATE",
                "android.permission.READ_EXTERNAL_STORAGE", "android.permission.WRITE_EXTERNAL_STORAGE");
    }

    private WelcomeActivity startWelcome(Intent intent) {
        WelcomeActivity welcome = Robolectric.buildActivity(WelcomeActivity.class, intent).setup().get();
        ShadowLooper.idleMainLooper(1100, java.util.concurrent.TimeUnit.MILLISECONDS);
        return welcome;
    }

    @Test
    public void aFreshInstallAsksForConsentShowsTheGuidePagesOnceThenLaterStartsGoStraightToTheMainScreen() {
        startWelcome(new Intent(mApp, WelcomeActivity.class));
        android.app.Dialog consent = ShadowDialog.getLatestDialog();
        View dialog = consent.getWindow().getDecorView();
        assertNotNull(dialog.findViewById(com.jalleto.dianbo.module.common.R.id.common_pop_dialog_cancel_btn));
        dialog.findViewById(com.jalleto.dianbo.module.common.R.id.common_pop_dialog_sure_btn).performClick();
        ShadowLooper.idleMainLooper();
        assertTrue(SPUtil.getAgreen(mApp));

        Intent guide = shadowOf(mApp).getNextStartedActivity();
        assertEquals(BootPageActivity.class.getName(), guide.getComponent().getClassName());
        BootPageActivity boot = Robolectric.buildActivity(BootPageActivity.class, guide).setup().get();
        assertEquals(3, boot.getBinding().vpGuide.getAdapter().getCount());
        assertEquals(View.GONE, boot.getBinding().btnGo.getVisibility());
        boot.getBinding().vpGuide.setCurrentItem(2);
        assertEquals(View.VISIBLE, boot.getBinding().btnGo.getVisibility());
        boot.getBinding().btnGo.performClick();
        assertTrue(SPUtil.getBootPage(mApp));
        assertEquals(MainActivity.class.getName(), shadowOf(mApp).getNextStartedActivity().getComponent().getClassName());

        // the next start: no consent, no guide
        startWelcome(new Intent(mApp, WelcomeActivity.class));
        assertEquals(consent, ShadowDialog.getLatestDialog());
        assertEquals(MainActivity.class.getName(), shadowOf(mApp).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void homeShowsFirstTabsTwoToFourAskForLoginAndEvent65560SwitchesTabs() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        ShadowLooper.idleMainLooper();
        Fragment home = main.getSupportFragmentManager().findFragmentById(R.id.fragment_content);
        assertNotNull(home);
        assertTrue(home.isVisible());

        main.getBinding().bottomBarLayout.getChildAt(3).performClick();
        ShadowLooper.idleMainLooper();
        Intent login = shadowOf(mApp).getNextStartedActivity();
        assertNotNull(login);
        assertTrue(login.getComponent().getClassName().endsWith("LoginActivity"));

        EventBusUtils.sendEvent(new Event<>(65560, "3"));
        ShadowLooper.idleMainLooper();
        assertTrue(shadowOf(mApp).getNextStartedActivity().getComponent().getClassName().endsWith("LoginActivity"));
    }

    @Test
    public void aLiveLinkWhileLoggedOutAsksForLoginBeforeTheRoom() {
        UserInfoCache.getInstance().clearCache(mApp);
        SPUtil.setAgree(mApp, true);
        SPUtil.setBootPage(mApp, true);
        startWelcome(new Intent(Intent.ACTION_VIEW, Uri.parse("xiaoyubobo://" + Constants.HOST_LIVE + "?room_id=room-7&guide_id=7")));
        shadowOf(mApp).clearNextStartedActivities();

        Robolectric.buildActivity(MainActivity.class).setup();
        java.util.List<String> started = new java.util.ArrayList<>();
        for (Intent next; (next = shadowOf(mApp).getNextStartedActivity()) != null; ) {
            started.add(next.getComponent().getClassName());
        }
        assertTrue(started.toString(), started.contains(LoginActivity.class.getName()));
        assertFalse(started.toString(), started.contains(LiveActivity.class.getName()));
    }

    @Test
    public void aSearchLinkStoredAtLaunchOpensTheSearchOnceOnTheMainScreen() {
        SPUtil.setAgree(mApp, true);
        startWelcome(new Intent(Intent.ACTION_VIEW, Uri.parse("xiaoyubobo://" + Constants.HOST_SEARCH + "?search_key=连衣裙")));
        shadowOf(mApp).clearNextStartedActivities();

        ActivityController<MainActivity> main = Robolectric.buildActivity(MainActivity.class).setup();
        Intent search = shadowOf(mApp).getNextStartedActivity();
        while (search != null && !search.getComponent().getClassName().equals(SearchActivity.class.getName())) {
            search = shadowOf(mApp).getNextStartedActivity();
        }
        assertNotNull(search);
        assertEquals("连衣裙", search.getStringExtra(Constants.HOST_SEARCH_KEY));

        main.pause().resume();
        assertFalse(shadowOf(mApp).getNextStartedActivity() != null);
    }
}
