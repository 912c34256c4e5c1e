// Stand-in for com.google.android.ump.ConsentInformation (User Messaging Platform, not available here):
// consent is not required here. The info update answers at once (synchronously, since the splash asks
// canRequestAds() right after gathering), after which ads may be requested and no privacy options are required.
package com.google.android.ump;

import android.app.Activity;

public class ConsentInformation {
    private boolean updated;

    ConsentInformation() {
    }

    public void requestConsentInfoUpdate(Activity activity, ConsentRequestParameters params,
                                         OnConsentInfoUpdateSuccessListener successListener,
                                         OnConsentInfoUpdateFailureListener failureListener) {
        updated = true;
        successListener.onConsentInfoUpdateSuccess();
    }

    public boolean canRequestAds() {
        return updated;
    }

    public PrivacyOptionsRequirementStatus getPrivacyOptionsRequirementStatus() {
        return updated ? PrivacyOptionsRequirementStatus.NOT_REQUIRED : PrivacyOptionsRequirementStatus.UNKNOWN;
    }

    public enum PrivacyOptionsRequirementStatus {
        UNKNOWN, NOT_REQUIRED, REQUIRED
    }

    public interface OnConsentInfoUpdateSuccessListener {
        void onConsentInfoUpdateSuccess();
    }

    public interface OnConsentInfoUpdateFailureListener {
        void onConsentInfoUpdateFailure(FormError error);
    }
}
