package ads;

import android.util.Log;

import com.facebook.ads.AudienceNetworkAds;

/** Logs whether Audience Network's set-up succeeded, with its message. */
public final class AudienceInitListener implements AudienceNetworkAds.InitListener {
    @Override
    public void onInitialized(AudienceNetworkAds.InitResult result) {
        Log.i("AdSetup", "Audience Network " + (result.isSuccess() ? "initialized: " : "failed: ") + result.getMessage());
    }
}
