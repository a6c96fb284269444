/*
 * Checks StringUtils' price helpers on cent amounts: formatting with or without the currency sign,
 * splitting into whole yuan and a cent part, and thousands grouping.
 */
package com.jalleto.dianbo.module.common.utils;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

/** Prices come from the server in cents (fen) and are shown in yuan. */
public class StringUtilsTest {

    @Test
    public void centsShowAsYuanWithTwoDecimalsAndTheSignOnRequest() {
        assertEquals("¥19.99", StringUtils.priceFormat(1999, true));
        assertEquals("0.05", StringUtils.priceFormat(5));
    }

    @Test
    public void aPriceSplitsIntoWholeYuanAndCents() {
        // 1999 cents split into "19" and ".99". 1 cent gives "0" and ".01", so the cent part
        // always keeps two digits.
        assertEquals("19", StringUtils.getDecimalPrice(1999));
        assertEquals(".99", StringUtils.getDecimalPoint(1999));
        assertEquals("0", StringUtils.getDecimalPrice(1));
        assertEquals(".01", StringUtils.getDecimalPoint(1));
    }

    @Test
    public void largeAmountsGetThousandsSeparators() {
        assertEquals("1,234.56", StringUtils.getBranchToElementCommaFormat(123456));
        assertEquals("12,345,678.00", StringUtils.getBranchToElementCommaFormat(1234567800));
    }
}
