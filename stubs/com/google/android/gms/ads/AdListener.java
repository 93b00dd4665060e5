// Stand-in for Google Mobile Ads (play-services-ads, not served here). There is no ad server:
// hears a banner's load.
package com.google.android.gms.ads;

public abstract class AdListener {
    public void onAdFailedToLoad(LoadAdError loadAdError) {
    }

    public void onAdLoaded() {
    }
}
