package com.evvirio.background.video.recorder.utils;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Purchase flags and the ad policy, kept in preferences. The purchase flags stay false until a
 * purchase is recorded. The ad limits are stored values with defaults, as no remote
 * configuration is read.
 */
public class InAppBillingPrefs {

    /**
     * Every constructor call replaces this, so getInstance returns the most recently built one;
     * setting it to null makes the next getInstance build a new one.
     */
    public static InAppBillingPrefs instance;

    private final SharedPreferences prefs;

    public InAppBillingPrefs(Context context) {
        // A separate file from prefBVRSettings, so purchase flags and recording settings never
        // share keys.
        prefs = context.getApplicationContext().getSharedPreferences("prefBilling", Context.MODE_PRIVATE);
        instance = this;
    }

    public static InAppBillingPrefs getInstance(Context context) {
        if (instance == null) {
            instance = new InAppBillingPrefs(context);
        }
        return instance;
    }

    public boolean isPremiumPurchased() {
        return prefs.getBoolean("isPremiumPurchased", false);
    }

    public void setPremiumPurchased(boolean purchased) {
        prefs.edit().putBoolean("isPremiumPurchased", purchased).apply();
    }

    public boolean hasLifetimePurchase() {
        return prefs.getBoolean("hasLifetimePurchase", false);
    }

    public void setLifetimePurchase(boolean purchased) {
        prefs.edit().putBoolean("hasLifetimePurchase", purchased).apply();
    }

    /** Whether interstitial ads are shown at all. */
    public boolean isAdShown() {
        return prefs.getBoolean("isAdShown", true);
    }

    public boolean isBannerAdShown() {
        return prefs.getBoolean("isBannerAdShown", true);
    }

    public boolean isOpenAppAdShown() {
        return prefs.getBoolean("isOpenAppAdShown", true);
    }

    /** How many interstitial loads one session may request. */
    public int getFirebaseAdCounter() {
        // Defaults hold until a value is stored: 5 interstitial loads, 5 app open loads, and 2
        // actions per interstitial.
        return prefs.getInt("adCounter", 5);
    }

    /** How many app open ad loads one session may request. */
    public int getFirebaseOpenAppAdCounter() {
        return prefs.getInt("openAppAdCounter", 5);
    }

    /** How many user actions pass before an interstitial shows. */
    public int getFirebaseUserActionCounter() {
        return prefs.getInt("userActionThreshold", 2);
    }

    public int getUserActionCounter() {
        // The running count of actions toward getFirebaseUserActionCounter; 0 when nothing is
        // stored.
        return prefs.getInt("userActionCounter", 0);
    }

    public void setUserActionCounter(int counter) {
        prefs.edit().putInt("userActionCounter", counter).apply();
    }
}
