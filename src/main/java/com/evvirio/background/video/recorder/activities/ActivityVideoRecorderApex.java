/*
 * Shows the recorded videos kept in an internal-storage folder as a three-column grid, starts or
 * stops the background recording service, and lets the user select videos to share, delete or move
 * to a public Movies folder. The static lists recordedFiles, selectedFiles and selectedUris are
 * shared by the activity, its adapter, its click handlers and the static AsyncTasks. The delete,
 * move and load tasks change recordedFiles on a background thread. Until each task's onPostExecute
 * hands the shared list back, the adapter shows a copy. Recording status arrives as sticky
 * EventBus RecordingEvent posts on the main thread, which drive the timer text and the record
 * button icon. Starting goes through a service intent and stopping through a local broadcast.
 */
package com.evvirio.background.video.recorder.activities;

import android.Manifest;
import android.app.Activity;
import android.app.ActivityManager;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.content.res.Resources;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.hardware.Camera;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.StatFs;
import android.os.VibrationEffect;
import android.os.Vibrator;
import android.provider.Settings;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.Surface;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import androidx.annotation.NonNull;
import androidx.annotation.RequiresApi;

import app.ui.binding.VideoRecorderBinding;

import com.evvirio.background.video.recorder.MyApplication;
import com.evvirio.background.video.recorder.R;
import com.evvirio.background.video.recorder.services.VideoRecordingServiceApex;
import com.evvirio.background.video.recorder.utils.AppOpenAdManager;
import com.evvirio.background.video.recorder.utils.AppPreferences;
import com.evvirio.background.video.recorder.utils.FileUtils;
import com.bumptech.glide.Glide;

import dagger.Lazy;

import model.MediaItem;
import model.RecordingEvent;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.lang.ref.WeakReference;
import java.nio.channels.FileChannel;
import java.util.ArrayList;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * The activity holds most of its state in static fields so the static nested tasks can reach it
 * without an activity reference. Those tasks reach the views and flags through a WeakReference to
 * the activity.
 */
public class ActivityVideoRecorderApex extends AppCompatActivity {
    private final static int UNUSED_REQUEST_CODE = 154;

    /**
     * Set by loadFiles to the BGVideoRecorderFiles subfolder of the app's internal files
     * directory, with a trailing slash.
     */
    static String filesDirPath;
    /**
     * recordedFiles is the list the grid shows once loading ends. selectedFiles holds new
     * MediaItem objects that carry only a path, not the adapter's own items. setupViews replaces
     * both lists on every onCreate, and the FileAdapter constructor clears the selection lists.
     */
    static ArrayList<MediaItem> recordedFiles, selectedFiles;
    /**
     * Runs alongside selectedFiles and holds FileUtils.getFileUri results for the same paths. The
     * share button sends this list, and onBindViewHolder checks it to decide which rows show a
     * check mark.
     */
    static ArrayList<Uri> selectedUris;

    static File[] fileArray;
    /**
     * Progress of one move: totalToMove is the number of selected files and movedCount is the
     * number moved. MoveFilesTask.onPreExecute, the result dialog's OK button and onDestroy set
     * both back to zero. Because the fields are static, they outlive any one activity instance.
     */
    static public int movedCount = 0,totalToMove = 0;
    /**
     * Works as the select-all header's toggle. At zero the next header press selects everything.
     * Any single deselect sets it back to zero. Filling the selection one row at a time increments
     * it, so the next header press clears the selection.
     */
    int selectedCount = 0;
    /**
     * Kept as fields so onDestroy can dismiss whichever of these dialogs is still showing.
     */
    Dialog shiftDialog, saveDialog, deleteDialog;
    String deleteMessage, moveMessage;
    private VideoRecorderBinding binding;

