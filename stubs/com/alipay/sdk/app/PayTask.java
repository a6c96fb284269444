// Stand-in for the Alipay SDK and the Alipay app behind it (com.alipay.sdk; a billing service, not
// rebuilt): every payment is answered cancelled by the user (6001, unpaid). Only tests may set
// testPaysAsPaid.
package com.alipay.sdk.app;

import android.app.Activity;

public class PayTask {
    /** Test hook, set by test code only (never by the app): payments are then answered paid (9000). */
    public static volatile boolean testPaysAsPaid;

    public PayTask(Activity activity) {
    }

    /** Called off the main thread, as with the real SDK; answers in Alipay's result format. */
    public String pay(String orderInfo, boolean isShowPayLoading) {
        if (testPaysAsPaid) {
            return "resultStatus={9000};result={};memo={}";
        }
        return "resultStatus={6001};result={};memo={用户取消}";
    }
}
