/*
 * Sells three plans through Google Play Billing. A BillingClient is connected in onCreate and
 * released in onDestroy. The plan buttons only change selectedProduct and the radio images.
 * purchase queries the chosen product and launches the store flow. The store then reports the
 * outcome through onPurchasesUpdated, which records the purchase in InAppBillingPrefs, turns off
 * app-open ads and closes the screen; every failure shows the same toast.
 */
package com.evvirio.background.video.recorder.activities;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingClientStateListener;
import com.android.billingclient.api.BillingFlowParams;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.ProductDetails;
import com.android.billingclient.api.ProductDetailsResponseListener;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.PurchasesUpdatedListener;
import com.android.billingclient.api.QueryProductDetailsParams;
import com.evvirio.background.video.recorder.R;
import com.evvirio.background.video.recorder.utils.AppOpenAdManager;
import com.evvirio.background.video.recorder.utils.InAppBillingPrefs;

import java.util.Collections;
import java.util.List;

import app.ui.binding.ActivityPremiumApexBinding;

/**
 * Offers the monthly, yearly and lifetime plans and buys the picked one through Google Play
 * Billing. A purchase is recorded in InAppBillingPrefs and hides the ads.
 */
public class ActivityPremiumApex extends AppCompatActivity implements PurchasesUpdatedListener {
    /**
     * These ids are sent to the store as they are, so each must match a product defined there.
     */
    public static final String PRODUCT_MONTHLY = "premium_monthly";
    public static final String PRODUCT_YEARLY = "premium_yearly";
    public static final String PRODUCT_LIFETIME = "premium_lifetime";

    private ActivityPremiumApexBinding binding;
    private BillingClient billingClient;
    /**
     * Starts on yearly, matching the selectPlan call in onCreate, so the screen and the field
     * agree before any tap.
     */
    private String selectedProduct = PRODUCT_YEARLY;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityPremiumApexBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        // Registering this activity as listener is what routes store results to
        // onPurchasesUpdated.
        billingClient = BillingClient.newBuilder(this).setListener(this).enablePendingPurchases().build();
        billingClient.startConnection(new BillingClientStateListener() {
            @Override
            public void onBillingSetupFinished(@NonNull BillingResult billingResult) {
                // The setup result is only logged. Nothing in this class records whether the
                // connection is ready.
                Log.d("billingTest", "setup : " + billingResult.getResponseCode());
            }

            @Override
            public void onBillingServiceDisconnected() {
                Log.d("billingTest", "disconnected");
            }
        });

        selectPlan(PRODUCT_YEARLY);
        binding.btnPlan1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                selectPlan(PRODUCT_MONTHLY);
            }
        });
        binding.btnPlan2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                selectPlan(PRODUCT_YEARLY);
            }
        });
        binding.btnPlan3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                selectPlan(PRODUCT_LIFETIME);
            }
        });
        binding.btnPurchase.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                purchase();
            }
        });
        binding.btnPrivacy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(getString(R.string.privacy_policy_url))));
            }
        });
        binding.btnTerms.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(getString(R.string.terms_of_use_url))));
            }
        });
        binding.iconDismiss.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    private void selectPlan(String product) {
        selectedProduct = product;
        // Exactly one of the three radio images shows as checked, because product equals at most
        // one constant.
        binding.radioBtn1.setImageResource(PRODUCT_MONTHLY.equals(product) ? R.drawable.checkimg : R.drawable.uncheckimg);
        binding.radioBtn2.setImageResource(PRODUCT_YEARLY.equals(product) ? R.drawable.checkimg : R.drawable.uncheckimg);
        binding.radioBtn3.setImageResource(PRODUCT_LIFETIME.equals(product) ? R.drawable.checkimg : R.drawable.uncheckimg);
    }

    /**
     * Asks the store for the picked product, then starts its billing flow; the outcome arrives in
     * onPurchasesUpdated. Any failure on the way says that the purchase did not go through.
     */
    private void purchase() {
        // Lifetime is a one-time INAPP product, and the other two are subscriptions. For example,
        // selecting premium_monthly queries it as SUBS.
        String type = PRODUCT_LIFETIME.equals(selectedProduct) ? BillingClient.ProductType.INAPP : BillingClient.ProductType.SUBS;
        QueryProductDetailsParams params = QueryProductDetailsParams.newBuilder()
                .setProductList(Collections.singletonList(QueryProductDetailsParams.Product.newBuilder()
                        .setProductId(selectedProduct).setProductType(type).build()))
                .build();
        billingClient.queryProductDetailsAsync(params, new ProductDetailsResponseListener() {
            @Override
            public void onProductDetailsResponse(@NonNull BillingResult billingResult, @NonNull List<ProductDetails> productDetailsList) {
                // A non-OK response, or an empty list for an unknown or unpublished id, ends the
                // attempt with the failure toast.
                if (billingResult.getResponseCode() != BillingClient.BillingResponseCode.OK || productDetailsList.isEmpty()) {
                    purchaseFailed();
                    return;
                }
                BillingFlowParams flowParams = BillingFlowParams.newBuilder()
                        .setProductDetailsParamsList(Collections.singletonList(BillingFlowParams.ProductDetailsParams.newBuilder()
                                .setProductDetails(productDetailsList.get(0)).build()))
                        .build();
                // launchBillingFlow only opens the store sheet. Its OK result means the sheet
                // started, not that payment went through.
                if (billingClient.launchBillingFlow(ActivityPremiumApex.this, flowParams).getResponseCode() != BillingClient.BillingResponseCode.OK) {
                    purchaseFailed();
                }
            }
        });
    }

    private void purchaseFailed() {
        Toast.makeText(this, R.string.purchase_failed, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onPurchasesUpdated(@NonNull BillingResult billingResult, List<Purchase> purchases) {
        // Covers store errors and the user cancelling, since cancellation also arrives as a non-OK
        // code. Both show the failure toast.
        if (billingResult.getResponseCode() != BillingClient.BillingResponseCode.OK || purchases == null || purchases.isEmpty()) {
            purchaseFailed();
            return;
        }
        InAppBillingPrefs prefs = InAppBillingPrefs.getInstance(this);
        for (Purchase purchase : purchases) {
            // Any purchase containing the lifetime id sets the lifetime flag, and any other sets
            // the premium flag. For example, buying premium_yearly calls
            // setPremiumPurchased(true).
            if (purchase.getProducts().contains(PRODUCT_LIFETIME)) {
                prefs.setLifetimePurchase(true);
            } else {
                prefs.setPremiumPurchased(true);
            }
        }
        // Also turns off app-open ads for the rest of this run, through the shared
        // AppOpenAdManager instance.
        AppOpenAdManager.instance.setHideAds(true);
        Toast.makeText(this, R.string.purchase_done, Toast.LENGTH_SHORT).show();
        finish();
    }

    @Override
    protected void onDestroy() {
        // Releases the store connection opened in onCreate.
        billingClient.endConnection();
        super.onDestroy();
    }
}
