/*
 * Manages app-open full-screen ads for the whole process. It registers for activity lifecycle
 * callbacks to track the latest started activity, and as a process lifecycle observer so that each
 * return of the app to the foreground runs onMoveToForeground. That method may show a black
 * loading dialog and then, after one second, calls showAdIfAllowed, which delegates to
 * showAdIfReady. Showing an ad, or finding none, triggers loadAd for next time. Loads are capped
 * by requestCount against a configured counter, and an ad older than four hours counts as
 * unavailable. Purchase flags and InterstitialAdManager.interstitialState gate display, and the
 * foreground path also skips splash, permission and guide screens.
 */
package com.evvirio.background.video.recorder.ads;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;
import androidx.lifecycle.ProcessLifecycleOwner;

import com.evvirio.background.video.recorder.MyApplication;
import com.evvirio.background.video.recorder.R;
import com.evvirio.background.video.recorder.activities.ActivityPermissionsApex;
import com.evvirio.background.video.recorder.activities.ActivitySplashApex;
import com.evvirio.background.video.recorder.onboarding.ActivityGuideApex;
import com.evvirio.background.video.recorder.utils.InAppBillingPrefs;
import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.admanager.AdManagerAdRequest;
import com.google.android.gms.ads.appopen.AppOpenAd;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.Date;

public class AdsAppOpenManagerApex implements Application.ActivityLifecycleCallbacks, LifecycleObserver {
    private static final String TAG = "AppOpenAdManagerTest";
    /**
     * Target for foreground ads and the subject of the screen-type checks; it is null until the
     * first onActivityStarted.
     */
    private Activity currentActivity;
    MyApplication application;
    /**
     * Wall-clock milliseconds of the last successful load. It stays zero until then, which does no
     * harm because appOpenAd is also null.
     */
    private long lastLoadTime = 0;
    private AppOpenAd appOpenAd = null;
    /**
     * Set before a request and cleared by either load callback, so loadAd refuses a second request
     * while one is in flight.
     */
    private boolean isLoadingAd = false;
    /**
     * True from just before show until dismissal or a show failure.
     */
    private boolean isShowingAd = false;
    InAppBillingPrefs adPolicy;
    Dialog loadingDialog;
    /**
     * Counts requests made since construction or the last resetAdState, failures included, so
     * failed loads also use up the quota.
     */
    int requestCount = 0;
    private Handler handler;
    private Runnable hideRunnable;


    public AdsAppOpenManagerApex(MyApplication myApplication) {
        application = myApplication;
        adPolicy = InAppBillingPrefs.getInstance(application);
        application.registerActivityLifecycleCallbacks(this);
        ProcessLifecycleOwner.get().getLifecycle().addObserver(this);
    }

    private boolean isAdAvailable() {
        // The comparison is strict: an ad loaded 3 h 59 min ago is available, but one loaded
        // exactly 4 h ago is not, even though appOpenAd is still non-null.
        return appOpenAd != null && isLoadedWithin(4);
    }

    /**
     * Utility method to check if ad was loaded less than n hours ago.
     */
    private boolean isLoadedWithin(long numHours) {
        long dateDifference = (new Date()).getTime() - lastLoadTime;
        // For 4 hours the product is 4 * 60 * 1000 * 60 = 14,400,000 ms; the long parameter makes
        // the whole product long arithmetic.
        return dateDifference < (numHours * 60 * 1000 * 60);
    }


    public void loadAd(Context context) {
        Log.d(TAG, "start");
        if (isLoadingAd || isAdAvailable()) {
            return;
        }
        if (!adPolicy.isOpenAppAdShown()) {
            return;
        }
        // Example: with a counter of 3, once three requests have been made every later call
        // returns here until resetAdState zeros requestCount.
        if (requestCount >= InAppBillingPrefs.getInstance(context).getFirebaseOpenAppAdCounter()) {
            Log.d(TAG, "Req. counter ended.");
            return;
        }
        Log.d(TAG, "new Req. gone.");
        // Both values are set before the asynchronous load, so a second loadAd arriving before the
        // callback is rejected by the first check.
        isLoadingAd = true;
        requestCount++;

        AdManagerAdRequest request = new AdManagerAdRequest.Builder().build();
        AppOpenAd.load(
                context, context.getResources().getString(R.string.open_app_id), request,
                AppOpenAd.APP_OPEN_AD_ORIENTATION_PORTRAIT,
                new AppOpenAd.AppOpenAdLoadCallback() {
                    @Override
                    public void onAdFailedToLoad(LoadAdError loadAdError) {

                        // Only the loading flag is cleared; requestCount stays incremented and no
                        // retry is scheduled.
                        isLoadingAd = false;
                        Log.d(TAG, "ad failed: " + loadAdError.getMessage());

                    }

                    @Override
                    public void onAdLoaded(AppOpenAd ad) {
                        appOpenAd = ad;
                        isLoadingAd = false;
                        // Starts the four-hour freshness window checked by isAdAvailable.
                        lastLoadTime = (new Date()).getTime();
                        Log.d(TAG, "ad loaded.");
                    }
                });
    }

