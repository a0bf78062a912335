// Stand-in for Meta's Audience Network SDK (no ad server is reached here): why a load failed.
package com.facebook.ads;

public final class AdError {
    public static final AdError NO_FILL = new AdError();
}
