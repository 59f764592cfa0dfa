/*
 * Shows wallpapers from a list of path strings. On tap, it records the chosen path on a
 * DownloadActivity, then hands that activity to GoogleAds.showInterstitialAdsWithCounter as both
 * context and callback. The click listener is attached once per holder, while binding only loads
 * the image.
 */
package app.event;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.tellelia.effect.wallpaper.R;
import com.tellelia.effect.wallpaper.activity.DownloadActivity;
import com.tellelia.effect.wallpaper.adsHelper.GoogleAds;

import java.util.ArrayList;

public class WallpaperAdapter extends RecyclerView.Adapter {
    public Context context;
    public final WallpaperClickListener listener;
    public final ArrayList<String> wallpapers;

    /**
     * Declares no methods. The holder's click code casts this listener to DownloadActivity, so it
     * must be one.
     */
    public interface WallpaperClickListener {
    }

    public class WallpaperViewHolder extends RecyclerView.ViewHolder {
        public ImageView imageView;

        public WallpaperViewHolder(View view) {
            super(view);
            this.imageView = view.findViewById(R.id.mIView);
            // Created once per holder rather than per bind, so it cannot capture an item and has
            // to resolve the position on each click.
            this.imageView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View clickedView) {
                    // The path is looked up when the click happens, using the holder's layout position
                    // as the index.
                    String path = WallpaperAdapter.this.wallpapers.get(getLayoutPosition());
                    DownloadActivity downloadActivity = (DownloadActivity) WallpaperAdapter.this.listener;
                    // The path is stored first so it is already in place when the ad helper
                    // receives the activity.
                    downloadActivity.selectedPath = path;
                    GoogleAds.showInterstitialAdsWithCounter(downloadActivity, downloadActivity);
                }
            });
        }
    }

    public WallpaperAdapter(Context context, ArrayList<String> wallpapers, WallpaperClickListener wallpaperClickListener) {
        this.context = context;
        this.wallpapers = wallpapers;
        this.listener = wallpaperClickListener;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        return new WallpaperViewHolder(LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_wallpaper, viewGroup, false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ImageView imageView = ((WallpaperViewHolder) holder).imageView;
        // The list is indexed by adapter position, and the path is only rewritten for loading,
        // never stored back. String.replace swaps every occurrence, and a path without that text
        // loads unchanged.
        String path = this.wallpapers.get(position);
        // load shared Dropbox links from the direct-content host
        Glide.with(this.context).load(path.replace("www.dropbox", "dl.dropboxusercontent")).into(imageView);
    }

    @Override
    public int getItemCount() {
        return this.wallpapers.size();
    }
}
