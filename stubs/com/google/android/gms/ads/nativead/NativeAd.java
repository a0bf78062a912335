// Stand-in for the Google Mobile Ads SDK (not served by Maven Central): a loaded native ad (never served here).
package com.google.android.gms.ads.nativead;

public abstract class NativeAd {
    public interface OnNativeAdLoadedListener {
        void onNativeAdLoaded(NativeAd ad);
    }
}
