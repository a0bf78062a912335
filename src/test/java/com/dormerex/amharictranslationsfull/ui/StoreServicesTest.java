/*
 * Robolectric tests of MainActivity's Play Core update handling, its review info and its licence
 * refusal. RecordingUpdateManager is put into main.appUpdateManager after set-up. The
 * install-state listener and AppUpdateInfoListener are then called by hand, and the test checks
 * which update type, request code or completion reaches the manager. The licence test reads the
 * dialog and the preference written while the activity started.
 */
package com.dormerex.amharictranslationsfull.ui;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.widget.TextView;

import com.google.android.play.core.appupdate.AppUpdateInfo;
import com.google.android.play.core.appupdate.AppUpdateManager;
import com.google.android.play.core.install.InstallState;
import com.google.android.play.core.install.model.AppUpdateType;
import com.google.android.play.core.install.model.InstallStatus;
import com.google.android.play.core.install.model.UpdateAvailability;
import com.google.android.play.core.tasks.Task;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import listeners.AppUpdateInfoListener;

import static com.dormerex.amharictranslationsfull.ui.Screens.findText;
import static com.dormerex.amharictranslationsfull.ui.Screens.startMain;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class StoreServicesTest {

    /**
     * findText matches whole text exactly, so this must equal the snackbar message word for word.
     */
    private static final String DOWNLOADED = "An update has just been downloaded.";

    /** Records what MainActivity asks of the update manager. */
    static final class RecordingUpdateManager extends AppUpdateManager {
        /**
         * Both stay -1 until startUpdateFlowForResult is called, so -1 means no flow was started.
         */
        int updateType = -1;
        int requestCode = -1;
        boolean completed;

        @Override
        public boolean startUpdateFlowForResult(AppUpdateInfo info, int updateType, Activity activity, int requestCode) {
            this.updateType = updateType;
            this.requestCode = requestCode;
            // Reports the flow as started without showing anything.
            return true;
        }

        @Override
        public Task<Void> completeUpdate() {
            completed = true;
            // Only records the call; the returned task is whatever AppUpdateManager gives.
            return super.completeUpdate();
        }
    }

    @Test
    public void downloadedUpdateShowsSnackbarWhoseActionCompletesIt() {
        MainActivity main = startMain();
        RecordingUpdateManager manager = new RecordingUpdateManager();
        // Swapped after set-up, so only calls made from here on are recorded, and the test needs
        // the listeners to read this field when they run.
        main.appUpdateManager = manager;

        main.installStateListener.onStateUpdate(new InstallState(InstallStatus.UNKNOWN));
        // Runs posted main-thread work so any snackbar is in the view tree before the search.
        ShadowLooper.idleMainLooper();
        assertNull(findText(main.getWindow().getDecorView(), DOWNLOADED));

        main.installStateListener.onStateUpdate(new InstallState(InstallStatus.DOWNLOADED));
        ShadowLooper.idleMainLooper();
        assertNotNull(findText(main.getWindow().getDecorView(), DOWNLOADED));
        TextView restart = findText(main.getWindow().getDecorView(), "RESTART");
        // The RESTART action must call completeUpdate on the swapped manager.
        restart.performClick();
        assertTrue(manager.completed);
    }

    @Test
    public void availableFlexibleUpdateStartsItsFlow() {
        MainActivity main = startMain();
        RecordingUpdateManager manager = new RecordingUpdateManager();
        main.appUpdateManager = manager;

        new AppUpdateInfoListener(main).onSuccess(new AppUpdateInfo(UpdateAvailability.UPDATE_AVAILABLE, InstallStatus.UNKNOWN, false));
        // With the last argument false no flow starts, so the request code is still -1.
        assertEquals(-1, manager.requestCode);

        new AppUpdateInfoListener(main).onSuccess(new AppUpdateInfo(UpdateAvailability.UPDATE_AVAILABLE, InstallStatus.UNKNOWN, true));
        assertEquals(AppUpdateType.FLEXIBLE, manager.updateType);
        // With it true a FLEXIBLE flow starts, and 17326 is the request code the activity passes.
        assertEquals(17326, manager.requestCode);
    }

    @Test
    public void reviewInfoIsKeptAtStart() {
        assertNotNull(startMain().reviewInfo);
    }

    @Test
    public void licenceCheckRefusesWithADialogThatStays() {
        MainActivity main = startMain();
        // The dialog shown during start is the licence refusal; the PiracyChecker stub shows it
        // non-cancelable when asked for Display.DIALOG.
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        assertFalse(shadowOf(dialog).isCancelable());
        // The default true makes this fail unless "valid_license" was written as false, which the
        // stub does for its key i in preferences h.
        assertFalse(main.getSharedPreferences("my_app_preferences", Context.MODE_PRIVATE).getBoolean("valid_license", true));
    }
}
