// Stand-in for the Google Mobile Ads SDK (not served by Maven Central): an ad request; keywords are accepted and no ad is ever served for them.
package com.google.android.gms.ads;

public final class AdRequest {
    public static final class Builder {
        public Builder addKeyword(String keyword) {
            return this;
        }

        public AdRequest build() {
            return new AdRequest();
        }
    }
}
