package com.jalleto.dianbo.module.goods.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.jalleto.dianbo.module.common.models.GoodsModel;
import com.jalleto.dianbo.module.goods.utils.shoppingcart.CartGoodsCountChangeObserver;

import org.junit.After;
import org.junit.Test;

import java.util.ArrayList;
import java.util.List;

/** D3: the in-memory cart per guide, its counts, total and observers. */
public class ShoppingCartHelperTest {
    private final ShoppingCartHelper cart = ShoppingCartHelper.getInstance();

    static GoodsModel goods(String goodsId, String specId, int price) {
        GoodsModel g = new GoodsModel();
        g.setGoodsId(goodsId);
        g.setSpecId(specId);
        g.setPrice(price);
        g.setShopId("1");
        return g;
    }

    @After
    public void tearDown() {
        cart.cleanShoppingCartAllGoods();
    }

    @Test
    public void addMergesTheSameSpecKeepsOtherSpecsApartAndSumsTheTotal() {
        cart.addGoodsToShoppingCart(7, goods("5", "11", 1999), 2);
        cart.addGoodsToShoppingCart(7, goods("5", "11", 1999), 1);
        cart.addGoodsToShoppingCart(7, goods("5", "12", 500), 1);
        cart.addGoodsToShoppingCart(8, goods("6", "21", 100), 4);

        assertEquals(2, cart.getShoppingCartGoods(7).size());
        assertEquals(4, cart.getGoodsCountForShoppingCart(7));
        assertTrue(cart.isMulSpecInShoppingCart(7, "5"));
        assertEquals("64.97", cart.getGoodsAmount(7)); // 3 x 19.99 + 5.00
        assertEquals(4, cart.getGoodsCountForShoppingCart(8));
    }

    @Test
    public void minusLowersOneSpecAndDropsItAtOneAndCleanEmptiesTheGuidesCart() {
        List<Integer> seen = new ArrayList<>();
        CartGoodsCountChangeObserver observer =
                (type, goodsId, catId, count) -> seen.add(type);
        cart.addGoodsCountChangeObserver(observer);
        cart.addGoodsToShoppingCart(7, goods("5", "11", 1000), 2);
        cart.addGoodsToShoppingCart(7, goods("5", "12", 300), 1);

        cart.subGoodsForShoppingCart(7, goods("5", null, 0), "12");
        assertEquals(1, cart.getShoppingCartGoods(7).size());
        cart.subGoodsForShoppingCart(7, goods("5", null, 0), "11");
        assertEquals(1, cart.getGoodsCountForShoppingCart(7));
        assertEquals("10.0", cart.getGoodsAmount(7));

        cart.cleanShoppingCartByGuide(7);
        cart.removeGoodsCountChangeObserver(observer);
        assertEquals(0, cart.getGoodsCountForShoppingCart(7));
        assertEquals(List.of(ShoppingCartHelper.ADD, ShoppingCartHelper.ADD, ShoppingCartHelper.SUB, ShoppingCartHelper.SUB,
                ShoppingCartHelper.CLEAN), seen);
    }
}
