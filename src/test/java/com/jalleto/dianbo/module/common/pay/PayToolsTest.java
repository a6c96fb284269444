/*
 * Creates a real order on TestBackend, sets the Alipay PayTask to answer as paid, and runs
 * PayTools.clientPay. The test collects every event-bus Event it receives and waits for 65570
 * carrying PayTools.BUY_GOODS, checking that 65540 never came. Finally it confirms on the backend
 * that the order is paid and can no longer be paid.
 */
package com.jalleto.dianbo.module.common.pay;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.allen.library.RxHttpUtils;
import com.alipay.sdk.app.PayTask;
import com.jalleto.dianbo.module.common.http.CommonApiService;
import com.jalleto.dianbo.module.common.utils.Event;
import com.jalleto.dianbo.module.common.utils.EventBusUtils;
import com.jalleto.dianbo.module.goods.http.GoodsApiService;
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

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import okhttp3.MediaType;
import okhttp3.RequestBody;

/** A paid answer from Alipay (the stand-in set to paid by the test) through PayTools and Payment. */
@RunWith(RobolectricTestRunner.class)
public class PayToolsTest {
    /**
     * Copy-on-write list, because events may be added off the test thread while Wait polls and the
     * assertions iterate.
     */
    private final List<Event> events = new CopyOnWriteArrayList<>();
    private Activity activity;

    @Subscribe
    public void onEvent(Event event) {
        events.add(event);
    }

    @Before
    public void setUp() {
        TestBackend.get();
        TestBackend.logIn("pay-user");
        activity = Robolectric.buildActivity(Activity.class).setup().get();
        Screens.installAlipay();
        EventBusUtils.register(this);
    }

    @After
    public void tearDown() {
        EventBusUtils.unregister(this);
        // testPaysAsPaid is static, so it is reset here to keep later tests from being paid
        // automatically.
        PayTask.testPaysAsPaid = false;
    }

    /** A cinema ticket (virtual goods, no address), ordered on the server as the checkout does. */
    public static String createOrder() {
        // Orders one item of spec 41 from shop 2 with address_id 0. The blocking call's getData()
        // gives the new order's id.
        String json = "{\"guide_id\":8,\"pay_type\":\"2\",\"amount\":3500,\"address_id\":0,\"sale_type\":2,"
                + "\"shop_arr\":[{\"shop_id\":2,\"trans_type\":0,\"order_type\":1,\"spec_arr\":[{\"spec_id\":41,\"num\":1}]}]}";
        return RxHttpUtils.createApi(GoodsApiService.class)
                .orderCreate(RequestBody.create(MediaType.parse("application/json"), json)).blockingFirst().getData();
    }

    private Event awaitEvent(int code) {
        // Waits until an event with the code has arrived, then returns the first such event. If
        // none comes, the failure is raised through Wait.
        Wait.until("event " + code, () -> events.stream().anyMatch(e -> e.getEventCode() == code));
        return events.stream().filter(e -> e.getEventCode() == code).findFirst().get();
    }

    private static boolean stillPayable(String orderId) {
        // True while the server still accepts a payment request for the order. Once the order is
        // paid it must refuse.
        return RxHttpUtils.createApi(CommonApiService.class).getPaymentPay(orderId, 2, null, 0).blockingFirst().isSuccess();
    }

    @Test
    public void aPaidAnswerPosts65570WithItsSourceAndTheServerNoticePaysTheOrder() throws Exception {
        String orderId = createOrder();
        PayTask.testPaysAsPaid = true;

        PayTools.clientPay(activity, orderId, 2, null, 0);

        assertEquals(PayTools.BUY_GOODS, awaitEvent(65570).getData());
        // The failure event 65540 must be absent from everything collected so far.
        for (Event e : events) assertFalse(e.getEventCode() == 65540);
        // The backend then marks the order paid, after which a new payment request for it must
        // fail.
        assertTrue(TestBackend.get().markPaid(orderId));
        assertFalse(stillPayable(orderId));
    }
}
