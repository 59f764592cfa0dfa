package app.ui.callbacks;

import android.view.View;
import android.widget.Toast;

import com.tellelia.effect.wallpaper.activity.ShowWallpaperActivity;

import config.AppConfig;

/**
 * Hides the progress indicator, notifies AppConfig that the download
 * has finished and shows a toast with a message.
 */
public class ShowMessageToast implements Runnable {

    public final ShowWallpaperActivity activity;
    public final String message;

    public ShowMessageToast(ShowWallpaperActivity activity, String message) {
        this.activity = activity;
        this.message = message;
    }

    @Override
    public void run() {
        // Posted through runOnUiThread, because the view change and the toast must run on the UI
        // thread.
        activity.ivProgress.setVisibility(View.GONE);
        // WallpaperDownloader also calls AppConfig.hideLoading after posting this, so in
        // those paths it runs twice.
        AppConfig.hideLoading();
        Toast.makeText(ShowWallpaperActivity.instance, message, Toast.LENGTH_SHORT).show();
    }
}
