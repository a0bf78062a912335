// Stand-in for the AppLovin MAX SDK (no ad server is reached here): told whether a banner or interstitial loaded.
package com.applovin.mediation;

public interface MaxAdListener {
    void onAdLoaded(MaxAd ad);

    void onAdLoadFailed(String adUnitId, MaxError error);
}
