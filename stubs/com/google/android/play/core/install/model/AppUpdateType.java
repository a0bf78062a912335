// Stand-in for Play Core in-app updates (the store is not here): the kinds of update flow.
package com.google.android.play.core.install.model;

public interface AppUpdateType {
    int FLEXIBLE = 0;
    int IMMEDIATE = 1;
}
