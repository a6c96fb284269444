package com.jalleto.dianbo.module.user;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.allen.library.RxHttpUtils;
import com.jalleto.dianbo.MainActivity;
import com.jalleto.dianbo.module.common.adapter.multiadapter.BaseQuickAdapter;
import com.jalleto.dianbo.module.common.utils.CommonUtil;
import com.jalleto.dianbo.module.common.views.BaseRefreshAutoLoadMoreRecyclerView;
import com.jalleto.dianbo.module.user.activity.ChatActivity;
import com.jalleto.dianbo.module.user.activity.CommentActivity;
import com.jalleto.dianbo.module.user.activity.NoticeActivity;
import com.jalleto.dianbo.module.user.http.UserApiService;
import com.jalleto.dianbo.module.user.models.MessageListModel;
import com.jalleto.dianbo.module.user.models.UserModel;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.jalleto.dianbo.testing.Screens;
import com.jalleto.dianbo.testing.TestBackend;
import com.jalleto.dianbo.testing.Wait;
import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.qcloud.tim.uikit.modules.chat.ChatLayout;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;

import java.util.List;

import server.ServerRecords;

/** From Main tab 3: the message centre, discover and a private chat with a guide; the notice and comment inboxes. */
@RunWith(RobolectricTestRunner.class)
public class MessageJobsTest {

    @Before
    public void setUp() {
        // For a new Application this ends the earlier test's open calls and timers before the
        // sign-in, so that a stale -10 answer cannot log the new user out.
        TestBackend.get();
        // The nanoTime suffix keeps each test's sign-in code unlike any code used before on the
        // shared server.
        TestBackend.logIn("msg-" + System.nanoTime());
    }

    @After
    public void tearDown() {
        CommonUtil.loginOut(RuntimeEnvironment.getApplication());
    }

    private static UserApiService users() {
        // Calls the server through the API that RxHttpUtils builds, the same way the app's screens
        // do.
        return RxHttpUtils.createApi(UserApiService.class);
    }

    private static int unread() {
        int n = 0;
        // blockingFirst waits for the first answer; the per-row counts are summed, so rows with 2,
        // 0 and 3 give 5.
        for (MessageListModel row : users().getMessageList().blockingFirst().getData().getData()) n += row.getNumber();
        return n;
    }

