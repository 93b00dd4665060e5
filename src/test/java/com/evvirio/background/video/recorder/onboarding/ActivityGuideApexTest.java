/*
 * Checks that the guide's next button moves the pager one page per click and finishes the activity
 * only on the last page. It also checks that skip finishes at once.
 */
package com.evvirio.background.video.recorder.onboarding;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import androidx.viewpager.widget.ViewPager;

import com.evvirio.background.video.recorder.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ActivityGuideApexTest {

    @Test
    public void nextPagesThroughThenFinishes() {
        ActivityGuideApex activity = Robolectric.buildActivity(ActivityGuideApex.class).setup().get();
        ViewPager pager = activity.findViewById(R.id.pager);
        // Starts at 1 because the pager opens on page 0. After PAGES.length minus one clicks it
        // sits on the last page, for example 3 clicks for 4 pages.
        for (int page = 1; page < ActivityGuideApex.PAGES.length; page++) {
            activity.findViewById(R.id.layoutNext).performClick();
            assertEquals(page, pager.getCurrentItem());
        }
        assertFalse(activity.isFinishing());
        // One more click on the last page finishes the activity instead of paging.
        activity.findViewById(R.id.layoutNext).performClick();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void skipFinishes() {
        ActivityGuideApex activity = Robolectric.buildActivity(ActivityGuideApex.class).setup().get();
        activity.findViewById(R.id.btnSkip).performClick();
        assertTrue(activity.isFinishing());
    }
}
