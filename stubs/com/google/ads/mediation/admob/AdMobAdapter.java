// Stand-in for Google Mobile Ads (play-services-ads, not served here). There is no ad server:
// the adapter class that a request's network extras are filed under.
package com.google.ads.mediation.admob;

public final class AdMobAdapter {
    private AdMobAdapter() {
    }
}
