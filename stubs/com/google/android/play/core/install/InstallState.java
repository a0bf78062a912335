// Stand-in for Play Core in-app updates (the store is not here): the state of an update's install.
package com.google.android.play.core.install;

public class InstallState {
    private final int status;

    public InstallState(int status) {
        this.status = status;
    }

    // The install status (see model.InstallStatus).
    public int installStatus() {
        return status;
    }
}
