// Stand-in for the Start.io (StartApp) SDK (no ad server is reached here): an interstitial; every load answers no fill.
package com.startapp.sdk.adsbase;

import android.content.Context;

import com.startapp.sdk.adsbase.adlisteners.AdEventListener;

public final class StartAppAd extends Ad {
    public StartAppAd(Context context) {
    }

    public static void disableSplash() {
    }

    public void loadAd(AdEventListener listener) {
        listener.onFailedToReceiveAd(this);
    }

    public boolean showAd() {
        return false;
    }
}
