// Stand-in for Google Play Billing (com.android.billingclient:billing, not served here). There is no
// store here: it answers unpaid, so no purchase goes through;
// hears how the connection went.
package com.android.billingclient.api;

public interface BillingClientStateListener {
    void onBillingSetupFinished(BillingResult billingResult);

    void onBillingServiceDisconnected();
}
