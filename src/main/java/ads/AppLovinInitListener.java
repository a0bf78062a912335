package ads;

import android.util.Log;

import com.applovin.sdk.AppLovinSdk;
import com.applovin.sdk.AppLovinSdkConfiguration;

/** Logs that the AppLovin SDK finished its set-up. */
public final class AppLovinInitListener implements AppLovinSdk.SdkInitializationListener {
    @Override
    public void onSdkInitialized(AppLovinSdkConfiguration configuration) {
        Log.i("AdSetup", "AppLovin initialized");
    }
}
