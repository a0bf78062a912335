// Stand-in for Play Core in-app updates (the store is not here): the update flow's failure result.
package com.google.android.play.core.install.model;

public interface ActivityResult {
    int RESULT_IN_APP_UPDATE_FAILED = 1;
}
