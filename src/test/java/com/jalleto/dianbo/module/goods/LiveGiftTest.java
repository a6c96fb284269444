/*
 * Robolectric tests of sending gifts in a live room through GiftDialog and GiftViewModel against
 * TestBackend. topUp60 buys coins over HTTP as the logged-in user and marks the payment paid,
 * which gives a balance of 60. openGiftDialog shows the dialog for GUIDE with a callback that
 * records each gift played, and waits until four gifts are listed. select and pickAmount drive the
 * view model as taps on a gift and an amount would. The tests check the balance against coin price
 * times amount: 6 × 10 = 60 is covered, 6 × 66 = 396 is not.
 */
package com.jalleto.dianbo.module.goods;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.FragmentActivity;

import com.jalleto.dianbo.module.common.models.LoginResponce;
import com.jalleto.dianbo.module.common.views.dialog.CommonPopDialog;
import com.jalleto.dianbo.module.goods.adapter.GiftAmountAdapter;
import com.jalleto.dianbo.module.goods.model.GiftModel;
import com.jalleto.dianbo.module.goods.viewmodel.GiftViewModel;
import com.jalleto.dianbo.module.user.activity.MyWalletActivity;
import com.jalleto.dianbo.module.goods.views.dialog.GiftDialog;
import com.jalleto.dianbo.testing.Screens;
import com.jalleto.dianbo.testing.TestBackend;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.jalleto.dianbo.testing.Wait;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import java.util.ArrayList;
import java.util.List;

import okhttp3.FormBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

/** Gifts in a live room, through GiftDialog and GiftViewModel against the backend stand-in. */
@RunWith(RobolectricTestRunner.class)
public class LiveGiftTest {
    /**
     * The guide that every dialog here sends gifts to.
     */
    static final int GUIDE = 7;

    /** Buys the 60-coin package and has the pay provider confirm it. */
    static void topUp60(LoginResponce user) throws Exception {
        // Sent with the user's bearer token; coin_id "1" is the 60-coin package.
        Request request = new Request.Builder().url(TestBackend.get().baseUrl() + "account/recharge")
                .header("Authorization", "Bearer " + user.getToken())
                .post(new FormBody.Builder().add("coin_id", "1").add("pay_type", "1").build()).build();
        try (Response response = new OkHttpClient().newCall(request).execute()) {
            JsonObject body = new Gson().fromJson(response.body().string(), JsonObject.class);
            // The recharge answer's outNo names the payment that markPaid confirms; markPaid
            // returns true when it succeeds.
            assertTrue(TestBackend.get().markPaid(body.getAsJsonObject("data").get("outNo").getAsString()));
        }
    }

    private GiftViewModel openGiftDialog(FragmentActivity activity, List<GiftModel> shown) {
        // shown::add collects each gift the dialog plays, so tests can count what was sent.
        GiftDialog dialog = new GiftDialog(activity, GUIDE, shown::add, null, null);
        dialog.show();
        GiftViewModel viewModel = dialog.getBinding().getViewModel();
        // The four gifts arrive from the server after the dialog shows.
        Wait.until(() -> viewModel.getGiftAdapter().getData().size() == 4);
        return viewModel;
    }

    private void select(GiftViewModel viewModel, String giftId) {
        List<GiftModel> gifts = viewModel.getGiftAdapter().getData();
        for (int i = 0; i < gifts.size(); i++) {
            // Selects by list index, the way a tap on that gift would.
            if (gifts.get(i).getId().equals(giftId)) viewModel.updateSelectStatus(gifts, i);
        }
    }

    @Test
    public void sendingAGiftLowersTheBalanceOnTheServerAndPlaysTheGift() throws Exception {
        LoginResponce user = TestBackend.logIn("gift-sender");
        topUp60(user);
        FragmentActivity activity = Robolectric.setupActivity(FragmentActivity.class);
        List<GiftModel> shown = new ArrayList<>();
        GiftViewModel viewModel = openGiftDialog(activity, shown);
        // The balance loads separately; sending before it reads 60 would test the wrong balance.
        Wait.until(() -> viewModel.getUserBalance().get() == 60);

        select(viewModel, "2"); // 6 coins, amount "1" preselected
        viewModel.sendGift();

        // 60 − 6 = 54, read back from the server.
        Wait.until(() -> viewModel.getUserBalance().get() == 54);
        assertEquals(1, shown.size());
        // One gift played, labelled with amount 1.
        assertEquals("x1", shown.get(0).getGiftNum());
    }

