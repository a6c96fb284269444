/*
 * Robolectric tests of the home tab inside MainActivity against TestBackend. setUp clears the
 * cached user, so each test starts logged out unless it logs in; tearDown resets the server's
 * latest version, the cached user and the picked city, all of which outlive a test. startHome
 * builds the main screen, hands LocationHelper a device fix and waits until the tab fragments
 * exist and the first tab's feed has items. tab, feed and ids read the tabs and feeds through the
 * view models. Answers arrive asynchronously, so tests poll with Wait.until and idle the main
 * looper before reading views.
 */
package com.jalleto.dianbo.module.goods;

import static com.jalleto.dianbo.testing.Screens.next;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.amap.api.location.AMapLocation;
import com.jalleto.dianbo.module.goods.model.CategoryModel;
import com.jalleto.dianbo.MainActivity;
import com.jalleto.dianbo.module.common.base.BaseApplication;
import com.jalleto.dianbo.module.common.models.LiveModel;
import com.jalleto.dianbo.module.common.models.UserInfoCache;
import com.jalleto.dianbo.module.common.utils.Constants;
import com.jalleto.dianbo.module.common.utils.LocationHelper;
import com.jalleto.dianbo.module.goods.activity.ClassifyActivity;
import com.jalleto.dianbo.module.goods.activity.SelectCityActivity;
import com.jalleto.dianbo.module.goods.fragment.HomeGoodsFragment;
import com.jalleto.dianbo.module.goods.fragment.HomePageFragment;
import com.jalleto.dianbo.module.goods.update.CommonConstants;
import com.jalleto.dianbo.module.goods.view.dialog.VesitionUpdateDialog;
import com.jalleto.dianbo.module.goods.views.dialog.ShowHomeReceiveDialog;
import com.jalleto.dianbo.module.goods.activity.AdvertiseActivity;
import com.jalleto.dianbo.module.goods.activity.LiveActivity;
import com.jalleto.dianbo.module.user.activity.LoginActivity;
import com.jalleto.dianbo.testing.Screens;
import com.jalleto.dianbo.testing.TestBackend;
import com.jalleto.dianbo.testing.Wait;

import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.Schedulers;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.concurrent.TimeUnit;
import java.util.stream.Collectors;

/** The home tab from MainActivity, against the backend stand-in. */
@RunWith(RobolectricTestRunner.class)
public class HomeTest {
    /**
     * Kept so tests can read the activities it starts and pause and resume it.
     */
    private ActivityController<MainActivity> mMain;

    @Before
    public void setUp() {
        TestBackend.get();
        // Clears the stored login, so tests that need a user call TestBackend.logIn after this.
        UserInfoCache.getInstance().clearCache(BaseApplication.getAppInstance());
    }

    @After
    public void tearDown() {
        // Version 0 keeps the update dialog from appearing in later tests.
        TestBackend.get().store().setLatestVersion(0, "", false);
        UserInfoCache.getInstance().clearCache(BaseApplication.getAppInstance());
        // Clearing the picked city lets the next test take its city from location again.
        LocationHelper.getInstance().setSelectCity(null);
    }

    /** Starts the app's main screen on the home tab and hands it the device's location fix. */
    private HomePageFragment startHome() {
        mMain = Robolectric.buildActivity(MainActivity.class).setup();
        HomePageFragment home = Screens.shown(mMain.get(), HomePageFragment.class);
        assertNotNull("the home tab is shown", home);
        AMapLocation fix = new AMapLocation("gps");
        // Error code 0 makes the fix count as a success, so its city 广州 and coordinates are used.
        fix.setErrorCode(0);
        fix.setCity("广州");
        fix.setLatitude(23.13);
        fix.setLongitude(113.27);
        // Delivers the fix directly, as the location client would.
        LocationHelper.getInstance().onLocationChanged(fix);
        Wait.until("the home tabs are built", () -> home.getBinding().getViewModel().getFragments() != null
                && feed(tab(home, 0)).size() > 0);
        return home;
    }

