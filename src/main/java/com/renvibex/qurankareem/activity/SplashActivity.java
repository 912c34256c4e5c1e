/*
 * Runs the launch screen. On the first-time flag it sets the translation from the device language,
 * then offers a flexible Play update, gathers ad consent and initializes the ads SDK, and shows a
 * progress count until the user may go on to IndexActivity. A worker thread counts 0 to 100 in 100
 * ms steps and posts each value to the main thread through one Handler. The Start button appears
 * when GoogleAds reports an interstitial loaded, or after ten seconds. The update listener is
 * registered in onCreate and onResume and removed in onStop, and all three rely on
 * appUpdateManager from onCreate.
 */
package com.renvibex.qurankareem.activity;

import android.content.Intent;
import android.content.IntentSender;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import com.google.android.ads.nativetemplates.TemplateView;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.android.material.snackbar.Snackbar;
import com.google.android.play.core.appupdate.AppUpdateInfo;
import com.google.android.play.core.appupdate.AppUpdateManager;
import com.google.android.play.core.appupdate.AppUpdateManagerFactory;
import com.google.android.play.core.install.InstallStateUpdatedListener;
import com.google.android.play.core.install.model.AppUpdateType;
import com.google.android.play.core.install.model.InstallStatus;
import com.google.android.play.core.install.model.UpdateAvailability;
import com.renvibex.qurankareem.R;
import com.renvibex.qurankareem.ads.GoogleAds;
import com.renvibex.qurankareem.ads.GoogleMobileAdsConsentManager;
import com.renvibex.qurankareem.ads.InterstitialAdSingleton;
import com.renvibex.qurankareem.sharedPreference.SettingsSharedPref;

import java.util.HashMap;
import java.util.Locale;
import java.util.concurrent.atomic.AtomicBoolean;

public class SplashActivity extends AppCompatActivity  {
    /**
     * Written by the counting thread and read, and at times set to 100, by runnables posted to the
     * main thread; volatile so each side sees the other's writes. Reaching 100 ends the loop.
     */
    private volatile int progressStatus = 0;
    private ProgressBar progressBar;
    private Button start;
    /**
     * Links the update flow started in checkAppUpdate to the result check in onActivityResult.
     */
    private static int MY_REQUEST_CODE = 100;
    private TextView textView, title, subtitle;


    private TemplateView templateView;


    private GoogleMobileAdsConsentManager googleMobileAdsConsentManager;

    /**
     * Guards initializeMobileAdsSdk, which can be reached twice: once directly from
     * showGDPRConsentForm and once from the consent callback.
     */
    private final AtomicBoolean isMobileAdsInitializeCalled = new AtomicBoolean(false);
    MyApp mGlobal;
    private SettingsSharedPref prefs;

