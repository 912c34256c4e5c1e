/*
 * Runs real activities under Robolectric with the ad, billing and consent SDK classes replaced by
 * shadows that count loads and shows, then checks those counters and the visibility of the ad
 * views. Each test drives lifecycles through ActivityController, runs posted callbacks with
 * idle(), and imitates a trip to the background with leaveAndReturn. Listing the SDK packages in
 * instrumentedPackages is what lets Robolectric apply the shadows to those classes. The splash
 * tests poll because the start button appears only after work that a single idle does not finish.
 */
package com.renvibex.qurankareem;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import com.google.android.ads.nativetemplates.TemplateView;
import com.google.android.gms.ads.AdView;
import com.renvibex.qurankareem.StandInShadows.ShadowAdLoader;
import com.renvibex.qurankareem.StandInShadows.ShadowAdView;
import com.renvibex.qurankareem.StandInShadows.ShadowAppOpenAd;
import com.renvibex.qurankareem.StandInShadows.ShadowBillingClient;
import com.renvibex.qurankareem.StandInShadows.ShadowConsentInformation;
import com.renvibex.qurankareem.StandInShadows.ShadowInterstitialAd;
import com.renvibex.qurankareem.activity.AudioListActivity;
import com.renvibex.qurankareem.activity.ReadQuranIndexActivity;
import com.renvibex.qurankareem.activity.Settings;
import com.renvibex.qurankareem.activity.SplashActivity;
import com.renvibex.qurankareem.activity.TafseerQuran;
import com.renvibex.qurankareem.ads.GoogleAds;
import com.renvibex.qurankareem.sharedPreference.PurchasePreferences;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

