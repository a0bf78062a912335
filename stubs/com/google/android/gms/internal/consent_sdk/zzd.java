// Stand-in for Google's User Messaging Platform SDK (not served by Maven Central): its internal entry point, by the name MainActivity calls; a consent update succeeds at once and a form is available.
package com.google.android.gms.internal.consent_sdk;

import android.app.Activity;
import android.content.Context;

import com.google.android.ump.ConsentInformation;
import com.google.android.ump.ConsentRequestParameters;

public final class zzd implements ConsentInformation {
    public static zzd zza(Context context) {
        return new zzd();
    }

    public ConsentInformation zzb() {
        return this;
    }

    @Override
    public void requestConsentInfoUpdate(Activity activity, ConsentRequestParameters parameters,
            OnConsentInfoUpdateSuccessListener onSuccess, OnConsentInfoUpdateFailureListener onFailure) {
        onSuccess.onConsentInfoUpdateSuccess();
    }

    @Override
    public boolean isConsentFormAvailable() {
        return true;
    }
}
