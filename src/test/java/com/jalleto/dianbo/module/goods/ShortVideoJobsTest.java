/*
 * Robolectric tests for the short-video features reached from the main screen's second bottom tab:
 * the recommend and following lists, the player's like, follow and avatar actions, the comment
 * sheet, search, and reports on comments, videos and guides. setUp logs in a new user, whose name
 * System.nanoTime makes unique, and fetches the first recommend page into videos. openPlayer
 * passes that list to ShortVideoActivity. Tests act on the UI, then confirm the outcome on the
 * server through GoodsApiService, UserApiService and ServerRecords, polling with Wait.until
 * because replies arrive asynchronously. tearDown clears TakePhotoImpl.pickedPath, which the photo
 * picking in fileReport relies on, and logs the user out.
 */
package com.jalleto.dianbo.module.goods;

import static com.jalleto.dianbo.testing.Screens.started;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.allen.library.RxHttpUtils;
import com.jalleto.dianbo.module.common.adapter.multiadapter.BaseQuickAdapter;
import com.jalleto.dianbo.module.common.models.LoginResponce;
import com.jalleto.dianbo.module.common.models.ShortVideoModel;
import com.jalleto.dianbo.module.common.utils.CommonUtil;
import com.jalleto.dianbo.module.common.utils.Constants;
import com.jalleto.dianbo.module.common.views.magicindicator.buildins.commonnavigator.CommonNavigator;
import com.jalleto.dianbo.MainActivity;
import com.jalleto.dianbo.module.goods.activity.GoodsVideoActivity;
import com.jalleto.dianbo.module.goods.activity.LiveActivity;
import com.jalleto.dianbo.module.goods.activity.ReportActivity;
import com.jalleto.dianbo.module.goods.activity.ReportCommentActivity;
import com.jalleto.dianbo.module.goods.activity.ShortVideoActivity;
import com.jalleto.dianbo.module.goods.activity.ShortVideoSearchActivity;
import com.jalleto.dianbo.module.goods.databinding.GoodsActivityShortVideoSearchBinding;
import com.jalleto.dianbo.module.goods.fragment.HomeVideoFragment;
import com.jalleto.dianbo.module.goods.fragment.ShortVideoPlayFragment;
import com.jalleto.dianbo.module.goods.http.GoodsApiService;
import com.jalleto.dianbo.module.goods.model.CommentInfoModel;
import com.jalleto.dianbo.module.goods.view.dialog.InputCommentMsgDialog;
import com.jalleto.dianbo.module.goods.view.dialog.VideoCommentDialog;
import com.jalleto.dianbo.module.goods.views.dialog.ShoppingGuideInfoDialog;
import com.jalleto.dianbo.module.user.http.UserApiService;
import com.jalleto.dianbo.testing.Screens;
import com.jalleto.dianbo.testing.TestBackend;
import com.jalleto.dianbo.testing.Wait;
import com.jph.takephoto.app.TakePhotoImpl;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import server.ServerRecords;

/** From Main tab 2: short videos, their search; reporting a comment and a guide; the comment sheet's paging and reply rules. */
@RunWith(RobolectricTestRunner.class)
public class ShortVideoJobsTest {
    private LoginResponce user;
    private ArrayList<ShortVideoModel> videos;

    @Before
    public void setUp() {
        TestBackend.get();
        // A new name for each test keeps likes, follows and comments from earlier tests off this
        // user.
        user = TestBackend.logIn("sv-" + System.nanoTime());
        // Copied into an ArrayList because putParcelableArrayListExtra requires that type. It is
        // the same first page the recommend tab shows, which lets tests compare list sizes with
        // it.
        videos = new ArrayList<>(goods().shortVideoRecommend("0", "0", "1").blockingFirst().getData().getItems());
    }

    @After
    public void tearDown() {
        TakePhotoImpl.pickedPath = null;
        CommonUtil.loginOut(RuntimeEnvironment.getApplication());
    }

