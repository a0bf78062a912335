// Stand-in for the PiracyChecker library (not served by Maven Central): how a refusal is shown.
package com.github.javiersantos.piracychecker.enums;

public enum Display {
    DIALOG, ACTIVITY
}
