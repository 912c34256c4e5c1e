package com.renvibex.qurankareem.ads;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import androidx.annotation.NonNull;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.appopen.AppOpenAd;
import com.renvibex.qurankareem.R;
import com.renvibex.qurankareem.activity.MyApp;

/**
 * Shows an app-open ad when the app comes back to the foreground, for users who have not
 * purchased. The app's first start only loads the ad. The screen in front (or, if it is not an
 * AppOpen, the one registered through setAppOpen) hides its ads while the ad shows and gets them
 * back when it is dismissed. The next ad is loaded after each one shown.
 * The foreground is told by counting started activities, as ProcessLifecycleOwner does; that
 * class needs androidx.startup's content provider, which Robolectric (the host here) never starts.
 */
public class AppOpenManager implements Application.ActivityLifecycleCallbacks {

    private final MyApp myApp;
    private AppOpenAd appOpenAd;
    private boolean isLoadingAd;
    private boolean isShowingAd;
    private boolean firstStartSeen;
    private int startedActivities;
    private boolean changingConfigurations;
    private Activity currentActivity;
    private AppOpen appOpen;

    public AppOpenManager(MyApp myApp) {
        this.myApp = myApp;
        myApp.registerActivityLifecycleCallbacks(this);
    }

    public void setAppOpen(AppOpen appOpen) {
        this.appOpen = appOpen;
    }

    private void onForeground() {
        if (!firstStartSeen) {
            firstStartSeen = true;
            fetchAd();
        } else {
            showAdIfAvailable();
        }
    }

    private void fetchAd() {
        if (isLoadingAd || appOpenAd != null || myApp.checkPurchase(myApp)) {
            return;
        }
        isLoadingAd = true;
        AppOpenAd.load(myApp, myApp.getString(R.string.app_open), new AdRequest.Builder().build(),
                new AppOpenAd.AppOpenAdLoadCallback() {
                    @Override
                    public void onAdLoaded(AppOpenAd ad) {
                        appOpenAd = ad;
                        isLoadingAd = false;
                    }

                    @Override
                    public void onAdFailedToLoad(LoadAdError error) {
                        isLoadingAd = false;
                    }
                });
    }

    private void showAdIfAvailable() {
        if (isShowingAd || currentActivity == null || myApp.checkPurchase(myApp)) {
            return;
        }
        if (appOpenAd == null) {
            fetchAd();
            return;
        }
        final AppOpen screen = currentActivity instanceof AppOpen ? (AppOpen) currentActivity : appOpen;
        appOpenAd.setFullScreenContentCallback(new FullScreenContentCallback() {
            @Override
            public void onAdDismissedFullScreenContent() {
                adClosed(screen);
            }

            @Override
            public void onAdFailedToShowFullScreenContent(AdError error) {
                adClosed(screen);
            }
        });
        isShowingAd = true;
        if (screen != null) {
            screen.closeAds();
        }
        appOpenAd.show(currentActivity);
    }

    private void adClosed(AppOpen screen) {
        appOpenAd = null;
        isShowingAd = false;
        if (screen != null) {
            screen.restoreAds();
        }
        fetchAd();
    }

    @Override
    public void onActivityStarted(@NonNull Activity activity) {
        currentActivity = activity;
        startedActivities++;
        // The first started activity brings the app to the foreground, unless it only replaces
        // one that was recreated for a configuration change (a rotation).
        if (startedActivities == 1 && !changingConfigurations) {
            onForeground();
        }
        changingConfigurations = false;
    }

    @Override
    public void onActivityResumed(@NonNull Activity activity) {
        currentActivity = activity;
    }

    @Override
    public void onActivityDestroyed(@NonNull Activity activity) {
        if (currentActivity == activity) {
            currentActivity = null;
        }
    }

    @Override
    public void onActivityCreated(@NonNull Activity activity, Bundle savedInstanceState) {
    }

    @Override
    public void onActivityPaused(@NonNull Activity activity) {
    }

    @Override
    public void onActivityStopped(@NonNull Activity activity) {
        changingConfigurations = activity.isChangingConfigurations();
        startedActivities--;
    }

    @Override
    public void onActivitySaveInstanceState(@NonNull Activity activity, @NonNull Bundle outState) {
    }
}
