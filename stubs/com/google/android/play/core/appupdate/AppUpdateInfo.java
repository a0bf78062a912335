// Stand-in for Play Core in-app updates (the store is not here): what the store says of an update.
package com.google.android.play.core.appupdate;

import com.google.android.play.core.install.model.AppUpdateType;

public class AppUpdateInfo {
    private final int updateAvailability;
    private final int installStatus;
    private final boolean flexibleAllowed;

    public AppUpdateInfo(int updateAvailability, int installStatus, boolean flexibleAllowed) {
        this.updateAvailability = updateAvailability;
        this.installStatus = installStatus;
        this.flexibleAllowed = flexibleAllowed;
    }

    public int updateAvailability() {
        return updateAvailability;
    }

    public int installStatus() {
        return installStatus;
    }

    // Only the flexible flow can be allowed; an immediate one never is.
    public boolean isUpdateTypeAllowed(int updateType) {
        return updateType == AppUpdateType.FLEXIBLE && flexibleAllowed;
    }
}
