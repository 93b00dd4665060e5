// Stand-in for Google Mobile Ads (play-services-ads, not served here). There is no ad server:
// the Ad Manager form of a request.
package com.google.android.gms.ads.admanager;

import com.google.android.gms.ads.AdRequest;

import java.util.HashMap;

public class AdManagerAdRequest extends AdRequest {
    AdManagerAdRequest() {
        super(new HashMap<>());
    }

    public static class Builder {
        public AdManagerAdRequest build() {
            return new AdManagerAdRequest();
        }
    }
}
