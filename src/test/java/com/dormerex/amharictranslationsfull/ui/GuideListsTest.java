/*
 * Checks the guide lists built from assets/guide_offline.json: the rows of the Recent tab and
 * where its ad goes, the screen each guide type opens, the category screen and the search screen.
 * The tests read static state (GuideAdapter.items, FilterableGuideAdapter.visibleItems,
 * GuideAdapterBase.label and MainActivity.adState), so what a screen shows can be checked without
 * walking its views.
 */
package com.dormerex.amharictranslationsfull.ui;

import android.content.Intent;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.diycreative.papercraftdiy.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import app.guide.FilterableGuideAdapter;
import app.guide.GuideAdapter;
import app.guide.GuideAdapterBase;
import app.guide.GuideFilter;
import model.GuideItem;

import static com.dormerex.amharictranslationsfull.ui.Screens.nextStarted;
import static com.dormerex.amharictranslationsfull.ui.Screens.open;
import static com.dormerex.amharictranslationsfull.ui.Screens.row;
import static com.dormerex.amharictranslationsfull.ui.Screens.startMain;
import static com.dormerex.amharictranslationsfull.ui.Screens.tab;
import static com.dormerex.amharictranslationsfull.ui.Screens.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

@RunWith(RobolectricTestRunner.class)
public class GuideListsTest {

    /**
     * Names each row by its title, or "ad" for a placeholder, so a whole list can be compared in
     * one assertion.
     */
    private static List<String> titles(List<GuideItem> items) {
        List<String> titles = new ArrayList<>();
        for (GuideItem item : items) {
            titles.add(item.viewType == 1 ? "ad" : item.title);
        }
        return titles;
    }

    @Test
    public void recentRowsOpenTheScreenOfTheirType() {
        RecyclerView recent = tab(startMain(), 0);
        assertEquals(Arrays.asList("Paper Crane", "Origami Basics", "Jumping Frog", "ad", "Folding a Star",
                "Pop-up Card", "Quilled Greeting Card"), titles(GuideAdapter.items));

        // The expected screen for each Recent row by position; null marks the ad row at 3, which
        // the loop skips.
        Class<?>[] screens = {DetailsActivity.class, PDFActivity.class, DetailsActivity.class, null,
                VideoActivity.class, YoutubeActivity.class, DetailsActivity.class};
        for (int position = 0; position < screens.length; position++) {
            if (screens[position] != null) {
                ((GuideAdapter.GuideHolder) row(recent, position)).button.performClick();
                Intent opened = nextStarted();
                assertEquals(screens[position].getName(), opened.getComponent().getClassName());
                // The position extra is the row index in the shown list, counting the ad row, so
                // Folding a Star goes out as 4.
                assertEquals(position, opened.getIntExtra("position", -1));
                // Opening from Recent sets adState to "1"; opening from search leaves "0", as
                // checked below.
                assertEquals("1", MainActivity.adState);
            }
        }
    }

    @Test
    public void categoryTextOpensThatCategoryOnly() {
        RecyclerView recent = tab(startMain(), 0);
        ((GuideAdapter.GuideHolder) row(recent, 5)).category.performClick();
        // The tapped category text is kept in the static label before the category screen starts.
        assertEquals("Cards", GuideAdapterBase.label);
        CategoryActivity cards = open(CategoryActivity.class, nextStarted());
        assertEquals("Cards", cards.getTitle().toString());
        // Fewer than three guides: no ad row, the list still shows.
        assertEquals(Arrays.asList("Pop-up Card", "Quilled Greeting Card"), titles(FilterableGuideAdapter.visibleItems));

        ((GuideAdapter.GuideHolder) row(recent, 0)).category.performClick();
        open(CategoryActivity.class, nextStarted());
        // Four guides share the first row's category, so the ad row follows the third of them, as
        // it does in Recent.
        assertEquals(Arrays.asList("Paper Crane", "Origami Basics", "Jumping Frog", "ad", "Folding a Star"),
                titles(FilterableGuideAdapter.visibleItems));
    }

    @Test
    public void searchNarrowsByTitleDescriptionOrCategoryAndOpensAResult() throws Exception {
        SearchActivity search = open(SearchActivity.class, new Intent());
        EditText field = search.findViewById(R.id.searchText);
        RecyclerView list = search.findViewById(R.id.searchList);
        // Each case is a query followed by the titles it must leave. Matching ignores case:
        // "CARDS" finds both card guides by their category, and "printable" finds Origami Basics
        // through a field other than its title.
        String[][] cases = {{"Frog", "Jumping Frog"}, {"printable", "Origami Basics"},
                {"CARDS", "Pop-up Card", "Quilled Greeting Card"}, {"star", "Folding a Star"}};
        for (String[] query : cases) {
            field.setText(query[0]);
            // Filtering finishes off the test thread, so each step waits until the count equals
            // the number of expected titles, one less than the length of the case.
            waitFor(() -> list.getAdapter().getItemCount() == query.length - 1);
            assertEquals(Arrays.asList(query).subList(1, query.length), titles(FilterableGuideAdapter.visibleItems));
        }

        ((FilterableGuideAdapter.GuideHolder) row(list, 0)).button.performClick();
        Intent opened = nextStarted();
        assertEquals(VideoActivity.class.getName(), opened.getComponent().getClassName());
        // The last query left only Folding a Star, so position 0 indexes the search results and
        // opens its video screen.
        assertEquals(0, opened.getIntExtra("position", -1));
        assertEquals("0", MainActivity.adState);

        field.setText("");
        // An empty query brings back all six guides; the search list has no ad row, unlike the
        // seven rows of Recent.
        waitFor(() -> list.getAdapter().getItemCount() == 6);
        assertEquals(6, list.getAdapter().getItemCount());

        // Filtering runs off the UI thread, so it must leave the shown list to publishResults.
        List<GuideItem> shown = FilterableGuideAdapter.visibleItems;
        // assertSame checks identity, so even a copied list put in place would fail here.
        new GuideFilter((FilterableGuideAdapter) list.getAdapter()).performFiltering("frog");
        assertSame(shown, FilterableGuideAdapter.visibleItems);
    }
}
