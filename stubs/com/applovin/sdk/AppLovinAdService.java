// Stand-in for the AppLovin SDK (no ad server is reached here): loads full-screen ads; every load answers no fill (AppLovinErrorCodes.NO_FILL, 204).
package com.applovin.sdk;

public final class AppLovinAdService {
    public void loadNextAdForZoneId(String zoneId, AppLovinAdLoadListener listener) {
        listener.failedToReceiveAd(204);
    }
}
