// Stand-in for Google Mobile Ads (play-services-ads, not served here). There is no ad server:
// a plain container where a native ad's views would go.
package com.google.android.gms.ads.formats;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class MediaView extends FrameLayout {
    public MediaView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
