package com.dormerex.amharictranslationsfull.ui;

import model.GuideItem;

/**
 * Plays the YouTube guide at the intent's "position" full screen: the WebView of PDFActivity,
 * given the YouTube link itself.
 */
public class YoutubeActivity extends PDFActivity {

    @Override
    public String pageUrl(GuideItem guide) {
        return guide.link;
    }
}
