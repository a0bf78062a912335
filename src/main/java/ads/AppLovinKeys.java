package ads;

/** The AppLovin MAX SDK key used when AppLovin MAX starts beside each primary network. */
public final class AppLovinKeys {
    public static String appLovinKeyAdmob = "applovin-key-admob";
    public static String appLovinKeyDiscovery = "applovin-key-discovery";
    public static String appLovinKeyFacebook = "applovin-key-facebook";
    public static String appLovinKeyGoogleAds = "applovin-key-google-ads";
    public static String appLovinKeyIron = "applovin-key-iron";
    public static String appLovinKeyMax = "applovin-key-max";
    public static String appLovinKeyStartApp = "applovin-key-startapp";
}
