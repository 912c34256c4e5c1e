/*
 * Runs the home screen: it sets the heading font on the menu labels, opens the feature screens,
 * and gates ads behind a one-time "remove_ads" in-app purchase. onCreate calls init first so that
 * the views, PurchasePreferences and the MyApp application object exist. It then starts the
 * BillingClient, whose connection callback restores past purchases and loads the product details
 * that makePurchase needs. Purchase results reach purchasesUpdatedListener and pass through
 * completePurchase, which stores the purchased flag and hides the ad views. The navigation
 * handlers share MyApp.adPos as a counter that shows an interstitial on every third tap while no
 * purchase is recorded.
 */
package com.renvibex.qurankareem.activity;

import static android.Manifest.permission.READ_EXTERNAL_STORAGE;
import static android.Manifest.permission.WRITE_EXTERNAL_STORAGE;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.util.Log;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingClientStateListener;
import com.android.billingclient.api.BillingFlowParams;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.ProductDetails;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.PurchasesUpdatedListener;
import com.android.billingclient.api.QueryProductDetailsParams;
import com.android.billingclient.api.QueryPurchaseHistoryParams;
import com.google.android.ads.nativetemplates.TemplateView;
import com.google.common.collect.ImmutableList;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.renvibex.qurankareem.R;
import com.renvibex.qurankareem.ads.AppOpen;
import com.renvibex.qurankareem.ads.InterstitialAdSingleton;
import com.renvibex.qurankareem.alarms.AlarmCalss;
import com.renvibex.qurankareem.sharedPreference.PurchasePreferences;

/**
 * Implements AppOpen so that appOpenManager can hide and show the native ad through closeAds and
 * restoreAds. onCreate registers it only when no purchase is recorded.
 */
public class IndexActivity extends AppCompatActivity implements AppOpen {

    /**
     * Bound in init and set to GONE whenever a purchase is confirmed or restored.
     */
    LinearLayout adLayout;
    ImageView remAds;

    private MyApp mGlobal;
    private PurchasePreferences prefs;
    /**
     * Request code sent with the storage permission request.
     */
    public static final int RequestPermissionCode = 1;
    public static final int requestRemoveAd = 2;
    private TemplateView templateView;

    /**
     * Set by the queryProduct callback and read by makePurchase.
     */
    private ProductDetails productDetails;
    private BillingClient billingClient;
    /**
     * Holds the last item passed to completePurchase, whatever its state.
     */
    private Purchase purchase;

    static final String TAG = "InAppPurchaseTag";

    /**
     * On OK with a non-null list, each purchase goes to completePurchase. A cancel or any other
     * code is only logged and leaves the purchased flag unchanged.
     */
    private final PurchasesUpdatedListener purchasesUpdatedListener = (billingResult, list) -> {
        if (billingResult.getResponseCode() == BillingClient.BillingResponseCode.OK && list != null) {
            for (Purchase purchase : list)
                completePurchase(purchase);
        } else if (billingResult.getResponseCode() == BillingClient.BillingResponseCode.USER_CANCELED) {
            Log.i(TAG, "onPurchasesUpdated: Purchase Canceled");
        } else {
            Log.i(TAG, "onPurchasesUpdated: Error");
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.home_fragment);
        // init must run first because it sets mGlobal, prefs and the view fields that the purchase
        // check and the later billing callbacks use.
        init();
        billingSetup();
        // With no recorded purchase, the native ad loads and this activity registers with
        // appOpenManager. Otherwise the three ad views are hidden straight away.
        if (!mGlobal.checkPurchase(this)) {
            initNativeAd();
            mGlobal.appOpenManager.setAppOpen(this);
        } else {
            // templateView is looked up here because initNativeAd, which normally binds it, is
            // skipped on this branch.
            templateView = findViewById(R.id.ad_container);
            LinearLayout adLayout = findViewById(R.id.ad_template);
            remAds.setVisibility(View.GONE);
            templateView.setVisibility(View.GONE);
            adLayout.setVisibility(View.GONE);
        }
        sendAnalyticsData();
        setAlarmAfterThreeDays();
        // Both storage permissions are requested together when either one is missing.
        if (!checkPermission()) {
            requestPermission();
        }
    }

