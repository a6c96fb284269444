package com.jalleto.dianbo.module.common.pay.model;

/**
 * Answer of the unused order/address calls of CommonApiService; no caller reads a member.
 */
public class PayReturnResponce {
}
