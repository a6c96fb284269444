/*
 * Checks that ARouter returns a JpushService for the path "/main/service/jPush".
 */
package com.jalleto.dianbo.service;

import static org.junit.Assert.assertTrue;

import com.alibaba.android.arouter.launcher.ARouter;
import com.jalleto.dianbo.module.common.arouter.services.JpushService;
import com.jalleto.dianbo.testing.TestBackend;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The push service that UserInfoCache.userLogin asks the router for is there. */
@RunWith(RobolectricTestRunner.class)
public class PushTest {

    @Test
    public void theRouterHandsOutThePushServiceAtItsPath() {
        // Points the router at this test's Application before the lookup.
        TestBackend.get();
        Object service = ARouter.getInstance().build("/main/service/jPush").navigation();

        assertTrue(service instanceof JpushService);
    }
}
