/*
 * Runs the order, payment and return screens under Robolectric against the test backend. Orders
 * are made straight through GoodsApiService.orderCreate with the JSON checkout builds.
 * TestBackend's markPaid, ship and store setters then move them into the wanted state before a
 * screen is built on them. Helpers open the list, detail, return and appeal screens with the
 * intents the app uses, wait for their data, and answer CommonPopDialog confirms and
 * SelectListDialog picks. Outcomes are read back through OrderApiService. setUp logs in a user
 * named by nanoTime so every list starts empty, and tearDown clears the cached user.
 */
package com.jalleto.dianbo.module.order;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.allen.library.RxHttpUtils;
import com.jalleto.dianbo.module.common.adapter.multiadapter.BaseQuickAdapter;
import com.jalleto.dianbo.module.common.base.BaseApplication;
import com.jalleto.dianbo.module.common.models.ImageModel;
import com.jalleto.dianbo.module.common.models.UserInfoCache;
import com.jalleto.dianbo.module.common.utils.Constants;
import com.jalleto.dianbo.module.common.utils.Event;
import com.jalleto.dianbo.module.common.utils.EventBusUtils;
import com.jalleto.dianbo.module.common.utils.StringUtils;
import com.jalleto.dianbo.module.goods.http.GoodsApiService;
import com.jalleto.dianbo.module.order.activity.AppealActivity;
import com.jalleto.dianbo.module.order.activity.MyOrderActivity;
import com.jalleto.dianbo.module.order.activity.MyOrderListFragment;
import com.jalleto.dianbo.module.order.activity.OrderDescActivity;
import com.jalleto.dianbo.module.order.activity.ReturnDescActivity;
import com.jalleto.dianbo.module.order.activity.ReturnProcessingActivity;
import com.jalleto.dianbo.module.order.adapter.OrderAdapter;
import com.jalleto.dianbo.module.order.fragment.OrderFragment;
import com.jalleto.dianbo.module.order.fragment.TaoBaoOrderFragment;
import com.jalleto.dianbo.module.order.http.OrderApiService;
import com.jalleto.dianbo.module.order.model.OrderDescModel;
import com.jalleto.dianbo.module.order.model.OrderGoodModel;
import com.jalleto.dianbo.module.order.model.OrderModel;
import com.jalleto.dianbo.module.order.model.ReturnInfoModel;
import com.jalleto.dianbo.module.order.view.dialog.PayTypeDialog;
import com.jalleto.dianbo.module.order.view.dialog.SelectListDialog;
import com.jalleto.dianbo.module.user.fragment.UserCenterFragment;
import com.jalleto.dianbo.testing.Screens;
import com.jalleto.dianbo.testing.TestBackend;
import com.jalleto.dianbo.testing.Wait;

import org.greenrobot.eventbus.Subscribe;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.annotation.Config;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

import okhttp3.MediaType;
import okhttp3.RequestBody;
import server.BackendServer;

/** The order screens against the backend stand-in, on orders made through checkout's API. */
@RunWith(RobolectricTestRunner.class)
public class OrderJobsTest {
    /**
     * Created once for the class; each call answers with the data of whichever user setUp has
     * logged in at the time.
     */
    private static final OrderApiService API = RxHttpUtils.createApi(OrderApiService.class);

    @Before
    public void setUp() {
        TestBackend.get();
        // A new user per test keeps earlier tests' orders and returns out of the lists, counts and
        // first-row lookups below.
        TestBackend.logIn("orders-" + System.nanoTime());
    }

    @After
    public void tearDown() {
        UserInfoCache.getInstance().clearCache(BaseApplication.getAppInstance());
    }

    private static OrderModel checkout() {
        // One box through the spec-based overload.
        return checkout(1);
    }

    /** Checks out boxes of nuts (self pickup, Alipay) as CreateOrderViewModel does; returns the sub-order. */
    private static OrderModel checkout(int boxes) {
        // Only spec 31 with the given count; at 5990 each, two boxes make 11980 and pass the 99
        // threshold the tests rely on.
        return checkout("{\"spec_id\":\"31\",\"num\":" + boxes + "}");
    }

