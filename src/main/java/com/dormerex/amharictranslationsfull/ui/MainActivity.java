/*
 * Runs the app's main screen. On creation it sets up the toolbar and starts Play Core update and
 * review requests. When the redirect flag is set it opens a URL and closes. Otherwise it
 * configures ad SDK privacy flags, starts a primary ad network plus one mediation network chosen
 * by AdConfig strings, passes ad unit ids to AdNetworkLoader, runs a PiracyChecker, and builds a
 * two-tab ViewPager. The install-state listener is registered in onCreate and unregistered in
 * onDestroy. The static instance and the public fields are open to other classes.
 */
package com.dormerex.amharictranslationsfull.ui;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.FrameLayout;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.applovin.sdk.AppLovinPrivacySettings;
import com.applovin.sdk.AppLovinSdk;
import com.diycreative.papercraftdiy.R;
import com.facebook.ads.AdSettings;
import com.facebook.ads.AudienceNetworkAds;
import com.github.javiersantos.piracychecker.PiracyChecker;
import com.github.javiersantos.piracychecker.enums.Display;
import com.github.javiersantos.piracychecker.enums.InstallerID;
import com.github.javiersantos.piracychecker.utils.LibraryUtilsKt;
import com.google.android.gms.ads.MobileAds;
import com.google.android.material.snackbar.Snackbar;
import com.google.android.material.tabs.TabLayout;
import com.google.android.play.core.appupdate.AppUpdateInfo;
import com.google.android.play.core.appupdate.AppUpdateManager;
import com.google.android.play.core.appupdate.AppUpdateManagerFactory;
import com.google.android.play.core.install.InstallState;
import com.google.android.play.core.install.InstallStateUpdatedListener;
import com.google.android.play.core.install.model.ActivityResult;
import com.google.android.play.core.install.model.InstallStatus;
import com.google.android.play.core.review.ReviewInfo;
import com.google.android.play.core.review.ReviewManager;
import com.google.android.play.core.review.ReviewManagerFactory;
import com.google.android.play.core.tasks.Task;
import com.google.android.ump.ConsentRequestParameters;
import com.google.android.ump.UserMessagingPlatform;
import com.ironsource.mediationsdk.IronSource;
import com.ironsource.mediationsdk.integration.IntegrationHelper;
import com.startapp.sdk.adsbase.StartAppAd;
import com.startapp.sdk.adsbase.StartAppSDK;

import java.util.ArrayList;

import ads.AdNetworkLoader;
import ads.AppLovinInitListener;
import ads.AppLovinKeys;
import ads.AudienceInitListener;
import ads.ConsentFailureListener;
import ads.ConsentState;
import ads.ConsentUpdateListener;
import ads.MobileAdsInitListener;

import config.AdConfig;

import listeners.AppUpdateInfoListener;
import listeners.ReviewInfoListener;
import listeners.UpdateSnackbarAction;

import pages.FavoriteFragment;
import pages.RecentFragment;

import tabs.TabLayoutHelper;

import tasks.TaskFailureLogger;

public class MainActivity extends AppCompatActivity {

    public static String adState = "0";
    /**
     * Not assigned anywhere in this class; it is public so that classes given this activity can
     * store or read it.
     */
    public ReviewInfo reviewInfo;
    public AppUpdateManager appUpdateManager;
    public ReviewManager reviewManager;
    /**
     * Wraps the TabLayout and is also registered as the pager's page-change listener, so it sees
     * both direct tab selection and swipes.
     */
    public TabLayoutHelper tabs;
    public ArrayList<Fragment> fragments = new ArrayList<>();
    public int[] tabIconColours;
    public String[] tabTitles;
    /**
     * Assigned in onCreate after the redirect check, so it holds the most recently created
     * MainActivity that did not redirect.
     */
    public static MainActivity instance;


