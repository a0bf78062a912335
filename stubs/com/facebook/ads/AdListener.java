// Stand-in for Meta's Audience Network SDK (no ad server is reached here): told whether a banner or interstitial loaded.
package com.facebook.ads;

public interface AdListener {
    void onError(Ad ad, AdError error);

    void onAdLoaded(Ad ad);
}
