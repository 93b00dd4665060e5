// Stand-in for Google Mobile Ads (play-services-ads, not served here). There is no ad server:
// an error of an ad request or show.
package com.google.android.gms.ads;

public class AdError {
    private final String message;

    /**
     * The code is dropped here, while the real class returns it from getCode.
     */
    public AdError(int code, String message) {
        this.message = message;
    }

    public String getMessage() {
        return message;
    }
}
