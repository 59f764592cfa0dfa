/*
 * Forwards a click on a search row to the adapter's listener with the MainData item captured at
 * bind time, casting that listener to SearchResultHandler.
 */
package app.event;

import android.view.View;

import app.ui.callbacks.SearchResultHandler;

import com.tellelia.effect.wallpaper.model.MainData;

public class MainDataClickListener implements View.OnClickListener {
    public final SearchAdapter adapter;
    public final MainData data;

    public MainDataClickListener(SearchAdapter searchAdapter, MainData mainData) {
        this.adapter = searchAdapter;
        this.data = mainData;
    }

    @Override
    public void onClick(View view) {
        ((SearchResultHandler) this.adapter.listener).onSelected(this.data);
    }
}
