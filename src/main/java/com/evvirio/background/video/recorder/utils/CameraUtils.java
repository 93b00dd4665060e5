package com.evvirio.background.video.recorder.utils;

import android.hardware.Camera;

import java.util.List;

public final class CameraUtils {

    private static final double ASPECT_TOLERANCE = 0.1;

    private CameraUtils() {
    }

    public static Camera openFrontCamera() {
        return openCamera(Camera.CameraInfo.CAMERA_FACING_FRONT);
    }

    public static Camera openBackCamera() {
        return openCamera(Camera.CameraInfo.CAMERA_FACING_BACK);
    }

    /** Opens the first camera that faces the given way; null when the device has none. */
    private static Camera openCamera(int facing) {
        Camera.CameraInfo info = new Camera.CameraInfo();
        for (int id = 0; id < Camera.getNumberOfCameras(); id++) {
            Camera.getCameraInfo(id, info);
            if (info.facing == facing) {
                // Camera.open throws a RuntimeException when the camera is in use or cannot be
                // reached.
                return Camera.open(id);
            }
        }
        return null;
    }

    /**
     * The size whose height is nearest the view's among those of the view's aspect ratio (within
     * 0.1); when none has that ratio, the size whose height is nearest of all. Null for no sizes.
     */
    public static Camera.Size getOptimalPreviewSize(List<Camera.Size> sizes, int width, int height) {
        // A zero height would leave the target ratio undefined, so no size could be matched
        // against it.
        if (sizes == null || height == 0) {
            return null;
        }
        // Example: a 1280x720 view gives 1.78; 1920x1080 fits (height off by 360), 1280x720 wins
        // with 0, and 640x480 at 1.33 is skipped.
        double targetRatio = (double) width / height;
        Camera.Size optimal = null;
        double minDiff = Double.MAX_VALUE;
        for (Camera.Size size : sizes) {
            double ratio = (double) size.width / size.height;
            if (Math.abs(ratio - targetRatio) <= ASPECT_TOLERANCE && Math.abs(size.height - height) < minDiff) {
                optimal = size;
                minDiff = Math.abs(size.height - height);
            }
        }
        // minDiff is still Double.MAX_VALUE here, so the first size always starts the fallback
        // search.
        if (optimal == null) {
            for (Camera.Size size : sizes) {
                if (Math.abs(size.height - height) < minDiff) {
                    optimal = size;
                    minDiff = Math.abs(size.height - height);
                }
            }
        }
        return optimal;
    }
}
