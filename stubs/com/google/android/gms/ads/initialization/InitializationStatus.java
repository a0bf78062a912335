// Stand-in for the Google Mobile Ads SDK (not served by Maven Central): the outcome of set-up (no adapters here).
package com.google.android.gms.ads.initialization;

public final class InitializationStatus {
}
