/*
 * Exercises VideoRecordingServiceApex on a simulated phone from Device. setUp grants the
 * permissions, adds a back and a front camera with 720p profiles, reports free storage and makes
 * AsyncTask work run inline. record starts the service as the system would and hands it a surface
 * texture. The MediaRecorder the service holds is then read by reflection and checked through its
 * shadow. The tests cover starting and stopping from the recorder screen, the storage and camera
 * settings, the elapsed time display, the duration limit, a recorder that fails to start, and low
 * storage.
 */
package com.evvirio.background.video.recorder.services;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.NotificationManager;
import android.content.ContentValues;
import android.content.Intent;
import android.hardware.Camera;
import android.media.MediaRecorder;
import android.os.Looper;
import android.provider.MediaStore;
import android.widget.TextView;

import com.evvirio.background.video.recorder.R;
import com.evvirio.background.video.recorder.activities.ActivityVideoRecorderApex;
import com.evvirio.background.video.recorder.testing.Device;
import com.evvirio.background.video.recorder.testing.FakeMediaStore;
import com.evvirio.background.video.recorder.utils.AppPreferences;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowCamera;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaRecorder;
import org.robolectric.shadows.ShadowPausedAsyncTask;
import org.robolectric.util.ReflectionHelpers;

import java.io.File;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

/** Recording in the background, from the recorder screen through the service to the recorder. */
@RunWith(RobolectricTestRunner.class)
public class RecordingTest {

