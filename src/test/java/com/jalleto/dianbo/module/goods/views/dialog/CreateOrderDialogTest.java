/*
 * Drives the checkout dialog under Robolectric against the test backend. Each test fills the cart
 * or hands goods in directly, then opens CreateOrderDialog on a plain FragmentActivity and waits
 * for the view model's total. It then taps through address, pay type and pay. The first test
 * follows a cart order to the pay failure dialog and a retry that PayTask.testPaysAsPaid turns
 * paid; the second toggles self pickup and checks the freight in the total and in the server's
 * charge. setUp logs in and adds an address before any dialog opens, and tearDown empties the
 * shared cart and resets the pay flag so one test's state cannot reach the next.
 */
package com.jalleto.dianbo.module.goods.views.dialog;

import static com.jalleto.dianbo.testing.Screens.findText;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.alipay.sdk.app.PayTask;
import com.allen.library.RxHttpUtils;
import com.jalleto.dianbo.module.common.base.BaseApplication;
import com.jalleto.dianbo.module.common.http.CommonApiService;
import com.jalleto.dianbo.module.common.models.GoodsModel;
import com.jalleto.dianbo.module.common.utils.Constants;
import com.jalleto.dianbo.module.goods.R;
import com.jalleto.dianbo.module.goods.model.ShopArrModel;
import com.jalleto.dianbo.module.goods.utils.ShoppingCartHelper;
import com.jalleto.dianbo.module.goods.viewmodel.CreateOrderViewModel;
import com.jalleto.dianbo.module.user.http.UserApiService;
import com.jalleto.dianbo.testing.Screens;
import com.jalleto.dianbo.testing.TestBackend;
import com.jalleto.dianbo.testing.Wait;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

/** Checkout of the guide's cart: the server's default address, the address list, the freight rule, order/create, unpaid (the failure dialog and its retry). */
@RunWith(RobolectricTestRunner.class)
public class CreateOrderDialogTest {
    /**
     * Built fresh in each setUp after the login and address call, so the dialog shown on it loads
     * that user's data.
     */
    private FragmentActivity activity;

    /**
     * Prices are integer fen, as the assertions read them: 9900 shows as ¥99.00, two of them as
     * ¥198.00.
     */
    static GoodsModel shelfGoods(String goodsId, String specId, int price, String shopId) {
        GoodsModel g = new GoodsModel();
        g.setGoodsId(goodsId);
        g.setSpecId(specId);
        g.setPrice(price);
        g.setShopId(shopId);
        g.setCount(1); // as the spec sheet hands on one piece
        return g;
    }

    @Before
    public void setUp() {
        TestBackend.get();
        TestBackend.logIn("checkout-user");
        // blockingFirst waits for the server's answer, so the address exists before the activity
        // is built and the dialog loads it as the default shown in the first test.
        RxHttpUtils.createApi(UserApiService.class).addAddress("王小二", "中国", "广东省", "广州市", "天河区", "体育西路 2 号",
                "13800138000", "1", "家", 0, 44, 4401, 440106, "113.3", "23.1").blockingFirst();
        activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
    }

    @After
    public void tearDown() {
        // The cart helper is one shared instance, so goods left here would change the next test's
        // totals and counts.
        ShoppingCartHelper.getInstance().cleanShoppingCartAllGoods();
        // Put back so a later test again gets the unpaid answer unless it sets the flag itself.
        PayTask.testPaysAsPaid = false;
    }