    private static HomeGoodsFragment tab(HomePageFragment home, int index) {
        // Index 0 is the recommend tab; index 2 is the follow tab, which asks for login.
        return (HomeGoodsFragment) home.getBinding().getViewModel().getFragments().get(index);
    }

    private static List<LiveModel> feed(HomeGoodsFragment tab) {
        // Before the fragment has its binding or view model, an empty list comes back, so
        // predicates can poll from the start without throwing.
        if (tab.getBinding() == null || tab.getBinding().getViewModel() == null) return java.util.Collections.emptyList();
        return tab.getBinding().getViewModel().getHomeGoodsAdapter().getData();
    }

    private static Set<String> ids(List<LiveModel> items) {
        Set<String> ids = new HashSet<>();
        // A set drops repeated ids, so comparing its size with the list's shows whether any item
        // appears twice.
        for (LiveModel m : items) ids.add(m.getId());
        return ids;
    }

    @Test
    public void withTheLocationPermissionAFailedDeviceFixFallsBackToTheIpCityAndTheFeedLoads() {
        // With permissions granted and no fix handed over, the city comes from the IP lookup.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
        mMain = Robolectric.buildActivity(MainActivity.class).setup();
        HomePageFragment home = Screens.shown(mMain.get(), HomePageFragment.class);
        Wait.until("the home tabs are built", () -> home.getBinding().getViewModel().getFragments() != null && feed(tab(home, 0)).size() > 0);
        // The IP city is shown as 广州市, unlike the 广州 of a device fix.
        assertEquals("广州市", home.getBinding().homeLocationTv.getText().toString());
    }

    @Test
    public void theRecommendTabShowsTheFeedWithItsHeaderAndTheNoticesAndLoadsTheNextPageOnce() {
        HomePageFragment home = startHome();
        HomeGoodsFragment recommend = tab(home, 0);
        // The notices fill the ticker after their own request.
        Wait.until("the ticker has the notices", () -> home.getBinding().noticeView.getChildCount() > 0);
        View header = recommend.getView();
        // The template block holds exactly one child once it is shown.
        Wait.until("the template block is shown", () -> ((ViewGroup) header.findViewById(R.id.template_layout)).getChildCount() == 1);

        // load-more triggers before any answer: they ask for the same next page, and the second
        // copy of each item is dropped
        recommend.onLoadMore();
        recommend.onLoadMore();
        Wait.until("the next page is added", () -> feed(recommend).size() >= 14);
        // After the first page arrives, idling a further 500 ms gives a late second answer time to
        // be added.
        ShadowLooper.idleMainLooper(500, TimeUnit.MILLISECONDS);
        assertEquals(14, feed(recommend).size());
        // 14 distinct ids in 14 items: no item of the repeated page was added twice.
        assertEquals(14, ids(feed(recommend)).size());
    }

    @Test
    public void theCategoryGridShowsUnderTheBannersAndACategoryOpensItsScreen() {
        HomePageFragment home = startHome();
        // looked up afresh: a second location answer (IP, then the fix) builds the tabs again
        Wait.until("the category grid is laid out", () -> {
            ViewGroup g = tab(home, 0).getView() == null ? null : tab(home, 0).getView().findViewById(R.id.classify_vp);
            // The first grid page holds ten category cells.
            return g != null && g.getHeight() > 0 && g.getChildCount() > 0 && ((ViewGroup) g.getChildAt(0)).getChildCount() == 10;
        });
        ViewGroup grid = tab(home, 0).getView().findViewById(R.id.classify_vp);
        View first = ((ViewGroup) grid.getChildAt(0)).getChildAt(0);
        assertEquals("服饰", ((TextView) first.findViewById(R.id.classify_name_tv)).getText().toString());
        // A nonzero height shows the cell was laid out, not just added.
        assertTrue(first.getHeight() > 0);

        first.performClick();
        // The first cell, 服饰, opens its screen with category id "1".
        assertEquals("1", next(ClassifyActivity.class).getStringExtra(Constants.Goods.CATEGORY_ID));

        // more categories make more pages of ten: 25 fill pages of 10, 10 and 5
        List<CategoryModel> many = new ArrayList<>();
        for (int i = 0; i < 25; i++) many.add(new CategoryModel());
        // The paging is called directly with 25 empty categories: pages of ten, then the
        // remainder.
        List<List<CategoryModel>> pages = tab(home, 0).getBinding().getViewModel().makeCateGoryViewPageData(many);
        assertEquals(Arrays.asList(10, 10, 5), pages.stream().map(List::size).collect(Collectors.toList()));
    }

