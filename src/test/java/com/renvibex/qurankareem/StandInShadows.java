/*
 * Robolectric shadows that count the app's calls into ads and billing in static fields. Each call
 * is then forwarded through a reflector marked @Direct, which runs the shadowed class's own code
 * instead of re-entering the shadow. Because the counters and switches are static, all instances
 * share them across every activity a test builds. Two methods do not forward right away. The
 * purchase-history query answers from a list the test controls and posts the answer to the main
 * looper. The consent update is held in userConsents until the test runs it while firstLaunch is
 * set.
 */
package com.renvibex.qurankareem;

import static org.robolectric.util.reflector.Reflector.reflector;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingFlowParams;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.PurchaseHistoryRecord;
import com.android.billingclient.api.PurchaseHistoryResponseListener;
import com.android.billingclient.api.QueryPurchaseHistoryParams;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.appopen.AppOpenAd;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;
import com.google.android.ump.ConsentInformation;
import com.google.android.ump.ConsentRequestParameters;
import java.util.ArrayList;
import java.util.List;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.RealObject;
import org.robolectric.shadows.ShadowViewGroup;
import org.robolectric.util.reflector.Direct;
import org.robolectric.util.reflector.ForType;
import org.robolectric.util.reflector.Static;

/**
 * Robolectric shadows over the stand-ins in stubs/, for tests only: they count the app's calls into the ad and
 * billing services and then call the stand-in itself, and they let a test have the store answer a purchase
 * history, and have the consent form wait for the user as on a first launch. A test class takes them with {@code @Config(shadows = ..., instrumentedPackages = ...)} and calls
 * {@link #reset()} before each test.
 */
public final class StandInShadows {

    /**
     * Only a holder for the nested shadows; never instantiated.
     */
    private StandInShadows() {
    }

    /**
     * Static fields keep their values from one test to the next. Clearing userConsents also stops
     * a callback captured in an earlier test, with that test's activity and listeners, from being
     * run.
     */
    public static void reset() {
        ShadowInterstitialAd.loadCount = 0;
        ShadowInterstitialAd.showCount = 0;
        ShadowAppOpenAd.loadCount = 0;
        ShadowAppOpenAd.showCount = 0;
        ShadowAdView.loadCount = 0;
        ShadowAdLoader.loadCount = 0;
        ShadowBillingClient.launchCount = 0;
        ShadowBillingClient.purchaseHistory.clear();
        ShadowConsentInformation.firstLaunch = false;
        ShadowConsentInformation.userConsents = null;
    }

    @Implements(InterstitialAd.class)
    public static class ShadowInterstitialAd {
        /**
         * Incremented once per load request, whether or not the ad then loads.
         */
        public static int loadCount;
        public static int showCount;
        /**
         * Robolectric fills this with the shadowed instance, which show needs in order to forward
         * to that same ad.
         */
        @RealObject private InterstitialAd realAd;

        @Implementation
        protected static void load(Context context, String adUnitId, AdRequest adRequest,
                                   InterstitialAdLoadCallback loadCallback) {
            // Counted before forwarding, so a request whose forwarded load throws is still
            // counted.
            loadCount++;
            // No instance is passed because load is static. @Direct calls the original body;
            // without it the call would come back into this shadow and recurse.
            reflector(InterstitialAdReflector.class).load(context, adUnitId, adRequest, loadCallback);
        }

        @Implementation
        protected void show(Activity activity) {
            showCount++;
            reflector(InterstitialAdReflector.class, realAd).show(activity);
        }

        @ForType(InterstitialAd.class)
        interface InterstitialAdReflector {
            @Static @Direct
            void load(Context context, String adUnitId, AdRequest adRequest, InterstitialAdLoadCallback loadCallback);

            @Direct
            void show(Activity activity);
        }
    }

    @Implements(AppOpenAd.class)
    public static class ShadowAppOpenAd {
        /**
         * Same pattern as the interstitial shadow: one count per load request and one per show,
         * then the class's own code runs.
         */
        public static int loadCount;
        public static int showCount;
        @RealObject private AppOpenAd realAd;

        @Implementation
        protected static void load(Context context, String adUnitId, AdRequest adRequest,
                                   AppOpenAd.AppOpenAdLoadCallback loadCallback) {
            loadCount++;
            reflector(AppOpenAdReflector.class).load(context, adUnitId, adRequest, loadCallback);
        }

        @Implementation
        protected void show(Activity activity) {
            showCount++;
            reflector(AppOpenAdReflector.class, realAd).show(activity);
        }

