/*
 * Holds the MainActivity whose appUpdateManager finishes the flexible update that
 * AppUpdateInfoListener started.
 */
package listeners;

import android.view.View;

import com.dormerex.amharictranslationsfull.ui.MainActivity;

/**
 * The snackbar's RESTART action: installs the downloaded update.
 */
public class UpdateSnackbarAction implements View.OnClickListener {
    private final MainActivity mainActivity;

    public UpdateSnackbarAction(MainActivity mainActivity) {
        this.mainActivity = mainActivity;
    }

    @Override
    public void onClick(View view) {
        // Installs the downloaded update and restarts the app.
        mainActivity.appUpdateManager.completeUpdate();
    }
}