    private static OrderModel checkout(String specs) {
        // The JSON is joined by hand, so specs must already be one or more comma-separated spec
        // objects without the enclosing brackets.
        String body = "{\"guide_id\":7,\"pay_type\":2,\"sale_type\":2,\"shop_arr\":[{\"shop_id\":1,\"trans_type\":1,"
                + "\"spec_arr\":[" + specs + "]}]}";
        // orderCreate answers with the new order id as a string.
        String orderId = RxHttpUtils.createApi(GoodsApiService.class)
                .orderCreate(RequestBody.create(MediaType.parse("application/json;charset=UTF-8"), body)).blockingFirst().getData();
        // Page 1 of list "0" is expected to have the new order first; the assert ties it to the id
        // create returned. The row carries both the order id and the sub-order id (getId) that the
        // screens take.
        OrderModel row = API.getOrderList(null, 1, "0").blockingFirst().getData().getData().get(0);
        assertEquals(Integer.parseInt(orderId), row.getOrderId());
        return row;
    }

    private static OrderDescModel info(int subId) {
        // Looked up by sub-order id, the id the detail screen is opened with.
        return API.getOrderInfo(String.valueOf(subId)).blockingFirst().getData();
    }

    private static ReturnInfoModel returnInfo(int returnId) {
        return API.getReturnGoodsInfo(returnId).blockingFirst().getData();
    }

    /** A paid order with a return requested through the API; returns the return id. */
    private static int requestedReturn() {
        OrderModel row = checkout();
        // Paid by order id, while the return request below names the sub-order id and the first
        // item's detail id.
        TestBackend.get().markPaid(String.valueOf(row.getOrderId()));
        // Asks to refund 5990, the full price of one box, which stays under 99 and gets no
        // discount.
        String id = API.returnGoodsAdd("1", 1, "不想要了", "", String.valueOf(row.getId()), "", "5990",
                String.valueOf(row.getOrderDetail().get(0).getId()), 0, 0).blockingFirst().getData();
        return Integer.parseInt(id);
    }

    /**
     * The order list on a status's tab, as the Me tab's entries (待付款, 退款/售后…) open /order/myOrder:
     * the first page holds the status tabs, the status's one chosen, and has loaded it again.
     */
    private static OrderFragment statusTab(int status) {
        // The status extra picks the tab inside MyOrderListFragment's own pager, while the outer
        // pager must stay on page 0.
        MyOrderActivity activity = Robolectric.buildActivity(MyOrderActivity.class,
                new Intent().putExtra(Constants.Order.STATUS, status)).setup().get();
        assertEquals(0, activity.getBinding().orderViewpager.getCurrentItem());
        MyOrderListFragment orders = Screens.shown(activity, MyOrderListFragment.class);
        assertEquals(status, orders.getBinding().viewpager.getCurrentItem());
        // Takes the tab at the status's position, since tab positions are expected to match the
        // status values.
        OrderFragment tab = (OrderFragment) ((FragmentPagerAdapter) orders.getBinding().viewpager.getAdapter()).getItem(status);
        // The screen loads the chosen tab again 500 ms after it opens.
        ShadowLooper.idleMainLooper(500, java.util.concurrent.TimeUnit.MILLISECONDS);
        return tab;
    }

    /** The order's detail, as its row opens it, once loaded. */
    /** A status tab's rows: its first page, once the screen's own reload of it has ended, then load-more's second. */
    private static List<OrderModel> twoPages(int status) {
        // Rows appear in the order the adapter holds them; callers read index PAGE_SIZE as the
        // first row of page two.
        OrderFragment tab = statusTab(status);
        OrderAdapter adapter = (OrderAdapter) tab.getBinding().refreshRv.getRecyclerView().getAdapter();
        // Lets the outstanding backend calls finish, so the screen's own reload has landed before
        // the first page is counted and load-more starts.
        TestBackend.finishOpenCalls();
        // Callers make more than PAGE_SIZE rows, so a full first page is required here before the
        // second is asked for.
        assertEquals(BackendServer.PAGE_SIZE, adapter.getData().size());
        tab.getBinding().getViewModel().onLoadMore();
        Wait.until("the second page", () -> adapter.getData().size() > BackendServer.PAGE_SIZE);
        return adapter.getData();
    }

