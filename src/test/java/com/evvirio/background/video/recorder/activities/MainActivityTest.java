/*
 * Robolectric tests for the home screen. They cover where each button leads, how the user-action
 * counter in InAppBillingPrefs and the InterstitialAdManager together decide when an interstitial
 * shows, the exit confirmation on back, and the rate dialog, which depends on a launch counter in
 * the "rating" shared preferences. setUp resets the billing singleton and the ad manager's static
 * request count and state, and grants POST_NOTIFICATIONS before any launch.
 */
package com.evvirio.background.video.recorder.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.evvirio.background.video.recorder.R;
import com.evvirio.background.video.recorder.ads.InterstitialAdManager;
import com.evvirio.background.video.recorder.utils.InAppBillingPrefs;

import me.zhanghai.android.materialratingbar.MaterialRatingBar;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    @Before
    public void setUp() {
        InAppBillingPrefs.instance = null;
        // The ad manager is a singleton with static state, so without this reset an earlier test's
        // ad requests would change when an ad shows.
        InterstitialAdManager.getInstance().resetRequestCount();
        InterstitialAdManager.interstitialState = 0;
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.POST_NOTIFICATIONS);
    }

    private static MainActivity launch() {
        return Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    /**
     * Clicks a view and returns the class name of the next activity started, or null if none was
     * started.
     */
    private static String clickAndNext(MainActivity activity, int id) {
        activity.findViewById(id).performClick();
        // Moves the clock forward one second so that a start posted with a delay has run before it
        // is read.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        Intent next = shadowOf(activity).getNextStartedActivity();
        return next == null ? null : next.getComponent().getClassName();
    }

    @Test
    public void eachButtonOpensItsScreenAndTheInterstitialShowsAtTheThreshold() {
        MainActivity activity = launch();
        InAppBillingPrefs prefs = InAppBillingPrefs.getInstance(activity);
        // The threshold is read from prefs, not hard-coded, so the test follows whatever value is
        // stored there.
        int threshold = prefs.getFirebaseUserActionCounter();

        assertEquals(ActivitySettings.class.getName(), clickAndNext(activity, R.id.btnSettings));
        assertEquals(ActivityScheduleApex.class.getName(), clickAndNext(activity, R.id.btnSchedule));
        // After the Settings and Schedule clicks, the counter equals the threshold.
        assertEquals(threshold, prefs.getUserActionCounter());
        // At the threshold with no ad held yet: the screen opens and an ad is loaded for next time.
        assertEquals(ActivitySavedRecordingsApex.class.getName(), clickAndNext(activity, R.id.btnSavedFiles));
        // The counter does not go past the threshold while no ad has been shown.
        assertEquals(threshold, prefs.getUserActionCounter());
        // The loaded ad shows before the recorder opens, and showing it resets the count.
        assertEquals(ActivityVideoRecorderApex.class.getName(), clickAndNext(activity, R.id.btnRecord));
        assertEquals(0, prefs.getUserActionCounter());

        assertEquals(ActivityMenuApex.class.getName(), clickAndNext(activity, R.id.btnMenu));
        // The no-ads image leads to the premium screen.
        assertEquals(ActivityPremiumApex.class.getName(), clickAndNext(activity, R.id.img_noAds));
    }

    @Test
    public void backAsksBeforeExiting() {
        MainActivity activity = launch();
        // Back does not close the screen directly; it shows an AlertDialog first.
        activity.onBackPressed();
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        // The negative button only closes the dialog, while the positive one below finishes the
        // activity.
        dialog.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(activity.isFinishing());

        activity.onBackPressed();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void rateDialogOpensOnTheFifthLaunchAndLeadsToTheStore() {
        Context app = RuntimeEnvironment.getApplication();
        // Seeded at 3: the first launch here shows no dialog and the second does. This matches the
        // other test, where a seed of 4 shows the dialog on the first launch.
        app.getSharedPreferences("rating", Context.MODE_PRIVATE).edit().putInt("rateCounter", 3).commit();
        launch();
        assertNull(ShadowDialog.getLatestDialog());

        MainActivity fifth = launch();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertNotNull(dialog.findViewById(R.id.rateStars));
        dialog.findViewById(R.id.rateUsAllow).performClick();
        // The allow button opens the app's Play Store page, built from the package name.
        assertEquals(Uri.parse("https://play.google.com/store/apps/details?id=" + app.getPackageName()),
                shadowOf(fifth).getNextStartedActivity().getData());
        // Stores that the user went to rate, under rateUsClicked.
        assertTrue(app.getSharedPreferences("rating", Context.MODE_PRIVATE).getBoolean("rateUsClicked", false));
    }

    @Test
    public void feedbackWithNoMailAppOnlyClosesTheRateDialog() {
        Context app = RuntimeEnvironment.getApplication();
        app.getSharedPreferences("rating", Context.MODE_PRIVATE).edit().putInt("rateCounter", 4).commit();
        // checkActivities(true) makes Robolectric throw for intents that no activity can handle,
        // so no mail app exists. The feedback path must cope with that and simply close the
        // dialog.
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
        launch();
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((MaterialRatingBar) dialog.findViewById(R.id.rateStars)).setRating(2f);
        TextView feedback = dialog.findViewById(R.id.rateUsAllow);
        assertEquals("Feedback", feedback.getText().toString());
        feedback.performClick();
        assertFalse(dialog.isShowing());
    }
}
