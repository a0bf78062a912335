// Stand-in for the PiracyChecker library (not served by Maven Central): the stores a licence check
// accepts as installer.
package com.github.javiersantos.piracychecker.enums;

public enum InstallerID {
    GOOGLE_PLAY, AMAZON_APP_STORE, GALAXY_APPS
}
