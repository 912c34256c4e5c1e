/*
 * Holds one ConsentInformation for the process and answers ad-consent questions from it.
 * gatherConsent is the only method that drives it forward, first by requesting an update and then
 * by showing a form when one is required.
 */
package com.renvibex.qurankareem.ads;

import android.app.Activity;
import android.content.Context;

import com.google.android.ump.ConsentInformation;
import com.google.android.ump.ConsentRequestParameters;
import com.google.android.ump.FormError;
import com.google.android.ump.UserMessagingPlatform;

/**
 * Gathers ad consent through the User Messaging Platform: updates the consent information, shows
 * the consent form if one is required, then reports to the listener (with the error, if any).
 */
public class GoogleMobileAdsConsentManager {

    private static GoogleMobileAdsConsentManager instance;
    private final ConsentInformation consentInformation;

    public interface OnConsentGatheringCompleteListener {
        void consentGatheringComplete(FormError error);
    }

    private GoogleMobileAdsConsentManager(Context context) {
        consentInformation = UserMessagingPlatform.getConsentInformation(context);
    }

    /**
     * The first context passed wins: later calls get the same instance, whatever context they
     * pass.
     */
    public static synchronized GoogleMobileAdsConsentManager getInstance(Context context) {
        if (instance == null) {
            instance = new GoogleMobileAdsConsentManager(context);
        }
        return instance;
    }

    public boolean canRequestAds() {
        return consentInformation.canRequestAds();
    }

    public boolean isPrivacyOptionsRequired() {
        return consentInformation.getPrivacyOptionsRequirementStatus()
                == ConsentInformation.PrivacyOptionsRequirementStatus.REQUIRED;
    }

    public void gatherConsent(Activity activity, OnConsentGatheringCompleteListener listener) {
        ConsentRequestParameters params = new ConsentRequestParameters.Builder().build();
        // The listener runs once in either case. If the update succeeds, it gets the form step's
        // result, which is null when nothing failed. If the update fails, it gets that error and
        // no form is shown.
        consentInformation.requestConsentInfoUpdate(activity, params,
                () -> UserMessagingPlatform.loadAndShowConsentFormIfRequired(activity,
                        listener::consentGatheringComplete),
                listener::consentGatheringComplete);
    }
}