    @Test
    public void checkoutShowsTheDefaultAddressOpensTheListToChangeItAndCreatesTheOrder() throws Exception {
        // Two of goods 1 at 9900 in guide 7's cart; the dialog below gets a null goods list and is
        // expected to take these cart goods.
        ShoppingCartHelper.getInstance().addGoodsToShoppingCart(7, shelfGoods("1", "11", 9900, "1"), 2);
        CreateOrderDialog dialog = CreateOrderDialog.newInstance(7, null, null, "1");
        dialog.show(activity.getSupportFragmentManager(), "order");
        // Runs the posted show transaction so getBinding() is ready to read.
        ShadowLooper.idleMainLooper();
        CreateOrderViewModel vm = dialog.getBinding().getViewModel();
        // The total stays 0 until the address and cost data have come back from the backend.
        Wait.until(() -> vm.getTotalPrice().get() > 0);

        assertEquals("王小二", dialog.getBinding().getAddressModel().getConsignee());
        // Two at 9900 is 19800, plus 600 freight is 20400, and the 1000 off for passing 99 leaves
        // 19400.
        assertEquals(9900 * 2 + 600 - 1000, vm.getTotalPrice().get()); // goods, freight, 99-10 off
        // the shop's cost rows in yuan, the deduction with "-"
        View root = dialog.getBinding().getRoot();
        // Rows bind only after the adapter lays out, hence the wait before any of the three texts
        // is looked up.
        Wait.until("the cost rows", () -> findText(root, "¥198.00") != null);
        assertNotNull(findText(root, "¥6.00"));
        assertNotNull(findText(root, "-10.00"));

        dialog.getBinding().addressLayout.performClick();
        // getNextStartedActivity takes the recorded intent; the -1 default makes a missing list
        // type fail the assert instead of matching.
        Intent list = shadowOf(activity).getNextStartedActivity();
        assertEquals(Constants.Address.ADDRESS_SELECT_TYPE,
                list.getIntExtra(Constants.Address.ADDRESS_LIST_TYPE, -1));

        Screens.installAlipay();
        // The pay types are the adapter's last row; scrolling there makes RecyclerView bind it so
        // findText can reach the Alipay option.
        dialog.getBinding().cartGoodsListRv.scrollToPosition(vm.getCreateOrderAdapter().getItemCount() - 1); // the pay types below the goods
        Wait.until(() -> findText(dialog.getBinding().getRoot(), "支付宝") != null);
        findText(dialog.getBinding().getRoot(), "支付宝").performClick();
        dialog.getBinding().getRoot().findViewById(R.id.imme_pay_tv).performClick();
        // An order number appears only once order/create has answered.
        Wait.until(() -> vm.getOrderNo() != null);
        // The Alipay stand-in answers unpaid: the error dialog offers to pay again.
        Wait.until(() -> Screens.shown(activity, PayErrorDialog.class) != null);
        // The created order can still be sent to pay type 2 on the server, and the cart for guide
        // 7 is already empty once the order exists.
        assertTrue(RxHttpUtils.createApi(CommonApiService.class).getPaymentPay(vm.getOrderNo(), 2, null, 0).blockingFirst().isSuccess());
        assertEquals(0, ShoppingCartHelper.getInstance().getGoodsCountForShoppingCart(7));

        // the failure dialog says so; a retry that is paid closes it.
        PayErrorDialog failed = Screens.shown(activity, PayErrorDialog.class);
        assertEquals("支付失败", ((TextView) failed.getView().findViewById(R.id.common_pop_dialog_title)).getText().toString());
        // From here PayTask answers paid, so the retry the sure button starts succeeds and the
        // dialog removes itself.
        PayTask.testPaysAsPaid = true;
        failed.getView().findViewById(R.id.dialog_sure_btn).performClick();
        // isAdded turns false once the dialog has been dismissed from its fragment manager.
        Wait.until("the retry's result", () -> !failed.isAdded());
    }

    @Test
    public void choosingSelfPickupTakesTheFreightOffDeliveryPutsItBackAndThePickedUpOrderIsMadeWithoutIt() throws Exception {
        // One box at 5990 passed straight to the dialog, leaving the cart unused; the list is a
        // mutable ArrayList copy of an immutable List.of.
        CreateOrderDialog dialog = CreateOrderDialog.newInstance(7, null,
                new java.util.ArrayList<>(java.util.List.of(shelfGoods("3", "31", 5990, "1"))), "1");
        dialog.show(activity.getSupportFragmentManager(), "order");
        ShadowLooper.idleMainLooper();
        CreateOrderViewModel vm = dialog.getBinding().getViewModel();
        // Also waits for the app-wide pay type list, loaded along with the totals, because the pay
        // tap at the end picks from it.
        Wait.until(() -> vm.getTotalPrice().get() > 0 && BaseApplication.getAppInstance().getPayTypeList() != null);
        ShopArrModel shop = vm.getCreateOrderAdapter().getData().get(0);
        assertTrue("the shop offers pickup, delivery is chosen", shop.getShopInfo().isMention() && !shop.getShopInfo().isShopTakeSelf());
        int delivered = vm.getTotalPrice().get();
        // Each tap flips pickup on the first shop row; idling lets the click's posted work update
        // the total before it is read.
        Runnable tapPickup = () -> {
            dialog.getBinding().cartGoodsListRv.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.shop_take_self_iv).performClick();
            ShadowLooper.idleMainLooper();
        };

        tapPickup.run();
        assertTrue(shop.getShopInfo().isShopTakeSelf());
        // Pickup drops the 600 freight; a second tap to delivery must add it back exactly.
        assertEquals(delivered - 600, vm.getTotalPrice().get());
        tapPickup.run();
        assertEquals(delivered, vm.getTotalPrice().get());

        // The third tap leaves pickup on for the order that is placed next.
        tapPickup.run();
        dialog.getBinding().getRoot().findViewById(R.id.imme_pay_tv).performClick();
        Wait.until(() -> vm.getOrderNo() != null);
        // 59.90 is 5990 fen with no freight added; the pay parameters the server returns carry it
        // as total_amount.
        assertTrue("the server charges the goods alone", RxHttpUtils.createApi(CommonApiService.class)
                .getPaymentPay(vm.getOrderNo(), 2, null, 0).blockingFirst().getData().contains("\"total_amount\":\"59.90\""));
    }
}