    private AppUpdateManager appUpdateManager;
    private AtomicBoolean initialLayoutComplete = new AtomicBoolean(false);
    /**
     * A flexible update downloads in the background. This listener asks the user to install once
     * the download state reaches DOWNLOADED. It is registered in checkAppUpdate and again in
     * onResume, and unregistered in onStop.
     */
    InstallStateUpdatedListener listener = state -> {
        if (state.installStatus() == InstallStatus.DOWNLOADED) {
            popupSnackbarForCompleteUpdate();
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Window features must be requested before setContentView, so this call has to stay ahead
        // of it.
        supportRequestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.splash);
        // init must run after setContentView, since it looks up views, and before the preference
        // check below, since it creates prefs.
        init();
        // The device language picks the translation until the user has chosen one in Settings.
        if (prefs.getFirstTimeTranslation()) {
            setTranslationLanguage();
        }
        // This creates appUpdateManager, which onResume and onStop use, so it has to stay in
        // onCreate, which runs before both.
        checkAppUpdate();
        // The ads SDK is initialized at once if the stored consent state already allows ad
        // requests, else once the user gives consent on the form.
        showGDPRConsentForm();
        // Created on the main thread, so both the delayed task and the posts from the worker
        // thread run there and may touch views. The 10000 ms delay matches the 100 steps of 100 ms
        // below, so the button appears even if no interstitial loads.
        final Handler handler = new Handler();
        handler.postDelayed(() -> start.setVisibility(View.VISIBLE), 10000);
        // Start long running operation in a background thread
        new Thread(new Runnable() {
            public void run() {
                // 100 steps of about 100 ms each, roughly ten seconds in all; a posted runnable
                // that sets progressStatus to 100 cuts the loop short.
                while (progressStatus < 100) {
                    progressStatus++;
                    // Update the progress bar and display the
                    // current value in the text view
                    handler.post(new Runnable() {
                        public void run() {
                            progressBar.setProgress(progressStatus);
                            textView.setText(progressStatus + "%");
                            // Once an interstitial is reported loaded, the button shows and the
                            // bar jumps to 100%, which also stops the worker loop at its next
                            // check.
                            if (GoogleAds.isInterstitialLoaded)
                                start.setVisibility(View.VISIBLE);

                            if (GoogleAds.isInterstitialLoaded) {
                                progressStatus = 100;
                                progressBar.setProgress(progressStatus);
                                textView.setText(progressStatus + "%");
                            }
                        }

                    });
                    try {
                        // Sleep for 100 milliseconds.
                        // Just to display the progress slowly
                        Thread.sleep(100);
                    } catch (InterruptedException e) {
                        e.printStackTrace();
                    }
                }
            }

        }).start();

        start.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The splash is finished right after IndexActivity starts, so Back cannot return
                // to it; the interstitial is then shown through the singleton with this activity.
                startActivity(new Intent(SplashActivity.this, IndexActivity.class));
                finish();
                InterstitialAdSingleton.getInstance(SplashActivity.this).showInterstitial(SplashActivity.this);
            }
        });


    }



    private void checkAppUpdate() {
        appUpdateManager = AppUpdateManagerFactory.create(this);
        Task<AppUpdateInfo> appUpdateInfoTask = appUpdateManager.getAppUpdateInfo();
        appUpdateInfoTask.addOnSuccessListener(appUpdateInfo -> {
            // Only a flexible update is offered, and only when Play reports one available and
            // allows that type; otherwise nothing is shown and startup goes on.
            if (appUpdateInfo.updateAvailability() == UpdateAvailability.UPDATE_AVAILABLE && appUpdateInfo.isUpdateTypeAllowed(AppUpdateType.FLEXIBLE)) {
                try {
                    appUpdateManager.startUpdateFlowForResult(appUpdateInfo, AppUpdateType.FLEXIBLE, this, MY_REQUEST_CODE);
                } catch (IntentSender.SendIntentException e) {
                    // A failure to launch the update screen is rethrown unchecked rather than
                    // ignored here.
                    throw new RuntimeException(e);
                }
            }
        });
        // Registered whether or not an update was started; onResume registers the same listener
        // again.
        appUpdateManager.registerListener(listener);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == MY_REQUEST_CODE) {
            // A declined or failed update is only logged; the splash flow goes on either way.
            if (resultCode != RESULT_OK) {
                Log.w("Splash Activity", "Update Code Failed. Result Code!" + resultCode);
            }
        }
    }

    private void popupSnackbarForCompleteUpdate() {
        Snackbar snackbar =
                Snackbar.make(
                        findViewById(android.R.id.content),
                        "An update has just been downloaded.",
                        Snackbar.LENGTH_INDEFINITE);
        // INSTALL asks Play to complete the downloaded flexible update; the snackbar is
        // indefinite, so it stays until acted on.
        snackbar.setAction("INSTALL", view -> appUpdateManager.completeUpdate());
        snackbar.setActionTextColor(getResources().getColor(android.R.color.holo_blue_bright));
        snackbar.show();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The listener is removed in onStop, so a download that finished while the activity was
        // stopped is caught by this check on return, and one still running by the listener again.
        appUpdateManager.registerListener(listener);
        appUpdateManager.getAppUpdateInfo().addOnSuccessListener(appUpdateInfo -> {
            if (appUpdateInfo.installStatus() == InstallStatus.DOWNLOADED) {
                popupSnackbarForCompleteUpdate();
            }
        });
    }
    @Override
    protected void onStop() {
        super.onStop();
        // Pairs with the registration in onResume, so no install callbacks reach the stopped
        // activity.
        appUpdateManager.unregisterListener(listener);
    }


    public void init() {
        prefs = new SettingsSharedPref(this);
        // The application object is cast to MyApp, which supplies the fonts and the purchase
        // check.
        mGlobal = (MyApp) getApplicationContext();
        mGlobal.setTypeFace(this);
        progressBar = findViewById(R.id.progressBar);
        start = findViewById(R.id.start);
        textView = findViewById(R.id.progress);
        title = findViewById(R.id.title);
        subtitle = findViewById(R.id.subtitle);
        title.setTypeface(mGlobal.getHeadingFont());
        subtitle.setTypeface(mGlobal.getHeadingFont());

    }


    private void setTranslationLanguage() {
        HashMap<String, Integer> hashMap = prefs.getSettings();
        // Each value is unboxed into an int, so getSettings must hold all eight keys; a missing
        // key gives null, and the unboxing throws NullPointerException.
        int reciter = hashMap.get("reciter");
        int arabic_font = hashMap.get("arabic_font");
        int arabic_font_size = hashMap.get("arabic_font_size");
        int translation_type = hashMap.get("translation_type");
        int translation_font_size = hashMap.get("translation_font_size");
        int transletration_font_size = hashMap.get("transletration_font_size");
        int translation_enable = hashMap.get("translation_enable");
        int transletration_enable = hashMap.get("transletration_enable");
        // The name is given in the language itself: a device set to German yields "Deutsch" and
        // translation_type 18, one set to English yields 0. A language with no branch keeps the
        // stored translation_type.
        String devicelangauge = Locale.getDefault().getDisplayLanguage();
        if (devicelangauge.equalsIgnoreCase("English")) {
            translation_type = 0;

        } else if (devicelangauge.equalsIgnoreCase("اردو")) {
            translation_type = 6;

        } else if (devicelangauge.equalsIgnoreCase("বাংলা")) {
            translation_type = 7;

        } else if (devicelangauge.equalsIgnoreCase("中文")) {
            translation_type = 8;

        } else if (devicelangauge.equalsIgnoreCase("Nederlands")) {
            translation_type = 9;
        } else if (devicelangauge.equalsIgnoreCase("français")) {
            translation_type = 10;
        } else if (devicelangauge.equalsIgnoreCase("Bahasa Indonesia")) {
            translation_type = 11;
        } else if (devicelangauge.equalsIgnoreCase("italiano")) {
            translation_type = 12;
        } else if (devicelangauge.equalsIgnoreCase("Bahasa Malaysia")) {
            translation_type = 13;
        } else if (devicelangauge.equalsIgnoreCase("فارسی")) {
            translation_type = 14;
        } else if (devicelangauge.equalsIgnoreCase("español")) {
            translation_type = 15;
        } else if (devicelangauge.equalsIgnoreCase("türkçe")) {
            translation_type = 16;
        } else if (devicelangauge.equalsIgnoreCase("हिन्दी")) {
            translation_type = 17;
        } else if (devicelangauge.equalsIgnoreCase("Deutsch")) {
            translation_type = 18;
        } else if (devicelangauge.equalsIgnoreCase("日本語")) {
            translation_type = 19;
        } else if (devicelangauge.equalsIgnoreCase("한국어")) {
            translation_type = 20;
        } else if (devicelangauge.equalsIgnoreCase("português")) {
            translation_type = 21;
        } else if (devicelangauge.equalsIgnoreCase("русский") || devicelangauge.equalsIgnoreCase("русский")) {
            translation_type = 22;

        } else if (devicelangauge.equalsIgnoreCase("svenska")) {
            translation_type = 23;
        }
        // All eight values are written back with only translation_type possibly changed, so the
        // other settings are kept.
        prefs.saveSettings(arabic_font, arabic_font_size, translation_enable, translation_type, translation_font_size, transletration_enable, transletration_font_size, reciter);
    }

    private void showGDPRConsentForm() {

        // Obtained with the application context rather than the activity.
        googleMobileAdsConsentManager = GoogleMobileAdsConsentManager.getInstance(getApplicationContext());

        googleMobileAdsConsentManager.gatherConsent(this, error -> {
            // A consent error is only logged; the checks below still run, so ads can start on
            // consent given earlier.
            if (error != null) {
                Log.w(
                        "ContentValues",
                        String.format("%s: %s", error.getErrorCode(), error.getMessage()));
            }

            // Consent the user has just given on the form allows ad requests from now on.
            if (googleMobileAdsConsentManager.canRequestAds()) {
                initializeMobileAdsSdk();
            }

            if (googleMobileAdsConsentManager.isPrivacyOptionsRequired()) {
                // Asks the system to rebuild the options menu once privacy options are required.
                invalidateOptionsMenu();
            }
        });
        if (googleMobileAdsConsentManager.canRequestAds()) {
            initializeMobileAdsSdk();
        }
    }

    @Override
    public void onBackPressed() {

        finish();

        super.onBackPressed();
    }

    private void initializeMobileAdsSdk() {
        // getAndSet returns the old value, so only the first caller passes: the direct call sets
        // it to true, and the later callback call returns here.
        if (isMobileAdsInitializeCalled.getAndSet(true)) {
            return;
        }

        // Initialize the Google Mobile Ads SDK.
        MobileAds.initialize(this, new OnInitializationCompleteListener() {
            @Override
            public void onInitializationComplete(InitializationStatus initializationStatus) {

                GoogleAds googleAds = new GoogleAds(SplashActivity.this);
                // The first interstitial load starts only after SDK initialization has completed.
                InterstitialAdSingleton.getInstance(getApplicationContext()).firstInterstitialLoad();
                // Users without a purchase get a native ad in the template view; for purchasers
                // both ad views are hidden and the logo is shown instead.
                if (!mGlobal.checkPurchase(SplashActivity.this)) {
                    templateView = findViewById(R.id.ad_container);
                    googleAds.initNativeAdSplash(templateView);
                } else {
                    templateView = findViewById(R.id.ad_container);
                    LinearLayout nativeAdView = findViewById(R.id.ad_template);
                    ImageView logo = findViewById(R.id.logo);
                    logo.setVisibility(View.VISIBLE);
                    templateView.setVisibility(View.GONE);
                    nativeAdView.setVisibility(View.GONE);
                }

            }
        });
    }

}
