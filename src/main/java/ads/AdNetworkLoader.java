package ads;

import android.app.Activity;
import android.util.Log;
import android.view.View;
import android.widget.RelativeLayout;

import com.applovin.adview.AppLovinInterstitialAd;
import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdListener;
import com.applovin.mediation.MaxError;
import com.applovin.mediation.ads.MaxInterstitialAd;
import com.applovin.sdk.AppLovinAd;
import com.applovin.sdk.AppLovinAdLoadListener;
import com.applovin.sdk.AppLovinSdk;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;
import com.ironsource.mediationsdk.IronSource;
import com.ironsource.mediationsdk.logger.IronSourceError;
import com.ironsource.mediationsdk.sdk.InterstitialListener;
import com.startapp.sdk.adsbase.StartAppAd;
import com.startapp.sdk.adsbase.adlisteners.AdEventListener;

import java.util.HashMap;
import java.util.Map;
import java.util.function.Consumer;

import config.AdConfig;

/**
 * Interstitials (shown on every interval-th call) and the preloads made at start, plus what the
 * banner and native loaders share: the kept ads, the no-fill log and the AdMob request.
 */
public final class AdNetworkLoader {
    private static final String TAG = "Ads";
    /**
     * Ads loaded ahead of use, by "format unit id": views for banners and natives, show actions for
     * interstitials. A request for a unit takes its kept ad first.
     */
    static final Map<String, Object> kept = new HashMap<>();
    /** Calls of all the show...Interstitial methods together. */
    private static int interstitialCalls;

    public static void showAdmobInterstitial(Activity activity, String adMode, String unitId, String backupUnitId, int interval,
            String extra1, String extra2, String extra3, String extra4, String extra5) {
        showInterstitial(activity, "ADMOB", adMode, unitId, backupUnitId, interval, extra1, extra2, extra3, extra4, extra5);
    }

    public static void showStartAppInterstitial(Activity activity, String adMode, String unitId, String backupUnitId, int interval) {
        showInterstitial(activity, "STARTAPP", adMode, unitId, backupUnitId, interval);
    }

    public static void showFacebookInterstitial(Activity activity, String adMode, String unitId, String backupUnitId, int interval) {
        showInterstitial(activity, "FACEBOOK", adMode, unitId, backupUnitId, interval);
    }

    public static void showGoogleAdsInterstitial(Activity activity, String adMode, String unitId, String backupUnitId, int interval) {
        showInterstitial(activity, "GOOGLE-ADS", adMode, unitId, backupUnitId, interval);
    }

    public static void showIronInterstitial(Activity activity, String adMode, String unitId, String backupUnitId, int interval) {
        showInterstitial(activity, "IRON", adMode, unitId, backupUnitId, interval);
    }

    public static void showApplovinMInterstitial(Activity activity, String adMode, String unitId, String backupUnitId, int interval) {
        showInterstitial(activity, "APPLOVIN-M", adMode, unitId, backupUnitId, interval);
    }

    public static void showApplovinDInterstitial(Activity activity, String adMode, String unitId, String backupUnitId, int interval) {
        showInterstitial(activity, "APPLOVIN-D", adMode, unitId, backupUnitId, interval);
    }

    /**
     * Counts the call; on every interval-th one shows network's
     * interstitial, or on no fill adMode's for the backup unit. The extras go to AdMob requests.
     */
    private static void showInterstitial(Activity activity, String network, String adMode, String unitId, String backupUnitId,
            int interval, String... extras) {
        if (++interstitialCalls % interval != 0) {
            return;
        }
        interstitial(activity, true, network, unitId, () -> interstitial(activity, true, adMode, backupUnitId, null, extras), extras);
    }

    public static void loadAdMob(Activity activity, String mediationNetwork, String bannerUnit, String rewardedUnit, String nativeUnit,
            String appOpenUnit, String splashUnit, String rewardedInterstitialUnit, String interstitialUnit) {
        preload(activity, "ADMOB", mediationNetwork, bannerUnit, nativeUnit,
                rewardedUnit, appOpenUnit, splashUnit, rewardedInterstitialUnit, interstitialUnit);
    }

    public static void loadIronSource(Activity activity, String mediationNetwork, String bannerUnit, String rewardedUnit) {
        preload(activity, "IRON", mediationNetwork, bannerUnit, null, rewardedUnit);
    }

    public static void loadAppLovinDiscovery(Activity activity, String mediationNetwork, String bannerUnit, String rewardedUnit) {
        preload(activity, "APPLOVIN-D", mediationNetwork, bannerUnit, null, rewardedUnit);
    }

    public static void loadAppLovinMax(Activity activity, String mediationNetwork, String bannerUnit, String rewardedUnit) {
        preload(activity, "APPLOVIN-M", mediationNetwork, bannerUnit, null, rewardedUnit);
    }

    public static void loadFacebook(Activity activity, String mediationNetwork, String bannerUnit, String rewardedUnit) {
        preload(activity, "FACEBOOK", mediationNetwork, bannerUnit, null, rewardedUnit);
    }

    public static void loadGoogleAds(Activity activity, String mediationNetwork, String bannerUnit, String rewardedUnit) {
        preload(activity, "GOOGLE-ADS", mediationNetwork, bannerUnit, null, rewardedUnit);
    }

    public static void loadStartApp(Activity activity, String mediationNetwork, String rewardedUnit) {
        preload(activity, "STARTAPP", mediationNetwork, null, null, rewardedUnit);
    }

