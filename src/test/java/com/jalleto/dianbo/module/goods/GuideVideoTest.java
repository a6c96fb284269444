/*
 * Robolectric tests of two video screens opened from a feed. Each test calls the screen's static
 * start on a bare AppCompatActivity, takes the started intent with Screens.next, builds the screen
 * from it and finally destroys it. The first test logs in, waits until the guide's info is loaded
 * and loading has ended, then pauses the video and follows the guide. The second plays an advert
 * video and turns the screen.
 */
package com.jalleto.dianbo.module.goods;

import static com.jalleto.dianbo.testing.Screens.next;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.app.Activity;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import com.jalleto.dianbo.module.goods.activity.AdvertiseActivity;
import com.jalleto.dianbo.module.goods.activity.UnLiveVideoInfoActivity;
import com.jalleto.dianbo.testing.TestBackend;
import com.jalleto.dianbo.testing.Wait;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

/** A guide's video while the guide is not live, and an advert video, as feed items open them. */
@RunWith(RobolectricTestRunner.class)
public class GuideVideoTest {
    /** The screen a feed item is tapped on. */
    private final Activity feed = Robolectric.setupActivity(AppCompatActivity.class);

    @Test
    public void aNotLiveGuidesVideoPlaysUnderTheGuideATapPausesItAndTheGuideIsFollowed() {
        TestBackend.logIn("video-watcher");
        // Guide 9, with a video file served by the test backend.
        UnLiveVideoInfoActivity.start(feed, 9, TestBackend.get().baseUrl() + "media/v4.mp4");
        // start only records the intent; building the activity from the intent that next returns
        // is what runs the screen.
        ActivityController<UnLiveVideoInfoActivity> screen = Robolectric.buildActivity(UnLiveVideoInfoActivity.class, next(UnLiveVideoInfoActivity.class)).setup();
        UnLiveVideoInfoActivity activity = screen.get();

        // Waits until the guide's info is bound and the progress bar is hidden.
        Wait.until(() -> activity.getBinding().getSalesmanInfo() != null && activity.getBinding().progressBar.getVisibility() == View.GONE);
        assertEquals("莉莉", activity.getBinding().getSalesmanInfo().getNickname());

        activity.findViewById(R.id.video_view).performClick();
        // A tap on the playing video shows the pause icon.
        assertEquals(View.VISIBLE, activity.getBinding().ivPayStatus.getVisibility());
        activity.findViewById(R.id.follow_bt).performClick();
        // The follow is sent to the server; isCollection turns 1 when its answer arrives.
        Wait.until("the follow", () -> activity.getBinding().getSalesmanInfo().getIsCollection() == 1);
        assertEquals("关注成功", ShadowToast.getTextOfLatestToast());
        // Applies the pending data-binding change now, so the follow button's visibility is
        // current before the check.
        activity.getBinding().executePendingBindings();
        assertEquals(View.GONE, activity.findViewById(R.id.follow_bt).getVisibility());
        // Destroying the screen stops the video before the next test.
        screen.pause().stop().destroy();
    }

    @Test
    public void anAdvertVideoPlaysAndTurns() {
        AdvertiseActivity.start(feed, TestBackend.get().baseUrl() + "media/ad.mp4");
        ActivityController<AdvertiseActivity> screen = Robolectric.buildActivity(AdvertiseActivity.class, next(AdvertiseActivity.class)).setup();

        // Turns the orientation; the screen must stay open afterwards.
        screen.get().findViewById(R.id.img_av_oriention).performClick();
        assertFalse(screen.get().isFinishing());
        screen.pause().stop().destroy();
    }
}
