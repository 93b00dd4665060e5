/*
 * Records camera video inside a started foreground service. onStartCommand reads a turnOn or
 * turnOff event; turnOn loads the user's settings, chooses a private folder, a public Movies
 * folder or a MediaStore entry as output, and adds a TextureView overlay that is either a
 * draggable 350 by 500 preview or a 1 by 1 pixel window. Once the overlay's surface exists, a
 * background task opens the camera and prepares and starts the MediaRecorder. Meanwhile a
 * one-second monitor posts timer ticks on EventBus and stops the recording when free space runs
 * low, and an optional handler stops it after the duration limit. Every stop path ends in
 * stopRecording, which releases recorder and camera on a worker thread and stops the service;
 * onDestroy then removes the overlay, cancels the scheduled work and may post a completion
 * notification.
 */
package com.evvirio.background.video.recorder.services;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.ActivityManager;
import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.Service;
import android.content.BroadcastReceiver;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.content.pm.ServiceInfo;
import android.graphics.PixelFormat;
import android.graphics.SurfaceTexture;
import android.hardware.Camera;
import android.media.CamcorderProfile;
import android.media.MediaRecorder;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Environment;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;
import android.os.ParcelFileDescriptor;
import android.os.StatFs;
import android.os.VibrationEffect;
import android.os.Vibrator;
import android.provider.MediaStore;
import android.util.Log;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.OrientationEventListener;
import android.view.Surface;
import android.view.TextureView;
import android.view.View;
import android.view.WindowManager;
import android.widget.Toast;

import androidx.core.app.NotificationCompat;
import androidx.core.content.ContextCompat;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.evvirio.background.video.recorder.MyApplication;
import com.evvirio.background.video.recorder.R;
import com.evvirio.background.video.recorder.activities.ActivityUserConsentApex;
import com.evvirio.background.video.recorder.activities.MainActivity;
import com.evvirio.background.video.recorder.utils.AppPreferences;
import com.evvirio.background.video.recorder.utils.CameraUtils;

import androidx.annotation.Nullable;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.lang.ref.WeakReference;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;

import dagger.Lazy;
import model.RecordingEvent;

/**
 * Implements the TextureView listener so that the overlay surface becoming ready decides when
 * recording begins.
 */
public class VideoRecordingServiceApex extends Service implements TextureView.SurfaceTextureListener {

    private static final String LOG_TAG = "RecorderService";

    /**
     * Settings copied in startVideoRecording and read by the static prepareVideoRecorder. A
     * cameraFacing of 1 opens the front camera and 0 the back one. A focusMode of 0 or 1 picks
     * continuous-video or infinity focus, applied to the back camera only. onDestroy resets both
     * to 0.
     */
    static int cameraFacing = 0;
    static int focusMode = 0;
    /**
     * When set, each monitor pass posts a timer-tick RecordingEvent.
     */
    static boolean timerEnabled = false;
    /**
     * True when the last start or stop came from the app; a low-storage stop then waits 1 s
     * instead of 2 s.
     */
    static boolean stoppedByApp = false;
    /**
     * Degrees passed to Camera.setDisplayOrientation; onStartCommand reads it from the start
     * intent, with 90 as the default and the fallback.
     */
    static int rotationValue;
    /**
     * Selects the output: on Android Q and later a true value makes the recorder write into
     * outputDescriptor, otherwise it writes to the path of outputFile.
     */
    static boolean storedExternally = false;
    /**
     * Writable MediaStore descriptor opened by createMediaStoreEntry and closed and cleared by
     * stopRecording after the recorder is released.
     */
    static ParcelFileDescriptor outputDescriptor;


    NotificationManager notificationManager;
    /**
     * Only set before Android O, where updateNotificationText uses it to rewrite the title of
     * notification 3.
     */
    NotificationCompat.Builder notificationBuilder;

    Notification notification;

    private MediaRecorder mediaRecorder = null;

    private TextureView textureView;

    /**
     * Static so the static preparation code can open it and stopRecording or releaseCamera can
     * release it; null means no camera is held.
     */
    private static Camera camera;
    WindowManager.LayoutParams layoutParams;
    private WindowManager windowManager;
    static File outputFile;
    /**
     * Seconds counted by the monitor and sent as the timer-tick time; reset in onDestroy.
     */
    long tickCount = 0;
    PrepareRecorderTask prepareTask;
    Vibrator vibrator;
    /**
     * Static scheduling handles set up in onSurfaceTextureAvailable and cancelled or cleared in
     * onDestroy; the timer runs durationTask each second once recording has started.
     */
    static Timer timer;
    static TimerTask durationTask;
    static Handler checkHandler;
    static Handler vibrateHandler;
    /**
     * Main-thread handler created in startVideoRecording; the monitor thread posts the delayed
     * stop and the no-vibrator toast through it.
     */
    Handler handler;
    File recordingDir;
    /**
     * Row inserted by createMediaStoreEntry for external recordings on Android Q and later.
     */
    Uri mediaUri = null;
    /**
     * Filled by the Dagger inject call in onCreate; Lazy defers building the preferences until the
     * first get().
     */
    @Inject
    Lazy<AppPreferences> settingsProvider;

    /**
     * Single-thread pool that runs monitorRunnable once a second until onDestroy shuts it down.
     */
    ScheduledExecutorService scheduler;