    private static OrderDescActivity detail(int subId) {
        // The sub-order id goes in as a String here, while returnDetail passes its return id as an
        // int.
        OrderDescActivity activity = Robolectric.buildActivity(OrderDescActivity.class, new Intent()
                .putExtra(Constants.Order.ORDER_ID, String.valueOf(subId)).putExtra(Constants.Order.STATUS, -1)).setup().get();
        // The binding's model stays null until the detail answer arrives.
        Wait.until("the order detail", () -> activity.getBinding().getOrderDescModel() != null);
        return activity;
    }

    private static ReturnDescActivity returnDetail(int returnId) {
        ReturnDescActivity activity = Robolectric.buildActivity(ReturnDescActivity.class,
                new Intent().putExtra(Constants.Order.ORDER_ID, returnId)).setup().get();
        // getReturnInfo stays null until the return's detail has loaded.
        Wait.until("the return detail", () -> activity.getBinding().getReturnInfo() != null);
        return activity;
    }

    /** The return request for the order's first item, as its detail opens it. */
    private static ActivityController<ReturnProcessingActivity> returnRequest(OrderModel row, int orderStatus) {
        // ORDER_ID is the sub-order id, and the amount is the first item's goods amount, the most
        // a return may ask for.
        return Robolectric.buildActivity(ReturnProcessingActivity.class, new Intent()
                .putExtra(Constants.Order.ORDER_ID, row.getId()).putExtra(Constants.Order.ORDER_STATUS, orderStatus)
                .putExtra(Constants.Order.ORDER_DETAIL_ID, row.getOrderDetail().get(0).getId())
                .putExtra(Constants.Order.ORDER_AMOUNT, row.getOrderDetail().get(0).getGoodsAmount())).setup();
    }

    private static void confirm(FragmentActivity activity) {
        // Idles first so the confirm dialog the click posted is shown before it is looked up.
        ShadowLooper.idleMainLooper();
        DialogFragment dialog = Screens.shown(activity, com.jalleto.dianbo.module.common.views.dialog.CommonPopDialog.class);
        // The sure button lives on the dialog's window, hence getDialog().findViewById.
        dialog.getDialog().findViewById(R.id.common_pop_dialog_sure_btn).performClick();
    }

    private static void pickFirst(FragmentActivity activity) {
        ShadowLooper.idleMainLooper();
        // Picks row 0 through the dialog's own item-click handler instead of a tap on a row view;
        // the idle after lets the choice reach the screen.
        Screens.shown(activity, SelectListDialog.class).onItemClick(null, null, 0);
        ShadowLooper.idleMainLooper();
    }

    @Test
    public void theWaitPayTabListsTheUnpaidOrdersPageByPage() {
        // One paid order, then PAGE_SIZE + 1 unpaid ones; the wait-pay tab must list only the
        // unpaid.
        OrderModel paid = checkout();
        TestBackend.get().markPaid(String.valueOf(paid.getOrderId()));
        OrderModel oldest = checkout();
        for (int i = 0; i < BackendServer.PAGE_SIZE; i++) checkout();

        List<OrderModel> rows = twoPages(Constants.Order.STATUS_WAIT_PAY);
        assertEquals(BackendServer.PAGE_SIZE + 1, rows.size());
        // Newest first: with a page size of 10, the 11 unpaid rows put the oldest at index 10, the
        // first row of page two, and the paid one appears nowhere.
        assertEquals(oldest.getId(), rows.get(BackendServer.PAGE_SIZE).getId());
    }

