package com.evvirio.background.video.recorder.utils;

import android.app.Activity;
import android.app.Dialog;
import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.provider.MediaStore;
import android.provider.Settings;
import android.view.Window;

import androidx.appcompat.app.AlertDialog;

import com.evvirio.background.video.recorder.R;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

import app.ui.binding.BufferingDialogBinding;
import app.ui.binding.PermissionSettingsBinding;

/**
 * App-wide state and helpers the screens share: whether app-open ads may show, whether ads are
 * to hide after a purchase, a pending return from the app's settings, the permission and
 * progress dialogs, and moving a recording into the shared Movies folder.
 */
public class AppOpenAdManager {

    /**
     * Created eagerly. Its state lasts for the process and is shared by every screen.
     */
    public static final AppOpenAdManager instance = new AppOpenAdManager();

    /**
     * Starts true and changes only through setEnabled.
     */
    private boolean enabled = true;
    /**
     * Set by setPending or by opening settings for the notification permission. It stays true
     * until setPending(false).
     */
    private boolean pending;
    private boolean hideAds;
    /**
     * Holds at most one dialog, since showing another dismisses the previous one first.
     */
    private Dialog progressDialog;

    private AppOpenAdManager() {
    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    public boolean isPending() {
        return pending;
    }

    public void setPending(boolean pending) {
        this.pending = pending;
    }

    public boolean shouldHideAds() {
        return hideAds;
    }

    public void setHideAds(boolean hideAds) {
        this.hideAds = hideAds;
    }

    /**
     * A dialog that asks the user to allow the named permission in the app's settings. Opening
     * the settings for the notification permission marks a pending return.
     */
    public AlertDialog createPermissionDialog(Activity activity, String type) {
        PermissionSettingsBinding binding = PermissionSettingsBinding.inflate(activity.getLayoutInflater());
        // Not cancelable, so only the two buttons close it.
        AlertDialog dialog = new AlertDialog.Builder(activity).setView(binding.getRoot()).setCancelable(false).create();
        binding.txtContent.setText(activity.getString(R.string.permission_settings_text, type));
        binding.btnOpen.setOnClickListener(v -> {
            // Only the exact string "notification" marks the pending return.
            if ("notification".equals(type)) {
                pending = true;
            }
            // Opens this app's details page in the system settings.
            Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                    Uri.fromParts("package", activity.getPackageName(), null));
            activity.startActivity(intent);
            dialog.dismiss();
        });
        binding.noThanks.setOnClickListener(v -> dialog.dismiss());
        return dialog;
    }

    public void showProgressDialog(Activity activity, String message) {
        // An earlier dialog is dismissed first so it is not left showing with no reference to it.
        dismissProgressDialog();
        BufferingDialogBinding binding = BufferingDialogBinding.inflate(activity.getLayoutInflater());
        binding.txtDialog.setText(message);
        progressDialog = new Dialog(activity);
        progressDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        progressDialog.setContentView(binding.getRoot());
        progressDialog.setCancelable(false);
        progressDialog.show();
    }

    public void dismissProgressDialog() {
        if (progressDialog != null && progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
        // Cleared even when the dialog was not showing, so a later dismiss does nothing.
        progressDialog = null;
    }

    /**
     * Moves the file into Movies/BackgroundVideoRecordings, through MediaStore from Android 10 on,
     * and deletes the source. False when the source is missing or the copy fails.
     */
    public boolean moveFileToMovies(Context context, String path, String name) {
        File source = new File(path);
        // A missing path or a directory returns false before anything is written.
        if (!source.isFile()) {
            return false;
        }
        try (InputStream in = new FileInputStream(source)) {
            // From Android 10 the public folder is written through MediaStore. Before that the
            // file is written directly, with the folder created first.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                ContentResolver resolver = context.getContentResolver();
                ContentValues values = new ContentValues();
                values.put(MediaStore.Video.Media.DISPLAY_NAME, name);
                values.put(MediaStore.Video.Media.MIME_TYPE, "video/mp4");
                values.put(MediaStore.Video.Media.RELATIVE_PATH,
                        Environment.DIRECTORY_MOVIES + "/BackgroundVideoRecordings");
                Uri uri = resolver.insert(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, values);
                // A failed insert returns false and keeps the source.
                if (uri == null) {
                    return false;
                }
                try (OutputStream out = resolver.openOutputStream(uri)) {
                    copy(in, out);
                }
            } else {
                File dir = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_MOVIES),
                        "BackgroundVideoRecordings");
                // The result is ignored. If the folder cannot be made, the stream below throws and
                // the method returns false.
                dir.mkdirs();
                try (OutputStream out = new FileOutputStream(new File(dir, name))) {
                    copy(in, out);
                }
            }
        } catch (IOException | RuntimeException e) {
            return false;
        }
        // The source is deleted only after a full copy. The method then returns delete's result,
        // so a failed delete reports false although the copy exists.
        return source.delete();
    }

    private static void copy(InputStream in, OutputStream out) throws IOException {
        // Copies in 8 KB chunks. Only the bytes each read returns are written, and -1 marks the
        // end.
        byte[] buffer = new byte[8192];
        int read;
        while ((read = in.read(buffer)) != -1) {
            out.write(buffer, 0, read);
        }
    }
}
