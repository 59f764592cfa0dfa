/*
 * Fetches the image at activity.path, decodes it, and saves it through AppConfig.saveBitmap as a
 * JPEG in the DepthEffect folder under activity.fileName. The outcome is recorded in the
 * activity's savedPath, downloaded and downloadRequested fields. User feedback is posted with
 * runOnUiThread through ShowResultToast or ShowMessageToast.
 */
package app.ui.callbacks;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;

import com.tellelia.effect.wallpaper.activity.ShowWallpaperActivity;

import java.io.InputStream;
import java.net.URL;

import config.AppConfig;

/**
 * Downloads the wallpaper image from the activity's path, saves the bitmap
 * as JPEG using AppConfig.saveBitmap, and shows the result to the user via
 * ShowResultToast, ShowMessageToast, or showResult.
 */
public class WallpaperDownloader implements Runnable {

    public final ShowWallpaperActivity activity;

    public WallpaperDownloader(ShowWallpaperActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        try {
            Bitmap bitmap;
            // If opening or decoding fails, bitmap becomes null and is still passed to saveBitmap.
            try (InputStream in = new URL(activity.path).openStream()) {
                bitmap = BitmapFactory.decodeStream(in);
            } catch (Exception e) {
                e.printStackTrace();
                bitmap = null;
            }

            activity.savedPath = AppConfig.saveBitmap(
                    ShowWallpaperActivity.instance,
                    bitmap,
                    Bitmap.CompressFormat.JPEG,
                    "image/jpeg",
                    "DepthEffect",
                    activity.fileName
            );

            // There are three outcomes. A null savedPath means failure; otherwise
            // downloadRequested chooses between showing the result (false) and a plain
            // confirmation toast (true).
            if (activity.savedPath == null) {
                activity.downloadRequested = false;
                activity.runOnUiThread(new ShowMessageToast(activity, "Turn On Internet Or Try Again...!"));
            } else if (!activity.downloadRequested) {
                // showResult runs on this thread before downloaded is set, and the posted
                // ShowResultToast then reads downloaded as true.
                activity.showResult(Uri.parse(activity.savedPath));
                activity.downloaded = true;
                activity.runOnUiThread(new ShowResultToast(activity));
            } else {
                activity.downloaded = true;
                activity.downloadRequested = false;
                activity.runOnUiThread(new ShowMessageToast(activity, "Wallpaper Downloaded...!"));
            }

            AppConfig.hideLoading();
        } catch (Exception ee) {
            ee.printStackTrace();
        }
    }
}