    @Test
    public void theTaobaoTabListsTheTaobaoOrdersAndCopiesAnOrderId() {
        // The Taobao order is stored for the logged-in user, whose id UserInfoCache holds.
        int id = TestBackend.get().store().addTaobaoOrder(Integer.parseInt(UserInfoCache.getInstance().getUserId()), "5");

        // 我的订单 on the Me tab opens /order/myOrder on its Taobao page.
        FragmentActivity me = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        // commitNow adds the fragment synchronously, so its views exist for the findViewById
        // below.
        me.getSupportFragmentManager().beginTransaction().add(android.R.id.content, new UserCenterFragment()).commitNow();
        me.findViewById(com.jalleto.dianbo.module.user.R.id.ll_all_order).performClick();
        MyOrderActivity activity = Screens.started(MyOrderActivity.class);
        // Page 1 of the outer pager holds the Taobao list, page 0 the status tabs.
        assertEquals(1, activity.getBinding().orderViewpager.getCurrentItem());
        TaoBaoOrderFragment tab = Screens.shown(activity, TaoBaoOrderFragment.class);
        RecyclerView list = tab.getBinding().refreshRv.getRecyclerView();
        Wait.until("the Taobao order", () -> list.getAdapter().getItemCount() > 0);
        // Idles once more so the row is laid out before findViewByPosition reads it.
        ShadowLooper.idleMainLooper();

        View row = list.getLayoutManager().findViewByPosition(0);
        assertEquals("蓝牙耳机", ((TextView) row.findViewById(R.id.goods_name_tv)).getText().toString());
        String amount = ((TextView) row.findViewById(R.id.pay_amount_tv)).getText().toString();
        // The amount shows one digit after the point, as in ¥12.5.
        assertTrue(amount, amount.matches("¥\\d+\\.\\d"));
        row.findViewById(R.id.copy_tv).performClick();
        // The copy button puts the Taobao order's id into the clipboard as text.
        assertEquals(String.valueOf(id), ((ClipboardManager) activity.getSystemService(Context.CLIPBOARD_SERVICE)).getPrimaryClip().getItemAt(0).getText());
    }

    @Test
    public void theDetailOfAShippedOrderShowsLogisticsTheReceiveCountdownItsDiscountedAmountAndRefundDeadline() throws Exception {
        // Two boxes at 5990 make 11980, and 1000 off leaves 10980.
        OrderModel row = checkout(2); // 119.80, 99-10 off
        TestBackend.get().markPaid(String.valueOf(row.getOrderId()));
        TestBackend.get().ship(String.valueOf(row.getOrderId()));

        OrderDescActivity activity = detail(row.getId());
        ShadowLooper.idleMainLooper();

        // One logistics entry, the one the ship call above created.
        assertEquals(1, activity.getBinding().recyclerViewLogistics.getAdapter().getItemCount());
        String tips = activity.getBinding().tvOrderTips.getText().toString();
        // 7天 if no minute has gone since shipping, else 6天23小时59分.
        assertTrue(tips, tips.matches("还剩(6天23小时59分|7天)自动确认收货"));
        // The detail shows the order's amount in the same format as StringUtils.priceFormat with
        // its second argument true.
        assertEquals(StringUtils.priceFormat(row.getAmount(), true), activity.getBinding().tvGoodPrice.getText().toString());
        assertTrue(activity.getBinding().tvCode.isShown() && activity.getBinding().tvCode.getText().toString().matches("\\d{6}")); // the pickup code
        // Strips the text around the date, leaving a yyyy-MM-dd HH:mm:ss string for the parse
        // below.
        String deadline = activity.getBinding().tvExpressTime.getText().toString().replaceAll("此订单在(.*)前可退款", "$1");
        // Integer division floors: a deadline 7 days after shipping, less a few seconds, is 6.99…
        // days away and gives 6.
        long days = (new java.text.SimpleDateFormat("yyyy-MM-dd HH:mm:ss").parse(deadline).getTime() - System.currentTimeMillis()) / 86400_000L;
        assertEquals(6, days); // 7 days from shipping, less the seconds gone
    }

    @Test
    @Config(qualifiers = "w800dp-h1280dp") // a screen on which the goods rows start within the first screenful
    public void eachGoodsOfAnOrderHasItsRowInTheDetail() {
        // Three specs on one order make three goods rows in the detail.
        OrderModel row = checkout("{\"spec_id\":\"11\",\"num\":1},{\"spec_id\":\"21\",\"num\":1},{\"spec_id\":\"31\",\"num\":1}");
        OrderDescActivity activity = detail(row.getId());
        ShadowLooper.idleMainLooper();
        // getChildCount counts only laid-out rows, which is why the tall screen is set above.
        assertEquals(3, activity.getBinding().goodRecyclerview.getChildCount());
    }

    @Test
    public void theCountdownLeavesOutUnitsThatAreZero() {
        OrderModel row = checkout();
        OrderDescActivity activity = detail(row.getId());
        ShadowLooper.idleMainLooper();

        String tips = activity.getBinding().tvOrderTips.getText().toString();
        // A new unpaid order closes after about 30 minutes: 29 or 30 depending on seconds gone,
        // with no day, hour or zero unit shown.
        assertTrue(tips, tips.matches("剩余(29|30)分自动关闭订单"));
        // An unpaid order has no pickup code to show.
        assertFalse(activity.getBinding().tvCode.isShown());
    }