        @ForType(AppOpenAd.class)
        interface AppOpenAdReflector {
            @Static @Direct
            void load(Context context, String adUnitId, AdRequest adRequest, AppOpenAd.AppOpenAdLoadCallback loadCallback);

            @Direct
            void show(Activity activity);
        }
    }

    @Implements(AdView.class)
    public static class ShadowAdView extends ShadowViewGroup {
        public static int loadCount;
        @RealObject private AdView realView;

        @Implementation
        protected void loadAd(AdRequest adRequest) {
            loadCount++;
            reflector(AdViewReflector.class, realView).loadAd(adRequest);
        }

        @ForType(AdView.class)
        interface AdViewReflector {
            @Direct
            void loadAd(AdRequest adRequest);
        }
    }

    @Implements(AdLoader.class)
    public static class ShadowAdLoader {
        /**
         * Counts loadAd calls on any AdLoader, shared across all loaders.
         */
        public static int loadCount;
        @RealObject private AdLoader realLoader;

        @Implementation
        protected void loadAd(AdRequest adRequest) {
            loadCount++;
            reflector(AdLoaderReflector.class, realLoader).loadAd(adRequest);
        }

        @ForType(AdLoader.class)
        interface AdLoaderReflector {
            @Direct
            void loadAd(AdRequest adRequest);
        }
    }

    @Implements(BillingClient.class)
    public static class ShadowBillingClient {
        /**
         * Counts purchase flows the app starts, whatever result the forwarded call returns.
         */
        public static int launchCount;
        /** The purchase history the store answers: empty, as the stand-in's, unless a test fills it. */
        public static final List<PurchaseHistoryRecord> purchaseHistory = new ArrayList<>();
        @RealObject private BillingClient realClient;

        @Implementation
        protected void queryPurchaseHistoryAsync(QueryPurchaseHistoryParams params,
                                                 PurchaseHistoryResponseListener listener) {
            // Copied at call time. If a test adds records or calls reset after the query but
            // before idling, the answer already posted does not change: two records queued, then
            // cleared, still gives two.
            List<PurchaseHistoryRecord> records = new ArrayList<>(purchaseHistory);
            BillingResult ok = BillingResult.newBuilder()
                    .setResponseCode(BillingClient.BillingResponseCode.OK).build();
            // Posted rather than called, so the listener runs only when the test idles the main
            // looper. There is no forwarding here: this answer replaces the class's own.
            new Handler(Looper.getMainLooper()).post(() -> listener.onPurchaseHistoryResponse(ok, records));
        }

        @Implementation
        protected BillingResult launchBillingFlow(Activity activity, BillingFlowParams params) {
            launchCount++;
            return reflector(BillingClientReflector.class, realClient).launchBillingFlow(activity, params);
        }

        @ForType(BillingClient.class)
        interface BillingClientReflector {
            @Direct
            BillingResult launchBillingFlow(Activity activity, BillingFlowParams params);
        }
    }

    @Implements(ConsentInformation.class)
    public static class ShadowConsentInformation {
        /** Set by a test: the consent form waits for the user, and no ads may be requested until they answer. */
        public static boolean firstLaunch;
        /** While firstLaunch: the user's consent on the form, which completes the stand-in's update. */
        public static Runnable userConsents;
        @RealObject private ConsentInformation realInfo;

        @Implementation
        protected void requestConsentInfoUpdate(Activity activity, ConsentRequestParameters params,
                                                ConsentInformation.OnConsentInfoUpdateSuccessListener success,
                                                ConsentInformation.OnConsentInfoUpdateFailureListener failure) {
            // Captures the app's arguments so the update can complete later. Running it clears
            // firstLaunch first, so canRequestAds gives the class's own answer from then on.
            userConsents = () -> {
                firstLaunch = false;
                reflector(ConsentInformationReflector.class, realInfo)
                        .requestConsentInfoUpdate(activity, params, success, failure);
            };
            // Outside a first launch the update completes at once; otherwise it waits until the
            // test runs userConsents.
            if (!firstLaunch) {
                userConsents.run();
            }
        }

        @Implementation
        protected boolean canRequestAds() {
            // While firstLaunch is set this gives false without calling through.
            return !firstLaunch && reflector(ConsentInformationReflector.class, realInfo).canRequestAds();
        }

        @ForType(ConsentInformation.class)
        interface ConsentInformationReflector {
            @Direct
            void requestConsentInfoUpdate(Activity activity, ConsentRequestParameters params,
                                          ConsentInformation.OnConsentInfoUpdateSuccessListener success,
                                          ConsentInformation.OnConsentInfoUpdateFailureListener failure);

            @Direct
            boolean canRequestAds();
        }
    }
}
