package com.dormerex.amharictranslationsfull.ui;

import android.app.Activity;
import android.net.Uri;
import android.os.Bundle;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.appcompat.app.AppCompatActivity;

import app.guide.FilterableGuideAdapter;
import app.guide.GuideAdapter;
import model.GuideItem;

/**
 * Shows the PDF guide at the intent's "position" full screen in a WebView, through an online
 * document viewer, since a WebView does not render PDF files itself. Back closes it.
 */
public class PDFActivity extends AppCompatActivity {

    public WebView webView;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        webView = new WebView(this);
        webView.getSettings().setJavaScriptEnabled(true);
        webView.setWebViewClient(new WebViewClient());
        setContentView(webView);
        webView.loadUrl(pageUrl(openedGuide(this)));
    }

    public String pageUrl(GuideItem guide) {
        return "https://docs.google.com/viewer?embedded=true&url=" + Uri.encode(guide.link);
    }

    /**
     * The guide that a list row opened: "position" indexes FilterableGuideAdapter.visibleItems when
     * MainActivity.adState is "0" and GuideAdapter.items otherwise, as in DetailsActivity.
     */
    public static GuideItem openedGuide(Activity activity) {
        int position = activity.getIntent().getIntExtra("position", 0);
        return MainActivity.adState.equals("0")
                ? FilterableGuideAdapter.visibleItems.get(position)
                : GuideAdapter.items.get(position);
    }
}
