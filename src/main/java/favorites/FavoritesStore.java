/*
 * Every change reads the whole saved array through loadFavorites, edits that list in memory and
 * writes all of it back through save, so the stored order is the order of adding. The store has no
 * fields, so every instance reads and writes the same private preferences file and callers may
 * create one wherever needed. A null from loadFavorites means the key was never written, which
 * differs from the empty array left after the last removal.
 */
package favorites;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.Log;

import java.util.ArrayList;

import model.GuideItem;

import org.json.JSONArray;
import org.json.JSONException;

/**
 * Keeps the favourite guides as one JSON array in SharedPreferences.
 */
public final class FavoritesStore {

    public static final String PREFS_NAME = "favorites";
    public static final String KEY_FAVORITES = "favorite_guides";

    /** The saved guides in the order they were added, or null when nothing was ever saved. */
    public ArrayList<GuideItem> loadFavorites(Context context) {
        String json = prefs(context).getString(KEY_FAVORITES, null);
        if (json == null) {
            return null;
        }
        ArrayList<GuideItem> favorites = new ArrayList<>();
        try {
            JSONArray array = new JSONArray(json);
            for (int i = 0; i < array.length(); i++) {
                // A parse failure stops the loop and is only logged, so the entries read before
                // the bad one are still returned.
                favorites.add(GuideItem.fromJson(array.getJSONObject(i)));
            }
        } catch (JSONException e) {
            Log.e("FavoritesStore", "saved favorites could not be read", e);
        }
        return favorites;
    }

    public void addFavorite(Context context, GuideItem item) {
        ArrayList<GuideItem> favorites = loadFavorites(context);
        if (favorites == null) {
            favorites = new ArrayList<>();
        }
        favorites.add(item);
        save(context, favorites);
    }

    /** Removes the saved guide with the item's id (GuideItem.equals). */
    public void removeFavorite(Context context, GuideItem item) {
        ArrayList<GuideItem> favorites = loadFavorites(context);
        // ArrayList.remove drops only the first entry with the same id, and nothing is written
        // when no entry matched.
        if (favorites != null && favorites.remove(item)) {
            save(context, favorites);
        }
    }

    private void save(Context context, ArrayList<GuideItem> favorites) {
        JSONArray array = new JSONArray();
        try {
            for (GuideItem item : favorites) {
                array.put(item.toJson());
            }
        } catch (JSONException e) {
            Log.e("FavoritesStore", "favorite could not be written", e);
        }
        // apply updates the in-memory preferences at once and writes the file later, so a
        // loadFavorites right after already sees the change.
        prefs(context).edit().putString(KEY_FAVORITES, array.toString()).apply();
    }

    private SharedPreferences prefs(Context context) {
        return context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
    }
}
