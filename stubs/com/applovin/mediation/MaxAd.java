// Stand-in for the AppLovin MAX SDK (no ad server is reached here): a loaded ad (never served here).
package com.applovin.mediation;

public interface MaxAd {
}
