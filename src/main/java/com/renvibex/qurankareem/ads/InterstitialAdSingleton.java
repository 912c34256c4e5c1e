package com.renvibex.qurankareem.ads;

import android.app.Activity;
import android.content.Context;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;
import com.renvibex.qurankareem.R;
import com.renvibex.qurankareem.activity.MyApp;

/**
 * Holds the app's one interstitial. The splash loads the first (splash ad unit); each shown ad is
 * followed by a load of the next (regular ad unit). GoogleAds.isInterstitialLoaded is true while
 * an ad is held. Users who have purchased get no interstitial, and none is loaded for them.
 */
public class InterstitialAdSingleton {

    private static InterstitialAdSingleton instance;

    private final MyApp myApp;
    private InterstitialAd interstitialAd;
    private boolean isLoading;

    private InterstitialAdSingleton(MyApp myApp) {
        this.myApp = myApp;
        // A new holder holds no ad yet.
        GoogleAds.isInterstitialLoaded = false;
    }

    public static synchronized InterstitialAdSingleton getInstance(Context context) {
        // The application only changes between Robolectric tests; a new one gets a new holder.
        if (instance == null || instance.myApp != context.getApplicationContext()) {
            instance = new InterstitialAdSingleton((MyApp) context.getApplicationContext());
        }
        return instance;
    }

    public void firstInterstitialLoad() {
        loadInterstitial(R.string.admob_id_interestitial_splash);
    }

    public void showInterstitial(Activity activity) {
        if (myApp.checkPurchase(activity)) {
            return;
        }
        if (interstitialAd == null) {
            loadInterstitial(R.string.admob_id_interestitial);
            return;
        }
        InterstitialAd ad = interstitialAd;
        interstitialAd = null;
        GoogleAds.isInterstitialLoaded = false;
        ad.setFullScreenContentCallback(new FullScreenContentCallback() {
            @Override
            public void onAdDismissedFullScreenContent() {
                loadInterstitial(R.string.admob_id_interestitial);
            }

            @Override
            public void onAdFailedToShowFullScreenContent(AdError error) {
                loadInterstitial(R.string.admob_id_interestitial);
            }
        });
        ad.show(activity);
    }

    private void loadInterstitial(int adUnitId) {
        if (isLoading || interstitialAd != null || myApp.checkPurchase(myApp)) {
            return;
        }
        isLoading = true;
        InterstitialAd.load(myApp, myApp.getString(adUnitId), new AdRequest.Builder().build(),
                new InterstitialAdLoadCallback() {
                    @Override
                    public void onAdLoaded(InterstitialAd ad) {
                        isLoading = false;
                        interstitialAd = ad;
                        GoogleAds.isInterstitialLoaded = true;
                    }

                    @Override
                    public void onAdFailedToLoad(LoadAdError error) {
                        isLoading = false;
                    }
                });
    }
}
