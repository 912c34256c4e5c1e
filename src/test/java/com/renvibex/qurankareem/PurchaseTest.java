/*
 * Follows the remove-ads purchase through the home and splash screens with ads, billing and
 * consent replaced by shadows. startHome builds IndexActivity and idles so the billing connection,
 * the purchase-history query and the native ad load all complete before any assertion. The
 * purchase test takes the activity's PurchasesUpdatedListener by reflection and calls it as the
 * store would. It then checks PurchasePreferences, the three ad views, the adPos count and the
 * shadow ad counters. The restore test seeds the shadow billing client's purchase history before
 * start, so the home screen finds the product when it connects.
 */
package com.renvibex.qurankareem;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.View;
import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.PurchaseHistoryRecord;
import com.android.billingclient.api.PurchasesUpdatedListener;
import com.google.android.ads.nativetemplates.TemplateView;
import com.renvibex.qurankareem.StandInShadows.ShadowAdLoader;
import com.renvibex.qurankareem.StandInShadows.ShadowAdView;
import com.renvibex.qurankareem.StandInShadows.ShadowAppOpenAd;
import com.renvibex.qurankareem.StandInShadows.ShadowBillingClient;
import com.renvibex.qurankareem.StandInShadows.ShadowConsentInformation;
import com.renvibex.qurankareem.StandInShadows.ShadowInterstitialAd;
import com.renvibex.qurankareem.activity.IndexActivity;
import com.renvibex.qurankareem.activity.MyApp;
import com.renvibex.qurankareem.activity.SplashActivity;
import com.renvibex.qurankareem.ads.GoogleAds;
import com.renvibex.qurankareem.sharedPreference.PurchasePreferences;
import java.util.List;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

/** Remove ads — billing setup, purchase and restore, and what a purchaser no longer sees. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = {ShadowInterstitialAd.class, ShadowAppOpenAd.class, ShadowAdView.class, ShadowAdLoader.class,
        ShadowBillingClient.class, ShadowConsentInformation.class},
        instrumentedPackages = {"com.google.android.gms.ads", "com.android.billingclient.api", "com.google.android.ump"})
public class PurchaseTest {

    private MyApp app;

    @Before
    public void setUp() {
        app = (MyApp) RuntimeEnvironment.getApplication();
        StandInShadows.reset();
        GoogleAds.isInterstitialLoaded = false;
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static IndexActivity startHome() {
        IndexActivity home = Robolectric.buildActivity(IndexActivity.class).setup().get();
        idle(); // billing connects and answers; the native ad loads
        return home;
    }

    // The remove-ads button, the native ad container and the template must share one visibility,
    // so each call checks all three.
    private static void assertAdViews(Activity home, int visibility) {
        assertEquals(visibility, home.findViewById(R.id.removeAds).getVisibility());
        assertEquals(visibility, home.findViewById(R.id.ad_container).getVisibility());
        assertEquals(visibility, home.findViewById(R.id.ad_template).getVisibility());
    }

    @Test
    public void aPurchaseIsRecordedHidesTheAdsAndStopsTheInterstitials() throws Exception {
        IndexActivity home = startHome();
        assertAdViews(home, View.VISIBLE);
        assertEquals(1, ((TemplateView) home.findViewById(R.id.ad_container)).getChildCount()); // the native ad's label
        home.findViewById(R.id.removeAds).performClick();
        // The tap only launches the billing flow; nothing is stored until the listener reports a
        // purchase.
        assertEquals(1, ShadowBillingClient.launchCount);
        home.findViewById(R.id.read_quran_layout).performClick();
        // Before a purchase, openings still count toward an interstitial.
        assertEquals(1, app.adPos);

        // The store reports purchases to the listener that the home screen gave its billing client.
        PurchasesUpdatedListener billing = ReflectionHelpers.getField(home, "purchasesUpdatedListener");
        BillingResult ok = BillingResult.newBuilder().setResponseCode(BillingClient.BillingResponseCode.OK).build();
        billing.onPurchasesUpdated(ok, List.of(new Purchase("{\"purchaseState\":4}", "sig"))); // pending
        idle();
        // A purchase in that state must leave the stored flag false and every ad view visible.
        assertFalse(new PurchasePreferences(app).getPurchased());
        assertAdViews(home, View.VISIBLE);

        // State 1 is the one that gets recorded; it hides all three views and shows the completion
        // toast.
        billing.onPurchasesUpdated(ok, List.of(new Purchase("{\"purchaseState\":1}", "sig")));
        idle();
        assertTrue(new PurchasePreferences(app).getPurchased());
        assertAdViews(home, View.GONE);
        assertEquals("Purchase Completed", ShadowToast.getTextOfLatestToast());

        // The next openings are no longer counted, and no interstitial is asked for.
        home.findViewById(R.id.audio_quran_layout).performClick();
        shadowOf(home).clickMenuItem(R.id.action_about);
        // adPos stays at 1 from the earlier tap: after purchase, openings neither count nor load
        // or show an interstitial.
        assertEquals(1, app.adPos);
        assertEquals(0, ShadowInterstitialAd.loadCount + ShadowInterstitialAd.showCount);

        // The next start asks for no native ad and shows none of the ad views.
        IndexActivity next = startHome();
        assertAdViews(next, View.GONE);
        // The count stays at 1, from the first start's native ad, because the second start reads
        // the stored flag and skips the load.
        assertEquals(1, ShadowAdLoader.loadCount);
    }

    @Test
    public void aRestoredPurchaseHidesTheAdsAndTheSplashShowsTheLogo() throws Exception {
        // History is seeded before the activity exists, because the query runs while startHome
        // idles.
        ShadowBillingClient.purchaseHistory.add(new PurchaseHistoryRecord("{\"productId\":\"remove_ads\"}", "sig"));
        IndexActivity home = startHome();
        assertTrue(new PurchasePreferences(app).getPurchased());
        assertAdViews(home, View.GONE);
        assertEquals("Purchase Restored", ShadowToast.getTextOfLatestToast());

        // Saved so the check below proves the splash requested no native ad of its own.
        int nativeLoads = ShadowAdLoader.loadCount;
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        idle(); // the ads SDK reports its initialisation complete
        assertEquals(View.VISIBLE, splash.findViewById(R.id.logo).getVisibility());
        assertEquals(View.GONE, splash.findViewById(R.id.ad_container).getVisibility());
        assertEquals(View.GONE, splash.findViewById(R.id.ad_template).getVisibility());
        assertEquals(nativeLoads, ShadowAdLoader.loadCount);
        assertEquals(0, ShadowInterstitialAd.loadCount);
    }
}
