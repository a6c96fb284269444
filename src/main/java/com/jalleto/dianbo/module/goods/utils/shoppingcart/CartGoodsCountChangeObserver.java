package com.jalleto.dianbo.module.goods.utils.shoppingcart;

/**
 * 购物车商品数量变化观察者：用于更新外部购物车数据时，通知观察者（界面刷新）
 */
public interface CartGoodsCountChangeObserver {


    /**
     * 通知方法
     * @param skuId       商品Id
     * @param oldCount    更改前商品数量
     * @param newCount    更改后商品数量
     */
    void onGoodsCountChange(@GoodsOperateType int operateType, String skuId, int oldCount, int newCount);

}
