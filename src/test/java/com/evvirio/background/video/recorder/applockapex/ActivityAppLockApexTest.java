/*
 * Drives ActivityAppLockApex through its three lock choices, PIN, pattern and fingerprint, by
 * clicking views and typing text. It then checks what ends up in the settings preferences. Each
 * path ends at the same security question step. assertLock checks that only the chosen method's
 * flag is set, alongside the password flag, the question and the answer. setUp marks the pattern
 * as enabled first, so a passing PIN or fingerprint test also shows that choosing another method
 * clears it.
 */
package com.evvirio.background.video.recorder.applockapex;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.content.SharedPreferences;
import android.hardware.fingerprint.FingerprintManager;
import android.view.View;
import android.widget.EditText;
import android.widget.Spinner;

import com.evvirio.background.video.recorder.R;
import com.evvirio.background.video.recorder.testing.Patterns;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowFingerprintManager;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class ActivityAppLockApexTest {

    private ActivityAppLockApex activity;
    private SharedPreferences prefs;

    @Before
    public void setUp() {
        activity = Robolectric.buildActivity(ActivityAppLockApex.class).setup().get();
        prefs = activity.getSharedPreferences("prefBVRSettings", Context.MODE_PRIVATE);
        prefs.edit().putBoolean("isPatternEnabled", true).commit();
    }

    private void click(int id) {
        activity.findViewById(id).performClick();
    }

    private void type(int id, String text) {
        ((EditText) activity.findViewById(id)).setText(text);
    }

    private String toast() {
        return ShadowToast.getTextOfLatestToast();
    }

    private void answerAndFinish(int question, String answer) {
        ((Spinner) activity.findViewById(R.id.spinner)).setSelection(question);
        type(R.id.etAnswer, answer);
        click(R.id.btnFinish);
    }

    private void assertLock(String method) {
        assertTrue(prefs.getBoolean("passwordEnabled", false));
        // Each comparison is true only for the method passed in, so the other two flags must be
        // false.
        assertEquals("isPinEnabled".equals(method), prefs.getBoolean("isPinEnabled", false));
        assertEquals("isPatternEnabled".equals(method), prefs.getBoolean("isPatternEnabled", false));
        assertEquals("isFingerprintEnabled".equals(method), prefs.getBoolean("isFingerprintEnabled", false));
        assertEquals("Who is your childhood sports hero?", prefs.getString(ActivityAppLockApex.KEY_QUESTION, null));
        assertEquals("Rex", prefs.getString(ActivityAppLockApex.KEY_ANSWER, null));
        assertTrue(activity.isFinishing());
    }

    @Test
    public void pinIsSetAfterConfirmingIt() {
        click(R.id.choicePin);
        // An empty PIN is refused with the enter_pin toast and does not move to the confirm step.
        type(R.id.etPassword, "");
        click(R.id.btnContinue);
        assertEquals(activity.getString(R.string.enter_pin), toast());

        type(R.id.etPassword, "1234");
        click(R.id.btnContinue);
        type(R.id.etPassword, "4321");
        // A mismatched confirmation sends the user back to the first entry, which is why continue
        // is visible again.
        click(R.id.btnOK);
        assertEquals(activity.getString(R.string.pin_mismatch), toast());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.btnContinue).getVisibility());

        type(R.id.etPassword, "1234");
        click(R.id.btnContinue);
        type(R.id.etPassword, "1234");
        click(R.id.btnOK);
        assertEquals(View.VISIBLE, activity.findViewById(R.id.layoutSecurityQuestion).getVisibility());

        // A single space counts as empty, so the answer is trimmed before the check, and the
        // activity must stay open.
        answerAndFinish(6, " ");
        assertEquals(activity.getString(R.string.answer_empty), toast());
        assertFalse(activity.isFinishing());

        answerAndFinish(6, "Rex");
        assertEquals("1234", prefs.getString(ActivityAppLockApex.KEY_PIN, null));
        assertLock("isPinEnabled");
    }

    @Test
    public void patternIsSetAfterDrawingItTwice() {
        click(R.id.choicePattern);
        // The first drawing, cells 0, 1, 2, 5, differs from the shorter confirmation 0, 1, 2,
        // which leaves confirm disabled.
        Patterns.draw(activity.findViewById(R.id.pattern_lock_view), 0, 1, 2, 5);
        Patterns.draw(activity.findViewById(R.id.pattern_lock_view_confirm), 0, 1, 2);
        assertEquals(activity.getString(R.string.pattern_mismatch),
                ((android.widget.TextView) activity.findViewById(R.id.txtSetPattern)).getText().toString());
        assertFalse(activity.findViewById(R.id.btnConfirm).isEnabled());

        // Clear resets both pattern views so that a new pair can be drawn.
        click(R.id.btnClear);
        Patterns.draw(activity.findViewById(R.id.pattern_lock_view), 6, 4, 2);
        Patterns.draw(activity.findViewById(R.id.pattern_lock_view_confirm), 6, 4, 2);
        click(R.id.btnConfirm);
        answerAndFinish(6, "Rex");
        // The pattern is stored as its cell indexes joined with no separator, so 6, 4, 2 becomes
        // 642.
        assertEquals("642", prefs.getString(ActivityAppLockApex.KEY_PATTERN, null));
        assertLock("isPatternEnabled");
    }

    @Test
    public void fingerprintIsSetWhereTheDeviceHasOne() {
        // The fingerprint shadow starts with no hardware, so the first choice is expected to show
        // the unsupported layout.
        ShadowFingerprintManager sensor = Shadow.extract(activity.getSystemService(FingerprintManager.class));
        click(R.id.choiceFingerprint);
        assertEquals(View.VISIBLE, activity.findViewById(R.id.layoutUnsupported).getVisibility());
        assertEquals(View.GONE, activity.findViewById(R.id.layoutFingerprint).getVisibility());

        // Reporting hardware and one enrolled fingerprint, then choosing again, swaps the
        // unsupported layout out.
        sensor.setIsHardwareDetected(true);
        sensor.setDefaultFingerprints(1);
        click(R.id.choiceFingerprint);
        assertEquals(View.GONE, activity.findViewById(R.id.layoutUnsupported).getVisibility());
        // The switch is turned on before finishing, and assertLock then expects only the
        // fingerprint flag set.
        activity.findViewById(R.id.switch_fingerprint).performClick();
        answerAndFinish(6, "Rex");
        assertLock("isFingerprintEnabled");
    }
}
