/*
 * Robolectric tests that read ad requests from the log: each unfilled request leaves a line under
 * the tag "Ads" that gives the network, the format and the unit, followed by "no fill". unfilled
 * drains those lines after each step, so every assertion sees only the requests caused by that
 * step. The tests check the setup at start and its preloads, the network-then-backup order of the
 * ad row and the details slot, and how often opening a guide asks for an interstitial.
 */
package com.dormerex.amharictranslationsfull.ui;

import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.applovin.mediation.ads.MaxAdView;
import com.diycreative.papercraftdiy.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import ads.ConsentState;
import app.guide.GuideAdapter;
import config.AdConfig;

import static com.dormerex.amharictranslationsfull.ui.Screens.nextStarted;
import static com.dormerex.amharictranslationsfull.ui.Screens.open;
import static com.dormerex.amharictranslationsfull.ui.Screens.row;
import static com.dormerex.amharictranslationsfull.ui.Screens.startMain;
import static com.dormerex.amharictranslationsfull.ui.Screens.tab;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class AdsTest {

    /**
     * The order that the ad row and the details slot follow with the default settings: the
     * adNetwork's native unit first, then the backup unit on the adMode network.
     */
    private static final List<String> NATIVE_THEN_BACKUP = Arrays.asList(
            "ADMOB native native-unit: no fill", "APPLOVIN-M native backup-unit: no fill");

    /** The ad requests that went unfilled, in order, and forgets them. */
    private static List<String> unfilled() {
        List<String> lines = new ArrayList<>();
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag("Ads")) {
            lines.add(item.msg);
        }
        // Clearing the shadow log here is what makes the next call return only newer requests.
        ShadowLog.clear();
        return lines;
    }

    @Test
    public void startSetsUpConsentBothNetworksAndPreloads() {
        MainActivity main = startMain();
        assertNotNull(ConsentState.consentParams);
        assertNotNull(ConsentState.consentInfo);
        assertEquals("Mobile Ads initialized", ShadowLog.getLogsForTag("AdSetup").get(0).msg);
        // containsAll checks the preloads without fixing their order or ruling out other requests.
        List<String> preloads = unfilled();
        assertTrue(preloads.containsAll(Arrays.asList("ADMOB banner banner-unit: no fill", "APPLOVIN-M banner backup-unit: no fill",
                "ADMOB native native-unit: no fill", "ADMOB interstitial rewarded-unit: no fill",
                "ADMOB interstitial interstitial-unit: no fill", "APPLOVIN-M interstitial interstitial-backup-unit: no fill")));
        assertNotNull(main.findViewById(R.id.viewPager));
    }

    @Test
    public void adRowAndDetailsSlotAskTheNetworkThenTheBackup() {
        RecyclerView recent = tab(startMain(), 0);
        unfilled();
        // Row 3 is the ad row that RecentFragment inserts after the third guide.
        row(recent, 3);
        assertEquals(NATIVE_THEN_BACKUP, unfilled());

        // The open may also ask for an interstitial: only the details screen's requests count here.
        ((GuideAdapter.GuideHolder) row(recent, 0)).button.performClick();
        unfilled();
        open(DetailsActivity.class, nextStarted());
        assertEquals(NATIVE_THEN_BACKUP, unfilled());

        // AdConfig fields are static and outlive this test, so the finally block puts ADMOB back
        // for the tests that follow.
        AdConfig.adNetwork = "FACEBOOK";
        try {
            ((GuideAdapter.GuideHolder) row(recent, 0)).button.performClick();
            unfilled();
            DetailsActivity details = open(DetailsActivity.class, nextStarted());
            // With a network other than ADMOB the details slot asks for a banner instead of a
            // native ad, and the view left in layBanner is the AppLovin MAX banner.
            assertEquals(Arrays.asList("FACEBOOK banner banner-unit: no fill", "APPLOVIN-M banner backup-unit: no fill"), unfilled());
            RelativeLayout banner = details.findViewById(R.id.layBanner);
            assertTrue(banner.getChildAt(0) instanceof MaxAdView);
        } finally {
            AdConfig.adNetwork = "ADMOB";
        }
    }

    @Test
    public void interstitialIsAskedOnEveryIntervalthOpenOnly() {
        RecyclerView recent = tab(startMain(), 0);
        unfilled();
        List<Integer> asked = new ArrayList<>();
        // With an interval of 3, six opens must ask for an interstitial exactly twice and three
        // opens apart, whatever the open count was when the test began.
        for (int open = 0; open < 2 * AdConfig.interstitialInterval; open++) {
            ((GuideAdapter.GuideHolder) row(recent, 0)).button.performClick();
            List<String> lines = unfilled();
            if (!lines.isEmpty()) {
                assertEquals(Arrays.asList("ADMOB interstitial interstitial-unit: no fill",
                        "APPLOVIN-M interstitial interstitial-backup-unit: no fill"), lines);
                asked.add(open);
            }
        }
        assertEquals(2, asked.size());
        assertEquals(AdConfig.interstitialInterval, asked.get(1) - asked.get(0));
    }
}
