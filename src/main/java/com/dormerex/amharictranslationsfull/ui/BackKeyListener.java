/*
 * Turns a released Back key into WebView history navigation, consuming the event only when the
 * WebView can go back; otherwise the key falls through to normal handling.
 */
package com.dormerex.amharictranslationsfull.ui;

import android.view.KeyEvent;
import android.view.View;
import android.webkit.WebView;

public final class BackKeyListener implements View.OnKeyListener {
    public final WebView webView;

    public BackKeyListener(WebView webView) {
        this.webView = webView;
    }

    @Override
    public boolean onKey(View v, int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_UP && webView.canGoBack()) {
            webView.goBack();
            return true;
        }
        return false;
    }
}
