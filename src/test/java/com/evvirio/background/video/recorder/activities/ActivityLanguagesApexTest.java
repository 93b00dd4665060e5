/*
 * Opens the languages screen, lays out its list so it holds row views, clicks the only entry, and
 * checks that the app locale became English and that the screen is finishing.
 */
package com.evvirio.background.video.recorder.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.LocaleManager;
import android.os.LocaleList;

import androidx.recyclerview.widget.RecyclerView;

import com.evvirio.background.video.recorder.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ActivityLanguagesApexTest {

    @Test
    public void pickedLanguageIsApplied() {
        ActivityLanguagesApex activity = Robolectric.buildActivity(ActivityLanguagesApex.class).setup().get();
        RecyclerView list = activity.findViewById(R.id.recycleView);
        // An explicit measure and layout give the RecyclerView a size so that it binds its rows;
        // getChildAt(0) needs a bound row to click.
        list.measure(0, 0);
        list.layout(0, 0, 1000, 1000);
        assertEquals(1, list.getAdapter().getItemCount());
        list.getChildAt(0).performClick();
        // Reading through LocaleManager checks that the choice reached the per-app locale setting,
        // not just this screen.
        assertEquals(LocaleList.forLanguageTags("en"), activity.getSystemService(LocaleManager.class).getApplicationLocales());
        assertTrue(activity.isFinishing());
    }
}
