/*
 * Exercises the Me area through real screens under Robolectric, checking each change against the
 * server. It covers the dashboard fragment, profile edits, addresses, wallet recharge, follows,
 * evaluations, settings and the address form's checks. Data is seeded through the app's own
 * Retrofit service interfaces, and the server's state is read back the same way. setUp logs in a
 * user named with System.nanoTime(), so each test has a distinct user, and tearDown logs out to
 * clear the shared session. UI work runs by idling the main looper, and network results are polled
 * with Wait.until; helpers hold the steps several tests repeat.
 */
package com.jalleto.dianbo.module.user;

import static com.jalleto.dianbo.testing.Screens.started;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.AlertDialog;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.NumberPicker;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.allen.library.RxHttpUtils;
import com.jalleto.dianbo.module.common.adapter.multiadapter.BaseQuickAdapter;
import com.jalleto.dianbo.module.common.base.PromotionDetailActivity;
import com.google.gson.Gson;
import com.jalleto.dianbo.module.common.models.Address;
import com.jalleto.dianbo.module.common.models.LoginResponce;
import com.jalleto.dianbo.module.common.net.APIManager;
import com.jalleto.dianbo.module.common.utils.CommonUtil;
import com.jalleto.dianbo.module.common.utils.Constants;
import com.jalleto.dianbo.module.common.views.BaseRefreshAutoLoadMoreRecyclerView;
import com.jalleto.dianbo.module.user.activity.AddAndEditAddressActivity;
import com.jalleto.dianbo.module.user.activity.AddressListActivity;
import com.jalleto.dianbo.module.user.activity.EvaluationActivity;
import com.jalleto.dianbo.module.user.activity.MyEvaluationActivity;
import com.jalleto.dianbo.module.user.activity.MyFollowActivity;
import com.jalleto.dianbo.module.user.activity.MyWalletActivity;
import com.jalleto.dianbo.module.user.activity.UpdateNickNameActivity;
import com.jalleto.dianbo.module.user.activity.UserMsgActivity;
import com.jalleto.dianbo.module.user.activity.UserSetUpActivity;
import com.jalleto.dianbo.module.goods.http.GoodsApiService;
import com.jalleto.dianbo.module.user.adapter.FindAdapter;
import com.jalleto.dianbo.module.user.fragment.UserCenterFragment;
import com.jalleto.dianbo.module.user.http.UserApiService;
import com.jalleto.dianbo.module.user.views.dialog.RechargeDialog;
import com.jalleto.dianbo.testing.Screens;
import com.jalleto.dianbo.testing.TestBackend;
import com.jalleto.dianbo.testing.Wait;
import com.jalleto.dianbo.wxapi.WXPayEntryActivity;
import com.tencent.qcloud.tim.uikit.modules.chat.base.ChatInfo;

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

import java.util.Arrays;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.RequestBody;

/** The Me area through its screens against the backend stand-in. */
@RunWith(RobolectricTestRunner.class)
public class MeJobsTest {
    /**
     * The confirm button of the common pop dialog lives in the common module's R, not this
     * module's.
     */
    private static final int COMMON_SURE = com.jalleto.dianbo.module.common.R.id.common_pop_dialog_sure_btn;
    private LoginResponce user;

    @Before
    public void setUp() {
        TestBackend.get();
        user = TestBackend.logIn("me-" + System.nanoTime());
    }

    @After
    public void tearDown() {
        CommonUtil.loginOut(RuntimeEnvironment.getApplication());
    }

    /**
     * Each call builds the user service through RxHttpUtils; callers block with blockingFirst to
     * read the server directly, outside any screen.
     */
    private static UserApiService api() {
        return RxHttpUtils.createApi(UserApiService.class);
    }

    /**
     * The refresh view wraps its list, so the inner RecyclerView is taken from it.
     */
    private static RecyclerView list(View root) {
        return ((BaseRefreshAutoLoadMoreRecyclerView) root.findViewById(R.id.refresh_rv)).getRecyclerView();
    }

