/*
 * Lists the guide entries of one category in a single-column RecyclerView. onCreate sets up the
 * toolbar and list, then loadGuides reads the bundled JSON asset. It keeps only records whose
 * name_category equals the static GuideAdapterBase.label, which also becomes the screen title. It
 * marks them as content items (viewType 0), mixes in ad placeholder items (viewType 1), and hands
 * the combined list to a FilterableGuideAdapter.
 */
package com.dormerex.amharictranslationsfull.ui;

import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.guide.FilterableGuideAdapter;
import app.guide.GuideAdapterBase;
import model.GuideItem;

import com.diycreative.papercraftdiy.R;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class CategoryActivity extends AppCompatActivity {

    public RecyclerView categoryList;
    public ArrayList<GuideItem> guides;
    public FilterableGuideAdapter adapter;

    @Override
    public void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_category);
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

        // The same static label filters the entries in loadGuides, so the title and the listed
        // category always match.
        setTitle(GuideAdapterBase.label);

        categoryList = findViewById(R.id.recguide);
        categoryList.setHasFixedSize(true);


        // A span count of 1 makes the grid a single column.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(this, 1);
        categoryList.setLayoutManager(gridLayoutManager);

        guides = new ArrayList<>();
        loadGuides();
    }

    public void loadGuides() {
        String strJson = null;

        try {

            try {
                //Load saved json array from android asset
                InputStream inputStream = getAssets().open("guide_offline.json");


                // The buffer is sized from available() and filled by one read call, treating the
                // asset as one block.
                int size = inputStream.available();

                byte[] buffer = new byte[size];

                inputStream.read(buffer);

                inputStream.close();

                strJson = new String(buffer, "UTF-8");



            } catch (IOException e) {
                e.printStackTrace();

            }


            JSONObject jsonRootObject = new JSONObject(strJson);


            // The root must be an object holding a "Data" array. A missing key, or a missing field
            // in a matching record, throws JSONException. The outer catch turns that into a Toast
            // and leaves the list without an adapter.
            JSONArray dataArray = jsonRootObject.getJSONArray("Data");


            for (int i = 0; i < dataArray.length(); i++) {
                JSONObject jsonObject = dataArray.getJSONObject(i);
                // Only records of the current category are turned into items; all others are
                // skipped.
                if (jsonObject.getString("name_category").equals(GuideAdapterBase.label)) {

                    String id = jsonObject.getString("id");
                    String name_category = jsonObject.getString("name_category");
                    String title = jsonObject.getString("title");
                    String image = jsonObject.getString("image");
                    String link = jsonObject.getString("link");
                    String description = jsonObject.getString("description");
                    String type_file = jsonObject.getString("type_file");


                    GuideItem item = new GuideItem(id, name_category, title, image, link, description, type_file);
                    item.viewType = 0;
                    guides.add(item);

                }
            }

            // Insert ad placeholder items into the list
            try {
                // One shared placeholder instance is inserted at every ad slot.
                GuideItem item = new GuideItem();
                item.viewType = 1;
                // With fewer than 3 matched guides this insert throws IndexOutOfBoundsException.
                // The catch below absorbs it, and the list is shown without placeholders.
                guides.add(3, item);
                for (int x = 0; x < guides.size() / 3; x++) {

                    // The loop bound is re-read as the list grows. With 10 guides: after the first
                    // insert the size is 11. x=0 gives count 7, an insert, and size 12. x=1 gives
                    // count 11, an insert, and size 13. x=2 and x=3 give counts 15 and 19, both
                    // skipped. Ads end up at indices 3, 7 and 11, with three guides between them.
                    int count = (x + 1) * 4 + 3;
                    if (count < guides.size()) {
                        guides.add(count, item);
                    }

                }
            }catch (Exception e){
                e.printStackTrace();
            }
            adapter = new FilterableGuideAdapter(guides,CategoryActivity.this);
            categoryList.setAdapter(adapter);

        } catch (JSONException e) {
            // Any JSON error is shown to the user as the exception text in a long Toast.
            Toast.makeText(CategoryActivity.this, e.toString(), Toast.LENGTH_LONG).show();
        }
    }
}
