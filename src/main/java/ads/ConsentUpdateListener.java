package ads;

import android.app.Activity;

import com.google.android.ump.ConsentInformation;
import com.google.android.ump.UserMessagingPlatform;

/** After a consent update, loads the consent form when one is available and shows it over the activity. */
public final class ConsentUpdateListener implements ConsentInformation.OnConsentInfoUpdateSuccessListener {
    private final Activity activity;

    public ConsentUpdateListener(Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onConsentInfoUpdateSuccess() {
        if (ConsentState.consentInfo.isConsentFormAvailable()) {
            // A form that fails to load, or closes with an error, is logged like a failed update.
            UserMessagingPlatform.loadConsentForm(activity,
                    form -> form.show(activity, ConsentFailureListener::log),
                    ConsentFailureListener::log);
        }
    }
}
