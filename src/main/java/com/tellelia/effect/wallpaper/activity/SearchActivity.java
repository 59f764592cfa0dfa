/*
 * Searches the category data held in AppConfig.categoryData by category name and by sub-item key.
 * setupViews copies the source list, attaches a text watcher and starts CopyDataTask. That task
 * rebuilds each entry as a new MainData in the background, then creates the adapter and a
 * two-column grid on the UI thread. Each text change rescans allData and replaces the adapter's
 * items with the matching categories and sub-items.
 */
package com.tellelia.effect.wallpaper.activity;

import android.os.AsyncTask;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.tellelia.effect.wallpaper.R;
import com.tellelia.effect.wallpaper.base.MyGridLayoutManager;
import com.tellelia.effect.wallpaper.model.MainCatData;
import com.tellelia.effect.wallpaper.model.MainData;

import app.ui.base.LayoutActivity;
import app.event.SearchAdapter;
import config.AppConfig;
import app.ui.callbacks.SearchResultHandler;

import java.util.ArrayList;
import java.util.Map;

public class SearchActivity extends LayoutActivity {

    @BindView(R.id.mETSearchInput)
    public EditText mETSearchInput;
    @BindView(R.id.mRecyclerView)
    public RecyclerView mRecyclerView;

    /**
     * Filled by CopyDataTask and scanned on every search. sourceData below holds the snapshot
     * taken in setupViews, and filteredData is the adapter's initial list.
     */
    public ArrayList<MainData> allData = new ArrayList<>();
    public ArrayList<MainData> filteredData = new ArrayList<>();
    public ArrayList<MainData> sourceData = new ArrayList<>();


    public SearchAdapter adapter;

    @Override
    public int getLayoutId() {
        return R.layout.activity_search;
    }

    @Override
    public void setupViews(Bundle savedBundle) {

        // Copied before CopyDataTask starts, so the background loop reads this list rather than
        // AppConfig directly.
        sourceData.addAll(AppConfig.categoryData);

        mETSearchInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Filters on the whole current text after every edit.
                setSearchedOnCahnged(editable.toString());
            }
        });

        new CopyDataTask().executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);

        mETSearchInput.setFocusable(true);
    }

    /**
     * A category is added when its name contains the text. Each sub-data entry whose key matches
     * is also added, so a category and several of its entries can appear together. For "bat" under
     * "Heroes" with key "Batman", only the Batman entry is added, with name "Batman" and catName
     * "Heroes". An empty string matches everything.
     */
    private void setSearchedOnCahnged(String searchText) {

        ArrayList localFilteredList = new ArrayList<>();
        // Lowercasing uses the default locale.
        String query = searchText.toLowerCase();

        for (int i = 0; i < allData.size(); i++) {

            // Both sides are lowercased, so "abc" and "ABC" match names in either case.
            if (allData.get(i).getCatName().contains(searchText) ||
                    allData.get(i).getCatName().toLowerCase().contains(query)
            ) {
                localFilteredList.add(allData.get(i));
            }

            for (Map.Entry<String, MainCatData> entry : allData.get(i).getmSubData().entrySet()) {
                String k = entry.getKey();
                if (k.contains(searchText) ||
                        k.toLowerCase().contains(query)) {

                    // The entry object taken from the map is updated in place, so later reads of
                    // that same object see these names too.
                    MainCatData mainCatData = entry.getValue();
                    mainCatData.setName(k);
                    mainCatData.setCatName(allData.get(i).getCatName());

                    localFilteredList.add(mainCatData);
                }
            }
        }
        // The adapter's list is replaced wholesale on each search, not merged with earlier
        // results.
        adapter.items.clear();
        adapter.items.addAll(localFilteredList);
        // notify the adapter's observers that the data set changed
        adapter.mObservable.notifyChanged();
    }

    public void OnBackClick(View v) {
        finish();
    }

    public class CopyDataTask extends AsyncTask<Void, Void, Void> {

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            AppConfig.showLoading(SearchActivity.this);
        }

        @Override
        protected Void doInBackground(Void... params) {


            // Builds one new MainData per source entry, passing on the sub-data map returned by
            // getmSubData.
            for (int i = 0; i < sourceData.size(); i++) {
                MainData mainData = new MainData(sourceData.get(i).getCatName(),
                        sourceData.get(i).getmSubData());
                allData.add(mainData);
            }
            return null;
        }

        @Override
        protected void onPostExecute(Void result) {
            super.onPostExecute(result);
            AppConfig.hideLoading();

            mRecyclerView.setHasFixedSize(true);
            // The adapter is created only after the copy finishes. It starts with filteredData,
            // which stays empty, so nothing shows until the first edit.
            adapter = new SearchAdapter(SearchActivity.this, filteredData,
                    new SearchResultHandler(SearchActivity.this));

            // Uses a two-column grid.
            MyGridLayoutManager layoutManager = new MyGridLayoutManager(SearchActivity.this, 2);
            mRecyclerView.setLayoutManager(layoutManager);
            mRecyclerView.setAdapter(adapter);
        }
    }

}