    public interface ShowFinishedListener {
        void onFinished();
    }

    /**
     * Runs from the delayed runnable and repeats the purchase, interstitial and screen checks
     * against the state at that moment. Its listener's only job is to close the loading dialog.
     */
    private void showAdIfAllowed(@NonNull Activity activity) {
        if (adPolicy.isPremiumPurchased() || adPolicy.hasLifetimePurchase()) return;
        // 0 means no interstitial is on screen; InterstitialAdManager sets 1 while one is
        // displayed, so the two ad kinds do not overlap.
        if (InterstitialAdManager.interstitialState == 0) {
            if (!(currentActivity instanceof ActivitySplashApex) &&
                    !(currentActivity instanceof ActivityPermissionsApex) && !(currentActivity instanceof ActivityGuideApex)) {

                if (adPolicy.isOpenAppAdShown()) {
                    showAdIfReady(
                            activity,
                            new ShowFinishedListener() {
                                @Override
                                public void onFinished() {
                                    try {
                                        // Nulling the field matters because onMoveToForeground
                                        // creates a new dialog only when the field is null.
                                        if (loadingDialog != null) {
                                            loadingDialog.dismiss();
                                            loadingDialog = null;
                                        }
                                    } catch (IllegalArgumentException e) {
                                        e.printStackTrace();
                                    } catch (Exception e) {
                                        e.printStackTrace();
                                    }
                                }
                            });
                }
            }

        }
    }


    /**
     * Invoked through the generated lifecycle adapter on the process ON_START, meaning the app as
     * a whole coming to the foreground, not each activity start.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    public void onMoveToForeground() {
        if (adPolicy.isPremiumPurchased() || adPolicy.hasLifetimePurchase()) return;
        if (InterstitialAdManager.interstitialState == 0) {
            if (!(currentActivity instanceof ActivitySplashApex) &&
                    !(currentActivity instanceof ActivityPermissionsApex) && !(currentActivity instanceof ActivityGuideApex)) {
                if (!adPolicy.isOpenAppAdShown()) {
                    return;
                }
                try {
                    // The dialog appears only when an ad is cached and no dialog is already up, so
                    // users without a ready ad see no black screen.
                    if (isAdAvailable() && loadingDialog == null) {
                        showLoadingDialog(currentActivity);
                    }
                    handler = new Handler();
                    hideRunnable = new Runnable() {
                        @Override
                        public void run() {
                            try {
                                showAdIfAllowed(currentActivity);
                                // Resets the user-action counter that InterstitialAdManager.showAd
                                // compares to its threshold, whether or not an ad was actually
                                // shown, which pushes back the next interstitial.
                                adPolicy.setUserActionCounter(0);
                            } catch (Exception e) {
                                // On failure the dialog is closed and the show is attempted once
                                // more, this time without the counter reset.
                                try {
                                    if (loadingDialog != null) {
                                        loadingDialog.dismiss();
                                        loadingDialog = null;
                                    }
                                } catch (Exception e1) {
                                    e1.printStackTrace();
                                }
                                showAdIfAllowed(currentActivity);
                            }
                        }
                    };
                    // One-second pause before showing, during which the loading dialog, if any,
                    // covers the screen.
                    handler.postDelayed(hideRunnable, 1000);
                } catch (Exception exception) {
                    try {
                        if (loadingDialog != null) {
                            loadingDialog.dismiss();
                            loadingDialog = null;
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    showAdIfAllowed(currentActivity);
                }
            }
        }
    }

    /**
     * Zeros the quota and drops any cached ad. lastLoadTime and isLoadingAd are left untouched, so
     * a request still in flight keeps further loads blocked until its callback fires.
     */
    public void resetAdState() {
        requestCount = 0;
        if (appOpenAd != null)
            appOpenAd = null;
    }

