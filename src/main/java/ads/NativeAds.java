package ads;

import android.app.Activity;
import android.widget.RelativeLayout;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxError;
import com.applovin.mediation.nativeAds.MaxNativeAdListener;
import com.applovin.mediation.nativeAds.MaxNativeAdLoader;
import com.applovin.mediation.nativeAds.MaxNativeAdView;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.nativead.NativeAdView;

/**
 * Native ads, which only AdMob/Google Ad Manager and AppLovin MAX have: each method shows its
 * network's native for the unit id in the layout; on no fill the network named by adMode is asked
 * once with the backup unit id.
 */
public final class NativeAds {

    /** The extras go to AdMob requests as keywords, the adMode one included. */
    public static void loadAdmobNative(Activity activity, RelativeLayout layout, String adMode, String unitId, String backupUnitId,
            String extra1, String extra2, String extra3, String extra4, String extra5) {
        String[] extras = {extra1, extra2, extra3, extra4, extra5};
        nativeAd(activity, layout, "ADMOB", unitId, () -> nativeAd(activity, layout, adMode, backupUnitId, null, extras), extras);
    }

    public static void loadApplovinMNative(Activity activity, RelativeLayout layout, String adMode, String unitId, String backupUnitId) {
        nativeAd(activity, layout, "APPLOVIN-M", unitId, () -> nativeAd(activity, layout, adMode, backupUnitId, null));
    }

    /**
     * Loads network's native for unit and, once loaded, puts it into layout in place of what it
     * held; a kept native for unit is shown instead. With no layout (a preload) the ad is kept. No
     * fill is logged, then onNoFill runs, if any. Other networks load nothing.
     */
    static void nativeAd(Activity activity, RelativeLayout layout, String network, String unit, Runnable onNoFill, String... keywords) {
        String key = "native " + unit;
        if (AdNetworkLoader.placeKept(layout, key)) {
            return;
        }
        Runnable failed = AdNetworkLoader.noFill(network, "native", unit, onNoFill);
        switch (network) {
            case "ADMOB":
            case "GOOGLE-ADS":
                new AdLoader.Builder(activity, unit)
                        .forNativeAd(ad -> {
                            NativeAdView view = new NativeAdView(activity);
                            view.setNativeAd(ad);
                            AdNetworkLoader.place(layout, key, view);
                        })
                        .withAdListener(new AdListener() {
                            @Override
                            public void onAdFailedToLoad(LoadAdError error) {
                                failed.run();
                            }
                        })
                        .build()
                        .loadAd(AdNetworkLoader.request(keywords));
                break;
            case "APPLOVIN-M":
            case "APPLOVIN-M-NB": {
                MaxNativeAdLoader loader = new MaxNativeAdLoader(unit, activity);
                loader.setNativeAdListener(new MaxNativeAdListener() {
                    @Override
                    public void onNativeAdLoaded(MaxNativeAdView view, MaxAd ad) {
                        AdNetworkLoader.place(layout, key, view);
                    }

                    @Override
                    public void onNativeAdLoadFailed(String adUnitId, MaxError error) {
                        failed.run();
                    }
                });
                loader.loadAd();
                break;
            }
        }
    }
}