/** The ads job: app-open on return to the foreground, native ads, banners, the interstitial holder. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = {ShadowInterstitialAd.class, ShadowAppOpenAd.class, ShadowAdView.class, ShadowAdLoader.class,
        ShadowBillingClient.class, ShadowConsentInformation.class},
        instrumentedPackages = {"com.google.android.gms.ads", "com.android.billingclient.api", "com.google.android.ump"})
public class AdsTest {

    // The counters and GoogleAds.isInterstitialLoaded are static, so without this reset one test's
    // loads and shows would carry into the next.
    @Before
    public void resetCounters() {
        StandInShadows.reset();
        GoogleAds.isInterstitialLoaded = false;
    }

    // Runs every task already posted to the main looper; ad callbacks reported through the looper
    // take effect only after this.
    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The app goes to the background and comes back to the same screen. */
    private static void leaveAndReturn(ActivityController<?> screen) {
        // A stopped activity comes back through restart before start, the order Android itself
        // uses.
        screen.pause().stop();
        screen.restart().start().resume();
    }

    @Test
    public void returnToForegroundShowsAppOpenAdBetweenCloseAndRestoreOfTheScreensNativeAd() {
        ActivityController<Settings> settings = Robolectric.buildActivity(Settings.class).setup();
        idle();
        TemplateView settingsAd = settings.get().findViewById(R.id.ad_container);
        assertEquals(1, settingsAd.getChildCount()); // the native ad's label
        assertEquals(1, ShadowAppOpenAd.loadCount); // the first start only loads the app-open ad
        assertEquals(0, ShadowAppOpenAd.showCount);

        // The audio list starts its native ad too; opened over Settings and closed again.
        ActivityController<AudioListActivity> audio = Robolectric.buildActivity(AudioListActivity.class).setup();
        idle();
        TemplateView audioAd = audio.get().findViewById(R.id.ad_container);
        assertEquals(1, audioAd.getChildCount());
        // Closing the second screen is not a return from the background, so no app-open ad is
        // shown for it.
        audio.pause().stop().destroy();
        assertEquals(0, ShadowAppOpenAd.showCount);

        leaveAndReturn(settings);
        assertEquals(1, ShadowAppOpenAd.showCount);
        // While the app-open ad is on screen the native ad is INVISIBLE, so it keeps its space,
        // and it becomes VISIBLE again after dismissal.
        assertEquals(View.INVISIBLE, settingsAd.getVisibility());
        idle(); // the ad reports shown, then dismissed
        assertEquals(View.VISIBLE, settingsAd.getVisibility());
        assertEquals(2, ShadowAppOpenAd.loadCount); // the next one is loaded after a show
    }

    @Test
    public void purchaserGetsNoAppOpenNativeOrBannerAd() {
        // Set before the activity is built, so the flag is already true when Settings creates its
        // ads.
        new PurchasePreferences(RuntimeEnvironment.getApplication()).setPurchased(true);
        ActivityController<Settings> settings = Robolectric.buildActivity(Settings.class).setup();
        idle();
        // Settings never set its template for a purchaser: a closeAds/restoreAds call would throw.
        leaveAndReturn(settings);
        idle();
        // No app-open ad is ever loaded, so the return to the foreground has none to show.
        assertEquals(0, ShadowAppOpenAd.loadCount);
        assertEquals(0, ShadowAppOpenAd.showCount);
        assertEquals(0, ((TemplateView) settings.get().findViewById(R.id.ad_container)).getChildCount());
        assertEquals(0, ShadowAdLoader.loadCount);

        TafseerQuran tafseer = Robolectric.buildActivity(TafseerQuran.class).setup().get();
        idle();
        ViewGroup banner = tafseer.findViewById(R.id.adViewMainActivity);
        assertEquals(0, ShadowAdView.loadCount);
        // The banner view exists but stays GONE because it is never loaded.
        assertEquals(View.GONE, banner.getChildAt(0).getVisibility());
    }

    @Test
    public void bannerLoadsOnResumeShowsOnceLoadedAndIsNotReloadedOnTheNextResume() {
        // Stopping at resume, without visible(), lets the test see the banner before its load
        // callback has run.
        ActivityController<ReadQuranIndexActivity> screen =
                Robolectric.buildActivity(ReadQuranIndexActivity.class).create().start().resume();
        ViewGroup container = screen.get().findViewById(R.id.adViewMainActivity);
        View adView = container.getChildAt(0);
        assertTrue(adView instanceof AdView);
        assertEquals(1, ShadowAdView.loadCount);
        assertEquals(View.GONE, adView.getVisibility()); // shown only once loaded
        screen.visible();
        idle();
        assertEquals(View.VISIBLE, adView.getVisibility());

        // Back from the background: the banner's container is hidden while the app-open ad is up.
        leaveAndReturn(screen);
        // Here it is the banner's container, not the AdView, that is hidden while the app-open ad
        // is up.
        assertEquals(View.INVISIBLE, container.getVisibility());
        idle();
        assertEquals(View.VISIBLE, container.getVisibility());
        assertEquals(1, ShadowAppOpenAd.showCount);
        // Still one load after the second resume: a banner that has already loaded is not
        // requested again.
        assertEquals(1, ShadowAdView.loadCount);
        screen.pause().stop().destroy();
    }

    @Test
    public void splashStartShowsTheLoadedInterstitialAndTheNextIsLoaded() throws Exception {
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        View start = splash.findViewById(R.id.start);
        // Up to 200 rounds of idle plus a 20 ms sleep, about four seconds, waiting for the start
        // button to appear.
        for (int i = 0; i < 200 && start.getVisibility() != View.VISIBLE; i++) {
            idle();
            Thread.sleep(20);
        }
        assertTrue(GoogleAds.isInterstitialLoaded);
        assertEquals(1, ShadowInterstitialAd.loadCount);

        // The show happens inside the click, so the flag is already false before the looper runs.
        start.performClick();
        assertEquals(1, ShadowInterstitialAd.showCount);
        assertFalse(GoogleAds.isInterstitialLoaded);
        idle(); // shown, dismissed, then the next one loads
        assertEquals(2, ShadowInterstitialAd.loadCount);
        assertTrue(GoogleAds.isInterstitialLoaded);
    }

    @Test
    public void consentGivenOnTheFirstLaunchFormStartsTheAdsAndStartShowsOnceTheInterstitialLoads() throws Exception {
        // Makes the consent shadow act as a first launch, which holds back ads until the user
        // answers.
        ShadowConsentInformation.firstLaunch = true;
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        idle();
        assertEquals(0, ShadowInterstitialAd.loadCount); // no ads before the user answers

        // Plays the part of the user accepting the consent form; ads start only from here.
        ShadowConsentInformation.userConsents.run();
        View start = splash.findViewById(R.id.start);
        for (int i = 0; i < 200 && start.getVisibility() != View.VISIBLE; i++) {
            idle();
            Thread.sleep(20);
        }
        assertEquals(1, ShadowInterstitialAd.loadCount);
        assertTrue(GoogleAds.isInterstitialLoaded);
        assertEquals(View.VISIBLE, start.getVisibility());
    }
}