    @Test
    public void anOrderCancelledFromTheDetailCanBeDeleted() {
        OrderModel row = checkout();
        OrderDescActivity activity = detail(row.getId());

        activity.getBinding().orderBottom.itemBtnCancel.performClick();
        confirm(activity);
        // The detail reloads itself after the cancel; the wait ends once its model carries status
        // 5.
        Wait.until("the cancelled detail", () -> activity.getBinding().getOrderDescModel().getOrderStatus() == 5);
        assertEquals(View.GONE, activity.getBinding().orderBottom.itemBtnPay.getVisibility());
        // After the cancel, list "1" no longer holds the order.
        assertTrue(API.getOrderList("1", 1, "0").blockingFirst().getData().getData().isEmpty());

        activity.getBinding().orderBottom.itemBtnDelete.performClick();
        confirm(activity);
        // Polls the server, as the delete and the list reload run outside the test's thread.
        Wait.until("the deleted order", () -> API.getOrderList(null, 1, "0").blockingFirst().getData().getData().isEmpty());
        // the app reloads the detail after the delete: its answer ends what the test started
        Wait.until("the detail's reload", () -> "订单不存在".equals(ShadowToast.getTextOfLatestToast()));
    }

    @Test
    public void confirmingReceiptCompletesTheOrder() {
        OrderModel row = checkout();
        TestBackend.get().markPaid(String.valueOf(row.getOrderId()));
        TestBackend.get().ship(String.valueOf(row.getOrderId()));
        OrderDescActivity activity = detail(row.getId());

        activity.getBinding().orderBottom.itemBtnReceive.performClick();
        confirm(activity);
        // Status 3 is what the receipt confirm is expected to leave; the delete button then
        // becomes visible.
        Wait.until("the completed detail", () -> activity.getBinding().getOrderDescModel().getOrderStatus() == 3);
        assertEquals(View.VISIBLE, activity.getBinding().orderBottom.itemBtnDelete.getVisibility());
    }

    /** Catches the pay result the pay helpers post. */
    public static class PayResults {
        /**
         * A copy-on-write list lets Wait.until read the codes while events are added, whatever
         * thread posts them.
         */
        final List<Integer> codes = new java.util.concurrent.CopyOnWriteArrayList<>();

        /**
         * Default EventBus thread mode: the handler runs on the posting thread.
         */
        @Subscribe
        public void onEvent(Event event) {
            codes.add(event.getEventCode());
        }
    }

    /** A rotation recreates the order list: the restored wait-pay tab still lists its own orders. */
    @Test
    public void aStatusTabKeepsItsStatusWhenTheScreenIsRecreated() {
        OrderModel paid = checkout();
        TestBackend.get().markPaid(String.valueOf(paid.getOrderId()));
        OrderModel unpaid = checkout();
        ActivityController<MyOrderActivity> screen = Robolectric.buildActivity(MyOrderActivity.class,
                new Intent().putExtra(Constants.Order.STATUS, Constants.Order.STATUS_WAIT_PAY)).setup();
        // Lets the first screen's delayed reload run before it is recreated.
        ShadowLooper.idleMainLooper(500, java.util.concurrent.TimeUnit.MILLISECONDS);

        screen.recreate();
        // the recreated screen loads its chosen tab again 500 ms after it opens
        ShadowLooper.idleMainLooper(500, java.util.concurrent.TimeUnit.MILLISECONDS);
        MyOrderListFragment orders = Screens.shown(screen.get(), MyOrderListFragment.class);
        int pagerId = orders.getBinding().viewpager.getId();
        // After recreation FragmentPagerAdapter restores its fragments under the tag
        // android:switcher:<pager id>:<position>, so the restored tab is found by that tag rather
        // than through getItem.
        OrderFragment tab = (OrderFragment) orders.getChildFragmentManager()
                .findFragmentByTag("android:switcher:" + pagerId + ":" + Constants.Order.STATUS_WAIT_PAY);
        OrderAdapter rows = (OrderAdapter) tab.getBinding().refreshRv.getRecyclerView().getAdapter();
        Wait.until("the tab's orders", () -> rows.getData().stream().anyMatch(o -> o.getId() == unpaid.getId()));
        // Finishes late calls first, so a late answer cannot add the paid order after the check
        // below.
        TestBackend.finishOpenCalls();
        assertTrue(rows.getData().stream().noneMatch(o -> o.getId() == paid.getId()));
    }

