/*
 * Home screen that turns each button press into an optional interstitial ad followed by a screen
 * change, lists saved recordings on a background thread, prompts for a rating based on a launch
 * counter, and offers a flexible in-app update. onCreate sets up, in order, the view binding,
 * injection, the two preference stores, the banner ad, the click handlers, the recordings loader,
 * the rate counter and finally the update check. Launching the recorder on Android 13+ needs
 * notification permission: the button requests it under code 101, and onRequestPermissionsResult
 * finishes the launch once it is granted. onResume finishes a recorder launch that
 * AppOpenAdManager has flagged as pending. The static recording fields are filled by
 * RecordingsLoader and are shared at class level, not per instance.
 */
package com.evvirio.background.video.recorder.activities;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentSender;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.evvirio.background.video.recorder.MyApplication;
import com.evvirio.background.video.recorder.R;
import com.evvirio.background.video.recorder.ads.BannerAdLoader;
import com.evvirio.background.video.recorder.ads.InterstitialAdManager;
import com.evvirio.background.video.recorder.utils.AppOpenAdManager;
import com.evvirio.background.video.recorder.utils.AppPreferences;
import com.evvirio.background.video.recorder.utils.InAppBillingPrefs;
import com.evvirio.background.video.recorder.utils.NetworkUtils;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.play.core.appupdate.AppUpdateInfo;
import com.google.android.play.core.appupdate.AppUpdateManager;
import com.google.android.play.core.appupdate.AppUpdateManagerFactory;
import com.google.android.play.core.install.InstallState;
import com.google.android.play.core.install.InstallStateUpdatedListener;
import com.google.android.play.core.install.model.AppUpdateType;
import com.google.android.play.core.install.model.InstallStatus;
import com.google.android.play.core.install.model.UpdateAvailability;

import app.ui.binding.MainActivityBinding;

import java.io.File;
import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import dagger.Lazy;

import me.zhanghai.android.materialratingbar.MaterialRatingBar;

import model.MediaItem;

public class MainActivity extends AppCompatActivity {

    /**
     * Request code for the update flow; onActivityResult matches it. It differs from the
     * permission codes 101 (notifications) and 108 (media).
     */
    private static final int UPDATE_REQUEST_CODE = 100;
    /**
     * Static so that the static RecordingsLoader can fill it without holding the activity.
     * onCreate gives it a new list before each load, and loadRecordings clears it before
     * refilling, so entries do not pile up.
     */
    static ArrayList<MediaItem> recordingItems;
    /**
     * Filled only on the pre-Q path of loadRecordings, together with recordingFiles.
     */
    static String recordingsFolderPath;
    static File[] recordingFiles;
    /**
     * Set from the list size at the end of loadRecordings; if the load throws before that point,
     * it keeps its earlier value.
     */
    static boolean hasRecordings;
    private MainActivityBinding binding;
    /**
     * The "rating" store, which holds rateCounter (launch count, capped at 6) and rateUsClicked
     * (set once either rate-dialog button is used).
     */
    SharedPreferences ratingPrefs;
    SharedPreferences adCounterPrefs;
    @Inject
    Lazy<AppPreferences> settingsProvider;
    /**
     * Built anew on each showRateUsDialog call; onDestroy dismisses it if it is still showing.
     */
    AlertDialog rateUsDialog;
    AlertDialog alertDialog;
    RecordingsLoader recordingsLoader;
    InAppBillingPrefs inAppBillingPrefs;
    androidx.appcompat.app.AlertDialog permissionDialog;
    androidx.appcompat.app.AlertDialog notificationDialog;
    BannerAdLoader bannerAd;
    /**
     * Null until checkForAppUpdate runs, which is why the listener and the install button both
     * check it before use.
     */
    private AppUpdateManager appUpdateManager;

    /**
     * Replaced on every showUpdateDialog call, so onDestroy can only dismiss the most recent one.
     */
    private Dialog updateDialog;
    int updateAttempts = 0;
    int launchCount = 0;
    /**
     * Shows the install prompt once the update is downloaded, and detaches itself once it is
     * installed; any other state is only logged.
     */
    private final InstallStateUpdatedListener installStateListener = new InstallStateUpdatedListener() {
        @Override
        public void onStateUpdate(InstallState state) {
            if (state.installStatus() == InstallStatus.DOWNLOADED) {
                showUpdateDialog();
            } else if (state.installStatus() == InstallStatus.INSTALLED) {
                if (appUpdateManager != null) {
                    appUpdateManager.unregisterListener(this);
                }
            } else {
                Log.d("inAppUpdate", "InstallStateUpdatedListener: state: " + state.installStatus());
            }
        }
    };

