/*
 * Holds Unit, an empty annotation kept only in source.
 */
package com.jalleto.dianbo.module.common.utils;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

class TimeConstants {
    @Retention(RetentionPolicy.SOURCE)
    @interface Unit {
    }
}
