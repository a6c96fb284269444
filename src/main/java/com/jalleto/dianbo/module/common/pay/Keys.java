/*
 * Re-exports SDJJKEY's three key strings under pay-package names; reading any of them triggers
 * SDJJKEY's initialisation.
 */
package com.jalleto.dianbo.module.common.pay;

import com.jalleto.dianbo.module.common.net.SDJJKEY;

public class Keys {
    public static final String MKF_SECRET_CODE = SDJJKEY.MKF_SECRET_CODE;
    public static final String MKF_CA_CODE = SDJJKEY.MKF_CA_CODE;
    public static final String SERVER_MKF_CA_CODE = SDJJKEY.MKF_CA_CODE_SERVER;
}
