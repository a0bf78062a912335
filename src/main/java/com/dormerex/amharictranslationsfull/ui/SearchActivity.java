/*
 * Builds a search screen with three parts: a toolbar whose back arrow finishes the activity, a
 * list bound to a FilterableGuideAdapter over the guides RecentFragment.loadGuides returns, and a
 * text field whose every edit filters that adapter. The adapter field is shared between the list
 * and the text listener, so the filtered rows are what the list shows.
 */
package com.dormerex.amharictranslationsfull.ui;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.guide.FilterableGuideAdapter;
import app.guide.GuideFilter;
import pages.RecentFragment;

import com.diycreative.papercraftdiy.R;

/**
 * Lists every guide and narrows the list to the typed text through GuideFilter; empty text shows
 * all guides again.
 */
public class SearchActivity extends AppCompatActivity {

    public FilterableGuideAdapter adapter;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_search);
        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        // setSupportActionBar just ran with the toolbar, so getSupportActionBar returns it here
        // rather than null.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        toolbar.setNavigationIcon(getResources().getDrawable(R.drawable.ic_baseline_arrow_back_24x));
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        setTitle(getString(R.string.search));

        RecyclerView searchList = findViewById(R.id.searchList);
        searchList.setLayoutManager(new LinearLayoutManager(this));
        // The adapter is created once and kept in the field; each filter below works on this same
        // instance.
        adapter = new FilterableGuideAdapter(RecentFragment.loadGuides(this), SearchActivity.this);
        searchList.setAdapter(adapter);

        EditText searchText = findViewById(R.id.searchText);
        searchText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // A new GuideFilter is built on each edit and given the field's whole text, not
                // the changed range, so every keystroke refilters from the full query. The other
                // two callbacks stay empty because only the final text is used.
                new GuideFilter(adapter).filter(s.toString());
            }
        });
    }
}