    /**
     * Idling first lets the dialog show; idling after the click runs the work that the
     * confirmation posted.
     */
    private static void confirm() {
        ShadowLooper.idleMainLooper();
        ShadowDialog.getLatestDialog().findViewById(COMMON_SURE).performClick();
        ShadowLooper.idleMainLooper();
    }

    @Test
    public void dashboardShowsTheServersCountsAndEachShortcutOpensItsScreen() throws Exception {
        // Following guide 7 gives the dashboard a follow count of one.
        api().indexcollect(1, "7", 1).blockingFirst();
        assertTrue(TestBackend.get().markPaid(createOrder(3, "61"))); // a booked take-out order, not yet reviewed
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        // commitNow attaches the fragment at once, so its views can be looked up on the next line.
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, new UserCenterFragment()).commitNow();
        TextView follows = host.findViewById(R.id.tv_follow_number);
        // The count arrives from the server after the fragment starts, shown as "(1)".
        Wait.until(() -> "(1)".equals(follows.getText().toString()));
        // The coin is read through String.valueOf then parsed; the dashboard shows it grouped with
        // %,d, so 12345 would read "12,345" in the default locale.
        int coin = Integer.parseInt(String.valueOf(api().getAccountWallet().blockingFirst().getData().getCoin()));
        assertEquals(String.format("%,d", coin), ((TextView) host.findViewById(R.id.tv_money)).getText().toString());
        // the 已预约 tile's badge counts what its tab lists; the order waits for its review
        assertEquals("1", ((TextView) host.findViewById(R.id.rb_no_verify_order)).getText().toString());
        // The hint shows because the paid order above still waits for its review.
        assertEquals(View.VISIBLE, host.findViewById(R.id.tv_number_evaluation_hint).getVisibility());

        // The extra key under which PromotionDetailActivity receives the page URL.
        String h5 = "PromotionDetailActivity_activeUrl";
        // Each pair is a tap target and the expected label: the simple class name, then the order
        // status extra if present, then the URL extra if present.
        Object[][] shortcuts = {{R.id.ll_user_msg, "UserMsgActivity"}, {R.id.ll_evaluate, "MyEvaluationActivity"},
                {R.id.ll_my_invitation, "PromotionDetailActivity " + APIManager.getActivityHtm5BaseUrl() + "/invite/my"},
                {R.id.user_level, "PromotionDetailActivity " + APIManager.getActivityHtm5BaseUrl() + "/intro/level.html"},
                {R.id.ll_all_order, "MyOrderActivity"}, {R.id.ll_wait_pay, "MyOrderActivity 1"},
                {R.id.ll_booked, "MyOrderActivity 3"}, {R.id.ll_wait_deliver, "MyOrderActivity 4"},
                {R.id.ll_wait_received, "MyOrderActivity 5"}, {R.id.ll_return_request, "MyOrderActivity 6"},
                {R.id.ll_my_follow, "MyFollowActivity"}, {R.id.ll_my_address_manage, "AddressListActivity"},
                {R.id.ll_my_wallet, "MyWalletActivity"}, {R.id.ll_my_wallet_number, "MyWalletActivity"}, {R.id.tv_set, "UserSetUpActivity"}};
        for (Object[] shortcut : shortcuts) {
            host.findViewById((Integer) shortcut[0]).performClick();
            // getNextStartedActivity takes the intent off the queue, so each pass sees only the
            // intent its own tap started.
            Intent next = shadowOf(host).getNextStartedActivity();
            // The regex drops everything up to the last dot, so ".MyOrderActivity" with status 3
            // yields "MyOrderActivity 3".
            String seen = next.getComponent().getClassName().replaceAll(".*\\.", "")
                    + (next.hasExtra(Constants.Order.STATUS) ? " " + next.getIntExtra(Constants.Order.STATUS, 0) : "")
                    + (next.hasExtra(h5) ? " " + next.getStringExtra(h5) : "");
            assertEquals(shortcut[1], seen);
        }

