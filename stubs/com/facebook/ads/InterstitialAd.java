// Stand-in for Meta's Audience Network SDK (no ad server is reached here): an interstitial; every load answers no fill.
package com.facebook.ads;

import android.content.Context;

public final class InterstitialAd implements Ad {
    private AdListener listener;

    public InterstitialAd(Context context, String placementId) {
    }

    public void setAdListener(AdListener listener) {
        this.listener = listener;
    }

    public void loadAd() {
        listener.onError(this, AdError.NO_FILL);
    }

    public boolean show() {
        return false;
    }
}
