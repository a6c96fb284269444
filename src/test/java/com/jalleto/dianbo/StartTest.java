/*
 * Robolectric tests of the launch flow. They cover WelcomeActivity's consent dialog and its
 * privacy link, the BootPageActivity guide, and the later start that goes straight to MainActivity
 * with its startup trace and animation download. They also cover MainActivity's tabs and event
 * 65560, and deep links that are stored at launch and acted on by MainActivity. Each test reads
 * started screens from the shadow application's queue of started activities and waits on
 * TestBackend for network results.
 */
package com.jalleto.dianbo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.net.Uri;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.jalleto.dianbo.module.common.models.UserInfoCache;
import com.jalleto.dianbo.module.common.utils.Constants;
import com.jalleto.dianbo.module.common.utils.Event;
import com.jalleto.dianbo.module.common.utils.EventBusUtils;
import com.jalleto.dianbo.module.common.utils.SPUtil;
import com.jalleto.dianbo.module.goods.activity.LiveActivity;
import com.jalleto.dianbo.module.goods.activity.SearchActivity;
import com.jalleto.dianbo.module.common.weight.dowload.AnimationDrawableUtils;
import com.jalleto.dianbo.module.user.activity.LoginActivity;
import com.jalleto.dianbo.testing.Screens;
import com.jalleto.dianbo.testing.TestBackend;
import com.jalleto.dianbo.testing.Wait;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;


/** The start, the guide pages, the tabs and the stored deep link. */
@RunWith(RobolectricTestRunner.class)
public class StartTest {
    private Application mApp;

    @Before
    public void setUp() {
        // Called for its effect alone; the returned backend is not kept here.
        TestBackend.get();
        mApp = RuntimeEnvironment.getApplication();
        // Granting these on the shadow application makes permission checks for them pass without
        // asking.
        shadowOf(mApp).grantPermissions("android.permission.READ_PHONE_STATE",
                "android.permission.READ_EXTERNAL_STORAGE", "android.permission.WRITE_EXTERNAL_STORAGE");
    }

    /**
     * Builds WelcomeActivity through create, start, resume and visible. It then runs the
     * main-looper tasks due within 1100 ms, so delayed work posted at start has run before the
     * test reads anything.
     */
    private WelcomeActivity startWelcome(Intent intent) {
        WelcomeActivity welcome = Robolectric.buildActivity(WelcomeActivity.class, intent).setup().get();
        ShadowLooper.idleMainLooper(1100, java.util.concurrent.TimeUnit.MILLISECONDS);
        return welcome;
    }

