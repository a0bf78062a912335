// Stand-in for the AppLovin SDK (no ad server is reached here): a loaded ad (never served here).
package com.applovin.sdk;

public interface AppLovinAd {
}
