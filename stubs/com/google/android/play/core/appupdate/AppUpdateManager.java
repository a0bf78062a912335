// Stand-in for Play Core in-app updates (the store is not here): there is never an update to get.
package com.google.android.play.core.appupdate;

import android.app.Activity;

import com.google.android.play.core.install.InstallStateUpdatedListener;
import com.google.android.play.core.install.model.InstallStatus;
import com.google.android.play.core.install.model.UpdateAvailability;
import com.google.android.play.core.tasks.Task;

import java.util.ArrayList;
import java.util.List;

public class AppUpdateManager {
    // Kept for the install states a store would report; none arrives here.
    public final List<InstallStateUpdatedListener> listeners = new ArrayList<>();

    public void registerListener(InstallStateUpdatedListener listener) {
        listeners.add(listener);
    }

    public void unregisterListener(InstallStateUpdatedListener listener) {
        listeners.remove(listener);
    }

    // The update info: no update available, nothing being installed.
    public Task<AppUpdateInfo> getAppUpdateInfo() {
        return new Task<>(new AppUpdateInfo(UpdateAvailability.UPDATE_NOT_AVAILABLE,
                InstallStatus.UNKNOWN, false), null);
    }

    // With no store there is no flow to start.
    public boolean startUpdateFlowForResult(AppUpdateInfo info, int updateType, Activity activity,
                                            int requestCode) {
        return false;
    }

    // Nothing was downloaded, so there is nothing to install: done at once.
    public Task<Void> completeUpdate() {
        return new Task<>(null, null);
    }
}
