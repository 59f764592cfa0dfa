/*
 * Downloads the image at the owning activity's path and trims it to the screen's aspect ratio when
 * it is relatively taller. It then saves it as a JPEG through AppConfig.saveBitmap and reports the
 * outcome. It reads path and fileName from owner.activity and writes savedPath, downloaded and
 * downloadRequested back to it. run blocks on the network read, and its toasts are posted with
 * runOnUiThread.
 */
package com.tellelia.effect.wallpaper.activity;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.net.Uri;
import android.widget.Toast;

import java.io.IOException;
import java.io.InputStream;
import java.net.URL;

import app.ui.callbacks.ShowResultToast;
import config.AppConfig;

public class DownloadWallpaperTask
        implements Runnable
{
   /**
    * Gives access to the activity whose fields this task reads as input and writes as results.
    */
   public final ShowWallpaperActivity.LoadWallpaperTask owner;

   public DownloadWallpaperTask(ShowWallpaperActivity.LoadWallpaperTask loadwallpapertask)
    {
       owner = loadwallpapertask;
    }

    @Override
    public void run()
    {
        try
        {
            Bitmap bitmap;
            try (InputStream in = new URL(owner.activity.path.replace("www.dropbox", "dl.dropboxusercontent")).openConnection().getInputStream()) {
                bitmap = BitmapFactory.decodeStream(in);
            }
            // Content that is not an image, such as an error page, is a failed read.
            if (bitmap == null) throw new IOException("Not an image");


            final float screenWidth = owner.activity.getResources().getDisplayMetrics().widthPixels;
            final float screenHeight = owner.activity.getResources().getDisplayMetrics().heightPixels;
            final float bitmapWidth = bitmap.getWidth();
            // cut the bottom off images that are taller than the screen's aspect ratio
            Bitmap wall1 = null;
            // Compares width/height ratios, e.g. a 1000x2500 image on a 1080x1920 screen gives 0.4
            // < 0.5625, so a 1000x1777 bitmap (1000*1920/1080, truncated) is made; drawing at 0,0
            // keeps the top rows and drops the rest.
            if (bitmapWidth / bitmap.getHeight() < screenWidth / screenHeight)
            {
                wall1 = Bitmap.createBitmap((int) bitmapWidth, (int) (bitmapWidth * screenHeight / screenWidth), Bitmap.Config.ARGB_8888);
                new Canvas(wall1).drawBitmap(bitmap, 0.0f, 0.0f, new Paint(Paint.FILTER_BITMAP_FLAG));
            }
            // Images as wide as the screen ratio or wider are saved unchanged.
            Bitmap wall = wall1 == null ? bitmap : wall1;


            owner.activity.savedPath = AppConfig.saveBitmap(ShowWallpaperActivity.instance, wall, Bitmap.CompressFormat.JPEG, "image/jpeg", "DepthEffect", owner.activity.fileName);



            // If a download was requested, the flag is cleared and only a toast is shown;
            // otherwise the saved file is shown through showResult and the result toast is posted.
            if (owner.activity.downloadRequested) {
                owner.activity.downloaded = true;
                owner.activity.downloadRequested = false;
                owner.activity.runOnUiThread(new Runnable() {

                    @Override
                    public void run()
                    {
                        Toast.makeText(owner.activity, "Wallpaper Downloaded...!",
                                Toast.LENGTH_SHORT).show();
                    }
                });
                return;
            } else {
                owner.activity.showResult(Uri.parse(owner.activity.savedPath));
                owner.activity.downloaded = true;
                owner.activity.runOnUiThread(new ShowResultToast(owner.activity));
                return;
            }
        }
        catch (IOException ioexception)
        {
            // A failed read or decode leaves savedPath and downloadRequested as they were.
            owner.activity.downloaded = false;
            owner.activity.runOnUiThread(new ShowResultToast(owner.activity));
        }
    }
}