    /** Main tab 3, Messages (/user/message), as the user opens it. */
    static MainActivity messagesTab() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Child 2 of the bottom bar is the third tab.
        main.getBinding().bottomBarLayout.getChildAt(2).performClick();
        // Runs the posted work so the tab's page is in place before the test looks for its lists.
        ShadowLooper.idleMainLooper();
        return main;
    }

    private static BaseQuickAdapter<?, ?> rows(MainActivity main, int id) {
        BaseRefreshAutoLoadMoreRecyclerView list = main.findViewById(id);
        // This is null until the tab's list is inflated, which is why the wait conditions test for
        // null first.
        return list == null ? null : (BaseQuickAdapter<?, ?>) list.getRecyclerView().getAdapter();
    }

    @Test
    public void theServersNoticesAreListedAndAllMarkedRead() {
        List<MessageListModel> notices = users().getMessageList().blockingFirst().getData().getData();
        assertFalse(notices.isEmpty());
        assertTrue(unread() > 0);
        MainActivity main = messagesTab();
        // The check uses >= because the shown list may hold more rows than the server's notices.
        Wait.until(() -> rows(main, R.id.message_refresh_rv) != null && rows(main, R.id.message_refresh_rv).getData().size() >= notices.size());
        assertEquals(notices.get(0).getTitle(), ((MessageListModel) rows(main, R.id.message_refresh_rv).getData().get(0)).getTitle());

        // Marking everything read must bring the server's unread sum to zero.
        main.findViewById(R.id.all_alr_read_tv).performClick();
        Wait.until(() -> unread() == 0);
        // the app's own end of it: every row marked read and the list redrawn (a redraw closes an open row)
        RecyclerView list = ((BaseRefreshAutoLoadMoreRecyclerView) main.findViewById(R.id.message_refresh_rv)).getRecyclerView();
        // A row counts as read when its count is 0 or it is flagged read; no pending layout means
        // the redraw has finished.
        Wait.until("the rows shown read", () -> rows(main, R.id.message_refresh_rv).getData().stream()
                .allMatch(r -> ((MessageListModel) r).getNumber() == 0 || ((MessageListModel) r).isRead()) && !list.isLayoutRequested());

        // The row count and the first row's type are taken before deleting, for the checks that
        // follow.
        int shown = rows(main, R.id.message_refresh_rv).getData().size();
        int type = ((MessageListModel) rows(main, R.id.message_refresh_rv).getData().get(0)).getType();
        // a left swipe on a row, through the pager around the list, opens the row's menu instead of turning the page;
        // its 置顶 redraws it closed, and the next swipe opens the row swiped, not spent on closing that one
        View screen = main.getWindow().getDecorView();
        // Child 1 is the second row on screen.
        View second = list.getChildAt(1);
        swipeLeft(screen, second);
        // A positive scrollX means the row has slid left to show its menu.
        Wait.until("the second row's menu to open", () -> second.getScrollX() > 0);
        second.findViewById(R.id.tv_to_top).performClick();
        // The child is fetched again because the redraw can bind a different view at that
        // position.
        Wait.until("the row redrawn closed", () -> list.getChildAt(1).getScrollX() == 0);
        View swiped = list.getChildAt(0);
        swipeLeft(screen, swiped);
        Wait.until("the row menu to open", () -> swiped.getScrollX() > 0);
        // The pager stays on page 0, so the swipe was taken by the row and not by the pager.
        assertEquals(0, ((ViewPager) main.findViewById(R.id.message_vp)).getCurrentItem());
        View delete = swiped.findViewById(R.id.tv_delete);
        int[] at = new int[2];
        // The delete button's left edge is read in window coordinates and checked against the
        // screen width.
        delete.getLocationInWindow(at);
        assertTrue("删除 on screen", at[0] + delete.getWidth() <= screen.getWidth() && at[0] >= 0);
        delete.performClick();
        // Exactly one row has gone.
        Wait.until(() -> rows(main, R.id.message_refresh_rv).getData().size() == shown - 1);
        // The server no longer lists a row of the deleted row's type.
        assertTrue(users().getMessageList().blockingFirst().getData().getData().stream().noneMatch(row -> row.getType() == type));
        // the row now showing the next one is closed
        assertEquals(0, list.getChildAt(0).getScrollX());
    }

    /** A finger's left swipe across a row, from its right end, dispatched to the window. */
    private static void swipeLeft(View screen, View row) {
        // Twelve events 16 ms apart: DOWN at 90% of the row's width, then each step moves 6% to
        // the left.
        int[] at = new int[2];
        row.getLocationInWindow(at);
        float y = at[1] + row.getHeight() / 2f;
        for (int i = 0; i <= 11; i++) {
            int action = i == 0 ? MotionEvent.ACTION_DOWN : i == 11 ? MotionEvent.ACTION_UP : MotionEvent.ACTION_MOVE;
            // For a row 1000 px wide, x runs 900, 840 and so on to 300 at i = 10; because of
            // Math.min, UP at i = 11 also lands at 300.
            screen.dispatchTouchEvent(MotionEvent.obtain(0, i * 16L, action, at[0] + row.getWidth() * (0.9f - Math.min(i, 10) * 0.06f), y, 0));
        }
    }

    @Test
    public void discoverListsTheGuidesAndAMessageToOneIsSentAndReportedAndTheGuidesReplyComesBack() {
        // The number of guides the server returns for this query is the row count that discover
        // must show.
        int guides = users().getFindData(0, 0, 0, 1).blockingFirst().getData().getData().size();
        assertTrue(guides > 0);
        MainActivity main = messagesTab();
        ((ViewPager) main.findViewById(R.id.message_vp)).setCurrentItem(1);
        Wait.until(() -> rows(main, R.id.find_refresh_rv) != null && rows(main, R.id.find_refresh_rv).getData().size() == guides);
        RecyclerView list = ((BaseRefreshAutoLoadMoreRecyclerView) main.findViewById(R.id.find_refresh_rv)).getRecyclerView();
        int at = 0;
        while (((UserModel) rows(main, R.id.find_refresh_rv).getData().get(at)).getIsAlive()) at++;
        UserModel guide = (UserModel) rows(main, R.id.find_refresh_rv).getData().get(at);
        list.scrollToPosition(at); // the guides that are live come first: the first who is not may be below the screen
        // A layout pass is needed before findViewHolderForAdapterPosition returns a holder for the
        // scrolled-to row.
        ShadowLooper.idleMainLooper();
        list.findViewHolderForAdapterPosition(at).itemView.performClick();
        // The click only records the intent; the chat screen is built from that intent as the
        // system would build it.
        ActivityController<ChatActivity> chatScreen = Robolectric.buildActivity(ChatActivity.class, Screens.next(ChatActivity.class)).setup();
        ChatActivity chat = chatScreen.get();
        ChatLayout layout = chat.getBinding().chatLayout;
        // not following yet: the check offers "+ 关注", which follows the guide
        TextView follow = layout.getTitleBar().getRightTitle();
        Wait.until(() -> follow.getVisibility() == View.VISIBLE);
        assertEquals("+ 关注", follow.getText().toString());
        follow.performClick();
        // tvCanChat is hidden once the follow goes through.
        Wait.until(() -> chat.getBinding().tvCanChat.getVisibility() == View.GONE);
        // The server's follow list now contains this guide.
        assertTrue(users().indexcollect(3, "0", 1).blockingFirst().getData().getData().stream().anyMatch(g -> g.getId() == guide.getId()));
        // The report count is taken first, so the new record sits at index before.
        int before = ServerRecords.reports(TestBackend.get()).size();

        layout.getInputLayout().getInputText().setText("你好");
        // Clicks the input layout's second child with the text set.
        layout.getInputLayout().getChildAt(1).performClick();
        Wait.until(() -> ServerRecords.reports(TestBackend.get()).size() > before);
        assertEquals("imChat", ServerRecords.reports(TestBackend.get()).get(before).get("kind"));
        // The report names the guide by id.
        assertEquals(guide.getId(), ServerRecords.reports(TestBackend.get()).get(before).get("salesmanId"));
        // the new conversation shows in the message centre
        Wait.until(() -> rows(main, R.id.message_refresh_rv).getData().stream().anyMatch(row -> ((MessageListModel) row).getTimConversation() != null
                && ("2_" + guide.getId()).equals(((MessageListModel) row).getTimConversation().getUserID())));

        // the guide's reply after the chat is closed is unread in the list
        chatScreen.pause().stop().destroy();
        // Delivers a text message as if it came from the guide's IM id "2_" plus the guide id.
        V2TIMManager.getMessageManager().receiveC2CTextMessage("今晚八点开播", "2_" + guide.getId(), guide.getNickname());
        ((ViewPager) main.findViewById(R.id.message_vp)).setCurrentItem(0);
        BaseRefreshAutoLoadMoreRecyclerView centre = main.findViewById(R.id.message_refresh_rv);
        // Reloads the centre list so that it picks up the new message.
        centre.onRefresh((RefreshLayout) centre.findViewById(R.id.base_refresh));
        Wait.until(() -> {
            View row = Screens.findText(centre.getRecyclerView(), "今晚八点开播");
            // The badge sits beside the text view, under the same parent.
            TextView badge = row == null ? null : ((View) row.getParent()).findViewById(R.id.unread_num_tv);
            return badge != null && badge.isShown() && "1".contentEquals(badge.getText());
        });
    }

    @Test
    public void theNoticeAndCommentInboxesShowTheirRows() {
        // A bare activity serves as the starting point for both inboxes.
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        NoticeActivity.Companion.start(host);
        NoticeActivity notices = Screens.started(NoticeActivity.class);
        // Waits until the notice list has at least one row.
        Wait.until(() -> notices.getBinding().refreshRv.getRecyclerView().getAdapter().getItemCount() > 0);
        assertTrue(notices.findViewById(R.id.title_tv).isShown());

        CommentActivity.Companion.start(host);
        // not laid out: its sample rows name an outside image host
        CommentActivity comments = Robolectric.buildActivity(CommentActivity.class, Screens.next(CommentActivity.class)).create().start().resume().get();
        BaseQuickAdapter<?, ?> rows = (BaseQuickAdapter<?, ?>) comments.getBinding().refreshRv.getRecyclerView().getAdapter();
        // The comment rows are checked in the adapter's data, since this screen is never laid out.
        Wait.until(() -> !rows.getData().isEmpty());
    }
}
