/*
 * Holds a shared string constant used as the key for an address model.
 */
package com.jalleto.dianbo.user.utils;

public class ConstantUtil {
    /**
     * 地址model
     */
    public static final String ADDRESS_MODEL = "address_model";
}
