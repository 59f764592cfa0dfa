/*
 * Shows a shuffled three-column grid of one category's subcategories from AppConfig.categories. It
 * also lets the user pick a JPEG or PNG, crop it with UCropActivity, save it and open it in
 * ShowWallpaperActivity. Request 22 returns the picked Uri and starts the crop into a timestamped
 * file in a "wallpaper" folder. Request 69 starts SaveImageTask on a new thread, which saves the
 * crop through AppConfig.saveBitmap, deletes the temporary file and asks GoogleAds for an
 * interstitial. OnInterstitialLoaded then opens the viewer; filePath and imagePath carry the paths
 * between these steps.
 */
package com.tellelia.effect.wallpaper.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.tellelia.effect.wallpaper.R;
import com.tellelia.effect.wallpaper.adsHelper.GoogleAds;
import com.tellelia.effect.wallpaper.model.SubCatData;

import app.event.SubCatAdapter;
import base.BaseActivity;
import app.ui.callbacks.WallpaperViewListener;
import config.AppConfig;
import com.yalantis.ucrop.UCropActivity;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;

public class WallpaperViewActivity extends BaseActivity implements GoogleAds.OnInterstitialListener {
    /**
     * Path returned by AppConfig.saveBitmap, sent as the "PATH" extra when the viewer opens.
     */
    public String imagePath;
    public String wallpaperUrl;
    @BindView(R.id.mRecyclerView)
    public RecyclerView mRecyclerView;

    @BindView(R.id.mTxtName)
    public TextView mTxtName;
    /**
     * The chooser is limited to JPEG and PNG; request code 22 is the one onActivityResult handles
     * by starting the crop.
     */
    public void OnGalleryClick(View view) {
        Intent intent = new Intent().setType("image/*").setAction(Intent.ACTION_GET_CONTENT).addCategory(Intent.CATEGORY_OPENABLE);
        intent.putExtra(Intent.EXTRA_MIME_TYPES, new String[]{"image/jpeg", "image/png"});
        startActivityForResult(Intent.createChooser(intent, getString(R.string.app_name)), 22);
    }