    FileLoadTask fileLoadTask;
    MoveFilesTask moveTask;
    DeleteFilesTask deleteTask;
    Vibrator vibrator;
    Dialog permissionDialog;
    /**
     * While allSelected is true, every bound row shows a check mark, whatever its own state. While
     * selectionMode is true, rows show their marks and taps toggle selection instead of opening
     * the player dialog.
     */
    boolean allSelected, selectionMode;
    SelectAllTask selectAllTask;
    AlertDialog guideDialog;
    SharedPreferences prefs;
    /**
     * Filled by the app component's inject call in onCreate. Every use calls get() at that moment,
     * so none of it can run before injection.
     */
    @Inject Lazy<AppPreferences> settingsProvider;
    /**
     * Recording needs both the audio and the camera permission. If either is missing,
     * toggleRecording neither starts nor stops the service.
     */
    private boolean hasMediaPermissions() {
        return ContextCompat.checkSelfPermission(this, Manifest.permission.RECORD_AUDIO) == PackageManager.PERMISSION_GRANTED &&
                ContextCompat.checkSelfPermission(this, Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED;
    }

    /**
     * Copies src to dst with NIO channels only when free space on the external storage root
     * exceeds the file size plus a margin, then removes the source's entry from recordedFiles and
     * sends a media-scan broadcast. On success it posts a MediaItem carrying the destination path
     * on the default EventBus. Every exception is caught and printed, so a caller never sees a
     * failure.
     */
    private static void copyFileAndScan(File src, File dst, ArrayList<MediaItem> videoList, int i, Context context) {
        try {
            long blockSize, availableBlocks, spaceSize,requiredSpace;
            StatFs stat = new StatFs(Environment.getExternalStorageDirectory().getPath());
            blockSize = stat.getBlockSizeLong();
            availableBlocks = stat.getAvailableBlocksLong();
            // Free space in whole megabytes. For example, a block size of 4096 times 262144
            // available blocks is 1073741824 bytes, which is 1024 MB.
            spaceSize = (blockSize * availableBlocks) / (1024 * 1024);
            // The source size in MB plus a 500 MB margin. With 1024 MB free, a 300 MB file needs
            // 800 and is copied, but a 600 MB file needs 1100 and is skipped with only a log line.
            requiredSpace = (src.length() / (1024 * 1024)) + 500;
            if (src.exists()) {
                if (spaceSize > requiredSpace) {
                    // Counted as moved as soon as the space check passes, before the copy starts.
                    ++ ActivityVideoRecorderApex.movedCount;

                    FileInputStream inputStream = null;
                    FileChannel inChannel = null;
                    FileOutputStream outputStream = null;
                    FileChannel outChannel = null;
                    try {
                        inputStream = new FileInputStream(src);
                        inChannel = inputStream.getChannel();
                        outputStream = new FileOutputStream(dst);
                        outChannel = outputStream.getChannel();
                        if (inChannel != null) {
                            // Copies from position 0 up to the input channel's size in a single
                            // transferFrom call.
                            outChannel.transferFrom(inChannel, 0, inChannel.size());
                        }
                    }
                    catch (FileNotFoundException e) {
                        e.printStackTrace();
                    }
                    catch (IOException e) {
                        e.printStackTrace();
                    }
                    finally {
                        if (inChannel != null) {
                            try {
                                inChannel.close();
                            } catch (IOException e) {
                                e.printStackTrace();
                            }
                        }
                        if (outChannel != null) {
                            try {
                                outChannel.close();
                            } catch (IOException e) {
                                e.printStackTrace();
                            }
                        }
                        if (src.exists() && src.isFile()) {
                            src.delete();
                        }

                        // Drops every recordedFiles entry whose path matches the i-th item of
                        // videoList, ignoring case.
                        for (int j = 0; j < recordedFiles.size(); j++) {
                            if (videoList.get(i).getPath().equalsIgnoreCase(recordedFiles.get(j).getPath())) {
                                recordedFiles.remove(j);
                            }
                        }
                        Intent broadcastIntent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
                        broadcastIntent.setData(Uri.fromFile(src));
                        context.sendBroadcast(broadcastIntent);
                    }
                    MediaItem movedItem = new MediaItem();
                    movedItem.setPath(dst.getAbsolutePath());
                    EventBus.getDefault().post(movedItem);
                }
                else {
                    Log.i("spaceSize", "copyImage: unable to copy");
                }
            }
            else {
                Log.i("spaceSize", "copyImage: file not exists");
            }
        }
        catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Runs on FileLoadTask's background thread. It clears recordedFiles, then adds one MediaItem
     * per entry in the folder, in the order File.listFiles returns them, with no sorting. If the
     * folder does not exist, listFiles returns null and reading its length throws. The catch then
     * leaves recordedFiles empty, so the grid shows its empty layout.
     */
    private static void loadFiles(Context context) {
        try {
            recordedFiles.clear();

            filesDirPath = context.getFilesDir().toString() + "/BGVideoRecorderFiles/";
            fileArray = new File(filesDirPath).listFiles();
            Log.d("fileTest", "size : " + fileArray.length);
            for (File f : fileArray) {
                MediaItem item = new MediaItem();
                item.setPath(f.getAbsolutePath());
                recordedFiles.add(item);
            }
        }
        catch (Exception e) {
            e.printStackTrace();
            Log.d("fileTest", "error : " + e.getMessage());
        }
    }

    /**
     * Builds a non-cancelable dialog from layout_guide. The "no thanks" image only dismisses it,
     * so the flag stays false and the guide appears again on the next record press. The start
     * button records that the guide was shown and then goes on to recording.
     */
    private void showConsentGuide() {
        try {

            LayoutInflater inflater = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            if (inflater != null) {
                View view = inflater.inflate(R.layout.layout_guide, null);
                AlertDialog.Builder builder = new AlertDialog.Builder(this);

                builder.setCancelable(false);
                if (view != null) {
                    try {
                        builder.setView(view);
                        guideDialog = builder.create();
                        if (guideDialog.getWindow() != null) {
                            guideDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                        }
                        ImageView noThanks = view.findViewById(R.id.noThanks);
                        Button btnStart = view.findViewById(R.id.btnStart);

                        noThanks.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                guideDialog.dismiss();
                            }
                        });
                        btnStart.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                guideDialog.dismiss();
                                // The flag must be written before toggleRecording runs. That
                                // method reads it again in its start branch, and while it is still
                                // false it would show this guide a second time instead of starting
                                // the service.
                                prefs.edit().putBoolean("isConsentGuideShown", true).apply();
                                toggleRecording();
                            }
                        });
                        guideDialog.show();
                    }
                    catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }
        }
        catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * First makes sure the public Movies/BackgroundVideoRecordings folder exists. mkdir creates
     * only that last level. Then it creates fresh shared lists, wires the bottom buttons and the
     * select-all toggle, builds the adapter and starts the first FileLoadTask. The adapter is
     * attached to the RecyclerView only when that task finishes.
     */
    private void setupViews() {
        try {

            String folderPath= Environment.getExternalStorageDirectory()+ File.separator+ Environment.DIRECTORY_MOVIES+"/BackgroundVideoRecordings";
            File file = new File(folderPath);
            if (!file.exists()) {
                Log.d("fileTest", "onCreate: folder not exists ");
                file.mkdir();
            } else {
                Log.d("fileTest", "onCreate: folder exists ");
            }

        } catch (Exception e) {
            e.printStackTrace();
            Log.d("fileTest", "Error__ :" + e.getMessage());
        }
        try {
            // New lists replace any left by an earlier instance. The adapter constructed below
            // clears selectedFiles and selectedUris, so these must exist before it is built.
            recordedFiles = new ArrayList<>();
            selectedFiles = new ArrayList<>();
            selectedUris = new ArrayList<>();

            binding.btnShare.setOnClickListener(new View.OnClickListener() {
                public void onClick(View v) {
                    try {
                        // Shares every Uri in selectedUris with any app through a chooser,
                        // granting read access. The second setAction replaces the first, so the
                        // intent is ACTION_SEND_MULTIPLE. After the chooser starts, the selection
                        // is emptied and the header unchecked, but selection mode stays on.
                        if (selectedUris != null && selectedUris.size() > 0) {
                            Intent sendIntent = new Intent();
                            sendIntent.setAction(Intent.ACTION_SEND);
                            sendIntent.setAction(Intent.ACTION_SEND_MULTIPLE);
                            sendIntent.putParcelableArrayListExtra(Intent.EXTRA_STREAM, selectedUris);
                            sendIntent.setType("*/*");
                            sendIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                            startActivity(Intent.createChooser(sendIntent, "Share files to.."));
                            selectedFiles.clear();
                            selectedUris.clear();
                            allSelected = false;
                            selectedCount = 0;
                            binding.selectAllCheckBox.setImageResource(R.drawable.uncheckimg);
                            fileAdapter.notifyDataSetChanged();
                        }
                        else {
                            Toast.makeText(getApplicationContext(), getResources().getString(R.string.please_select_file_first), Toast.LENGTH_SHORT).show();
                        }
                    }
                    catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            });
            binding.btnDelete.setOnClickListener(new View.OnClickListener() {
                public void onClick(View v) {
                    // Delete and save each need at least one selected file. Otherwise they only
                    // show a toast.
                    if (selectedFiles.size() > 0) {
                        showDeleteDialog();
                    }
                    else {
                        Toast.makeText(getApplicationContext(), getResources().getString(R.string.please_select_file_first), Toast.LENGTH_SHORT).show();
                    }
                }
            });
            binding.btnSave.setOnClickListener(new View.OnClickListener() {
                public void onClick(View v) {
                    if (selectedFiles.size() > 0) {
                        showMoveDialog();
                    }
                    else {
                        Toast.makeText(getApplicationContext(), getResources().getString(R.string.please_select_file_first), Toast.LENGTH_SHORT).show();
                    }
                }
            });
            binding.btnClose.setOnClickListener(new View.OnClickListener() {
                public void onClick(View v) {
                    resetSelection();
                }
            });

            binding.recycleViewVideos.setHasFixedSize(true);
            // Three columns. The 3 passed to the adapter matches this span count.
            binding.recycleViewVideos.setLayoutManager(new GridLayoutManager(this, 3));

            // The adapter receives the recordedFiles object itself, so once a task hands the
            // shared list back, its changes appear in the grid after a notify.
            fileAdapter = new FileAdapter(recordedFiles, this, 3);
            binding.selectAllCheckBox.setOnClickListener(new View.OnClickListener() {
                public void onClick(View v) {
                    // Both lists are emptied before either branch runs. Selecting then refills
                    // them from every recordedFiles entry in SelectAllTask. Deselecting leaves
                    // them empty, and the task only refreshes the rows.
                    selectedFiles.clear();
                    selectedUris.clear();
                    if (selectedCount == 0) {
                        ++ selectedCount;
                        binding.selectAllCheckBox.setImageResource(R.drawable.checkimg);
                        allSelected = true;
                        selectAllTask = new SelectAllTask(ActivityVideoRecorderApex.this, fileAdapter, allSelected, true);
                        selectAllTask.execute();
                    }
                    else {
                        -- selectedCount;
                        binding.selectAllCheckBox.setImageResource(R.drawable.uncheckimg);
                        allSelected = false;
                        selectAllTask = new SelectAllTask(ActivityVideoRecorderApex.this, fileAdapter, allSelected, true);
                        selectAllTask.execute();
                    }
                }
            });
            Log.d("fileTest", "check 4");
            // First load of the grid. The RecyclerView gets its adapter in this task's
            // onPostExecute.
            fileLoadTask = new FileLoadTask(this, fileAdapter);
            fileLoadTask.execute();
        }
        catch (Exception e) {
            e.printStackTrace();
            Log.d("fileTest", "error 1" + e.getMessage());
        }
    }

    /**
     * Looks for VideoRecordingServiceApex by class name among the running services that
     * ActivityManager reports. A null ActivityManager counts as not running.
     */
    private boolean isRecordingServiceRunning() {
        ActivityManager activityManager = (ActivityManager) getSystemService(Context.ACTIVITY_SERVICE);
        if (activityManager != null) {
            for (ActivityManager.RunningServiceInfo service : activityManager.getRunningServices(Integer.MAX_VALUE)) {
                if (VideoRecordingServiceApex.class.getName().equals(service.service.getClassName())) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * Runs on MoveFilesTask's background thread. It sets totalToMove to the number of selected
     * files, then asks AppOpenAdManager.instance.moveFileToMovies to move each one. Only a true
     * result increments movedCount and removes the file's entries from recordedFiles. Any
     * exception ends the loop, leaving the counters where they stopped.
     */
    private static void shiftFiles(Context context, ArrayList<MediaItem> videoList) {
        try {
            totalToMove = videoList.size();
            for (int i = 0; i < videoList.size(); i++) {
                File src = new File(String.valueOf(videoList.get(i).getPath()));
                if (AppOpenAdManager.instance.moveFileToMovies(context, src.getAbsolutePath(), src.getName())) {
                    ++ ActivityVideoRecorderApex.movedCount;
                    Log.d("MediaTesting", "shiftFiles : " + movedCount);
                    for (int j = 0; j < recordedFiles.size(); j++) {
                        if (videoList.get(i).getPath().equalsIgnoreCase(recordedFiles.get(j).getPath())) {
                            recordedFiles.remove(j);
                        }
                    }
                    Intent intent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
                    intent.setData(Uri.fromFile(src));
                    context.sendBroadcast(intent);
                }
                // This scan broadcast for the source path goes out for every file, whether or not
                // the move reported success.
                Intent intent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
                intent.setData(Uri.fromFile(src));
                context.sendBroadcast(intent);
            }
        }
        catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Both the done text and the cross icon only dismiss the dialog.
     */
    private void showPermissionDialog() {
        try {
            permissionDialog = new Dialog(this);

            permissionDialog.setContentView(R.layout.permission_dialog_ten);
            if (permissionDialog.getWindow() != null) {
                permissionDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            }
            TextView donePermission = permissionDialog.findViewById(R.id.donePermission);
            ImageView permCross = permissionDialog.findViewById(R.id.permCross);
            donePermission.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    permissionDialog.dismiss();
                }
            });
            permCross.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    permissionDialog.dismiss();
                }
            });
            permissionDialog.show();
        }
        catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Leaves selection mode and restores the recording controls. The items' own selected flags are
     * not touched. At bind time the mark is decided again from allSelected and selectedUris, so
     * emptying the lists is enough to uncheck every row on the notify.
     */
    private void resetSelection() {
        selectedFiles.clear();
        selectedUris.clear();
        allSelected = false;
        selectedCount = 0;
        binding.selectAllCheckBox.setImageResource(R.drawable.uncheckimg);
        binding.selectAllCheckBox.setVisibility(View.GONE);
        binding.topHeader.setVisibility(View.GONE);
        binding.selectionMenu.setVisibility(View.GONE);
        binding.guideLongPress.setVisibility(View.VISIBLE);

        binding.btnDelete.setVisibility(View.GONE);
        binding.btnClose.setVisibility(View.GONE);
        binding.layoutRecord.setVisibility(View.VISIBLE);
        selectionMode = false;
        fileAdapter.notifyDataSetChanged();
    }

    /**
     * The message counts the selected files, for example "Delete 1 file" or "Delete 3 files".
     * Confirming starts DeleteFilesTask, which does the deleting and then resets the selection UI.
     */
    private void showDeleteDialog() {
        try {
            deleteDialog = new Dialog(this);

            deleteDialog.setContentView(R.layout.design_dialog_delete);
            if (deleteDialog.getWindow() != null) {
                deleteDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            }
            TextView messageText = deleteDialog.findViewById(R.id.d_text2);

            RelativeLayout cancelButton = deleteDialog.findViewById(R.id.cancle_btn);
            RelativeLayout deleteButton = deleteDialog.findViewById(R.id.delete_btn);

            if (selectedFiles.size() == 1) {
                deleteMessage = "Delete " + selectedFiles.size() + " file";
            }
            else {
                deleteMessage = "Delete " + selectedFiles.size() + " files";
            }
            messageText.setText(deleteMessage);
            cancelButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    deleteDialog.dismiss();
                }
            });

            deleteButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    deleteTask = new DeleteFilesTask(ActivityVideoRecorderApex.this, fileAdapter);
                    deleteTask.execute();
                    deleteDialog.dismiss();
                    // Only the header toggle is reset here. The selection lists are cleared in the
                    // task's onPostExecute, after the files are gone.
                    selectedCount = 0;
                    binding.selectAllCheckBox.setImageResource(R.drawable.uncheckimg);
                }
            });
            deleteDialog.show();
        }
        catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Same flow as the delete dialog, with a message that names the public folder. Confirming
     * starts MoveFilesTask, which moves the files and then opens the result dialog.
     */
    private void showMoveDialog() {
        try {
            saveDialog = new Dialog(this);

            saveDialog.setContentView(R.layout.design_save_dialog);
            if (saveDialog.getWindow() != null) {
                saveDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            }
            TextView messageText = saveDialog.findViewById(R.id.move_d_text2);
            RelativeLayout cancelButton = saveDialog.findViewById(R.id.move_cancel_btn);
            RelativeLayout moveButton = saveDialog.findViewById(R.id.move_btn);
            if (selectedFiles.size() == 1) {
                moveMessage = "Moving " + selectedFiles.size() + " file at ( " + Environment.getExternalStorageDirectory() + "/Movies/BackgroundVideoRecordings" + " )";
            }
            else {
                moveMessage = "Moving " + selectedFiles.size() + " files at ( " + Environment.getExternalStorageDirectory() + "/Movies/BackgroundVideoRecordings" + " )";
            }
            messageText.setText(moveMessage);
            cancelButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    saveDialog.dismiss();
                }
            });

            moveButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    moveTask = new MoveFilesTask(ActivityVideoRecorderApex.this, fileAdapter);
                    moveTask.execute();
                    saveDialog.dismiss();
                    selectedCount = 0;
                    binding.selectAllCheckBox.setImageResource(R.drawable.uncheckimg);
                }
            });
            saveDialog.show();
        }
        catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Start or stop, depending on whether the service is already running. The overlay permission
     * is checked first: without it the user is sent to the system overlay settings screen and
     * nothing else happens. Without the audio and camera permissions, neither branch runs and only
     * the timer visibility at the end changes. Only Resources.NotFoundException is caught here, so
     * any other exception reaches the caller.
     */
    private void toggleRecording() {
        // Any record press hides the first-use guide text and stores that it was seen.
        if (!settingsProvider.get().isGuideSeen()) {
            binding.guideText.setVisibility(View.GONE);
            settingsProvider.get().setGuideSeen(true);
        }

        try {
            if (!hasOverlayPermission()) {
                Intent intent = new Intent(Settings.ACTION_MANAGE_OVERLAY_PERMISSION);
                intent.setData(Uri.parse("package:" + getPackageName()));
                startActivityForResult(intent, 127);
            }
            else if (hasMediaPermissions()) {
                if (!isRecordingServiceRunning()) {
                    Intent serviceIntent = new Intent(this, VideoRecordingServiceApex.class);
                    // The camera facing setting is passed to getCameraRotation as the camera id,
                    // and the result goes to the service as rotationValue.
                    serviceIntent.putExtra("rotationValue", getCameraRotation(this, settingsProvider.get().getCameraFacing()));
                    serviceIntent.putExtra("fromApp", true);

                    // Show consent guide only first time
                    if (!prefs.getBoolean("isConsentGuideShown", false)) {
                        // When the guide appears, the prepared intent is dropped. The guide's
                        // start button calls back into this method, which then takes the else
                        // branch.
                        showConsentGuide();
                    }
                    else {
                        serviceIntent.putExtra("event", "turnOn");
                        Toast.makeText(this, R.string.back_cam_limit, Toast.LENGTH_LONG).show();

                        // From Android 8.0, a service started from here must be started as a
                        // foreground service.
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                            startForegroundService(serviceIntent);
                        }
                        else {
                            startService(serviceIntent);
                        }

                        Glide.with(this)
                                .load(R.drawable.ic_icon_stop_video_record)
                                .into(binding.btnVideoRecord);
                        binding.btnStartVideoRecord.setBackground(getResources().getDrawable(R.drawable.btn_full_round_red));
                    }
                }
                else {
                    // Stopping vibrates for one second when the setting is on. On a device with no
                    // vibrator, a toast says so instead.
                    if (settingsProvider.get().isStopVibrateEnabled()) {
                        try {
                            if (vibrator.hasVibrator()) {
                                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                                    // One second at the platform's default amplitude.
                                    vibrator.vibrate(VibrationEffect.createOneShot(1000, VibrationEffect.DEFAULT_AMPLITUDE));
                                }
                                else {
                                    vibrator.vibrate(1000);
                                }
                            }
                            else {
                                Toast.makeText(getApplicationContext(),
                                        getResources().getString(R.string.no_vibration_in_this_device),
                                        Toast.LENGTH_SHORT).show();
                            }
                        }
                        catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                    // The stop request goes as a local broadcast with action "messagesEvents" and
                    // extra "events" set to "turnOff". The start intent uses the extra key
                    // "event", so the two keys differ and must be kept apart.
                    Intent stopIntent = new Intent("messagesEvents");
                    stopIntent.putExtra("events", "turnOff");
                    stopIntent.putExtra("fromApp", true);
                    LocalBroadcastManager.getInstance(this).sendBroadcast(stopIntent);

                    Toast.makeText(getApplicationContext(), getResources().getString(R.string.recording_stopped), Toast.LENGTH_SHORT).show();
                    Glide.with(this)
                            .load(R.drawable.ic_icon_record_video)
                            .into(binding.btnVideoRecord);
                    binding.btnStartVideoRecord.setBackground(getResources().getDrawable(R.drawable.btn_full_round));

                    // After stopping, the grid is reloaded from the folder.
                    fileLoadTask = new FileLoadTask(ActivityVideoRecorderApex.this, fileAdapter);
                    fileLoadTask.execute();
                }
            }
        }
        catch (Resources.NotFoundException e) {
            e.printStackTrace();
        }

        // Runs after both branches and after the permission checks, so the timer row always
        // follows the current timer setting.
        if (settingsProvider.get().isTimerEnabled()) {
            binding.txtTimerLayout.setVisibility(View.VISIBLE);
        }
        else {
            binding.txtTimerLayout.setVisibility(View.GONE);
        }
    }

    /**
     * Runs on DeleteFilesTask's background thread. A file is removed from recordedFiles only when
     * it exists and File.delete returns true. A file that fails to delete stays listed, and the
     * catch stops the loop at the first exception.
     */
    private static void deleteSelectedFiles() {
        try {
            for (MediaItem selectedVideo : selectedFiles) {
                File file = new File(selectedVideo.getPath());
                if (file.exists()) {
                    if (file.delete()) {
                        for (int j = 0; j < recordedFiles.size(); j++) {
                            if (selectedVideo.getPath().equalsIgnoreCase(recordedFiles.get(j).getPath())) {
                                recordedFiles.remove(j);
                            }
                        }
                    }
                }
            }
        }
        catch (Exception e) {
            e.printStackTrace();
        }
    }

    FileAdapter fileAdapter;
    Dialog playerDialog;

    /**
     * Offers the in-app player or any other app that can view video. The in-app choice passes the
     * file path to VideoPlayerApex as "videoPath".
     */
    private void showPlayerDialog(String videoPath) {
        try {
            playerDialog = new Dialog(this);
            playerDialog.setContentView(R.layout.select_player_dialog);
            if (playerDialog.getWindow() != null) {
                playerDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            }
            ImageView appPlayer = playerDialog.findViewById(R.id.appPlayer);
            ImageView otherPlayer = playerDialog.findViewById(R.id.otherPlayer);
            appPlayer.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent in = new Intent(ActivityVideoRecorderApex.this, VideoPlayerApex.class);
                    in.putExtra("videoPath", videoPath);
                    startActivity(in);
                    playerDialog.dismiss();
                }
            });

            otherPlayer.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // setDataAndType replaces the type set just before, and setFlags replaces all
                    // flags with the read grant. The chooser opens only when some activity
                    // resolves the intent. Otherwise a toast shows, and the dialog closes in both
                    // cases.
                    File videoFile = new File(videoPath);
                    Intent videoIntent = new Intent(Intent.ACTION_VIEW);
                    videoIntent.setType("video/*");
                    videoIntent.setFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                    videoIntent.setDataAndType(FileUtils.getFileUri(ActivityVideoRecorderApex.this, videoFile), "video/*");

                    if (videoIntent.resolveActivityInfo(getPackageManager(), 0) != null) {
                        startActivity(Intent.createChooser(videoIntent, "Open With"));
                    }
                    else {
                        Toast.makeText(getApplicationContext(), getResources().getString(R.string.no_app_found_in_this_device_to_view_this_file), Toast.LENGTH_SHORT).show();
                    }
                    playerDialog.dismiss();
                }
            });
            playerDialog.show();
        }
        catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Reports the outcome of a move. Matching counts give "3/3 files transferred.", while 2 of 3
     * adds "(Insufficient storage space)". The plural comes from movedCount, so 0 of 2 reads "0/2
     * file transferred.". The dialog cannot be cancelled, so only OK closes it and zeroes the
     * counters.
     */
    private void showShiftDialog() {
        try {
            shiftDialog = new Dialog(this);

            shiftDialog.setContentView(R.layout.shift_files_dialog);
            if (shiftDialog.getWindow() != null) {
                shiftDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            }
            shiftDialog.setCancelable(false);
            TextView messageText = shiftDialog.findViewById(R.id.move_d_text2);
            RelativeLayout okButton = shiftDialog.findViewById(R.id.move_btn);
            if (movedCount == totalToMove) {

                if (movedCount > 1) {
                    moveMessage = movedCount + "/" + totalToMove + " files transferred.";
                }
                else {
                    moveMessage = movedCount + "/" + totalToMove + " file transferred.";
                }
            }
            else {
                if (movedCount > 1) {
                    moveMessage = movedCount + "/" + totalToMove + " files transferred. (Insufficient storage space)";
                }
                else {
                    moveMessage = movedCount + "/" + totalToMove + " file transferred. (Insufficient storage space)";
                }
            }
            messageText.setText(moveMessage);
            okButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    movedCount = 0;
                    totalToMove = 0;
                    shiftDialog.dismiss();
                }
            });
            shiftDialog.show();
        }
        catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Formats seconds for the timer text. The hour and minute form pads minutes and seconds to two
     * digits, so 3725 gives "1:02:05". Under an hour, minutes stay unpadded after "0:", so 65
     * gives "0:1:05" and 605 gives "0:10:05".
     */
    private String formatDuration(long seconds) {
        int sec = (int) (seconds % 60);
        int totalMinutes = (int) (seconds / 60);
        if (totalMinutes >= 60) {
            int hours = totalMinutes / 60;
            int minutes = totalMinutes % 60;
            return hours + ":"+(minutes<10?"0"+minutes:minutes)+":"+(sec >= 10 ? sec : "0" + sec);
        } else {
            return "0:"+totalMinutes+":"+(sec >= 10 ? sec : "0" + sec);
        }
    }

    /**
     * Settings.canDrawOverlays exists from API 23, hence the annotation.
     */
    @RequiresApi(api = Build.VERSION_CODES.M)
    private boolean hasOverlayPermission() {
        return Settings.canDrawOverlays(this);
    }

    /**
     * Turns the display rotation into 0, 90, 180 or 270 degrees and combines it with the camera's
     * sensor orientation. A front camera mirrors the result: orientation 270 at rotation 0 gives
     * (360 - 270) % 360 = 90. A back camera subtracts the rotation: orientation 90 at rotation 90
     * gives (90 - 90 + 360) % 360 = 0.
     */
    public int getCameraRotation(Activity activity, int cameraId) {
        Camera.CameraInfo cameraInfo = new Camera.CameraInfo();
        Camera.getCameraInfo(cameraId, cameraInfo);

        int degree = 0;
        switch (activity.getWindowManager().getDefaultDisplay().getRotation()) {
            case Surface.ROTATION_0:
                degree = 0;
                break;

            case Surface.ROTATION_90:
                degree = 90;
                break;

            case Surface.ROTATION_180:
                degree = 180;
                break;

            case Surface.ROTATION_270:
                degree = 270;
                break;
        }


        int result = 0;
        if (cameraInfo.facing == Camera.CameraInfo.CAMERA_FACING_FRONT) {
            result = (360 - (cameraInfo.orientation + degree) % 360) % 360;
        }
        else {
            // Back-facing
            result = (cameraInfo.orientation - degree + 360) % 360;
        }

        return result;
    }

    /**
     * While the selection menu is visible, back leaves selection mode. Otherwise it finishes the
     * activity.
     */
    @Override
    public void onBackPressed() {
        if (binding.selectionMenu.isShown()) {
            resetSelection();
        }
        else {
            finish();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = VideoRecorderBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        // Must run before anything below calls settingsProvider.get(). setupViews reads no
        // injected field, so it can come first. prefs is assigned after setupViews, which is
        // enough because prefs is only read from click handlers.
        MyApplication.fromActivity(this).getAppComponent().inject(this);
        setupViews();

        prefs = getSharedPreferences("prefBVRSettings", Context.MODE_PRIVATE);

        try {
            vibrator = (Vibrator) getSystemService(VIBRATOR_SERVICE);
        }
        catch (Exception e) {
            e.printStackTrace();
        }

        // The first-use guide text stays visible until a record press or a timer event hides it.
        if (!settingsProvider.get().isGuideSeen()) {
            binding.guideText.setVisibility(View.VISIBLE);
        } else {
            binding.guideText.setVisibility(View.GONE);
        }

        // The timer row follows the timer setting only once the guide has been seen.
        if (settingsProvider.get().isGuideSeen()) {
            if (settingsProvider.get().isTimerEnabled()) {
                binding.txtTimerLayout.setVisibility(View.VISIBLE);
            }
            else {
                binding.txtTimerLayout.setVisibility(View.GONE);
            }
        }
        binding.btnBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });

        // Sets the record button icon from whether the service is already running when the screen
        // opens.
        if (isRecordingServiceRunning()) {
            Glide.with(this)
                    .load(R.drawable.ic_icon_stop_video_record)
                    .into(binding.btnVideoRecord);
        }
        else {
            Glide.with(this)
                    .load(R.drawable.ic_icon_record_video)
                    .into(binding.btnVideoRecord);
        }

        binding.btnStartVideoRecord.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                        // The consent guide is checked here and again inside toggleRecording, so
                        // either path shows it until its start button is pressed.
                        if (!prefs.getBoolean("isConsentGuideShown", false)) {
                            showConsentGuide();
                        } else {
                            toggleRecording();
                        }
            }
        });

        // If recording is already under way, the timer row again follows the setting, even when
        // the guide has not been seen.
        if (isRecordingServiceRunning()) {
            if (settingsProvider.get().isTimerEnabled()) {
                binding.txtTimerLayout.setVisibility(View.VISIBLE);
            }
            else {
                binding.txtTimerLayout.setVisibility(View.GONE);
            }
        }

        // The check avoids registering twice, since onResume registers as well.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    /**
     * Zeroes the static move counters so a later instance does not start from stale values. It
     * cancels the load, delete and select-all tasks, dismisses any dialog still showing so no
     * window outlives the activity, detaches the adapter and empties the shared selection lists.
     */
    @Override
    protected void onDestroy() {

        try {
            if (ActivityVideoRecorderApex.movedCount!=0){
                ActivityVideoRecorderApex.movedCount = 0;
            }
            if (ActivityVideoRecorderApex.totalToMove!=0){
                ActivityVideoRecorderApex.totalToMove = 0;
            }
            if (shiftDialog!=null){
                if (shiftDialog.isShowing()) {
                    shiftDialog.dismiss();
                }
            }
            if (selectAllTask!=null){
                // A cancelled AsyncTask never runs onPostExecute, so these tasks will not touch
                // the views after destruction.
                selectAllTask.cancel(true);
            }

            if (fileLoadTask!=null){
                fileLoadTask.cancel(true);
            }
            if (deleteTask!=null){
                deleteTask.cancel(true);
            }
            if (deleteDialog!=null){
                if (deleteDialog.isShowing()) {
                    deleteDialog.dismiss();
                }
            }
            if (saveDialog!=null){
                if (saveDialog.isShowing()) {
                    saveDialog.dismiss();
                }
            }

            if (playerDialog!=null){
                if (playerDialog.isShowing()) {
                playerDialog.dismiss();
                }
            }

            ActivityVideoRecorderApex.this.binding.recycleViewVideos.setAdapter(null);
            if (selectedFiles!=null){
                selectedFiles.clear();
            }
            if (selectedUris!=null){
                selectedUris.clear();
            }

        }
        catch (Exception e) {
            e.printStackTrace();
        }

        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
        if (vibrator != null) {
            vibrator.cancel();
        }

        if (permissionDialog!=null){
            if (permissionDialog.isShowing()) {
                permissionDialog.dismiss();
            }
        }
        super.onDestroy();
    }

    /**
     * Being sticky, the latest RecordingEvent is delivered as soon as the activity registers. A
     * time of -1 resets the timer text and reloads the grid. Any other non-zero time is shown
     * through formatDuration while the timer setting is on. A stopped event restores the record
     * icon. If the service is not running, the timer text is reset whatever the event held.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onMessageEvent(RecordingEvent recordingEvent) {

        // A zero time, a null event or a disabled timer skips the timer text, while the stop and
        // service checks below still run.
        if (recordingEvent != null && recordingEvent.getTime() != 0 && settingsProvider.get() != null && settingsProvider.get().isTimerEnabled()) {

            try {
                Log.d("timerTest", "time : " + recordingEvent.getTime());
                if (recordingEvent.getTime() != 0) {
                    if (recordingEvent.getTime() == -1) {
                        binding.txtTime.setText("00:00:00");
                        fileLoadTask = new FileLoadTask(ActivityVideoRecorderApex.this, fileAdapter);
                        fileLoadTask.execute();
                    }
                    else {
                        binding.txtTime.setText(formatDuration(recordingEvent.getTime()));
                        binding.guideText.setVisibility(View.GONE);
                    }
                }
                else {
                    binding.txtTime.setText("00:00:00");
                }
            }
            catch (Exception e) {
                e.printStackTrace();
                Log.d("recordingTest", "Error : " + e.getMessage());
            }
        }
        if (recordingEvent !=null) {
            if (recordingEvent.isStopped()) {
                Glide.with(this)
                        .load(R.drawable.ic_icon_record_video)
                        .into(binding.btnVideoRecord);
            }
        }
        if (!isRecordingServiceRunning()) {
            binding.txtTime.setText("00:00:00");
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Request code 128: once both storage permissions are granted, the public folder is
        // created if needed and the move dialog opens, provided some file is still selected.
        if (requestCode == 128) {
            if (ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED && ContextCompat.checkSelfPermission(this, Manifest.permission.READ_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED) {
                File f = new File(Environment.getExternalStorageDirectory(), Environment.DIRECTORY_MOVIES + "/BackgroundVideoRecordings");
                if (!f.exists()) {
                    f.mkdir();
                }
                if (ActivityVideoRecorderApex.selectedFiles != null && ActivityVideoRecorderApex.selectedFiles.size() > 0) {
                    showMoveDialog();
                }
                else {
                    Toast.makeText(getApplicationContext(), getResources().getString(R.string.please_select_file_first), Toast.LENGTH_SHORT).show();
                }
            }
        }
    }

    @Override
    public void onResume() {
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        super.onResume();
    }

    /**
     * Unregistering here, together with the registration in onResume, limits event delivery to the
     * visible activity. removeAllStickyEvents drops every sticky event on the default bus, not
     * just RecordingEvent, so a stale status is not replayed on return.
     */
    @Override
    public void onStop() {
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
            EventBus.getDefault().removeAllStickyEvents();
        }
        super.onStop();
    }

    /**
     * Deletes the selected files off the main thread behind a non-cancelable progress dialog, then
     * resets the selection UI. It holds the activity only through a WeakReference, since it is a
     * static class.
     */
    private static class DeleteFilesTask extends AsyncTask<Void, Void, Void> {
        FileAdapter adapter;
        ProgressDialog progressDialog;
        private final WeakReference<ActivityVideoRecorderApex> activityRef;

        DeleteFilesTask(ActivityVideoRecorderApex activity, FileAdapter adp) {
            this.activityRef = new WeakReference<>(activity);
            // The progress dialog is built with the activity when the task is created, before it
            // executes.
            this.progressDialog = new ProgressDialog(this.activityRef.get());
            this.adapter = adp;
        }

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            try {
                // deleteSelectedFiles removes entries from recordedFiles off the main thread, so
                // until onPostExecute the grid shows a copy of the list.
                this.adapter.items = new ArrayList<>(recordedFiles);
                this.progressDialog.setMessage("Deleting Files. Please wait...");
                this.progressDialog.setCancelable(false);
                this.progressDialog.show();
            }
            catch (Exception e) {
                e.printStackTrace();
            }
        }

        @Override
        protected Void doInBackground(Void... arg0) {
            deleteSelectedFiles();
            return null;
        }

        @Override
        protected void onPostExecute(Void result) {
            super.onPostExecute(result);
            try {
                // Hands the shared list, now without the deleted entries, back to the adapter
                // before the notify below.
                this.adapter.items = recordedFiles;
                this.progressDialog.dismiss();
                selectedFiles.clear();
                selectedUris.clear();
                // Both branches leave selection mode and restore the recording controls. The only
                // difference is whether the empty layout is shown.
                if (recordedFiles.size() == 0) {
                    this.activityRef.get().allSelected = false;
                    this.activityRef.get().binding.selectAllCheckBox.setImageResource(R.drawable.uncheckimg);
                    this.activityRef.get().binding.selectAllCheckBox.setVisibility(View.GONE);
                    this.activityRef.get().binding.topHeader.setVisibility(View.GONE);
                    this.activityRef.get().binding.selectionMenu.setVisibility(View.GONE);
                    this.activityRef.get().binding.guideLongPress.setVisibility(View.VISIBLE);
                    this.activityRef.get().binding.btnDelete.setVisibility(View.GONE);
                    this.activityRef.get().binding.btnClose.setVisibility(View.GONE);
                    this.activityRef.get().binding.layoutRecord.setVisibility(View.VISIBLE);
                    this.activityRef.get().selectionMode = false;
                    this.activityRef.get().binding.layoutEmpty.setVisibility(View.VISIBLE);
                }
                else {
                    this.activityRef.get().binding.layoutEmpty.setVisibility(View.GONE);
                    this.activityRef.get().allSelected = false;
                    this.activityRef.get().binding.selectAllCheckBox.setImageResource(R.drawable.uncheckimg);
                    this.activityRef.get().binding.selectAllCheckBox.setVisibility(View.GONE);
                    this.activityRef.get().binding.topHeader.setVisibility(View.GONE);
                    this.activityRef.get().binding.selectionMenu.setVisibility(View.GONE);
                    this.activityRef.get().binding.guideLongPress.setVisibility(View.VISIBLE);
                    this.activityRef.get().binding.btnDelete.setVisibility(View.GONE);
                    this.activityRef.get().binding.btnClose.setVisibility(View.GONE);
                    this.activityRef.get().binding.layoutRecord.setVisibility(View.VISIBLE);
                    this.activityRef.get().selectionMode = false;
                }
                this.adapter.notifyDataSetChanged();
            }
            catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Moves the selected files through shiftFiles off the main thread, then resets the selection
     * UI like DeleteFilesTask and opens the result dialog with the counts shiftFiles left behind.
     */
    private static class MoveFilesTask extends AsyncTask<Void, Void, Void> {
        FileAdapter adapter;
        ProgressDialog progressDialog;
        private WeakReference<ActivityVideoRecorderApex> activityRef;

        MoveFilesTask(ActivityVideoRecorderApex activity, FileAdapter adp) {
            this.activityRef = new WeakReference<>(activity);
            this.progressDialog = new ProgressDialog(this.activityRef.get());
            this.adapter = adp;
        }

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            try {
                // shiftFiles removes moved entries from recordedFiles off the main thread, so
                // until onPostExecute the grid shows a copy of the list.
                this.adapter.items = new ArrayList<>(recordedFiles);
                this.progressDialog.setMessage("Moving Files. Please wait...");
                this.progressDialog.setCancelable(false);
                this.progressDialog.show();
                // Counters start from zero for each move, so the result dialog reports only this
                // run.
                ActivityVideoRecorderApex.movedCount = 0;
                ActivityVideoRecorderApex.totalToMove = 0;
            }
            catch (Exception e) {
                e.printStackTrace();
            }
        }

        @Override
        protected Void doInBackground(Void... arg0) {
            // The application context is passed because the work runs on a background thread. The
            // selection list itself is passed and is only cleared later, in onPostExecute.
            shiftFiles(this.activityRef.get().getApplicationContext(), ActivityVideoRecorderApex.selectedFiles);
            return null;
        }

        @Override
        protected void onPostExecute(Void result) {
            super.onPostExecute(result);
            try {
                this.adapter.items = recordedFiles;
                this.progressDialog.dismiss();
                ActivityVideoRecorderApex.selectedFiles.clear();
                ActivityVideoRecorderApex.selectedUris.clear();
                if (recordedFiles.size() == 0) {
                    this.activityRef.get().allSelected = false;
                    this.activityRef.get().binding.selectAllCheckBox.setImageResource(R.drawable.uncheckimg);
                    this.activityRef.get().binding.selectAllCheckBox.setVisibility(View.GONE);
                    this.activityRef.get().binding.topHeader.setVisibility(View.GONE);
                    this.activityRef.get().binding.selectionMenu.setVisibility(View.GONE);
                    this.activityRef.get().binding.guideLongPress.setVisibility(View.VISIBLE);
                    this.activityRef.get().binding.btnDelete.setVisibility(View.GONE);
                    this.activityRef.get().binding.btnClose.setVisibility(View.GONE);
                    this.activityRef.get().binding.layoutRecord.setVisibility(View.VISIBLE);
                    this.activityRef.get().selectionMode = false;
                    this.activityRef.get().binding.layoutEmpty.setVisibility(View.VISIBLE);
                }
                else {
                    this.activityRef.get().binding.layoutEmpty.setVisibility(View.GONE);
                    this.activityRef.get().allSelected = false;
                    this.activityRef.get().binding.selectAllCheckBox.setImageResource(R.drawable.uncheckimg);
                    this.activityRef.get().binding.selectAllCheckBox.setVisibility(View.GONE);
                    this.activityRef.get().binding.topHeader.setVisibility(View.GONE);
                    this.activityRef.get().binding.selectionMenu.setVisibility(View.GONE);
                    this.activityRef.get().binding.guideLongPress.setVisibility(View.VISIBLE);
                    this.activityRef.get().binding.btnDelete.setVisibility(View.GONE);
                    this.activityRef.get().binding.btnClose.setVisibility(View.GONE);
                    this.activityRef.get().binding.layoutRecord.setVisibility(View.VISIBLE);
                    this.activityRef.get().selectionMode = false;
                }
                this.adapter.notifyDataSetChanged();
                // Runs after the UI reset, so the result dialog opens over the restored grid.
                this.activityRef.get().showShiftDialog();
            }
            catch (Exception e) {
                e.printStackTrace();
            }
        }
    }


    /**
     * An inner class, so it reads the activity's selectionMode and allSelected and can open the
     * player dialog directly. Each row's mark is decided at bind time from allSelected and
     * selectedUris. The mark's tag mirrors the drawable shown, and taps decide what to do by that
     * tag. Building the adapter clears both shared selection lists.
     */
    public class FileAdapter extends RecyclerView.Adapter<FileAdapter.ItemHolder> {
        ArrayList<MediaItem> items;
        Context context;
        int dimen;
        int spanCount;

        FileAdapter(ArrayList<MediaItem> list, Context ctx, int count) {
            this.items = list;
            this.context = ctx;
            this.spanCount = count;
            ActivityVideoRecorderApex.selectedFiles.clear();
            ActivityVideoRecorderApex.selectedUris.clear();
            // The thumbnail edge in pixels, taken from the _110sdp dimension. Glide uses it for
            // both width and height.
            this.dimen = (int) ctx.getResources().getDimension(R.dimen._110sdp);
        }

        @Override
        @NonNull
        public FileAdapter.ItemHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.video_grid_view, parent, false);
            return new FileAdapter.ItemHolder(view);
        }

        @Override
        public void onBindViewHolder(@NonNull FileAdapter.ItemHolder holder, int i) {
            // The position is read once per bind and captured by every listener below, which all
            // index items with it.
            final int position = holder.getAdapterPosition();

            // Glide loads a frame from the video path, resized to a dimen by dimen square and
            // centre-cropped.
            Glide.with(this.context).load(this.items.get(position).getPath()).override(this.dimen, this.dimen).centerCrop().into(holder.thumbnail);

            // Marks are shown on every row while selection mode is on and hidden otherwise.
            if (ActivityVideoRecorderApex.this.selectionMode) {
                if (!holder.selectedMark.isShown()) {
                    holder.selectedMark.setVisibility(View.VISIBLE);

                }
            }
            else {
                holder.selectedMark.setVisibility(View.GONE);
            }
            if (this.items.get(position).isSelected()) {
                holder.selectedMark.setImageResource(R.drawable.checkimg);
            } else {
                holder.selectedMark.setImageResource(R.drawable.uncheckimg);
            }
            // allSelected, or the item's Uri in selectedUris, overrides each item's own selected
            // state for the mark. The tag mirrors the drawable shown, and the click handlers
            // decide by the tag, not by the item.
            if (ActivityVideoRecorderApex.this.allSelected || ActivityVideoRecorderApex.selectedUris.contains(
                    FileUtils.getFileUri(ActivityVideoRecorderApex.this, new File(this.items.get(position).getPath())))) {
                holder.selectedMark.setImageResource(R.drawable.checkimg);
                holder.selectedMark.setTag(R.drawable.checkimg);
            } else {
                holder.selectedMark.setImageResource(R.drawable.uncheckimg);
                holder.selectedMark.setTag(R.drawable.uncheckimg);
            }


            // Tapping the mark toggles this row. Unchecking removes the first selectedFiles entry
            // with the same path and the first matching Uri. Checking adds a path-only MediaItem
            // and the file's Uri.
            holder.selectedMark.setOnClickListener(new View.OnClickListener() {
                public void onClick(View v) {
                    try {
                        // The tag holds an Integer drawable id, so equals compares it with the
                        // boxed id of the check drawable.
                        if (holder.selectedMark.getTag().equals(R.drawable.checkimg)) {
                            holder.selectedMark.setImageResource(R.drawable.uncheckimg);
                            holder.selectedMark.setTag(R.drawable.uncheckimg);
                            FileAdapter.this.items.get(position).setSelected(false);
                            for (int a = 0; a < ActivityVideoRecorderApex.selectedFiles.size(); a++) {
                                if (ActivityVideoRecorderApex.selectedFiles.get(a).getPath().equals(FileAdapter.this.items.get(position).getPath())) {
                                    ActivityVideoRecorderApex.selectedFiles.remove(a);
                                    break;
                                }
                            }
                            File f = new File(FileAdapter.this.items.get(position).getPath());
                            for (int u = 0; u < ActivityVideoRecorderApex.selectedUris.size(); u++) {
                                if (ActivityVideoRecorderApex.selectedUris.get(u).equals(FileUtils.getFileUri(ActivityVideoRecorderApex.this, f))) {
                                    ActivityVideoRecorderApex.selectedUris.remove(u);
                                    break;
                                }
                            }
                            // Removing any item ends select-all and resets the header toggle, so
                            // its next press selects all.
                            ActivityVideoRecorderApex.this.allSelected = false;
                            ActivityVideoRecorderApex.this.selectedCount = 0;
                            ActivityVideoRecorderApex.this.binding.selectAllCheckBox.setImageResource(R.drawable.uncheckimg);
                        } else {
                            holder.selectedMark.setImageResource(R.drawable.checkimg);
                            holder.selectedMark.setTag(R.drawable.checkimg);
                            FileAdapter.this.items.get(position).setSelected(true);
                            MediaItem selectedItem = new MediaItem();
                            selectedItem.setPath(FileAdapter.this.items.get(position).getPath());
                            ActivityVideoRecorderApex.selectedFiles.add(selectedItem);
                            File f = new File(FileAdapter.this.items.get(position).getPath());
                            ActivityVideoRecorderApex.selectedUris.add(FileUtils.getFileUri(ActivityVideoRecorderApex.this, f));
                            // Selecting the last unchecked row makes the selection full. For
                            // example, with 3 items the third check makes both sizes 3, so the
                            // header shows checked and its next press clears everything.
                            if (ActivityVideoRecorderApex.selectedFiles.size() == FileAdapter.this.items.size()) {
                                ++ ActivityVideoRecorderApex.this.selectedCount;
                                ActivityVideoRecorderApex.this.binding.selectAllCheckBox.setImageResource(R.drawable.checkimg);
                            }
                        }
                    }
                    catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            });
            // Outside selection mode a row tap opens the player choice. Inside it, the tap toggles
            // the row exactly as the mark does.
            holder.selectItem.setOnClickListener(new View.OnClickListener() {
                public void onClick(View v) {
                    try {
                        if (!ActivityVideoRecorderApex.this.selectionMode) {
                            showPlayerDialog(FileAdapter.this.items.get(position).getPath());
                        }
                        else {
                            if (holder.selectedMark.getTag().equals(R.drawable.checkimg)) {
                                holder.selectedMark.setImageResource(R.drawable.uncheckimg);
                                holder.selectedMark.setTag(R.drawable.uncheckimg);
                                FileAdapter.this.items.get(position).setSelected(false);
                                for (int a = 0; a < ActivityVideoRecorderApex.selectedFiles.size(); a++) {
                                    if (ActivityVideoRecorderApex.selectedFiles.get(a).getPath().equals(FileAdapter.this.items.get(position).getPath())) {
                                        ActivityVideoRecorderApex.selectedFiles.remove(a);
                                        break;
                                    }
                                }
                                File f = new File(FileAdapter.this.items.get(position).getPath());
                                for (int u = 0; u < ActivityVideoRecorderApex.selectedUris.size(); u++) {
                                    if (ActivityVideoRecorderApex.selectedUris.get(u).equals(FileUtils.getFileUri(ActivityVideoRecorderApex.this, f))) {
                                        ActivityVideoRecorderApex.selectedUris.remove(u);
                                        break;
                                    }
                                }
                                ActivityVideoRecorderApex.this.allSelected = false;
                                ActivityVideoRecorderApex.this.selectedCount = 0;
                                ActivityVideoRecorderApex.this.binding.selectAllCheckBox.setImageResource(R.drawable.uncheckimg);
                            } else {
                                holder.selectedMark.setImageResource(R.drawable.checkimg);
                                holder.selectedMark.setTag(R.drawable.checkimg);
                                FileAdapter.this.items.get(position).setSelected(true);
                                MediaItem selectedItem = new MediaItem();
                                selectedItem.setPath(FileAdapter.this.items.get(position).getPath());
                                ActivityVideoRecorderApex.selectedFiles.add(selectedItem);
                                File f = new File(FileAdapter.this.items.get(position).getPath());
                                ActivityVideoRecorderApex.selectedUris.add(FileUtils.getFileUri(ActivityVideoRecorderApex.this, f));
                                if (ActivityVideoRecorderApex.selectedFiles.size() == FileAdapter.this.items.size()) {
                                    ++ ActivityVideoRecorderApex.this.selectedCount;
                                    ActivityVideoRecorderApex.this.binding.selectAllCheckBox.setImageResource(R.drawable.checkimg);
                                }
                            }
                        }
                    }
                    catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            });

            // The play button behaves exactly like a row tap.
            holder.playButton.setOnClickListener(new View.OnClickListener() {
                public void onClick(View v) {
                    try {
                        if (!ActivityVideoRecorderApex.this.selectionMode) {
                            showPlayerDialog(FileAdapter.this.items.get(position).getPath());
                        }
                        else {
                            if (holder.selectedMark.getTag().equals(R.drawable.checkimg)) {
                                holder.selectedMark.setImageResource(R.drawable.uncheckimg);
                                holder.selectedMark.setTag(R.drawable.uncheckimg);
                                FileAdapter.this.items.get(position).setSelected(false);
                                for (int a = 0; a < ActivityVideoRecorderApex.selectedFiles.size(); a++) {
                                    if (ActivityVideoRecorderApex.selectedFiles.get(a).getPath().equals(FileAdapter.this.items.get(position).getPath())) {
                                        ActivityVideoRecorderApex.selectedFiles.remove(a);
                                        break;
                                    }
                                }
                                File f = new File(FileAdapter.this.items.get(position).getPath());
                                for (int u = 0; u < ActivityVideoRecorderApex.selectedUris.size(); u++) {
                                    if (ActivityVideoRecorderApex.selectedUris.get(u).equals(FileUtils.getFileUri(ActivityVideoRecorderApex.this, f))) {
                                        ActivityVideoRecorderApex.selectedUris.remove(u);
                                        break;
                                    }
                                }
                                ActivityVideoRecorderApex.this.allSelected = false;
                                ActivityVideoRecorderApex.this.selectedCount = 0;
                                ActivityVideoRecorderApex.this.binding.selectAllCheckBox.setImageResource(R.drawable.uncheckimg);
                            } else {
                                holder.selectedMark.setImageResource(R.drawable.checkimg);
                                holder.selectedMark.setTag(R.drawable.checkimg);
                                FileAdapter.this.items.get(position).setSelected(true);
                                MediaItem selectedItem = new MediaItem();
                                selectedItem.setPath(FileAdapter.this.items.get(position).getPath());
                                ActivityVideoRecorderApex.selectedFiles.add(selectedItem);
                                File f = new File(FileAdapter.this.items.get(position).getPath());
                                ActivityVideoRecorderApex.selectedUris.add(FileUtils.getFileUri(ActivityVideoRecorderApex.this, f));
                                if (ActivityVideoRecorderApex.selectedFiles.size() == FileAdapter.this.items.size()) {
                                    ++ ActivityVideoRecorderApex.this.selectedCount;
                                    ActivityVideoRecorderApex.this.binding.selectAllCheckBox.setImageResource(R.drawable.checkimg);
                                }
                            }
                        }
                    }
                    catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            });

            // A long press turns on selection mode only if this row's mark is not already visible.
            // It shows the selection controls, records in the settings that long press was used,
            // and refreshes every row so all marks appear. Returning true consumes the press, so
            // no click follows it.
            holder.playButton.setOnLongClickListener(new View.OnLongClickListener() {
                public boolean onLongClick(View v) {
                    try {
                        if (!holder.selectedMark.isShown()) {
                            holder.selectedMark.setVisibility(View.VISIBLE);
                            ActivityVideoRecorderApex.this.binding.btnClose.setVisibility(View.VISIBLE);
                            ActivityVideoRecorderApex.this.binding.layoutRecord.setVisibility(View.GONE);
                            ActivityVideoRecorderApex.this.binding.selectionMenu.setVisibility(View.VISIBLE);
                            ActivityVideoRecorderApex.this.binding.guideLongPress.setVisibility(View.GONE);
                            ActivityVideoRecorderApex.this.binding.btnDelete.setVisibility(View.VISIBLE);
                            ActivityVideoRecorderApex.this.binding.selectAllCheckBox.setVisibility(View.VISIBLE);
                            ActivityVideoRecorderApex.this.binding.topHeader.setVisibility(View.VISIBLE);

                            ActivityVideoRecorderApex.this.selectionMode = true;
                            Log.d("longPressTest", "Pressed");

                            settingsProvider.get().setLongPressUsed(true);
                            FileAdapter.this.notifyDataSetChanged();
                        }
                    }
                    catch (Exception e) {
                        e.printStackTrace();
                    }
                    return true;
                }
            });


            // The same long-press handling as the play button, for the row itself.
            holder.selectItem.setOnLongClickListener(new View.OnLongClickListener() {
                public boolean onLongClick(View v) {
                    try {
                        if (!holder.selectedMark.isShown()) {
                            holder.selectedMark.setVisibility(View.VISIBLE);
                            ActivityVideoRecorderApex.this.binding.btnClose.setVisibility(View.VISIBLE);
                            ActivityVideoRecorderApex.this.binding.layoutRecord.setVisibility(View.GONE);
                            ActivityVideoRecorderApex.this.binding.btnDelete.setVisibility(View.VISIBLE);
                            ActivityVideoRecorderApex.this.binding.selectionMenu.setVisibility(View.VISIBLE);
                            ActivityVideoRecorderApex.this.binding.guideLongPress.setVisibility(View.GONE);
                            ActivityVideoRecorderApex.this.binding.selectAllCheckBox.setVisibility(View.VISIBLE);
                            ActivityVideoRecorderApex.this.binding.topHeader.setVisibility(View.VISIBLE);

                            ActivityVideoRecorderApex.this.selectionMode = true;
                            Log.d("longPressTest", "Pressed");

                            settingsProvider.get().setLongPressUsed(true);
                            FileAdapter.this.notifyDataSetChanged();
                        }
                    }
                    catch (Exception e) {
                        e.printStackTrace();
                    }
                    return true;
                }
            });
        }

        @Override
        public int getItemCount() {
            // Counts whichever list the adapter holds at the moment: the copy made while a task
            // runs, or the shared list.
            return this.items.size();
        }

        /**
         * Looks up the thumbnail, mark, row container and play button once per holder so binding
         * does no view searches.
         */
        class ItemHolder extends RecyclerView.ViewHolder {
            ImageView thumbnail, selectedMark;
            RelativeLayout selectItem;
            ImageView playButton;

            ItemHolder(View view) {
                super(view);
                this.thumbnail = view.findViewById(R.id.pics_image);
                this.selectedMark = view.findViewById(R.id.selected_mark);
                this.selectItem = view.findViewById(R.id.select_item);
                this.playButton = view.findViewById(R.id.playButton);
            }
        }
    }

    /**
     * Fills or empties the shared selection lists off the main thread, then refreshes the rows.
     * Callers here always pass true for valueChanged. Selecting adds one path-only MediaItem and
     * one Uri per recordedFiles entry, relying on the header handler having emptied the lists just
     * before.
     */
    private static class SelectAllTask extends AsyncTask<Void, Void, Void> {
        FileAdapter adapter;
        boolean select, valueChanged;
        private WeakReference<ActivityVideoRecorderApex> activityRef;

        SelectAllTask(ActivityVideoRecorderApex activity, FileAdapter adp, boolean value, boolean changed) {
            this.activityRef = new WeakReference<>(activity);
            this.adapter = adp;
            this.select = value;
            this.valueChanged = changed;
        }

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
        }

        @Override
        protected Void doInBackground(Void... arg0) {
            try {
                if (this.valueChanged) {
                    if (this.select) {
                        for (MediaItem item : ActivityVideoRecorderApex.recordedFiles) {
                            MediaItem selectedItem = new MediaItem();
                            selectedItem.setPath(item.getPath());
                            ActivityVideoRecorderApex.selectedFiles.add(selectedItem);
                            File f = new File(item.getPath());
                            ActivityVideoRecorderApex.selectedUris.add(FileUtils.getFileUri(this.activityRef.get(), f));
                        }
                    }
                    else {
                        ActivityVideoRecorderApex.selectedFiles.clear();
                        ActivityVideoRecorderApex.selectedUris.clear();
                    }
                }
            }
            catch (Exception e) {
                e.printStackTrace();
            }
            return null;
        }

        @Override
        protected void onPostExecute(Void result) {
            super.onPostExecute(result);
            // Skipped while the activity is finishing, so no views are refreshed during teardown.
            if (!this.activityRef.get().isFinishing() && this.valueChanged) {
                this.adapter.notifyDataSetChanged();
            }
        }
    }

    /**
     * Reloads recordedFiles from the app's recordings folder behind a progress dialog owned by
     * AppOpenAdManager.instance. It then attaches the adapter and switches between the grid and
     * the empty layout.
     */
    private static class FileLoadTask extends AsyncTask<Void, Void, Void> {
        private final FileAdapter adapter;
        private WeakReference<ActivityVideoRecorderApex> activityRef;

        FileLoadTask(ActivityVideoRecorderApex activity, FileAdapter adp) {
            this.activityRef = new WeakReference<>(activity);
            this.adapter = adp;
        }

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            // loadFiles clears and refills recordedFiles off the main thread, so until
            // onPostExecute the grid shows a copy of the list.
            this.adapter.items = new ArrayList<>(recordedFiles);
            // The dialog shown here is dismissed in onPostExecute, but only while the activity is
            // still alive.
            AppOpenAdManager.instance.showProgressDialog(activityRef.get(), "Getting Files. Please wait...");
            Log.i("insideGet", "onPreExecute: get folder data ");
        }

        @Override
        protected Void doInBackground(Void... arg0) {
            // The activity is passed as the Context whose internal files directory holds the
            // recordings.
            loadFiles(this.activityRef.get());
            return null;
        }

        @Override
        protected void onPostExecute(Void result) {
            super.onPostExecute(result);
            Activity activity = activityRef.get();
            if (activity != null && !activity.isFinishing()) {
                AppOpenAdManager.instance.dismissProgressDialog();
                // Hands the refilled shared list back to the adapter, replacing the copy set in
                // onPreExecute.
                this.adapter.items = recordedFiles;
                // The adapter is first attached to the RecyclerView here. Later loads set the same
                // adapter again, which also redraws its rows.
                this.activityRef.get().binding.recycleViewVideos.setAdapter(this.adapter);
                // With no recordings, the long-press hint is hidden along with the grid, since
                // there is nothing to select.
                if (recordedFiles.size() == 0) {
                    this.activityRef.get().binding.layoutEmpty.setVisibility(View.VISIBLE);
                    this.activityRef.get().binding.guideLongPress.setVisibility(View.GONE);
                }
                else {
                    this.activityRef.get().binding.layoutEmpty.setVisibility(View.GONE);
                }
            }
        }
    }

}
