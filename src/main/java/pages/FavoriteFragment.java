package pages;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.guide.FilterableGuideAdapter;
import favorites.FavoritesStore;

/**
 * MainActivity's second tab: the saved guides. The list is read again on every resume, so a guide
 * saved or removed in DetailsActivity shows when the user comes back.
 */
public class FavoriteFragment extends Fragment {

    public RecyclerView list;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        list = new RecyclerView(inflater.getContext());
        list.setLayoutManager(new LinearLayoutManager(inflater.getContext()));
        return list;
    }

    @Override
    public void onResume() {
        super.onResume();
        // A null list (nothing saved yet) shows no rows.
        list.setAdapter(new FilterableGuideAdapter(new FavoritesStore().loadFavorites(getContext()), getActivity()));
    }
}
