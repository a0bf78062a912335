// Stand-in for the Google Mobile Ads SDK (not served by Maven Central): why a request failed (here always no fill).
package com.google.android.gms.ads;

public final class LoadAdError {
}
