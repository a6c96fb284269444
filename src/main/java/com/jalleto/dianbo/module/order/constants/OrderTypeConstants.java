package com.jalleto.dianbo.module.order.constants;

/**
 * desc: 订单类型
 */
public class OrderTypeConstants {
    /**
     * 实物商品
     */
    public static final int COMMON_OBJECTS = 0;

    /**
     * 虚拟物品
     */
    public static final int VIRTUAL_GOODS = 1;

    /**
     * 直播间商品(外卖)
     */
    public static final int TAKE_OUT_GOODS = 2;

}
