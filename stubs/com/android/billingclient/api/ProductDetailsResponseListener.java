// Stand-in for Google Play Billing (com.android.billingclient:billing, not served here). There is no
// store here: it answers unpaid, so no purchase goes through;
// hears the details of the products asked for.
package com.android.billingclient.api;

import java.util.List;

public interface ProductDetailsResponseListener {
    void onProductDetailsResponse(BillingResult billingResult, List<ProductDetails> productDetailsList);
}
