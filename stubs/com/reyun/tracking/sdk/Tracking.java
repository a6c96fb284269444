// Stand-in for the ReYun tracking SDK (com.reyun.tracking; an analytics service, not rebuilt): it
// accepts what the app reports and sends nothing. The device id is made once per process.
package com.reyun.tracking.sdk;

import java.util.UUID;

public class Tracking {
    private static final String DEVICE_ID = UUID.randomUUID().toString();

    private Tracking() {
    }

    public static String getDeviceId() {
        return DEVICE_ID;
    }

    public static void setRegisterWithAccountID(String accountId) {
    }

    public static void setLoginSuccessBusiness(String accountId) {
    }
}
