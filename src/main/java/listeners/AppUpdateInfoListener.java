package listeners;

import com.dormerex.amharictranslationsfull.ui.MainActivity;
import com.google.android.play.core.appupdate.AppUpdateInfo;
import com.google.android.play.core.install.model.AppUpdateType;
import com.google.android.play.core.install.model.InstallStatus;
import com.google.android.play.core.install.model.UpdateAvailability;
import com.google.android.play.core.tasks.OnSuccessListener;

/**
 * Answer to the update info asked at start: an available flexible update starts its flow with
 * request code 17326; an update already downloaded asks for a restart through the snackbar.
 */
public class AppUpdateInfoListener implements OnSuccessListener<AppUpdateInfo> {
    private final MainActivity mainActivity;

    public AppUpdateInfoListener(MainActivity mainActivity) {
        this.mainActivity = mainActivity;
    }

    @Override
    public void onSuccess(AppUpdateInfo info) {
        if (info.updateAvailability() == UpdateAvailability.UPDATE_AVAILABLE
                && info.isUpdateTypeAllowed(AppUpdateType.FLEXIBLE)) {
            mainActivity.appUpdateManager.startUpdateFlowForResult(info, AppUpdateType.FLEXIBLE,
                    mainActivity, 17326);
        } else if (info.installStatus() == InstallStatus.DOWNLOADED) {
            MainActivity.showUpdateSnackbar(mainActivity);
        }
    }
}
