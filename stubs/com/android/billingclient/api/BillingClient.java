// Stand-in for com.android.billingclient.api.BillingClient (Google Play Billing Library, not available here).
// It answers unpaid: it connects, lists the product "remove_ads", has no purchase history unless a test
// fills purchaseHistory, and launchBillingFlow answers OK but no purchase completes on its own. Answers
// come on the main thread, as the real client's do.
// For tests only: getLastListener() hands over the PurchasesUpdatedListener of the last client built, so a
// test can deliver a purchase; purchaseHistory is the history the next queries answer; launchCount counts
// launchBillingFlow calls.
package com.android.billingclient.api;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.List;

public class BillingClient {
    public static final List<PurchaseHistoryRecord> purchaseHistory = new ArrayList<>();
    public static int launchCount;
    private static PurchasesUpdatedListener lastListener;

    private final Handler handler = new Handler(Looper.getMainLooper());

    private BillingClient() {
    }

    public static Builder newBuilder(Context context) {
        return new Builder();
    }

    public static PurchasesUpdatedListener getLastListener() {
        return lastListener;
    }

    public void startConnection(BillingClientStateListener listener) {
        handler.post(() -> listener.onBillingSetupFinished(ok()));
    }

    public void queryPurchaseHistoryAsync(QueryPurchaseHistoryParams params,
                                          PurchaseHistoryResponseListener listener) {
        List<PurchaseHistoryRecord> records = new ArrayList<>(purchaseHistory);
        handler.post(() -> listener.onPurchaseHistoryResponse(ok(), records));
    }

    public void queryProductDetailsAsync(QueryProductDetailsParams params,
                                         ProductDetailsResponseListener listener) {
        List<ProductDetails> details = new ArrayList<>();
        for (QueryProductDetailsParams.Product product : params.productList) {
            if ("remove_ads".equals(product.productId)) {
                details.add(new ProductDetails());
            }
        }
        handler.post(() -> listener.onProductDetailsResponse(ok(), details));
    }

    public BillingResult launchBillingFlow(Activity activity, BillingFlowParams params) {
        launchCount++;
        return ok();
    }

    private static BillingResult ok() {
        return BillingResult.newBuilder().setResponseCode(BillingResponseCode.OK).build();
    }

    public static class Builder {
        private PurchasesUpdatedListener listener;

        public Builder setListener(PurchasesUpdatedListener listener) {
            this.listener = listener;
            return this;
        }

        public Builder enablePendingPurchases() {
            return this;
        }

        public BillingClient build() {
            lastListener = listener;
            return new BillingClient();
        }
    }

    public @interface BillingResponseCode {
        int OK = 0;
        int USER_CANCELED = 1;
    }

    public @interface ProductType {
        String INAPP = "inapp";
    }
}
