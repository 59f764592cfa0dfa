/*
 * Hides a search row's progress bar when its Glide banner request finishes, whether it succeeds or
 * fails, and holds only the row's view holder.
 */
package app.event;

import android.view.View;

import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;

public class WallpaperLoadListener implements RequestListener {
    public final SearchAdapter.SearchViewHolder holder;

    public WallpaperLoadListener(SearchAdapter searchAdapter, SearchAdapter.SearchViewHolder searchViewHolder) {
        this.holder = searchViewHolder;
    }

    // hide the progress bar whether the image loaded or failed
    @Override
    public boolean onLoadFailed(GlideException exception, Object model, Target target, boolean isFirst) {
        this.holder.progressBar.setVisibility(View.GONE);
        // Returning false lets Glide carry on with its default handling, such as showing any error
        // drawable on the target.
        return false;
    }

    @Override
    public boolean onResourceReady(Object resource, Object model, Target target, DataSource dataSource, boolean isFirst) {
        this.holder.progressBar.setVisibility(View.GONE);
        // Returning false lets Glide put the loaded image into the target itself.
        return false;
    }
}
