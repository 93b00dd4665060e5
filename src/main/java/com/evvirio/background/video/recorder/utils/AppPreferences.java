/*
 * Wraps one private preferences file with a typed getter and setter for each recording setting.
 * Each setter writes its key with apply, so the new value is in memory at once and reaches disk in
 * the background, and a getter called right after already sees it. A key never written returns its
 * getter's default, so a fresh install starts with the timer and the notification on, every other
 * flag off and every number zero.
 */
package com.evvirio.background.video.recorder.utils;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The recording settings that the screens write and the recording service reads, kept in the
 * prefBVRSettings preferences. Camera facing is 0 for back and 1 for front; focus mode is 0 for
 * continuous, 1 for infinity and 2 for off.
 */
public class AppPreferences {

    /**
     * Shared by every accessor of this instance; within one process, other instances opened on the
     * same file name read and write the same underlying store.
     */
    private final SharedPreferences prefs;

    public AppPreferences(Context context) {
        // Taking the application context keeps this object from holding on to the activity or
        // service that built it; MODE_PRIVATE keeps the file to this app.
        prefs = context.getApplicationContext().getSharedPreferences("prefBVRSettings", Context.MODE_PRIVATE);
    }

    public int getCameraFacing() {
        return prefs.getInt("cameraFacing", 0);
    }

    public void setCameraFacing(int cameraFacing) {
        prefs.edit().putInt("cameraFacing", cameraFacing).apply();
    }

    public int getFocusMode() {
        return prefs.getInt("focusMode", 0);
    }

    public void setFocusMode(int focusMode) {
        prefs.edit().putInt("focusMode", focusMode).apply();
    }

    public boolean isPreviewEnabled() {
        return prefs.getBoolean("previewEnabled", false);
    }

    public void setPreviewEnabled(boolean enabled) {
        prefs.edit().putBoolean("previewEnabled", enabled).apply();
    }

    public boolean isTimerEnabled() {
        // Defaults to true, unlike most flags here, so the timer is on until it is turned off.
        return prefs.getBoolean("timerEnabled", true);
    }

    public void setTimerEnabled(boolean enabled) {
        prefs.edit().putBoolean("timerEnabled", enabled).apply();
    }

    public boolean isStartVibrateEnabled() {
        return prefs.getBoolean("startVibrateEnabled", false);
    }

    public void setStartVibrateEnabled(boolean enabled) {
        prefs.edit().putBoolean("startVibrateEnabled", enabled).apply();
    }

    public boolean isStopVibrateEnabled() {
        return prefs.getBoolean("stopVibrateEnabled", false);
    }

    public void setStopVibrateEnabled(boolean enabled) {
        prefs.edit().putBoolean("stopVibrateEnabled", enabled).apply();
    }

    public boolean isShowNotificationEnabled() {
        // Also true by default.
        return prefs.getBoolean("showNotificationEnabled", true);
    }

    public void setShowNotificationEnabled(boolean enabled) {
        prefs.edit().putBoolean("showNotificationEnabled", enabled).apply();
    }

    public boolean isVideoInExternalStorage() {
        return prefs.getBoolean("videoInExternalStorage", false);
    }

    public void setVideoInExternalStorage(boolean external) {
        prefs.edit().putBoolean("videoInExternalStorage", external).apply();
    }

    public boolean isGuideSeen() {
        return prefs.getBoolean("guideSeen", false);
    }

    public void setGuideSeen(boolean seen) {
        prefs.edit().putBoolean("guideSeen", seen).apply();
    }

    public void setLongPressUsed(boolean used) {
        prefs.edit().putBoolean("longPressUsed", used).apply();
    }

    public boolean isDurationLimitEnabled() {
        return prefs.getBoolean("durationLimitEnabled", false);
    }

    public void setDurationLimitEnabled(boolean enabled) {
        prefs.edit().putBoolean("durationLimitEnabled", enabled).apply();
    }

    public int getDurationLimitMinutes() {
        // Returns zero until a limit is stored, even while isDurationLimitEnabled is true.
        return prefs.getInt("durationLimitMinutes", 0);
    }

    public void setDurationLimitMinutes(int minutes) {
        prefs.edit().putInt("durationLimitMinutes", minutes).apply();
    }
}
