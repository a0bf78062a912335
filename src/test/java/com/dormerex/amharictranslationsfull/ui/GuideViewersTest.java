/*
 * Opens each guide viewer the way a tap in a list does and checks what it loads: DetailsActivity
 * for page guides, and PDFActivity, VideoActivity and YoutubeActivity for the other types. Guides
 * are picked by Recent position: 0 is Paper Crane, 1 the PDF, 2 Jumping Frog, 4 the video, 5 the
 * YouTube guide and 6 Quilled Greeting Card. Each screen is built by open from the intent that
 * nextStarted returns, so the tap, the intent and the screen are checked as one path.
 */
package com.dormerex.amharictranslationsfull.ui;

import android.app.DownloadManager;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.diycreative.papercraftdiy.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowWebView;
import org.robolectric.util.ReflectionHelpers;

import app.guide.FilterableGuideAdapter;
import app.guide.GuideAdapter;
import favorites.FavoritesStore;
import pages.FavoriteFragment;

import static com.dormerex.amharictranslationsfull.ui.Screens.nextStarted;
import static com.dormerex.amharictranslationsfull.ui.Screens.open;
import static com.dormerex.amharictranslationsfull.ui.Screens.row;
import static com.dormerex.amharictranslationsfull.ui.Screens.startMain;
import static com.dormerex.amharictranslationsfull.ui.Screens.tab;
import static com.dormerex.amharictranslationsfull.ui.Screens.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class GuideViewersTest {

    /** Opens the Recent row at position the way a tap on its button does. */
    private static Intent openRecent(RecyclerView recent, int position) {
        ((GuideAdapter.GuideHolder) row(recent, position)).button.performClick();
        // The intent that the tap started, which open turns into the screen.
        return nextStarted();
    }

    /**
     * The shadow of the details WebView, which records what was loaded and which listeners were
     * set.
     */
    private static ShadowWebView page(DetailsActivity details) {
        return shadowOf((WebView) details.findViewById(R.id.webviewGuide));
    }

    @Test
    public void detailsShowTitleImageAndLinkAsUrlOrInlineHtml() throws Exception {
        RecyclerView recent = tab(startMain(), 0);
        DetailsActivity crane = open(DetailsActivity.class, openRecent(recent, 0));
        assertEquals("Paper Crane", crane.pdfText.getText().toString());
        assertEquals("Paper Crane", crane.getTitle().toString());
        // Paper Crane's link is HTML itself. It is loaded as data behind a style head that caps
        // image width, and the link text is left at the end.
        String inline = page(crane).getLastLoadDataWithBaseURL().data;
        assertTrue(inline.startsWith("<head><style>img{max-width: 100%;"));
        assertTrue(inline.endsWith(GuideAdapter.items.get(0).link));
        ImageView image = crane.findViewById(R.id.imgDetail);
        // The header image arrives asynchronously, so the test waits for a drawable.
        waitFor(() -> image.getDrawable() != null);
        assertNotNull(image.getDrawable());

        // A link that is a web address is loaded as a URL instead.
        assertEquals("https://example.com/guides/jumping-frog.html",
                page(open(DetailsActivity.class, openRecent(recent, 2))).getLastLoadedUrl());
        DetailsActivity quilling = open(DetailsActivity.class, openRecent(recent, 6));
        // Quilled Greeting Card loads a page from the app's assets.
        assertEquals("file:///android_asset/guides/quilling.html", page(quilling).getLastLoadedUrl());

        // The back key walks the page history first; with none left it is the screen's.
        WebView webView = quilling.findViewById(R.id.webviewGuide);
        // View keeps its key listener in its private ListenerInfo, so reflection reads the
        // listener that DetailsActivity set.
        View.OnKeyListener keys = ReflectionHelpers.getField(ReflectionHelpers.getField(webView, "mListenerInfo"), "mOnKeyListener");
        KeyEvent back = new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK);
        assertFalse(keys.onKey(webView, KeyEvent.KEYCODE_BACK, back));
        shadowOf(webView).setCanGoBack(true);
        assertTrue(keys.onKey(webView, KeyEvent.KEYCODE_BACK, back));
        // One goBack call for each back key while history exists.
        assertEquals(1, shadowOf(webView).getGoBackInvocations());

        // A download link starts exactly one DownloadManager request and shows a toast.
        page(quilling).getDownloadListener().onDownloadStart("https://example.com/crane.pdf", "agent",
                "attachment; filename=crane.pdf", "application/pdf", 10);
        assertEquals(1, shadowOf((DownloadManager) quilling.getSystemService(Context.DOWNLOAD_SERVICE)).getRequestCount());
        assertEquals("Downloading File", ShadowToast.getTextOfLatestToast());

        // On a load error the screen shows a toast asking for internet and replaces the page with
        // about:blank.
        page(quilling).getWebViewClient().onReceivedError(webView, -2, "offline", "file:///android_asset/x.html");
        assertEquals("please activate internet !! ", ShadowToast.getTextOfLatestToast());
        assertEquals("about:blank", page(quilling).getLastLoadedUrl());
    }

    @Test
    public void fullscreenVideoCoversTheWindowWithThePosterUntilHidden() {
        DetailsActivity details = open(DetailsActivity.class, openRecent(tab(startMain(), 0), 0));
        // The chrome client that shows fullscreen video over the whole window.
        DetailsActivity.FullscreenChromeClient chrome =
                (DetailsActivity.FullscreenChromeClient) page(details).getWebChromeClient();
        // No poster exists until a custom view is shown; after that, a poster 64 pixels wide is
        // returned.
        assertNull(chrome.getDefaultVideoPoster());
        View video = new View(details);
        boolean[] hidden = {false};
        chrome.onShowCustomView(video, () -> hidden[0] = true);
        // The video view is added straight to the window's decor view, above everything else.
        assertEquals(details.getWindow().getDecorView(), video.getParent());
        assertEquals(64, chrome.getDefaultVideoPoster().getWidth());
        chrome.onHideCustomView();
        // Hiding removes the view and calls the callback given to onShowCustomView.
        assertNull(video.getParent());
        assertTrue(hidden[0]);
    }

    @Test
    public void favouriteToggleSavesAndTheFavoriteTabShowsItOnReturn() {
        // MainActivity gets its own controller, so it can be stopped while DetailsActivity is
        // shown and resumed afterwards, as when the user comes back.
        ActivityController<MainActivity> mainScreen = Robolectric.buildActivity(MainActivity.class).setup();
        Intent frog = openRecent(tab(mainScreen.get(), 0), 2);
        mainScreen.pause().stop();
        DetailsActivity details = open(DetailsActivity.class, frog);
        ImageView heart = details.findViewById(R.id.imgFav);
        FavoritesStore store = new FavoritesStore();
        // Null rather than empty: the key has never been written.
        assertNull(store.loadFavorites(details));
        assertEquals(R.drawable.ic_favorite_border_black_24dp_black, shadowOf(heart.getBackground()).getCreatedFromResId());

        // Each tap toggles the heart: a red tag and the filled drawable when saved, a gray tag and
        // the border drawable when removed. Three taps leave Jumping Frog saved.
        heart.performClick();
        assertEquals("red", heart.getTag());
        assertEquals(R.drawable.ic_baseline_favorite_24_black, shadowOf(heart.getBackground()).getCreatedFromResId());
        assertEquals("Jumping Frog", store.loadFavorites(details).get(0).title);
        heart.performClick();
        assertEquals("gray", heart.getTag());
        assertTrue(store.loadFavorites(details).isEmpty());
        heart.performClick();
        details.finish();

        // Resuming MainActivity resumes FavoriteFragment, which reads the store again and shows
        // the one saved guide.
        mainScreen.restart().start().resume();
        // fragments.get(1) is the second tab, FavoriteFragment.
        RecyclerView favorites = ((FavoriteFragment) mainScreen.get().fragments.get(1)).list;
        assertEquals(1, favorites.getAdapter().getItemCount());
        assertEquals("Jumping Frog", FilterableGuideAdapter.visibleItems.get(0).title);
        // A saved guide opens already marked.
        ImageView saved = open(DetailsActivity.class, openRecent(tab(mainScreen.get(), 0), 2)).findViewById(R.id.imgFav);
        assertEquals("red", saved.getTag());
    }

    @Test
    public void pdfVideoAndYoutubeScreensShowTheLinkOfTheirGuide() throws Exception {
        RecyclerView recent = tab(startMain(), 0);
        WebView pdf = open(PDFActivity.class, openRecent(recent, 1)).webView;
        // The PDF is shown through the Google Docs viewer, with the guide's link URL-encoded into
        // its url parameter.
        assertEquals("https://docs.google.com/viewer?embedded=true&url="
                + Uri.encode("https://example.com/guides/origami-basics.pdf"), shadowOf(pdf).getLastLoadedUrl());
        // VideoActivity hands the link to its VideoView, while YoutubeActivity loads the YouTube
        // link itself in its WebView.
        assertEquals("https://example.com/guides/folding-star.mp4",
                shadowOf(open(VideoActivity.class, openRecent(recent, 4)).videoView).getVideoURIString());
        assertEquals("https://www.youtube.com/embed/popupcard01",
                shadowOf(open(YoutubeActivity.class, openRecent(recent, 5)).webView).getLastLoadedUrl());

        // From a filtered list the position indexes the search results.
        SearchActivity search = open(SearchActivity.class, new Intent());
        RecyclerView results = search.findViewById(R.id.searchList);
        ((EditText) search.findViewById(R.id.searchText)).setText("pop-up");
        // The query "pop-up" leaves only Pop-up Card, so position 0 of the results opens the same
        // YouTube page as Recent position 5.
        waitFor(() -> results.getAdapter().getItemCount() == 1);
        ((FilterableGuideAdapter.GuideHolder) row(results, 0)).button.performClick();
        assertEquals("https://www.youtube.com/embed/popupcard01",
                shadowOf(open(YoutubeActivity.class, nextStarted()).webView).getLastLoadedUrl());
    }
}
