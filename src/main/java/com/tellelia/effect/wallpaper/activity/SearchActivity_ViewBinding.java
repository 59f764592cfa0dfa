package com.tellelia.effect.wallpaper.activity;

import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.tellelia.effect.wallpaper.R;

import g2.c_2;

public class SearchActivity_ViewBinding implements Unbinder {

    /**
     * Assigns the search input and the result list from source by id and type. setupViews and
     * CopyDataTask use both.
     */
    public SearchActivity_ViewBinding(SearchActivity target, View source) {
        target.mETSearchInput = c_2.a(c_2.b(source, R.id.mETSearchInput, "field 'mETSearchInput'"), R.id.mETSearchInput, "field 'mETSearchInput'", EditText.class);
        target.mRecyclerView = c_2.a(c_2.b(source, R.id.mRecyclerView, "field 'mRecyclerView'"), R.id.mRecyclerView, "field 'mRecyclerView'", RecyclerView.class);
    }

    @Override
    public void unbind() {}
}
