/*
 * Shows and edits the recorder's settings and its app-lock state, using two stores. The
 * "prefBVRSettings" SharedPreferences holds the lock flags: passwordEnabled, isPinEnabled,
 * isPatternEnabled and isFingerprintEnabled. An injected AppPreferences holds preview, timer,
 * vibration, notification, camera facing, focus mode and storage location. onCreate loads both
 * stores into the widgets and attaches listeners, and three chooser dialogs each write their
 * choice to AppPreferences and relabel the main screen at once. onResume reloads the storage label
 * and lock state, so changes made in the lock, verification or premium screens it launches appear
 * on return.
 */
package com.evvirio.background.video.recorder.activities;

import android.Manifest;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.hardware.Camera;
import android.os.Bundle;
import android.os.Environment;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;

import com.evvirio.background.video.recorder.MyApplication;
import com.evvirio.background.video.recorder.R;
import com.evvirio.background.video.recorder.ads.BannerAdLoader;
import com.evvirio.background.video.recorder.applockapex.ActivityAppLockApex;
import com.evvirio.background.video.recorder.applockapex.ActivityQuestionVerificationApex;
import com.evvirio.background.video.recorder.utils.AppPreferences;
import com.evvirio.background.video.recorder.utils.InAppBillingPrefs;
import com.evvirio.background.video.recorder.utils.NetworkUtils;
import com.evvirio.background.video.recorder.verification.ActivityFingerprintVerification;
import com.evvirio.background.video.recorder.verification.ActivityPatternVerification;
import com.evvirio.background.video.recorder.verification.ActivityPinVerification;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import dagger.Lazy;

import app.ui.binding.ActivitySettingsBinding;

public class ActivitySettings extends AppCompatActivity {
    private ActivitySettingsBinding binding;
    /**
     * Each field holds the most recent dialog built by its show method; every call replaces it.
     * The back handler and onDestroy check it for null before dismissing, because a dialog may
     * never have been opened.
     */
    AlertDialog camDialog, focusDialog;
    AlertDialog videoPathDialog;
    /**
     * Lock flags cached from prefs by updateProtectionStatus. The lock switch listener and the
     * change-lock button read them, so they are only as current as the last call to that method.
     */
    boolean passwordEnabled = false;
    boolean isPinEnabled = false;
    boolean isPatternEnabled = false;
    boolean isFingerprintEnabled = false;
    SharedPreferences prefs;
    /**
     * Folder for external recordings. Only the storage dialog's external choices create it, and
     * only if it does not exist yet.
     */
    File videoDir;
    List<String> questions;
    Dialog extraDialog;
    /**
     * Used only for the banner decision in onCreate; the lock switch checks purchases through the
     * static InAppBillingPrefs.instance instead.
     */
    InAppBillingPrefs premiumHelper;
    /**
     * Filled by the inject call in onCreate, so no get() may run before that call. Dagger's Lazy
     * creates the AppPreferences on the first get() and returns that same instance on every later
     * call.
     */
    @Inject
    Lazy<AppPreferences> settingsProvider;

    @Override
    public void onBackPressed() {
        // Each press closes at most one showing dialog, checked in the order camera, focus, extra,
        // video path. The activity finishes only when none of them is showing.
        if (camDialog != null && camDialog.isShowing()) {
            camDialog.dismiss();
        } else if (focusDialog != null && focusDialog.isShowing()) {
            focusDialog.dismiss();
        } else if (extraDialog != null && extraDialog.isShowing()) {
            extraDialog.dismiss();
        } else if (videoPathDialog != null && videoPathDialog.isShowing()) {
            videoPathDialog.dismiss();
        } else {
            finish();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivitySettingsBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        premiumHelper = new InAppBillingPrefs(this);
        MyApplication.fromActivity(this).getAppComponent().inject(this);
        // The banner loads only when a network is available and the billing prefs allow banners.
        // Otherwise the whole bottom ad area is hidden and takes no space.
        if (NetworkUtils.isConnected(this) && premiumHelper.isBannerAdShown()) {
            new BannerAdLoader(this).loadBanner(binding.layoutAd, binding.shimmerLayout.shimmerLayout, true);
        } else {
            binding.layoutBottomAd.setVisibility(View.GONE);
        }
        prefs = getSharedPreferences("prefBVRSettings", Context.MODE_PRIVATE);

        // Builds external storage root + "Movies" + "/BackgroundVideoRecordings", the same path
        // the storage labels print.
        videoDir = new File(Environment.getExternalStorageDirectory() + File.separator + Environment.DIRECTORY_MOVIES + "/BackgroundVideoRecordings");

        binding.btnBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });

