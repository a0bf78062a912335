package ads;

import android.util.Log;

import com.google.android.ump.ConsentInformation;
import com.google.android.ump.FormError;

/** Logs a failed consent update; log also serves the consent form's load and close errors. */
public final class ConsentFailureListener implements ConsentInformation.OnConsentInfoUpdateFailureListener {
    @Override
    public void onConsentInfoUpdateFailure(FormError error) {
        log(error);
    }

    /** A null error is a form closed normally, which is not logged. */
    static void log(FormError error) {
        if (error != null) {
            Log.w("AdSetup", "Consent error " + error.getErrorCode() + ": " + error.getMessage());
        }
    }
}
