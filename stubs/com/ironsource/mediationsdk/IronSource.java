// Stand-in for the ironSource SDK (no ad server is reached here): set-up and consent are accepted; every banner or interstitial load answers no fill.
package com.ironsource.mediationsdk;

import android.app.Activity;

import com.ironsource.mediationsdk.logger.IronSourceError;
import com.ironsource.mediationsdk.sdk.InterstitialListener;

public final class IronSource {
    private static InterstitialListener interstitialListener;

    public enum AD_UNIT { OFFERWALL, INTERSTITIAL, REWARDED_VIDEO, BANNER }

    public static void setConsent(boolean consent) {
    }

    public static void setMetaData(String key, String value) {
    }

    public static void init(Activity activity, String appKey, AD_UNIT... adUnits) {
    }

    public static IronSourceBannerLayout createBanner(Activity activity, ISBannerSize size) {
        return new IronSourceBannerLayout(activity);
    }

    /**
     * Fails at once on the caller's thread, unlike the real SDK, which requests a banner and
     * answers the listener later.
     */
    public static void loadBanner(IronSourceBannerLayout banner, String placementName) {
        banner.listener.onBannerAdLoadFailed(new IronSourceError());
    }

    public static void setInterstitialListener(InterstitialListener listener) {
        interstitialListener = listener;
    }

    public static void loadInterstitial() {
        if (interstitialListener != null) {
            interstitialListener.onInterstitialAdLoadFailed(new IronSourceError());
        }
    }

    public static void showInterstitial(String placementName) {
    }
}
