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
        final String filtered = constraint.toString();

        if (filtered.isEmpty()) {
            // An empty query restores the full list by reference; no copy is made.
            adapter.visibleItems = adapter.allItems;
        } else {
            ArrayList<GuideItem> results = new ArrayList<>();

            for (GuideItem item : adapter.allItems) {
                // Only the item fields are lower-cased; the query is compared as given, and a null
                // title, description or category throws.
                if (item.title.toLowerCase().contains(filtered) ||
                        item.description.toLowerCase().contains(filtered) ||
                        item.category.toLowerCase().contains(filtered)) {
                    results.add(item);
                }
            }

            adapter.visibleItems = results;
        }

        FilterResults filterResults = new FilterResults();
        filterResults.values = adapter.visibleItems;
        return filterResults;
    }

    @Override
    public final void publishResults(CharSequence constraint, FilterResults results) {
        adapter.visibleItems = (ArrayList<GuideItem>) results.values;
        adapter.notifyDataSetChanged();
    }
}
