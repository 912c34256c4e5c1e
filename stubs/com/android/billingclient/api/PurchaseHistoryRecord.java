// Stand-in for com.android.billingclient.api.PurchaseHistoryRecord (Google Play Billing Library):
// built, as the real one, from the record's JSON and signature, which the stand-in does not read.
package com.android.billingclient.api;

public class PurchaseHistoryRecord {
    public PurchaseHistoryRecord(String originalJson, String signature) {
    }
}
