/*
 * Holds the WallpaperViewActivity that OpenSubCategoryAfterAd reads wallpaperUrl, categoryName and
 * its context from when it starts ShowWallpaperActivity.
 */
package app.ui.callbacks;

import com.tellelia.effect.wallpaper.activity.WallpaperViewActivity;

import app.event.SubCatAdapter;

/**
 * Listener for sub-category clicks in WallpaperViewActivity.
 */
public class WallpaperViewListener implements SubCatAdapter.SubCatListener {

    public final WallpaperViewActivity activity;

    public WallpaperViewListener(WallpaperViewActivity activity) {
        this.activity = activity;
    }
}
