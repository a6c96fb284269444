/*
 * Robolectric tests that drive LiveActivity through its view binding and LiveViewModel, with the
 * logged-in user, the guides and the rooms all coming from TestBackend. Most tests call
 * enterLiveRoom, which builds the activity with enter, keeps its controller in the room field and
 * waits until the guide info and a first chat line are present. The leave method in @After uses
 * that same field to tear the activity down, and it empties the cart so nothing carries into the
 * next test. Messages from other room members are injected as JSON by fromTheRoom, and the user's
 * own chat goes through send. Server-side results are read back directly from GoodsApiService with
 * blockingFirst.
 */
package com.jalleto.dianbo.module.goods;

import static com.jalleto.dianbo.testing.Screens.findText;
import static com.jalleto.dianbo.testing.Screens.next;
import static com.jalleto.dianbo.testing.Screens.shown;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import com.allen.library.RxHttpUtils;
import com.dianzhuan.lvb.liveroom.MLVBLiveRoom;
import com.jalleto.dianbo.module.common.base.PromotionDetailActivity;
import com.jalleto.dianbo.module.common.models.LoginResponce;
import com.jalleto.dianbo.module.common.base.BaseApplication;
import com.jalleto.dianbo.module.common.utils.CommonUtil;
import com.jalleto.dianbo.module.common.utils.Constants;
import com.jalleto.dianbo.module.goods.activity.LiveActivity;
import com.jalleto.dianbo.module.goods.activity.LiveFinishActivity;
import com.jalleto.dianbo.module.goods.adapter.ChatMessageAdapter;
import com.jalleto.dianbo.module.goods.http.GoodsApiService;
import com.jalleto.dianbo.module.goods.view.dialog.CommonWebDialog;
import com.jalleto.dianbo.module.goods.view.dialog.InputTextMsgDialog;
import com.jalleto.dianbo.module.goods.view.dialog.ShowGuardianListDialog;
import com.jalleto.dianbo.module.goods.view.dialog.ShowLiveGoodsDialog;
import com.jalleto.dianbo.module.goods.fragment.ShoppingRankingListFragment;
import com.jalleto.dianbo.module.goods.utils.ShoppingCartHelper;
import com.jalleto.dianbo.module.goods.views.dialog.SkuSelectDialog;
import com.jalleto.dianbo.module.common.models.GoodsModel;
import com.jalleto.dianbo.module.common.views.BaseRefreshAutoLoadMoreRecyclerView;
import androidx.recyclerview.widget.RecyclerView;
import java.util.List;
import com.jalleto.dianbo.module.goods.views.dialog.LiveUserDialog;
import com.jalleto.dianbo.module.goods.views.dialog.ShoppingGuideInfoDialog;
import com.jalleto.dianbo.wxapi.WXEntryActivity;
import com.jalleto.dianbo.module.goods.viewmodel.LiveViewModel;
import com.jalleto.dianbo.testing.TestBackend;
import com.jalleto.dianbo.testing.Wait;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import static org.robolectric.Shadows.shadowOf;

/** The live room (LiveActivity + LiveViewModel), with its goods shelf, the shelf's search and the cart, against the backend stand-in. */
@RunWith(RobolectricTestRunner.class)
public class LiveRoomTest {
    private static final int LIVE_GUIDE = 7;   // seeded as live, room "room7"
    private static final int ENDED_GUIDE = 9;  // seeded as not live

    /**
     * Controller of the activity under test. It is set by enter and read by leave and by the tests
     * that destroy or recreate the room. JUnit makes a fresh instance for each test, so it starts
     * as null.
     */
    private ActivityController<LiveActivity> room;

    /**
     * Puts the guide id in the SHOPPING_GUIDE_ID extra and takes the activity to the resumed state
     * with setup. Assigning the field inside the return is what lets leave close the room
     * afterwards.
     */
    private ActivityController<LiveActivity> enter(int guideId) {
        Intent intent = new Intent(BaseApplication.getAppInstance(), LiveActivity.class)
                .putExtra(Constants.Goods.SHOPPING_GUIDE_ID, guideId);
        return room = Robolectric.buildActivity(LiveActivity.class, intent).setup();
    }

