/*
 * Loads an anchored adaptive banner into a caller-supplied container for one activity, with a
 * shimmer placeholder shown until the ad arrives. loadBanner hides both views when premium or
 * lifetime access was bought or banners are switched off. Otherwise it sizes the banner to the
 * container width in dp, requests it, optionally as a bottom collapsible banner, and swaps it in
 * on success. destroy releases the most recently created AdView.
 */
package com.evvirio.background.video.recorder.ads;

import android.os.Bundle;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Display;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;

import com.evvirio.background.video.recorder.R;
import com.evvirio.background.video.recorder.utils.InAppBillingPrefs;
import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.ads.mediation.admob.AdMobAdapter;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.LoadAdError;

public class BannerAdLoader {

    private final AppCompatActivity activity;
    private AdView bannerView;

    public BannerAdLoader(AppCompatActivity activity) {
        this.activity = activity;
    }

    /**
     * The container width is 0 before layout, so the full screen width is used instead. Example: a
     * 1080 px screen at density 2.625 gives 1080 / 2.625 = 411.4, cast down to 411 dp.
     */
    private AdSize calculateAdSize(FrameLayout adContainer) {
        Display display = activity.getWindowManager().getDefaultDisplay();
        DisplayMetrics metrics = new DisplayMetrics();
        display.getMetrics(metrics);
        float density = metrics.density;
        float adWidthPixels = adContainer.getWidth();
        if (adWidthPixels == 0) {
            adWidthPixels = metrics.widthPixels;
        }
        int adWidth = (int) (adWidthPixels / density);
        return AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(activity, adWidth);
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
        AdSize adSize = calculateAdSize(adContainer);
        // Each call creates a new AdView; the field keeps only the latest one, and that is the one
        // destroy releases.
        bannerView = new AdView(activity);
        bannerView.setAdUnitId(activity.getString(R.string.banner_id));
        bannerView.setAdSize(adSize);

        AdRequest.Builder builder = new AdRequest.Builder();
        // Adds the AdMob network extra requesting a collapsible banner anchored at the bottom;
        // without it a normal banner is requested.
        if (isCollapsible) {
            Bundle extras = new Bundle();
            extras.putString("collapsible", "bottom");
            builder.addNetworkExtrasBundle(AdMobAdapter.class, extras);
        }

        AdRequest adRequest = builder.build();
        bannerView.loadAd(adRequest);

        bannerView.setAdListener(new AdListener() {
            @Override
            public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
                Log.d("bannerAdsTest", "failedToLoad : " + loadAdError.getMessage());
                // Only the container is hidden on failure; the shimmer's visibility is left as it
                // was.
                adContainer.setVisibility(View.GONE);
            }

            @Override
            public void onAdLoaded() {
                Log.d("bannerAdsTest", "ad loaded");

                shimmerLayout.setVisibility(View.GONE);
                adContainer.setVisibility(View.VISIBLE);
                // Clearing first keeps a single banner in the container if a load completes more
                // than once.
                adContainer.removeAllViews();
                adContainer.addView(bannerView);
            }
        });
    }

    public void destroy() {
        if (bannerView != null) {
            bannerView.destroy();
        }
    }
}
