/*
 * Drives the launch screens one at a time under Robolectric: each step builds an activity, clicks
 * its button, then takes the intent that activity started and builds the next screen from it. The
 * chain only continues while every hop targets the expected class. The first test starts from
 * empty preferences. The second writes the consent and lock flags directly to reach the shorter
 * paths.
 */
package com.evvirio.background.video.recorder.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.evvirio.background.video.recorder.R;
import com.evvirio.background.video.recorder.verification.ActivityPinVerification;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;

/** A user opening the app: consent, splash, permissions, verification and home, in order. */
@RunWith(RobolectricTestRunner.class)
public class StartPathTest {

    /**
     * Takes the activity's next started intent and fails unless its component is the expected
     * class. If nothing was started, the intent is null and the call throws instead of asserting.
     */
    private static Intent next(Activity activity, Class<?> expected) {
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(expected.getName(), intent.getComponent().getClassName());
        return intent;
    }

    /**
     * Builds the next screen from the intent the previous one sent, so any extras it carried
     * arrive. setup runs create, start and resume before returning the activity.
     */
    private static <T extends Activity> T open(Class<T> type, Intent intent) {
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    @Test
    public void firstStartGoesThroughConsentSplashAndPermissionsToHome() {
        ActivityUserConsentApex consent = Robolectric.buildActivity(ActivityUserConsentApex.class).setup().get();
        consent.findViewById(R.id.btn_accept).performClick();
        ActivitySplashApex splash = open(ActivitySplashApex.class, next(consent, ActivitySplashApex.class));
        splash.findViewById(R.id.btnNext).performClick();

        // The three runtime permissions are granted before the permissions screen is built, so
        // that screen is expected to open with its continue button already enabled.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA,
                Manifest.permission.RECORD_AUDIO, Manifest.permission.READ_MEDIA_VIDEO);
        ActivityPermissionsApex permissions = open(ActivityPermissionsApex.class, next(splash, ActivityPermissionsApex.class));
        assertTrue(permissions.findViewById(R.id.btnContinue).isEnabled());
        permissions.findViewById(R.id.btnContinue).performClick();

        // After permissions the flow returns to the splash rather than going straight home. The
        // second splash click is the one expected to reach MainActivity.
        splash = open(ActivitySplashApex.class, next(permissions, ActivitySplashApex.class));
        splash.findViewById(R.id.btnNext).performClick();
        next(splash, MainActivity.class);
    }

    @Test
    public void laterStartGoesFromSplashToHomeThroughTheLock() {
        Context app = RuntimeEnvironment.getApplication();
        // commit writes synchronously, so the flags are visible before the consent activity is
        // built.
        app.getSharedPreferences("prefBVR", Context.MODE_PRIVATE).edit()
                .putBoolean("isConsentAccepted", true).putBoolean("isEnabled", true).commit();
        Activity consent = Robolectric.buildActivity(ActivityUserConsentApex.class).setup().get();
        // With consent already accepted, the consent screen finishes itself and forwards to the
        // splash without any click.
        assertTrue(consent.isFinishing());
        ActivitySplashApex splash = open(ActivitySplashApex.class, next(consent, ActivitySplashApex.class));
        splash.findViewById(R.id.btnNext).performClick();
        next(splash, MainActivity.class);

        // Turning on the password and PIN flags makes the next splash click ask for the PIN
        // instead of going home.
        app.getSharedPreferences("prefBVRSettings", Context.MODE_PRIVATE).edit()
                .putBoolean("passwordEnabled", true).putBoolean("isPinEnabled", true).commit();
        splash = open(ActivitySplashApex.class, new Intent(app, ActivitySplashApex.class));
        splash.findViewById(R.id.btnNext).performClick();
        // The PIN screen is started for a result and flagged as a login. The splash only goes home
        // after RESULT_OK is delivered back to it.
        ShadowActivity.IntentForResult unlock = shadowOf(splash).getNextStartedActivityForResult();
        assertEquals(ActivityPinVerification.class.getName(), unlock.intent.getComponent().getClassName());
        assertTrue(unlock.intent.getBooleanExtra("isLogin", false));
        shadowOf(splash).receiveResult(unlock.intent, Activity.RESULT_OK, null);
        next(splash, MainActivity.class);
    }
}
