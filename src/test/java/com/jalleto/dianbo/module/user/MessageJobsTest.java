package com.jalleto.dianbo.module.user;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.allen.library.RxHttpUtils;
import com.jalleto.dianbo.module.common.adapter.multiadapter.BaseQuickAdapter;
import com.jalleto.dianbo.module.common.models.ShortVideoModel;
import com.jalleto.dianbo.module.common.utils.CommonUtil;
import com.jalleto.dianbo.module.common.utils.Constants;
import com.jalleto.dianbo.module.common.views.BaseRefreshAutoLoadMoreRecyclerView;
import com.jalleto.dianbo.module.goods.http.GoodsApiService;
import com.jalleto.dianbo.module.user.activity.ChatActivity;
import com.jalleto.dianbo.module.user.activity.CommentActivity;
import com.jalleto.dianbo.module.user.activity.NoticeActivity;
import com.jalleto.dianbo.module.goods.fragment.ShortVideoFragment;
import com.jalleto.dianbo.module.user.fragment.FindFragment;
import com.jalleto.dianbo.module.user.fragment.MessageListFragment;
import com.jalleto.dianbo.module.user.http.UserApiService;
import com.jalleto.dianbo.module.user.models.MessageListModel;
import com.jalleto.dianbo.testing.TestBackend;
import com.jalleto.dianbo.testing.Wait;
import com.tencent.qcloud.tim.uikit.modules.chat.ChatLayout;
import com.tencent.qcloud.tim.uikit.modules.chat.base.ChatInfo;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import java.util.List;

import server.ServerRecords;

/** The message centre (G1), a private chat with a guide (G2), discover (G3) and the short-video tab (G4), against the backend stand-in. */
@RunWith(RobolectricTestRunner.class)
public class MessageJobsTest {

    @Before
    public void setUp() {
        TestBackend.get();
        TestBackend.logIn("msg-" + System.nanoTime());
    }

    @After
    public void tearDown() {
        CommonUtil.loginOut(RuntimeEnvironment.getApplication());
    }

    private static UserApiService users() {
        return RxHttpUtils.createApi(UserApiService.class);
    }

    private static int unread() {
        int n = 0;
        for (MessageListModel row : users().getMessageList().blockingFirst().getData().getData()) n += row.getNumber();
        return n;
    }

    @Test
    public void theServersNoticesAreListedAndAllMarkedRead() {
        List<MessageListModel> notices = users().getMessageList().blockingFirst().getData().getData();
        assertFalse(notices.isEmpty());
        assertTrue(unread() > 0);
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        MessageListFragment list = new MessageListFragment();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, list).commitNow();
        BaseRefreshAutoLoadMoreRecyclerView rows = host.findViewById(R.id.message_refresh_rv);
        BaseQuickAdapter<?, ?> adapter = (BaseQuickAdapter<?, ?>) rows.getRecyclerView().getAdapter();
        Wait.until(() -> adapter.getData().size() >= notices.size());
        assertEquals(notices.get(0).getTitle(), ((MessageListModel) adapter.getData().get(0)).getTitle());

        list.topButtonClick();
        Wait.until(() -> unread() == 0);
    }

    @Test
    public void aMessageToAGuideIsSentAndReported() {
        ShortVideoModel video = RxHttpUtils.createApi(GoodsApiService.class).shortVideoRecommend("0", "0", "1")
                .blockingFirst().getData().getItems().get(0);
        ChatInfo chat = new ChatInfo();
        chat.setId("2_" + video.getSalesmanId());
        chat.setChatName(video.getSalesmanNickname());
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ChatActivity.class).putExtra(Constants.User.CHAT_INFO, chat);
        ChatActivity activity = Robolectric.buildActivity(ChatActivity.class, intent).setup().get();
        ChatLayout layout = activity.getBinding().chatLayout;
        ShadowLooper.idleMainLooper();
        int before = ServerRecords.reports(TestBackend.get()).size();

        layout.getInputLayout().getInputText().setText("你好");
        ((ViewGroup) layout.getInputLayout()).getChildAt(1).performClick();
        Wait.until(() -> ServerRecords.reports(TestBackend.get()).size() > before);
        assertEquals("imChat", ServerRecords.reports(TestBackend.get()).get(before).get("kind"));
        assertEquals(Integer.parseInt(video.getSalesmanId()), ServerRecords.reports(TestBackend.get()).get(before).get("salesmanId"));
    }

    private static FragmentActivity host(Fragment fragment) {
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        return host;
    }

    @Test
    public void discoverListsTheServersGuides() {
        int guides = users().getFindData(0, 0, 0, 1).blockingFirst().getData().getData().size();
        assertTrue(guides > 0);
        BaseRefreshAutoLoadMoreRecyclerView list = host(new FindFragment()).findViewById(R.id.find_refresh_rv);
        BaseQuickAdapter<?, ?> adapter = (BaseQuickAdapter<?, ?>) list.getRecyclerView().getAdapter();
        Wait.until(() -> adapter.getData().size() == guides);
    }

    @Test
    public void theRecommendTabListsShortVideos() {
        int videos = RxHttpUtils.createApi(GoodsApiService.class).shortVideoRecommend("0", "0", "1")
                .blockingFirst().getData().getItems().size();
        RecyclerView grid = host(ShortVideoFragment.Companion.newInstance(1)).findViewById(com.jalleto.dianbo.module.goods.R.id.recycler);
        Wait.until(() -> grid.getAdapter() != null && ((BaseQuickAdapter<?, ?>) grid.getAdapter()).getData().size() == videos);
    }

    @Test
    public void theNoticeAndCommentInboxesShowTheirRows() {
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        NoticeActivity.Companion.start(host);
        Intent next = shadowOf(host).getNextStartedActivity();
        NoticeActivity notices = Robolectric.buildActivity(NoticeActivity.class, next).setup().get();
        Wait.until(() -> notices.getBinding().refreshRv.getRecyclerView().getAdapter().getItemCount() > 0);
        assertTrue(notices.findViewById(R.id.title_tv).isShown());

        CommentActivity.Companion.start(host);
        next = shadowOf(host).getNextStartedActivity();
        // not laid out: its sample rows name an outside image host
        CommentActivity comments = Robolectric.buildActivity(CommentActivity.class, next).create().start().resume().get();
        BaseQuickAdapter<?, ?> rows = (BaseQuickAdapter<?, ?>) comments.getBinding().refreshRv.getRecyclerView().getAdapter();
        Wait.until(() -> !rows.getData().isEmpty());
    }
}
