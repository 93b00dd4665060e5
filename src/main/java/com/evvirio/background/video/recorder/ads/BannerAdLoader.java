package com.evvirio.background.video.recorder.ads;

import android.os.Bundle;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Display;
import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.app.e_2;

import com.evvirio.background.video.recorder.R;
import com.evvirio.background.video.recorder.utils.InAppBillingPrefs;
import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.ads.mediation.admob.AdMobAdapter;
import com.google.android.gms.ads.d_2;
import com.google.android.gms.ads.h_2;
import com.google.android.gms.ads.j_2;
import com.google.android.gms.ads.l_2;
import com.google.android.gms.ads.o_2;

import e.m0_2;

/**
 * Loads an adaptive banner into a container, hiding the container and its shimmer when the user
 * purchased or banners are off.
 */
public class BannerAdLoader {

    private final e_2 activity;
    private j_2 bannerView;

    public BannerAdLoader(e_2 activity) {
        this.activity = activity;
    }

    private h_2 calculateAdSize(FrameLayout adContainer) {
        Display display = activity.getWindowManager().getDefaultDisplay();
        DisplayMetrics metrics = new DisplayMetrics();
        display.getMetrics(metrics);
        float density = metrics.density;
        float adWidthPixels = adContainer.getWidth();
        // Before layout the container width is 0, so the full screen width is used instead.
        if (adWidthPixels == 0) {
            adWidthPixels = metrics.widthPixels;
        }
        // Pixels to dp; for example 1080 px at density 2.75 gives 392.
        int adWidth = (int) (adWidthPixels / density);
        return h_2.a(activity, adWidth);
    }

    public void loadBanner(FrameLayout adContainer, ShimmerFrameLayout shimmerLayout, boolean isCollapsible) {
        if (InAppBillingPrefs.getInstance(activity).isPremiumPurchased() || InAppBillingPrefs.getInstance(activity).hasLifetimePurchase()) {
            adContainer.setVisibility(View.GONE);
            shimmerLayout.setVisibility(View.GONE);
            return;
        }

        if (!InAppBillingPrefs.getInstance(activity).isBannerAdShown()) {
            adContainer.setVisibility(View.GONE);
            shimmerLayout.setVisibility(View.GONE);
            return;
        }
        h_2 adSize = calculateAdSize(adContainer);
        bannerView = new j_2(activity);
        bannerView.setAdUnitId(activity.getString(R.string.banner_id));
        h_2 defaultAdSize = h_2.k;
        bannerView.setAdSize(adSize);

        com.google.android.gms.ads.g_2.a_2 builder = new com.google.android.gms.ads.g_2.a_2();
        if (isCollapsible) {
            Bundle extras = new Bundle();
            // Asks for a banner that collapses from the bottom; the extras go through the AdMob
            // adapter.
            extras.putString("collapsible", "bottom");
            builder.c(AdMobAdapter.class, extras);
        }

        com.google.android.gms.ads.g_2 adRequest = builder.d();
        bannerView.c(adRequest);

        bannerView.setAdListener(new d_2() {
            @Override
            public void e(@m0_2 o_2 loadAdError) {
                Log.d("bannerAdsTest", "failedToLoad : " + loadAdError.d());
                // On failure the shimmer stays visible and only the container is hidden.
                adContainer.setVisibility(View.GONE);
            }

            @Override
            public void o() {
                Log.d("bannerAdsTest", "ad loaded");

                shimmerLayout.setVisibility(View.GONE);
                adContainer.setVisibility(View.VISIBLE);
                // Clears the container before adding the view, so a reload does not stack banners.
                adContainer.removeAllViews();
                adContainer.addView(bannerView);
            }
        });
    }

    public void destroy() {
        l_2 adView = bannerView;
        if (adView != null) {
            adView.a();
        }
    }
}
