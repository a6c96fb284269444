/*
 * Robolectric tests that drive the goods screens against TestBackend: the goods video pager, the
 * goods detail opened from a live room's shelf, the SKU and cart dialogs, the post-payment rating,
 * the shop detail and the external goods page. setUp logs in and builds a plain FragmentActivity
 * that serves as the Context for intents and as the host of dialogs. Screens load asynchronously,
 * so each test waits with Wait.until before it taps views and checks which activity or dialog
 * follows. tearDown resets the state that outlives a test: the live room, the singleton cart and
 * the static PayTask flag.
 */
package com.jalleto.dianbo.module.goods;

import static com.jalleto.dianbo.testing.Screens.findText;
import static com.jalleto.dianbo.testing.Screens.next;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.allen.library.RxHttpUtils;
import com.alipay.sdk.app.PayTask;
import com.jalleto.dianbo.module.common.http.CommonApiService;
import com.jalleto.dianbo.module.common.models.GoodsModel;
import com.jalleto.dianbo.module.common.utils.Constants;
import com.jalleto.dianbo.module.common.pay.PayToolsTest;
import com.jalleto.dianbo.module.goods.activity.AliGoodsDetailsActivity;
import com.jalleto.dianbo.module.goods.activity.GoodsVideoActivity;
import com.jalleto.dianbo.module.goods.activity.HomeShopDetailActivity;
import com.jalleto.dianbo.module.goods.activity.LiveActivity;
import com.jalleto.dianbo.module.goods.activity.VideoInfoActivity;
import com.jalleto.dianbo.module.goods.fragment.SkuFragment;
import com.jalleto.dianbo.module.goods.http.GoodsApiService;
import com.jalleto.dianbo.module.goods.model.SalesmanInfoModel;
import com.jalleto.dianbo.module.goods.utils.ShoppingCartHelper;
import com.jalleto.dianbo.module.goods.viewmodel.AliGoodsDetailViewModel;
import com.jalleto.dianbo.module.goods.views.dialog.CreateOrderDialog;
import com.jalleto.dianbo.module.goods.views.dialog.EvaluateDialog;
import com.jalleto.dianbo.module.goods.views.dialog.PaySuccessDialog;
import com.jalleto.dianbo.module.goods.views.dialog.ShoppingCartDialog;
import com.jalleto.dianbo.module.goods.views.dialog.SkuSelectDialog;
import com.jalleto.dianbo.testing.Screens;
import com.jalleto.dianbo.testing.TestBackend;
import com.jalleto.dianbo.testing.Wait;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;

import java.util.List;

/** The goods screens (the goods videos, and the detail from the live room's shelf) against the backend stand-in. */
@RunWith(RobolectricTestRunner.class)
public class GoodsScreensTest {
    /**
     * Host for the dialogs shown directly in tests, and the source of each test's intents.
     */
    private FragmentActivity activity;
    /**
     * Set only by the live room test, so tearDown has a controller to destroy; it stays null in
     * every other test.
     */
    private ActivityController<LiveActivity> room;

    @Before
    public void setUp() {
        TestBackend.get();
        TestBackend.logIn("goods-user");
        // setup() runs the lifecycle through resume, so the FragmentManager can show dialogs at
        // once.
        activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
    }

    @After
    public void tearDown() {
        if (room != null) room.pause().stop().destroy(); // leaves the live room (heartbeat, IM)
        // The cart is a singleton that outlives each test. Emptying it keeps the counts asserted
        // later from starting at leftovers: the cart test expects 2 after one add to one seeded
        // item.
        ShoppingCartHelper.getInstance().cleanShoppingCartAllGoods();
        // A static flag, so it is put back to false after every test.
        PayTask.testPaysAsPaid = false;
    }

    /**
     * Reads a guide's goods through the same API service the screens use; blockingFirst waits for
     * the first answer, which leaves the list ready before the test goes on.
     */
    private static List<GoodsModel> shelf(int guideId) {
        return RxHttpUtils.createApi(GoodsApiService.class).getShoppingGuideGoods(guideId).blockingFirst().getData();
    }

