/*
 * Lets the user pick a start date and time, a duration and a camera. All of these are kept in
 * fields and redrawn by showChoices after every change. applySchedule checks the time and the
 * exact-alarm permission, writes the camera and duration limit to AppPreferences, and sets an
 * alarm whose PendingIntent starts VideoRecordingServiceApex. A banner is shown only when online
 * and nothing has been bought.
 */
package com.evvirio.background.video.recorder.activities;

import android.app.AlarmManager;
import android.app.DatePickerDialog;
import android.app.PendingIntent;
import android.app.TimePickerDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;
import android.view.View;
import android.widget.DatePicker;
import android.widget.TimePicker;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;

import com.evvirio.background.video.recorder.MyApplication;
import com.evvirio.background.video.recorder.R;
import com.evvirio.background.video.recorder.ads.BannerAdLoader;
import com.evvirio.background.video.recorder.services.VideoRecordingServiceApex;
import com.evvirio.background.video.recorder.utils.AppPreferences;
import com.evvirio.background.video.recorder.utils.InAppBillingPrefs;
import com.evvirio.background.video.recorder.utils.NetworkUtils;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;

import javax.inject.Inject;

import app.ui.binding.PermissionAlarmBinding;
import app.ui.binding.ScheduleBinding;

import dagger.Lazy;

/**
 * Schedules a recording: a date, a time, a duration and the camera, once or every day. Apply sets
 * an alarm that starts the recording service with the event turnOn at that time.
 */
public class ActivityScheduleApex extends AppCompatActivity {
    private ScheduleBinding binding;
    private BannerAdLoader bannerAd;
    /**
     * The single start instant, shared by both pickers, showChoices and applySchedule. The pickers
     * edit it in place.
     */
    private final Calendar startTime = Calendar.getInstance();
    /**
     * Default recording length in minutes until one is picked from the duration list.
     */
    private int durationMinutes = 5;
    /**
     * 0 means back and 1 means front, matching the item order of the camera dialog and the check
     * in showChoices.
     */
    private int cameraFacing = 0;
    AlertDialog alarmPermissionDialog;
    /**
     * Filled in by the inject call in onCreate. get() supplies the AppPreferences instance when it
     * is first needed.
     */
    @Inject
    Lazy<AppPreferences> settingsProvider;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ScheduleBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        // Must run before the first settingsProvider.get() a few lines below, or the field is
        // still null.
        MyApplication.fromActivity(this).getAppComponent().inject(this);

        // The banner loads as on the home screen: online and nothing purchased; else its area hides.
        if (NetworkUtils.isConnected(this) && !InAppBillingPrefs.getInstance(this).hasLifetimePurchase() && !InAppBillingPrefs.getInstance(this).isPremiumPurchased()) {
            bannerAd = new BannerAdLoader(this);
            bannerAd.loadBanner(binding.layoutAd, binding.shimmerLayout.shimmerLayout, true);
        } else {
            binding.layoutBottomAd.setVisibility(View.GONE);
        }

        // Default start is ten minutes from now on a whole minute. For example, 14:03:27 becomes
        // 14:13:00.
        startTime.add(Calendar.MINUTE, 10);
        startTime.set(Calendar.SECOND, 0);
        startTime.set(Calendar.MILLISECOND, 0);
        cameraFacing = settingsProvider.get().getCameraFacing();
        showChoices();