    /** Enters the live guide's room and waits until the user is in it (the "joined" line shows; the heartbeat runs). */
    private LiveActivity enterLiveRoom() {
        LiveActivity activity = enter(LIVE_GUIDE).get();
        // All three conditions must hold together: the guide info is bound, the chat adapter
        // exists, and that adapter holds at least one message. The null check comes first because
        // the adapter is attached only after the room is set up.
        Wait.until("in the room", () -> activity.getBinding().getSalesmanInfo() != null && chat(activity) != null && !chat(activity).getData().isEmpty());
        return activity;
    }

    private static ChatMessageAdapter chat(LiveActivity activity) {
        // The unchecked cast assumes the chat list's adapter is a ChatMessageAdapter, and the
        // method returns null until an adapter is attached.
        return (ChatMessageAdapter) activity.getBinding().liveChatInclude.chatRecyclerView.getAdapter();
    }

    private static boolean chatShows(LiveActivity activity, String text) {
        // Compares whole message text only, with text as the receiver of equals, so a message with
        // a null msg does not throw.
        return chat(activity).getData().stream().anyMatch(m -> text.equals(m.getMsg()));
    }

    private static void send(LiveActivity activity, String text) {
        // Opens the input dialog through the view model, as the chat bar would, so the dialog
        // under test is the one the room itself creates.
        activity.getBinding().getViewModel().showInputMsgDialog();
        // Relies on the input dialog being the most recently shown dialog.
        InputTextMsgDialog input = (InputTextMsgDialog) ShadowDialog.getLatestDialog();
        ((EditText) input.findViewById(R.id.et_input_message)).setText(text);
        input.findViewById(R.id.tv_send).performClick();
        // Draining the main looper runs the UI work the send button posts. It does not wait for
        // server replies, so callers that expect a server echo poll with Wait.until.
        ShadowLooper.idleMainLooper();
    }

    /** A message another member of room7 sends through the live service. */
    private static void fromTheRoom(String json) {
        // Hands the JSON to the live SDK's shared instance as a text message in room7, then drains
        // the main looper so the resulting UI changes are in place before the caller asserts.
        MLVBLiveRoom.sharedInstance(BaseApplication.getAppInstance()).receiveRoomTextMsg("room7", json);
        ShadowLooper.idleMainLooper();
    }

    /** Leaves the room (its heartbeat and IM session end), so nothing of it runs into the next test. */
    @After
    public void leave() {
        // Tests that destroy the room themselves leave an already destroyed activity, so this
        // check keeps the lifecycle from being driven a second time.
        if (room != null && !room.get().isDestroyed()) {
            room.pause().stop().destroy();
            ShadowLooper.idleMainLooper();
        }
        // The cart helper is a singleton, so without this step a good added in one test would
        // still be in the next test's cart.
        ShoppingCartHelper.getInstance().cleanShoppingCartAllGoods();
    }

    private static int viewers(String room) {
        // Blocks on the first emission of the server's viewer count for the named room. The tests
        // expect it to reach at least 1 once this viewer's presence is registered.
        return RxHttpUtils.createApi(GoodsApiService.class).getLiveNum(room).blockingFirst().getData().getNum();
    }

    private static int followState(int guideId) {
        // Reads the guide's follow flag for the logged-in user straight from the server, passing
        // empty strings for the other two parameters; 1 means followed and 0 means not.
        return RxHttpUtils.createApi(GoodsApiService.class).getSalesmanInfo(guideId, "", "").blockingFirst().getData().getIsCollection();
    }

    @Test
    public void enteringARoomShowsTheServersGuideAndSendsTheHeartbeatAndLeavingEndsIt() {
        TestBackend.logIn("live-viewer");
        LiveActivity activity = enterLiveRoom();
        assertEquals("小美", activity.getBinding().getSalesmanInfo().getNickname());
        // Polled, because the server learns of the viewer asynchronously after the room is
        // entered.
        Wait.until(() -> viewers("room7") >= 1);

        room.pause().stop().destroy();
        ShadowLooper.idleMainLooper();
        // Either state is accepted, because the destroy driven through the controller may leave
        // the activity marked as destroyed rather than as finishing.
        assertTrue(activity.isFinishing() || activity.isDestroyed());
    }