    /**
     * Replaced in onCreate by a shuffled copy of the chosen category's subcategories.
     */
    public ArrayList<SubCatData> subCategories = new ArrayList<>();
    /**
     * Holds the crop target path until SaveImageTask replaces it with the saved path.
     */
    public String filePath;
    public String categoryName;
    /**
     * Index into AppConfig.categories, read from the "ImageUrlList" extra.
     */
    public int categoryIndex;

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent intent) {
        String absolutePath;
        super.onActivityResult(requestCode, resultCode, intent);
        // A cancelled pick or crop does nothing.
        if (resultCode == RESULT_OK && intent != null) {
            if (requestCode == 22) {
                Uri data = intent.getData();
                StringBuilder dirBuilder = new StringBuilder();
                // On Android 10 and later the app-specific external files folder is used (e.g.
                // .../Android/data/<package>/files/wallpaper), with a literal path if it is
                // unavailable; older versions build .../Android/data/<package>/wallpaper from the
                // external storage root.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                    File externalFilesDir = getExternalFilesDir(null);
                    if (externalFilesDir != null) {
                        absolutePath = externalFilesDir.getAbsolutePath();
                    } else {
                        absolutePath = "/storage/emulated/0/Android/data/" + getPackageName();
                    }
                } else {
                    absolutePath = Environment.getExternalStorageDirectory() + "/Android/data/" + getPackageName();
                }
                dirBuilder.append(absolutePath);
                dirBuilder.append("/wallpaper");
                String dirPath = dirBuilder.toString();
                File file = new File(dirPath);
                // mkdirs also creates any missing parent folders.
                if (!file.exists()) {
                    file.mkdirs();
                }
                StringBuilder pathBuilder = new StringBuilder();
                pathBuilder.append(dirPath);
                pathBuilder.append("/");
                // The current time in milliseconds names the file, e.g.
                // .../wallpaper/<millis>.jpg.
                pathBuilder.append(System.currentTimeMillis());
                String extension = ".jpg";
                pathBuilder.append(extension);
                this.filePath = pathBuilder.toString();

                // maximum size of the cropped image, 1080x1920 when none is stored
                int[] param = {getSharedPreferences("sharedpreferences", Context.MODE_PRIVATE).getInt("width_s", 0), getSharedPreferences("sharedpreferences", Context.MODE_PRIVATE).getInt("height_s", 0), getSharedPreferences("sharedpreferences", Context.MODE_PRIVATE).getInt("noti_s", 0)};
                // A stored 0 means unset, so e.g. nothing stored gives 1080x1920.
                int maxWidth = param[0];
                int maxHeight = param[1];
                if (maxWidth == 0) {
                    maxWidth = 1080;
                }
                if (maxHeight == 0) {
                    maxHeight = 1920;
                }

                File imgname = new File(this.filePath);
                Uri outputUri = Uri.fromFile(imgname);
                Intent intentnew = new Intent();
                Bundle bundle = new Bundle();
                // UCropActivity reads the source, target and size limits under these
                // com.yalantis.ucrop keys.
                bundle.putParcelable("com.yalantis.ucrop.InputUri", data);
                bundle.putParcelable("com.yalantis.ucrop.OutputUri", outputUri);
                // Non-zero values below 10 are raised to 10, e.g. a stored height of 5 becomes 10.
                if (maxHeight < 10) {
                    maxHeight = 10;
                }
                if (maxWidth < 10) {
                    maxWidth = 10;
                }
                bundle.putInt("com.yalantis.ucrop.MaxSizeX", maxWidth);
                bundle.putInt("com.yalantis.ucrop.MaxSizeY", maxHeight);

                intentnew.setClass(this, UCropActivity.class);
                intentnew.putExtras(bundle);
                // The crop result comes back with request code 69, handled in the branch below.
                startActivityForResult(intentnew, 69);
            } else if (requestCode == 69) {
                // Decoding and writing the image run on a new thread so the UI thread is not
                // blocked.
                Thread thread = new Thread(new SaveImageTask());
                thread.start();
            }
        }
    }

    // saves the cropped image to the gallery, then shows an interstitial
    public final class SaveImageTask implements Runnable {
        @Override
        public final void run() {
            // Reads the cropped file that UCropActivity wrote at filePath.
            Bitmap imageBitmap = BitmapFactory.decodeFile(filePath);
            try {
                String imgPath = AppConfig.saveBitmap(WallpaperViewActivity.this, imageBitmap, Bitmap.CompressFormat.JPEG, "image/jpeg", "DepthEffect", "DepthEffect" + System.currentTimeMillis());
                // The temporary crop is deleted only after saveBitmap returns; if it throws, the
                // file stays and the error toast is shown.
                File f = new File(filePath);
                if (f.exists()) {
                    f.delete();
                }
                filePath = imgPath;
                imagePath = imgPath;
                // This activity is passed as the listener, so OnInterstitialLoaded opens the
                // viewer with imagePath.
                GoogleAds.showInterstitialAdsWithCounter(WallpaperViewActivity.this, WallpaperViewActivity.this);
            } catch (Exception e) {
                // The toast is posted because this code runs on the worker thread.
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        Toast.makeText(WallpaperViewActivity.this, R.string.error, Toast.LENGTH_SHORT).show();
                    }
                });
            }
        }
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.activity_wp_view);
        ButterKnife.bind(this, getWindow().getDecorView());
        categoryName = getIntent().getStringExtra("CATNAME");
        categoryIndex = getIntent().getIntExtra("ImageUrlList", 0);
        this.mTxtName.setText(new StringBuilder().append(categoryName).toString());
        subCategories = new ArrayList<>();
        // Copying into a new list means the shuffle reorders only this activity's list, not the
        // shared category data.
        subCategories.addAll(AppConfig.categories.get(this.categoryIndex).getCatdata());
        Collections.shuffle(subCategories);

        mRecyclerView.setLayoutManager(new GridLayoutManager(this, 3, RecyclerView.VERTICAL, false));
        SubCatAdapter subCategoryAdapter = new SubCatAdapter(this, subCategories, new WallpaperViewListener(this));
        mRecyclerView.setAdapter(subCategoryAdapter);

        //show native ad container
        findViewById(R.id.lv_nativeads).setVisibility(View.VISIBLE);
        // A failure while showing the native ad is caught and printed so the screen still opens.
        try {
            // show native ads
            GoogleAds.showGoogleNativeAds(this, findViewById(R.id.lv_nativeads), false);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    public void OnBackClick(View view) {
        finish();
    }

    /**
     * Opens ShowWallpaperActivity with the saved image as "PATH" and a null "ID".
     */
    @Override
    public void OnInterstitialLoaded() {
        Intent intent = new Intent(WallpaperViewActivity.this, ShowWallpaperActivity.class);
        intent.putExtra("PATH", imagePath);
        intent.putExtra("ID",(String) null);
        startActivity(intent);
    }
}
