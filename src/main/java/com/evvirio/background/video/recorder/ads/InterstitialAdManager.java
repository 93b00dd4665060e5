/*
 * Process-wide singleton that loads and shows one interstitial ad at a time. initAndLoad checks
 * the purchase and ad switches, initializes the Mobile Ads SDK and starts the first load. showAd
 * counts user actions; once getUserActionCounter reaches the configured threshold and an ad is
 * cached, it shows a progress dialog and displays the ad half a second later. A shared full-screen
 * callback clears the cached ad, reports to the ShowListener and, after a dismissal, loads the
 * next ad. The public static interstitialState is 1 while an interstitial is on screen and is read
 * by the app-open manager.
 */
package com.evvirio.background.video.recorder.ads;

import android.app.ProgressDialog;
import android.content.Context;
import android.os.Handler;
import android.util.Log;

import com.evvirio.background.video.recorder.MyApplication;
import com.evvirio.background.video.recorder.R;
import com.evvirio.background.video.recorder.utils.InAppBillingPrefs;
import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

import androidx.annotation.NonNull;

public class InterstitialAdManager {

    private static InterstitialAdManager instance;
    private InterstitialAd interstitialAd;
    private boolean isAdLoaded = false;
    /**
     * 1 is set when an ad appears on screen; it returns to 0 on dismissal, on a show failure and
     * on each load result.
     */
    public static int interstitialState = 0;
    private boolean isLoading = false;
    InAppBillingPrefs adPolicy;
    /**
     * Only the latest listeners are kept; each showAd or initAndLoad call replaces them, so an
     * earlier caller gets no further result.
     */
    private ShowListener showListener;
    private LoadListener loadListener;
    ProgressDialog progressDialog;
    private Handler handler;
    private Runnable hideRunnable;

    private InterstitialAdManager() {
    }

    public static InterstitialAdManager getInstance() {
        if (instance == null) {
            instance = new InterstitialAdManager();
        }
        return instance;
    }


