package com.jalleto.dianbo.module.common.utils;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

/** The request signature (CommonParameterInterceptor's "sign") is built from MD5.md5. */
public class MD5Test {
    @Test
    public void md5IsLowerCaseHexOfUtf8Bytes() {
        assertEquals("900150983cd24fb0d6963f7d28e17f72", MD5.md5("abc"));
        assertEquals("a7bac2239fcdcb3a067903d8077c4a07", MD5.md5("中文"));
    }
}
