// Stand-in for the Google Mobile Ads SDK (not served by Maven Central): ad events of banners and native loaders.
package com.google.android.gms.ads;

public abstract class AdListener {
    public void onAdLoaded() {
    }

    public void onAdFailedToLoad(LoadAdError error) {
    }
}
