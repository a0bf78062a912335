package app.guide;

import android.widget.Filter;

import java.util.ArrayList;

import model.GuideItem;

// Narrows the adapter's visible items to those whose title, description or category contain the query.
public final class GuideFilter extends Filter {

    public final FilterableGuideAdapter adapter;

    public GuideFilter(FilterableGuideAdapter adapter) {
        super();
        this.adapter = adapter;
    }

    @Override
    public final FilterResults performFiltering(CharSequence constraint) {
        // constraint must not be null; toString() on it would throw.
        final String query = constraint.toString().toLowerCase();
        // This runs on the filter's worker thread, so the adapter's list is only swapped in
        // publishResults, on the UI thread.
        ArrayList<GuideItem> visible;

        if (query.isEmpty()) {
            // An empty query hands on the full list by reference; no copy is made.
            visible = adapter.allItems;
        } else {
            ArrayList<GuideItem> results = new ArrayList<>();

            for (GuideItem item : adapter.allItems) {
                // Both sides are lower-cased; a null title, description or category throws.
                if (item.title.toLowerCase().contains(query) ||
                        item.description.toLowerCase().contains(query) ||
                        item.category.toLowerCase().contains(query)) {
                    results.add(item);
                }
            }

            visible = results;
        }

        FilterResults filterResults = new FilterResults();
        filterResults.values = visible;
        return filterResults;
    }

    @Override
    public final void publishResults(CharSequence constraint, FilterResults results) {
        adapter.visibleItems = (ArrayList<GuideItem>) results.values;
        adapter.notifyDataSetChanged();
    }
}
