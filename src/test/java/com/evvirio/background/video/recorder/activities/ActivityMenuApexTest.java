/*
 * Robolectric tests of the menu screen. One test clicks each button and checks the intent it
 * starts; the other drives the feedback dialog. A new activity is built before each test, so
 * intents and dialogs from one test do not carry into the other.
 */
package com.evvirio.background.video.recorder.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.Uri;
import android.widget.EditText;

import com.evvirio.background.video.recorder.R;
import com.evvirio.background.video.recorder.onboarding.ActivityGuideApex;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class ActivityMenuApexTest {

    private static final String STORE = "https://play.google.com/store/apps/details?id=com.evvirio.background.video.recorder";
    private ActivityMenuApex activity;

    @Before
    public void setUp() {
        activity = Robolectric.buildActivity(ActivityMenuApex.class).setup().get();
    }

    /**
     * Returns the next activity this screen started, or null; each call uses up one recorded
     * start, so the calls must follow the order of the clicks.
     */
    private Intent click(int id) {
        activity.findViewById(id).performClick();
        return shadowOf(activity).getNextStartedActivity();
    }

    @Test
    public void eachButtonStartsItsScreen() {
        assertEquals(ActivityGuideApex.class.getName(), click(R.id.btnHowToUse).getComponent().getClassName());
        assertEquals(ActivityLanguagesApex.class.getName(), click(R.id.btnLanguages).getComponent().getClassName());
        // The rate and privacy buttons are checked by the Uri they open, not by a component.
        assertEquals(Uri.parse(STORE), click(R.id.btnRate).getData());
        // Share wraps its send intent in a chooser, so the text is read from the inner intent
        // stored under EXTRA_INTENT.
        Intent share = click(R.id.btnShare).getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(STORE, share.getStringExtra(Intent.EXTRA_TEXT));
        assertEquals(Uri.parse(activity.getString(R.string.privacy_policy_url)), click(R.id.btnPrivacy).getData());
        // Back starts nothing; the returned value is ignored and only finishing is checked.
        click(R.id.img_back);
        assertEquals(true, activity.isFinishing());
    }

    @Test
    public void feedbackRefusesAnEmptyMessageAndMailsATypedOne() {
        activity.findViewById(R.id.btnFeedback).performClick();
        android.app.Dialog dialog = ShadowAlertDialog.getLatestDialog();

        dialog.findViewById(R.id.btnSend).performClick();
        // An empty message shows a toast and starts no activity.
        assertEquals(activity.getString(R.string.feedback_empty), ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(activity).getNextStartedActivity());

        ((EditText) dialog.findViewById(R.id.etMessage)).setText("Works well");
        dialog.findViewById(R.id.btnSend).performClick();
        Intent mail = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_SENDTO, mail.getAction());
        // The subject and the typed body are expected percent-encoded in the mailto Uri, with
        // spaces as %20.
        assertEquals("mailto:feedback@mail.example?subject=Background%20Video%20Recorder&body=Works%20well",
                mail.getData().toString());
    }
}
