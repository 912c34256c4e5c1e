// Stand-in for com.android.billingclient.api.ProductDetails (Google Play Billing Library): the details of the
// one product the stand-in client lists, "remove_ads".
package com.android.billingclient.api;

public class ProductDetails {
    ProductDetails() {
    }
}