    @Test
    public void theGoodsVideoPagerOpensOnTheGoodsAndLeadsToItsShop() throws Exception {
        Intent intent = new Intent(activity, GoodsVideoActivity.class)
                .putExtra(Constants.Goods.SHOPPING_GUIDE_ID, 7).putExtra(Constants.Goods.GOODS_ID, "2");
        GoodsVideoActivity screen = Robolectric.buildActivity(GoodsVideoActivity.class, intent).setup().get();
        // The goods model arrives from the server after setup, so nothing is read until the
        // binding holds it.
        Wait.until(() -> screen.getBinding().getGoodsModel() != null);

        assertEquals("保湿面霜", screen.getBinding().getGoodsModel().getGoodsName());
        // Goods "2" is the second entry of guide 7's list, so the pager opens on index 1 and not
        // on its first page.
        assertEquals(1, screen.getBinding().goodsVideoVp.getCurrentItem());
        screen.findViewById(R.id.shop_info_tv).performClick();
        // next checks that the shop name tap started HomeShopDetailActivity.
        next(HomeShopDetailActivity.class);
    }

    /** The page shown in the SKU dialog the activity shows last. */
    private static View skuPage(FragmentActivity screen) {
        // Idling first commits pending fragment transactions; without it a dialog shown just
        // before would not be found.
        ShadowLooper.idleMainLooper();
        // reduce keeps the last match, so when a test opens the SKU dialog twice (add to cart,
        // then buy), the newer dialog is used.
        SkuSelectDialog dialog = (SkuSelectDialog) screen.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof SkuSelectDialog && f.isAdded()).reduce((a, b) -> b).get();
        // Every page of the pager is resumed: the shown one is the adapter's item at the current position.
        androidx.viewpager.widget.ViewPager pager = dialog.getBinding().skuViewpager;
        return ((SkuFragment) ((androidx.fragment.app.FragmentStatePagerAdapter) pager.getAdapter()).getItem(pager.getCurrentItem())).getView();
    }

    /**
     * A goods icon on the live room's shelf opens the goods detail (VideoInfoActivity) on that goods: its pictures,
     * price, spec and description. Its one spec comes chosen: add to cart raises the cart count, buy reaches checkout.
     */
    @Test
    public void aShelfGoodsTapInTheLiveRoomOpensItsDetail() {
        Intent in = new Intent(activity, LiveActivity.class).putExtra(Constants.Goods.SHOPPING_GUIDE_ID, 7);
        // Kept in the field so tearDown can leave the room.
        room = Robolectric.buildActivity(LiveActivity.class, in).setup();
        androidx.recyclerview.widget.RecyclerView icons = room.get().getBinding().liveChatInclude.goodsIconListRv;
        Wait.until(() -> icons.getAdapter() != null && icons.getAdapter().getItemCount() == 4); // three goods and "more"
        // Idling binds the view holders; findViewHolderForAdapterPosition returns null for a
        // position that is not bound yet.
        ShadowLooper.idleMainLooper();

        // Position 2 is the third goods on the shelf, 坚果礼盒.
        icons.findViewHolderForAdapterPosition(2).itemView.performClick();
        VideoInfoActivity detail = Screens.started(VideoInfoActivity.class);
        View page = detail.getWindow().getDecorView();
        // Polls until both texts appear, since the detail's parts arrive after the screen starts.
        Wait.until(() -> findText(page, "坚果礼盒") != null && findText(page, "10:00-22:00") != null);

        assertTrue(findText(page, "¥59.90") != null && findText(page, "每日坚果，独立小包装") != null && findText(page, "共1种规格") != null);
        assertEquals(2, ((androidx.viewpager.widget.ViewPager) page.findViewById(R.id.viewPager)).getAdapter().getCount()); // cover and spec
        // no field of the goods holds description pictures or a ship-from city: both stay empty
        assertEquals(null, ((androidx.recyclerview.widget.RecyclerView) page.findViewById(R.id.desc_recyclerView)).getAdapter());
        assertEquals("", ((TextView) page.findViewById(R.id.tv_shippingCity)).getText().toString());
        // Add to cart opens the SKU dialog instead of adding at once.
        detail.findViewById(R.id.btn_add_card).performClick();
        View sku = skuPage(detail);
        // The goods has one spec, so the dialog opens with it already chosen.
        assertTrue(findText(sku, "已选择：\"1kg\"") != null);
        sku.findViewById(R.id.btnSubmit).performClick();
        ShadowLooper.idleMainLooper();
        // Reads 1 only because tearDown emptied the cart after the previous test.
        assertEquals("1", detail.getBinding().carNumTv.getText().toString());

        detail.findViewById(R.id.btn_buy).performClick();
        // Buy opens a second SKU dialog; skuPage picks that one, not the one used for add to cart.
        skuPage(detail).findViewById(R.id.btnSubmit).performClick();
        ShadowLooper.idleMainLooper();
        // Checkout is shown as a child fragment of the SKU dialog, so the search goes through each
        // SKU dialog's child FragmentManager.
        assertTrue(detail.getSupportFragmentManager().getFragments().stream().anyMatch(f -> f instanceof SkuSelectDialog
                && f.getChildFragmentManager().getFragments().stream().anyMatch(c -> c instanceof CreateOrderDialog)));
    }

    @Test
    public void choosingASpecAndAQuantityPutsThemInTheCartAndTheImagePreviews() throws Exception {
        // Built straight from guide 7's goods, opened on goods "1", without a screen in front.
        SkuSelectDialog.newInstance(shelf(7), "1", null, 7).show(activity.getSupportFragmentManager(), "sku");
        View root = skuPage(activity);
        findText(root, "黑色").performClick();
        // Picking colour and then size resolves the spec asserted below as id "14".
        findText(root, "L").performClick();
        root.findViewById(R.id.sku_image_iv).performClick();
        // The image tap starts the preview; next checks that the started activity is
        // PreviewSkuActivity.
        next(com.jalleto.dianbo.module.common.views.sku.PreviewSkuActivity.class);
        // One tap on plus raises the quantity from 1 to 2.
        root.findViewById(R.id.sku_goods_add).performClick();
        root.findViewById(R.id.btnSubmit).performClick();
        // Lets the cart update posted by the submit run before the cart is read.
        ShadowLooper.idleMainLooper();

        // The cart is kept per guide, so guide 7's goods are read here.
        List<GoodsModel> cart = ShoppingCartHelper.getInstance().getShoppingCartGoods(7);
        assertEquals(1, cart.size());
        assertEquals("14", cart.get(0).getSpecId());
        assertEquals(2, cart.get(0).getCount());
        assertEquals(10900, cart.get(0).getPrice());
    }

    @Test
    public void theCartDialogAddsAndTakesAwayAndShowsTheTotal() {
        // Entry 1 of guide 7's list is the cream that the video pager test opens as goods "2".
        GoodsModel cream = shelf(7).get(1);
        // Gives the cart item a spec before it is added with quantity 1.
        cream.setSpecId("21");
        ShoppingCartHelper.getInstance().addGoodsToShoppingCart(7, cream, 1);
        ShoppingCartDialog dialog = ShoppingCartDialog.newInstance(activity, activity.getSupportFragmentManager(), 7, null, "1");
        dialog.show();
        ShadowLooper.idleMainLooper();
        // The cart holds one goods, so this is that row's plus button.
        View add = dialog.findViewById(R.id.add_num_iv);

        add.performClick();
        ShadowLooper.idleMainLooper();
        assertEquals(2, ShoppingCartHelper.getInstance().getGoodsCountForShoppingCart(7));
        // The total after the add covers two creams.
        assertTrue(findText(dialog.getWindow().getDecorView(), "¥316.00") != null);
        dialog.findViewById(R.id.sub_num_iv).performClick();
        ShadowLooper.idleMainLooper(); // the list lays out again before the next tap
        // The second minus takes the count from 1 to 0.
        dialog.findViewById(R.id.sub_num_iv).performClick();
        assertEquals(0, ShoppingCartHelper.getInstance().getGoodsCountForShoppingCart(7));
    }

    @Test
    public void afterPayingTheGuideIsRatedThroughReviewAdd() throws Exception {
        // An order is created and then marked paid on the server before the rating is attempted.
        String orderId = PayToolsTest.createOrder();
        TestBackend.get().markPaid(orderId);
        SalesmanInfoModel guide = new SalesmanInfoModel();
        PaySuccessDialog.newInstance(65570, guide, orderId).show(activity.getSupportFragmentManager(), "paid");
        ShadowLooper.idleMainLooper();
        // Looked up by the "paid" tag it was shown with.
        PaySuccessDialog paid = (PaySuccessDialog) activity.getSupportFragmentManager().findFragmentByTag("paid");
        assertEquals("支付成功", ((TextView) paid.getView().findViewById(R.id.common_pop_dialog_title)).getText().toString());
        // Confirming the success dialog opens the rating dialog.
        paid.getView().findViewById(R.id.dialog_sure_btn).performClick();
        ShadowLooper.idleMainLooper();
        EvaluateDialog rate = Screens.shown(activity, EvaluateDialog.class);

        rate.getView().findViewById(R.id.btn_submit).performClick();
        // The rating dialog removes itself once its submit is answered.
        Wait.until(() -> !rate.isAdded());
        // A direct second rating of the same order must fail, which shows the dialog's submit was
        // recorded on the server.
        assertFalse("a second rating of the order is refused", RxHttpUtils.createApi(CommonApiService.class)
                .reviewAdd(orderId, 5, 5, 5, "1").blockingFirst().isSuccess());
    }

    @Test
    public void theShopDetailShowsTheShopFromTheServer() throws Exception {
        // The shop id goes under the literal "shop_id" key.
        Intent intent = new Intent(activity, HomeShopDetailActivity.class).putExtra("shop_id", "1");
        HomeShopDetailActivity screen = Robolectric.buildActivity(HomeShopDetailActivity.class, intent).setup().get();
        // The shop detail is loaded after setup, so the test waits for the model before reading
        // it.
        Wait.until(() -> screen.getBinding().getDetailModel() != null);

        assertEquals("优选旗舰店", screen.getBinding().getDetailModel().getShopName());
        assertTrue(screen.getBinding().getDetailModel().getShopService().contains("支持到店自提"));
    }

    @Test
    public void theTaobaoGoodsDetailJumpsToTaobaoAfterTheClickIsReported() throws Exception {
        // Guide 8's shelf supplies the goods model, passed whole as an extra.
        GoodsModel earphones = shelf(8).stream().filter(GoodsModel::isTaobaoGoods).findFirst().get(); // as the live room hands it on
        Intent intent = new Intent(activity, AliGoodsDetailsActivity.class)
                .putExtra(Constants.Goods.GOODS_MODEL, earphones).putExtra(Constants.Goods.SHOPPING_GUIDE_ID, "8").putExtra("room_id", "1");
        AliGoodsDetailsActivity screen = Robolectric.buildActivity(AliGoodsDetailsActivity.class, intent).setup().get();
        AliGoodsDetailViewModel vm = screen.getBinding().getViewModel();
        Wait.until(() -> screen.getBinding().getGoodDetailInfo() != null);
        assertEquals("蓝牙耳机", screen.getBinding().getGoodDetailInfo().getGoodsName());
        assertTrue(findText(screen.getWindow().getDecorView(), "¥199.00") != null);

        // Reports the click; the page opens only after that report.
        vm.openTB();
        // A one-element array so the lambda can store the intent it finds.
        Intent[] taobao = {null};
        Wait.until("the Taobao page", () -> { // a screen may start others first
            Intent next = shadowOf(screen).getNextStartedActivity();
            // Started intents that are not ACTION_VIEW are skipped, and polling goes on.
            if (next != null && Intent.ACTION_VIEW.equals(next.getAction())) taobao[0] = next;
            return taobao[0] != null;
        });
        // The opened link ends with the goods' item id.
        assertTrue(taobao[0].getDataString().endsWith("id=600123"));
    }
}
