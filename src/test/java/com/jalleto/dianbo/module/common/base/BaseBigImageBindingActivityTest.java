/*
 * Opens BaseBigImageBindingActivity with three image urls served by TestBackend and a start index
 * of 1. It checks the banner's pager position and counter, waits for a page's image to load, and
 * then taps the page to close the preview.
 */
package com.jalleto.dianbo.module.common.base;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.jalleto.dianbo.module.common.views.banner.Banner;
import com.jalleto.dianbo.testing.TestBackend;
import com.jalleto.dianbo.testing.Wait;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.Arrays;

/** The big-image preview: the pictures page from the chosen one, each loaded from its url, and a tap closes it. */
@RunWith(RobolectricTestRunner.class)
public class BaseBigImageBindingActivityTest {

    @Test
    public void thePicturesOpenAtTheChosenOneLoadAndATapCloses() {
        String base = TestBackend.get().baseUrl();
        // Index 1 is the second picture, so the counter reads "2/3": the 1-based position over the
        // list size.
        ArrayList<String> images = new ArrayList<>(Arrays.asList(base + "img/a.png", base + "img/b.png", base + "img/c.png"));
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), BaseBigImageBindingActivity.class)
                .putStringArrayListExtra("show_images", images).putExtra("show_index_image", 1);
        BaseBigImageBindingActivity preview = Robolectric.buildActivity(BaseBigImageBindingActivity.class, intent).setup().get();

        Banner banner = preview.getBinding().baseBigImageBanner;
        // The banner's child 0 is its ViewPager and child 2 its counter text; the test reads these
        // positions as the banner lays them out.
        ViewPager pager = (ViewPager) banner.getChildAt(0);
        assertEquals(1, pager.getCurrentItem());
        assertEquals("2/3", ((TextView) banner.getChildAt(2)).getText().toString());
        // The load is asynchronous, so the test polls the pager's first page until a drawable is
        // set.
        ImageView page = (ImageView) pager.getChildAt(0);
        Wait.until("the picture is loaded", () -> page.getDrawable() != null);

        page.performClick();
        assertTrue(preview.isFinishing());
    }
}
