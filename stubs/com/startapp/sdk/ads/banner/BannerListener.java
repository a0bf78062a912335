// Stand-in for the Start.io (StartApp) SDK (no ad server is reached here): told whether a banner loaded.
package com.startapp.sdk.ads.banner;

import android.view.View;

public interface BannerListener {
    void onReceiveAd(View banner);

    void onFailedToReceiveAd(View banner);
}
