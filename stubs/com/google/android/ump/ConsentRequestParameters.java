// Stand-in for Google's User Messaging Platform SDK (not served by Maven Central): what a consent update asks for.
package com.google.android.ump;

public final class ConsentRequestParameters {
    public ConsentRequestParameters(Builder builder) {
    }

    public static final class Builder {
        /** Tag for users under the age of consent. */
        public boolean a;
    }
}