    /** Recreated screens: the open pay dialog still pays its order; a reason list, whose caller is gone, closes. */
    @Test
    public void reCreatedDialogsPayTheirOrderOrClose() {
        OrderModel row = checkout();
        Screens.installAlipay();
        ActivityController<OrderDescActivity> screen = Robolectric.buildActivity(OrderDescActivity.class, new Intent()
                .putExtra(Constants.Order.ORDER_ID, String.valueOf(row.getId())).putExtra(Constants.Order.STATUS, -1)).setup();
        Wait.until("the order detail", () -> screen.get().getBinding().getOrderDescModel() != null);
        screen.get().getBinding().orderBottom.itemBtnPay.performClick();
        Wait.until("the pay types", () -> Screens.shown(screen.get(), PayTypeDialog.class) != null);

        // Recreated while the pay dialog is open; the restored dialog must still know which order
        // it pays.
        screen.recreate();
        ShadowLooper.idleMainLooper();
        PayResults results = new PayResults();
        // Registered before paying so the posted result is not missed; unregistered after, so
        // later tests do not feed this list.
        EventBusUtils.register(results);
        payWith(screen.get(), "2");
        // Waits for event code 65540, the same code payingWithAlipayIsAnsweredUnpaid expects.
        Wait.until("the pay result", () -> results.codes.contains(65540));
        EventBusUtils.unregister(results);

        ActivityController<ReturnProcessingActivity> request = returnRequest(row, 1);
        request.get().getBinding().llReturnReason.performClick();
        Wait.until("the reasons", () -> Screens.shown(request.get(), SelectListDialog.class) != null);
        request.recreate();
        ShadowLooper.idleMainLooper();
        // The reason list's result has nowhere to go after recreation, so no restored
        // SelectListDialog may remain.
        assertEquals(null, Screens.shown(request.get(), SelectListDialog.class));
    }

    @Test
    public void payingWithAlipayIsAnsweredUnpaid() {
        OrderModel row = checkout();
        Screens.installAlipay();
        PayResults results = new PayResults();
        EventBusUtils.register(results);
        payFromTheDetail(row, "2");
        Wait.until("the pay result", () -> results.codes.contains(65540));
        EventBusUtils.unregister(results);

        // The order keeps status 0 on the server, as the pay answer was unpaid.
        assertEquals(0, info(row.getId()).getOrderStatus());
    }

    /** Taps 付款 on the order's detail and pays with the pay type given (1 WeChat, 2 Alipay). */
    private static void payFromTheDetail(OrderModel row, String payType) {
        OrderDescActivity activity = detail(row.getId());

        activity.getBinding().orderBottom.itemBtnPay.performClick();
        Wait.until("the pay types", () -> Screens.shown(activity, PayTypeDialog.class) != null);
        ShadowLooper.idleMainLooper();
        payWith(activity, payType);
    }

    /** Picks the pay type given in the screen's open pay dialog and taps OK. */
    private static void payWith(FragmentActivity activity, String payType) {
        android.app.Dialog dialog = Screens.shown(activity, PayTypeDialog.class).getDialog();
        RadioGroup types = dialog.findViewById(R.id.pay_way_rg);
        // Checks the radio button whose tag equals the pay type string; if none matches, the
        // group's current choice stays.
        for (int i = 0; i < types.getChildCount(); i++) {
            if (payType.equals(String.valueOf(types.getChildAt(i).getTag()))) types.check(types.getChildAt(i).getId());
        }
        dialog.findViewById(R.id.btn_ok).performClick();
    }

    @Test
    public void aWeChatPayResultIsToldToTheUser() {
        OrderModel row = checkout();
        Screens.installWeChat();
        payFromTheDetail(row, "1");
        // The WeChat stand-in answers through the app's pay entry: cancelled, unpaid.
        Wait.until("the WeChat pay stand-in", () -> Shadows.shadowOf(BaseApplication.getAppInstance()).peekNextStartedActivity() != null);
        Screens.started(com.jalleto.dianbo.wxapi.WXPayEntryActivity.class);

        assertTrue(org.robolectric.shadows.ShadowToast.showedToast("已取消支付"));
        // The cancelled WeChat pay leaves the order at status 0 on the server.
        assertEquals(0, info(row.getId()).getOrderStatus());
    }

