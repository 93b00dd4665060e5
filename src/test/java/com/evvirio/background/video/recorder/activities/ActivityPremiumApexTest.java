/*
 * Tests the premium screen against the billing preferences and the app-open ad manager. setUp
 * clears the shared InAppBillingPrefs instance and turns ads back on, so each test starts with
 * nothing recorded. The first test picks a plan and buys without any store answer; the second
 * passes an OK purchase straight to onPurchasesUpdated.
 */
package com.evvirio.background.video.recorder.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.widget.ImageView;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.Purchase;
import com.evvirio.background.video.recorder.R;
import com.evvirio.background.video.recorder.utils.AppOpenAdManager;
import com.evvirio.background.video.recorder.utils.InAppBillingPrefs;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.util.Collections;

@RunWith(RobolectricTestRunner.class)
public class ActivityPremiumApexTest {

    private ActivityPremiumApex activity;

    @Before
    public void setUp() {
        // Without this reset, getInstance would return the object left by an earlier test.
        InAppBillingPrefs.instance = null;
        AppOpenAdManager.instance.setHideAds(false);
        activity = Robolectric.buildActivity(ActivityPremiumApex.class).setup().get();
    }

    private int radio(int id) {
        // Reads the drawable resource the radio image was created from, so the checked and
        // unchecked states can be compared by id.
        return shadowOf(((ImageView) activity.findViewById(id)).getDrawable()).getCreatedFromResId();
    }

    @Test
    public void unpaidStoreRecordsNothingAndSaysSo() {
        // With plan 3 picked, only its radio shows checkimg and the other two show uncheckimg.
        activity.findViewById(R.id.btnPlan3).performClick();
        assertEquals(R.drawable.checkimg, radio(R.id.radioBtn3));
        assertEquals(R.drawable.uncheckimg, radio(R.id.radioBtn1));
        assertEquals(R.drawable.uncheckimg, radio(R.id.radioBtn2));

        activity.findViewById(R.id.btnPurchase).performClick();
        // Runs posted work so that the failure toast exists before it is read.
        ShadowLooper.idleMainLooper();

        assertEquals(activity.getString(R.string.purchase_failed), ShadowToast.getTextOfLatestToast());
        assertFalse(InAppBillingPrefs.getInstance(activity).hasLifetimePurchase());
        assertFalse(InAppBillingPrefs.getInstance(activity).isPremiumPurchased());
        assertFalse(AppOpenAdManager.instance.shouldHideAds());
        assertFalse(activity.isFinishing());
    }

    @Test
    public void paidAnswerRecordsThePurchaseAndHidesAds() throws Exception {
        BillingResult ok = BillingResult.newBuilder().setResponseCode(BillingClient.BillingResponseCode.OK).build();
        // The purchase is built from JSON that names only PRODUCT_YEARLY, with an empty signature;
        // the screen must record it as premium rather than lifetime, hide ads and finish.
        activity.onPurchasesUpdated(ok, Collections.singletonList(
                new Purchase("{\"productIds\":[\"" + ActivityPremiumApex.PRODUCT_YEARLY + "\"]}", "")));

        assertTrue(InAppBillingPrefs.getInstance(activity).isPremiumPurchased());
        assertFalse(InAppBillingPrefs.getInstance(activity).hasLifetimePurchase());
        assertTrue(AppOpenAdManager.instance.shouldHideAds());
        assertTrue(activity.isFinishing());
    }
}
