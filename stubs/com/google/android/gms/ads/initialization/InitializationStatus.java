// Stand-in for Google Mobile Ads (play-services-ads, not served here). There is no ad server:
// the status handed to the initialization listener.
package com.google.android.gms.ads.initialization;

public interface InitializationStatus {
}
