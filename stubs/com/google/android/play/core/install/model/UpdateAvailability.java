// Stand-in for Play Core in-app updates (the store is not here): update availability values.
package com.google.android.play.core.install.model;

public interface UpdateAvailability {
    int UPDATE_NOT_AVAILABLE = 1;
    int UPDATE_AVAILABLE = 2;
}
