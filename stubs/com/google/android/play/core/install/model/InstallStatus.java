// Stand-in for Play Core in-app updates (the store is not here): install status values.
package com.google.android.play.core.install.model;

public interface InstallStatus {
    int UNKNOWN = 0;
    int DOWNLOADED = 11;
}
