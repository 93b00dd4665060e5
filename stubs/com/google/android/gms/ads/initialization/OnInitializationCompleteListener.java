// Stand-in for Google Mobile Ads (play-services-ads, not served here). There is no ad server:
// the listener that hears that initialization finished.
package com.google.android.gms.ads.initialization;

public interface OnInitializationCompleteListener {
    void onInitializationComplete(InitializationStatus initializationStatus);
}
