/*
 * Stores a question and answer in the settings preferences, then drives
 * ActivityQuestionVerificationApex in the two modes selected by the changeQuestion extra. In the
 * normal mode, a correct answer opens ActivityAppLockApex and finishes. In change mode, a correct
 * answer opens a question picker, and the next answer typed is saved with the picked question.
 */
package com.evvirio.background.video.recorder.applockapex;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.evvirio.background.video.recorder.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class ActivityQuestionVerificationApexTest {

    private SharedPreferences prefs;

    @Before
    public void setUp() {
        prefs = RuntimeEnvironment.getApplication().getSharedPreferences("prefBVRSettings", Context.MODE_PRIVATE);
        // Written before any activity is built, because start asserts that the stored question is
        // shown on creation.
        prefs.edit().putString(ActivityAppLockApex.KEY_QUESTION, "What is your favorite team?")
                .putString(ActivityAppLockApex.KEY_ANSWER, "Lions").commit();
    }

    private ActivityQuestionVerificationApex start(boolean changeQuestion) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ActivityQuestionVerificationApex.class)
                .putExtra("changeQuestion", changeQuestion);
        ActivityQuestionVerificationApex activity = Robolectric.buildActivity(ActivityQuestionVerificationApex.class, intent).setup().get();
        assertEquals("What is your favorite team?", ((TextView) activity.findViewById(R.id.txtQuestion)).getText().toString());
        return activity;
    }

    private static void answer(ActivityQuestionVerificationApex activity, String answer) {
        ((EditText) activity.findViewById(R.id.etAnswer)).setText(answer);
        // The same continue button checks the answer and, in change mode after the picker, saves
        // the new one.
        activity.findViewById(R.id.btnContinue).performClick();
    }

    @Test
    public void rightAnswerOpensSetUpAndWrongOrEmptyIsRefused() {
        ActivityQuestionVerificationApex activity = start(false);
        // An empty answer gets its own toast, separate from the wrong-answer toast.
        answer(activity, "");
        assertEquals(activity.getString(R.string.answer_empty), ShadowToast.getTextOfLatestToast());
        answer(activity, "Tigers");
        assertEquals(activity.getString(R.string.wrong_answer), ShadowToast.getTextOfLatestToast());
        // A wrong answer must not start any activity.
        assertNull(shadowOf(activity).getNextStartedActivity());
        // The lowercase lions is accepted against the stored Lions, so the comparison ignores
        // case.
        answer(activity, "lions");
        assertEquals(ActivityAppLockApex.class.getName(),
                shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void changeQuestionStoresTheNewQuestionAndAnswer() {
        ActivityQuestionVerificationApex activity = start(true);
        answer(activity, "Tigers");
        assertEquals(activity.getString(R.string.wrong_answer), ShadowToast.getTextOfLatestToast());
        answer(activity, "Lions");
        AlertDialog picker = (AlertDialog) ShadowDialog.getLatestDialog();
        // Clicking row 4 is expected to pick the favorite movie question. The row view is passed
        // as null.
        picker.getListView().performItemClick(null, 4, 4);
        answer(activity, "Jaws");

        assertEquals("What is your favorite movie?", prefs.getString(ActivityAppLockApex.KEY_QUESTION, null));
        assertEquals("Jaws", prefs.getString(ActivityAppLockApex.KEY_ANSWER, null));
        assertTrue(activity.isFinishing());
        // Change mode saves and finishes without opening the lock setup.
        assertNull(shadowOf(activity).getNextStartedActivity());
    }
}
