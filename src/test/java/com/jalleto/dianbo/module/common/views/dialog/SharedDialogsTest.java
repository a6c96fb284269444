package com.jalleto.dianbo.module.common.views.dialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.jalleto.dianbo.module.common.R;
import com.jalleto.dianbo.module.common.base.BaseApplication;
import com.jalleto.dianbo.module.common.models.LoginResponce;
import com.jalleto.dianbo.module.common.utils.Constants;
import com.jalleto.dianbo.module.goods.activity.LiveActivity;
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
 * The common dialogs, opened as their callers open them (the select-list and pay-type dialogs are
 * opened by the order tests, OrderJobsTest e3 and e4).
 */
@RunWith(RobolectricTestRunner.class)
public class SharedDialogsTest {

    @Test
    public void theLiveRoomsShareButtonOpensTheShareSheetWithTheServersInvite() {
        TestBackend.logIn("room-sharer");
        ActivityController<LiveActivity> entered = Robolectric.buildActivity(LiveActivity.class,
                new Intent(BaseApplication.getAppInstance(), LiveActivity.class).putExtra(Constants.Goods.SHOPPING_GUIDE_ID, 7)).setup();
        LiveActivity room = entered.get();
        // in the room: the "joined" line shows (then leaving also ends its heartbeat)
        Wait.until("the room", () -> room.getBinding().getSalesmanInfo() != null
                && room.getBinding().liveChatInclude.chatRecyclerView.getAdapter().getItemCount() > 0);

        room.getBinding().liveChatInclude.btnShare.performClick();
        Wait.until("the share sheet", () -> ShadowDialog.getLatestDialog() instanceof ShareDialog);
        Dialog share = ShadowDialog.getLatestDialog();
        assertTrue(share.isShowing());
        assertEquals("小美的直播间", ((TextView) share.findViewById(R.id.dialog_share_title)).getText().toString());
        assertEquals("穿搭分享，每晚八点直播", ((TextView) share.findViewById(R.id.dialog_share_content)).getText().toString());

        share.findViewById(R.id.btn_cancel).performClick();
        assertFalse(share.isShowing());
        entered.pause().stop().destroy();
        ShadowLooper.idleMainLooper();
    }

    @Test
    public void aLoadingTipShowsWhileTheProfileLoadsAndGoesWithTheAnswer() {
        LoginResponce me = TestBackend.logIn("tip-watcher");
        UserMsgActivity profile = Robolectric.buildActivity(UserMsgActivity.class).setup().get();
        Wait.until("the profile", () -> profile.getBinding().getUserInfo() != null);

        Dialog tip = ShadowDialog.getShownDialogs().stream().filter(d -> d instanceof TipDialog).findFirst()
                .orElseThrow(() -> new AssertionError("no loading tip was shown"));
        assertFalse(tip.isShowing());
        View box = ((ViewGroup) tip.findViewById(android.R.id.content)).getChildAt(0);
        assertTrue(((ViewGroup) box).getChildAt(0) instanceof ProgressBar);
        assertEquals(me.getNickname(), profile.getBinding().tvNickname.getText().toString());
    }
}
