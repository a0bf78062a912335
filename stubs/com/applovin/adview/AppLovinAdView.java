// Stand-in for the AppLovin SDK (no ad server is reached here): an empty banner view; every load answers no fill (AppLovinErrorCodes.NO_FILL, 204).
package com.applovin.adview;

import android.content.Context;
import android.widget.FrameLayout;

import com.applovin.sdk.AppLovinAdLoadListener;
import com.applovin.sdk.AppLovinAdSize;

public final class AppLovinAdView extends FrameLayout {
    private final String zoneId;
    private AppLovinAdLoadListener listener;

    public AppLovinAdView(AppLovinAdSize size, String zoneId, Context context) {
        super(context);
        this.zoneId = zoneId;
    }

    public void setAdLoadListener(AppLovinAdLoadListener listener) {
        this.listener = listener;
    }

    public void loadNextAd() {
        listener.failedToReceiveAd(204);
    }
}
