// Stand-in for the ironSource SDK (no ad server is reached here): banner size.
package com.ironsource.mediationsdk;

public final class ISBannerSize {
    public static final ISBannerSize BANNER = new ISBannerSize();
}
