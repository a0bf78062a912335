// Stand-in for Google's User Messaging Platform SDK (not served by Maven Central): a loaded consent form.
package com.google.android.ump;

import android.app.Activity;

public interface ConsentForm {
    void show(Activity activity, OnConsentFormDismissedListener onDismissed);

    interface OnConsentFormDismissedListener {
        /** error is null when the form closed normally. */
        void onConsentFormDismissed(FormError error);
    }
}