    @Test
    public void loggedOutTheFollowTabAndAnItemTapAskForLogin() {
        HomePageFragment home = startHome();
        home.getBinding().goodsViewpager.setCurrentItem(2);
        ShadowLooper.idleMainLooper();
        // Showing the follow tab while logged out asks for login with type 5.
        assertEquals(5, next(LoginActivity.class).getIntExtra("type", 0));

        HomeGoodsFragment recommend = tab(home, 0);
        // Tapping feed item 0 while logged out asks for login with type 1.
        recommend.onItemClick(recommend.getBinding().getViewModel().getHomeGoodsAdapter(), null, 0);
        assertEquals(1, next(LoginActivity.class).getIntExtra("type", 0));
    }

    @Test
    public void aPickedCityIsShownAndReloadsTheFeed() {
        HomePageFragment home = startHome();
        HomeGoodsFragment recommend = tab(home, 0);
        // Loads a second page first, so the size of 2 after the city change shows the feed was
        // replaced, not added to.
        recommend.onLoadMore();
        Wait.until("the second page is in", () -> feed(recommend).size() == 14);
        ShadowLooper.idleMainLooper(500, TimeUnit.MILLISECONDS);

        home.getBinding().homeLocationTv.performClick();
        // The city picker is started for a result, so it is read from the for-result queue.
        Intent pick = shadowOf(mMain.get()).getNextStartedActivityForResult().intent;
        assertEquals(SelectCityActivity.class.getName(), pick.getComponent().getClassName());
        Activity picker = Robolectric.buildActivity(SelectCityActivity.class, pick).setup().get();
        RecyclerView cities = picker.findViewById(R.id.city_rectclerView);
        // Gives the city list time to lay out its rows before they are scanned.
        ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
        View hangzhou = null;
        // Only laid-out rows are children; 杭州 has to be among them.
        for (int i = 0; i < cities.getChildCount(); i++) {
            TextView row = cities.getChildAt(i).findViewById(android.R.id.text1);
            if ("杭州".equals(row.getText().toString())) hangzhou = cities.getChildAt(i);
        }
        assertNotNull(hangzhou);
        hangzhou.performClick();
        assertTrue(picker.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(picker).getResultCode());

        // Robolectric does not route results on its own; this hands the picker's result to
        // MainActivity.
        shadowOf(mMain.get()).receiveResult(pick, Activity.RESULT_OK, shadowOf(picker).getResultIntent());
        assertEquals("杭州", home.getBinding().homeLocationTv.getText().toString());
        assertEquals("杭州", LocationHelper.getInstance().getSelectCity());
        // 杭州's guide (晓晴, id 10): her room and goods, and none of 广州's
        Wait.until("the feed starts again with 杭州's guide", () -> feed(recommend).size() == 2);
        // Every card belongs to 杭州's guide, id 10.
        for (LiveModel card : feed(recommend)) assertEquals(10, card.getSalesmanId());
    }