    private static GoodsApiService goods() {
        return RxHttpUtils.createApi(GoodsApiService.class);
    }

    private static UserApiService users() {
        return RxHttpUtils.createApi(UserApiService.class);
    }

    private ShortVideoActivity openPlayer(ShortVideoModel video) {
        // Passes the whole list together with the chosen video's id; the player works out its
        // starting page from the id.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ShortVideoActivity.class)
                .putParcelableArrayListExtra(Constants.Goods.VIDEO_LIST_DATA, videos)
                .putExtra(Constants.Goods.VIDEO_ID, video.getId());
        return Robolectric.buildActivity(ShortVideoActivity.class, intent).setup().get();
    }

    /** The position of the first video whose guide is not live (its avatar opens the guide's card). */
    private int notLive() {
        // Starts at position 0 and makes one server request per video, advancing until a video's
        // guide is reported as not alive.
        int at = 0;
        while (goods().getLatestLive(videos.get(at).getSalesmanId()).blockingFirst().getData().isAlive()) at++;
        return at;
    }

    private static ShortVideoPlayFragment shown(ShortVideoActivity player) {
        // The player's pager keeps neighbouring pages' fragments as well, so the page on screen is
        // taken to be the resumed one.
        for (Fragment f : player.getSupportFragmentManager().getFragments()) {
            if (f.isResumed()) return (ShortVideoPlayFragment) f;
        }
        throw new AssertionError("no page on screen");
    }

    private static List<CommentInfoModel> rows(VideoCommentDialog sheet) {
        return sheet.getViewModel().getCommentDialogAdapter().getData();
    }

    /** The position of the sheet's first row with this id, or -1. */
    private static int indexOf(VideoCommentDialog sheet, String id) {
        // A linear scan that returns the first match. rows is read again on each pass, so it
        // reflects the adapter's current data.
        for (int i = 0; i < rows(sheet).size(); i++) if (id.equals(rows(sheet).get(i).getId())) return i;
        return -1;
    }

    private static void send(String text) {
        // Opening the input dialog may be posted, so the method waits until the latest dialog is
        // an InputCommentMsgDialog that is showing. It does not idle after the send, so callers
        // poll for the result.
        Wait.until(() -> ShadowDialog.getLatestDialog() instanceof InputCommentMsgDialog && ShadowDialog.getLatestDialog().isShowing());
        InputCommentMsgDialog input = (InputCommentMsgDialog) ShadowDialog.getLatestDialog();
        ((EditText) input.findViewById(R.id.et_input_message)).setText(text);
        input.findViewById(R.id.tv_send).performClick();
    }

