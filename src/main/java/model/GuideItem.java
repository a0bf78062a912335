package model;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * One guide from assets/guide_offline.json, or an ad placeholder row (viewType 1) in a list.
 */
public final class GuideItem {

    public String id;
    public String category;
    public String title;
    public String image;
    public String link;
    public String description;
    /** HTML, PDF, VIDEO or YOUTUBE: the screen that opens the guide. */
    public String type;
    /** 0 for a guide row, 1 for an ad row; the adapters choose the row layout by it. */
    public int viewType;

    public GuideItem() {
    }

    public GuideItem(String id, String category, String title, String image, String link, String description, String type) {
        this.id = id;
        this.category = category;
        this.title = title;
        this.image = image;
        this.link = link;
        this.description = description;
        this.type = type;
    }

    /** Reads one entry of the "Data" array, keyed as in assets/guide_offline.json. */
    public static GuideItem fromJson(JSONObject o) throws JSONException {
        return new GuideItem(o.getString("id"), o.getString("name_category"), o.getString("title"),
                o.getString("image"), o.getString("link"), o.getString("description"), o.getString("type_file"));
    }

    public JSONObject toJson() throws JSONException {
        return new JSONObject().put("id", id).put("name_category", category).put("title", title)
                .put("image", image).put("link", link).put("description", description).put("type_file", type);
    }

    public int getViewType() {
        return viewType;
    }

    /** Guides are the same guide when their ids match, so a saved favourite matches its list entry. */
    @Override
    public boolean equals(Object o) {
        return o instanceof GuideItem && id != null && id.equals(((GuideItem) o).id);
    }

    @Override
    public int hashCode() {
        return id == null ? 0 : id.hashCode();
    }
}