    /**
     * Public entry point that, unlike showAdIfAllowed, does not check the current activity's type
     * or isOpenAppAdShown.
     */
    public void showAdIfReady(@NonNull Activity activity, @NonNull final ShowFinishedListener onShowFinished) {
        Log.d(TAG, "isShowingAd : " + isShowingAd);
        if (isShowingAd) {
            Log.d(TAG, "The app open ad is already showing.");
            return;
        }
        // These two early returns, like the one for isShowingAd, do not call onShowFinished.
        if (adPolicy.hasLifetimePurchase() || adPolicy.isPremiumPurchased()) return;
        if (InterstitialAdManager.interstitialState == 1) return;
        // Without a usable ad the listener is told at once and a load is started for a later
        // foreground event.
        if (!isAdAvailable()) {
            Log.d(TAG, "The app open ad is not ready yet.");
            onShowFinished.onFinished();
            loadAd(activity);
            return;
        }

        Log.d(TAG, "Will show ad.");
        FullScreenContentCallback fullScreenContentCallback = new FullScreenContentCallback() {
            @Override
            public void onAdDismissedFullScreenContent() {
                // Set the reference to null so isAdAvailable() returns false.
                appOpenAd = null;
                isShowingAd = false;
                try {
                    if (loadingDialog.isShowing() || loadingDialog != null) {
                        loadingDialog.dismiss();
                        loadingDialog = null;
                    }
                } catch (IllegalArgumentException e) {
                    e.printStackTrace();
                } catch (Exception e) {
                    e.printStackTrace();
                }
                Log.d(TAG, "ad dismissed.");
                // The listener runs first, then a new load so the next foreground event can find a
                // fresh ad; loadAd still enforces the request cap.
                onShowFinished.onFinished();
                loadAd(activity);
            }

            @Override
            public void onAdFailedToShowFullScreenContent(AdError adError) {
                // Same cleanup as dismissal, so a failed show frees the slot and triggers a
                // reload.
                appOpenAd = null;
                isShowingAd = false;
                try {
                    if (loadingDialog != null) {
                        loadingDialog.dismiss();
                        loadingDialog = null;
                    }
                } catch (IllegalArgumentException e) {
                    e.printStackTrace();
                } catch (Exception e) {
                    e.printStackTrace();
                }
                Log.d(TAG, "ad failed to show: " + adError.getMessage());
                onShowFinished.onFinished();
                loadAd(activity);
            }

            @Override
            public void onAdShowedFullScreenContent() {
                Log.d(TAG, "ad showed on full screen.");
            }
        };

        // The callback is attached before show so dismissal and failure events reach it.
        appOpenAd.setFullScreenContentCallback(fullScreenContentCallback);

        // Set before show so onActivityStarted stops updating currentActivity while the ad is up.
        isShowingAd = true;

        appOpenAd.show(activity);
    }

    /**
     * Builds a full-screen, non-cancelable black dialog with a zooming image, so back presses and
     * outside touches cannot close it and only the ad flow's cleanup dismisses it. The window
     * styling calls ignore their exceptions, so a missing window skips only the styling.
     */
    private void showLoadingDialog(Activity activity) {

        loadingDialog = new Dialog(activity);
        try {
            loadingDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.BLACK));
        } catch (Exception e) {
        }
        loadingDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        loadingDialog.setContentView(R.layout.app_open_loading);

        try {
            loadingDialog.getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT);
        } catch (Exception e) {
        }

        ImageView loadingImage = loadingDialog.findViewById(R.id.img);
        Animation zoomInAnimation = AnimationUtils.loadAnimation(activity, R.anim.zoom_in);
        loadingImage.startAnimation(zoomInAnimation);
        loadingDialog.setCancelable(false);
        loadingDialog.setCanceledOnTouchOutside(false);

        loadingDialog.show();
    }

    @Override
    public void onActivityCreated(@NonNull Activity activity, @Nullable Bundle savedInstanceState) {

    }

    @Override
    public void onActivityStarted(@NonNull Activity activity) {
        // Activities started while an ad is showing are ignored, so currentActivity stays on the
        // app screen the ad covers.
        if (!isShowingAd) {
            currentActivity = activity;
        }
    }

    @Override
    public void onActivityResumed(@NonNull Activity activity) {

    }

    @Override
    public void onActivityPaused(@NonNull Activity activity) {

    }

    @Override
    public void onActivityStopped(@NonNull Activity activity) {

    }

    @Override
    public void onActivitySaveInstanceState(@NonNull Activity activity, @NonNull Bundle bundle) {

    }

    @Override
    public void onActivityDestroyed(@NonNull Activity activity) {

    }
}
