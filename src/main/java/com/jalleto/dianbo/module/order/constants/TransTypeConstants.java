package com.jalleto.dianbo.module.order.constants;

/**
 * 物流类型
 */
public class TransTypeConstants {
    /**
     * 快递寄送
     */
    public static final int DELIVERY_SERVICE = 0;

    /**
     * 门店自提
     */
    public static final int SELF_RAISING = 1;


}