    @Test
    public void aReturnIsRequestedWithAReasonADescriptionAndAPhoto() throws Exception {
        OrderModel row = checkout();
        TestBackend.get().markPaid(String.valueOf(row.getOrderId()));
        // Readies the gallery pick that onPickFromGallery below answers.
        Screens.pickPhoto();

        ReturnProcessingActivity activity = returnRequest(row, info(row.getId()).getOrderStatus()).get();
        activity.getBinding().llReturnReason.performClick();
        Wait.until("the reasons", () -> Screens.shown(activity, SelectListDialog.class) != null);
        pickFirst(activity);
        activity.getBinding().etInputContent.setText("买多了");
        activity.getTakePhoto().onPickFromGallery();
        // The adapter's list is read once and polled; the upload sets the first image's net URL.
        List<?> images = ((BaseQuickAdapter<?, ?>) activity.getBinding().imagesRecyclerview.getAdapter()).getData();
        Wait.until("the uploaded photo", () -> ((ImageModel) images.get(0)).getNetUrl() != null);
        activity.getBinding().btnSubmit.performClick();
        // The screen finishes only after the submit has been accepted.
        Wait.until("the submitted return", activity::isFinishing);

        // The newest return comes first on page 1, and each test's fresh user has only this one.
        int returnId = API.getReturnGoodsList(1).blockingFirst().getData().getData().get(0).getReturnId();
        ReturnInfoModel info = returnInfo(returnId);
        assertEquals("不想要了", info.getReturnReason());
        assertEquals("买多了", info.getReturnText());
        assertEquals(1, info.getGoodsImageText().size());
    }

    @Test
    public void aReturnOffersAtMostTheItemsShareOfWhatTheOrderCost() {
        OrderModel row = checkout(2); // 119.80, 99-10 off
        TestBackend.get().markPaid(String.valueOf(row.getOrderId()));
        OrderGoodModel item = info(row.getId()).getDetail().get(0);
        // 10980 is 11980 less the 1000 discount, the item's share of what the order cost.
        assertEquals(10980, item.getGoodsAmount());
        // Asking for the full 11980 undiscounted price exceeds that share, so the request fails.
        assertFalse(API.returnGoodsAdd("1", 1, "不想要了", "", String.valueOf(row.getId()), "", "11980",
                String.valueOf(item.getId()), 0, 0).blockingFirst().isSuccess());
    }

    @Test
    public void aReturnsRowShowsWhatItsRefundOffers() {
        OrderModel row = checkout(2); // 119.80, 99-10 off
        TestBackend.get().markPaid(String.valueOf(row.getOrderId()));
        OrderGoodModel item = info(row.getId()).getDetail().get(0);
        // Asks for exactly the goods amount, the largest request allowed.
        API.returnGoodsAdd("1", 1, "不想要了", "", String.valueOf(row.getId()), "", String.valueOf(item.getGoodsAmount()),
                String.valueOf(item.getId()), 0, 0).blockingFirst();

        RecyclerView list = statusTab(Constants.Order.STATUS_RETRUEN_GOODS).getBinding().refreshRv.getRecyclerView();
        Wait.until("the return's row", () -> ((OrderAdapter) list.getAdapter()).getData().size() == 1 && list.getLayoutManager().findViewByPosition(0) != null);
        View shown = list.getLayoutManager().findViewByPosition(0);
        // The amount is split over two views, the whole part and the decimal part; their
        // concatenation must equal StringUtils' two parts.
        assertEquals(StringUtils.getDecimalPrice(item.getGoodsAmount()) + StringUtils.getDecimalPoint(item.getGoodsAmount()),
                ((TextView) shown.findViewById(R.id.item_tv_total_start)).getText() + "" + ((TextView) shown.findViewById(R.id.item_tv_total_end)).getText());
    }

    @Test
    public void theReturnsTabListsTheReturnsPageByPage() {
        // PAGE_SIZE + 1 returns, oldest first; newest-first listing puts the oldest at index
        // PAGE_SIZE, the first row of page two.
        int oldest = requestedReturn();
        for (int i = 0; i < BackendServer.PAGE_SIZE; i++) requestedReturn();

        assertEquals(oldest, twoPages(Constants.Order.STATUS_RETRUEN_GOODS).get(BackendServer.PAGE_SIZE).getId());
    }