    /**
     * Queries the INAPP purchase history. In this class it runs only after the billing connection
     * reports OK, from billingSetup.
     */
    public void checkAlreadyPurchased() {
        QueryPurchaseHistoryParams queryPurchaseHistoryParams = QueryPurchaseHistoryParams.newBuilder()
                .setProductType(BillingClient.ProductType.INAPP)
                .build();

        billingClient.queryPurchaseHistoryAsync(queryPurchaseHistoryParams,
                (billingResult, list) -> {
                    // The decision rests on the list alone: a single record of any in-app product
                    // stores the flag, hides the ads and shows a toast.
                    if (!list.isEmpty()) {
                        prefs.setPurchased(true);
                        remAds.setVisibility(View.GONE);
                        adLayout.setVisibility(View.GONE);
                        templateView.setVisibility(View.GONE);
                        Toast.makeText(IndexActivity.this, "Purchase Restored", Toast.LENGTH_SHORT).show();
                    }
                });

    }

    /**
     * Builds the client with purchasesUpdatedListener and pending purchases enabled, then
     * connects. The history and product queries are issued only from the OK branch, once the
     * client is connected. A disconnect is only logged.
     */
    private void billingSetup() {
        billingClient = BillingClient.newBuilder(IndexActivity.this)
                .setListener(purchasesUpdatedListener)
                .enablePendingPurchases()
                .build();

        billingClient.startConnection(new BillingClientStateListener() {
            @Override
            public void onBillingSetupFinished(BillingResult billingResult) {
                if (billingResult.getResponseCode() == BillingClient.BillingResponseCode.OK) {
                    Log.i(TAG, "OnBillingSetupFinish connected");
                    checkAlreadyPurchased();
                    queryProduct();
                } else {
                    Log.i(TAG, "OnBillingSetupFinish failed");
                }
            }

            @Override
            public void onBillingServiceDisconnected() {
                Log.i(TAG, "OnBillingSetupFinish connection lost");
            }
        });
    }

    /**
     * Asks for details of the single INAPP product "remove_ads" and keeps the first result. An
     * empty list leaves productDetails as it was, which is null if it was never set.
     */
    private void queryProduct() {

        QueryProductDetailsParams queryProductDetailsParams =
                QueryProductDetailsParams.newBuilder()
                        .setProductList(
                                ImmutableList.of(
                                        QueryProductDetailsParams.Product.newBuilder()
                                                .setProductId("remove_ads")
                                                .setProductType(BillingClient.ProductType.INAPP)
                                                .build()))
                        .build();

        billingClient.queryProductDetailsAsync(
                queryProductDetailsParams,
                (billingResult, productDetailsList) -> {
                    if (!productDetailsList.isEmpty()) {
                        productDetails = productDetailsList.get(0);
                        runOnUiThread(() -> {
                        });
                    } else {
                        Log.i(TAG, "onProductDetailsResponse: No products");
                    }
                });
    }

    /**
     * Wraps productDetails in a one-item list and opens the purchase sheet. The outcome is not
     * returned here; it arrives later at purchasesUpdatedListener.
     */
    public void makePurchase(View view) {
        ImmutableList<BillingFlowParams.ProductDetailsParams> productDetailsParamsList =
                ImmutableList.of(
                        BillingFlowParams.ProductDetailsParams.newBuilder()
                                .setProductDetails(productDetails)
                                .build()
                );

        BillingFlowParams billingFlowParams = BillingFlowParams.newBuilder()
                .setProductDetailsParamsList(productDetailsParamsList)
                .build();

        // Launch the billing flow
        billingClient.launchBillingFlow(this, billingFlowParams);
    }

    /**
     * Only the PURCHASED state acts, so a pending purchase changes nothing yet. The flag and view
     * updates are posted with runOnUiThread so the views change on the main thread.
     */
    private void completePurchase(Purchase item) {
        purchase = item;
        if (item.getPurchaseState() == Purchase.PurchaseState.PURCHASED) {
            runOnUiThread(() -> {
                prefs.setPurchased(true);
                remAds.setVisibility(View.GONE);
                templateView.setVisibility(View.GONE);
                adLayout.setVisibility(View.GONE);
                Toast.makeText(IndexActivity.this, "Purchase Completed", Toast.LENGTH_SHORT).show();
            });
        }
    }

