package com.jalleto.dianbo.module.goods.utils.shoppingcart;

/**
 * 购物车商品数量变化观察者：用于更新外部购物车数据时，通知观察者（界面刷新）
 */
public interface CartGoodsCountChangeObserver {


    /**
     * 通知方法
     * @param operateType 操作类型：ShoppingCartHelper.ADD、SUB 或 CLEAN
     * @param goodsId     商品Id（CLEAN 时为空串）
     * @param catId       商品分类Id（CLEAN 时为 -1）
     * @param changeCount 增加或减少的商品数量（CLEAN 时为 0）
     */
    void onGoodsCountChange(@GoodsOperateType int operateType, String goodsId, int catId, int changeCount);

}
