// Stand-in for the AppLovin SDK (no ad server is reached here): SDK settings.
package com.applovin.sdk;

public final class AppLovinSdkSettings {
    private boolean muted;

    public void setMuted(boolean muted) {
        this.muted = muted;
    }

    public boolean isMuted() {
        return muted;
    }
}