        binding.btnBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        binding.txtDate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                new DatePickerDialog(ActivityScheduleApex.this, new DatePickerDialog.OnDateSetListener() {
                    @Override
                    public void onDateSet(DatePicker view, int year, int month, int dayOfMonth) {
                        // Changes only the date and keeps the chosen hour and minute. month is
                        // zero-based, as both DatePicker and Calendar use it.
                        startTime.set(year, month, dayOfMonth);
                        showChoices();
                    }
                }, startTime.get(Calendar.YEAR), startTime.get(Calendar.MONTH), startTime.get(Calendar.DAY_OF_MONTH)).show();
            }
        });
        binding.txtTime.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                new TimePickerDialog(ActivityScheduleApex.this, new TimePickerDialog.OnTimeSetListener() {
                    @Override
                    public void onTimeSet(TimePicker view, int hourOfDay, int minute) {
                        // Seconds and milliseconds stay at the zero set in onCreate, so the alarm
                        // fires on the minute.
                        startTime.set(Calendar.HOUR_OF_DAY, hourOfDay);
                        startTime.set(Calendar.MINUTE, minute);
                        showChoices();
                    }
                }, startTime.get(Calendar.HOUR_OF_DAY), startTime.get(Calendar.MINUTE), true).show();
            }
        });
        binding.txtDuration.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Durations come from a resource array. Each label goes through the plurals
                // resource, so that 1 and 5 minutes can use different word forms.
                final int[] minutes = getResources().getIntArray(R.array.schedule_durations);
                String[] labels = new String[minutes.length];
                for (int i = 0; i < minutes.length; i++) {
                    labels[i] = getResources().getQuantityString(R.plurals.minutes, minutes[i], minutes[i]);
                }
                new AlertDialog.Builder(ActivityScheduleApex.this).setItems(labels, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // which indexes the same array the labels were built from, so the chosen
                        // label and value always correspond.
                        durationMinutes = minutes[which];
                        showChoices();
                    }
                }).show();
            }
        });
        binding.btnCamera.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                new AlertDialog.Builder(ActivityScheduleApex.this).setItems(
                        new String[]{getString(R.string.back_camera), getString(R.string.front_camera)},
                        new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                cameraFacing = which;
                                showChoices();
                            }
                        }).show();
            }
        });
        binding.btnApply.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                applySchedule();
            }
        });
    }

    private void showChoices() {
        // Locale.US keeps the digits and separators fixed whatever language the app shows.
        binding.txtDate.setText(new SimpleDateFormat("yyyy-MM-dd", Locale.US).format(startTime.getTime()));
        binding.txtTime.setText(new SimpleDateFormat("HH:mm", Locale.US).format(startTime.getTime()));
        binding.txtDuration.setText(getResources().getQuantityString(R.plurals.minutes, durationMinutes, durationMinutes));
        binding.btnCamera.setText(cameraFacing == 1 ? R.string.front_camera : R.string.back_camera);
    }

    /**
     * Refuses a time in the past, asks for exact alarms where they are not allowed, else stores
     * the camera and the duration limit the service reads and sets the alarm.
     */
    private void applySchedule() {
        // Rejects any time not strictly in the future. This catches a date picked in the past, as
        // well as the default time going stale while the screen stays open.
        if (startTime.getTimeInMillis() <= System.currentTimeMillis()) {
            Toast.makeText(this, R.string.schedule_in_past, Toast.LENGTH_SHORT).show();
            return;
        }
        AlarmManager alarmManager = (AlarmManager) getSystemService(ALARM_SERVICE);
        // From Android 12 exact alarms need the user's permission. Without it only the dialog
        // shows, nothing is saved, and Apply must be pressed again after granting.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S && !alarmManager.canScheduleExactAlarms()) {
            showAlarmPermissionDialog();
            return;
        }
        AppPreferences preferences = settingsProvider.get();
        // These values replace the saved camera and duration settings, so they apply beyond this
        // one scheduled recording.
        preferences.setCameraFacing(cameraFacing);
        preferences.setDurationLimitEnabled(true);
        preferences.setDurationLimitMinutes(durationMinutes);

        Intent serviceIntent = new Intent(this, VideoRecordingServiceApex.class).putExtra("event", "turnOn");
        // Request code 0 and FLAG_UPDATE_CURRENT make every Apply reuse the same PendingIntent.
        // AlarmManager therefore replaces the earlier alarm rather than adding another.
        int flags = PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE;
        // From Android 8 a service started from the background must be started as a foreground
        // service, so getForegroundService is used there.
        PendingIntent pendingIntent = Build.VERSION.SDK_INT >= Build.VERSION_CODES.O
                ? PendingIntent.getForegroundService(this, 0, serviceIntent, flags)
                : PendingIntent.getService(this, 0, serviceIntent, flags);
        if (binding.switchRepeat.isChecked()) {
            // Repeats every 24 hours from the first start time. On current Android versions
            // repeating alarms are not exact.
            alarmManager.setRepeating(AlarmManager.RTC_WAKEUP, startTime.getTimeInMillis(), AlarmManager.INTERVAL_DAY, pendingIntent);
        } else {
            // A one-time alarm that fires at the exact time, even while the device is idle.
            alarmManager.setExactAndAllowWhileIdle(AlarmManager.RTC_WAKEUP, startTime.getTimeInMillis(), pendingIntent);
        }
        Toast.makeText(this, R.string.schedule_set, Toast.LENGTH_SHORT).show();
        finish();
    }

    private void showAlarmPermissionDialog() {
        PermissionAlarmBinding alarmBinding = PermissionAlarmBinding.inflate(getLayoutInflater());
        alarmPermissionDialog = new AlertDialog.Builder(this).setView(alarmBinding.getRoot()).create();
        alarmBinding.btnAllow.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                alarmPermissionDialog.dismiss();
                // Opens the system page where this app's exact-alarm permission can be granted.
                startActivity(new Intent(Settings.ACTION_REQUEST_SCHEDULE_EXACT_ALARM, Uri.parse("package:" + getPackageName())));
            }
        });
        alarmBinding.dialogExit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                alarmPermissionDialog.dismiss();
            }
        });
        alarmPermissionDialog.show();
    }

    @Override
    protected void onDestroy() {
        // bannerAd is null when the banner area was hidden instead of loaded.
        if (bannerAd != null) {
            bannerAd.destroy();
        }
        super.onDestroy();
    }
}
