// Stand-in for the AppLovin SDK (no ad server is reached here): ad size.
package com.applovin.sdk;

public final class AppLovinAdSize {
    public static final AppLovinAdSize BANNER = new AppLovinAdSize();
}
