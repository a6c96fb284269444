/*
 * Two dialog checks. The first covers the TipDialog shown while UserMsgActivity loads the profile.
 * The second covers the AppUpdateDialog that PopUtils opens for a forced update, checked again
 * after the host activity is recreated.
 */
package com.jalleto.dianbo.module.common.views.dialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.fragment.app.FragmentActivity;

import com.google.gson.Gson;
import com.jalleto.dianbo.module.common.models.LoginResponce;
import com.jalleto.dianbo.module.common.models.VersionInfo;
import com.jalleto.dianbo.module.common.utils.PopUtils;
import com.jalleto.dianbo.module.user.activity.UserMsgActivity;
import com.jalleto.dianbo.testing.TestBackend;
import com.jalleto.dianbo.testing.Wait;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

/**
 * The common dialogs, opened as their callers open them (the share sheet by LiveRoomTest, the select-list
 * and pay-type dialogs by the order tests in OrderJobsTest).
 */
@RunWith(RobolectricTestRunner.class)
public class SharedDialogsTest {

    @Test
    public void aLoadingTipShowsWhileTheProfileLoadsAndGoesWithTheAnswer() {
        LoginResponce me = TestBackend.logIn("tip-watcher");
        UserMsgActivity profile = Robolectric.buildActivity(UserMsgActivity.class).setup().get();
        // Once the profile binding is set the answer has arrived, and by then the tip must be
        // dismissed.
        Wait.until("the profile", () -> profile.getBinding().getUserInfo() != null);

        // ShadowDialog keeps every dialog ever shown, so the tip is found even though it is
        // already hidden.
        Dialog tip = ShadowDialog.getShownDialogs().stream().filter(d -> d instanceof TipDialog).findFirst()
                .orElseThrow(() -> new AssertionError("no loading tip was shown"));
        assertFalse(tip.isShowing());
        // The tip's content root holds a box whose first child must be the ProgressBar spinner.
        View box = ((ViewGroup) tip.findViewById(android.R.id.content)).getChildAt(0);
        assertTrue(((ViewGroup) box).getChildAt(0) instanceof ProgressBar);
        assertEquals(me.getNickname(), profile.getBinding().tvNickname.getText().toString());
    }

    /** A forced update's notice outlives a rotation: the re-created dialog still shows its version and can't be cancelled. */
    @Test
    public void aForcedUpdateNoticeStaysForcedWhenRecreated() {
        ActivityController<FragmentActivity> host = Robolectric.buildActivity(FragmentActivity.class).setup();
        // Only type and title are set. The test relies on type 3 being read as a forced update.
        VersionInfo forced = new Gson().fromJson("{\"type\":3,\"title\":\"2.0 版本\"}", VersionInfo.class);
        PopUtils.openAppUpdateDialog(forced, host.get().getSupportFragmentManager());
        // recreate destroys the activity and builds a new one. The fragment manager restores the
        // dialog, which must come back non-cancelable and still show its title.
        host.recreate();
        ShadowLooper.idleMainLooper();

        // The restored notice is taken as the first fragment of the new activity's manager.
        AppUpdateDialog notice = (AppUpdateDialog) host.get().getSupportFragmentManager().getFragments().get(0);
        assertFalse(org.robolectric.Shadows.shadowOf(notice.getDialog()).isCancelable());
        assertEquals("2.0 版本", notice.getBinding().textNewVersion.getText().toString());
    }
}
