// Stand-in for the AppLovin SDK (no ad server is reached here): what set-up reports.
package com.applovin.sdk;

public final class AppLovinSdkConfiguration {
}