        // The flags are loaded and the switch is set before its listener is attached, so the
        // initial setChecked fires no callback and writes nothing.
        updateProtectionStatus();
        binding.switchApplock.setChecked(passwordEnabled);
        binding.switchApplock.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // Turning the lock on requires a premium or lifetime purchase; without one the
                // premium screen opens. With a purchase, an existing PIN, pattern or fingerprint
                // only sets passwordEnabled; with no method yet, lock setup opens instead. In the
                // two launch cases nothing is stored here, so onResume later puts the switch back
                // to whatever passwordEnabled holds.
                if (isChecked) {
                    if (InAppBillingPrefs.instance.isPremiumPurchased() || InAppBillingPrefs.instance.hasLifetimePurchase()) {
                        if (isPinEnabled || isPatternEnabled || isFingerprintEnabled) {
                            prefs.edit().putBoolean("passwordEnabled", true).apply();
                            Toast.makeText(ActivitySettings.this, "Password Enabled", Toast.LENGTH_SHORT).show();
                        } else {
                            startActivity(new Intent(ActivitySettings.this, ActivityAppLockApex.class));
                        }
                    } else {
                        startActivity(new Intent(ActivitySettings.this, ActivityPremiumApex.class));
                    }
                } else {
                    // Turning it off clears only passwordEnabled. The method flags stay, so
                    // switching back on re-enables the lock without running setup again.
                    prefs.edit().putBoolean("passwordEnabled", false).apply();
                }
                // Runs after every toggle so the status text and the settings area match the flags
                // just written.
                updateProtectionStatus();
            }
        });
        binding.btnChangeLock.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Acts only while the lock is on. It opens the verification screen of the first
                // enabled method, checked as PIN, then pattern, then fingerprint, with isLogin set
                // to false. If no method flag is set, a tap does nothing.
                if (passwordEnabled) {
                    if (isPinEnabled) {
                        startActivity(new Intent(ActivitySettings.this, ActivityPinVerification.class).putExtra("isLogin", false));
                    } else if (isPatternEnabled) {
                        startActivity(new Intent(ActivitySettings.this, ActivityPatternVerification.class).putExtra("isLogin", false));
                    } else if (isFingerprintEnabled) {
                        startActivity(new Intent(ActivitySettings.this, ActivityFingerprintVerification.class).putExtra("isLogin", false));
                    }
                }
            }
        });
        binding.btnChangeQuestion.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens the security-question screen with changeQuestion set to true.
                startActivity(new Intent(ActivitySettings.this, ActivityQuestionVerificationApex.class).putExtra("changeQuestion", true));
            }
        });
        // Fills the questions field with eight fixed prompt strings.
        questions = new ArrayList<>();
        questions.add("What is your pet’s name?");
        questions.add("What is your favorite _____?");
        questions.add("What was your childhood nickname?");
        questions.add("What is your favorite team?");
        questions.add("What is your favorite movie?");
        questions.add("What was your favorite food as a child?");
        questions.add("Who is your childhood sports hero?");
        questions.add("In what city was your first job?");

        binding.switchPreview.setChecked(settingsProvider.get().isPreviewEnabled());
        binding.switchTimer.setChecked(settingsProvider.get().isTimerEnabled());
        binding.switchStartVibrate.setChecked(settingsProvider.get().isStartVibrateEnabled());
        binding.switchStopVibrate.setChecked(settingsProvider.get().isStopVibrateEnabled());
        binding.switchShowNotification.setChecked(settingsProvider.get().isShowNotificationEnabled());

        // Facing 0 is labelled BACK and any other value FRONT. This matches showCameraDialog,
        // which stores only 0 or 1.
        if (settingsProvider.get().getCameraFacing() == 0) {
            binding.btnCamera.setText("BACK");
        } else {
            binding.btnCamera.setText("FRONT");
        }
        // Focus modes 0, 1 and 2 map to the continuous, infinity and off strings. Any other value
        // leaves the label as the layout set it.
        if (settingsProvider.get() != null && settingsProvider.get().getFocusMode() == 0) {
            binding.btnCameraMode.setText(getResources().getString(R.string.txt_continuous));
        } else if (settingsProvider.get() != null && settingsProvider.get().getFocusMode() == 1) {
            binding.btnCameraMode.setText(getResources().getString(R.string.txt_infinity));
        } else if (settingsProvider.get() != null && settingsProvider.get().getFocusMode() == 2) {
            binding.btnCameraMode.setText(getResources().getString(R.string.txt_off));
        }

        binding.layoutCamera.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showCameraDialog();
            }
        });
        binding.layoutCameraMode.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showFocusDialog();
            }
        });

        binding.switchPreview.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // Each switch writes its new value straight to AppPreferences. The following
                // setChecked passes the value the switch already has, so it changes nothing and
                // fires no second callback.
                settingsProvider.get().setPreviewEnabled(isChecked);
                binding.switchPreview.setChecked(isChecked);
            }
        });
        binding.switchTimer.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                settingsProvider.get().setTimerEnabled(isChecked);
                binding.switchTimer.setChecked(isChecked);
            }
        });
        binding.switchStartVibrate.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                settingsProvider.get().setStartVibrateEnabled(isChecked);
                binding.switchStartVibrate.setChecked(isChecked);
            }
        });
        binding.switchStopVibrate.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                settingsProvider.get().setStopVibrateEnabled(isChecked);
                binding.switchStopVibrate.setChecked(isChecked);
            }
        });
        binding.switchShowNotification.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                settingsProvider.get().setShowNotificationEnabled(isChecked);
                binding.switchShowNotification.setChecked(isChecked);
            }
        });
        binding.layoutVideoPath.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showStorageDialog();
            }
        });
    }

    @Override
    protected void onDestroy() {
        // Every dialog that is still showing is dismissed before super.onDestroy, so none stays
        // attached to the activity being destroyed.
        if (camDialog != null && camDialog.isShowing()) {
            camDialog.dismiss();
        }
        if (focusDialog != null && focusDialog.isShowing()) {
            focusDialog.dismiss();
        }
        if (extraDialog != null && extraDialog.isShowing()) {
            extraDialog.dismiss();
        }
        if (videoPathDialog != null && videoPathDialog.isShowing()) {
            videoPathDialog.dismiss();
        }
        super.onDestroy();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Handles only request code 128. It reads the current permission state instead of
        // grantResults, and reopens the storage dialog only when both storage permissions are
        // granted. A denial does nothing.
        if (requestCode == 128) {
            boolean allPermissionsGranted = true;

            // ANDing with the previous value means one missing permission keeps the result false.
            // For example, write granted but read denied gives true, then false.
            allPermissionsGranted = ContextCompat.checkSelfPermission(ActivitySettings.this,
                    Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED && allPermissionsGranted;
            allPermissionsGranted = ContextCompat.checkSelfPermission(ActivitySettings.this,
                    Manifest.permission.READ_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED && allPermissionsGranted;

            if (allPermissionsGranted) {
                showStorageDialog();
            }
        }
    }
    @Override
    protected void onResume() {
        super.onResume();
        // The storage label is rebuilt from AppPreferences on each resume, independent of the
        // dialog.
        if (settingsProvider.get().isVideoInExternalStorage()) {
            binding.pathSub.setText("External Storage ( " + Environment.getExternalStorageDirectory() + "/Movies/BackgroundVideoRecordings )");
        } else {
            binding.pathSub.setText("Internal Storage (Videos hidden in app's internal memory)");
        }

        // prefs is null only if onCreate has not assigned it, and updateProtectionStatus would
        // fail without this guard.
        if (prefs != null) {
            passwordEnabled = prefs.getBoolean("passwordEnabled", false);
            // The switch listener is attached by now, so this setChecked fires it whenever the
            // stored value differs from the switch, and that callback runs the lock logic above
            // again.
            binding.switchApplock.setChecked(passwordEnabled);
            updateProtectionStatus();
        }
    }

    /**
     * This reloads the four lock flags from prefs and sets the status text. Precedence is PIN,
     * then pattern, then fingerprint, matching the order used by btnChangeLock. An enabled
     * password with no method set is shown as unprotected. prefs must already be assigned, so in
     * onCreate this runs only after prefs is read.
     */
    private void updateProtectionStatus() {
        passwordEnabled = prefs.getBoolean("passwordEnabled", false);
        isPinEnabled = prefs.getBoolean("isPinEnabled", false);
        isPatternEnabled = prefs.getBoolean("isPatternEnabled", false);
        isFingerprintEnabled = prefs.getBoolean("isFingerprintEnabled", false);
        Log.d("testingSettings", "isPassEnabled : $isPasswordEnabled");
        if (passwordEnabled) {
            if (isPinEnabled) {
                binding.txtStatus.setText(R.string.protected_by_pin);
                // The settings area is shown only when a lock method exists. The unprotected path
                // hides it but leaves btnChangeQuestion's visibility unchanged.
                binding.layoutPassSettings.setVisibility(View.VISIBLE);
                binding.btnChangeQuestion.setVisibility(View.VISIBLE);
                return;
            }
            if (isPatternEnabled) {
                binding.txtStatus.setText(R.string.protected_by_pattern);
                binding.layoutPassSettings.setVisibility(View.VISIBLE);
                binding.btnChangeQuestion.setVisibility(View.VISIBLE);
                return;
            }
            if (isFingerprintEnabled) {
                binding.txtStatus.setText(R.string.protected_by_fingerprint);
                binding.layoutPassSettings.setVisibility(View.VISIBLE);
                binding.btnChangeQuestion.setVisibility(View.VISIBLE);
                return;
            }
        }
        // Password disabled or no lock method set up
        binding.txtStatus.setText(R.string.app_is_unprotected);
        binding.layoutPassSettings.setVisibility(View.GONE);
    }

    /**
     * Builds a fresh dialog on each call. Its listeners reach the dialog through the camDialog
     * field, so they dismiss the instance assigned further down.
     */
    private void showCameraDialog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(ActivitySettings.this);
        LayoutInflater inflater = getLayoutInflater();
        View view = inflater.inflate(R.layout.cam_side_dialog, null);
        builder.setView(view);
        if (view != null) {
            TextView cancelButton = view.findViewById(R.id.cancelCam);
            cancelButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    camDialog.dismiss();
                }
            });
            RadioGroup radioGroup = view.findViewById(R.id.myRadioGroup);
            RadioButton backRadio = view.findViewById(R.id.backRadio);
            RadioButton frontRadio = view.findViewById(R.id.frontRadio);

            // A missing AppPreferences or a stored value other than 0 preselects the front radio.
            // The radio is preselected before the group listener exists, so it does not save or
            // dismiss.
            if (settingsProvider.get() != null && settingsProvider.get().getCameraFacing() == 0) {
                backRadio.setChecked(true);
            } else {
                frontRadio.setChecked(true);
            }

            radioGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(RadioGroup group, int checkedId) {
                    // Back writes 0 and relabels BACK. Front writes 1 and returns when
                    // hasFrontCamera is true. Front without a front camera shows a toast, then
                    // falls through to write 0 and relabel BACK. Any other id returns without
                    // changes.
                    if (checkedId != R.id.backRadio) {
                        if (checkedId != R.id.frontRadio) {
                            return;
                        }
                        if (hasFrontCamera()) {
                            settingsProvider.get().setCameraFacing(1);
                            camDialog.dismiss();
                            binding.btnCamera.setText("FRONT");
                            return;
                        }
                        Toast.makeText(getApplicationContext(), "Sorry. No front camera available in this device", Toast.LENGTH_SHORT).show();
                        // No front camera: fall back to the back camera
                    }
                    settingsProvider.get().setCameraFacing(0);
                    camDialog.dismiss();
                    binding.btnCamera.setText("BACK");
                }
            });
        }
        // Only dialog creation and window styling are inside the try; show runs after it on the
        // created dialog.
        try {
            camDialog = builder.create();
            if (camDialog.getWindow() != null) {
                camDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Shows the dialog just assigned, replacing any reference the field held before.
        camDialog.show();
    }

    /**
     * Built the same way as the camera dialog: inflated fresh, stored in focusDialog, and closed
     * by the cancel text or by a selection.
     */
    private void showFocusDialog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(ActivitySettings.this);
        LayoutInflater inflater = getLayoutInflater();
        View view = inflater.inflate(R.layout.auto_focus_dialog, null);
        builder.setView(view);
        if (view != null) {
            TextView cancelButton = view.findViewById(R.id.cancelAuto);
            cancelButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    focusDialog.dismiss();
                }
            });
            RadioGroup autoFocus = view.findViewById(R.id.autoRadioGroup);
            RadioButton continueMode = view.findViewById(R.id.continueMode);
            RadioButton infiniteMode = view.findViewById(R.id.infiniteMode);
            RadioButton offMode = view.findViewById(R.id.offMode);

            // Preselects the stored mode before the listener is attached. With a value outside 0
            // to 2, no radio is checked.
            if (settingsProvider.get() != null && settingsProvider.get().getFocusMode() == 0) {
                continueMode.setChecked(true);
            } else if (settingsProvider.get() != null && settingsProvider.get().getFocusMode() == 1) {
                infiniteMode.setChecked(true);
            } else if (settingsProvider.get() != null && settingsProvider.get().getFocusMode() == 2) {
                offMode.setChecked(true);
            }

            autoFocus.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(RadioGroup group, int checkedId) {
                    // Each radio id writes its mode, 0 continuous, 1 infinity or 2 off, then
                    // closes the dialog and sets the matching label. The isShowing check means an
                    // already closed dialog is not dismissed again.
                    if (checkedId == R.id.continueMode) {
                        settingsProvider.get().setFocusMode(0);
                        if (focusDialog != null && focusDialog.isShowing()) {
                            focusDialog.dismiss();
                        }
                        binding.btnCameraMode.setText(getResources().getString(R.string.txt_continuous));
                    } else if (checkedId == R.id.infiniteMode) {
                        settingsProvider.get().setFocusMode(1);
                        if (focusDialog != null && focusDialog.isShowing()) {
                            focusDialog.dismiss();
                        }
                        binding.btnCameraMode.setText(getResources().getString(R.string.txt_infinity));
                    } else if (checkedId == R.id.offMode) {
                        settingsProvider.get().setFocusMode(2);
                        if (focusDialog != null && focusDialog.isShowing()) {
                            focusDialog.dismiss();
                        }
                        binding.btnCameraMode.setText(getResources().getString(R.string.txt_off));
                    }
                }
            });
        }
        try {
            focusDialog = builder.create();
            if (focusDialog.getWindow() != null) {
                focusDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        focusDialog.show();
    }

    /**
     * Walks camera ids 0 to count minus one with the legacy Camera API, reusing one CameraInfo. It
     * returns true at the first front-facing camera. With zero cameras the loop never runs and the
     * result is false.
     */
    private boolean hasFrontCamera() {
        Camera.CameraInfo cameraInfo = new Camera.CameraInfo();
        int cameraNum = Camera.getNumberOfCameras();

        for (int i = 0; i < cameraNum; i++) {
            Camera.getCameraInfo(i, cameraInfo);

            if (cameraInfo.facing == Camera.CameraInfo.CAMERA_FACING_FRONT) {
                return true;
            }
        }
        return false;
    }

    /**
     * Offers internal or external video storage. Both radios and both surrounding rows save the
     * choice right away and update the main screen label. The guide button only closes the dialog.
     */
    private void showStorageDialog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(ActivitySettings.this);
        LayoutInflater inflater = getLayoutInflater();
        View view = inflater.inflate(R.layout.design_video_path, null);
        builder.setView(view);

        if (view != null) {
            TextView guide = view.findViewById(R.id.guideButton);
            LinearLayout externalLin = view.findViewById(R.id.externalLin);
            LinearLayout internalLin = view.findViewById(R.id.internalLin);
            RadioButton externalRadio = view.findViewById(R.id.externalRadio);
            RadioButton internalRadio = view.findViewById(R.id.internalRadio);
            TextView externalText = view.findViewById(R.id.externalText);

            // Choosing external creates videoDir if it does not exist, then stores true. The radio
            // and its row do the same work, so tapping either selects external.
            externalRadio.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (!videoDir.exists()) {
                        videoDir.mkdir();
                    }
                    settingsProvider.get().setVideoInExternalStorage(true);
                    // Both radios are set explicitly on each choice, so exactly one stays checked,
                    // whether or not the layout groups them.
                    internalRadio.setChecked(false);
                    externalRadio.setChecked(true);
                    binding.pathSub.setText("External Storage ( " + Environment.getExternalStorageDirectory() + "/Movies/BackgroundVideoRecordings )");
                }
            });

            // Choosing internal stores false and does not touch videoDir or any existing
            // recordings.
            internalRadio.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    settingsProvider.get().setVideoInExternalStorage(false);
                    internalRadio.setChecked(true);
                    externalRadio.setChecked(false);
                    binding.pathSub.setText("Internal Storage (Videos hidden in app's internal memory)");
                }
            });

            // The dialog's external option shows the full external path, matching the label on the
            // main screen.
            externalText.setText("External Storage ( " + Environment.getExternalStorageDirectory() + "/Movies/BackgroundVideoRecordings )");

            // Preselects the radio from the stored flag and refreshes the main label, so the
            // dialog opens consistent with AppPreferences.
            if (settingsProvider.get()
                    .isVideoInExternalStorage()) {
                internalRadio.setChecked(false);
                externalRadio.setChecked(true);
                binding.pathSub.setText("External Storage ( " + Environment.getExternalStorageDirectory() + "/Movies/BackgroundVideoRecordings )");
            } else {
                internalRadio.setChecked(true);
                externalRadio.setChecked(false);
                binding.pathSub.setText("Internal Storage (Videos hidden in app's internal memory)");
            }

            externalLin.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (!videoDir.exists()) {
                        videoDir.mkdir();
                    }
                    settingsProvider.get().setVideoInExternalStorage(true);
                    internalRadio.setChecked(false);
                    externalRadio.setChecked(true);
                    binding.pathSub.setText("External Storage ( " + Environment.getExternalStorageDirectory() + "/Movies/BackgroundVideoRecordings )");
                }
            });

            internalLin.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    settingsProvider.get().setVideoInExternalStorage(false);
                    internalRadio.setChecked(true);
                    externalRadio.setChecked(false);
                    binding.pathSub.setText("Internal Storage (Videos hidden in app's internal memory)");
                }
            });

            // Changes no setting. It resyncs the radios and label to the stored flag, then closes
            // the dialog through the videoPathDialog field.
            guide.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (settingsProvider.get()
                            .isVideoInExternalStorage()) {
                        internalRadio.setChecked(false);
                        externalRadio.setChecked(true);
                        binding.pathSub.setText("External Storage ( " + Environment.getExternalStorageDirectory() + "/Movies/BackgroundVideoRecordings )");
                    } else {
                        internalRadio.setChecked(true);
                        externalRadio.setChecked(false);
                        binding.pathSub.setText("Internal Storage (Videos hidden in app's internal memory)");
                    }
                    videoPathDialog.dismiss();
                }
            });
        }

        // Same creation pattern as the other dialogs: the window background is made transparent so
        // the inflated layout supplies the visible shape.
        try {
            videoPathDialog = builder.create();
            if (videoPathDialog.getWindow() != null) {
                videoPathDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        videoPathDialog.show();
    }
}
