// Stand-in for Play Core in-app updates (the store is not here): told of install state changes.
package com.google.android.play.core.install;

public interface InstallStateUpdatedListener {
    void onStateUpdate(InstallState state);
}
