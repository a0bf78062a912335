/*
 * Reads the guides again for each created view with loadGuides, inserts ad placeholders into that
 * list and gives it to GuideAdapter inside a plain vertical RecyclerView. A failed read is only
 * logged and returns what was read so far, which can be nothing, so the tab shows fewer or no rows
 * and does not crash.
 */
package pages;

import android.content.Context;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.guide.GuideAdapter;
import model.GuideItem;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * MainActivity's first tab: every guide of the bundled asset, with an ad row after the third guide
 * and then after every fourth row, as CategoryActivity places them.
 */
public class RecentFragment extends Fragment {

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        ArrayList<GuideItem> rows = loadGuides(inflater.getContext());
        // One placeholder object is inserted at every ad position; the adapter only looks at its
        // viewType of 1.
        GuideItem ad = new GuideItem();
        ad.viewType = 1;
        // The list grows by one with each insert, and i moves past the new ad plus three guides.
        // With six guides an ad goes in at 3, the size becomes 7 and i reaches 7, so there is one
        // ad. With exactly three guides no ad is added, and every ad is followed by at least one
        // guide.
        for (int i = 3; i < rows.size(); i += 4) {
            rows.add(i, ad);
        }
        RecyclerView list = new RecyclerView(inflater.getContext());
        list.setLayoutManager(new LinearLayoutManager(inflater.getContext()));
        list.setAdapter(new GuideAdapter(rows, getActivity()));
        return list;
    }

    /** Every guide of assets/guide_offline.json in file order; SearchActivity searches the same. */
    public static ArrayList<GuideItem> loadGuides(Context context) {
        ArrayList<GuideItem> guides = new ArrayList<>();
        try (InputStream inputStream = context.getAssets().open("guide_offline.json")) {
            byte[] buffer = new byte[inputStream.available()];
            inputStream.read(buffer);
            JSONArray dataArray = new JSONObject(new String(buffer, "UTF-8")).getJSONArray("Data");
            for (int i = 0; i < dataArray.length(); i++) {
                guides.add(GuideItem.fromJson(dataArray.getJSONObject(i)));
            }
        } catch (IOException | JSONException e) {
            Log.e("RecentFragment", "guide_offline.json could not be read", e);
        }
        return guides;
    }
}
