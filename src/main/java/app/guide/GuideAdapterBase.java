/*
 * Holds label, the static category name GuideAdapter writes before starting CategoryActivity;
 * reporting zero items keeps RecyclerView from reaching the throwing onCreateViewHolder.
 */
package app.guide;

import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

public final class GuideAdapterBase extends RecyclerView.Adapter {

    public static String label;

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        throw null;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
    }

    @Override
    public int getItemCount() {
        return 0;
    }
}