    /** Main tab 2, short videos (/goods/homeVideo), as the user opens it. */
    private static MainActivity videoTab() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Child 1 of the bottom bar is the second tab.
        main.getBinding().bottomBarLayout.getChildAt(1).performClick();
        ShadowLooper.idleMainLooper();
        return main;
    }

    @Test
    public void theRecommendTabListsVideosAndATappedOnePlaysIsLikedAndCommentedOn() {
        MainActivity main = videoTab();
        // Waits until the recommend grid holds as many videos as the setUp fetch returned, so
        // position 1 below is the same video as videos.get(1).
        Wait.until(() -> main.findViewById(R.id.recycler) != null && ((RecyclerView) main.findViewById(R.id.recycler)).getAdapter() != null
                && ((BaseQuickAdapter<?, ?>) ((RecyclerView) main.findViewById(R.id.recycler)).getAdapter()).getData().size() == videos.size());
        ((RecyclerView) main.findViewById(R.id.recycler)).getChildAt(1).performClick();
        ShortVideoModel video = videos.get(1);
        ShortVideoActivity player = started(ShortVideoActivity.class);
        // The player opens on the tapped video, so its pager must stand at the same index, 1.
        assertEquals(1, player.getPager().getCurrentItem());
        ShortVideoPlayFragment page = shown(player);
        TextView likes = page.getBinding().tvLikecount;
        Wait.until(() -> likes.getText().length() > 0);
        assertEquals(video.getDescription(), page.getBinding().tvDesc.getText().toString());
        // The like count is read once it is bound, so the increment below can be checked exactly.
        int before = Integer.parseInt(likes.getText().toString());

        page.getBinding().ivLike.performClick();
        // One like raises the shown count by exactly one, for example from 12 to 13. The server's
        // detail must then report isLike.
        Wait.until(() -> String.valueOf(before + 1).equals(likes.getText().toString()));
        assertTrue(users().getShortVideoDetailInfo(video.getId()).blockingFirst().getData().isLike());
        page.getBinding().videoView.performClick();
        // Tapping the video surface toggles playback, and the play view model must then be paused.
        assertTrue(page.getPlayViewModel().isPaused());

        page.getBinding().ivComment.performClick();
        VideoCommentDialog sheet = (VideoCommentDialog) ShadowDialog.getLatestDialog();
        Wait.until(() -> sheet.getViewModel().getCommentDialogAdapter() != null);
        // Tapping the entry bar opens the comment input that send waits for.
        sheet.findViewById(R.id.rl_comments).performClick();
        send("好看");
        // The new comment must appear as row 0, so the newest comments come first, as they do on
        // the server below.
        Wait.until(() -> !rows(sheet).isEmpty() && "好看".equals(rows(sheet).get(0).getContent()));
        // with comments listed, the entry bar still shows on the sheet, with its hint, for the next top-level comment
        View bar = sheet.findViewById(R.id.rl_comments);
        int[] at = new int[2];
        bar.getLocationInWindow(at);
        // getLocationInWindow gives the bar's top in window coordinates. Top plus height within
        // the decor height means the whole bar fits; for example, a top of 1800 with a height of
        // 120 fits a window 1920 high.
        assertTrue("the entry bar on screen", bar.isShown() && bar.getHeight() > 0 && at[1] + bar.getHeight() <= sheet.getWindow().getDecorView().getHeight());
        assertEquals("说点什么…", ((TextView) ((ViewGroup) bar).getChildAt(0)).getText().toString());
        List<CommentInfoModel> onServer = goods().getHomeCommentList(video.getId(), "1").blockingFirst().getData().getItems();
        assertEquals("好看", onServer.get(0).getContent());
        // The count on the page must equal the server's current commentNum for the video.
        Wait.until(() -> page.getBinding().tvCommentcount.getText().toString().equals(String.valueOf(
                users().getShortVideoDetailInfo(video.getId()).blockingFirst().getData().getCommentNum())));

        String mine = rows(sheet).get(0).getId();
        // A long press on the user's own comment opens the confirmation dialog. Its sure button
        // deletes the comment, which must disappear from both the sheet and the server's first
        // page.
        row(sheet, 0).performLongClick();
        ShadowDialog.getLatestDialog().findViewById(com.jalleto.dianbo.module.common.R.id.common_pop_dialog_sure_btn).performClick();
        Wait.until(() -> rows(sheet).stream().noneMatch(r -> mine.equals(r.getId())));
        assertTrue(goods().getHomeCommentList(video.getId(), "1").blockingFirst().getData().getItems().stream().noneMatch(r -> mine.equals(r.getId())));
        sheet.findViewById(R.id.iv_close).performClick();
        assertFalse(sheet.isShowing());

        // this guide is live: the avatar opens the guide's room
        page.getBinding().ivHead.performClick();
        // Checks the application's queue of started activities for LiveActivity with the video's
        // guide id, compared as a string because the model holds the id as a String.
        Wait.until("the room to open", () -> {
            Intent next = shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity();
            return next != null && LiveActivity.class.getName().equals(next.getComponent().getClassName())
                    && String.valueOf(next.getIntExtra(Constants.Goods.SHOPPING_GUIDE_ID, 0)).equals(video.getSalesmanId());
        });
    }

    @Test
    public void aGuideFollowedFromThePlayerHasTheirVideosOnTheFollowingTab() {
        MainActivity main = videoTab();
        RecyclerView recommended = main.findViewById(R.id.recycler);
        Wait.until(() -> recommended.getAdapter() != null && ((BaseQuickAdapter<?, ?>) recommended.getAdapter()).getData().size() == videos.size());
        int at = notLive();
        String guide = videos.get(at).getSalesmanId();
        recommended.scrollToPosition(at);
        final int position = at;
        // Scrolling is applied at layout, so the test waits until the row at that position has a
        // view before tapping it.
        Wait.until(() -> recommended.getLayoutManager().findViewByPosition(position) != null);
        recommended.getLayoutManager().findViewByPosition(position).performClick();
        ShortVideoActivity player = started(ShortVideoActivity.class);
        ShortVideoPlayFragment page = shown(player);
        View follow = page.getBinding().followBt;
        Wait.until(follow::isShown);
        follow.performClick();
        // The follow button disappears once the follow succeeds.
        Wait.until(() -> follow.getVisibility() == View.GONE);
        // The size of the first page of the user's following list becomes the exact count the
        // following tab must show later.
        int followed = goods().shortVideoFocus(user.getUserId(), "1").blockingFirst().getData().getItems().size();
        assertTrue(followed > 0);
        // the avatar opens the guide's card
        page.getBinding().ivHead.performClick();
        // The card shows as a fragment in the player whose SHOPPING_GUIDE_ID argument equals the
        // guide's id.
        Wait.until("the guide's card", () -> player.getSupportFragmentManager().getFragments().stream().anyMatch(f -> f instanceof ShoppingGuideInfoDialog
                && guide.equals(String.valueOf(f.getArguments().getInt(Constants.Goods.SHOPPING_GUIDE_ID)))));
        player.finish();

        // back on the tab, choosing 关注 lists the guide's videos without a pull to refresh
        HomeVideoFragment tab = Screens.shown(main, HomeVideoFragment.class);
        ((CommonNavigator) tab.getBinding().homeTabs.getNavigator()).getTitleContainer().getChildAt(1).performClick();
        FragmentStatePagerAdapter pages = (FragmentStatePagerAdapter) tab.getBinding().goodsViewpager.getAdapter();
        // Both the row count, which must equal the following list size taken from the server, and
        // the guide of every listed video are checked.
        Wait.until(() -> {
            View following = pages.getItem(1).getView();
            RecyclerView grid = following == null ? null : following.findViewById(R.id.recycler);
            return grid != null && grid.getAdapter() != null && ((BaseQuickAdapter<?, ?>) grid.getAdapter()).getData().size() == followed
                    && ((BaseQuickAdapter<?, ?>) grid.getAdapter()).getData().stream().allMatch(v -> guide.equals(((ShortVideoModel) v).getSalesmanId()));
        });
    }

    @Test
    public void aFollowMadeOnTheGuidesCardHidesThePlayersFollowButton() {
        ShortVideoActivity player = openPlayer(videos.get(notLive()));
        ShortVideoPlayFragment page = shown(player);
        View follow = page.getBinding().followBt;
        Wait.until(follow::isShown);

        page.getBinding().ivHead.performClick();
        Wait.until("the guide's card", () -> Screens.shown(player, ShoppingGuideInfoDialog.class) != null);
        ShoppingGuideInfoDialog card = Screens.shown(player, ShoppingGuideInfoDialog.class);
        // Idling first lets the card bind, so that its follow control is present and wired before
        // it is tapped.
        ShadowLooper.idleMainLooper();
        card.getDialog().findViewById(R.id.follow_operation_tv).performClick();
        Wait.until("the player's follow button to go", () -> follow.getVisibility() == View.GONE);
    }

    /** The sheet's row at this position, laid out. */
    private static View row(VideoCommentDialog sheet, int position) {
        // Measuring with 0,0, an unspecified spec, and laying out at 1080 by 5000 gives the list
        // room for the rows this test creates, so findViewByPosition finds rows that would be off
        // screen. It returns null for positions that were not laid out.
        RecyclerView list = sheet.findViewById(R.id.rv_dialog_lists);
        list.measure(0, 0);
        list.layout(0, 0, 1080, 5000);
        return list.getLayoutManager().findViewByPosition(position);
    }

    @Test
    public void theCommentSheetPagesWithoutRepeatingRows() {
        ShortVideoModel video = videos.get(2);
        // The count before the test's own comments is taken from the server's commentNum on the
        // first page.
        int existing = Integer.parseInt(goods().getHomeCommentList(video.getId(), "1").blockingFirst().getData().getCommentNum());
        for (int i = 0; i < 12; i++) {
            goods().sendComment(user.getUserId(), video.getId(), "c" + i, null, null).blockingFirst();
        }
        ShortVideoActivity player = openPlayer(video);
        VideoCommentDialog sheet = new VideoCommentDialog(player, video.getId(), video.getSalesmanId(), null);
        sheet.show();
        // Waits for the first page, at least ten rows, before asking for the next page.
        Wait.until(() -> rows(sheet).size() >= 10);
        sheet.getViewModel().onLoadMoreRequested();
        // Only item type 1, the top-level rows, are counted. For example, with 3 existing
        // comments, the sheet must end with 15 top-level rows across the two pages.
        Wait.until(() -> topLevel(rows(sheet)) == existing + 12);
        ShadowLooper.idleMainLooper();
        Set<String> ids = new HashSet<>();
        for (CommentInfoModel row : rows(sheet)) {
            // Adding to a set returns false for a duplicate id, so any top-level row that appears
            // twice after paging fails with that id.
            if (row.getItemType() == 1) assertTrue("repeated " + row.getId(), ids.add(row.getId()));
        }
    }

    private static int topLevel(List<CommentInfoModel> rows) {
        int n = 0;
        for (CommentInfoModel row : rows) if (row.getItemType() == 1) n++;
        return n;
    }

    @Test
    public void aReplyLandsUnderItsCommentAboveTheCollapseRow() {
        ShortVideoModel video = videos.get(3);
        // The first comment's id is kept so that its row can be located in the sheet, whatever the
        // ordering.
        CommentInfoModel first = goods().sendComment(user.getUserId(), video.getId(), "first", null, null).blockingFirst().getData();
        goods().sendComment(user.getUserId(), video.getId(), "second", null, null).blockingFirst();
        ShortVideoActivity player = openPlayer(video);
        VideoCommentDialog sheet = new VideoCommentDialog(player, video.getId(), video.getSalesmanId(), null);
        sheet.show();
        Wait.until(() -> rows(sheet).size() >= 2);
        final int parent = indexOf(sheet, first.getId());
        // Tapping a top-level row opens the input as a reply to that comment.
        row(sheet, parent).performClick();
        send("reply");
        // The reply must sit right below its parent as item type 2, followed by the type 3
        // collapse row, which carries the parent's id. For example, with the parent at 1, the
        // reply is at 2 and the collapse row at 3.
        Wait.until(() -> rows(sheet).size() > parent + 2 && "reply".equals(rows(sheet).get(parent + 1).getContent()));
        assertEquals(2, rows(sheet).get(parent + 1).getItemType());
        assertEquals(3, rows(sheet).get(parent + 2).getItemType());
        assertEquals(first.getId(), rows(sheet).get(parent + 2).getId());
        // The reply must also be the first child comment that the server lists under the parent.
        assertEquals("reply", goods().getChildCommentList(first.getId(), "1").blockingFirst().getData().getItems().get(0).getContent());
    }

    @Test
    public void aCommentsRepliesOpenFromItsRowBelowIt() {
        ShortVideoModel video = videos.get(1);
        CommentInfoModel top = goods().sendComment(user.getUserId(), video.getId(), "asked", null, null).blockingFirst().getData();
        // The fifth argument makes this comment a reply to the first one, so the sheet shows a
        // type 3 row under it instead of the reply itself.
        goods().sendComment(user.getUserId(), video.getId(), "answered", null, top.getId()).blockingFirst();
        ShortVideoActivity player = openPlayer(video);
        VideoCommentDialog sheet = new VideoCommentDialog(player, video.getId(), video.getSalesmanId(), null);
        sheet.show();
        Wait.until(() -> indexOf(sheet, top.getId()) >= 0);
        final int below = indexOf(sheet, top.getId()) + 1;
        assertEquals(3, rows(sheet).get(below).getItemType());
        row(sheet, below).performClick();
        // Tapping the type 3 row loads the replies into that position, so the row at the same
        // index must become the reply.
        Wait.until("the reply", () -> "answered".equals(rows(sheet).get(below).getContent()));
    }

    @Test
    public void anothersCommentIsReportedFromItsMenu() {
        ShortVideoModel video = videos.get(0);
        CommentInfoModel comment = goods().sendComment(user.getUserId(), video.getId(), "spam", null, null).blockingFirst().getData();
        // Logging in as another user after posting makes the comment someone else's, so its
        // long-press menu offers the report entry.
        TestBackend.logIn("sv-other-" + System.nanoTime());
        ShortVideoPlayFragment page = shown(openPlayer(video));
        page.getBinding().ivComment.performClick();
        VideoCommentDialog sheet = (VideoCommentDialog) ShadowDialog.getLatestDialog();
        Wait.until(() -> !rows(sheet).isEmpty() && comment.getId().equals(rows(sheet).get(0).getId()));
        row(sheet, 0).performLongClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_report).performClick();
        ReportCommentActivity report = started(ReportCommentActivity.class);
        RadioButton abuse = report.findViewById(R.id.report_abuse_tv);
        // Checking the reason alone files the report with no separate submit; the server must
        // record a comment report with the abuse reason and the comment's id.
        abuse.setChecked(true);
        Wait.until(() -> ServerRecords.reports(TestBackend.get()).stream().anyMatch(r ->
                "comment".equals(r.get("kind")) && "abuse".equals(r.get("reason")) && String.valueOf(r.get("target")).equals(comment.getId())));
        Wait.until("the report's answer", () -> "举报成功，我们会尽快处理".equals(ShadowToast.getTextOfLatestToast()));
    }

    @Test
    public void aGuidesNameFindsTheGuideAndTheirVideos() {
        String name = videos.get(0).getSalesmanNickname();
        // The expected numbers of guides and videos are fetched from the server first and must
        // both be non-zero, since the UI result sizes are compared with them.
        int guides = goods().searchSalesman(name, "1").blockingFirst().getData().getItems().size();
        int found = goods().searchSalesmanVideos(name, "1").blockingFirst().getData().getItems().size();
        assertTrue(guides > 0 && found > 0);
        videoTab().findViewById(R.id.rl_search).performClick();
        ShortVideoSearchActivity search = started(ShortVideoSearchActivity.class);
        GoodsActivityShortVideoSearchBinding binding = search.getBinding();
        binding.searchEt.setText(name);
        binding.searchEt.onEditorAction(android.view.inputmethod.EditorInfo.IME_ACTION_SEARCH);
        Wait.until(() -> ((BaseQuickAdapter<?, ?>) binding.recyclerSales.getAdapter()).getData().size() == guides
                && ((BaseQuickAdapter<?, ?>) binding.recyclerVideo.getAdapter()).getData().size() == found);
        // the results take the screen's free height: a whole tile (name, plays, text) shows
        View tile = binding.recyclerVideo.getChildAt(0);
        // The video list must be taller than half the window, and its first tile's bottom must lie
        // within the list, so no tile is clipped.
        assertTrue(binding.recyclerVideo.getHeight() > search.getWindow().getDecorView().getHeight() / 2 && tile.getBottom() <= binding.recyclerVideo.getHeight());

        binding.searchEt.setText("找不到的词");
        binding.searchEt.onEditorAction(android.view.inputmethod.EditorInfo.IME_ACTION_SEARCH);
        // A term with no match must show the empty layout with a non-empty hint.
        Wait.until("the empty state", () -> binding.rlEmpty.isShown() && binding.resultHint.isShown() && binding.resultHint.getText().length() > 0);
    }

    /** On the report screen: the reason at this place, a photo from the gallery, then 提交; the report as the server filed it. */
    private static java.util.Map<String, Object> fileReport(ReportActivity report, int reason) throws Exception {
        // Prepares the photo that the picker's chosen entry returns. It must run before the picker
        // is opened.
        Screens.pickPhoto();
        // reason is the position of the tag among the reasons listed on screen.
        report.getBinding().tagRecycler.getChildAt(reason).findViewById(R.id.tv_tag_name).performClick();
        report.getBinding().imagesRecyclerview.getChildAt(0).performClick();
        ViewGroup picker = (ViewGroup) ShadowDialog.getLatestDialog().getWindow().getDecorView().findViewById(android.R.id.content);
        ((ViewGroup) picker.getChildAt(0)).getChildAt(1).performClick();
        // The image list grows to two items once the picked photo has been added.
        Wait.until(() -> report.getBinding().imagesRecyclerview.getAdapter().getItemCount() == 2);
        TextView submit = report.findViewById(R.id.btn_cancel);
        // The view with the id btn_cancel is the one labelled 提交, which this assertion confirms
        // before it is tapped.
        assertEquals("提交", submit.getText().toString());
        // The record count before submitting makes the new report the one at index before, which
        // is what the method returns.
        int before = ServerRecords.reports(TestBackend.get()).size();
        submit.performClick();
        Wait.until(report::isFinishing);
        assertEquals(before + 1, ServerRecords.reports(TestBackend.get()).size());
        return ServerRecords.reports(TestBackend.get()).get(before);
    }

    @Test
    public void aVideoIsReportedWithAReasonAndAPhotoFromThePlayer() throws Exception {
        ShortVideoModel video = videos.get(2);
        shown(openPlayer(video)).getBinding().rlReport.performClick();
        // The report screen opens from the player's report button; the fifth listed reason is
        // chosen.
        java.util.Map<String, Object> filed = fileReport(started(ReportActivity.class), 4);
        assertEquals("video", filed.get("kind"));
        assertEquals(video.getId(), String.valueOf(filed.get("target")));
        // The server files a video report with the reason as a code word, the kind video, and the
        // video's id as the target.
        assertEquals("ad", filed.get("reason"));
        assertTrue(String.valueOf(filed.get("images")).length() > 0);
    }

    @Test
    public void aGuideIsReportedWithAPhotoFromTheGuideCard() throws Exception {
        // GoodsVideoActivity is opened directly with guide 7 and goods 2, and the guide card is
        // opened from its avatar once the guide info is bound.
        GoodsVideoActivity video = Robolectric.buildActivity(GoodsVideoActivity.class, new Intent(RuntimeEnvironment.getApplication(),
                GoodsVideoActivity.class).putExtra(Constants.Goods.SHOPPING_GUIDE_ID, 7).putExtra(Constants.Goods.GOODS_ID, "2")).setup().get();
        Wait.until(() -> video.getBinding().getSalesmanInfo() != null);
        video.findViewById(R.id.liver_avatar_iv).performClick();
        ShadowLooper.idleMainLooper();
        ShadowDialog.getLatestDialog().findViewById(R.id.report_tv).performClick();
        java.util.Map<String, Object> filed = fileReport(started(ReportActivity.class), 3);
        assertEquals("salesman", filed.get("kind"));
        // For a guide report, the server keeps the target as the integer 7 and the reason as the
        // string 4, and the images field must contain only digits.
        assertEquals(7, filed.get("target"));
        assertEquals("4", filed.get("reason"));
        assertTrue(String.valueOf(filed.get("images")).matches("\\d+"));
    }
}
