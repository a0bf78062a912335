// Stand-in for the ironSource SDK (no ad server is reached here): an empty banner view.
package com.ironsource.mediationsdk;

import android.content.Context;
import android.widget.FrameLayout;

import com.ironsource.mediationsdk.sdk.BannerListener;

public final class IronSourceBannerLayout extends FrameLayout {
    BannerListener listener;

    IronSourceBannerLayout(Context context) {
        super(context);
    }

    public void setBannerListener(BannerListener listener) {
        this.listener = listener;
    }
}
