// Stand-in for the Start.io (StartApp) SDK (no ad server is reached here): an empty banner view; every load answers no fill.
package com.startapp.sdk.ads.banner;

import android.app.Activity;
import android.widget.FrameLayout;

public final class Banner extends FrameLayout {
    private final BannerListener listener;

    public Banner(Activity activity, BannerListener listener) {
        super(activity);
        this.listener = listener;
    }

    public void loadAd(int width, int height) {
        listener.onFailedToReceiveAd(this);
    }
}
