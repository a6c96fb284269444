/*
 * Logs a user in, then asks LocationHelper for the location from an activity that holds no
 * location permission. It waits until the callback gives a city and coordinates, then reports them
 * and waits until the backend stores the city as that user's area.
 */
package com.jalleto.dianbo.module.common.utils;

import static org.junit.Assert.assertEquals;

import android.app.Activity;

import com.jalleto.dianbo.module.common.models.LoginResponce;
import com.jalleto.dianbo.testing.TestBackend;
import com.jalleto.dianbo.testing.Wait;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.concurrent.atomic.AtomicReference;

/** Without the location permission the city comes from the IP lookup (the host setting points at this machine) and reaches the server. */
@RunWith(RobolectricTestRunner.class)
public class LocationHelperTest {

    @Test
    public void theIpLookupGivesTheCityAndItsPlaceWhichIsReportedToTheServer() {
        LoginResponce me = TestBackend.logIn("located-user");
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        AtomicReference<String> found = new AtomicReference<>();

        // The callback joins city, longitude and latitude into one string, for example "广州市
        // 113.1017000,22.9321000", so a single equality checks all three values.
        LocationHelper.getInstance().getLocationInfo(activity, (longitude, latitude, city) -> found.set(city + " " + longitude + "," + latitude));
        Wait.until("the IP location", () -> found.get() != null);
        assertEquals("广州市 113.1017000,22.9321000", found.get());

        LocationHelper.getInstance().reportLocationInfo(false, true);
        Wait.until("the reported area", () -> "广州市".equals(TestBackend.get().store().userArea(me.getToken())));
    }
}
