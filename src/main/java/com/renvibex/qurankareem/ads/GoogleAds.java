package com.renvibex.qurankareem.ads;

import android.app.Activity;
import android.view.View;

import com.google.android.ads.nativetemplates.TemplateView;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.renvibex.qurankareem.R;
import com.renvibex.qurankareem.activity.MyApp;

/**
 * The splash's native ad, and a screen's banner that follows the screen's lifecycle: loaded on the
 * first startAdsCall (onResume) and shown once loaded, paused in stopAdsCall, released in
 * destroyAds. Users who have purchased get no banner.
 */
public class GoogleAds {

    /** True while InterstitialAdSingleton holds a loaded interstitial; the splash polls it. */
    public static boolean isInterstitialLoaded = false;

    private final Activity activity;
    private AdView adView;
    private boolean bannerRequested;

    public GoogleAds(Activity activity) {
        this.activity = activity;
    }

    public GoogleAds(Activity activity, AdView adView) {
        this(activity);
        this.adView = adView;
        adView.setAdSize(AdSize.BANNER);
    }

    public void initNativeAdSplash(TemplateView templateView) {
        AdLoader adLoader = new AdLoader.Builder(activity, activity.getString(R.string.native_id_splash))
                .forNativeAd(nativeAd -> {
                    // The template is made visible only once an ad has loaded.
                    templateView.setVisibility(View.VISIBLE);
                    templateView.setNativeAd(nativeAd);
                })
                .build();
        adLoader.loadAd(new AdRequest.Builder().build());
    }

    public void startAdsCall() {
        if (((MyApp) activity.getApplicationContext()).checkPurchase(activity)) {
            return;
        }
        if (bannerRequested) {
            adView.resume();
            return;
        }
        bannerRequested = true;
        adView.setAdListener(new AdListener() {
            @Override
            public void onAdLoaded() {
                adView.setVisibility(View.VISIBLE);
            }
        });
        adView.loadAd(new AdRequest.Builder().build());
    }

    public void stopAdsCall() {
        adView.pause();
    }

    public void destroyAds() {
        adView.destroy();
    }
}
