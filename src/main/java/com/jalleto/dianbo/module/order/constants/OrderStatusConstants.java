package com.jalleto.dianbo.module.order.constants;

/**
 * 实物商品订单状态
 */
public class OrderStatusConstants {

    /**
     * 未支付
     */
    public static final int MATERIAL_OBJECT_WAIT_PAY = 0;

    /**
     * 已发货 代收货
     */
    public static final int MATERIAL_OBJECT_WAIT_DELIVERED = 1;

    /**
     * 已收货
     */
    public static final int MATERIAL_OBJECT_WAIT_RECEIVED = 2;

    /**
     * 已完成
     */
    public static final int MATERIAL_OBJECT_WAIT_COMPLETE = 3;

    /**
     * 已关闭
     */
    public static final int MATERIAL_OBJECT_WAIT_CLOSE = 4;

    /**
     * 已取消
     */
    public static final int MATERIAL_OBJECT_WAIT_CANCEL = 5;
}
