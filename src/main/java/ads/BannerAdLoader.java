/*
 * Shows banners through banner(); each public method passes its own network and the caller's
 * adMode as the one fallback network. banner() first checks AdNetworkLoader.kept for a view
 * preloaded under "banner <unit>". Otherwise it builds the network's view, attaches it to the
 * layout before loading, and routes failures to the runnable from AdNetworkLoader.noFill, which
 * logs and then runs the backup request. AdNetworkLoader.preload also calls banner() with a null
 * layout, and the view then lands in the shared kept map only once it has loaded.
 */
package ads;

import android.app.Activity;
import android.view.View;
import android.widget.RelativeLayout;

import com.applovin.adview.AppLovinAdView;
import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdListener;
import com.applovin.mediation.MaxError;
import com.applovin.mediation.ads.MaxAdView;
import com.applovin.sdk.AppLovinAd;
import com.applovin.sdk.AppLovinAdLoadListener;
import com.applovin.sdk.AppLovinAdSize;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.LoadAdError;
import com.ironsource.mediationsdk.ISBannerSize;
import com.ironsource.mediationsdk.IronSource;
import com.ironsource.mediationsdk.IronSourceBannerLayout;
import com.ironsource.mediationsdk.logger.IronSourceError;
import com.ironsource.mediationsdk.sdk.BannerListener;
import com.startapp.sdk.ads.banner.Banner;

import java.util.function.Consumer;

/**
 * Banners: each method shows its network's banner for the unit id in the layout; on no fill the
 * network named by adMode is asked once with the backup unit id.
 */
public final class BannerAdLoader {

    /** StartApp banners take no unit id; "-" stands for it in the log. */
    public static void loadStartAppBanner(Activity activity, RelativeLayout layout, String adMode, String backupUnitId) {
        // Because "-" is also the unit here, this request's kept-map key is "banner -", while the
        // backup request still uses backupUnitId under adMode's network.
        load(activity, layout, "STARTAPP", adMode, "-", backupUnitId);
    }

    public static void loadFacebookBanner(Activity activity, RelativeLayout layout, String adMode, String bannerId, String backupUnitId) {
        load(activity, layout, "FACEBOOK", adMode, bannerId, backupUnitId);
    }

    public static void loadGoogleAdsBanner(Activity activity, RelativeLayout layout, String adMode, String bannerId, String backupUnitId) {
        load(activity, layout, "GOOGLE-ADS", adMode, bannerId, backupUnitId);
    }

    public static void loadIronBanner(Activity activity, RelativeLayout layout, String adMode, String bannerId, String backupUnitId) {
        load(activity, layout, "IRON", adMode, bannerId, backupUnitId);
    }

    public static void loadApplovinDBanner(Activity activity, RelativeLayout layout, String adMode, String bannerId, String backupUnitId) {
        load(activity, layout, "APPLOVIN-D", adMode, bannerId, backupUnitId);
    }

    private static void load(Activity activity, RelativeLayout layout, String network, String adMode, String unitId, String backupUnitId) {
        // The backup call passes null as its own onNoFill, so there are at most two requests. For
        // example, if IRON fails and adMode is "APPLOVIN-M", the MAX banner for backupUnitId is
        // tried, and if that fails too only its log line is written.
        banner(activity, layout, network, unitId, () -> banner(activity, layout, adMode, backupUnitId, null));
    }

