// Stand-in for the AppLovin SDK (no ad server is reached here): privacy flags (accepted, not kept).
package com.applovin.sdk;

import android.content.Context;

public final class AppLovinPrivacySettings {
    public static void setIsAgeRestrictedUser(boolean ageRestricted, Context context) {
    }

    public static void setHasUserConsent(boolean consent, Context context) {
    }
}
