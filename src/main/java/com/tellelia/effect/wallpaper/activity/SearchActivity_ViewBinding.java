/*
 * Looks up SearchActivity's search field and recycler view in the given root and assigns them. A
 * missing id or a view of the wrong class fails naming the field, and unbind leaves both fields
 * set.
 */
package com.tellelia.effect.wallpaper.activity;

import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.tellelia.effect.wallpaper.R;

import butterknife.internal.Utils;

public class SearchActivity_ViewBinding implements Unbinder {

    public SearchActivity_ViewBinding(SearchActivity target, View source) {
        target.mETSearchInput = Utils.castView(Utils.findRequiredView(source, R.id.mETSearchInput, "field 'mETSearchInput'"), R.id.mETSearchInput, "field 'mETSearchInput'", EditText.class);
        target.mRecyclerView = Utils.castView(Utils.findRequiredView(source, R.id.mRecyclerView, "field 'mRecyclerView'"), R.id.mRecyclerView, "field 'mRecyclerView'", RecyclerView.class);
    }

    @Override
    public void unbind() {}
}