    /**
     * Empties layout, puts network's banner for unit into it and loads it; a kept banner for unit is
     * shown instead. With no layout (a preload) the banner is kept once it loads. No fill is logged,
     * then onNoFill runs, if any. A network without an SDK here loads nothing.
     */
    static void banner(Activity activity, RelativeLayout layout, String network, String unit, Runnable onNoFill) {
        // The key holds the unit id but not the network, so a banner kept for a unit is taken by
        // any network asked for that same unit.
        String key = "banner " + unit;
        // placeKept removes the view from the map, so a kept banner is placed only once and a
        // later call for the unit loads anew. With a null layout, place() puts it straight back,
        // so a repeated preload leaves it kept and returns.
        if (AdNetworkLoader.placeKept(layout, key)) {
            return;
        }
        // One runnable is shared by every listener below; it writes "<network> banner <unit>: no
        // fill" before running onNoFill.
        Runnable failed = AdNetworkLoader.noFill(network, "banner", unit, onNoFill);
        // With a null layout nothing is placed here. The view reaches kept only through loaded
        // after a successful load, so a preload that fails leaves nothing kept.
        Consumer<View> attach = view -> {
            if (layout != null) {
                AdNetworkLoader.place(layout, key, view);
            }
        };
        // A loaded banner is already in its layout; only a preloaded one has to be kept.
        Consumer<View> loaded = view -> {
            if (layout == null) {
                AdNetworkLoader.kept.put(key, view);
            }
        };
        // The "-NB" names share the code of the plain network name above them.
        switch (network) {
            case "ADMOB":
            case "GOOGLE-ADS": {
                AdView view = new AdView(activity);
                view.setAdUnitId(unit);
                view.setAdSize(AdSize.BANNER);
                view.setAdListener(new AdListener() {
                    @Override
                    public void onAdLoaded() {
                        loaded.accept(view);
                    }

                    @Override
                    public void onAdFailedToLoad(LoadAdError error) {
                        failed.run();
                    }
                });
                // The view is in the layout before loading starts, and the listener was set first,
                // so the load result reaches loaded or failed.
                attach.accept(view);
                // request() with no arguments builds an AdRequest without keywords; banners carry
                // none of the extras that AdMob interstitials and natives get.
                view.loadAd(AdNetworkLoader.request());
                break;
            }
            case "APPLOVIN-M":
            case "APPLOVIN-M-NB": {
                MaxAdView view = new MaxAdView(unit, activity);
                view.setListener(new MaxAdListener() {
                    @Override
                    public void onAdLoaded(MaxAd ad) {
                        loaded.accept(view);
                    }

                    @Override
                    public void onAdLoadFailed(String adUnitId, MaxError error) {
                        failed.run();
                    }
                });
                attach.accept(view);
                view.loadAd();
                break;
            }
            case "APPLOVIN-D":
            case "APPLOVIN-D-NB": {
                // The AppLovin zone id is given in the constructor along with the size, so
                // loadNextAd below takes no arguments.
                AppLovinAdView view = new AppLovinAdView(AppLovinAdSize.BANNER, unit, activity);
                view.setAdLoadListener(new AppLovinAdLoadListener() {
                    @Override
                    public void adReceived(AppLovinAd ad) {
                        loaded.accept(view);
                    }

                    @Override
                    public void failedToReceiveAd(int errorCode) {
                        failed.run();
                    }
                });
                attach.accept(view);
                view.loadNextAd();
                break;
            }
            case "FACEBOOK": {
                com.facebook.ads.AdView view = new com.facebook.ads.AdView(activity, unit, com.facebook.ads.AdSize.BANNER_HEIGHT_50);
                view.setAdListener(new com.facebook.ads.AdListener() {
                    @Override
                    public void onError(com.facebook.ads.Ad ad, com.facebook.ads.AdError error) {
                        failed.run();
                    }

                    @Override
                    public void onAdLoaded(com.facebook.ads.Ad ad) {
                        loaded.accept(view);
                    }
                });
                attach.accept(view);
                view.loadAd();
                break;
            }
            case "IRON": {
                // The view comes from IronSource itself rather than a constructor, and carries no
                // unit yet.
                IronSourceBannerLayout view = IronSource.createBanner(activity, ISBannerSize.BANNER);
                view.setBannerListener(new BannerListener() {
                    @Override
                    public void onBannerAdLoaded() {
                        loaded.accept(view);
                    }

                    @Override
                    public void onBannerAdLoadFailed(IronSourceError error) {
                        failed.run();
                    }
                });
                attach.accept(view);
                // IronSource names the unit (a placement) when loading, not on the view.
                IronSource.loadBanner(view, unit);
                break;
            }
            case "STARTAPP": {
                Banner view = new Banner(activity, new com.startapp.sdk.ads.banner.BannerListener() {
                    @Override
                    public void onReceiveAd(View banner) {
                        // StartApp passes the loaded banner view to this callback, and that view
                        // is what a preload keeps; attach has already placed the Banner created
                        // here.
                        loaded.accept(banner);
                    }

                    @Override
                    public void onFailedToReceiveAd(View banner) {
                        failed.run();
                    }
                });
                attach.accept(view);
                // The width and height are given as numbers here, where the other cases set a size
                // constant on the view.
                view.loadAd(320, 50);
                break;
            }
        }
    }
}