    @Test
    public void aGiftDearerThanTheBalanceIsNotSentAndOffersTheWallet() throws Exception {
        TestBackend.logIn("gift-poor");
        // The app opens gifts over its screens, which are AppCompat activities.
        FragmentActivity activity = Robolectric.setupActivity(AppCompatActivity.class);
        List<GiftModel> shown = new ArrayList<>();
        GiftViewModel viewModel = openGiftDialog(activity, shown);

        select(viewModel, "4"); // 520 coins, balance 0
        // 520 coins against a balance of 0 is flagged before sending.
        assertTrue(viewModel.getUserBalanceInsufficient().get());
        viewModel.sendGift();
        // Lets the prompt dialog show before it is looked up.
        ShadowLooper.idleMainLooper();

        CommonPopDialog prompt = Screens.shown(activity, CommonPopDialog.class);
        // The refused send played nothing.
        assertTrue(shown.isEmpty());
        prompt.getView().findViewById(com.jalleto.dianbo.module.common.R.id.common_pop_dialog_sure_btn).performClick();
        // Confirming the prompt opens the wallet.
        Screens.next(MyWalletActivity.class);
    }

    /** No gift is chosen when the list arrives: an amount picked first leaves the send button off until a gift is. */
    @Test
    public void anAmountPickedBeforeAnyGiftLeavesSendingOff() {
        TestBackend.logIn("gift-undecided");
        GiftViewModel viewModel = openGiftDialog(Robolectric.setupActivity(AppCompatActivity.class), new ArrayList<>());

        pickAmount(viewModel, "十全十美");
        // Applies pending bindings, so the clickable state reflects the amount pick.
        viewModel.getBinding().executePendingBindings();
        assertFalse(viewModel.getBinding().sendGiftBt.isClickable());
        select(viewModel, "1");
        viewModel.getBinding().executePendingBindings();
        // Choosing a gift after the amount turns sending on.
        assertTrue(viewModel.getBinding().sendGiftBt.isClickable());
    }

    /** Taps an amount in the amount list over the send button. */
    private void pickAmount(GiftViewModel viewModel, String tip) {
        // selectAmount opens the amount list in a popup window, which is read as the latest popup.
        viewModel.selectAmount();
        androidx.recyclerview.widget.RecyclerView list = org.robolectric.Shadows.shadowOf(org.robolectric.RuntimeEnvironment.getApplication()).getLatestPopupWindow()
                .getContentView().findViewById(R.id.gift_amount_rv);
        GiftAmountAdapter amounts = (GiftAmountAdapter) list.getAdapter();
        for (int i = 0; i < amounts.getData().size(); i++) {
            // Picks by tip text, through the same item-click handler a tap uses.
            if (amounts.getData().get(i).getTip().equals(tip)) viewModel.onItemClick(amounts, null, i);
        }
    }

    /** The balance covers coin x amount; "all" is covered by one gift and sends as many as the balance buys. */
    @Test
    public void theBalanceCheckWeighsTheAmountAndAllInSpendsTheBalance() throws Exception {
        topUp60(TestBackend.logIn("gift-all-in"));
        List<GiftModel> shown = new ArrayList<>();
        GiftViewModel viewModel = openGiftDialog(Robolectric.setupActivity(AppCompatActivity.class), shown);
        Wait.until(() -> viewModel.getUserBalance().get() == 60);
        select(viewModel, "2"); // 6 coins

        pickAmount(viewModel, "十全十美"); // 60: just covered
        // 6 × 10 = 60 equals the balance and counts as covered.
        assertFalse(viewModel.getUserBalanceInsufficient().get());
        // 6 × 66 = 396 is more than 60.
        pickAmount(viewModel, "六六大顺"); // 396
        assertTrue(viewModel.getUserBalanceInsufficient().get());
        pickAmount(viewModel, "全部");
        // "全部" is covered as long as one gift fits the balance.
        assertFalse(viewModel.getUserBalanceInsufficient().get());

        viewModel.sendGift();
        // "全部" at 6 coins with 60 sends 10 gifts, spending everything.
        Wait.until(() -> viewModel.getUserBalance().get() == 0);
        // One play, labelled with the 10 gifts sent.
        assertEquals("x10", shown.get(0).getGiftNum());
        // the spent balance no longer covers a gift: the next tap offers the wallet
        assertTrue(viewModel.getUserBalanceInsufficient().get());
    }
}