    /**
     * Binds templateView before MyApp.initNativeAd loads into it. closeAds and restoreAds depend
     * on this binding.
     */
    public void initNativeAd() {
        templateView = findViewById(R.id.ad_container);
        mGlobal.initNativeAd(templateView);
    }

    private void sendAnalyticsData() {
        mGlobal.mFirebaseAnalytics = FirebaseAnalytics.getInstance(this);
        Bundle bundle = new Bundle();
        bundle.putString(FirebaseAnalytics.Param.ITEM_NAME, "Index Screen");
        mGlobal.mFirebaseAnalytics.logEvent(FirebaseAnalytics.Event.SELECT_CONTENT, bundle);
    }

    /**
     * Cancels before setting on each creation of this screen. This order keeps the cancel from
     * removing the alarm that was just set.
     */
    public void setAlarmAfterThreeDays() {
        AlarmCalss.cancelAlarm(IndexActivity.this);
        AlarmCalss.setAlarmTime(IndexActivity.this);
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    /**
     * Returns false when there is no active network. Otherwise the network must be both connected
     * and available.
     */
    public boolean isNetworkConnected() {
        ConnectivityManager cm = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo ni = cm.getActiveNetworkInfo();
        return ni != null && ni.isConnected() && ni.isAvailable();
    }

    /**
     * The application context must be a MyApp or the cast throws ClassCastException. The heading
     * font is applied to the header and to each menu label.
     */
    private void init() {
        remAds = findViewById(R.id.removeAds);
        prefs = new PurchasePreferences(IndexActivity.this);
        adLayout = findViewById(R.id.ad_template);
        TextView header = findViewById(R.id.header);
        mGlobal = (MyApp) getApplicationContext();
        TextView tvRq = findViewById(R.id.tv_rq);
        TextView tvAq = findViewById(R.id.tv_aq);
        TextView tvTq = findViewById(R.id.tv_tq);
        TextView tvAod = findViewById(R.id.tv_aod);
        TextView tvSettings = findViewById(R.id.tv_settings);
        TextView tvAboutUs = findViewById(R.id.tv_aboutus);
        header.setTypeface(mGlobal.getHeadingFont());
        tvRq.setTypeface(mGlobal.getHeadingFont());
        tvAq.setTypeface(mGlobal.getHeadingFont());
        tvTq.setTypeface(mGlobal.getHeadingFont());
        tvAod.setTypeface(mGlobal.getHeadingFont());
        tvSettings.setTypeface(mGlobal.getHeadingFont());
        tvAboutUs.setTypeface(mGlobal.getHeadingFont());
    }

    /**
     * Each open handler starts its screen first. Then, with no purchase, it adds one to the shared
     * mGlobal.adPos; reaching 3 resets it to 0 and shows an interstitial. For example, starting
     * from 0, taps on any mix of handlers move it to 1, 2, then 3, and the ad shows.
     */
    public void openAboutUs(View view) {
        startActivity(new Intent(IndexActivity.this, AboutUs.class));
        if (!mGlobal.checkPurchase(this)) {
            mGlobal.adPos = mGlobal.adPos + 1;
            if (mGlobal.adPos >= 3) {
                mGlobal.adPos = 0;
                InterstitialAdSingleton.getInstance(IndexActivity.this).showInterstitial(IndexActivity.this);
            }
        }
    }

    public void openQuran(View v) {

        startActivity(new Intent(IndexActivity.this, ReadQuranIndexActivity.class));
        if (!mGlobal.checkPurchase(this)) {
            mGlobal.adPos = mGlobal.adPos + 1;
            if (mGlobal.adPos >= 3) {
                mGlobal.adPos = 0;
                InterstitialAdSingleton.getInstance(IndexActivity.this).showInterstitial(IndexActivity.this);
            }
        }
    }

    public void openAudios(View v) {

        startActivity(new Intent(IndexActivity.this, AudioListActivity.class));
        if (!mGlobal.checkPurchase(this)) {
            mGlobal.adPos = mGlobal.adPos + 1;
            if (mGlobal.adPos >= 3) {
                mGlobal.adPos = 0;
                InterstitialAdSingleton.getInstance(IndexActivity.this).showInterstitial(IndexActivity.this);
            }
        }
    }

    public void openAyaOfDay(View v) {
        startActivity(new Intent(IndexActivity.this, AyahOfDay.class));
        if (!mGlobal.checkPurchase(this)) {
            mGlobal.adPos = mGlobal.adPos + 1;
            if (mGlobal.adPos >= 3) {
                mGlobal.adPos = 0;
                InterstitialAdSingleton.getInstance(IndexActivity.this).showInterstitial(IndexActivity.this);
            }
        }
    }

    public void openTafseer(View v) {

        startActivity(new Intent(IndexActivity.this, TafseerQuran.class));
        if (!mGlobal.checkPurchase(this)) {
            mGlobal.adPos = mGlobal.adPos + 1;
            if (mGlobal.adPos >= 3) {
                mGlobal.adPos = 0;
                InterstitialAdSingleton.getInstance(IndexActivity.this).showInterstitial(IndexActivity.this);
            }
        }
    }

    public void openSettings(View v) {

        startActivity(new Intent(IndexActivity.this, Settings.class));
        if (!mGlobal.checkPurchase(this)) {
            mGlobal.adPos = mGlobal.adPos + 1;
            if (mGlobal.adPos >= 3) {
                mGlobal.adPos = 0;
                InterstitialAdSingleton.getInstance(IndexActivity.this).showInterstitial(IndexActivity.this);
            }
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.menu_main, menu);
        return true;
    }

    /**
     * Only action_about is handled, with the same every-third-tap ad rule. true is returned for
     * every item.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        // Handle item selection
        if (item.getItemId() == R.id.action_about) {

            startActivity(new Intent(IndexActivity.this, AboutUs.class));
            if (!mGlobal.checkPurchase(this)) {
                mGlobal.adPos = mGlobal.adPos + 1;
                // For whole-number counts, > 2 is the same threshold as the >= 3 used by the
                // button handlers.
                if (mGlobal.adPos > 2) {
                    mGlobal.adPos = 0;
                    if (!mGlobal.checkPurchase(this))
                        InterstitialAdSingleton.getInstance(IndexActivity.this)
                                .showInterstitial(IndexActivity.this);
                }
            }
        }
        return true;
    }

    /**
     * Returns true only if both WRITE_EXTERNAL_STORAGE and READ_EXTERNAL_STORAGE are granted.
     */
    public boolean checkPermission() {
        int result = ContextCompat.checkSelfPermission(getApplicationContext(),
                WRITE_EXTERNAL_STORAGE);
        int result1 = ContextCompat.checkSelfPermission(getApplicationContext(),
                READ_EXTERNAL_STORAGE);
        return result == PackageManager.PERMISSION_GRANTED &&
                result1 == PackageManager.PERMISSION_GRANTED;
    }

    private void requestPermission() {

        ActivityCompat.requestPermissions(IndexActivity.this, new String[]
                {
                        WRITE_EXTERNAL_STORAGE,
                        READ_EXTERNAL_STORAGE
                }, RequestPermissionCode);
    }

    /**
     * Any exception thrown while building or launching the billing flow is caught and dropped, so
     * the tap has no visible effect.
     */
    public void openRemoveAds(View v) {
        try {
            makePurchase(v);
        } catch (Exception ignored) {
        }
    }

    /**
     * Makes the window background transparent before showing, so only the RateUs layout is drawn.
     */
    private void showRatingDialogue() {
        RateUs dialog = new RateUs(IndexActivity.this);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.show();
    }

    @Override
    public void restoreAds() {
        templateView.setVisibility(View.VISIBLE);
    }

    /**
     * Uses INVISIBLE rather than GONE, so the ad keeps its space and the layout does not shift
     * while it is hidden.
     */
    @Override
    public void closeAds() {
        templateView.setVisibility(View.INVISIBLE);
    }

}