    private Application app;
    /** Every service a test starts; each ends after its test, so its monitor stops too. */
    private static final List<ServiceController<VideoRecordingServiceApex>> started = new ArrayList<>();

    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
        // Runs AsyncTask bodies on the calling thread, so their work completes inside the test
        // rather than on a pool thread.
        ShadowPausedAsyncTask.overrideExecutor(Runnable::run);
        // 4L << 30 bytes is 4 GiB free on the data directory. lowStorageStopsTheRecording lowers
        // this to 100 MiB.
        Device.phoneWithCameras(4L << 30);
    }

    @After
    public void tearDown() {
        for (ServiceController<VideoRecordingServiceApex> controller : started) {
            // Runs in @After, so services are destroyed even when a test's assertion failed.
            controller.destroy();
        }
        started.clear();
    }

    /** Starts the service as the system would and delivers the overlay's texture, as a device does. */
    private static ServiceController<VideoRecordingServiceApex> record(Intent start) {
        ServiceController<VideoRecordingServiceApex> controller =
                Robolectric.buildService(VideoRecordingServiceApex.class, start).create().startCommand(0, 1);
        // Tests check the recording state right after this call, so the service is expected to
        // open the camera and recorder from the texture callback.
        Device.overlayReady(controller.get());
        started.add(controller);
        return controller;
    }

    private static ShadowMediaRecorder recorderOf(VideoRecordingServiceApex service) {
        // The recorder is a private field read by its name, so renaming that field breaks this
        // lookup.
        MediaRecorder recorder = ReflectionHelpers.getField(service, "mediaRecorder");
        return shadowOf(recorder);
    }

    private static Intent turnOn() {
        return new Intent(RuntimeEnvironment.getApplication(), VideoRecordingServiceApex.class).putExtra("event", "turnOn");
    }

    @Test
    public void startedFromTheRecorderScreenItRecordsUntilTheStopBroadcast() throws Exception {
        ActivityVideoRecorderApex activity = Robolectric.buildActivity(ActivityVideoRecorderApex.class).setup().get();
        activity.findViewById(R.id.btnStartVideoRecord).performClick();
        // The first click only opens a dialog. Its start button is what sends the turnOn intent.
        ShadowDialog.getLatestDialog().findViewById(R.id.btnStart).performClick();

        // Robolectric records the start instead of running the service, so the intent is taken
        // here and passed to record by hand.
        Intent start = shadowOf(app).getNextStartedService();
        assertEquals(VideoRecordingServiceApex.class.getName(), start.getComponent().getClassName());
        assertEquals("turnOn", start.getStringExtra("event"));
        assertTrue(start.hasExtra("rotationValue"));
        // The button background is expected to switch to the red drawable once recording is
        // requested.
        assertEquals(R.drawable.btn_full_round_red,
                shadowOf(activity.findViewById(R.id.btnStartVideoRecord).getBackground()).getCreatedFromResId());

        ServiceController<VideoRecordingServiceApex> controller = record(start);
        VideoRecordingServiceApex service = controller.get();
        assertNotNull(shadowOf(service).getLastForegroundNotification());
        ShadowMediaRecorder recorder = recorderOf(service);
        assertEquals(ShadowMediaRecorder.STATE_RECORDING, recorder.getState());
        assertEquals(MediaRecorder.VideoSource.CAMERA, recorder.getVideoSource());
        // Only the parent folder is compared, leaving the file name unchecked.
        assertEquals(new File(app.getFilesDir(), "BGVideoRecorderFiles").getPath(), new File(recorder.getOutputPath()).getParent());
        // Camera 0 is the back camera Device registered. It is used here because no facing was
        // set.
        assertEquals(0, ShadowCamera.getLastOpenedCameraId());
        // The camera is kept now because the recorder is released later in the test.
        Camera camera = recorder.getCamera();

        // With the service listed as running, the same button is expected to stop it through the
        // broadcast named in the test.
        Device.serviceRunning(true);
        activity.findViewById(R.id.btnStartVideoRecord).performClick();
        // Stopping involves the service's own threads, so waitFor alternates idling the looper and
        // sleeping, for up to 100 rounds of 50 ms.
        Device.waitFor(() -> shadowOf(service).isStoppedBySelf());
        assertEquals(ShadowMediaRecorder.STATE_RELEASED, recorder.getState());
        assertTrue(shadowOf(camera).isReleased());

        // Removed from the list so that tearDown does not destroy it a second time.
        started.remove(controller);
        controller.destroy();
        // Notification 12 is expected to remain posted after the service is destroyed.
        assertNotNull(shadowOf(app.getSystemService(NotificationManager.class)).getNotification(12));
    }

    @Test
    public void externalStorageAndFrontCameraComeFromTheSettings() {
        // Registers a fake MediaStore so that the inserted rows can be read back from media.rows.
        FakeMediaStore media = FakeMediaStore.register();
        AppPreferences preferences = new AppPreferences(app);
        preferences.setVideoInExternalStorage(true);
        // Facing 1 is expected to select the front camera, which Device registered under id 1.
        preferences.setCameraFacing(1);

        VideoRecordingServiceApex service = record(turnOn()).get();
        ShadowMediaRecorder recorder = recorderOf(service);
        assertEquals(ShadowMediaRecorder.STATE_RECORDING, recorder.getState());
        // With external storage, the recorder writes to a file descriptor instead of a path.
        assertNotNull(recorder.getOutputFileDescriptor());
        // Takes any one inserted row, which assumes this recording made the only insert.
        ContentValues row = media.rows.values().iterator().next();
        assertEquals("Movies/BackgroundVideoRecordings/", row.getAsString(MediaStore.MediaColumns.RELATIVE_PATH));
        assertEquals(1, ShadowCamera.getLastOpenedCameraId());
    }

    @Test
    public void theRecorderScreenShowsTheElapsedTime() throws Exception {
        ActivityVideoRecorderApex activity = Robolectric.buildActivity(ActivityVideoRecorderApex.class).setup().get();
        record(turnOn());
        Device.serviceRunning(true);
        TextView time = activity.findViewById(R.id.txtTime);
        // The time is shown as hours:minutes:seconds with only the seconds padded, so any value
        // from 0:0:01 to 0:0:09 passes.
        Device.waitFor(() -> time.getText().toString().matches("0:0:0[1-9]"));
    }

    @Test
    public void theDurationLimitStopsTheRecording() throws Exception {
        AppPreferences preferences = new AppPreferences(app);
        // With a one-minute limit, 59 seconds of looper time must leave the recording running and
        // two more seconds must stop it.
        preferences.setDurationLimitEnabled(true);
        preferences.setDurationLimitMinutes(1);
        VideoRecordingServiceApex service = record(turnOn()).get();
        // idleFor advances the paused looper's clock, so delayed messages fire without real
        // waiting.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(59));
        assertFalse(shadowOf(service).isStoppedBySelf());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        Device.waitFor(() -> shadowOf(service).isStoppedBySelf());
        assertEquals(ShadowMediaRecorder.STATE_RELEASED, recorderOf(service).getState());
    }

    /** A recorder whose start fails, as it does on a device while the microphone is busy. */
    @Implements(MediaRecorder.class)
    public static class BusyMicrophone extends ShadowMediaRecorder {
        /**
         * Only start is replaced. Release keeps the shadow's behavior, so the test can still see
         * STATE_RELEASED.
         */
        @Implementation
        @Override
        protected void start() {
            throw new IllegalStateException("microphone busy");
        }
    }

    @Test
    @Config(shadows = BusyMicrophone.class)
    public void aRecorderThatCannotStartStopsTheService() throws Exception {
        VideoRecordingServiceApex service = record(turnOn()).get();
        ShadowMediaRecorder recorder = recorderOf(service);
        // The camera is kept before the failure releases it.
        Camera camera = recorder.getCamera();
        // The thrown start is expected to be handled by the service, which releases the recorder
        // and camera and stops itself.
        Device.waitFor(() -> shadowOf(service).isStoppedBySelf());
        assertEquals(ShadowMediaRecorder.STATE_RELEASED, recorder.getState());
        assertTrue(shadowOf(camera).isReleased());
    }

    @Test
    public void lowStorageStopsTheRecording() throws Exception {
        // 100L << 20 bytes is 100 MiB free, which the service is expected to treat as low storage.
        Device.phoneWithCameras(100L << 20);
        VideoRecordingServiceApex service = record(turnOn()).get();
        ShadowMediaRecorder recorder = recorderOf(service);
        Camera camera = recorder.getCamera();
        NotificationManager notifications = app.getSystemService(NotificationManager.class);
        // Notification 13 is expected to appear first. Three more seconds of looper time then let
        // the service stop.
        Device.waitFor(() -> shadowOf(notifications).getNotification(13) != null);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        Device.waitFor(() -> shadowOf(service).isStoppedBySelf());
        assertEquals(ShadowMediaRecorder.STATE_RELEASED, recorder.getState());
        assertTrue(shadowOf(camera).isReleased());
    }
}
