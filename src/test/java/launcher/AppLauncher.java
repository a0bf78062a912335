/*
 * Finds the launcher activity through the package manager's launch intent, loads its class by name
 * and builds it with Robolectric. It runs the main looper in rounds so work posted from other
 * threads lands. It then prints each visible, non-empty text depth first and draws the decor view
 * into a bitmap. Any showing dialog is drawn centred over a dimmed layer, and the bitmap is
 * written as a PNG.
 */
package launcher;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import java.io.FileOutputStream;
import java.time.Duration;

import static org.robolectric.Shadows.shadowOf;

/**
 * Starts the app the way Android does, with Robolectric as the host: the manifest's launcher
 * activity is created and resumed, the texts on screen are printed and the window (with any dialog
 * over it) is written to target/screen.png. Not part of the test run: mvn test -Dtest=AppLauncher
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AppLauncher {

    @Test
    public void start() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // Gives the manifest's MAIN/LAUNCHER activity; with none it is null and the next line
        // throws.
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        Class<? extends Activity> launcher =
                Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class);
        Activity activity = Robolectric.buildActivity(launcher, launch).setup().get();
        // Images arrive from Picasso's own threads, in batches on the clock, then fade in.
        for (int i = 0; i < 4; i++) {
            // Each round gives other threads 300 ms of real time, then advances the looper clock
            // 500 ms; four rounds give 2 s of clock.
            Thread.sleep(300);
            shadowOf(app.getMainLooper()).idleFor(Duration.ofMillis(500));
        }

        View screen = activity.getWindow().getDecorView();
        System.out.println("== " + launcher.getName());
        printTexts(screen);
        // Sized to the laid-out decor view; a zero width or height makes createBitmap throw
        // IllegalArgumentException.
        Bitmap bitmap = Bitmap.createBitmap(screen.getWidth(), screen.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        screen.draw(canvas);
        Dialog dialog = ShadowDialog.getLatestDialog();
        if (dialog != null && dialog.isShowing()) {
            View over = dialog.getWindow().getDecorView();
            System.out.println("== dialog");
            printTexts(over);
            // Black at alpha 0x99 (153 of 255) dims the screen behind the dialog.
            canvas.drawColor(0x99000000);
            // Centres the dialog: a 320x470 screen and a 280x200 dialog give an offset of (20,
            // 135).
            canvas.translate((screen.getWidth() - over.getWidth()) / 2f, (screen.getHeight() - over.getHeight()) / 2f);
            // Clips to the dialog's bounds so the white fill covers only the dialog's area.
            canvas.clipRect(0, 0, over.getWidth(), over.getHeight());
            canvas.drawColor(Color.WHITE);
            over.draw(canvas);
        }
        // The path is relative to the working directory, and a missing target folder makes this
        // throw FileNotFoundException.
        try (FileOutputStream out = new FileOutputStream("target/screen.png")) {
            // PNG is lossless, and the quality argument is ignored for it.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("== window written to target/screen.png");
    }

    private static void printTexts(View view) {
        // A hidden or gone view skips its whole subtree.
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            System.out.println(((TextView) view).getText());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                printTexts(((ViewGroup) view).getChildAt(i));
            }
        }
    }
}
