package com.jalleto.dianbo.module.common.utils;

import static org.junit.Assert.assertEquals;

import com.jalleto.dianbo.testing.TestBackend;
import com.jalleto.dianbo.testing.Wait;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.HashMap;
import java.util.Map;

import server.BackendServer;

/** H4: a trace report reaches the analytics URL, which points at the backend stand-in. */
@RunWith(RobolectricTestRunner.class)
public class AnalyticsTest {

    @Test
    public void aTraceReportReachesTheTraceUrl() throws Exception {
        BackendServer server = TestBackend.get();
        int before = server.traceCount();
        Map<String, Object> data = new HashMap<>();
        data.put("success", 0);

        DataBuryingPointUtils.reportTraceInfo("startup", "pv", "view", data);

        Wait.until(() -> server.traceCount() > before);
        assertEquals(before + 1, server.traceCount());
    }
}
