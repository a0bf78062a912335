/*
 * Robolectric tests of MainActivity's toolbar and tabs, of the toolbar's search and image buttons
 * and of its start-up redirect. Each test builds a fresh activity with startMain(). It then reads
 * the screens it started with nextStarted(), which takes one intent per call off the application's
 * queue, in start order. AdConfig.redirectFlag is static state shared with every test, so the
 * redirect test sets it and restores "0" in a finally block.
 */
package com.dormerex.amharictranslationsfull.ui;

import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.ImageButton;

import androidx.appcompat.widget.Toolbar;
import androidx.viewpager.widget.ViewPager;

import com.diycreative.papercraftdiy.R;
import com.google.android.material.tabs.TabLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import config.AdConfig;
import tabs.TabLayoutHelper;

import static com.dormerex.amharictranslationsfull.ui.Screens.nextStarted;
import static com.dormerex.amharictranslationsfull.ui.Screens.startMain;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class MainScreenTest {

    @Test
    public void mainScreenHasToolbarTabsAndSearch() {
        MainActivity main = startMain();
        Toolbar toolbar = main.findViewById(R.id.toolbar);
        assertEquals("Craft Guides", toolbar.getTitle().toString());
        TabLayout tabs = main.findViewById(R.id.tabLayout);
        assertEquals("Recent", tabs.getTabAt(0).getText().toString());
        assertEquals("Favorite", tabs.getTabAt(1).getText().toString());
        assertNotNull(tabs.getTabAt(1).getIcon());

        // clickMenuItem returns true only if the activity handled the item.
        assertTrue(shadowOf(main).clickMenuItem(R.id.search));
        // This start must be read here: the queue is consumed in order, and the toolbar clicks
        // below add the next intent.
        assertEquals(SearchActivity.class.getName(), nextStarted().getComponent().getClassName());

        // The toolbar keeps its navigation button as a direct ImageButton child, so clicking every
        // such child reaches it without an id.
        for (int i = 0; i < toolbar.getChildCount(); i++) {
            View child = toolbar.getChildAt(i);
            if (child instanceof ImageButton) {
                child.performClick();
            }
        }
        assertEquals(ExitActivity.class.getName(), nextStarted().getComponent().getClassName());
        main.onBackPressed();
        // The back press is expected to leave the activity running.
        assertFalse(main.isFinishing());
    }

    @Test
    public void tabIconMarksTheSelectedPageOnly() {
        MainActivity main = startMain();
        TabLayout tabs = main.findViewById(R.id.tabLayout);
        // Page 0 is current at start, so only its icon gets the selected alpha.
        assertEquals(TabLayoutHelper.SELECTED_ALPHA, tabs.getTabAt(0).getIcon().getAlpha());
        assertEquals(TabLayoutHelper.UNSELECTED_ALPHA, tabs.getTabAt(1).getIcon().getAlpha());

        ((ViewPager) main.findViewById(R.id.viewPager)).setCurrentItem(1);
        // Moving the pager must update the helper's selectedPosition, so the pager drives the
        // marking.
        assertEquals(1, main.tabs.selectedPosition);
        assertEquals(TabLayoutHelper.UNSELECTED_ALPHA, tabs.getTabAt(0).getIcon().getAlpha());
        assertEquals(TabLayoutHelper.SELECTED_ALPHA, tabs.getTabAt(1).getIcon().getAlpha());

        // Selecting the marked tab again changes nothing.
        tabs.getTabAt(0).getIcon().setAlpha(TabLayoutHelper.SELECTED_ALPHA);
        // Tab 1 is already selected and tab 0's alpha was set by hand, so tab 0 keeping
        // SELECTED_ALPHA shows no icon was re-marked.
        main.tabs.selectTab(1);
        assertEquals(TabLayoutHelper.SELECTED_ALPHA, tabs.getTabAt(0).getIcon().getAlpha());
    }

    @Test
    public void redirectFlagOpensTheUrlAndFinishes() {
        AdConfig.redirectFlag = "1";
        try {
            MainActivity main = startMain();
            Intent browser = nextStarted();
            assertEquals(Intent.ACTION_VIEW, browser.getAction());
            assertEquals(Uri.parse(AdConfig.redirectUrl), browser.getData());
            assertTrue(main.isFinishing());
        } finally {
            AdConfig.redirectFlag = "0";
        }
        // With the flag back at "0", a new activity neither finishes nor starts another screen.
        assertFalse(startMain().isFinishing());
        assertNull(nextStarted());
    }
}