    /**
     * Reached from initAndLoad after SDK initialization, from showAd when no ad is cached, and
     * after a dismissal. It returns early at the request cap or when an ad is already cached;
     * isLoading is checked by showAd, not here.
     */
    private void loadAd(Context context) {
        Log.d("interAdTest", "load called");
        if (requestCount >= InAppBillingPrefs.getInstance(context).getFirebaseAdCounter()) {
            Log.d("TAG", "loadInterstitial:  request Counter ended ");
            return;
        }
        if (interstitialAd != null) {
            return;
        }
        Log.d("TAG", "MYIntCon: new req gone");
        isLoading = true;
        // Counted before the result is known, so failures use up the cap too: with a cap of 2, two
        // failed loads stop all further requests until resetRequestCount.
        requestCount++;
        AdRequest adRequest = new AdRequest.Builder().build();
        InterstitialAd.load(context, context.getString(R.string.interstital_id), adRequest, new InterstitialAdLoadCallback() {
            @Override
            public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
                super.onAdFailedToLoad(loadAdError);
                // Reports failure to the load listener with no automatic retry; the next attempt
                // comes from showAd's no-ad branch.
                interstitialAd = null;
                isLoading = false;
                if (loadListener != null) {
                    loadListener.onResult(false);
                }
                Log.d("interAdTest", "Failed to Load...");
                interstitialState = 0;
            }

            @Override
            public void onAdLoaded(@NonNull InterstitialAd ad) {
                super.onAdLoaded(ad);
                interstitialAd = ad;
                isAdLoaded = true;
                // The one shared callback means every shown ad reports to whichever ShowListener
                // is current when it closes.
                interstitialAd.setFullScreenContentCallback(adCallback);
                if (loadListener != null) {
                    loadListener.onResult(true);
                }
                Log.d("interAdTest", "Ad Loaded...");
                interstitialState = 0;
            }
        });
    }

    private final FullScreenContentCallback adCallback = new FullScreenContentCallback() {

        @Override
        public void onAdDismissedFullScreenContent() {

            interstitialAd = null;
            isAdLoaded = false;
            interstitialState = 0;
            isLoading = false;
            if (showListener != null) {
                showListener.onResult(true);
            }
            if (progressDialog != null) {
                if (progressDialog.isShowing()) {
                    progressDialog.dismiss();
                }
            }
            // The reload uses the application context from MyApplication rather than the activity
            // that showed the ad.
            loadAd(MyApplication.getInstance());
        }

        @Override
        public void onAdFailedToShowFullScreenContent(@NonNull AdError adError) {
            interstitialAd = null;
            isAdLoaded = false;
            interstitialState = 0;
            isLoading = false;
            // Reports false and does not reload; a later showAd finds no ad and no load in flight,
            // so it starts one.
            if (showListener != null) {
                showListener.onResult(false);
            }
        }

        @Override
        public void onAdImpression() {
            super.onAdImpression();
        }

        @Override
        public void onAdShowedFullScreenContent() {
            // The ad object is dropped as soon as it is on screen, so a showAd call during display
            // takes the no-ad path. Meanwhile interstitialState 1 keeps app-open ads away.
            interstitialAd = null;
            interstitialState = 1;

        }
    };

    private void showProgressDialog(androidx.appcompat.app.AppCompatActivity activity) {
        progressDialog = new ProgressDialog(activity);
        progressDialog.setMessage("Loading AD, Please wait.");
        progressDialog.setCancelable(false);
        progressDialog.setCanceledOnTouchOutside(false);
        progressDialog.show();
    }

    /**
     * Also cancels a pending delayed show, so calling it inside the 500 ms window stops the ad
     * from appearing, and the show listener then receives no result.
     */
    public void dismissProgressDialog() {
        if (progressDialog != null) {
            progressDialog.dismiss();
        }
        if(handler != null && hideRunnable != null) {
            handler.removeCallbacks(hideRunnable);
        }
    }

    /**
     * A null context does nothing and never calls the listener. Purchases or a disabled switch
     * report false at once; otherwise the result comes from the load callbacks. If an ad is
     * already cached, or loadAd stops at the cap, no result is reported.
     */
    public void initAndLoad(Context context, LoadListener listener) {
        loadListener = listener;
        if (context != null) {
            adPolicy = InAppBillingPrefs.getInstance(context);
            if (adPolicy.isPremiumPurchased() || adPolicy.hasLifetimePurchase()) {
                if (listener != null) {
                    listener.onResult(false);
                }
                return;
            }
            if (adPolicy.isAdShown()) {
                MobileAds.initialize(context,
                        new OnInitializationCompleteListener() {
                            @Override
                            public void onInitializationComplete(@NonNull InitializationStatus initializationStatus) {
                                if (interstitialAd == null) {
                                    Log.d("interTest", "onInitializationComplete");
                                    loadAd(context);
                                }
                            }
                        });
            } else {
                if (listener != null) {
                    listener.onResult(false);
                }
            }
        }
    }

    /**
     * Not reset on a successful load; only resetRequestCount zeros it.
     */
    int requestCount = 0;

    public interface ShowListener {
        void onResult(boolean value);
    }

    public interface LoadListener {
        void onResult(boolean value);
    }

    /**
     * Also drops the singleton, so the next getInstance returns a new manager with no cached ad,
     * while existing references keep this one's state.
     */
    public void resetRequestCount() {
        requestCount = 0;
        if (instance != null) {
            instance = null;
        }
    }

    /**
     * Every early exit reports false; a true result comes only from
     * onAdDismissedFullScreenContent.
     */
    public void showAd(androidx.appcompat.app.AppCompatActivity activity, ShowListener listener) {
        showListener = listener;
        if (adPolicy == null) {
            adPolicy = InAppBillingPrefs.getInstance(activity);
        }
        if (adPolicy.isPremiumPurchased() || adPolicy.hasLifetimePurchase()) {
            listener.onResult(false);
            return;
        }
        if (!adPolicy.isAdShown()) {
            showListener.onResult(false);
            Log.d("TAG", "MYIntCon: app purchased");
            return;
        }

        Log.d("interTest", "actionCounter : " + adPolicy.getUserActionCounter());
        Log.d("interTest", "firebase actionCounter : " + adPolicy.getFirebaseUserActionCounter());
        // Example: with a threshold of 3 and a counter of 2, this call raises it to 3 and reports
        // false, and the next call shows a cached ad. This class never resets the counter;
        // AdsAppOpenManagerApex sets it to 0.
        if (adPolicy.getUserActionCounter() >= adPolicy.getFirebaseUserActionCounter()) {
            if (interstitialAd != null) {
                try {
                    // Any earlier dialog is dismissed before a new one replaces the field, so only
                    // one stays referenced.
                    if (progressDialog != null) {
                        progressDialog.dismiss();
                    }
                    showProgressDialog(activity);
                    handler = new Handler();
                    hideRunnable = new Runnable() {
                        @Override
                        public void run() {
                            try {
                                if (progressDialog != null) {
                                    progressDialog.dismiss();
                                }
                                Log.d("TAG", "MYIntCon: ad shown");
                                interstitialAd.show(activity);
                            } catch (Exception e) {
                                // If show throws, the dialog is already gone and the caller
                                // receives false.
                                showListener.onResult(false);
                            }

                        }
                    };
                    handler.postDelayed(hideRunnable, 500);
                } catch (Exception e) {
                    if (progressDialog != null) {
                        progressDialog.dismiss();
                    }
                    if (showListener != null) {
                        showListener.onResult(false);
                    }
                }
            } else {
                // Reports false right away instead of waiting, and loads only if no request is in
                // flight, so the ad is ready for a later action.
                showListener.onResult(false);
                if (!isLoading) {
                    Log.d("TAG", "MYIntCon: load req from showMethod");
                    loadAd(activity);
                }
            }
        } else {
            adPolicy.setUserActionCounter(adPolicy.getUserActionCounter() + 1);
            showListener.onResult(false);
            Log.d("TAG", "MYIntCon: user action counter not reached");
        }
    }
}
