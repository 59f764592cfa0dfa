package app.ui.callbacks;

import android.widget.Toast;

import com.tellelia.effect.wallpaper.R;
import com.tellelia.effect.wallpaper.activity.ShowWallpaperActivity;

/**
 * Shows a toast message with the download result after the wallpaper
 * has been saved or failed to save.
 */
public class ShowResultToast implements Runnable {

    public final ShowWallpaperActivity activity;

    public ShowResultToast(ShowWallpaperActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        // The message depends on activity.downloaded. The static ShowWallpaperActivity.instance is
        // used as the context, so it must be set when this runs.
        Toast.makeText(
                ShowWallpaperActivity.instance,
                activity.downloaded ? R.string.complete : R.string.error,
                Toast.LENGTH_SHORT).show();
    }
}