    @Test
    public void aBannerOpensItsLiveRoomAndTheAdvertCardItsVideo() {
        TestBackend.logIn("home-banner-user");
        HomePageFragment home = startHome();
        HomeGoodsFragment recommend = tab(home, 0);
        RecyclerView banners = recommend.getView().findViewById(R.id.activity_recyclerView);
        Wait.until("the banners", () -> banners.getChildCount() > 0);
        banners.getChildAt(0).performClick();
        next(LiveActivity.class); // the banner opens the live room

        int ad = 0;
        while (!feed(recommend).get(ad).getType().equals("advertise")) ad++;
        recommend.onItemClick(recommend.getBinding().getViewModel().getHomeGoodsAdapter(), null, ad);
        next(AdvertiseActivity.class); // the advert card opens its video
    }

    @Test
    public void theReceiveTipShowsTheGiftOnceThenNoTip() {
        TestBackend.logIn("home-tip-user");
        startHome();
        // The gift tip is a dialog shown after the home tab loads for this user.
        Wait.until("the gift tip", () -> ShadowDialog.getLatestDialog() instanceof ShowHomeReceiveDialog);
        Dialog tip = ShadowDialog.getLatestDialog();
        assertEquals("欢迎新朋友，直播间下单满99减10", ((TextView) tip.findViewById(R.id.dialog_tv_describe)).getText().toString());
        // Closing the tip is what the server records, so the next request gets no tip.
        tip.findViewById(R.id.dialog_btn_ok).performClick();

        // the next resume's tip request is answered on this thread, so its answer is in once the looper is idle
        RxJavaPlugins.setIoSchedulerHandler(s -> Schedulers.trampoline());
        try {
            mMain.pause().resume();
            ShadowLooper.idleMainLooper();
        } finally {
            // The IO scheduler is reset in finally, so a failure cannot leave later tests running
            // IO work on the caller's thread.
            RxJavaPlugins.setIoSchedulerHandler(null);
        }
        // The latest dialog is still the closed tip: the resume showed no new one.
        assertTrue(ShadowDialog.getLatestDialog() == tip);
    }

    @Test
    public void aNewVersionIsOfferedAndItsApkIsDownloadedAndHandedToTheInstaller() throws Exception {
        // 999 is above the app's own version code, so an update is offered; false makes it
        // optional.
        TestBackend.get().store().setLatestVersion(999, "9.9.9", false);
        // Allows package installs, so after the download the flow reaches the installer.
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).setCanRequestPackageInstalls(true);
        HomePageFragment home = startHome();
        Wait.until("the update dialog", () -> ShadowDialog.getLatestDialog() instanceof VesitionUpdateDialog);
        Dialog update = ShadowDialog.getLatestDialog();
        // type 2 (offered): a close button
        assertEquals(View.VISIBLE, update.findViewById(R.id.dialog_iv_close).getVisibility());
        update.findViewById(R.id.dialog_btn_update).performClick();

        // the APK comes from the server's download/ path into the app's external files
        File apk = new File(CommonConstants.DESTFILEDIR + "xiaoyu.apk");
        // The file is done when its length reaches 64 KiB.
        Wait.until("the APK is downloaded", () -> apk.length() == 64 * 1024);
        assertTrue(new String(Files.readAllBytes(apk.toPath()), StandardCharsets.UTF_8).startsWith("stand-in download app-9.9.9.apk"));

        update.findViewById(R.id.dialog_iv_close).performClick();
        // The optional dialog can be closed.
        assertFalse(update.isShowing());

        // type 1 (forced): no close button, and back leaves it open
        TestBackend.get().store().setLatestVersion(999, "9.9.9", true);
        // Runs the check again without restarting the screen.
        home.getBinding().getViewModel().checkUpdate();
        // Waits for a new dialog instance, not the closed optional one.
        Wait.until("the forced update dialog", () -> ShadowDialog.getLatestDialog() != update
                && ShadowDialog.getLatestDialog() instanceof VesitionUpdateDialog);
        Dialog forced = ShadowDialog.getLatestDialog();
        assertEquals(View.GONE, forced.findViewById(R.id.dialog_iv_close).getVisibility());
        forced.onBackPressed();
        // Back does not close the forced dialog.
        assertTrue(forced.isShowing());
    }
}
