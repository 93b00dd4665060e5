/*
 * Robolectric tests for the settings screen. They check that each control writes the value that
 * AppPreferences, or the shared prefs file used for the lock, reads back, and that the recording
 * service picks up the preview switch. setUp clears the InAppBillingPrefs singleton so premium
 * state cannot leak between tests, runs AsyncTasks inline, and builds a fresh activity. The text()
 * helper reads a label, and open() clicks a row and returns the dialog it showed.
 */
package com.evvirio.background.video.recorder.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;

import com.evvirio.background.video.recorder.R;
import com.evvirio.background.video.recorder.applockapex.ActivityAppLockApex;
import com.evvirio.background.video.recorder.services.VideoRecordingServiceApex;
import com.evvirio.background.video.recorder.testing.Device;
import com.evvirio.background.video.recorder.utils.AppPreferences;
import com.evvirio.background.video.recorder.utils.InAppBillingPrefs;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.ShadowCamera;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowPausedAsyncTask;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

@RunWith(RobolectricTestRunner.class)
public class ActivitySettingsTest {

    private ActivitySettings activity;
    private AppPreferences preferences;

    @Before
    public void setUp() {
        // The lock test later reaches InAppBillingPrefs.instance directly, which relies on the
        // screen having created a new instance after this reset.
        InAppBillingPrefs.instance = null;
        ShadowPausedAsyncTask.overrideExecutor(Runnable::run);
        Device.phoneWithCameras(4L << 30);
        activity = Robolectric.buildActivity(ActivitySettings.class).setup().get();
        preferences = new AppPreferences(activity);
    }

    private String text(int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    private Dialog open(int id) {
        activity.findViewById(id).performClick();
        // The most recently created dialog is the one this click just opened.
        return ShadowDialog.getLatestDialog();
    }

    @Test
    public void aSwitchChangedHereIsWhatTheServiceReads() {
        // One click turns the preview switch on.
        activity.findViewById(R.id.switchPreview).performClick();
        assertTrue(preferences.isPreviewEnabled());

        Intent start = new Intent(activity, VideoRecordingServiceApex.class).putExtra("event", "turnOn");
        ServiceController<VideoRecordingServiceApex> controller =
                Robolectric.buildService(VideoRecordingServiceApex.class, start).create().startCommand(0, 1);
        // Reads the service's private layoutParams field. With preview on, the overlay window
        // measures 350 by 500.
        WindowManager.LayoutParams overlay = ReflectionHelpers.getField(controller.get(), "layoutParams");
        assertEquals(350, overlay.width);
        assertEquals(500, overlay.height);
        controller.destroy();
    }

    @Test
    public void cameraAndFocusDialogsStoreTheChoice() {
        // Choosing front stores facing 1 and relabels the button FRONT.
        open(R.id.layoutCamera).findViewById(R.id.frontRadio).performClick();
        assertEquals(1, preferences.getCameraFacing());
        assertEquals("FRONT", text(R.id.btnCamera));

        // With the shadow camera list cleared, no front camera is found. Back is chosen first so
        // facing is 0, then front is refused with a toast and facing stays 0.
        ShadowCamera.clearCameraInfo();
        open(R.id.layoutCamera).findViewById(R.id.backRadio).performClick();
        open(R.id.layoutCamera).findViewById(R.id.frontRadio).performClick();
        assertEquals("Sorry. No front camera available in this device", ShadowToast.getTextOfLatestToast());
        assertEquals(0, preferences.getCameraFacing());
        assertEquals("BACK", text(R.id.btnCamera));

        // Focus modes are stored as numbers: infinity is 1 and off is 2.
        open(R.id.layoutCameraMode).findViewById(R.id.infiniteMode).performClick();
        assertEquals(1, preferences.getFocusMode());
        assertEquals(activity.getString(R.string.txt_infinity), text(R.id.btnCameraMode));
        open(R.id.layoutCameraMode).findViewById(R.id.offMode).performClick();
        assertEquals(2, preferences.getFocusMode());
    }

    @Test
    public void videoPathDialogStoresTheStorage() {
        Dialog dialog = open(R.id.layoutVideoPath);
        dialog.findViewById(R.id.externalRadio).performClick();
        assertTrue(preferences.isVideoInExternalStorage());
        assertTrue(text(R.id.pathSub).startsWith("External Storage"));
        // Tapping the internal row itself, not only its radio button, switches storage back.
        dialog.findViewById(R.id.internalLin).performClick();
        assertFalse(preferences.isVideoInExternalStorage());
        assertTrue(text(R.id.pathSub).startsWith("Internal Storage"));
    }

    @Test
    public void lockSwitchNeedsAPurchaseThenAMethod() {
        // The lock state is kept in this prefs file under passwordEnabled and isPinEnabled.
        SharedPreferences prefs = activity.getSharedPreferences("prefBVRSettings", Context.MODE_PRIVATE);
        // Without premium, the switch leads to the premium screen and leaves the app unprotected.
        activity.findViewById(R.id.switch_applock).performClick();
        assertEquals(ActivityPremiumApex.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        assertFalse(prefs.getBoolean("passwordEnabled", false));
        assertEquals(activity.getString(R.string.app_is_unprotected), text(R.id.txtStatus));

        // Marks premium as bought on the instance the screen created. The switch is then clicked
        // twice, and the asserts follow the second click.
        InAppBillingPrefs.instance.setPremiumPurchased(true);
        activity.findViewById(R.id.switch_applock).performClick();
        activity.findViewById(R.id.switch_applock).performClick();
        // Premium but no lock method set: the switch sends the user to the app-lock setup screen
        // and still does not enable the password.
        assertEquals(ActivityAppLockApex.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        assertFalse(prefs.getBoolean("passwordEnabled", false));

        // With a PIN already set, the same two clicks enable protection, show the PIN status text
        // and reveal the change-lock button.
        prefs.edit().putBoolean("isPinEnabled", true).commit();
        activity.findViewById(R.id.switch_applock).performClick();
        activity.findViewById(R.id.switch_applock).performClick();
        assertTrue(prefs.getBoolean("passwordEnabled", false));
        assertEquals(activity.getString(R.string.protected_by_pin), text(R.id.txtStatus));
        assertEquals(View.VISIBLE, activity.findViewById(R.id.btnChangeLock).getVisibility());
    }
}
