package com.jalleto.dianbo.module.common.pay.model;

/**
 * Order of an Alipay payment: the signed order info and the order number.
 */
public class DataPayInfo {
    public String order_info;
    public String order_no;
}