    /**
     * Builds a new title-less dialog from the bottom-sheet layout. Install dismisses it and calls
     * completeUpdate, which makes Play Core install the downloaded update and restart the app. The
     * exit icon only dismisses it, so the download stays in place and the prompt returns on the
     * next DOWNLOADED state or the next check.
     */
    private void showUpdateDialog() {
        updateDialog = new Dialog(this);
        updateDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        updateDialog.setContentView(R.layout.bottomsheetlayout);

        Button installButton = updateDialog.findViewById(R.id.btnInstall);
        ImageView exit = updateDialog.findViewById(R.id.permission_exit);
        updateDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                Log.d("dismissListener", "dismiss");
            }
        });

        installButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                updateDialog.dismiss();
                if (appUpdateManager != null) {
                    appUpdateManager.completeUpdate();
                }

            }
        });

        exit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                updateDialog.dismiss();
            }
        });

        updateDialog.show();
        // These window settings come after show(), once the window exists: full width, content
        // height, a transparent background so the layout's own shape shows, a custom animation,
        // and placement at the bottom of the screen.
        updateDialog.getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
        updateDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        updateDialog.getWindow().setWindowAnimations(R.style.dialogStyleAnimation);
        updateDialog.getWindow().setGravity(Gravity.BOTTOM);
    }


    /**
     * Called once from each onCreate, so each new activity instance gets a new manager. Any
     * exception during setup is caught and logged, leaving the home screen usable without the
     * update feature.
     */
    private void checkForAppUpdate() {
        try {
            // Creates instance of the manager.
            appUpdateManager = AppUpdateManagerFactory.create(this);

            // Registered before the info query, so states sent during a flexible download reach
            // installStateListener. onDestroy unregisters it.
            appUpdateManager.registerListener(installStateListener);

            // Check whether an update is available and can be started.
            appUpdateManager.getAppUpdateInfo().addOnSuccessListener(new OnSuccessListener<AppUpdateInfo>() {
                @Override
                public void onSuccess(AppUpdateInfo appUpdateInfo) {
                    // Starts a flexible update only when an update is available and that type is
                    // allowed; the result comes back under UPDATE_REQUEST_CODE.
                    if (appUpdateInfo.updateAvailability() == UpdateAvailability.UPDATE_AVAILABLE && appUpdateInfo.isUpdateTypeAllowed(AppUpdateType.FLEXIBLE)) {
                        // Start the update flow
                        try {
                            appUpdateManager.startUpdateFlowForResult(appUpdateInfo, AppUpdateType.FLEXIBLE, MainActivity.this, UPDATE_REQUEST_CODE);
                        } catch (IntentSender.SendIntentException e) {
                            e.printStackTrace();
                        }
                    } else if (appUpdateInfo.installStatus() == InstallStatus.DOWNLOADED) {
                        // The update is already downloaded, ask the user to install it
                        showUpdateDialog();
                    } else {
                        Log.d("inAppUpdate", "checkForAppUpdateAvailability: something else");
                    }
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    // Method to set click listeners for buttons
    private void setClickListeners() {

        // Click listener for the record button
        binding.recordButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try {
                    // Show an ad before starting video recording
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                        if (!hasNotificationPermission()) {
                            requestNotificationPermission();
                            return;
                        }
                        InterstitialAdManager.getInstance().showAd(MainActivity.this, new InterstitialAdManager.ShowListener() {
                            @Override
                            public void onResult(boolean adShown) {
                                if (adShown) {
                                    inAppBillingPrefs.setUserActionCounter(0);
                                }
                                startActivity(new Intent(MainActivity.this, ActivityVideoRecorderApex.class));
                            }
                        });
                    } else {
                        InterstitialAdManager.getInstance().showAd(MainActivity.this, new InterstitialAdManager.ShowListener() {
                            @Override
                            public void onResult(boolean adShown) {
                                if (adShown) {
                                    inAppBillingPrefs.setUserActionCounter(0);
                                }
                                startActivity(new Intent(MainActivity.this, ActivityVideoRecorderApex.class));
                            }
                        });
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
        // Click listener for the recording schedule button
        binding.scheduleButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Open the ActivityScheduleApex
                InterstitialAdManager.getInstance().showAd(MainActivity.this, new InterstitialAdManager.ShowListener() {
                    @Override
                    public void onResult(boolean adShown) {
                        if (adShown) {
                            inAppBillingPrefs.setUserActionCounter(0);
                        }
                        startActivity(new Intent(MainActivity.this, ActivityScheduleApex.class));
                    }
                });
            }
        });
        // Click listener for the saved files button
        binding.savedFilesButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Open the ActivitySavedRecordingsApex
                InterstitialAdManager.getInstance().showAd(MainActivity.this, new InterstitialAdManager.ShowListener() {
                    @Override
                    public void onResult(boolean adShown) {
                        if (adShown) {
                            inAppBillingPrefs.setUserActionCounter(0);
                        }
                        startActivity(new Intent(MainActivity.this, ActivitySavedRecordingsApex.class));
                    }
                });
            }
        });
        // Click listener for the settings button
        binding.settingsButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Open the ActivitySettings
                InterstitialAdManager.getInstance().showAd(MainActivity.this, new InterstitialAdManager.ShowListener() {
                    @Override
                    public void onResult(boolean adShown) {
                        if (adShown) {
                            inAppBillingPrefs.setUserActionCounter(0);
                        }
                        startActivity(new Intent(MainActivity.this, ActivitySettings.class));
                    }
                });
            }
        });

    }

    /**
     * Returns false below Android 13, where POST_NOTIFICATIONS is not a runtime permission. Every
     * caller here already checks for TIRAMISU first, so that false result is never acted on.
     */
    private boolean hasNotificationPermission() {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU) {
            return false;
        }

        return ContextCompat.checkSelfPermission(this, android.Manifest.permission.POST_NOTIFICATIONS) == PackageManager.PERMISSION_GRANTED;
    }

    /**
     * Inflates the rating layout into a cancelable dialog. Either action button sets rateUsClicked
     * to true, which stops both onCreate and onBackPressed from showing the dialog again. Any
     * failure while building or showing it is caught and logged, and no dialog appears.
     */
    private void showRateUsDialog() {
        try {
            // Inflate the dialog layout
            LayoutInflater inflater = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            if (inflater != null) {
                final View dialogLayout = inflater.inflate(R.layout.rateus_dialog, null);

                // Create the dialog
                AlertDialog.Builder alertDialog = new AlertDialog.Builder(this);
                alertDialog.setCancelable(true);
                if (dialogLayout != null) {

                    try {
                        alertDialog.setView(dialogLayout);
                        rateUsDialog = alertDialog.create();
                        if (rateUsDialog.getWindow() != null) {
                            rateUsDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                        }
                        final TextView allowButton = dialogLayout.findViewById(R.id.rateUsAllow);
                        final ImageView noThanksButton = dialogLayout.findViewById(R.id.noThanks);
                        final MaterialRatingBar ratingBar = dialogLayout.findViewById(R.id.rateStars);
                        // The starting rating is set before the change listener is attached, so no
                        // callback fires for it and the button keeps the text from the layout
                        // until the user moves the stars.
                        ratingBar.setRating(4.0f);

                        noThanksButton.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                ratingPrefs.edit().putBoolean("rateUsClicked", true).apply();
                                rateUsDialog.dismiss();
                            }
                        });
                        ratingBar.setOnRatingChangeListener(new MaterialRatingBar.OnRatingChangeListener() {
                            @Override
                            public void onRatingChanged(MaterialRatingBar ratingBar, float rating) {
                                // For example, 4.5 stars shows "Rate Us" and 3.5 stars shows
                                // "Feedback".
                                if (rating >= 4) {
                                    allowButton.setText("Rate Us");
                                } else {
                                    allowButton.setText("Feedback");
                                }
                            }
                        });

                        allowButton.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                ratingPrefs.edit().putBoolean("rateUsClicked", true).apply();
                                // Nothing is opened when the button text reads "no thanks" in any
                                // letter case, but the dialog still closes below.
                                if (!allowButton.getText().toString().equalsIgnoreCase("no thanks")) {
                                    // The choice follows the current star value, not the label: 4
                                    // or more opens the store page, anything lower opens a mail
                                    // draft.
                                    if (ratingBar.getRating() >= 4) {
                                        // Direct to the Play Store
                                        try {
                                            // The store link is built from getPackageName(), so it
                                            // opens this app's own listing.
                                            Uri uri = Uri.parse("https://play.google.com/store/apps/details?id=" + getPackageName());
                                            Intent goToMarket = new Intent(Intent.ACTION_VIEW, uri);
                                            startActivity(goToMarket);
                                        } catch (Exception e) {
                                            e.printStackTrace();
                                        }
                                    } else {
                                        String to = "feedback@mail.example";
                                        String subject = "Background Video Recorder";
                                        String body = "";

                                        // Uri.encode percent-encodes the subject, turning each
                                        // space into %20. ACTION_SENDTO with a mailto URI offers
                                        // only apps that handle mailto links.
                                        String mailTo = "mailto:" + to +
                                                "?&subject=" + Uri.encode(subject) +
                                                "&body=" + Uri.encode(body);

                                        Intent emailIntent = new Intent(Intent.ACTION_SENDTO);
                                        emailIntent.setData(Uri.parse(mailTo));
                                        // With no mail app installed, startActivity throws; the
                                        // error is only logged and the dialog still closes.
                                        try {
                                            startActivity(emailIntent);
                                        } catch (Exception e) {
                                            e.printStackTrace();
                                        }
                                    }
                                }
                                rateUsDialog.dismiss();
                            }
                        });

                        rateUsDialog.show();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Below Android 13 this does nothing. The answer arrives in onRequestPermissionsResult under
     * code 101.
     */
    private void requestNotificationPermission() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            requestPermissions(new String[]{android.Manifest.permission.POST_NOTIFICATIONS}, 101);
        }
    }

    /**
     * The dialog cannot be cancelled, so only retry or the close icon ends it. Retry asks for
     * POST_NOTIFICATIONS again, under the same code 101, only when type is "notification" and the
     * permission is still missing; for any other type it just dismisses. The type string is also
     * inserted into the message text.
     */
    private void showPermissionDialog(final String type) {
        try {
            LayoutInflater inflater = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            if (inflater != null) {
                final View dialogLayout = inflater.inflate(R.layout.layout_permission_request, null);

                androidx.appcompat.app.AlertDialog.Builder alertDialog = new androidx.appcompat.app.AlertDialog.Builder(this);
                alertDialog.setCancelable(false);
                if (dialogLayout != null) {

                    try {
                        alertDialog.setView(dialogLayout);
                        permissionDialog = alertDialog.create();
                        if (permissionDialog.getWindow() != null) {
                            permissionDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                        }
                        final TextView textView = dialogLayout.findViewById(R.id.txtContent);
                        final ImageView noThanksButton = dialogLayout.findViewById(R.id.noThanks);

                        final Button retryButton = dialogLayout.findViewById(R.id.btnRetry);

                        textView.setText("Please allow " + type + " permission for this app to work properly.");
                        retryButton.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                if ("notification".equals(type)) {
                                    if (ContextCompat.checkSelfPermission(MainActivity.this, Manifest.permission.POST_NOTIFICATIONS) != PackageManager.PERMISSION_GRANTED) {
                                        ActivityCompat.requestPermissions(MainActivity.this, new String[]{Manifest.permission.POST_NOTIFICATIONS}, 101);
                                    }
                                }
                                permissionDialog.dismiss();
                            }
                        });

                        noThanksButton.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                permissionDialog.dismiss();
                            }
                        });

                        permissionDialog.show();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Only the update flow's result is handled. A result other than RESULT_OK is logged and
     * nothing retries. A successful flexible download is handled by installStateListener instead.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == UPDATE_REQUEST_CODE) {
            if (resultCode != Activity.RESULT_OK) {
                Log.d("inAppUpdate", "onActivityResult: app download failed");
            }
        }
    }

    /**
     * While rateCounter is exactly 2 and no rate button has been used, every back press opens the
     * rate dialog in place of the exit prompt. Otherwise Yes calls finishAffinity, which ends this
     * activity and those below it in the task that share its affinity. super.onBackPressed is
     * never called, so back never closes this screen directly.
     */
    @Override
    public void onBackPressed() {
        // ratingPrefs is assigned in onCreate; the null check covers a back press before that.
        if (ratingPrefs != null && ratingPrefs.getInt("rateCounter", 0) == 2 && !ratingPrefs.getBoolean("rateUsClicked", false)) {
            showRateUsDialog();
        } else {
            final DialogInterface.OnClickListener dialogClickListener = new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    switch (which) {
                        case DialogInterface.BUTTON_POSITIVE:
                            // Yes..
                            finishAffinity();
                            break;

                        case DialogInterface.BUTTON_NEGATIVE:
                            // No..
                            break;
                    }
                }
            };

            new androidx.appcompat.app.AlertDialog.Builder(this, R.style.RoundedAlertDialog).setMessage(getResources().getString(R.string.are_you_sure_you_want_to_exit)).setTitle(getResources().getString(R.string.exit_application)).setIcon(R.drawable.ic_icon_alert).setPositiveButton("Yes", dialogClickListener).setNegativeButton("No", dialogClickListener).show();

        }
    }

    // Override the onCreate method of the parent class
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Order matters: the binding must exist before any views are reached, and
        // inAppBillingPrefs must be set before setClickListeners attaches callbacks that use it.
        super.onCreate(savedInstanceState);

        binding = MainActivityBinding.inflate(getLayoutInflater());
        // We use ViewBinding to access the views in the layout
        View view = binding.getRoot();

        setContentView(view);
        // Injection must follow setContentView only for order of use; settingsProvider is Lazy, so
        // nothing is built until first get().
        MyApplication.fromActivity(this).getAppComponent().inject(this);
        ratingPrefs = getSharedPreferences("rating", Context.MODE_PRIVATE);
        adCounterPrefs = getSharedPreferences("prefAdCounter", Context.MODE_PRIVATE);
        inAppBillingPrefs = new InAppBillingPrefs(this);

        // The banner loads only when the device is online and neither a lifetime nor a premium
        // purchase is recorded. In every other case the bottom ad area and the no-ads image are
        // hidden. onResume may hide them again later.
        bannerAd = new BannerAdLoader(this);
        // Check if the device is online and the user has not purchased premium features
        if (NetworkUtils.isConnected(this) && !InAppBillingPrefs.getInstance(this).hasLifetimePurchase() && !InAppBillingPrefs.getInstance(this).isPremiumPurchased()) {
            // If not, load the banner ad
            bannerAd.loadBanner(binding.adLayout, binding.shimmerLayout.shimmerLayout, true);
            // Show the "no ads" image and play a slide animation
            binding.noAdsImage.setVisibility(View.VISIBLE);
            Animation animation = AnimationUtils.loadAnimation(this, R.anim.slide_animation);
            binding.noAdsImage.startAnimation(animation);
        } else {
            // Otherwise hide the ad and "no ads" image
            binding.bottomAdLayout.setVisibility(View.GONE);
            binding.noAdsImage.setVisibility(View.GONE);
        }

        // Set a click listener for the "manage" button
        binding.manageButton.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {

                // Request media permissions on Android 14 and above
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
                    // Asks under code 108, which onRequestPermissionsResult handles. This is
                    // limited to Android 14+, the same versions on which onResume can show the
                    // manage layout.
                    requestPermissions(new String[]{android.Manifest.permission.READ_MEDIA_VIDEO, Manifest.permission.READ_MEDIA_VISUAL_USER_SELECTED}, 108);
                }
            }
        });

        // Set a click listener for the "no ads" image
        binding.noAdsImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Start the ActivityPremiumApex
                startActivity(new Intent(MainActivity.this, ActivityPremiumApex.class));
            }
        });
        binding.menuButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Start the ActivityMenuApex
                startActivity(new Intent(MainActivity.this, ActivityMenuApex.class));
            }
        });

        // Create a new file object to hold the video recordings
        File fileSavedVideos = new File(getFilesDir() + "/BGVideoRecorderFiles/");
        // Check if the file object doesn't exist, then create it
        if (!fileSavedVideos.exists()) {
            // mkdir creates only the last folder level; its parent is the app's internal files
            // directory.
            fileSavedVideos.mkdir();
        }

        setClickListeners();
        // The list must exist before execute(), because loadRecordings reads and clears it on the
        // background thread.
        recordingItems = new ArrayList<>();
        recordingsLoader = new RecordingsLoader(this);
        // AsyncTask runs doInBackground on a background thread, so the file or media listing does
        // not block the UI.
        recordingsLoader.execute();

        // The counter goes up once per onCreate, which includes recreation after a configuration
        // change, and stops at 6. For example, the 2nd creation makes it 2 (back press shows the
        // rate dialog), the 5th makes it 5 (the dialog opens on launch), and from the 6th on it
        // stays at 6, so neither trigger fires again.
        if (ratingPrefs.getInt("rateCounter", 0) < 6) {
            int rateCount = ratingPrefs.getInt("rateCounter", 0) + 1;
            ratingPrefs.edit().putInt("rateCounter", rateCount).apply();
        }

        if (ratingPrefs.getInt("rateCounter", 0) == 5 && !ratingPrefs.getBoolean("rateUsClicked", false)) {
            showRateUsDialog();
        }

        // Runs last, after the screen and its listeners are set up.
        checkForAppUpdate();
    }

    // Override the onDestroy method to clean up any resources
    @Override
    public void onDestroy() {
        if (rateUsDialog != null) {
            if (rateUsDialog.isShowing()) {
                rateUsDialog.dismiss();
            }
        }
        if (alertDialog != null) {
            if (alertDialog.isShowing()) {
                alertDialog.dismiss();
            }
        }
        updateAttempts = 0;
        if (appUpdateManager != null) {
            appUpdateManager.unregisterListener(installStateListener);
        }
        if (updateDialog != null && updateDialog.isShowing()) {
            updateDialog.dismiss();
        }
        // Call the onDestroy method of the parent class
        super.onDestroy();
    }

    @Override
    protected void onPostCreate(@Nullable Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);
    }

    /**
     * Code 108 checks the current READ_MEDIA_VIDEO state rather than grantResults, so a partial
     * selection alone shows no toast. Code 101 continues a recorder launch when notifications are
     * granted. On denial it shows either this class's retry dialog or the one from
     * AppOpenAdManager.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode == 108) {
            if (ContextCompat.checkSelfPermission(this, android.Manifest.permission.READ_MEDIA_VIDEO) == PackageManager.PERMISSION_GRANTED) {
                Toast.makeText(this, "Storage Media Permission Granted Successfully", Toast.LENGTH_SHORT).show();
            }
        }

        if (requestCode == 101) {
            // An empty grantResults array, which Android sends when the request is interrupted, is
            // treated as a denial.
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                // Permission granted, proceed to the recorder
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                    InterstitialAdManager.getInstance().showAd(MainActivity.this, new InterstitialAdManager.ShowListener() {
                        @Override
                        public void onResult(boolean adShown) {
                            if (adShown) {
                                inAppBillingPrefs.setUserActionCounter(0);
                            }
                            startActivity(new Intent(MainActivity.this, ActivityVideoRecorderApex.class));
                        }
                    });
                }
            } else {
                // Permission denied, show options to user
                if (ActivityCompat.shouldShowRequestPermissionRationale(this, Manifest.permission.POST_NOTIFICATIONS)) {
                    // User has denied before but hasn't checked "Don't ask again"
                    showPermissionDialog("notification");
                } else {
                    // Otherwise show the permission dialog from the app open state
                    notificationDialog = AppOpenAdManager.instance.createPermissionDialog(MainActivity.this, "notification");
                    if (notificationDialog != null) {
                        notificationDialog.show();
                    }
                }
            }
        }
    }


    /**
     * Overrides the onResume function in the parent class.
     */
    @Override
    protected void onResume() {
        super.onResume();
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
            boolean hasPartial = ContextCompat.checkSelfPermission(this, Manifest.permission.READ_MEDIA_VISUAL_USER_SELECTED) == PackageManager.PERMISSION_GRANTED;
            boolean hasVideo = ContextCompat.checkSelfPermission(this, Manifest.permission.READ_MEDIA_VIDEO) == PackageManager.PERMISSION_GRANTED;

            // Show the manage layout when only partial media access is granted
            if (hasPartial & !hasVideo) {
                binding.manageLayout.setVisibility(View.VISIBLE);
            } else {
                binding.manageLayout.setVisibility(View.GONE);
            }
        } else {
            binding.manageLayout.setVisibility(View.GONE);
        }

        if (AppOpenAdManager.instance.isPending()) {
            // The flag is cleared before the ad is shown, so a later onResume, such as one after
            // the ad closes, does not launch the recorder a second time.
            AppOpenAdManager.instance.setPending(false);
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                if (hasNotificationPermission()) {
                    InterstitialAdManager.getInstance().showAd(MainActivity.this, new InterstitialAdManager.ShowListener() {
                        @Override
                        public void onResult(boolean adShown) {
                            if (adShown) {
                                inAppBillingPrefs.setUserActionCounter(0);
                            }
                            startActivity(new Intent(MainActivity.this, ActivityVideoRecorderApex.class));
                        }
                    });
                }
            }
        }
        Log.d("AppOpenTest", "onResumed");
        // Runs after the onCreate ad check, so it can hide ad views that onCreate made visible.
        if (AppOpenAdManager.instance.shouldHideAds()) {
            binding.bottomAdLayout.setVisibility(View.GONE);
            binding.noAdsImage.setVisibility(View.GONE);
        }
    }

    /**
     * Holds the activity only through a WeakReference, so a running load does not keep a destroyed
     * activity in memory. The loaded data goes into the static fields rather than being returned
     * as a result.
     */
    private static class RecordingsLoader extends AsyncTask<Void, Void, Void> {
        private WeakReference<MainActivity> activityRef;

        RecordingsLoader(MainActivity context) {
            activityRef = new WeakReference<>(context);
        }

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
        }

        @Override
        protected Void doInBackground(Void... voids) {
            // get() can be null by this point; loadRecordings catches any exception that follows
            // from that.
            loadRecordings(activityRef.get());
            return null;
        }

        @Override
        protected void onPostExecute(Void aVoid) {
            super.onPostExecute(aVoid);
            // Result is discarded; get() is null if the activity was collected, so it is checked
            // first.
            if (activityRef.get() != null) {
                activityRef.get().isFinishing();
            }
        }

        /**
         * On Android 10+ each item gets an empty path and a URI from
         * ActivitySavedRecordingsApex.queryVideoUris. On older versions it lists the
         * Movies/BackgroundVideoRecordings folder on external storage and stores one absolute path
         * per file. Any exception is caught and logged before hasRecordings is assigned, leaving
         * the earlier value in place.
         */
        private static void loadRecordings(Context context) {
            try {
                // The list is cleared before it is refilled, so running the load again does not
                // duplicate items.
                if (recordingItems.size() > 0) {
                    recordingItems.clear();
                }
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                    List<Uri> videoUris = ActivitySavedRecordingsApex.queryVideoUris(context);
                    if (videoUris.size() > 0) {
                        for (int i = 0; i < videoUris.size(); i++) {
                            MediaItem item = new MediaItem();
                            item.setPath("");
                            item.setUri(videoUris.get(i));
                            Log.d("saveItem", "added uri : " + videoUris.get(i));
                            recordingItems.add(item);
                            Log.d("saveItem", "size :" + recordingItems.size());
                        }
                    }
                } else {
                    recordingsFolderPath = Environment.getExternalStorageDirectory() + File.separator + Environment.DIRECTORY_MOVIES + "/BackgroundVideoRecordings";
                    File folder = new File(recordingsFolderPath);
                    recordingFiles = folder.listFiles();
                    Log.d("saveItem", "folder_path : " + recordingsFolderPath);
                    Log.d("saveItem", "files size : " + folder.listFiles().length);
                    for (File recordingFile : recordingFiles) {
                        MediaItem item = new MediaItem();
                        item.setPath(recordingFile.getAbsolutePath());
                        Log.d("saveItem", "added 2");
                        recordingItems.add(item);
                    }
                }
                Log.d("showAdTest", "size :" + recordingItems.size());
                // For example, two files found gives a size of 2 and hasRecordings true; an empty
                // folder gives false.
                hasRecordings = recordingItems.size() > 0;
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }
}
