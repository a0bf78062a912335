package config;

import com.github.javiersantos.piracychecker.enums.InstallerID;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * The app's ad and redirect settings. primaryNetwork chooses the SDK set up at start and
 * mediationNetwork the one set up beside it; adNetwork chooses the network of the ad rows,
 * interstitials and the details ad slot, and adMode the network asked when adNetwork has no fill.
 */
public final class AdConfig {

    public static String primaryNetwork = "ADMOB";
    public static String mediationNetwork = "APPLOVIN-M";
    public static String primaryAppKey = "primary-app-key";
    public static String mediationAppKey = "mediation-app-key";

    public static String adNetwork = "ADMOB";
    public static String adMode = "APPLOVIN-M";

    public static String bannerId = "banner-unit";
    public static String nativeId = "native-unit";
    public static String backupUnitId = "backup-unit";
    public static String interstitialId = "interstitial-unit";
    public static String interstitialBackupId = "interstitial-backup-unit";
    /** An interstitial is shown on every interstitialInterval-th guide that is opened. */
    public static int interstitialInterval = 3;
    public static String admobExtra1 = "";
    public static String admobExtra2 = "";
    public static String admobExtra3 = "";
    public static String admobExtra4 = "";
    public static String admobExtra5 = "";

    public static String bannerUnitId = "banner-unit";
    public static String nativeUnitId = "native-unit";
    public static String rewardedUnitId = "rewarded-unit";
    public static String appOpenUnitId = "app-open-unit";
    public static String splashUnitId = "splash-unit";
    public static String rewardedInterstitialUnitId = "rewarded-interstitial-unit";
    public static String interstitialUnitId = "interstitial-unit";

    public static String redirectFlag = "0";
    public static String redirectUrl = "https://example.com/";

    public static List<InstallerID> toInstallerList(InstallerID[] installers) {
        return new ArrayList<>(Arrays.asList(installers));
    }
}