    /**
     * Only the DOWNLOADED status produces the restart snackbar; every other install status,
     * including failures and progress updates, is ignored. The listener is registered before
     * getAppUpdateInfo is requested, so a download started from that result is observed.
     */
    public InstallStateUpdatedListener installStateListener = new InstallStateUpdatedListener() {
        @Override
        public void onStateUpdate(InstallState installState) {
            if (installState.installStatus() == InstallStatus.DOWNLOADED) {
                Log.d("InstallDownloded", "InstallStatus sucsses");
                // MainActivity.this is passed because the static helper needs an activity to find
                // views and to hand to the snackbar action.
                showUpdateSnackbar(MainActivity.this);
            }
        }
    };

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Only results for request code 17326 are handled; every other request code is left
        // entirely to the superclass.
        if (requestCode == 17326) {
            switch (resultCode) {
                // A successful result is only logged. A cancelled or failed in-app update shows a
                // long toast with the result code appended, so a cancel shows "RESULT_CANCELED0".
                case RESULT_OK:
                    if (resultCode == RESULT_OK) {
                        Log.d("RESULT_OK  :", resultCode + "");
                    }

                    break;
                case RESULT_CANCELED:
                    if (resultCode == RESULT_CANCELED) {
                        Toast.makeText(this, "RESULT_CANCELED" + resultCode, Toast.LENGTH_LONG).show();
                        Log.d("RESULT_CANCELED  :", resultCode + "");
                    }
                    break;
                case ActivityResult.RESULT_IN_APP_UPDATE_FAILED:
                    if (resultCode == ActivityResult.RESULT_IN_APP_UPDATE_FAILED) {
                        Toast.makeText(this, "RESULT_IN_APP_UPDATE_FAILED" + resultCode, Toast.LENGTH_LONG).show();
                        Log.d("RESULT_IN_APP_FAILED:", resultCode + "");
                    }
                    break;
            }

        }

    }

    /**
     * Attaches an indefinite snackbar to a parent found by walking up from R.id.frame_container.
     * It throws IllegalArgumentException if no suitable parent exists, including when
     * frame_container is absent and findViewById returns null.
     */
    public static void showUpdateSnackbar(MainActivity mainActivity) {
        View view = mainActivity.findViewById(R.id.frame_container);

        // Walk up the view hierarchy to find a parent the snackbar can be attached to
        ViewGroup parentGroup = null;
        // The walk stops at the first CoordinatorLayout or at the window's android.R.id.content
        // frame. Any other FrameLayout passed on the way is kept as a fallback, and later ones
        // overwrite earlier ones. For example, if frame_container is a FrameLayout inside a
        // LinearLayout inside the content frame, the loop ends on the content frame.
        do {
            if (view instanceof CoordinatorLayout) {
                parentGroup = (ViewGroup) view;
                break;
            }
            if (view instanceof FrameLayout) {
                if (view.getId() == android.R.id.content) {
                    parentGroup = (ViewGroup) view;
                    break;
                }
                parentGroup = (ViewGroup) view;
            }
            if (view != null) {
                ViewParent parent = view.getParent();
                // The topmost parent of a view hierarchy is not itself a View, so reaching it sets
                // view to null and ends the loop.
                if (parent instanceof View) {
                    view = (View) parent;
                } else {
                    view = null;
                }
            }
        } while (view != null);
        if (parentGroup == null) {
            throw new IllegalArgumentException("No suitable parent found from the given view. Please provide a valid view.");
        }

        // LENGTH_INDEFINITE keeps the message on screen until the RESTART action is taken or the
        // snackbar is dismissed, so the user is not left unaware of a finished download.
        Snackbar snackbar = Snackbar.make(parentGroup, "An update has just been downloaded.", Snackbar.LENGTH_INDEFINITE);
        snackbar.setAction("RESTART", new UpdateSnackbarAction(mainActivity));
        snackbar.setActionTextColor(mainActivity.getResources().getColor(R.color.colorPrimary));
        snackbar.show();
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_main);
        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        toolbar.setNavigationIcon(getResources().getDrawable(R.drawable.ic_baseline_arrow_back_24));
        // The toolbar's back arrow opens ExitActivity instead of navigating up. This screen is not
        // finished here.
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(getBaseContext(), ExitActivity.class);
                startActivity(intent);
            }
        });

        setTitle(getString(R.string.app_name));
        // Registration happens before the redirect check can return early, so onDestroy always
        // finds a non-null manager to unregister from.
        appUpdateManager = AppUpdateManagerFactory.create(this);
        appUpdateManager.registerListener(installStateListener);
        Task<AppUpdateInfo> appUpdateInfoTask = appUpdateManager.getAppUpdateInfo();
        appUpdateInfoTask.addOnSuccessListener(new AppUpdateInfoListener(this));

        //In app Review start
        Context context = getApplicationContext();
        // Falls back to the activity itself as the context if no application context is available.
        if (context == null) {
            context = this;
        }
        reviewManager = ReviewManagerFactory.create(context);
        Task<ReviewInfo> task = reviewManager.requestReviewFlow();
        // The completion listener receives this activity. Failures are also routed to
        // TaskFailureLogger.
        task.addOnCompleteListener(new ReviewInfoListener(this));
        task.addOnFailureListener(new TaskFailureLogger());

        //For App Redirection
        if (AdConfig.redirectFlag.equals("1")) {
            // When redirectFlag is "1" the activity opens redirectUrl with ACTION_VIEW, finishes
            // and returns. That skips the instance assignment, all ad setup, the piracy check and
            // the tabs. redirectFlag must be non-null because equals is called on it.
            String redirectUrl = AdConfig.redirectUrl;
            Intent browserIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(redirectUrl));
            startActivity(browserIntent);
            finish();
            return;
        }



        instance = this;

        // First pass sets consent and privacy flags for the primary network. GOOGLE-ADS, FACEBOOK
        // and the -NB variants have no case here, so nothing is set for them.
        switch (AdConfig.primaryNetwork) {

            case "ADMOB":
                if (AdConfig.primaryNetwork.equals("ADMOB")) {
                    // Builds a UMP request tagged as under the age of consent. The params and the
                    // consent information are stored in ConsentState statics. The outcome goes to
                    // ConsentUpdateListener (given this activity) or ConsentFailureListener.
                    ConsentRequestParameters.Builder builder = new ConsentRequestParameters.Builder();
                    builder.setTagForUnderAgeOfConsent(true);
                    ConsentState.consentParams = builder.build();
                    ConsentState.consentInfo = UserMessagingPlatform.getConsentInformation(this);
                    ConsentState.consentInfo.requestConsentInfoUpdate(this, ConsentState.consentParams, new ConsentUpdateListener(this),
                            new ConsentFailureListener());
                }
                break;

            case "IRON":
                if (AdConfig.primaryNetwork.equals("IRON")) {
                    // Marks IronSource consent as given, "do_not_sell" as "false", and
                    // "is_child_directed" as "true"; String.valueOf(true) yields "true".
                    IronSource.setConsent(true);
                    IronSource.setMetaData("do_not_sell", "false");

                    IronSource.setMetaData("is_child_directed", String.valueOf(true));
                }
                break;

            case "APPLOVIN-D":
                if (AdConfig.primaryNetwork.equals("APPLOVIN-D")) {
                    AppLovinPrivacySettings.setIsAgeRestrictedUser(true, this);
                    AppLovinPrivacySettings.setHasUserConsent(true, this);
                }
                break;

            case "APPLOVIN-M":
                if (AdConfig.primaryNetwork.equals("APPLOVIN-M")) {
                    // For APPLOVIN-M the SDK is started here with AppLovinInitListener before the
                    // privacy flags are set. The second switch below then initialises it again
                    // with appLovinKeyMax.
                    AppLovinSdk.initializeSdk(this, new AppLovinInitListener());
                    AppLovinPrivacySettings.setHasUserConsent(true, this);
                    AppLovinPrivacySettings.setIsAgeRestrictedUser(true, this);
                }
                break;

            case "STARTAPP":
                if (AdConfig.primaryNetwork.equals("STARTAPP")) {
                    // Records StartApp consent as granted, stamped with the current time in
                    // milliseconds.
                    StartAppSDK.setUserConsent(this, "pas", System.currentTimeMillis(), true);
                }
                break;
        }
        // Second pass starts the primary SDK and then, in a nested switch on
        // AdConfig.mediationNetwork, one mediation SDK. Both AdConfig strings must be non-null,
        // since switching on a null String throws NullPointerException. An unmatched value, UNITY,
        // MOPUB, or a mediation value equal to the primary starts nothing extra.
        switch (AdConfig.primaryNetwork) {
            case "GOOGLE-ADS":
                String mediationNetworkG = AdConfig.mediationNetwork;
                // Mediation SDKs take AdConfig.mediationAppKey. Only the IRON and STARTAPP
                // primaries also read primaryAppKey.
                String adKeyG = AdConfig.mediationAppKey;

                MobileAds.initialize(this, new MobileAdsInitListener());

                switch (mediationNetworkG) {
                    case "IRON":
                        // IronSource is started for offerwall, interstitial, rewarded video and
                        // banner units. validateIntegration then runs the SDK's integration check
                        // for this activity.
                        IronSource.init(this, adKeyG, IronSource.AD_UNIT.OFFERWALL, IronSource.AD_UNIT.INTERSTITIAL, IronSource.AD_UNIT.REWARDED_VIDEO, IronSource.AD_UNIT.BANNER);
                        IntegrationHelper.validateIntegration(this);
                        break;

                    case "APPLOVIN-M":
                        // An empty array passes no data processing options to the Audience Network
                        // SDK before AppLovin MAX starts.
                        AdSettings.setDataProcessingOptions(new String[]{});
                        AppLovinSdk.getInstance(this).setMediationProvider("max");
                        // Each primary network starts MAX with its own AppLovinKeys field; under
                        // GOOGLE-ADS it is appLovinKeyGoogleAds.
                        AppLovinSdk.getInstance(this).initializeSdk(AppLovinKeys.appLovinKeyGoogleAds);
                        // This flips the current mute setting rather than forcing one: if the SDK
                        // reports unmuted it becomes muted, and if muted it becomes unmuted.
                        AppLovinSdk.getInstance(this).getSettings().setMuted(!AppLovinSdk.getInstance(this).getSettings().isMuted());
                        break;

                    case "STARTAPP":
                        StartAppSDK.init(this, adKeyG, true);
                        StartAppAd.disableSplash();
                        StartAppSDK.setUserConsent(this, "pas", System.currentTimeMillis(), true);
                        break;

                    case "FACEBOOK":
                        // The isInitialized guard keeps Audience Network from being initialised
                        // twice when the activity is created again in the same process.
                        if (!AudienceNetworkAds.isInitialized(this)) {
                            AudienceNetworkAds.buildInitSettings(this).withInitListener(new AudienceInitListener()).initialize();
                        }
                        break;

                    case "APPLOVIN-D":
                        // AppLovin Discovery is started without a key or a listener, unlike the
                        // MAX branches.
                        AppLovinSdk.initializeSdk(this);
                        break;

                    case "UNITY":

                        break;

                    case "MOPUB":

                        break;
                }
                break;

            case "IRON":
                String mediationNetwork = AdConfig.mediationNetwork;
                // With IronSource as primary, its own key comes from primaryAppKey. The StartApp
                // mediation branch reads mediationAppKey.
                String ironAppKey = AdConfig.primaryAppKey;
                String startAppKey = AdConfig.mediationAppKey;

                IronSource.init(this, ironAppKey, IronSource.AD_UNIT.OFFERWALL, IronSource.AD_UNIT.INTERSTITIAL, IronSource.AD_UNIT.REWARDED_VIDEO, IronSource.AD_UNIT.BANNER);
                IntegrationHelper.validateIntegration(this);

                switch (mediationNetwork) {
                    case "APPLOVIN-M":
                        AdSettings.setDataProcessingOptions(new String[]{});
                        AppLovinSdk.getInstance(this).setMediationProvider("max");
                        AppLovinSdk.getInstance(this).initializeSdk(AppLovinKeys.appLovinKeyIron);
                        AppLovinSdk.getInstance(this).getSettings().setMuted(!AppLovinSdk.getInstance(this).getSettings().isMuted());
                        break;

                    case "ADMOB":
                        // With IronSource as primary, both ADMOB and GOOGLE-ADS mediation start
                        // Mobile Ads with the same MobileAdsInitListener.
                        MobileAds.initialize(this, new MobileAdsInitListener());
                        break;

                    case "GOOGLE-ADS":
                        MobileAds.initialize(this, new MobileAdsInitListener());
                        break;
                    case "STARTAPP":
                        StartAppSDK.init(this, startAppKey, true);
                        StartAppAd.disableSplash();
                        StartAppSDK.setUserConsent(this, "pas", System.currentTimeMillis(), true);
                        break;

                    case "FACEBOOK":
                        if (!AudienceNetworkAds.isInitialized(this)) {
                            AudienceNetworkAds.buildInitSettings(this).withInitListener(new AudienceInitListener()).initialize();
                        }
                        break;

                    case "APPLOVIN-D":
                        AppLovinSdk.initializeSdk(this);
                        break;

                    case "UNITY":

                        break;

                    case "MOPUB":

                        break;
                }
                break;

            case "ADMOB":
                String mediationNetworkA = AdConfig.mediationNetwork;
                String adKeyA = AdConfig.mediationAppKey;

                MobileAds.initialize(this, new MobileAdsInitListener());

                switch (mediationNetworkA) {
                    case "IRON":
                        IronSource.init(this, adKeyA, IronSource.AD_UNIT.OFFERWALL, IronSource.AD_UNIT.INTERSTITIAL, IronSource.AD_UNIT.REWARDED_VIDEO, IronSource.AD_UNIT.BANNER);
                        IntegrationHelper.validateIntegration(this);
                        break;

                    case "APPLOVIN-M":
                        AdSettings.setDataProcessingOptions(new String[]{});
                        AppLovinSdk.getInstance(this).setMediationProvider("max");
                        AppLovinSdk.getInstance(this).initializeSdk(AppLovinKeys.appLovinKeyAdmob);
                        AppLovinSdk.getInstance(this).getSettings().setMuted(!AppLovinSdk.getInstance(this).getSettings().isMuted());
                        break;

                    // Google Mobile Ads was already started above for ADMOB, so GOOGLE-ADS
                    // mediation adds nothing.
                    case "GOOGLE-ADS":

                        break;
                    case "STARTAPP":
                        StartAppSDK.init(this, adKeyA, true);
                        StartAppAd.disableSplash();
                        StartAppSDK.setUserConsent(this, "pas", System.currentTimeMillis(), true);
                        break;

                    case "FACEBOOK":
                        if (!AudienceNetworkAds.isInitialized(this)) {
                            AudienceNetworkAds.buildInitSettings(this).withInitListener(new AudienceInitListener()).initialize();
                        }
                        break;

                    case "APPLOVIN-D":
                        AppLovinSdk.initializeSdk(this);
                        break;

                    case "UNITY":

                        break;

                    case "MOPUB":

                        break;
                }
                break;

            case "APPLOVIN-M":
            // APPLOVIN-M-NB shares this branch. It had no case in the privacy switch, so MAX
            // starts without the age and consent flags for that value.
            case "APPLOVIN-M-NB":
                String mediationNetworkS = AdConfig.mediationNetwork;
                String adKeyS = AdConfig.mediationAppKey;

                AdSettings.setDataProcessingOptions(new String[]{});
                AppLovinSdk.getInstance(this).setMediationProvider("max");
                AppLovinSdk.getInstance(this).initializeSdk(AppLovinKeys.appLovinKeyMax);

                switch (mediationNetworkS) {
                    case "IRON":
                        IronSource.init(this, adKeyS, IronSource.AD_UNIT.OFFERWALL, IronSource.AD_UNIT.INTERSTITIAL, IronSource.AD_UNIT.REWARDED_VIDEO, IronSource.AD_UNIT.BANNER);
                        IntegrationHelper.validateIntegration(this);
                        break;

                    case "ADMOB":
                        MobileAds.initialize(this, new MobileAdsInitListener());
                        break;

                    case "GOOGLE-ADS":
                        MobileAds.initialize(this, new MobileAdsInitListener());
                        break;
                    case "STARTAPP":
                        StartAppSDK.init(this, adKeyS, true);
                        StartAppAd.disableSplash();
                        StartAppSDK.setUserConsent(this, "pas", System.currentTimeMillis(), true);
                        break;

                    case "FACEBOOK":
                        if (!AudienceNetworkAds.isInitialized(this)) {
                            AudienceNetworkAds.buildInitSettings(this).withInitListener(new AudienceInitListener()).initialize();
                        }
                        break;

                    case "APPLOVIN-D":
                        AppLovinSdk.initializeSdk(this);
                        break;

                    case "UNITY":

                        break;

                    case "MOPUB":

                        break;
                }
                break;

            case "APPLOVIN-D":
            // APPLOVIN-D-NB shares the Discovery branch. Its nested switch has no MOPUB case,
            // which makes no difference because MOPUB starts nothing elsewhere either.
            case "APPLOVIN-D-NB":

                String mediationNetworkD = AdConfig.mediationNetwork;
                String adKeyD = AdConfig.mediationAppKey;

                AppLovinSdk.initializeSdk(this);

                switch (mediationNetworkD) {
                    case "IRON":
                        IronSource.init(this, adKeyD, IronSource.AD_UNIT.OFFERWALL, IronSource.AD_UNIT.INTERSTITIAL, IronSource.AD_UNIT.REWARDED_VIDEO, IronSource.AD_UNIT.BANNER);
                        IntegrationHelper.validateIntegration(this);
                        break;

                    case "ADMOB":

                        MobileAds.initialize(this, new MobileAdsInitListener());

                        break;

                    case "GOOGLE-ADS":

                        MobileAds.initialize(this, new MobileAdsInitListener());

                        break;
                    case "STARTAPP":
                        StartAppSDK.init(this, adKeyD, true);
                        StartAppAd.disableSplash();
                        StartAppSDK.setUserConsent(this, "pas", System.currentTimeMillis(), true);
                        break;

                    case "FACEBOOK":
                        if (!AudienceNetworkAds.isInitialized(this)) {
                            AudienceNetworkAds.buildInitSettings(this).withInitListener(new AudienceInitListener()).initialize();
                        }
                        break;

                    case "APPLOVIN-M":
                        AdSettings.setDataProcessingOptions(new String[]{});
                        AppLovinSdk.getInstance(this).setMediationProvider("max");
                        AppLovinSdk.getInstance(this).initializeSdk(AppLovinKeys.appLovinKeyDiscovery);
                        AppLovinSdk.getInstance(this).getSettings().setMuted(!AppLovinSdk.getInstance(this).getSettings().isMuted());
                        break;

                    case "UNITY":

                        break;

                }
                break;

            case "FACEBOOK":
                String mediationNetworkF = AdConfig.mediationNetwork;
                String adKeyF = AdConfig.mediationAppKey;

                // Audience Network is the primary here, so its nested FACEBOOK case starts nothing
                // further.
                if (!AudienceNetworkAds.isInitialized(this)) {
                    AudienceNetworkAds.buildInitSettings(this).withInitListener(new AudienceInitListener()).initialize();
                }

                switch (mediationNetworkF) {
                    case "IRON":
                        IronSource.init(this, adKeyF, IronSource.AD_UNIT.OFFERWALL, IronSource.AD_UNIT.INTERSTITIAL, IronSource.AD_UNIT.REWARDED_VIDEO, IronSource.AD_UNIT.BANNER);
                        IntegrationHelper.validateIntegration(this);
                        break;

                    case "ADMOB":

                        MobileAds.initialize(this, new MobileAdsInitListener());
                        break;

                    case "GOOGLE-ADS":

                        MobileAds.initialize(this, new MobileAdsInitListener());
                        break;
                    case "STARTAPP":
                        StartAppSDK.init(this, adKeyF, true);
                        StartAppAd.disableSplash();
                        StartAppSDK.setUserConsent(this, "pas", System.currentTimeMillis(), true);
                        break;

                    case "FACEBOOK":

                        break;

                    case "APPLOVIN-D":
                        AppLovinSdk.initializeSdk(this);
                        break;

                    case "APPLOVIN-M":
                        AdSettings.setDataProcessingOptions(new String[]{});
                        AppLovinSdk.getInstance(this).setMediationProvider("max");
                        AppLovinSdk.getInstance(this).initializeSdk(AppLovinKeys.appLovinKeyFacebook);
                        AppLovinSdk.getInstance(this).getSettings().setMuted(!AppLovinSdk.getInstance(this).getSettings().isMuted());
                        break;

                    case "UNITY":

                        break;

                    case "MOPUB":

                        break;
                }
                break;

            case "STARTAPP":
                String mediationNetworkT = AdConfig.mediationNetwork;
                String startAppKeyT = AdConfig.primaryAppKey;
                String adKeyT = AdConfig.mediationAppKey;

                // StartApp as primary uses primaryAppKey, and its splash ad is disabled. Consent
                // is recorded again even though the privacy switch already did so.
                StartAppSDK.init(this, startAppKeyT, true);
                StartAppAd.disableSplash();
                StartAppSDK.setUserConsent(this, "pas", System.currentTimeMillis(), true);
                switch (mediationNetworkT) {
                    case "IRON":
                        IronSource.init(this, adKeyT, IronSource.AD_UNIT.OFFERWALL, IronSource.AD_UNIT.INTERSTITIAL, IronSource.AD_UNIT.REWARDED_VIDEO, IronSource.AD_UNIT.BANNER);
                        IntegrationHelper.validateIntegration(this);
                        break;

                    case "ADMOB":

                        MobileAds.initialize(this, new MobileAdsInitListener());
                        break;

                    case "GOOGLE-ADS":

                        MobileAds.initialize(this, new MobileAdsInitListener());
                        break;

                    case "FACEBOOK":
                        if (!AudienceNetworkAds.isInitialized(this)) {
                            AudienceNetworkAds.buildInitSettings(this).withInitListener(new AudienceInitListener()).initialize();
                        }
                        break;

                    case "APPLOVIN-D":
                        AppLovinSdk.initializeSdk(this);
                        break;

                    case "APPLOVIN-M":
                        AdSettings.setDataProcessingOptions(new String[]{});
                        AppLovinSdk.getInstance(this).setMediationProvider("max");
                        AppLovinSdk.getInstance(this).initializeSdk(AppLovinKeys.appLovinKeyStartApp);
                        AppLovinSdk.getInstance(this).getSettings().setMuted(!AppLovinSdk.getInstance(this).getSettings().isMuted());
                        break;

                    case "UNITY":

                        break;

                    case "MOPUB":

                        break;
                }
                break;
        }

        // Third pass asks AdNetworkLoader to load ads for the primary network. ADMOB passes all
        // eight unit ids, STARTAPP passes no banner id, and UNITY and MOPUB load nothing.
        switch (AdConfig.primaryNetwork) {
            case "IRON":
                AdNetworkLoader.loadIronSource(this,
                        AdConfig.mediationNetwork,
                        AdConfig.bannerUnitId,
                        AdConfig.rewardedUnitId);
                break;

            case "ADMOB":
                AdNetworkLoader.loadAdMob(this,
                        AdConfig.mediationNetwork,
                        AdConfig.bannerUnitId,
                        AdConfig.rewardedUnitId,
                        AdConfig.nativeUnitId,
                        AdConfig.appOpenUnitId,
                        AdConfig.splashUnitId,
                        AdConfig.rewardedInterstitialUnitId,
                        AdConfig.interstitialUnitId);

                break;

            case "APPLOVIN-D":
            case "APPLOVIN-D-NB":
                AdNetworkLoader.loadAppLovinDiscovery(this,
                        AdConfig.mediationNetwork,
                        AdConfig.bannerUnitId,
                        AdConfig.rewardedUnitId);
                break;
            case "APPLOVIN-M":
            case "APPLOVIN-M-NB":
                AdNetworkLoader.loadAppLovinMax(this,
                        AdConfig.mediationNetwork,
                        AdConfig.bannerUnitId,
                        AdConfig.rewardedUnitId);
                break;
            case "FACEBOOK":
                AdNetworkLoader.loadFacebook(this,
                        AdConfig.mediationNetwork,
                        AdConfig.bannerUnitId,
                        AdConfig.rewardedUnitId);
                break;
            case "STARTAPP":
                AdNetworkLoader.loadStartApp(this,
                        AdConfig.mediationNetwork,
                        AdConfig.rewardedUnitId);
                break;
            case "GOOGLE-ADS":
                AdNetworkLoader.loadGoogleAds(this,
                        AdConfig.mediationNetwork,
                        AdConfig.bannerUnitId,
                        AdConfig.rewardedUnitId);
                break;
            case "UNITY":

                break;
            case "MOPUB":

                break;
        }

        //Get signature of App
        for (String signature : LibraryUtilsKt.b(this)) {
            // Each string returned is written at error level under the tag "Signature", so it
            // appears even when lower log levels are filtered.
            Log.e("Signature", signature);
        }

        //Declare PiracyChecker
        PiracyChecker checker = new PiracyChecker(this);
        checker.e = true;
        checker.j = "MIIBIjANBgkqhkiG9w0BAQEFAAOCAQ8AMIIBCgKCAQEAktb3Zc/cwRXua5TeAOq226VcNPA91+Z/JL+rjv1Qh8TfWObY2J/OIizIWif7/3eS+do6n4OMBVqBSN6fVANkfYspyyxJ39YMdA9yNCJsDqDzQguTa4Q0Q3lgOLXpw9qWxv3BdivpvdqpRuiN8ojwIHeVLN0IelQN1sx03tuio1V3G1MxJFfzbIpL30lPGJZsVcW1e1hj99TfpjKO0ESgmIO+04O7RvCfswWyou8mrGdaNwb/KHTrh2jJzpo39Wk0Pa4Z42oC7ltwpvZE67wCwjk0VBaKPci7vickMDy/yUZ2C65YXNOuv4nuc6uiOJIFja1TU2qCKUkUN8blzc0AqQIDAQAB";
        checker.f = true;
        checker.a = Display.DIALOG;
        // Google Play, Amazon Appstore and Galaxy Store installer ids are converted through
        // AdConfig.toInstallerList and added to the checker's k collection.
        checker.k.addAll(AdConfig.toInstallerList(new InstallerID[]{InstallerID.GOOGLE_PLAY, InstallerID.AMAZON_APP_STORE, InstallerID.GALAXY_APPS}));
        checker.g = true;
        checker.i = "valid_license";
        // If r is null, h is set to null instead of calling getSharedPreferences; otherwise it
        // receives the private "my_app_preferences" file.
        checker.h = checker.r != null ? checker.r.getSharedPreferences("my_app_preferences", Context.MODE_PRIVATE) : null;
        // c() is called only after every field above has been assigned.
        checker.c();


        // tabTitles, tabIconColours and fragments are read by the same index: 0 is Recent and 1 is
        // Favorite. All three must keep the same order and length, because the adapter count comes
        // from fragments and tabs are added by index.
        tabTitles = new String[]{"Recent", "Favorite"};
        // Both tabs use the same colour resource.
        tabIconColours = new int[]{R.color.menu, R.color.menu};

        fragments.add(new RecentFragment());
        fragments.add(new FavoriteFragment());
        ViewPager viewPager = findViewById(R.id.viewPager);
        // The adapter returns the instances held in fragments rather than creating new ones. Its
        // page count therefore follows the list: two pages here, and an empty list would give no
        // pages.
        viewPager.setAdapter(new FragmentPagerAdapter(getSupportFragmentManager()) {
            @Override
            public int getCount() {
                return fragments.size();
            }

            @Override
            public Fragment getItem(int position) {
                return fragments.get(position);
            }
        });

        TabLayout tabLayout = findViewById(R.id.tabLayout);
        // Linking the TabLayout makes tab selection and paging follow each other. The adapter
        // defines no page titles, so titles and icons are supplied through TabLayoutHelper.
        tabLayout.setupWithViewPager(viewPager);

        tabs = new TabLayoutHelper(tabLayout);
        tabs.addTab(tabTitles[0], R.drawable.ic_baseline_list_24, tabIconColours[0]);
        tabs.addTab(tabTitles[1], R.drawable.ic_baseline_favorite_24, tabIconColours[1]);

        // selectedPosition is set to -1, a value no tab index has, before selectTab(0) marks the
        // first tab.
        tabs.selectedPosition = -1;
        tabs.selectTab(0);
        // The helper is attached as a page-change listener only after the initial selection, so
        // later swipes keep its state in step.
        viewPager.addOnPageChangeListener(tabs);
    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {
        // The search item opens SearchActivity and returns true to consume the event. Any other
        // item falls through to the superclass.
        if (item.getItemId() == R.id.search) {
            Intent intent = new Intent(getBaseContext(), SearchActivity.class);
            startActivity(intent);
            return true;
        }
        return super.onOptionsItemSelected(item);
    }


    // Back navigation is disabled on this screen
    @Override
    public final void onBackPressed() {
    }


    @Override
    public final boolean onCreateOptionsMenu(Menu menu) {
        // Returning true makes the inflated search menu visible in the toolbar.
        getMenuInflater().inflate(R.menu.menu_search_main, menu);
        return true;
    }

    @Override
    public final void onResume() {
        super.onResume();
    }


    @Override
    public final void onDestroy() {
        super.onDestroy();
        // Removes the listener registered in onCreate, so install updates no longer reach this
        // destroyed activity. This also runs for an activity that finished through the redirect
        // path.
        appUpdateManager.unregisterListener(installStateListener);
    }

}