    /**
     * Posted by the monitor 1 or 2 seconds after it finds storage low.
     */
    private final Runnable stopRunnable = new Runnable() {
        @Override
        public void run() {
            stopRecording();
        }
    };
    /**
     * Posted once, after the duration limit in minutes times 60,000 ms; for example 5 minutes
     * gives 300,000 ms. It vibrates for 1,000 ms when the stop-vibrate setting is on, then stops
     * the recording.
     */
    private final Runnable vibrateRunnable = new Runnable() {
        @Override
        public void run() {
            if (settingsProvider.get().isStopVibrateEnabled()) {
                try {
                    if (vibrator.hasVibrator()) {
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                            vibrator.vibrate(VibrationEffect.createOneShot(1000, VibrationEffect.DEFAULT_AMPLITUDE));
                        } else {
                            vibrator.vibrate(1000);
                        }
                    } else {
                        // This runnable runs on vibrateHandler, which is created on the main
                        // thread, so the toast can be shown directly here.
                        Toast.makeText(getApplicationContext(), "No Vibration in this device", Toast.LENGTH_SHORT).show();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            stopRecording();
        }
    };
    /**
     * Runs on the scheduler thread every second from the moment the surface is available. The
     * first tick is sent at once with time 0, then 1, 2 and so on.
     */
    private final Runnable monitorRunnable = new Runnable() {
        @Override
        public void run() {
            Log.d("timerTest", "Service test : " + timerEnabled);
            if (timerEnabled) {
                RecordingEvent messageEvent = new RecordingEvent();
                messageEvent.setTime(tickCount++);
                messageEvent.setTimerTick(true);
                EventBus.getDefault().post(messageEvent);
            }
            try {
                // 524,288,000 bytes is 500 MiB. Below that, the UI is told recording stopped, and
                // a memory-full notification and an optional vibration follow. The check repeats
                // every second until the scheduler is shut down, so each pass while space stays
                // low posts another stop.
                if (getAvailableStorage() < 524288000L) {
                    RecordingEvent messageEvent = new RecordingEvent();
                    messageEvent.setStopped(true);
                    EventBus.getDefault().post(messageEvent);
                    showMemoryFullNotification();
                    try {
                        if (settingsProvider.get().isStopVibrateEnabled()) {
                            try {
                                if (vibrator.hasVibrator()) {
                                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                                        vibrator.vibrate(VibrationEffect.createOneShot(1000, VibrationEffect.DEFAULT_AMPLITUDE));
                                    } else {
                                        vibrator.vibrate(1000);
                                    }
                                } else {
                                    // The scheduler thread has no Looper, so the toast is shown
                                    // from the main thread.
                                    handler.post(new Runnable() {
                                        @Override
                                        public void run() {
                                            Toast.makeText(getApplicationContext(), "No Vibration in this device", Toast.LENGTH_SHORT).show();
                                        }
                                    });
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                        // A stop started by the app waits 1 s and any other stop waits 2 s before
                        // stopRunnable runs on the main handler.
                        if (stoppedByApp) {
                            handler.postDelayed(stopRunnable, 1000);
                        } else {
                            handler.postDelayed(stopRunnable, 2000);
                        }

                    } catch (NumberFormatException e) {
                        e.printStackTrace();
                    }
                }
            } catch (NumberFormatException e) {
                e.printStackTrace();
            }

        }
    };

    /**
     * Started service only; binding returns no interface.
     */
    @Nullable
    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    /**
     * Runs on a new thread so that stopping and releasing recorder and camera stay off the main
     * thread. The recorder is stopped before the camera is locked and released, because
     * preparation handed the camera to the recorder with unlock. Whatever fails, the finally block
     * drops the foreground state and stops the service, which leads to onDestroy.
     */
    private void stopRecording() {
        new Thread(new Runnable() {
            public void run() {
                try {
                    Log.d("myCheck", "stop 1");
                    if (mediaRecorder != null) {
                        try {
                            // MediaRecorder.stop throws a RuntimeException when no valid data was
                            // recorded, for example right after start; the finally block still
                            // releases the recorder.
                            mediaRecorder.stop();

                            Log.d("myCheck", "stop 2");
                        } catch (RuntimeException r) {
                            Log.d("myCheck", "stopVideoRecording Error: " + r.getMessage());
                        } finally {
                            releaseRecorder(mediaRecorder);
                        }
                    }
                    if (camera != null) {
                        // lock takes the camera back from MediaRecorder before releaseCamera stops
                        // the preview and releases it.
                        camera.lock();
                        releaseCamera();
                        Log.d("myCheck", "stop 3");
                    }
                    if (prepareTask != null) {
                        // Cancels the preparation task if it is still pending or running.
                        prepareTask.cancel(true);
                        Log.d("myCheck", "stop 4");

                    }
                    // The MediaStore descriptor of an external recording is closed once the
                    // recorder that wrote to it is released.
                    if (outputDescriptor != null) {
                        outputDescriptor.close();
                        outputDescriptor = null;
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    Log.d("myCheck", "stopVideoRecording Error: " + e.getMessage());
                } finally {
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                        // Passing true also removes the foreground notification.
                        stopForeground(true);
                    }
                    stopSelf();
                }
            }
        }).start();
    }

    /**
     * Rewrites the title of notification 3, the same id the service notification uses; on Android
     * O and later the builder is null and nothing changes.
     */
    private void updateNotificationText(String text) {
        // the compat builder is only created before Android O
        if (notificationBuilder == null) {
            return;
        }
        notificationBuilder.setContentTitle(text);
        notificationManager.notify(3, notificationBuilder.build());
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public void onCreate() {
        super.onCreate();
        // Injection must come first, since every later use of settingsProvider depends on it.
        MyApplication.fromService(this).getAppComponent().inject(this);

        // On Android O and later a started foreground service has to call startForeground soon
        // after it starts, so this is done here before any command is handled. Earlier versions
        // only post a plain notification.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            startForegroundWithChannel();
        } else {
            showLegacyNotification();
        }
        stoppedByApp = false;
        // Receives the turnOff broadcasts, including the one PrepareRecorderTask sends after a
        // failure; the receiver is unregistered in onDestroy.
        LocalBroadcastManager.getInstance(this).registerReceiver(stopReceiver,
                new IntentFilter("messagesEvents"));
    }

    /**
     * Posts the pre-O service notification under id 3 without making the service foreground;
     * tapping it opens ActivityUserConsentApex.
     */
    private void showLegacyNotification() {
        try {
            notificationBuilder = new NotificationCompat.Builder(getApplicationContext());
            notificationManager = (NotificationManager) getApplicationContext().getSystemService(Context.NOTIFICATION_SERVICE);
            Intent stopService = new Intent(this, ActivityUserConsentApex.class);
            int intent_id = 0;
            PendingIntent pendingIntent = PendingIntent.getActivity(this, intent_id, stopService, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
            notificationBuilder.setNotificationSilent();
            notificationBuilder.setOngoing(false);
            notificationBuilder.setSmallIcon(R.drawable.app_icon_small);
            notificationBuilder.setContentTitle("Background Video Recorder");
            notificationBuilder.setContentText("Service Running");
            notificationBuilder.setAutoCancel(true);
            notificationBuilder.setContentIntent(pendingIntent);
            notificationBuilder.setOnlyAlertOnce(true);
            notificationBuilder.build();
            notification = notificationBuilder.build();
            notificationManager.notify(3, notificationBuilder.build());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Builds the service notification on a silent, high-importance channel and makes the service
     * foreground under id 3. Tapping the notification opens ActivityUserConsentApex.
     */
    private void startForegroundWithChannel() {
        try {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                Notification.Builder notificationBuilder = new Notification.Builder(getApplicationContext(), "CHANNEL_ID");
                notificationManager = (NotificationManager) getApplicationContext().getSystemService(Context.NOTIFICATION_SERVICE);
                Intent stopService = new Intent(this, ActivityUserConsentApex.class);
                int intent_id = 0;
                PendingIntent pendingIntent = PendingIntent.getActivity(this, intent_id, stopService, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
                int importance = NotificationManager.IMPORTANCE_HIGH;
                NotificationChannel channel = new NotificationChannel("CHANNEL_ID", "Notification", importance);
                channel.setSound(null, null);
                notificationManager.createNotificationChannel(channel);
                notificationBuilder.setOngoing(false);
                notificationBuilder.setSmallIcon(R.drawable.app_icon_small);
                notificationBuilder.setContentTitle("Background Video Recorder");
                notificationBuilder.setContentText("Service Running");
                notificationBuilder.setAutoCancel(true);
                notificationBuilder.setContentIntent(pendingIntent);
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                    // From Android S this shows the notification at once instead of letting the
                    // system delay it.
                    notificationBuilder.setForegroundServiceBehavior(Notification.FOREGROUND_SERVICE_IMMEDIATE);
                }
                notificationBuilder.setOnlyAlertOnce(true);
                notificationBuilder.build();
                notification = notificationBuilder.build();
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                    // From Android R the foreground service type is declared. It is camera only
                    // when the camera permission is granted and audio is not; otherwise it is
                    // camera plus microphone.
                    if (ContextCompat.checkSelfPermission(this, android.Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED
                            && ContextCompat.checkSelfPermission(this, Manifest.permission.RECORD_AUDIO) != PackageManager.PERMISSION_GRANTED) {
                        startForeground(3, notification, ServiceInfo.FOREGROUND_SERVICE_TYPE_CAMERA);
                    } else {
                        startForeground(
                                3, notification,
                                ServiceInfo.FOREGROUND_SERVICE_TYPE_CAMERA | ServiceInfo.FOREGROUND_SERVICE_TYPE_MICROPHONE);
                    }
                } else
                    startForeground(3, notification);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Prepares and starts the recorder off the main thread. It holds the view and the recorder
     * through weak references and uses the static camera and settings fields, so the class is
     * static and keeps no reference to the service.
     */
    private static class PrepareRecorderTask extends AsyncTask<Void, Void, Boolean> {
        WeakReference<TextureView> previewRef;
        WeakReference<MediaRecorder> recorderRef;

        PrepareRecorderTask(TextureView preview, MediaRecorder recorder) {
            previewRef = new WeakReference<>(preview);
            recorderRef = new WeakReference<>(recorder);
        }

        @SuppressLint("LongLogTag")
        @Override
        protected Boolean doInBackground(Void... voids) {

            try {
                // If preparation fails, the recorder is released and false goes to onPostExecute.
                if (!prepareVideoRecorder(previewRef.get(), recorderRef.get())) {
                    releaseRecorder(recorderRef.get());
                    Log.i("checkException", "doInBackground:sdfsdgfsdgsdgsdgdg ");
                    return false;

                }
                Log.d(LOG_TAG, "Starting record");
                try {
                    // A failure to start, for example while the microphone is busy, returns
                    // false like a failed prepare, and onPostExecute then stops the service.
                    recorderRef.get().start();
                } catch (Exception e) {
                    e.printStackTrace();
                    return false;
                }
                // The one-second duration task begins only after start has succeeded, and it first
                // fires one second later.
                timer.scheduleAtFixedRate(durationTask, 1000, 1000);
            } catch (Exception e) {
                Log.e("parameterFailed", "Exception_MediaPrepareTask record" + e.toString());
            }
            return true;
        }

        /**
         * Nothing records after a failed prepare or start, so the service is told to stop the way
         * the app stops it, which releases the recorder and the camera.
         */
        @Override
        protected void onPostExecute(Boolean success) {
            if (!success && previewRef.get() != null) {
                LocalBroadcastManager.getInstance(previewRef.get().getContext())
                        .sendBroadcast(new Intent("messagesEvents").putExtra("events", "turnOff"));
            }
        }


    }

    /**
     * Reacts to the local messagesEvents broadcast. Only an events extra of turnOff counts. A true
     * fromApp extra marks the stop as coming from the app before stopRecording runs.
     */
    private final BroadcastReceiver stopReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            if (intent != null && intent.getStringExtra("events") != null) {
                String event = intent.getStringExtra("events");
                if (event != null) {
                    if (event.equals("turnOff")) {
                        if (intent.getBooleanExtra("fromApp", false)) {
                            VideoRecordingServiceApex.stoppedByApp = true;
                        }
                        stopRecording();
                    }
                }
            }
        }
    };

    /**
     * Free bytes on the data partition, computed as block size times available blocks; for example
     * 4,096 × 200,000 = 819,200,000 bytes, which is above the monitor's 500 MiB threshold. It
     * measures the data directory even when recording goes to external storage.
     */
    private long getAvailableStorage() {

        StatFs statFs = new StatFs(Environment.getDataDirectory().getPath());
        long blockSize;
        long availableBlocks;

        blockSize = statFs.getBlockSize();
        availableBlocks = statFs.getAvailableBlocks();
        return blockSize * availableBlocks;
    }

    /**
     * Inserts a video/mp4 row named displayName into MediaStore, under
     * Movies/BackgroundVideoRecordings on Q and later, and opens it for writing. The URI goes to
     * mediaUri and the descriptor to the static outputDescriptor, which prepareVideoRecorder then
     * hands to the recorder.
     */
    private void createMediaStoreEntry(Context context, String displayName) {
        try {
            ContentValues values = new ContentValues();
            values.put(MediaStore.MediaColumns.DISPLAY_NAME, displayName);
            values.put(MediaStore.MediaColumns.TITLE, displayName);
            // DATE_ADDED is in seconds since the epoch, hence the division by 1000.
            values.put(MediaStore.MediaColumns.DATE_ADDED, (int) (System.currentTimeMillis() / 1000));
            values.put(MediaStore.MediaColumns.MIME_TYPE, "video/mp4");
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                values.put(MediaStore.MediaColumns.RELATIVE_PATH, "Movies/" + "BackgroundVideoRecordings" + "/");
            }
            mediaUri = context.getContentResolver()
                    .insert(
                            MediaStore.Video.Media.EXTERNAL_CONTENT_URI, values);
            outputDescriptor = context.getContentResolver().openFileDescriptor(mediaUri, "w");
        } catch (FileNotFoundException e) {
            e.printStackTrace();
            Log.d("mediaError", "Error : " + e.getMessage());
        }
    }

    /**
     * Probes the camera by opening id 0. An exception is read as the camera being busy. A
     * successful open releases the camera again and returns false.
     */
    public static boolean isCameraInUse() {

        try {
            Camera.open(0).release();
            return false;
        } catch (Exception e) {
            Log.i("camProb", "isCameraInUse: " + e.toString());
            return true;
        }
    }

    /**
     * Looks for this class's name among the services that ActivityManager reports as running.
     */
    private boolean isServiceRunning() {
        ActivityManager manager = (ActivityManager) getSystemService(Context.ACTIVITY_SERVICE);
        if (manager != null) {
            for (ActivityManager.RunningServiceInfo service : manager.getRunningServices(Integer.MAX_VALUE)) {
                if (VideoRecordingServiceApex.class.getName().equals(service.service.getClassName())) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * Posts notification 13, separate from the service notification 3 and the completion
     * notification 12, so none of them replaces another.
     */
    private void showMemoryFullNotification() {
        try {
            NotificationCompat.Builder notificationBuilder = new NotificationCompat.Builder(getApplicationContext(), "CHANNEL_ID");
            notificationManager = (NotificationManager) getApplicationContext().getSystemService(Context.NOTIFICATION_SERVICE);
            Intent stopService = new Intent(this, ActivityUserConsentApex.class);
            int intent_id = 0;
            PendingIntent pendingIntent = PendingIntent.getActivity(this, intent_id, stopService, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent
                    .FLAG_IMMUTABLE);

            // If on Oreo then notifications must be sent at some channel_id
            // or it will not appear
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                int importance = NotificationManager.IMPORTANCE_HIGH;
                @SuppressLint("WrongConstant") NotificationChannel channel = new NotificationChannel("CHANNEL_ID", "Notification", importance);
                channel.setSound(null, null);
                notificationManager.createNotificationChannel(channel);
            } else {
                notificationBuilder.setNotificationSilent();
            }
            notificationBuilder.setContentInfo("");
            notificationBuilder.setAutoCancel(true);
            notificationBuilder.setContentTitle("Memory full");
            notificationBuilder.setContentText("Please release memory");
            notificationBuilder.setSmallIcon(R.drawable.app_icon_small);
            notificationBuilder.setContentIntent(pendingIntent);
            notificationBuilder.setOngoing(false);
            notificationBuilder.build();
            notification = notificationBuilder.build();
            notificationManager.notify(13, notification);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * A turnOff event stops the recording. A turnOn event starts one, and when that start does not
     * come from the app the title shows the started text for 7 seconds. rotationValue is read
     * after startVideoRecording, which is still early enough because the camera is configured only
     * once the overlay surface exists. A null intent, or extras without an event, throws into the
     * catch, which sets rotationValue to 90.
     */
    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        try {
            if (intent.getExtras() != null && intent.getStringExtra("event").equals("turnOff")) {
                Log.d("anrTest", "stop hit");
                stopRecording();
            } else if (intent.getExtras() != null && intent.getStringExtra("event").equals("turnOn")) {
                if (intent.getExtras() != null && !(intent.getBooleanExtra("fromApp", false))) {
                    stoppedByApp = false;
                    updateNotificationText("Video Recording Started");
                    new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            updateNotificationText("Service Running");
                        }
                    }, 7000);
                } else {
                    stoppedByApp = true;
                }
                startVideoRecording();
            }
            rotationValue = intent.getIntExtra("rotationValue", 90);
        } catch (Exception e) {
            rotationValue = 90;
            e.printStackTrace();
        }
        // START_STICKY asks the system to recreate the service after it is killed; such a restart
        // can arrive with a null intent.
        return START_STICKY;
    }

    /**
     * Rounds orientation to the nearest multiple of 90. It then sets the recorder's orientation
     * hint to the front camera's sensor orientation, minus that rounded value, plus
     * cameraOrientation, modulo 360. The front camera's info is read whichever camera is
     * recording.
     */
    public static void setRecorderOrientation(int orientation, int cameraOrientation, MediaRecorder mediaRecorder) {
        if (orientation == OrientationEventListener.ORIENTATION_UNKNOWN) {
            return;
        }
        Camera.CameraInfo info = new Camera.CameraInfo();
        Camera.getCameraInfo(Camera.CameraInfo.CAMERA_FACING_FRONT, info);

        // round to the nearest 90
        int rounded;
        // Integer division does the rounding: 44 gives (89/90)*90 = 0, 46 gives (91/90)*90 = 90,
        // and 360 gives (405/90)*90 = 360.
        rounded = ((orientation + 45) / 90) * 90;

        int relative;
        // Example: with a sensor orientation of 270, rounded 360 and cameraOrientation 180, (270 −
        // 360 + 180) % 360 = 90. Java's % keeps the sign of the left operand, so the result can be
        // negative; the catch logs any value setOrientationHint rejects.
        relative = (info.orientation - rounded + cameraOrientation) % 360;
        try {
            mediaRecorder.setOrientationHint(relative);
        } catch (Exception e) {
            Log.i("cameraOrient", "onOrientationChanged: " + relative + "\n" + e.toString());
            e.printStackTrace();
        }
    }

    /**
     * Opens the chosen camera, configures it, hands it to the recorder and prepares the recorder,
     * returning false when a step fails. The recorder calls follow MediaRecorder's required order:
     * camera, sources, profile, output, then prepare.
     */
    private static boolean prepareVideoRecorder(TextureView textureView, MediaRecorder mediaRecorder) {

        Log.d(LOG_TAG, "START prepareVideoRecorder");
        try {
            // A camera still held from an earlier run is released before a new one is opened.
            if (camera != null) {
                camera.lock();
                camera.stopPreview();
                camera.release();
                camera = null;
            }
            if (cameraFacing == 1) {
                camera = CameraUtils.openFrontCamera();
            } else if (cameraFacing == 0) {
                camera = CameraUtils.openBackCamera();
            }
        } catch (RuntimeException e) {
            Log.i("checkException", "prepareVideoRecorder: " + e.toString());
            return false;
        }

        // The preview size set is the frame size of the 720p camcorder profile, the same profile
        // the recorder uses.
        Camera.Parameters cparams = camera.getParameters();
        List<Camera.Size> sizes = cparams
                .getSupportedPreviewSizes();
        CameraUtils.getOptimalPreviewSize(sizes,
                textureView.getWidth(), textureView.getHeight());
        CamcorderProfile profile = CamcorderProfile
                .get(CamcorderProfile.QUALITY_720P);
        cparams.setPreviewSize(profile.videoFrameWidth,
                profile.videoFrameHeight);

        // Focus settings are applied only for the back camera.
        if (cameraFacing == 0) {
            if (focusMode == 0) {
                cparams.setFocusMode(Camera.Parameters.FOCUS_MODE_CONTINUOUS_VIDEO);
            } else if (focusMode == 1) {
                cparams.setFocusMode(Camera.Parameters.FOCUS_MODE_INFINITY);
            }
        }

        camera.setParameters(cparams);
        try {
            // The preview goes to the overlay's surface texture, which exists because this runs
            // only after onSurfaceTextureAvailable.
            camera.setPreviewTexture(textureView.getSurfaceTexture());
        } catch (IOException e) {
            Log.e(LOG_TAG, "Surface texture is unavailable or unsuitable" + e.getMessage());
            return false;
        }
        camera.setDisplayOrientation(rotationValue);
        // setRecorderOrientation then sets its own hint. With 360 as orientation, the front camera
        // gets the sensor orientation itself and the back camera the sensor orientation minus 180.
        // The hint of 90 remains only when setOrientationHint rejects that value.
        mediaRecorder.setOrientationHint(90);
        if (cameraFacing == 1) {
            setRecorderOrientation(360, 360, mediaRecorder);
        } else {

            setRecorderOrientation(360, 180, mediaRecorder);
        }
        // unlock lets MediaRecorder use the camera; stopRecording locks it again before release.
        camera.unlock();
        mediaRecorder.setCamera(camera);
        mediaRecorder.setAudioSource(MediaRecorder.AudioSource.DEFAULT);
        mediaRecorder.setVideoSource(MediaRecorder.VideoSource.CAMERA);
        mediaRecorder.setProfile(profile);
        // The MediaStore descriptor is used only on Q and later; when it is null, no output is set
        // here.
        if (storedExternally && Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            try {
                if (outputDescriptor != null) {
                    mediaRecorder.setOutputFile(outputDescriptor.getFileDescriptor());
                }
            } catch (Exception e) {
                Log.d("mediaError", "Error : " + e.getMessage());
            }
        } else {
            // Otherwise the recorder writes to outputFile, which startVideoRecording sets.
            mediaRecorder.setOutputFile(outputFile.getAbsolutePath());

        }
        try {
            // Each prepare failure releases the recorder and returns false, which the task turns
            // into a stop broadcast.
            mediaRecorder.prepare();
        } catch (IllegalStateException e) {
            Log.i("mediaError", "IllegalStateException preparing MediaRecorder: " + e.getMessage());
            releaseRecorder(mediaRecorder);
            return false;
        } catch (IOException e) {
            Log.i("mediaError", "IOException preparing MediaRecorder: " + e.getMessage());
            releaseRecorder(mediaRecorder);
            return false;
        }
        return true;
    }

    /**
     * Posts notification 12 saying the recording is complete; tapping it opens
     * ActivityUserConsentApex.
     */
    private void showRecordingCompleteNotification() {
        try {
            NotificationCompat.Builder notificationBuilder = new NotificationCompat.Builder(getApplicationContext(), "CHANNEL_ID");
            notificationManager = (NotificationManager) getApplicationContext().getSystemService(Context.NOTIFICATION_SERVICE);
            Intent stopService = new Intent(this, ActivityUserConsentApex.class);
            int intent_id = 0;
            PendingIntent pendingIntent = PendingIntent.getActivity(this, intent_id, stopService, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent
                    .FLAG_IMMUTABLE);


            // If on Oreo then notifications must be sent at some channel_id
            // or it will not appear
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                int importance = NotificationManager.IMPORTANCE_HIGH;
                @SuppressLint("WrongConstant") NotificationChannel channel = new NotificationChannel("CHANNEL_ID", "Notification", importance);
                channel.setSound(null, null);
                notificationManager.createNotificationChannel(channel);
            } else {
                notificationBuilder.setNotificationSilent();
            }
            notificationBuilder.setContentInfo("");
            notificationBuilder.setAutoCancel(true);
            notificationBuilder.setTicker("Alert!");
            notificationBuilder.setContentTitle("Background Video Recorder");
            notificationBuilder.setContentText("Recording complete");
            notificationBuilder.setSmallIcon(R.drawable.app_icon_small);
            notificationBuilder.setContentIntent(pendingIntent);
            notificationBuilder.setOngoing(false);
            notificationBuilder.build();
            Intent newIntent = new Intent(this, MainActivity.class);
            newIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            notification = notificationBuilder.build();
            notificationManager.notify(12, notification);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Stops the preview, releases the static camera and clears it, so later checks see no camera
     * held.
     */
    private void releaseCamera() {

        try {
            if (camera != null) {
                camera.stopPreview();
                camera.release(); // release the camera for other applications
                camera = null;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * reset returns the recorder to its idle state before release frees it; errors are printed,
     * not thrown.
     */
    private static void releaseRecorder(MediaRecorder mediaRecorder) {
        if (mediaRecorder != null) {
            try {
                mediaRecorder.reset();
                mediaRecorder.release();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Reads the settings, chooses the output location, adds the overlay TextureView and optionally
     * vibrates. Adding the view is what leads to onSurfaceTextureAvailable, where the recorder is
     * actually prepared and started.
     */
    @SuppressLint("ClickableViewAccessibility")
    private void startVideoRecording() {
        Log.d("videoRecorderTest", "startVideoRecording");
        // Created on the main thread that runs onStartCommand, so the monitor thread can post
        // main-thread work through it.
        handler = new Handler();
        cameraFacing = settingsProvider.get().getCameraFacing();
        focusMode = settingsProvider.get().getFocusMode();
        timerEnabled = settingsProvider.get().isTimerEnabled();
        if (settingsProvider.get().isVideoInExternalStorage()) {
            Log.d("mediaError", "isExternal");
            storedExternally = true;
            // On Q and later, external recordings go through a MediaStore entry named after the
            // current time in milliseconds. Earlier versions create
            // Movies/BackgroundVideoRecordings on external storage.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                createMediaStoreEntry(this, System.currentTimeMillis() + ".mp4");
            } else {
                recordingDir = new File(Environment.getExternalStorageDirectory(),
                        Environment.DIRECTORY_MOVIES + "/" + "BackgroundVideoRecordings" + "/");

                if (!recordingDir.exists())
                    recordingDir.mkdir();
            }
        } else {
            Log.d("mediaError", "is not External");
            storedExternally = false;
            // Internal recordings go to BGVideoRecorderFiles in the app's files directory.
            recordingDir = new File(getFilesDir() + "/" + "BGVideoRecorderFiles" + "/");

            if (!recordingDir.exists())
                recordingDir.mkdir();
        }
        // The file name is the current time in milliseconds plus .mp4. It is used as the output
        // path only when the MediaStore descriptor is not.
        outputFile = new File(recordingDir, System.currentTimeMillis() + ".mp4");
        windowManager = (WindowManager) getSystemService(WINDOW_SERVICE);
        textureView = new TextureView(this);
        // With preview on, a 350 by 500 window sits at the top left, 100 px down, and can be
        // dragged. Otherwise the overlay is a 1 by 1 window in the centre. Before O the window
        // type is TYPE_PHONE; from O it is TYPE_APPLICATION_OVERLAY.
        if (settingsProvider.get() != null && settingsProvider.get().isPreviewEnabled()) {
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
                layoutParams = new WindowManager.LayoutParams(350, 500, WindowManager.LayoutParams.TYPE_PHONE, WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE, PixelFormat.TRANSLUCENT);
            } else {
                layoutParams = new WindowManager.LayoutParams(350, 500, WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY, WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE |
                        WindowManager.LayoutParams.FLAG_SHOW_WHEN_LOCKED |
                        WindowManager.LayoutParams.FLAG_TURN_SCREEN_ON |
                        WindowManager.LayoutParams.FLAG_DISMISS_KEYGUARD, PixelFormat.TRANSLUCENT);
            }
            layoutParams.gravity = Gravity.TOP | Gravity.START;
            layoutParams.x = 0;
            layoutParams.y = 100;
            textureView.setOnTouchListener(new View.OnTouchListener() {
                private int initialX;
                private int initialY;
                private float initialTouchX;
                private float initialTouchY;

                // Dragging uses raw screen coordinates: a window at x 0, touched at raw x 100 and
                // moved to raw x 160, ends at x 60.
                @Override
                public boolean onTouch(View v, MotionEvent event) {
                    switch (event.getAction()) {
                        case MotionEvent.ACTION_DOWN:
                            initialX = layoutParams.x;
                            initialY = layoutParams.y;
                            initialTouchX = event.getRawX();
                            initialTouchY = event.getRawY();
                            return true;
                        case MotionEvent.ACTION_UP:
                            return true;
                        case MotionEvent.ACTION_MOVE:
                            layoutParams.x = initialX + (int) (event.getRawX() - initialTouchX);
                            layoutParams.y = initialY + (int) (event.getRawY() - initialTouchY);
                            windowManager.updateViewLayout(textureView, layoutParams);
                            return true;
                    }
                    return false;
                }
            });
        } else {
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
                layoutParams = new WindowManager.LayoutParams(1, 1, WindowManager.LayoutParams.TYPE_PHONE, WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE, PixelFormat.TRANSLUCENT);
            } else {
                layoutParams = new WindowManager.LayoutParams(1, 1, WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY, WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE |
                        WindowManager.LayoutParams.FLAG_SHOW_WHEN_LOCKED |
                        WindowManager.LayoutParams.FLAG_TURN_SCREEN_ON |
                        WindowManager.LayoutParams.FLAG_DISMISS_KEYGUARD, PixelFormat.TRANSLUCENT);
            }
            layoutParams.gravity = Gravity.CENTER;
        }
        // The listener is set right after addView; the surface is created on a later pass of the
        // main thread, so its availability is not missed.
        windowManager.addView(textureView, layoutParams);
        textureView.setSurfaceTextureListener(this);
        try {
            vibrator = (Vibrator) getSystemService(VIBRATOR_SERVICE);
        } catch (Exception e) {
            e.printStackTrace();
        }
        // When enabled, a one-second vibration marks the start; without a vibrator, a toast says
        // so.
        if (settingsProvider.get().isStartVibrateEnabled()) {
            try {
                if (vibrator.hasVibrator()) {
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                        vibrator.vibrate(VibrationEffect.createOneShot(1000, VibrationEffect.DEFAULT_AMPLITUDE));
                    } else {
                        vibrator.vibrate(1000);
                    }
                } else {
                    Toast.makeText(getApplicationContext(), "No Vibration in this device", Toast.LENGTH_SHORT).show();
                }
            } catch (Exception e) {
                e.printStackTrace();

            }
        }
    }

    /**
     * Tears down what startVideoRecording and onSurfaceTextureAvailable set up: the overlay,
     * vibration, pending stops, timer, scheduler and duration task. It then resets shared statics
     * and unregisters the receiver. All steps share one try, so an exception ends the remaining
     * ones.
     */
    @Override
    public void onDestroy() {
        try {
            Log.d("anrTest", "onStart:  onDestroy  ");
            Log.d("hangCheck", "1");
            // The overlay exists only once a recording has started.
            if (windowManager != null) {
                windowManager.removeView(textureView);
            }
            stoppedByApp = false;
            if (vibrator != null) {
                Log.d("hangCheck", "2");
                vibrator.cancel();
            }
            if (handler != null) {
                Log.d("hangCheck", "2");
                handler.removeCallbacks(stopRunnable);
            }
            if (vibrateHandler != null) {
                vibrateHandler.removeCallbacks(vibrateRunnable);
            }
            if (timer != null) {
                timer.cancel();
            }
            if (scheduler != null) {
                // shutdown prevents further monitor runs; a run already in progress can still
                // finish.
                scheduler.shutdown();
            }
            if (checkHandler != null) {
                checkHandler.removeCallbacks(monitorRunnable);
            }
            if (durationTask != null) {
                durationTask.cancel();
            }
            // Only a service that set up a recording reports it complete.
            if (textureView != null && settingsProvider.get() != null && settingsProvider.get().isShowNotificationEnabled()) {
                showRecordingCompleteNotification();
                Log.d("hangCheck", "6");
            }
            cameraFacing = 0;
            focusMode = 0;
            tickCount = 0;
            if (textureView != null) {
                textureView.setSurfaceTextureListener(null);
            }
            Log.i("anrTest", "onStart:  onDestroy 222  ");
            Log.d("hangCheck", "7");
            LocalBroadcastManager.getInstance(this).unregisterReceiver(stopReceiver);
        } catch (Exception e) {
            Log.i("anrTest", "mainServiceDestroy  " + e
            );
            e.printStackTrace();
        }

    }

    /**
     * The overlay's surface now exists. The monitor starts at once, the optional duration limit is
     * armed, and a new recorder is prepared and started by PrepareRecorderTask.
     */
    @Override
    public void onSurfaceTextureAvailable(SurfaceTexture surfaceTexture, int width, int height) {
        Log.d("myCheck", "onAvailable");
        try {
            checkHandler = new Handler();
            timer = new Timer(false);
            scheduler = Executors.newScheduledThreadPool(1);
            scheduler.scheduleAtFixedRate(monitorRunnable, 0, 1, TimeUnit.SECONDS);
            if (settingsProvider.get().isDurationLimitEnabled()) {
                vibrateHandler = new Handler();
                vibrateHandler.postDelayed(vibrateRunnable, (settingsProvider.get().getDurationLimitMinutes()) * 60 * 1000);
            }
            mediaRecorder = new MediaRecorder();
            prepareTask = new PrepareRecorderTask(textureView, mediaRecorder);
            prepareTask.execute();
        } catch (Exception e) {
            Log.d("myCheck", "Error : " + e.getMessage());
            e.printStackTrace();
        }
    }

    @Override
    public void onSurfaceTextureSizeChanged(SurfaceTexture surfaceTexture, int width, int height) {
    }

    /**
     * Returning true lets the TextureView release the SurfaceTexture itself.
     */
    @Override
    public boolean onSurfaceTextureDestroyed(SurfaceTexture surfaceTexture) {

        return true;
    }

    @Override
    public void onSurfaceTextureUpdated(SurfaceTexture surfaceTexture) {
    }

    /**
     * Only logs and defers to the base class; the recording keeps running when the task is
     * removed.
     */
    @Override
    public void onTaskRemoved(Intent rootIntent) {
        Log.i("serviceChecker", "onStart:  onTaskRemoved  111 ");
        super.onTaskRemoved(rootIntent);
        Log.i("serviceChecker", "onStart:  onTaskRemoved  ");
    }

    /**
     * Computes a preview display rotation from the activity's screen rotation and the camera's
     * sensor orientation. For front cameras the sum is taken from 360: sensor 270 at rotation 90
     * gives (270 + 90) % 360 = 0, then (360 − 0) % 360 = 0. For back cameras the rotation is
     * subtracted: sensor 90 at rotation 90 gives (90 − 90 + 360) % 360 = 0.
     */
    public int getCameraDisplayOrientation(Activity activity,
                                           int cameraId) {
        Camera.CameraInfo cameraInfoCur = new Camera.CameraInfo();
        Camera.getCameraInfo(cameraId, cameraInfoCur);
        int rotation = activity.getWindowManager().getDefaultDisplay().getRotation();
        int degrees = 0;
        switch (rotation) {
            case Surface.ROTATION_0:
                degrees = 0;
                break;
            case Surface.ROTATION_90:
                degrees = 90;
                break;
            case Surface.ROTATION_180:
                degrees = 180;
                break;
            case Surface.ROTATION_270:
                degrees = 270;
                break;
        }

        int result;
        if (cameraInfoCur.facing == Camera.CameraInfo.CAMERA_FACING_FRONT) {
            result = (cameraInfoCur.orientation + degrees) % 360;
            result = (360 - result) % 360;
        } else {  // back-facing
            result = (cameraInfoCur.orientation - degrees + 360) % 360;

        }
        return result;
    }
}
