// Stand-in for the AppLovin SDK (no ad server is reached here): makes the dialog that shows a loaded interstitial.
package com.applovin.adview;

import android.content.Context;

import com.applovin.sdk.AppLovinSdk;

public final class AppLovinInterstitialAd {
    public static AppLovinInterstitialAdDialog create(AppLovinSdk sdk, Context context) {
        return ad -> { };
    }
}
