package com.evvirio.background.video.recorder.testing;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.ActivityManager;
import android.app.Application;
import android.content.ComponentName;
import android.graphics.SurfaceTexture;
import android.hardware.Camera;
import android.media.CamcorderProfile;
import android.media.MediaRecorder;
import android.os.Environment;
import android.os.Looper;
import android.view.TextureView;

import com.evvirio.background.video.recorder.services.VideoRecordingServiceApex;

import androidx.core.content.FileProvider;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowCamcorderProfile;
import org.robolectric.shadows.ShadowCamera;
import org.robolectric.shadows.ShadowSettings;
import org.robolectric.shadows.ShadowStatFs;
import org.robolectric.util.ReflectionHelpers;

import java.util.Collections;
import java.util.Map;
import java.util.function.BooleanSupplier;

/** What a phone would have and do for the recorder: cameras, a 720p profile, storage, grants. */
public final class Device {
    private Device() {
    }

    public static void phoneWithCameras(long freeBytes) {
        Application app = RuntimeEnvironment.getApplication();
        // Camera, microphone and notifications are granted, along with overlay drawing, so the
        // service can start without prompts.
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO,
                Manifest.permission.POST_NOTIFICATIONS);
        ShadowSettings.setCanDrawOverlays(true);
        // Cleared first so that calling this again in the same test, as the low-storage test does,
        // does not add cameras twice.
        ShadowCamera.clearCameraInfo();
        Camera.CameraInfo back = new Camera.CameraInfo();
        back.facing = Camera.CameraInfo.CAMERA_FACING_BACK;
        // Back at 90 and front at 270, as on a phone held upright. The service's rotation comes
        // from these values.
        back.orientation = 90;
        ShadowCamera.addCameraInfo(0, back);
        Camera.CameraInfo front = new Camera.CameraInfo();
        front.facing = Camera.CameraInfo.CAMERA_FACING_FRONT;
        front.orientation = 270;
        ShadowCamera.addCameraInfo(1, front);
        for (int id = 0; id < 2; id++) {
            // Both cameras get the same 720p profile: MPEG-4 with H.264 at 1280x720, 30 fps and 8
            // Mbit/s, plus AAC at 96 kbit/s, 44.1 kHz and 2 channels.
            ShadowCamcorderProfile.addProfile(id, CamcorderProfile.QUALITY_720P, ShadowCamcorderProfile.createProfile(
                    0, CamcorderProfile.QUALITY_720P, MediaRecorder.OutputFormat.MPEG_4, MediaRecorder.VideoEncoder.H264,
                    8000000, 30, 1280, 720, MediaRecorder.AudioEncoder.AAC, 96000, 44100, 2));
        }
        // The block count is truncated, and the int cast limits how large freeBytes can be. Total,
        // free and available are all set to the same count.
        int blocks = (int) (freeBytes / ShadowStatFs.BLOCK_SIZE);
        ShadowStatFs.registerStats(Environment.getDataDirectory(), blocks, blocks, blocks);
    }

    /**
     * Each test has its own files folder, which FileProvider would not see after caching the
     * first one's; a device keeps one folder.
     */
    public static void newFilesDir() {
        // Clearing FileProvider's static path cache makes it resolve the current test's folder
        // again.
        ReflectionHelpers.<Map<?, ?>>getStaticField(FileProvider.class, "sCache").clear();
    }

    /** The overlay window's texture arriving, as a device delivers it once the window shows. */
    public static void overlayReady(VideoRecordingServiceApex service) {
        TextureView overlay = ReflectionHelpers.getField(service, "textureView");
        // The texture and its 1x1 size only need to exist. The service is expected to go on to
        // recording once this arrives.
        overlay.getSurfaceTextureListener().onSurfaceTextureAvailable(new SurfaceTexture(0), 1, 1);
    }

    /** Runs the main looper until the condition holds, while the device's own threads work. */
    public static void waitFor(BooleanSupplier condition) throws InterruptedException {
        // Up to 100 rounds of 50 ms, about 5 s, for background threads to post back. It fails if
        // the condition still does not hold after a last drain.
        for (int i = 0; i < 100 && !condition.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(50);
        }
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(condition.getAsBoolean());
    }

    /** Whether the system lists the recording service as running, as it would while it runs. */
    public static void serviceRunning(boolean running) {
        ActivityManager.RunningServiceInfo info = new ActivityManager.RunningServiceInfo();
        info.service = new ComponentName(RuntimeEnvironment.getApplication(), VideoRecordingServiceApex.class);
        // The whole list is replaced, so passing false leaves no running services listed.
        shadowOf(RuntimeEnvironment.getApplication().getSystemService(ActivityManager.class))
                .setServices(running ? Collections.singletonList(info) : Collections.emptyList());
    }
}
