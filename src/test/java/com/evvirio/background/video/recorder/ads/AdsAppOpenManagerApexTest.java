/*
 * Simulates the app returning to the foreground by pushing stop and then start through the process
 * lifecycle. It then looks for the loading dialog attached to the activity on screen. setUp
 * preloads an ad before each test, so the tests only vary the screen, the action counter or the
 * purchase flag.
 */
package com.evvirio.background.video.recorder.ads;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.ContextWrapper;
import android.os.Looper;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleRegistry;
import androidx.lifecycle.ProcessLifecycleOwner;

import com.evvirio.background.video.recorder.MyApplication;
import com.evvirio.background.video.recorder.R;
import com.evvirio.background.video.recorder.activities.ActivitySplashApex;
import com.evvirio.background.video.recorder.activities.MainActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;

/** The app open ad on a process start, through the process lifecycle that the manifest starts. */
@RunWith(RobolectricTestRunner.class)
public class AdsAppOpenManagerApexTest {

    private MyApplication app;

    @Before
    public void setUp() {
        // Resets the shared static interstitial state so that every test starts from 0.
        InterstitialAdManager.interstitialState = 0;
        app = (MyApplication) RuntimeEnvironment.getApplication();
        // Idling the main looper lets the ad load complete before any test triggers a process
        // start.
        app.appOpenAdsManager.loadAd(app);
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The loading dialog that comes before the ad, shown over the given activity, or null. */
    private static Dialog processStartsOver(Activity activity) {
        // The cast relies on the process lifecycle being a LifecycleRegistry, which lets the test
        // fire events itself.
        LifecycleRegistry process = (LifecycleRegistry) ProcessLifecycleOwner.get().getLifecycle();
        // Stop must come first. ON_START only changes anything when the state moves back up from
        // created, as when leaving the app and returning to it.
        process.handleLifecycleEvent(Lifecycle.Event.ON_STOP);
        process.handleLifecycleEvent(Lifecycle.Event.ON_START);
        for (Dialog dialog : ShadowDialog.getShownDialogs()) {
            // Dialogs are built on a wrapped context, so the base context is unwrapped to compare
            // with the activity. Shown dialogs stay listed after they are dismissed, hence the
            // isShowing check.
            if (((ContextWrapper) dialog.getContext()).getBaseContext() == activity && dialog.isShowing()) {
                return dialog;
            }
        }
        return null;
    }

    @Test
    public void processStartShowsTheAdOverTheHomeScreen() {
        MainActivity home = Robolectric.buildActivity(MainActivity.class).setup().get();
        // With the counter at 3 the ad is expected to show, and once it has shown the counter is
        // expected to be back at 0.
        app.appOpenAdsManager.adPolicy.setUserActionCounter(3);
        Dialog loading = processStartsOver(home);
        assertNotNull(loading);
        assertNotNull(loading.findViewById(R.id.img));

        // Two seconds of looper time are expected to dismiss the loading dialog as the ad takes
        // over.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertFalse(loading.isShowing());
        assertEquals(0, app.appOpenAdsManager.adPolicy.getUserActionCounter());
    }

    @Test
    public void noAdOnAnExcludedScreenOrAfterAPurchase() {
        ActivitySplashApex splash = Robolectric.buildActivity(ActivitySplashApex.class).setup().get();
        // No loading dialog is expected over the splash, even with an ad loaded.
        assertTrue(processStartsOver(splash) == null);

        MainActivity home = Robolectric.buildActivity(MainActivity.class).setup().get();
        app.appOpenAdsManager.adPolicy.setPremiumPurchased(true);
        assertTrue(processStartsOver(home) == null);
    }
}
