/*
 * Runs each verification activity through Robolectric against a stored PIN of 1234 and a stored
 * pattern of 0125, written to the settings preferences before every test. The isLogin extra
 * decides what success does. At login the activity finishes with RESULT_OK and starts nothing;
 * otherwise it finishes and starts ActivityAppLockApex. Wrong input must show its message and
 * leave the activity open.
 */
package com.evvirio.background.video.recorder.verification;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.hardware.fingerprint.FingerprintManager;
import android.widget.EditText;
import android.widget.TextView;

import com.evvirio.background.video.recorder.R;
import com.evvirio.background.video.recorder.applockapex.ActivityAppLockApex;
import com.evvirio.background.video.recorder.applockapex.ActivityQuestionVerificationApex;
import com.evvirio.background.video.recorder.testing.Patterns;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowFingerprintManager;
import org.robolectric.shadows.ShadowToast;

/** Each verification screen with the right and the wrong secret, at login and when changing the lock. */
@RunWith(RobolectricTestRunner.class)
public class VerificationTest {

    @Before
    public void setUp() {
        // commit writes synchronously, so the secrets are stored before any activity is built.
        RuntimeEnvironment.getApplication().getSharedPreferences("prefBVRSettings", Context.MODE_PRIVATE).edit()
                .putString(ActivityAppLockApex.KEY_PIN, "1234")
                .putString(ActivityAppLockApex.KEY_PATTERN, "0125")
                .commit();
    }

    private <T extends Activity> T start(Class<T> type, boolean isLogin) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), type).putExtra("isLogin", isLogin);
        // setup() takes the activity through create, start, resume and visible, so its views and
        // listeners exist before a test touches them.
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    private static void assertVerifiedAtLogin(Activity activity) {
        assertTrue(activity.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        // Null here means no activity was started, so success at login opens no other screen.
        assertNull(shadowOf(activity).getNextStartedActivity());
    }

    private static void assertOpensSetUp(Activity activity) {
        assertTrue(activity.isFinishing());
        // getNextStartedActivity takes the intent off Robolectric's queue, so each started
        // activity is checked once.
        assertEquals(ActivityAppLockApex.class.getName(),
                shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    private static void enterPin(Activity activity, String pin) {
        ((EditText) activity.findViewById(R.id.pinView)).setText(pin);
        // setText only fills the field; the click on btnNext makes the activity check it.
        activity.findViewById(R.id.btnNext).performClick();
    }

    @Test
    public void pin() {
        ActivityPinVerification login = start(ActivityPinVerification.class, true);
        enterPin(login, "9999");
        assertEquals(login.getString(R.string.wrong_pin), ShadowToast.getTextOfLatestToast());
        assertFalse(login.isFinishing());
        enterPin(login, "1234");
        assertVerifiedAtLogin(login);

        ActivityPinVerification change = start(ActivityPinVerification.class, false);
        enterPin(change, "1234");
        assertOpensSetUp(change);

        ActivityPinVerification forgot = start(ActivityPinVerification.class, true);
        // The forgot link is followed without any PIN being entered.
        forgot.findViewById(R.id.txtForgotPassword).performClick();
        assertEquals(ActivityQuestionVerificationApex.class.getName(),
                shadowOf(forgot).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void pattern() {
        ActivityPatternVerification login = start(ActivityPatternVerification.class, true);
        // Dots 0, 1 and 2 give 012, a prefix of the stored 0125, so a partial match must still be
        // rejected.
        Patterns.draw(login.findViewById(R.id.pattern_lock_view), 0, 1, 2);
        assertEquals(login.getString(R.string.wrong_pattern),
                ((TextView) login.findViewById(R.id.txtSetPattern)).getText().toString());
        assertFalse(login.isFinishing());
        // The top row, then down to dot 5 at the middle right, gives 0125.
        Patterns.draw(login.findViewById(R.id.pattern_lock_view), 0, 1, 2, 5);
        assertVerifiedAtLogin(login);

        ActivityPatternVerification change = start(ActivityPatternVerification.class, false);
        Patterns.draw(change.findViewById(R.id.pattern_lock_view), 0, 1, 2, 5);
        assertOpensSetUp(change);
    }

    @Test
    public void fingerprint() {
        // Shadow.extract reaches Robolectric's shadow of the system FingerprintManager, through
        // which the test sets up the sensor and fires results.
        ShadowFingerprintManager sensor = Shadow.extract(
                RuntimeEnvironment.getApplication().getSystemService(FingerprintManager.class));
        sensor.setIsHardwareDetected(true);
        // Both are set before any activity starts, so each activity sees a sensor with one
        // enrolled print from its first lifecycle step.
        sensor.setDefaultFingerprints(1);

        ActivityFingerprintVerification login = start(ActivityFingerprintVerification.class, true);
        // The shadow calls back the listener of the latest authenticate call, so this works only
        // if the activity began listening during setup().
        sensor.authenticationFails();
        assertEquals(login.getString(R.string.wrong_fingerprint),
                ((TextView) login.findViewById(R.id.txtFingerprint)).getText().toString());
        assertFalse(login.isFinishing());
        sensor.authenticationSucceeds();
        assertVerifiedAtLogin(login);

        ActivityFingerprintVerification change = start(ActivityFingerprintVerification.class, false);
        // The change activity authenticated most recently, so its callback receives this success.
        sensor.authenticationSucceeds();
        assertOpensSetUp(change);
    }
}