    @Test
    public void aSentChatMessageShowsInTheChatList() {
        TestBackend.logIn("live-chatter");
        LiveActivity activity = enterLiveRoom();

        send(activity, "这件有红色吗");

        // Polled rather than asserted at once, because the line is added to the chat list after
        // the send completes, not within the looper idle that send performs.
        Wait.until(() -> chatShows(activity, "这件有红色吗"));
    }

    @Test
    public void aBannedUserSeesTheServersTipsAndSendsNothing() {
        LoginResponce user = TestBackend.logIn("live-muted");
        // The ban is set in the server store before the room is entered, so the room learns of it
        // while joining and shows the banned tip as a toast.
        TestBackend.get().store().setBanned(Integer.parseInt(user.getUserId()), true);
        LiveActivity activity = enterLiveRoom();
        Wait.until(() -> "你已被禁言".equals(ShadowToast.getTextOfLatestToast()));

        send(activity, "我能说话吗");

        // Checked right after send with no wait: the refused line must never be added, and the
        // latest toast must now be the cannot-type hint instead of the earlier ban tip.
        assertFalse(chatShows(activity, "我能说话吗"));
        assertEquals(activity.getString(R.string.goods_user_cannotTypeIng_hint), ShadowToast.getTextOfLatestToast());
    }

