// Stand-in for Google's User Messaging Platform SDK (not served by Maven Central): what a consent update asks for.
package com.google.android.ump;

public final class ConsentRequestParameters {
    private ConsentRequestParameters(Builder builder) {
    }

    public static final class Builder {
        /** Tag for users under the age of consent. */
        private boolean tagForUnderAgeOfConsent;

        public Builder setTagForUnderAgeOfConsent(boolean tagForUnderAgeOfConsent) {
            this.tagForUnderAgeOfConsent = tagForUnderAgeOfConsent;
            return this;
        }

        public ConsentRequestParameters build() {
            return new ConsentRequestParameters(this);
        }
    }
}
