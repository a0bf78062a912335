// Stand-in for the AppLovin SDK (no ad server is reached here): one instance; set-up reports completion at once.
package com.applovin.sdk;

import android.content.Context;

public final class AppLovinSdk {
    private static AppLovinSdk instance;
    private final AppLovinSdkSettings settings = new AppLovinSdkSettings();

    public static AppLovinSdk getInstance(Context context) {
        if (instance == null) {
            instance = new AppLovinSdk();
        }
        return instance;
    }

    public static void initializeSdk(Context context) {
    }

    public static void initializeSdk(Context context, SdkInitializationListener listener) {
        // Calls the listener at once, before returning, whereas AppLovin reports completion only
        // after its set-up has run.
        listener.onSdkInitialized(new AppLovinSdkConfiguration());
    }

    public void initializeSdk(String sdkKey) {
    }

    public void setMediationProvider(String provider) {
    }

    public AppLovinSdkSettings getSettings() {
        return settings;
    }

    public AppLovinAdService getAdService() {
        return new AppLovinAdService();
    }

    public interface SdkInitializationListener {
        void onSdkInitialized(AppLovinSdkConfiguration configuration);
    }
}