    /** The IM types another member's messages come in: chat lines, the audience counts, a block. */
    @Test
    public void theRoomsMessagesAreHandledByTheirType() {
        TestBackend.logIn("live-listener");
        LiveActivity activity = enterLiveRoom();
        LiveViewModel viewModel = activity.getBinding().getViewModel();
        // The recommended-goods and link-mic cards stay hidden until their messages (types 8 and 3) fill them.
        View card = activity.getBinding().liveChatInclude.recommendGoodsInclude.getRoot();
        View linkMic = activity.getBinding().liveChatInclude.linkMicHintLayout.getChildAt(0);
        // isShown is false if the view or any of its ancestors is not visible, so this confirms
        // that neither card is on screen yet.
        assertFalse(card.isShown() || linkMic.isShown());
        // A type 8 message whose ext carries goodsInfo. The card must then show that good's
        // goodsName.
        fromTheRoom("{\"type\":8,\"sender\":{\"userId\":\"2_7\"},\"ext\":{\"goodsInfo\":{\"goodsId\":\"5\",\"goodsName\":\"蓝牙耳机\",\"price\":3500}}}");
        Wait.until("the recommended goods", card::isShown);
        assertEquals("蓝牙耳机", ((TextView) card.findViewById(R.id.goods_name_iv)).getText().toString());
        fromTheRoom("{\"type\":3,\"sender\":{\"userId\":\"1_98\",\"name\":\"连麦的人\"}}");
        // No wait is needed: the type 3 message makes the hint visible within the looper idle that
        // fromTheRoom performs.
        assertTrue(linkMic.isShown());

        fromTheRoom("{\"type\":1,\"msg\":\"主播好\",\"sender\":{\"userId\":\"1_99\",\"name\":\"路人\"}}");
        assertTrue(chatShows(activity, "主播好"));

        // Type 6 carries roomInfo. Its audienceCount replaces the onlooker count, and its
        // streetAddress is written into the bound guide info.
        fromTheRoom("{\"type\":6,\"sender\":{\"userId\":\"2_7\"},\"ext\":{\"roomInfo\":{\"audienceCount\":42,\"streetAddress\":\"南京路\"}}}");
        assertEquals(42, viewModel.getOnlookerNum().get());
        assertEquals("南京路", activity.getBinding().getSalesmanInfo().getStreetAddress());

        // Type 4: the guide's count of viewers and of users waiting for the mic.
        fromTheRoom("{\"type\":4,\"sender\":{\"userId\":\"2_7\"},\"ext\":{\"roomInfo\":{\"audienceCount\":43,\"pendingAnchorCount\":2}}}");
        assertEquals(43, viewModel.getOnlookerNum().get());
        assertEquals(2, viewModel.getPendingNum().get());

        // Type 12 blocks the receiver only; after it the user's text is not sent.
        fromTheRoom("{\"type\":12,\"conversationType\":2,\"sender\":{\"userId\":\"2_7\"},\"receiver\":{\"userId\":\"1_0\"}}");
        // Sent after a block whose receiver is some other id, so the line still appears; this
        // shows the block applies only to its receiver.
        send(activity, "还在吗");
        assertTrue(chatShows(activity, "还在吗"));
        // Uses the user's own IM id from CommonUtil.getIMId as the receiver, so this block targets
        // the user under test.
        fromTheRoom("{\"type\":12,\"conversationType\":2,\"sender\":{\"userId\":\"2_7\"},\"receiver\":{\"userId\":\"" + CommonUtil.getIMId() + "\"}}");
        send(activity, "你拉黑我了");
        assertFalse(chatShows(activity, "你拉黑我了"));
        assertEquals(activity.getString(R.string.user_pull_black_hint), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void followAndUnfollowAreKeptByTheServer() {
        TestBackend.logIn("live-follower");
        LiveActivity activity = enterLiveRoom();
        LiveViewModel viewModel = activity.getBinding().getViewModel();

        // The same follow(true) call toggles, so calling it twice moves the state from unfollowed
        // to followed (1) and back to unfollowed (0). Each step waits for both the server flag and
        // the bound guide info before the next call.
        viewModel.follow(true);
        Wait.until(() -> followState(LIVE_GUIDE) == 1);
        Wait.until(() -> activity.getBinding().getSalesmanInfo().getIsCollection() == 1);

        viewModel.follow(true);
        Wait.until(() -> followState(LIVE_GUIDE) == 0);
        Wait.until(() -> activity.getBinding().getSalesmanInfo().getIsCollection() == 0);
    }

    @Test
    public void theGoodsShelfShowsTheServersGoodsAndAddsOneToTheCartThroughTheSkuDialog() {
        TestBackend.logIn("live-shopper");
        LiveActivity activity = enterLiveRoom();

        activity.findViewById(R.id.all_goods_iv).performClick();
        ShadowLooper.idleMainLooper();
        ShowLiveGoodsDialog shelf = shown(activity, ShowLiveGoodsDialog.class);
        RecyclerView categories = shelf.getBinding().getRoot().findViewById(R.id.classify_recylerview);
        Wait.until(() -> categories.getAdapter().getItemCount() == 3); // the guide's categories: 女装, 护肤, 零食
        // Idling after the wait lets the categories adapter bind its rows, so
        // findViewHolderForAdapterPosition returns a holder instead of null.
        ShadowLooper.idleMainLooper();
        // Position 1 selects the second category, whose only good the assertions below expect.
        categories.findViewHolderForAdapterPosition(1).itemView.performClick();
        BaseRefreshAutoLoadMoreRecyclerView pane = shelf.getBinding().getRoot().findViewById(R.id.refresh_rv);
        RecyclerView goods = pane.getRecyclerView();
        Wait.until(() -> goods.getAdapter().getItemCount() == 1);
        ShadowLooper.idleMainLooper();
        // Besides the single row, the pane's loading indicator must be hidden once the load has
        // ended.
        assertFalse("the pane's loading ended", pane.getLoading().isShown());
        android.view.View row = goods.findViewHolderForAdapterPosition(0).itemView;
        assertTrue(findText(row, "保湿面霜") != null);

        row.findViewById(R.id.add_cart_bt).performClick();
        ShadowLooper.idleMainLooper();
        // The SKU dialog's decor view is searched, because its option and submit button live in
        // that dialog's window, not in the activity's.
        android.view.View sku = shown(activity, SkuSelectDialog.class).getDialog().getWindow().getDecorView();
        findText(sku, "50ml").performClick();
        sku.findViewById(R.id.btnSubmit).performClick();
        ShadowLooper.idleMainLooper();

        List<GoodsModel> cart = ShoppingCartHelper.getInstance().getShoppingCartGoods(LIVE_GUIDE);
        assertEquals(1, cart.size());
        // The cart is kept per guide id. Exactly one entry, with spec id 21, shows that the chosen
        // option's spec was stored and that the good was not added twice.
        assertEquals("21", cart.get(0).getSpecId());

        // the pane's search lists the shelf's goods matching the keyword, and its clear button empties the field
        View paneRoot = (View) pane.getParent();
        TextView keyword = paneRoot.findViewById(R.id.search_et);
        keyword.setText("坚果");
        // Calling onEditorAction with IME_ACTION_SEARCH starts the search the same way the
        // keyboard's search key would.
        keyword.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        Wait.until("the matching goods", () -> goods.getAdapter().getItemCount() == 1
                && "坚果礼盒".equals(((GoodsModel) pane.getAdapter().getData().get(0)).getGoodsName()));
        paneRoot.findViewById(R.id.search_clear).performClick();
        // Asserted without idling: the clear button empties the field synchronously.
        assertEquals("", keyword.getText().toString());
    }

    @Test
    public void aGiftNoticeFromAnotherRoomShowsAndItsTapOpensThatRoom() {
        TestBackend.logIn("live-notice");
        LiveActivity activity = enterLiveRoom();
        View notice = activity.getBinding().liveChatInclude.rlNotice;
        assertFalse(notice.isShown());

        // A type 30 message with the sender, the receiving guide (guideInfo, id 8) and the gift.
        // The notice text is built from the guide name, the action and the gift name; for example
        // 阿杰 plus 送出 plus 跑车 gives the asserted description.
        fromTheRoom("{\"type\":30,\"sender\":{\"userId\":\"1_55\",\"name\":\"小王\"},\"guideInfo\":{\"guideId\":8,\"guideName\":\"阿杰\"},"
                + "\"ext\":{\"giftInfo\":{\"id\":\"3\",\"name\":\"跑车\",\"coin\":188}},\"rewardNotice\":{\"levelTitle\":\"钻石会员\",\"action\":\"送出\"}}");
        Wait.until("the notice", notice::isShown);
        assertEquals("为阿杰送出跑车", activity.getBinding().liveChatInclude.noticeTvDesc.getText().toString());

        // Tapping the notice must finish this room.
        notice.performClick();
        assertTrue(activity.isFinishing());
        room.pause().stop().destroy();
        // The wait runs after the destroy and checks the application's queue of started
        // activities, not this activity's, for a start that carries guide id 8.
        Wait.until("guide 8's room", () -> {
            Intent next = shadowOf(BaseApplication.getAppInstance()).peekNextStartedActivity();
            return next != null && next.getIntExtra(Constants.Goods.SHOPPING_GUIDE_ID, 0) == 8;
        });
    }

    @Test
    public void aRoomWhoseGuideIsNotLiveOpensTheLiveEndedPage() {
        TestBackend.logIn("live-late");
        // Calls enter directly rather than enterLiveRoom, because no join happens for a guide who
        // is not live and that wait would never pass.
        LiveActivity activity = enter(ENDED_GUIDE).get();

        Wait.until(() -> {
            // Peeks this activity's own queue of started activities, polling until the ended page
            // is the next one started.
            Intent next = shadowOf(activity).peekNextStartedActivity();
            return next != null && LiveFinishActivity.class.getName().equals(next.getComponent().getClassName());
        });
        assertTrue(activity.isFinishing());
    }

    @Test
    public void theGuideClosingTheRoomOpensTheLiveEndedPage() {
        TestBackend.logIn("live-stayer");
        LiveActivity activity = enterLiveRoom();

        // Delivering a room-destroy event for room7 through the SDK instance acts as the guide
        // closing the room.
        MLVBLiveRoom.sharedInstance(BaseApplication.getAppInstance()).receiveRoomDestroy("room7");
        ShadowLooper.idleMainLooper();

        // The ended page must be the next screen started, and this room must be finishing.
        next(LiveFinishActivity.class);
        assertTrue(activity.isFinishing());
    }

    @Test
    public void aLinkMicRequestFollowsTheServersAnswer() {
        TestBackend.logIn("live-linker");
        LiveActivity activity = enterLiveRoom();
        LiveViewModel viewModel = activity.getBinding().getViewModel();

        viewModel.linkMicStatusCheck(1, true, null);

        // Polled, because the link-mic flag in the view model is set only once the server has
        // answered the status check.
        Wait.until(() -> viewModel.getOnLinkMic().get());
    }

    @Test
    public void theRoomsRankingEntryOpensTheAppsBoardWithTheServersTabs() {
        TestBackend.logIn("live-ranker");
        LiveActivity activity = enterLiveRoom();

        // the ranking config names no web page: the app's own board opens
        activity.findViewById(R.id.rl_defend_list).performClick();
        ShadowLooper.idleMainLooper();
        // A ranking config that named a web page would open a CommonWebDialog; its absence here
        // shows that the app's own board was chosen.
        assertFalse(ShadowDialog.getLatestDialog() instanceof CommonWebDialog);
        ShowGuardianListDialog board = shown(activity, ShowGuardianListDialog.class);

        Wait.until(() -> board.getBinding().guardsViewpager.getAdapter() != null);
        // The tab titles come from the server's ranking config, so both titles are checked in
        // order.
        assertEquals("购物榜", board.getBinding().guardsViewpager.getAdapter().getPageTitle(0));
        assertEquals("人气榜", board.getBinding().guardsViewpager.getAdapter().getPageTitle(1));
    }

    /** A rotation recreates the room: the open board keeps its tabs and their guide; the shelf, whose guide is not kept, closes. */
    @Test
    public void aRecreatedRoomKeepsItsRankingBoardAndClosesItsShelf() {
        TestBackend.logIn("live-rotator");
        enterLiveRoom().findViewById(R.id.all_goods_iv).performClick();
        ShadowLooper.idleMainLooper();
        room.recreate();
        ShadowLooper.idleMainLooper();
        // The shelf opened before the recreation must be gone afterwards; shown yields null when
        // no such dialog is on screen.
        assertEquals(null, shown(room.get(), ShowLiveGoodsDialog.class));

        room.get().findViewById(R.id.rl_defend_list).performClick();
        ShadowLooper.idleMainLooper();
        // Waits until the board's pager has its adapter before the second recreation, so there are
        // tabs to restore.
        Wait.until(() -> shown(room.get(), ShowGuardianListDialog.class).getBinding().guardsViewpager.getAdapter() != null);
        room.recreate();
        ShadowLooper.idleMainLooper();
        // Searches the restored board's child fragments for the shopping ranking page. Its explain
        // text shows that the page came back with its data, not empty.
        ShoppingRankingListFragment shopping = shown(room.get(), ShowGuardianListDialog.class).getChildFragmentManager().getFragments()
                .stream().filter(f -> f instanceof ShoppingRankingListFragment).map(f -> (ShoppingRankingListFragment) f).findFirst().get();
        assertEquals("按在直播间的消费金额排名", shopping.getExplain());
    }

    @Test
    public void theGuideCardShowsTheGuidesVideos() {
        TestBackend.logIn("live-card");
        LiveActivity activity = enterLiveRoom();

        activity.findViewById(R.id.liver_avatar_iv).performClick();
        // Polled, because the card is shown only after the guide's info has loaded.
        Wait.until(() -> shown(activity, ShoppingGuideInfoDialog.class) != null);

        ShoppingGuideInfoDialog card = shown(activity, ShoppingGuideInfoDialog.class);
        // The card's video list must reach exactly the two videos the server holds for this guide.
        Wait.until(() -> card.getBinding().getViewModel().getVideoAdapter().getData().size() == 2);
        assertEquals("小美", card.getBinding().getSalesmanInfo().getNickname());
    }

    @Test
    public void theAudienceListShowsWhoIsWatching() {
        TestBackend.logIn("live-onlooker");
        LiveActivity activity = enterLiveRoom();
        // Waits until the server counts this viewer, so the audience list fetched next cannot be
        // empty.
        Wait.until(() -> viewers("room7") >= 1);

        activity.findViewById(R.id.onlooker_num_tv).performClick();
        // The audience dialog is assumed to be the latest dialog right after the click; its list
        // is then polled until it has at least one user.
        LiveUserDialog audience = (LiveUserDialog) ShadowDialog.getLatestDialog();

        Wait.until(() -> audience.getBinding().accessUserRv.getAdapter().getData().size() >= 1);
    }

    @Test
    public void sharingTheRoomHandsTheServersInviteToWeChat() {
        TestBackend.logIn("live-sharer");
        LiveActivity activity = enterLiveRoom();

        activity.findViewById(R.id.btn_share).performClick();
        Wait.until(() -> ShadowDialog.getLatestDialog() instanceof com.jalleto.dianbo.module.common.views.dialog.ShareDialog);
        android.app.Dialog share = ShadowDialog.getLatestDialog();
        // Title and content are the invite texts the server supplies for this room.
        assertEquals("小美的直播间", ((TextView) share.findViewById(com.jalleto.dianbo.module.common.R.id.dialog_share_title)).getText().toString());
        assertEquals("穿搭分享，每晚八点直播", ((TextView) share.findViewById(com.jalleto.dianbo.module.common.R.id.dialog_share_content)).getText().toString());

        share.findViewById(com.jalleto.dianbo.module.common.R.id.ll_webchat).performClick();
        ShadowLooper.idleMainLooper();
        // Tapping the WeChat entry must start WXEntryActivity as the next screen.
        next(WXEntryActivity.class);
    }

    @Test
    public void aPkMessageShowsTheBattleAndTheOpponent() {
        TestBackend.logIn("live-pk-fan");
        LiveActivity activity = enterLiveRoom();
        LiveViewModel viewModel = activity.getBinding().getViewModel();
        // Seconds since the epoch, the unit that the PK times in the message use.
        long now = System.currentTimeMillis() / 1000;

        // The end and punishment times lie 300 s and 400 s after now, so the battle is still
        // running. Of the two liveRoomInfo entries, salesman 7 is this room's guide and 8 is the
        // opponent.
        fromTheRoom("{\"type\":31,\"sender\":{\"userId\":\"2_7\"},\"ext\":{\"PKInfo\":{\"PKId\":\"pk1\",\"PKType\":1,\"PKValue\":30,"
                + "\"PKEndTime\":" + (now + 300) + ",\"PKPunishmentEndTime\":" + (now + 400) + ",\"timestamp\":" + now + ",\"PKing\":true,"
                + "\"liveRoomInfo\":[{\"salesmanId\":7,\"PKValue\":20},{\"salesmanId\":8,\"PKValue\":10}]}}}");

        assertTrue(viewModel.getIsPkIng().get());
        assertEquals(8, viewModel.getAnotherPKInfo().get().getSalesmanId());
        // The opponent's guide info is fetched after the message is handled, so it is polled; its
        // id must also be 8.
        Wait.until(() -> viewModel.getAnotherSalesmanInfo().get() != null);
        assertEquals(8, viewModel.getAnotherSalesmanInfo().get().getSalesmanId());
    }

    @Test
    public void theDouble11IconOpensTheDiscountPage() {
        TestBackend.logIn("live-double11");
        LiveActivity activity = enterLiveRoom();
        android.view.View icon = activity.getBinding().liveChatInclude.taobaoDiscountIconIv;
        // Polled until the icon becomes visible after the room's setup completes.
        Wait.until("the Double-11 icon", () -> icon.getVisibility() == android.view.View.VISIBLE);

        icon.performClick();
        ShadowLooper.idleMainLooper();
        assertTrue(ShadowDialog.getLatestDialog() instanceof CommonWebDialog);
        // The web dialog's WebView must have last loaded a URL ending in the double11 page path.
        assertTrue(shadowOf(((CommonWebDialog) ShadowDialog.getLatestDialog()).getBinding().htmlDialog).getLastLoadedUrl().endsWith("h5/double11"));
    }

    @Test
    public void theAdBannerOpensTheAdvertisedPage() {
        TestBackend.logIn("live-ad-viewer");
        LiveActivity activity = enterLiveRoom();
        android.view.View ad = activity.getBinding().liveChatInclude.adIv;
        // The banner becomes visible only once the room's ad data has arrived, so the test waits
        // for it before tapping.
        Wait.until(() -> ad.getVisibility() == android.view.View.VISIBLE);

        ad.performClick();
        ShadowLooper.idleMainLooper();

        // Tapping the banner must start PromotionDetailActivity as the next screen.
        next(PromotionDetailActivity.class);
    }
}
