/*
 * Walks through ExitActivity's privacy page and its rate, share and close buttons after
 * MainActivity has started. Rating and sharing are checked through the intents their taps start.
 * Closing ends the process, so the test installs a SecurityManager that turns System.exit into an
 * exception and then checks what happened before it.
 */
package com.dormerex.amharictranslationsfull.ui;

import android.content.Intent;
import android.webkit.WebView;

import com.diycreative.papercraftdiy.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.security.Permission;

import static com.dormerex.amharictranslationsfull.ui.Screens.findText;
import static com.dormerex.amharictranslationsfull.ui.Screens.nextStarted;
import static com.dormerex.amharictranslationsfull.ui.Screens.open;
import static com.dormerex.amharictranslationsfull.ui.Screens.startMain;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class ExitScreenTest {

    /**
     * The store page for the app's package; both the rate intent and the share text must carry it.
     */
    private static final String STORE_PAGE = "https://play.google.com/store/apps/details?id=com.diycreative.papercraftdiy";

    @Test
    public void exitScreenShowsPolicyAndRatesSharesAndCloses() {
        MainActivity main = startMain();
        ExitActivity exit = open(ExitActivity.class, new Intent());
        assertEquals("Exit", exit.getTitle().toString());
        WebView policy = exit.findViewById(R.id.webPrivacy);
        assertEquals("file:///android_asset/privacy_policy.html", shadowOf(policy).getLastLoadedUrl());

        findText(exit.getWindow().getDecorView(), "Rate us").performClick();
        Intent rate = nextStarted();
        assertEquals(Intent.ACTION_VIEW, rate.getAction());
        assertEquals(STORE_PAGE, rate.getDataString());

        findText(exit.getWindow().getDecorView(), "Share app").performClick();
        Intent share = nextStarted();
        assertEquals(Intent.ACTION_SEND, share.getAction());
        assertEquals("text/plain", share.getType());
        assertEquals(exit.getString(R.string.shareit) + " " + STORE_PAGE, share.getStringExtra(Intent.EXTRA_TEXT));

        // closeApp ends the process; the exit is stopped here so the test can see what came before.
        SecurityManager previous = System.getSecurityManager();
        // Allowing every permission keeps the rest of the run working, including putting the
        // previous manager back; only exit is refused.
        System.setSecurityManager(new SecurityManager() {
            @Override
            public void checkPermission(Permission permission) {
            }

            @Override
            public void checkExit(int status) {
                throw new SecurityException("exit " + status);
            }
        });
        try {
            findText(exit.getWindow().getDecorView(), "Close app").performClick();
            fail("closeApp did not end the process");
        } catch (RuntimeException e) {
            // The exception raised inside the click can arrive wrapped, so the loop walks the
            // cause chain down to the SecurityException.
            Throwable cause = e;
            while (!(cause instanceof SecurityException)) {
                cause = cause.getCause();
            }
            // Status 0 shows that closeApp asked for a normal exit.
            assertEquals("exit 0", cause.getMessage());
        } finally {
            // Restored even when the test fails, so later tests run without the blocking manager.
            System.setSecurityManager(previous);
        }
        // Both screens had been asked to finish before the exit call was refused.
        assertTrue(main.isFinishing());
        assertTrue(exit.isFinishing());
    }
}
