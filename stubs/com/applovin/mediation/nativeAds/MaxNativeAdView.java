// Stand-in for the AppLovin MAX SDK (no ad server is reached here): the empty view of a native ad.
package com.applovin.mediation.nativeAds;

import android.content.Context;
import android.widget.FrameLayout;

public final class MaxNativeAdView extends FrameLayout {
    public MaxNativeAdView(Context context) {
        super(context);
    }
}
