// Stand-in for the AppLovin SDK (no ad server is reached here): shows a loaded interstitial.
package com.applovin.adview;

import com.applovin.sdk.AppLovinAd;

public interface AppLovinInterstitialAdDialog {
    void showAndRender(AppLovinAd ad);
}