    @Test
    public void theOrdersReturnOpensItsDetailWhichSendsTheTrackingNumber() {
        int returnId = requestedReturn();
        // Status 2 is the state the return is in when the detail asks for a ship-back.
        TestBackend.get().store().setReturnStatus(returnId, 2);

        // the order detail's goods row leads into its return
        OrderDescActivity order = detail(returnInfo(returnId).getOrderSubId());
        ShadowLooper.idleMainLooper();
        android.widget.Button returnButton = order.getBinding().goodRecyclerview.getChildAt(0).findViewById(R.id.item_btn_return_goods);
        assertEquals("退款中", returnButton.getText().toString());
        returnButton.performClick();

        ReturnDescActivity activity = Screens.started(ReturnDescActivity.class);
        Wait.until("the return detail", () -> activity.getBinding().getReturnInfo() != null);
        ShadowLooper.idleMainLooper();
        // the goods are to be sent back: its time left, the ship-back form, steps lit up to "商家处理"
        String header = activity.getBinding().tvReturnStatustitledesc.getText().toString();
        // 7天 if no minute has gone, else 6天23小时59分.
        assertTrue(header, header.matches("请在(6天23小时59分|7天)内寄回商品"));
        assertEquals(View.VISIBLE, activity.getBinding().logisticsMode.logisticsModeView.getVisibility());
        activity.getBinding().logisticsMode.llSelectName.performClick();
        pickFirst(activity);
        activity.getBinding().logisticsMode.tvLogisticsCode.setText("SF1234567890");
        activity.getBinding().logisticsMode.btnLogisticsModeSubmit.performClick();
        // Waits until the reloaded return reaches status 3, after which the ship-back form hides.
        Wait.until("the sent return", () -> activity.getBinding().getReturnInfo().getReturnStatus() == 3);
        ShadowLooper.idleMainLooper();
        assertEquals(View.GONE, activity.getBinding().logisticsMode.logisticsModeView.getVisibility());

        ReturnInfoModel info = returnInfo(returnId);
        // The first express entry holds the tracking number typed above.
        assertEquals("SF1234567890", info.getExpress().get(0).getTransNo());
    }

    @Test
    public void cancellingAReturnFromItsDetail() {
        int returnId = requestedReturn();
        ReturnDescActivity activity = returnDetail(returnId);

        activity.getBinding().btnCancel.performClick();
        confirm(activity);
        Wait.until("the closed detail", activity::isFinishing);
        // The cancel is expected to leave the return at status 6.
        assertEquals(6, returnInfo(returnId).getReturnStatus());
    }

    @Test
    public void deletingARejectedReturnFromItsDetail() {
        int returnId = requestedReturn();
        TestBackend.get().store().setReturnStatus(returnId, 5);
        ReturnDescActivity activity = returnDetail(returnId);
        // A status-5 return has no cancel button, only delete.
        assertEquals(View.GONE, activity.getBinding().btnCancel.getVisibility());

        activity.getBinding().btnDelete.performClick();
        confirm(activity);
        Wait.until("the closed detail", activity::isFinishing);
        // Return list page 1 holds nothing after the delete.
        assertTrue(API.getReturnGoodsList(1).blockingFirst().getData().getData().isEmpty());
    }

    @Test
    public void anAppealOnARejectedReturnFromItsDetailsLink() {
        int returnId = requestedReturn();
        TestBackend.get().store().setReturnStatus(returnId, 5);
        ReturnDescActivity detail = returnDetail(returnId);
        ShadowLooper.idleMainLooper();
        // The step bar's text is the link into the appeal screen.
        detail.getBinding().tvStepbarviewDesc.performClick();

        AppealActivity activity = Screens.started(AppealActivity.class);
        // Taps the first reason tag; content and mobile follow before submit.
        activity.getBinding().tagFlowLayout.getChildAt(0).performClick();
        activity.getBinding().etInputContent.setText("一直没收到货");
        activity.getBinding().etInputMobile.setText("13800138000");
        activity.getBinding().btnSubmit.performClick();
        Wait.until("the appeal", activity::isFinishing);

        // The accepted appeal is expected to move the return to status 7.
        assertEquals(7, returnInfo(returnId).getReturnStatus());
    }
}
