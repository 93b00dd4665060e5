// Stand-in for Google Play Billing (com.android.billingclient:billing, not served here). There is no
// store here: it answers unpaid, so no purchase goes through;
// the details of a product the store sells; this store sells none.
package com.android.billingclient.api;

public final class ProductDetails {
    private ProductDetails() {
    }
}