        // The service phone: its dialog, once confirmed, dials the server's number.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CALL_PHONE);
        // With CALL_PHONE granted, the confirmed dialog starts the dial intent directly, carrying
        // the server's number as a tel: URI.
        host.findViewById(R.id.tv_tel).performClick();
        confirm();
        assertEquals("tel:400-000-0000", shadowOf(host).getNextStartedActivity().getDataString());
    }

    @Test
    public void aNewNicknameIsKeptByTheServer() {
        UserMsgActivity profile = Robolectric.buildActivity(UserMsgActivity.class).setup().get();
        // The binding's user info is null until the profile arrives from the server.
        Wait.until("the profile", () -> profile.getBinding().getUserInfo() != null);
        // Each row is tall enough to be tapped.
        int rowHeight = (int) (48 * profile.getResources().getDisplayMetrics().density);
        // rowHeight is 48 dp in pixels: 48 at density 1, 96 at density 2.
        for (int row : new int[]{R.id.ll_head_image, R.id.ll_nickname, R.id.ll_sex, R.id.ll_birthday}) {
            assertTrue(profile.findViewById(row).getHeight() >= rowHeight);
        }
        profile.findViewById(R.id.ll_nickname).performClick();
        // started hands back the activity the tap launched, so its views can be driven.
        UpdateNickNameActivity edit = started(UpdateNickNameActivity.class);
        TextView save = edit.findViewById(R.id.common_title_right_tv);
        assertTrue(save.isShown());
        assertEquals("保存", save.getText().toString());
        ((EditText) edit.findViewById(R.id.et_nickname)).setText("新昵称");
        save.performClick();
        // The editor finishes only after the server accepts the name, so the read-back below sees
        // it.
        Wait.until(edit::isFinishing);

        assertEquals("新昵称", api().getUserInfo().blockingFirst().getData().getNickname());
    }

    /** Taps row {@code index} of the latest bottom list dialog. */
    private static void pickRow(int index) {
        // Idling shows the dialog; the rows sit in the first child of its content, and index 1 is
        // the second row.
        ShadowLooper.idleMainLooper();
        ViewGroup rows = (ViewGroup) ((ViewGroup) ShadowDialog.getLatestDialog().findViewById(android.R.id.content)).getChildAt(0);
        rows.getChildAt(index).performClick();
    }

    @Test
    public void theGenderBirthdayAndAvatarAreKeptByTheServer() throws Exception {
        Screens.pickPhoto();
        UserMsgActivity profile = Robolectric.buildActivity(UserMsgActivity.class).setup().get();
        Wait.until("the profile", () -> profile.getBinding().getUserInfo() != null);
        // Trimmed because an unset birthday may show as blanks.
        assertEquals("", ((TextView) profile.findViewById(R.id.tv_birthday)).getText().toString().trim()); // no birthday yet

        profile.findViewById(R.id.ll_sex).performClick();
        // The second gender row is stored by the server as gender 2 and shown as 女.
        pickRow(1);
        Wait.until("the gender", () -> api().getUserInfo().blockingFirst().getData().getGender() == 2);
        // The latest dialog closing marks that the screen has handled the server's answer, so the
        // label read next is current.
        Wait.until("the app's answer to the edit", () -> !ShadowDialog.getLatestDialog().isShowing());
        assertEquals("女", ((TextView) profile.findViewById(R.id.tv_sex)).getText().toString());

        profile.findViewById(R.id.ll_birthday).performClick();
        ShadowLooper.idleMainLooper();
        AlertDialog picker = (AlertDialog) ShadowDialog.getLatestDialog();
        ((DatePicker) shadowOf(picker).getView()).updateDate(1995, 4, 21);
        // DatePicker months count from zero, so month 4 is May; the server keeps "1995/05/21" and
        // the screen shows "1995-05-21" with the sign 双子座 appended.
        picker.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        Wait.until("the birthday", () -> "1995/05/21".equals(api().getUserInfo().blockingFirst().getData().getBirth()));
        Wait.until("the app's answer to the edit", () -> !ShadowDialog.getLatestDialog().isShowing());
        assertEquals("1995-05-21 双子座", ((TextView) profile.findViewById(R.id.tv_birthday)).getText().toString());

        profile.findViewById(R.id.ll_head_image).performClick();
        pickRow(1);
        // String.valueOf turns a null avatar into "null", which keeps the wait going until the
        // uploaded file's URL under files/ is stored.
        Wait.until("the avatar", () -> String.valueOf(api().getUserInfo().blockingFirst().getData().getAvatar())
                .startsWith(TestBackend.get().baseUrl() + "files/"));
        Wait.until("the app's answer to the edit", () -> !ShadowDialog.getLatestDialog().isShowing());
    }

    @Test
    public void anAddressIsAddedEditedMadeDefaultAndDeleted() {
        // A first address for 张三 is seeded through the API, so the list later holds two.
        api().addAddress("张三", "中国", "广东省", "广州市", "天河区", "体育西路 1 号", "13800000000", "1", "家",
                1, 44, 4401, 440106, "113.3", "23.1").blockingFirst();
        AddAndEditAddressActivity add = Robolectric.buildActivity(AddAndEditAddressActivity.class).setup().get();
        add.findViewById(R.id.ll_address).performClick();
        // The region picker opens only after its data loads, so the wait is on the dialog's type.
        Wait.until("the region picker", () -> ShadowDialog.getLatestDialog() instanceof AlertDialog);
        AlertDialog picker = (AlertDialog) ShadowDialog.getLatestDialog();
        // The first column shows exactly the provinces the server offers.
        assertEquals("[广东省, 浙江省]", Arrays.toString(((NumberPicker) ((ViewGroup) shadowOf(picker).getView()).getChildAt(0)).getDisplayedValues()));
        picker.dismiss();
        // The picker's OK geocodes through AMap, an outside host: the region is given as the edit path gives it.
        add.getBinding().getViewModel().showData(new Gson().fromJson(
                "{province:'浙江省',province_id:33,city:'杭州市',city_id:3301,district:'西湖区',district_id:330106}", Address.class));
        ((EditText) add.findViewById(R.id.et_addressee)).setText("李四");
        ((EditText) add.findViewById(R.id.et_mobile)).setText("13900000000");
        ((EditText) add.findViewById(R.id.et_input_desc)).setText("文三路 2 号");
        // Saving posts the address; the screen finishes only on success.
        add.findViewById(R.id.btn_save).performClick();
        Wait.until(add::isFinishing);

        AddressListActivity addresses = Robolectric.buildActivity(AddressListActivity.class).setup().get();
        // Waiting for an edit icon means the rows are bound; findViewById returns the first match,
        // so the reads here hit the top row.
        Wait.until(() -> addresses.findViewById(R.id.item_iv_edit) != null);
        assertEquals("李四", ((TextView) addresses.findViewById(R.id.tv_address_name)).getText().toString());
        addresses.findViewById(R.id.item_iv_edit).performClick();
        AddAndEditAddressActivity edit = started(AddAndEditAddressActivity.class);
        ((EditText) edit.findViewById(R.id.et_addressee)).setText("王五");
        // Toggling the switch makes this address the default on save.
        edit.findViewById(R.id.switch_defalut).performClick();
        edit.findViewById(R.id.btn_save).performClick();
        Wait.until(edit::isFinishing);
        // The expected text puts 王五 first with set_default 1 and 张三 second with 0: making one
        // address default cleared the other.
        List<Address> kept = api().getAddressData().blockingFirst().getData();
        assertEquals("王五 浙江省杭州市西湖区文三路 2 号 1, 张三 0", kept.get(0).getConsignee() + " " + kept.get(0).getProvince()
                + kept.get(0).getCity() + kept.get(0).getDistrict() + kept.get(0).getAddress() + " " + kept.get(0).getSet_default()
                + ", " + kept.get(1).getConsignee() + " " + kept.get(1).getSet_default());

        // The delete on the top row asks for confirmation; the server drops to one address first,
        // then the app's own adapter follows.
        addresses.findViewById(R.id.item_iv_delete).performClick();
        confirm();
        Wait.until(() -> api().getAddressData().blockingFirst().getData().size() == 1);
        RecyclerView rows = addresses.findViewById(R.id.recyclerview);
        Wait.until("the app's list without it", () -> ((BaseQuickAdapter<?, ?>) rows.getAdapter()).getData().size() == 1);
    }

    @Test
    public void aRechargeIsOrderedAndStaysUnpaidThroughTheWeChatStandIn() {
        Screens.installWeChat();
        // The balance is shown plain here, with no grouping, unlike the dashboard.
        int coin = Integer.parseInt(String.valueOf(api().getAccountWallet().blockingFirst().getData().getCoin()));
        MyWalletActivity wallet = Robolectric.buildActivity(MyWalletActivity.class).setup().get();
        TextView balance = wallet.findViewById(R.id.tv_balance);
        Wait.until(() -> String.valueOf(coin).equals(balance.getText().toString()));

        wallet.findViewById(R.id.btn_recharge).performClick();
        ShadowLooper.idleMainLooper();
        // The dialog's views live in its own window's decor view, not in the wallet's layout.
        RechargeDialog recharge = Screens.shown(wallet, RechargeDialog.class);
        View dialog = recharge.getDialog().getWindow().getDecorView();
        // The dialog buys nothing until both the pay types and the coin packages are shown.
        Wait.until("the pay types and coin packages", () -> ((RadioGroup) dialog.findViewById(R.id.pay_way_rg)).getChildCount() > 0
                && recharge.getBaseViewHolderBaseQuickAdapter() != null);
        ((CheckBox) dialog.findViewById(R.id.checkbox)).setChecked(true);
        dialog.findViewById(R.id.btn_ok).performClick();
        // peekNextStartedActivity leaves the intent queued, so started can still take it on the
        // next line.
        Wait.until("the WeChat pay stand-in", () -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null);
        started(WXPayEntryActivity.class);
        ShadowLooper.idleMainLooper();

        // The pay answer reports failure, the newest recharge record keeps status 0 and the coin
        // is unchanged.
        assertEquals("充值失败", ShadowToast.getTextOfLatestToast());
        assertEquals(0, api().getAccountRechargeList(1).blockingFirst().getData().getData().get(0).getStatus());
        assertEquals(String.valueOf(coin), String.valueOf(api().getAccountWallet().blockingFirst().getData().getCoin()));
    }

    @Test
    public void followedGuidesAreListedAndUnfollowedTogether() {
        api().indexcollect(1, "7", 1).blockingFirst();
        api().indexcollect(1, "9", 1).blockingFirst();
        MyFollowActivity follows = Robolectric.buildActivity(MyFollowActivity.class).setup().get();
        RecyclerView rows = list(follows.getWindow().getDecorView());
        // Both follows seeded above must be bound before any row is tapped.
        Wait.until("the followed guides", () -> ((FindAdapter) rows.getAdapter()).getData().size() == 2);

        // Guide 9, followed last and not live, opens a private chat.
        rows.getChildAt(0).performClick();
        // The tap on guide 9 carries a ChatInfo whose id is "2_9".
        Intent chat = shadowOf(follows).getNextStartedActivity();
        assertEquals("2_9", ((ChatInfo) chat.getSerializableExtra(Constants.User.CHAT_INFO)).getId());

        // Each tap redraws the list; the next tap lands after that layout pass.
        follows.findViewById(R.id.common_title_right_tv).performClick();
        // The title button switches the list into selection, and the two row taps select both
        // follows before cancel removes them.
        ShadowLooper.idleMainLooper();
        rows.getChildAt(0).performClick();
        ShadowLooper.idleMainLooper();
        rows.getChildAt(1).performClick();
        ShadowLooper.idleMainLooper();
        follows.findViewById(R.id.btn_cancel).performClick();
        // indexcollect(3, "0", 1) reads the follow list back; polling stops once the server lists
        // none.
        Wait.until(() -> api().indexcollect(3, "0", 1).blockingFirst().getData().getData().isEmpty());
        Wait.until("the app's list without them", () -> ((FindAdapter) rows.getAdapter()).getData().isEmpty());
    }

    @Test
    public void aPaidOrderWaitsForItsEvaluationAndIsThenDone() throws Exception {
        // Shop 2 with spec 41 needs no delivery address, so the order is created without one and
        // then marked paid.
        String orderId = createOrder(2, "41");
        assertTrue(TestBackend.get().markPaid(orderId));
        MyEvaluationActivity mine = Robolectric.buildActivity(MyEvaluationActivity.class).setup().get();
        // The evaluate button appears once the paid order is listed.
        Wait.until(() -> mine.findViewById(R.id.item_btn_evaluation) != null);

        mine.findViewById(R.id.item_btn_evaluation).performClick();
        EvaluationActivity evaluate = started(EvaluationActivity.class);
        // Submitted with the form's defaults; the screen finishes after the server accepts it.
        evaluate.findViewById(R.id.btn_submit).performClick();
        Wait.until(evaluate::isFinishing);

        // The order leaves review list 0 and appears once in list 1.
        assertTrue(api().getReviewList(0, 1).blockingFirst().getData().getData().isEmpty());
        assertEquals(1, api().getReviewList(1, 1).blockingFirst().getData().getData().size());
    }

    @Test
    public void settingsOpensAboutUsWithTheAppVersion() {
        UserSetUpActivity setUp = Robolectric.buildActivity(UserSetUpActivity.class).setup().get();
        setUp.findViewById(R.id.tv_about_us).performClick();

        Intent about = shadowOf(setUp).getNextStartedActivity();
        assertEquals(PromotionDetailActivity.class.getName(), about.getComponent().getClassName());
        // The about page URL carries the app version as a query parameter.
        assertEquals(APIManager.getActivityHtm5BaseUrl() + "/aboutus.html?version=2.2.0", about.getStringExtra("PromotionDetailActivity_activeUrl"));
    }

    @Test
    public void theAddressFormRefusesAnEmptyNameOrPhone() {
        AddAndEditAddressActivity add = Robolectric.buildActivity(AddAndEditAddressActivity.class).setup().get();
        com.jalleto.dianbo.module.user.viewmodel.AddEditAddressViewModel form =
                add.getBinding().getViewModel();
        // check() toasts the first failed rule and returns false, so filling one field at a time
        // reaches each rule in turn: name, then mobile, then its format.
        assertFalse(form.check());
        assertEquals(add.getString(R.string.user_input_addressee), ShadowToast.getTextOfLatestToast());

        ((EditText) add.findViewById(R.id.et_addressee)).setText("张三");
        assertFalse(form.check());
        assertEquals(add.getString(R.string.user_input_mobile), ShadowToast.getTextOfLatestToast());

        ((EditText) add.findViewById(R.id.et_mobile)).setText("12345");
        // A five-digit number passes the empty check but fails the format check.
        assertFalse(form.check());
        assertEquals(add.getString(R.string.user_input_mobile_format), ShadowToast.getTextOfLatestToast());
    }

    /** One piece of the spec, ordered as checkout does; shop 2 sells film tickets (goods 4, spec 41: no delivery address needed). */
    private static String createOrder(int shop, String spec) {
        // createOrder(2, "41") sends
        // {"shop_arr":[{"shop_id":2,"spec_arr":[{"spec_id":"41","num":1}]}]}; the shop id goes
        // unquoted and the spec id quoted.
        String body = "{\"shop_arr\":[{\"shop_id\":" + shop + ",\"spec_arr\":[{\"spec_id\":\"" + spec + "\",\"num\":1}]}]}";
        // The response data is the new order's id, which markPaid takes.
        return RxHttpUtils.createApi(GoodsApiService.class).orderCreate(RequestBody.create(MediaType.parse("application/json"), body)).blockingFirst().getData();
    }
}
