/*
 * Exit screen that shows the bundled privacy policy in a WebView and offers three handlers taking
 * a View: close the app, rate it, and share it. The rate and share handlers build a Play Store
 * link from this app's package name.
 */
package com.dormerex.amharictranslationsfull.ui;

import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import com.diycreative.papercraftdiy.R;

public class ExitActivity extends AppCompatActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_exit);

        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        toolbar.setNavigationIcon(getResources().getDrawable(R.drawable.ic_baseline_arrow_back_24x));

        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) { finish();
            }
        });
        setTitle(getString(R.string.exitapp));

        WebView myWebView = findViewById(R.id.webPrivacy);
        myWebView.getSettings().setBuiltInZoomControls(true);
        myWebView.getSettings().setDisplayZoomControls(false);
        // The policy page comes from the app's assets, so it shows without a network connection.
        myWebView.loadUrl("file:///android_asset/privacy_policy.html");
        myWebView.setBackgroundColor(Color.TRANSPARENT);

    }


    public void closeApp(View v){

        // Finishes MainActivity through its static instance, then this screen, then ends the
        // process. MainActivity.instance must be set before this runs.
        MainActivity.instance.finish();
        finish();
        System.exit(0);
    }


    public void rateUs(View v){
        // ACTION_VIEW lets any app that handles the store URL, or a browser, open the listing.
        startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(("https://play.google.com/store/apps/details?id=" + getPackageName()))));
    }



    public void shareApp(View v){
        Intent sendIntent = new Intent();
        sendIntent.setAction(Intent.ACTION_SEND);
        // The shared text is the shareit string followed by the store link, sent as plain text to
        // whatever app the user picks.
        sendIntent.putExtra(Intent.EXTRA_TEXT,  getResources().getString(R.string.shareit) + " https://play.google.com/store/apps/details?id=" + getPackageName());
        sendIntent.setType("text/plain");
        startActivity(sendIntent);
    }

}
