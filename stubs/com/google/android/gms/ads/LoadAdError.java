// Stand-in for Google Mobile Ads (play-services-ads, not served here). There is no ad server:
// the error a failed load reports.
package com.google.android.gms.ads;

public class LoadAdError extends AdError {
    public LoadAdError(int code, String message) {
        super(code, message);
    }
}