    /**
     * Depth-first search for the first TextView whose text is Spanned, used to find the consent
     * dialog's body with its clickable privacy link. Returns null when no such view lies under
     * root.
     */
    private static View textWithLinks(View root) {
        if (root instanceof TextView && ((TextView) root).getText() instanceof Spanned) return root;
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                View found = textWithLinks(((ViewGroup) root).getChildAt(i));
                if (found != null) return found;
            }
        }
        return null;
    }

    @Test
    public void aFreshInstallAsksForConsentShowsTheGuidePagesOnceThenLaterStartsGoStraightToTheMainScreen() {
        startWelcome(new Intent(mApp, WelcomeActivity.class));
        // The consent dialog is the newest dialog the welcome screen has shown.
        android.app.Dialog consent = ShadowDialog.getLatestDialog();
        View dialog = consent.getWindow().getDecorView();
        assertNotNull(dialog.findViewById(com.jalleto.dianbo.module.common.R.id.common_pop_dialog_cancel_btn));
        // its privacy link opens the app's own H5 page
        TextView body = (TextView) textWithLinks(dialog);
        ((Spanned) body.getText()).getSpans(0, body.length(), ClickableSpan.class)[0].onClick(body);
        // Clicking the first ClickableSpan starts the in-app page. Its url extra must start with
        // the backend's privacy page path, with a version query after it.
        Intent privacy = shadowOf(mApp).getNextStartedActivity();
        assertTrue(privacy.getStringExtra("PromotionDetailActivity_activeUrl"), privacy.getStringExtra("PromotionDetailActivity_activeUrl")
                .startsWith(TestBackend.get().baseUrl() + "h5/aboutus/privacy-protocol.html?version="));

        // Agreeing must store the consent flag and move on to the guide pages.
        dialog.findViewById(com.jalleto.dianbo.module.common.R.id.common_pop_dialog_sure_btn).performClick();
        ShadowLooper.idleMainLooper();
        assertTrue(SPUtil.getAgreen(mApp));

        // The guide has three pages, and the go button shows only on the last one, index 2.
        BootPageActivity boot = Screens.started(BootPageActivity.class);
        assertEquals(3, boot.getBinding().vpGuide.getAdapter().getCount());
        assertEquals(View.GONE, boot.getBinding().btnGo.getVisibility());
        boot.getBinding().vpGuide.setCurrentItem(2);
        assertEquals(View.VISIBLE, boot.getBinding().btnGo.getVisibility());
        boot.getBinding().btnGo.performClick();
        // Tapping go must store the guide flag and open MainActivity.
        assertTrue(SPUtil.getBootPage(mApp));
        assertEquals(MainActivity.class.getName(), shadowOf(mApp).getNextStartedActivity().getComponent().getClassName());

        // the next start: no consent, no guide; it reports the start and fetches the rooms' animations
        int traces = TestBackend.get().traceCount();
        startWelcome(new Intent(mApp, WelcomeActivity.class));
        // The newest dialog is still the first one, which proves no consent dialog was shown on
        // this start.
        assertEquals(consent, ShadowDialog.getLatestDialog());
        assertEquals(MainActivity.class.getName(), shadowOf(mApp).getNextStartedActivity().getComponent().getClassName());
        // The count was taken before this start, so the wait passes only on a trace sent by the
        // second launch.
        Wait.until("the startup trace", () -> TestBackend.get().traceCount() > traces);
        // the server's zip of six PNG frames, unpacked under the app's files
        Wait.until("the ranking animation's frames", () -> AnimationDrawableUtils.getAnimationRankOne(mApp, false) != null
                && AnimationDrawableUtils.getAnimationRankOne(mApp, false).getNumberOfFrames() == 6);
    }

    @Test
    public void homeShowsFirstTabsTwoToFourAskForLoginAndEvent65560SwitchesTabs() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        ShadowLooper.idleMainLooper();
        Fragment home = main.getSupportFragmentManager().findFragmentById(R.id.fragment_content);
        assertNotNull(home);
        assertTrue(home.isVisible());

        // Tapping bottom-bar child 3 must end at LoginActivity instead of showing that tab.
        main.getBinding().bottomBarLayout.getChildAt(3).performClick();
        ShadowLooper.idleMainLooper();
        Screens.next(LoginActivity.class);

        // Event 65560 carries the tab index as a string. Asking for tab "3" this way must also
        // lead to LoginActivity.
        EventBusUtils.sendEvent(new Event<>(65560, "3"));
        ShadowLooper.idleMainLooper();
        Screens.next(LoginActivity.class);
    }

    @Test
    public void aLiveLinkWhileLoggedOutAsksForLoginBeforeTheRoom() {
        // Clearing the cached user and presetting the consent and guide flags lets the welcome
        // screen skip both, leaving only the live link to handle.
        UserInfoCache.getInstance().clearCache(mApp);
        SPUtil.setAgree(mApp, true);
        SPUtil.setBootPage(mApp, true);
        startWelcome(new Intent(Intent.ACTION_VIEW, Uri.parse("xiaoyubobo://" + Constants.HOST_LIVE + "?room_id=room-7&guide_id=7")));
        // Screens started by the welcome screen are dropped, so the loop below sees only what
        // MainActivity starts.
        shadowOf(mApp).clearNextStartedActivities();

        Robolectric.buildActivity(MainActivity.class).setup();
        java.util.List<String> started = new java.util.ArrayList<>();
        // Drains every started activity, so the checks don't depend on the order of the screens.
        for (Intent next; (next = shadowOf(mApp).getNextStartedActivity()) != null; ) {
            started.add(next.getComponent().getClassName());
        }
        assertTrue(started.toString(), started.contains(LoginActivity.class.getName()));
        // The room itself must not open before login.
        assertFalse(started.toString(), started.contains(LiveActivity.class.getName()));
    }

    @Test
    public void aSearchLinkStoredAtLaunchOpensTheSearchOnceOnTheMainScreen() {
        // The search key travels through the stored link into SearchActivity's HOST_SEARCH_KEY
        // extra.
        SPUtil.setAgree(mApp, true);
        startWelcome(new Intent(Intent.ACTION_VIEW, Uri.parse("xiaoyubobo://" + Constants.HOST_SEARCH + "?search_key=连衣裙")));
        shadowOf(mApp).clearNextStartedActivities();

        ActivityController<MainActivity> main = Robolectric.buildActivity(MainActivity.class).setup();
        assertEquals("连衣裙", Screens.next(SearchActivity.class).getStringExtra(Constants.HOST_SEARCH_KEY));

        // Pausing and resuming MainActivity must not open the search again, so the stored link is
        // used once only.
        main.pause().resume();
        assertFalse(shadowOf(mApp).getNextStartedActivity() != null);
    }
}