    /**
     * Keeps network's banner and native (a null unit is skipped) and, as interstitials, the
     * full-screen units; on no fill mediation is asked once with the format's backup unit.
     */
    private static void preload(Activity activity, String network, String mediation, String bannerUnit, String nativeUnit,
            String... fullScreenUnits) {
        if (bannerUnit != null) {
            BannerAdLoader.banner(activity, null, network, bannerUnit,
                    () -> BannerAdLoader.banner(activity, null, mediation, AdConfig.backupUnitId, null));
        }
        if (nativeUnit != null) {
            NativeAds.nativeAd(activity, null, network, nativeUnit,
                    () -> NativeAds.nativeAd(activity, null, mediation, AdConfig.backupUnitId, null));
        }
        for (String unit : fullScreenUnits) {
            interstitial(activity, false, network, unit,
                    () -> interstitial(activity, false, mediation, AdConfig.interstitialBackupId, null));
        }
    }

    /**
     * Loads network's interstitial for unit, then shows it (show) or keeps it (a preload); a kept one
     * for unit is taken instead. No fill is logged, then onNoFill runs, if any. A network without an
     * SDK here loads nothing.
     */
    @SuppressWarnings("unchecked")
    static void interstitial(Activity activity, boolean show, String network, String unit, Runnable onNoFill, String... keywords) {
        String key = "interstitial " + unit;
        // An interstitial is kept as its show action, run on the activity current when it is shown.
        Consumer<Consumer<Activity>> loaded = ad -> {
            if (show) {
                ad.accept(activity);
            } else {
                kept.put(key, ad);
            }
        };
        Consumer<Activity> keptAd = (Consumer<Activity>) kept.remove(key);
        if (keptAd != null) {
            loaded.accept(keptAd);
            return;
        }
        Runnable failed = noFill(network, "interstitial", unit, onNoFill);
        switch (network) {
            case "ADMOB":
            case "GOOGLE-ADS":
                InterstitialAd.load(activity, unit, request(keywords), new InterstitialAdLoadCallback() {
                    @Override
                    public void onAdLoaded(InterstitialAd ad) {
                        loaded.accept(ad::show);
                    }

                    @Override
                    public void onAdFailedToLoad(LoadAdError error) {
                        failed.run();
                    }
                });
                break;
            case "APPLOVIN-M":
            case "APPLOVIN-M-NB": {
                MaxInterstitialAd ad = new MaxInterstitialAd(unit, activity);
                ad.setListener(new MaxAdListener() {
                    @Override
                    public void onAdLoaded(MaxAd maxAd) {
                        loaded.accept(current -> ad.showAd());
                    }

                    @Override
                    public void onAdLoadFailed(String adUnitId, MaxError error) {
                        failed.run();
                    }
                });
                ad.loadAd();
                break;
            }
            case "APPLOVIN-D":
            case "APPLOVIN-D-NB":
                AppLovinSdk.getInstance(activity).getAdService().loadNextAdForZoneId(unit, new AppLovinAdLoadListener() {
                    @Override
                    public void adReceived(AppLovinAd ad) {
                        loaded.accept(current -> AppLovinInterstitialAd.create(AppLovinSdk.getInstance(current), current).showAndRender(ad));
                    }

                    @Override
                    public void failedToReceiveAd(int errorCode) {
                        failed.run();
                    }
                });
                break;
            case "FACEBOOK": {
                com.facebook.ads.InterstitialAd ad = new com.facebook.ads.InterstitialAd(activity, unit);
                ad.setAdListener(new com.facebook.ads.AdListener() {
                    @Override
                    public void onError(com.facebook.ads.Ad failedAd, com.facebook.ads.AdError error) {
                        failed.run();
                    }

                    @Override
                    public void onAdLoaded(com.facebook.ads.Ad loadedAd) {
                        loaded.accept(current -> ad.show());
                    }
                });
                ad.loadAd();
                break;
            }
            case "IRON":
                // IronSource holds one interstitial and one listener; the unit is the placement shown.
                IronSource.setInterstitialListener(new InterstitialListener() {
                    @Override
                    public void onInterstitialAdReady() {
                        loaded.accept(current -> IronSource.showInterstitial(unit));
                    }

                    @Override
                    public void onInterstitialAdLoadFailed(IronSourceError error) {
                        failed.run();
                    }
                });
                IronSource.loadInterstitial();
                break;
            case "STARTAPP": {
                StartAppAd ad = new StartAppAd(activity);
                ad.loadAd(new AdEventListener() {
                    @Override
                    public void onReceiveAd(com.startapp.sdk.adsbase.Ad loadedAd) {
                        loaded.accept(current -> ad.showAd());
                    }

                    @Override
                    public void onFailedToReceiveAd(com.startapp.sdk.adsbase.Ad failedAd) {
                        failed.run();
                    }
                });
                break;
            }
        }
    }

    /** The no-fill path of one request: logs it in the one form the app uses, then runs fallback, if any. */
    static Runnable noFill(String network, String format, String unit, Runnable fallback) {
        return () -> {
            Log.d(TAG, network + " " + format + " " + unit + ": no fill");
            if (fallback != null) {
                fallback.run();
            }
        };
    }

    /** Puts the view kept under key into layout, if there is one, and says whether there was. */
    static boolean placeKept(RelativeLayout layout, String key) {
        View keptView = (View) kept.remove(key);
        if (keptView != null) {
            place(layout, key, keptView);
        }
        return keptView != null;
    }

    /** Puts view into layout in place of what it held; with no layout (a preload) keeps it under key. */
    static void place(RelativeLayout layout, String key, View view) {
        if (layout == null) {
            kept.put(key, view);
        } else {
            layout.removeAllViews();
            layout.addView(view);
        }
    }

    /** An AdMob request carrying the non-empty keywords. */
    static AdRequest request(String... keywords) {
        AdRequest.Builder builder = new AdRequest.Builder();
        for (String keyword : keywords) {
            if (keyword != null && !keyword.isEmpty()) {
                builder.addKeyword(keyword);
            }
        }
        return builder.build();
    }
}
