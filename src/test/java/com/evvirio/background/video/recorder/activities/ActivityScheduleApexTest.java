/*
 * Robolectric tests for the scheduling screen. They check that Apply sets an exact alarm whose
 * PendingIntent starts the recording service in the foreground, and that Apply first sends the
 * user to the exact-alarm settings page when the platform refuses exact alarms. They also check
 * that a date in the past is rejected, and that firing the alarm starts a recording the service
 * stops once its duration has passed. ShadowAlarmManager's exact-alarm flag is static, so each
 * test sets it before pressing Apply.
 */
package com.evvirio.background.video.recorder.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlarmManager;
import android.app.DatePickerDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.media.MediaRecorder;
import android.provider.Settings;

import com.evvirio.background.video.recorder.R;
import com.evvirio.background.video.recorder.services.VideoRecordingServiceApex;
import com.evvirio.background.video.recorder.testing.Device;
import com.evvirio.background.video.recorder.utils.AppPreferences;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.ShadowAlarmManager;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaRecorder;
import org.robolectric.shadows.ShadowPausedAsyncTask;
import org.robolectric.shadows.ShadowPendingIntent;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class ActivityScheduleApexTest {

    @Test
    public void applySetsTheAlarmThatStartsTheRecording() {
        ActivityScheduleApex activity = Robolectric.buildActivity(ActivityScheduleApex.class).setup().get();
        AlarmManager alarms = activity.getSystemService(AlarmManager.class);

        // With exact alarms refused, Apply shows a dialog whose Allow button opens the system
        // settings page, and no alarm is set.
        ShadowAlarmManager.setCanScheduleExactAlarms(false);
        activity.findViewById(R.id.btnApply).performClick();
        Dialog ask = ShadowDialog.getLatestDialog();
        ask.findViewById(R.id.btnAllow).performClick();
        assertEquals(Settings.ACTION_REQUEST_SCHEDULE_EXACT_ALARM, shadowOf(activity).getNextStartedActivity().getAction());
        assertNull(shadowOf(alarms).getNextScheduledAlarm());

        ShadowAlarmManager.setCanScheduleExactAlarms(true);
        activity.findViewById(R.id.btnCamera).performClick();
        ((androidx.appcompat.app.AlertDialog) ShadowDialog.getLatestDialog()).getListView().performItemClick(null, 1, 1);
        // The second Apply happens with exact alarms allowed, so this time it schedules.
        activity.findViewById(R.id.btnApply).performClick();

        ShadowAlarmManager.ScheduledAlarm alarm = shadowOf(alarms).getNextScheduledAlarm();
        assertNotNull(alarm);
        // The screen's default date and time lie in the future; otherwise Apply would refuse, as
        // the next test shows.
        assertTrue(alarm.getTriggerAtMs() > System.currentTimeMillis());
        ShadowPendingIntent pending = shadowOf(alarm.operation);
        // The PendingIntent was created to start a foreground service rather than a plain service
        // or broadcast.
        assertTrue(pending.isForegroundService());
        Intent start = pending.getSavedIntent();
        assertEquals(VideoRecordingServiceApex.class.getName(), start.getComponent().getClassName());
        assertEquals("turnOn", start.getStringExtra("event"));
        assertFalse(start.hasExtra("fromApp"));
        AppPreferences preferences = new AppPreferences(activity);
        // Camera facing 1 comes from the item picked above. The test never chose the 5-minute
        // limit, so it is what the screen stores by default.
        assertEquals(1, preferences.getCameraFacing());
        assertTrue(preferences.isDurationLimitEnabled());
        assertEquals(5, preferences.getDurationLimitMinutes());
        // A successful Apply closes the screen.
        assertTrue(activity.isFinishing());
    }

    @Test
    public void aTimeInThePastIsRefused() {
        ActivityScheduleApex activity = Robolectric.buildActivity(ActivityScheduleApex.class).setup().get();
        ShadowAlarmManager.setCanScheduleExactAlarms(true);
        activity.findViewById(R.id.txtDate).performClick();
        DatePickerDialog picker = (DatePickerDialog) ShadowDialog.getLatestDialog();
        // Month 0 is January, so the date is 1 January 2020. The positive button commits it, and
        // idling lets the screen's date listener run.
        picker.updateDate(2020, 0, 1);
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();

        activity.findViewById(R.id.btnApply).performClick();
        assertEquals(activity.getString(R.string.schedule_in_past), ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(activity.getSystemService(AlarmManager.class)).getNextScheduledAlarm());
        // A refusal leaves the screen open so the user can correct the date.
        assertFalse(activity.isFinishing());
    }

    @Test
    public void theAlarmStartsARecordingThatStopsAfterItsDuration() throws Exception {
        Device.phoneWithCameras(4L << 30);
        ShadowPausedAsyncTask.overrideExecutor(Runnable::run);
        ActivityScheduleApex activity = Robolectric.buildActivity(ActivityScheduleApex.class).setup().get();
        ShadowAlarmManager.setCanScheduleExactAlarms(true);
        activity.findViewById(R.id.txtDuration).performClick();
        ((androidx.appcompat.app.AlertDialog) ShadowDialog.getLatestDialog()).getListView().performItemClick(null, 0, 0);
        activity.findViewById(R.id.switchRepeat).performClick();
        activity.findViewById(R.id.btnApply).performClick();

        ShadowAlarmManager.ScheduledAlarm alarm = shadowOf(activity.getSystemService(AlarmManager.class)).getNextScheduledAlarm();
        // The repeat switch turns the alarm into one that repeats daily.
        assertEquals(AlarmManager.INTERVAL_DAY, alarm.getIntervalMs());
        // send() fires the PendingIntent as the alarm would. Robolectric only records the service
        // start, so the test builds the service itself from that recorded intent.
        alarm.operation.send();
        Intent start = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService();
        ServiceController<VideoRecordingServiceApex> controller =
                Robolectric.buildService(VideoRecordingServiceApex.class, start).create().startCommand(0, 1);
        VideoRecordingServiceApex service = controller.get();
        Device.overlayReady(service);
        // Reads the private field mediaRecorder by reflection, so renaming that field breaks this
        // test.
        MediaRecorder recorder = ReflectionHelpers.getField(service, "mediaRecorder");
        assertEquals(ShadowMediaRecorder.STATE_RECORDING, shadowOf(recorder).getState());

        // Moves the main looper's clock forward 61 seconds, running any stop the service has
        // posted with a delay.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(61));
        // Polls until the service has called stopSelf, and only then checks that the recorder was
        // released.
        Device.waitFor(() -> shadowOf(service).isStoppedBySelf());
        assertEquals(ShadowMediaRecorder.STATE_RELEASED, shadowOf(recorder).getState());
        // Destroys the service so it does not carry over into other tests.
        controller.destroy();
    }
}
