/*
 * Shows one guide entry: its title, its image, its link content in a WebView, an ad, and a
 * favorite toggle. The entry is found by selectedPosition in a static list chosen by
 * MainActivity.adState. For "0" that is FilterableGuideAdapter.visibleItems and for "1" it is
 * GuideAdapter.items, so the position must index the list the launching screen filled.
 * FullscreenChromeClient puts HTML5 fullscreen video on the window's decor view and restores
 * orientation and UI flags afterwards. GuideWebViewClient keeps every link inside the WebView. The
 * favorite button's tag ("red" or "gray") mirrors whether FavoritesStore holds the current entry.
 */
package com.dormerex.amharictranslationsfull.ui;

import android.app.DownloadManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.view.View;
import android.webkit.DownloadListener;
import android.webkit.URLUtil;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import app.guide.FilterableGuideAdapter;
import app.guide.GuideAdapter;
import model.GuideItem;

import com.diycreative.papercraftdiy.R;

import com.squareup.picasso.Picasso;

import favorites.FavoritesStore;

import ads.BannerAdLoader;
import ads.NativeAds;

import config.AdConfig;

import java.util.ArrayList;

public class DetailsActivity extends AppCompatActivity {


    public TextView pdfText;
    public ImageView favButton;
    /**
     * Index into whichever static adapter list MainActivity.adState selects.
     */
    public int selectedPosition = 0;
    /**
     * Created in onCreate before anything calls isFavorite, which reads through it.
     */
    public FavoritesStore favoriteStore;



    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);


        // Saved so that a recreated activity started without extras can restore the same entry.
        outState.putInt("position", selectedPosition);

    }

    /**
     * Reloads the whole stored favorite list on each call and matches with GuideItem.equals. A
     * null list counts as not favorite.
     */
    public boolean isFavorite(GuideItem item)
    {
        ArrayList<GuideItem> favoriteList = favoriteStore.loadFavorites(DetailsActivity.this);
        if (favoriteList != null)
            for (GuideItem i : favoriteList) {
                if (i.equals(item)) {
                    return true;
                }
            }
        return false;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {


        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_details);
        favoriteStore=new FavoritesStore();



        // Intent extras win over saved state, and position 1 is the fallback. If the extras lack
        // "position", getInt yields 0.
        Bundle extras = getIntent().getExtras();
        if(extras != null)
            selectedPosition=extras.getInt("position");
        else if(savedInstanceState != null)
            selectedPosition=savedInstanceState.getInt("position");
        else
            selectedPosition=1;
        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);


        toolbar.setNavigationIcon(getResources().getDrawable(R.drawable.ic_baseline_arrow_back_24x));
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();

            }
        });


        ImageView imageView = findViewById(R.id.imgDetail);
        pdfText = findViewById(R.id.txtPDF);
        WebView webView = findViewById(R.id.webviewGuide);



        // Every link clicked inside the page stays in this WebView, and load errors are handled
        // there.
        webView.setWebViewClient(new GuideWebViewClient());


        webView.setWebChromeClient(new FullscreenChromeClient());

        WebSettings webSettings = webView.getSettings();

        webSettings.setJavaScriptEnabled(true);
        webView.getSettings().setBuiltInZoomControls(true);
        webView.getSettings().setDisplayZoomControls(false);
        webSettings.setAllowFileAccess(true);
        webSettings.setAppCacheEnabled(true);

        // Passes a no-intercept request up to the WebView's parents so they do not take its touch
        // gestures.
        webView.requestDisallowInterceptTouchEvent(true);


        //Download files from link
        webView.setDownloadListener(new DownloadListener() {

            @Override
            public void onDownloadStart(String url, String userAgent,
                                        String contentDisposition, String mimetype,
                                        long contentLength) {
                // Files are handed to the system DownloadManager and saved in the public Downloads
                // directory. The file name is guessed from the URL, Content-Disposition and MIME
                // type, and a notification shows progress and completion.
                DownloadManager.Request request = new DownloadManager.Request(
                        Uri.parse(url));

                request.setDescription("Download file...");
                request.setTitle(URLUtil.guessFileName(url, contentDisposition, mimetype));

                request.allowScanningByMediaScanner();
                request.setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED);
                request.setDestinationInExternalPublicDir(Environment.DIRECTORY_DOWNLOADS, URLUtil.guessFileName(url, contentDisposition, mimetype));

                DownloadManager dm = (DownloadManager) getSystemService(DOWNLOAD_SERVICE);
                dm.enqueue(request);
                Toast.makeText(getApplicationContext(), "Downloading File", //To notify the Client that the file is being downloaded
                        Toast.LENGTH_LONG).show();

            }
        });
        // "0" reads from FilterableGuideAdapter.visibleItems and "1" from GuideAdapter.items. Any other
        // value loads nothing into the WebView, while the favorite block below treats it like "1".
        if (MainActivity.adState.equals("0")) {
            pdfText.setText(FilterableGuideAdapter.visibleItems.get(selectedPosition).title);
            setTitle(FilterableGuideAdapter.visibleItems.get(selectedPosition).title);
            String html = FilterableGuideAdapter.visibleItems.get(selectedPosition).link;
            // Picasso fetches the entry image into the header ImageView, with no completion
            // callback.
            Picasso.get().load(FilterableGuideAdapter.visibleItems.get(selectedPosition).image).into(imageView, null);
            if (html.startsWith("https://")) { //Activate to load url
                webView.loadUrl(html);
            } else if (html.startsWith("http://")) { //Activate to load url
                webView.loadUrl(html);
            }
            else if (html.startsWith("file:///android_asset")) { //Activate to load from html offline
                webView.loadUrl(html);
            }
            else { //Activate to load embedded html
                String styling = "<head><style>img{max-width: 100%; width:auto; height: auto;}</style></head>";
                String vidHtml = styling + html;
                webView.loadDataWithBaseURL(null, vidHtml, "text/html", "UTF-8", null);
            }

        }
        else if (MainActivity.adState.equals("1")){
            // This branch uses the same dispatch as above but reads from GuideAdapter.items.
            pdfText.setText(GuideAdapter.items.get(selectedPosition).title);
            String html = GuideAdapter.items.get(selectedPosition).link;
            setTitle(GuideAdapter.items.get(selectedPosition).title);
            Picasso.get().load(GuideAdapter.items.get(selectedPosition).image).into(imageView, null);
            if (html.startsWith("https://")) { //Activate to load url
                webView.loadUrl(html);
            } else if (html.startsWith("http://")) { //Activate to load url
                webView.loadUrl(html);
            }
            else if (html.startsWith("file:///android_asset")) { //Activate to load from html offline
                webView.loadUrl(html);
            }
            else {  //Activate to load embedded html
                String styling = "<head><style>img{max-width: 100%; width:auto; height: auto;}</style></head>";
                String vidHtml = styling + html;
                webView.loadDataWithBaseURL(null, vidHtml, "text/html", "UTF-8", null);
            }
        }


        // Back steps through page history first and only leaves the activity when there is none.
        webView.setOnKeyListener(new BackKeyListener(webView));


        RelativeLayout adPlaceholder = findViewById(R.id.fl_adplaceholder);

        RelativeLayout laybanner = findViewById(R.id.layBanner);
        // The color is in eight-digit #AARRGGBB form, so the leading 05 is a very low alpha that
        // gives only a faint tint.
        adPlaceholder.setBackgroundColor(Color.parseColor("#05eccc68"));

        /*Ad Network*/

        int networkmode = -1;
        // Maps the configured network name to a mode number. Unknown names leave -1, so no ad
        // loads.
        switch (AdConfig.adNetwork) {
            case "ADMOB":
                networkmode = 0;
                break;
            case "APPLOVIN-M":
                networkmode = 1;
                break;
            case "APPLOVIN-M-NB":
                networkmode = 2;
                break;

            case "APPLOVIN-D":
                networkmode = 3;
                break;
            case "STARTAPP":
                networkmode = 4;
                break;
            case "IRON":
                networkmode = 5;
                break;
            case "FACEBOOK":
                networkmode = 6;
                break;
            case "UNITY":
                networkmode = 7;
                break;
            case "GOOGLE-ADS":
                networkmode = 8;
                break;
            case "APPLOVIN-D-NB":
                networkmode = 9;
                break;
            default:

        }
        // Native ads go into adPlaceholder and banners into laybanner. Modes 7 (UNITY) and 9
        // (APPLOVIN-D-NB) have no case, so they fall to default and nothing loads.
        switch (networkmode) {

            case 0:
                NativeAds.loadAdmobNative(this, adPlaceholder, AdConfig.adMode, AdConfig.nativeId, AdConfig.backupUnitId, AdConfig.admobExtra1, AdConfig.admobExtra2, AdConfig.admobExtra3, AdConfig.admobExtra4, AdConfig.admobExtra5);
                break;
            case 1://APPLOVIN-M
            case 2://APPLOVIN-M-NB
                // Both APPLOVIN-M variants load the AppLovin MAX native.
                NativeAds.loadApplovinMNative(this, adPlaceholder, AdConfig.adMode, AdConfig.nativeId, AdConfig.backupUnitId);
                break;
            case 3:
                BannerAdLoader.loadApplovinDBanner(this, laybanner, AdConfig.adMode, AdConfig.bannerId, AdConfig.backupUnitId);
                break;
            case 4:
                BannerAdLoader.loadStartAppBanner(this, laybanner, AdConfig.adMode, AdConfig.backupUnitId);
                break;
            case 5:
                BannerAdLoader.loadIronBanner(this, laybanner, AdConfig.adMode, AdConfig.bannerId, AdConfig.backupUnitId);
                break;
            case 6:
                BannerAdLoader.loadFacebookBanner(this, laybanner, AdConfig.adMode, AdConfig.bannerId, AdConfig.backupUnitId);
                break;
            case 8:
                BannerAdLoader.loadGoogleAdsBanner(this, laybanner, AdConfig.adMode, AdConfig.bannerId, AdConfig.backupUnitId);
                break;


            default:

        }
        // Favorite Init
        favButton = findViewById(R.id.imgFav);
        // The tag set here is what the click handler reads, so this must run before any click. The
        // else branch serves every adState other than "0".
        if (MainActivity.adState.equals("0")) {
            {
                if(isFavorite(FilterableGuideAdapter.visibleItems.get(selectedPosition)))
                {
                    favButton.setBackground(getResources().getDrawable(R.drawable.ic_baseline_favorite_24_black));
                    favButton.setTag("red");
                }
                else{
                    favButton.setBackground(getResources().getDrawable(R.drawable.ic_favorite_border_black_24dp_black));
                    favButton.setTag("gray");
                }
            }
        }else{
            if(isFavorite(GuideAdapter.items.get(selectedPosition)))
            {
                favButton.setBackground(getResources().getDrawable(R.drawable.ic_baseline_favorite_24_black));
                favButton.setTag("red");
            }
            else{
                favButton.setBackground(getResources().getDrawable(R.drawable.ic_favorite_border_black_24dp_black));
                favButton.setTag("gray");
            }
        }


        favButton.setOnClickListener
                (new View.OnClickListener() {
                     @Override
                     public void onClick(View view) {
                         // A "gray" tag means the entry is not stored: a click adds it and
                         // switches to red. Any other tag removes the entry and switches to gray.
                         // The store is updated before the icon changes.
                         String value=favButton.getTag().toString();
                         if (MainActivity.adState.equals("0")) {
                             if(value.equalsIgnoreCase("gray")){
                                 favoriteStore.addFavorite(DetailsActivity.this, FilterableGuideAdapter.visibleItems.get(selectedPosition));
                                 favButton.setTag("red");
                                 favButton.setBackground(getResources().getDrawable(R.drawable.ic_baseline_favorite_24_black));
                             }else{
                                 favoriteStore.removeFavorite(DetailsActivity.this, FilterableGuideAdapter.visibleItems.get(selectedPosition));
                                 favButton.setTag("gray");
                                 favButton.setBackground(getResources().getDrawable(R.drawable.ic_favorite_border_black_24dp_black));
                             }
                         }
                         else{
                             if(value.equalsIgnoreCase("gray")){
                                 favoriteStore.addFavorite(DetailsActivity.this, GuideAdapter.items.get(selectedPosition));
                                 favButton.setTag("red");
                                 favButton.setBackground(getResources().getDrawable(R.drawable.ic_baseline_favorite_24_black));
                             }
                             else{
                                 favoriteStore.removeFavorite(DetailsActivity.this, GuideAdapter.items.get(selectedPosition));
                                 favButton.setTag("gray");
                                 favButton.setBackground(getResources().getDrawable(R.drawable.ic_favorite_border_black_24dp_black));
                             }
                         }
                     }
                 }
                );

    }


    /**
     * While fullscreen video plays, it stores the video view and what it replaced so
     * onHideCustomView can undo it.
     */
    public final class FullscreenChromeClient extends WebChromeClient {

        /**
         * Non-null exactly while a fullscreen video view is attached to the decor view.
         */
        public View customView;
        public CustomViewCallback customViewCallback;
        public int savedOrientation;
        public int savedUiVisibility;

        @Override
        public Bitmap getDefaultVideoPoster() {
            // A poster is supplied only while a fullscreen view exists; otherwise null leaves
            // WebView's default.
            if (customView == null) {
                return null;
            }
            return BitmapFactory.decodeResource(getApplicationContext().getResources(), R.drawable.video_poster);
        }

        @Override
        public void onHideCustomView() {

            ((FrameLayout) getWindow().getDecorView()).removeView(this.customView);
            this.customView = null;

            // Restores the UI flags and orientation captured in onShowCustomView, then tells
            // WebView the view is gone and drops the callback.
            getWindow().getDecorView().setSystemUiVisibility(this.savedUiVisibility);

            setRequestedOrientation(this.savedOrientation);
            this.customViewCallback.onCustomViewHidden();
            this.customViewCallback = null;
        }

        @Override
        public void onShowCustomView(View view, CustomViewCallback customViewCallback) {
            // A show request while a video is already fullscreen closes the current one and
            // ignores the new view.
            if (this.customView != null) {
                onHideCustomView();
                return;
            }
            this.customView = view;
            // These are captured before the decor view is changed so the hide path can put them
            // back exactly.
            this.savedUiVisibility = getWindow().getDecorView().getSystemUiVisibility();
            this.savedOrientation = getRequestedOrientation();
            this.customViewCallback = customViewCallback;

            ((FrameLayout) getWindow().getDecorView()).addView(this.customView, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT));
            getWindow().getDecorView().setSystemUiVisibility(3846);

        }
    }

    public final class GuideWebViewClient extends WebViewClient {

        @Override
        public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
            // Any load error shows a Toast and replaces the page with about:blank, so no browser
            // error page is left on screen.
            Toast.makeText(DetailsActivity.this, "please activate internet !! ", Toast.LENGTH_SHORT).show();
            view.loadUrl("about:blank");
        }

        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            // Returning true after loading the URL here means WebView does not pass the link to
            // another app.
            view.loadUrl(url);
            return true;
        }

    }
}
