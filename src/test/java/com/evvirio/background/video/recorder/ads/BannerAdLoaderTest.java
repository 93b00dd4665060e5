/*
 * Calls BannerAdLoader.loadBanner on a bare container and shimmer, then checks the visible result.
 * The banner case expects an AdView in a shown container. The lifetime purchase and banner-off
 * cases expect both views gone and nothing added. InAppBillingPrefs keeps a static instance, so it
 * is cleared first so one test's purchase cannot reach the next.
 */
package com.evvirio.background.video.recorder.ads;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.app.AppCompatActivity;

import com.evvirio.background.video.recorder.utils.InAppBillingPrefs;
import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.gms.ads.AdView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
public class BannerAdLoaderTest {

    private AppCompatActivity activity;
    private FrameLayout container;
    private ShimmerFrameLayout shimmer;

    @Before
    public void setUp() {
        InAppBillingPrefs.instance = null;
        activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        container = new FrameLayout(activity);
        shimmer = new ShimmerFrameLayout(activity);
    }

    private void load() {
        new BannerAdLoader(activity).loadBanner(container, shimmer, true);
        // Runs the posted main-thread work, so the load callback has set visibility before the
        // assertions read it.
        ShadowLooper.idleMainLooper();
    }

    @Test
    public void bannerLoadsIntoTheContainerAndHidesTheShimmer() {
        load();
        assertEquals(View.VISIBLE, container.getVisibility());
        assertEquals(View.GONE, shimmer.getVisibility());
        // Exactly one child is expected, and it must be the AdView.
        assertEquals(1, container.getChildCount());
        assertTrue(container.getChildAt(0) instanceof AdView);
    }

    @Test
    public void purchaseHidesBannerAndShimmer() {
        // The purchase is set before load() so that it applies to this request.
        InAppBillingPrefs.getInstance(activity).setLifetimePurchase(true);
        load();
        assertEquals(View.GONE, container.getVisibility());
        assertEquals(View.GONE, shimmer.getVisibility());
        assertEquals(0, container.getChildCount());
    }

    @Test
    public void bannersOffHidesBannerAndShimmer() {
        // Writes the flag straight into the billing preferences file with commit, so it is in
        // place before the loader runs.
        activity.getSharedPreferences("prefBilling", Context.MODE_PRIVATE).edit()
                .putBoolean("isBannerAdShown", false).commit();
        load();
        assertEquals(View.GONE, container.getVisibility());
        assertEquals(View.GONE, shimmer.getVisibility());
        assertEquals(0, container.getChildCount());
    }
}
