package config;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.graphics.Bitmap;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Handler;
import android.os.Looper;

import com.tellelia.effect.wallpaper.adsHelper.GoogleAds;
import com.tellelia.effect.wallpaper.model.CategoriesData;
import com.tellelia.effect.wallpaper.model.MainData;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;

/**
 * App-wide state: remote config values, the loaded category lists, the loading dialog and the
 * helpers the screens share.
 */
public class AppConfig {
    public static boolean isSplashShown = false;
    /**
     * Set while a full-screen ad is on screen.
     */
    public static boolean adOnScreen = false;

    public static String categoryWallpaperUrl, iosWallpaperUrl, privacyPolicyUrl, superheroesValue;
    public static String categoryListUrl, subCategoryUrl;

    public static ArrayList<CategoriesData> categories = new ArrayList<>();
    public static ArrayList<MainData> categoryData = new ArrayList<>();
    public static MainData selectedMainData;

    private static ProgressDialog loadingDialog;

    public static boolean isNetworkAvailable(Context context) {
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = manager == null ? null : manager.getActiveNetworkInfo();
        return info != null && info.isConnected();
    }

    public static void showLoading(Activity activity) {
        hideLoading();
        loadingDialog = new ProgressDialog(activity);
        loadingDialog.setMessage("Loading...");
        loadingDialog.setCancelable(false);
        loadingDialog.show();
    }

    /**
     * Posted to the main thread, so it may be called from any thread.
     */
    public static void hideLoading() {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                if (loadingDialog != null && loadingDialog.isShowing()) {
                    loadingDialog.dismiss();
                }
                loadingDialog = null;
            }
        });
    }

    public static boolean isEmpty(String value) {
        return value == null || value.trim().isEmpty();
    }

    public static boolean isBlocked() {
        return adOnScreen;
    }

    /**
     * The splash shows an app-open ad only when the config names one.
     */
    public static boolean shouldShowOpenAd(Activity activity) {
        return GoogleAds.GoogleFLAG && !isEmpty(GoogleAds.sapp_open_ad);
    }

    /**
     * Writes bitmap to &lt;cache dir&gt;/folder/name.jpg and returns its absolute path, or null when
     * there is no bitmap or the write fails.
     */
    public static String saveBitmap(Context context, Bitmap bitmap, Bitmap.CompressFormat format,
                                    String mimeType, String folder, String name) throws IOException {
        if (bitmap == null) {
            return null;
        }
        File directory = new File(context.getCacheDir(), folder);
        directory.mkdirs();
        File file = new File(directory, name + ".jpg");
        try (FileOutputStream out = new FileOutputStream(file)) {
            if (!bitmap.compress(format, 100, out)) {
                return null;
            }
        } catch (IOException e) {
            e.printStackTrace();
            return null;
        }
        return file.getAbsolutePath();
    }
}
