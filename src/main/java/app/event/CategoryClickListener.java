/*
 * Forwards a click on a search row to the adapter's listener, passing the category captured at
 * bind time. The cast means the listener must be a SearchResultHandler.
 */
package app.event;

import android.view.View;

import app.ui.callbacks.SearchResultHandler;

import com.tellelia.effect.wallpaper.model.MainCatData;

public class CategoryClickListener implements View.OnClickListener {
    public final MainCatData category;
    public final SearchAdapter adapter;

    public CategoryClickListener(SearchAdapter searchAdapter, MainCatData mainCatData) {
        this.adapter = searchAdapter;
        this.category = mainCatData;
    }

    @Override
    public void onClick(View view) {
        ((SearchResultHandler) this.adapter.listener).onSelected(this.category);
    }
}
