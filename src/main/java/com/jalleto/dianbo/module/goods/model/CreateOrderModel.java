/*
 * Holds getCartData's payload for building an order: a discount and a total price, two flags that
 * control self-pickup display, and one ShopArrModel per shop.
 */
package com.jalleto.dianbo.module.goods.model;

import java.util.ArrayList;
import java.util.List;

public class CreateOrderModel {

    /**
     * Amounts are plain ints, and this class does no unit conversion or formatting.
     */
    private int discountPrice;
    private int priceTotal;
    private boolean isShowShopTakeSelf;
    private boolean isShowExpandShopTakeSelf;
    private List<ShopArrModel> shopArr;
    public int getDiscountPrice() {
        return discountPrice;
    }

    public void setDiscountPrice(int discountPrice) {
        this.discountPrice = discountPrice;
    }

    /**
     * A null shopArr yields a new empty list on each call, so shop loops need no null check. Edits
     * to that returned list are not kept.
     */
    public List<ShopArrModel> getShopArr() {
        if (shopArr==null){
            return new ArrayList<>();
        }
        return shopArr;
    }

    public void setShopArr(List<ShopArrModel> shopArr) {
        this.shopArr = shopArr;
    }

    public int getPriceTotal() {
        return priceTotal;
    }

    public void setPriceTotal(int priceTotal) {
        this.priceTotal = priceTotal;
    }

    public boolean isShowShopTakeSelf() {
        return isShowShopTakeSelf;
    }

    public void setShowShopTakeSelf(boolean showShopTakeSelf) {
        isShowShopTakeSelf = showShopTakeSelf;
    }

    public boolean isShowExpandShopTakeSelf() {
        return isShowExpandShopTakeSelf;
    }

    public void setShowExpandShopTakeSelf(boolean showExpandShopTakeSelf) {
        isShowExpandShopTakeSelf = showExpandShopTakeSelf;
    }

}
