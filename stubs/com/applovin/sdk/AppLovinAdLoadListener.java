// Stand-in for the AppLovin SDK (no ad server is reached here): told whether an ad loaded.
package com.applovin.sdk;

public interface AppLovinAdLoadListener {
    void adReceived(AppLovinAd ad);

    void failedToReceiveAd(int errorCode);
}
