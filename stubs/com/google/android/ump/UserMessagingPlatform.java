// Stand-in for Google's User Messaging Platform SDK (not served by Maven Central): a consent update
// succeeds at once and a form is available; the form loads at once and closes as soon as it is shown.
package com.google.android.ump;

import android.app.Activity;
import android.content.Context;

public final class UserMessagingPlatform {
    public static ConsentInformation getConsentInformation(Context context) {
        return new ConsentInformation() {
            @Override
            public void requestConsentInfoUpdate(Activity activity, ConsentRequestParameters parameters,
                    OnConsentInfoUpdateSuccessListener onSuccess, OnConsentInfoUpdateFailureListener onFailure) {
                onSuccess.onConsentInfoUpdateSuccess();
            }

            @Override
            public boolean isConsentFormAvailable() {
                return true;
            }
        };
    }

    public static void loadConsentForm(Context context, OnConsentFormLoadSuccessListener onSuccess,
            OnConsentFormLoadFailureListener onFailure) {
        onSuccess.onConsentFormLoadSuccess((activity, onDismissed) -> onDismissed.onConsentFormDismissed(null));
    }

    public interface OnConsentFormLoadSuccessListener {
        void onConsentFormLoadSuccess(ConsentForm form);
    }

    public interface OnConsentFormLoadFailureListener {
        void onConsentFormLoadFailure(FormError error);
    }
}
