package app.event;

import com.bumptech.glide.load.DataSource;

import p3.e_2;
import q3.h_2;
import z2.r_2;

public class WallpaperLoadListener implements e_2 {
    public final SearchAdapter.SearchViewHolder holder;

    /**
     * The adapter argument is not stored. Only the holder's progress bar is needed.
     */
    public WallpaperLoadListener(SearchAdapter searchAdapter, SearchAdapter.SearchViewHolder searchViewHolder) {
        this.holder = searchViewHolder;
    }

    // hide the progress bar whether the image loaded or failed
    @Override
    public boolean a(r_2 exception, Object model, h_2 target, boolean isFirst) {
        // The value 8 is View.GONE, so the bar also gives up its layout space.
        this.holder.progressBar.setVisibility(8);
        return false;
    }

    @Override
    public boolean b(Object resource, Object model, h_2 target, DataSource dataSource, boolean isFirst) {
        this.holder.progressBar.setVisibility(8);
        return false;
    }
}
