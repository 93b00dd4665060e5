/*
 * Checks CameraUtils, which opens cameras by facing and picks a preview size by aspect ratio
 * before height. It also checks FileUtils, which maps a recording file to a content uri and maps a
 * file uri back to a path.
 */
package com.evvirio.background.video.recorder.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

import android.content.Context;
import android.hardware.Camera;
import android.net.Uri;

import org.robolectric.RuntimeEnvironment;

import com.evvirio.background.video.recorder.testing.Device;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowCamera;

import java.io.File;
import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class UtilsTest {

    @Test
    public void optimalPreviewSizeMatchesRatioThenHeight() {
        Camera.CameraInfo back = new Camera.CameraInfo();
        back.facing = Camera.CameraInfo.CAMERA_FACING_BACK;
        // Only camera 0, facing back, is registered, so openBackCamera succeeds and
        // openFrontCamera finds nothing.
        ShadowCamera.addCameraInfo(0, back);
        Camera camera = CameraUtils.openBackCamera();
        assertNotNull(camera);
        assertNull(CameraUtils.openFrontCamera());

        // Size is an inner class of Camera, so building one needs a camera instance.
        Camera.Size wide = camera.new Size(1280, 720);
        Camera.Size wideSmall = camera.new Size(640, 360);
        Camera.Size square = camera.new Size(480, 480);
        List<Camera.Size> sizes = Arrays.asList(wide, wideSmall, square);
        // 16:9 view 700 high: of the 16:9 sizes, 720 is nearest.
        assertEquals(wide, CameraUtils.getOptimalPreviewSize(sizes, 1244, 700));
        // 1:1 view 400 high: only the square has that ratio, though 360 is nearer in height.
        assertEquals(square, CameraUtils.getOptimalPreviewSize(sizes, 400, 400));
        // 4:3 view: no size has the ratio, so the nearest height wins.
        assertEquals(wideSmall, CameraUtils.getOptimalPreviewSize(sizes, 400, 300));
        // A null list gives null rather than throwing.
        assertNull(CameraUtils.getOptimalPreviewSize(null, 400, 300));
    }

    @Test
    public void fileUriIsTheProviderUriOfARecording() {
        Device.newFilesDir();
        Context context = RuntimeEnvironment.getApplication();
        File file = new File(context.getFilesDir(), "BGVideoRecorderFiles/1.mp4");
        Uri uri = FileUtils.getFileUri(context, file);
        // The file's folder, BGVideoRecorderFiles, appears as recordings under the provider
        // authority, and the file name is kept.
        assertEquals("content://com.evvirio.background.video.recorder.provider/recordings/1.mp4", uri.toString());
        // A file uri maps straight back to the same path.
        assertEquals(file.getPath(), FileUtils.getPathFromUri(context, Uri.fromFile(file)));
    }
}
