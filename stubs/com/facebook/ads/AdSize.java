// Stand-in for Meta's Audience Network SDK (no ad server is reached here): banner size.
package com.facebook.ads;

public final class AdSize {
    public static final AdSize BANNER_HEIGHT_50 = new AdSize();
}
