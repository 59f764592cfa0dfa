/*
 * Shows the files saved in the app's cache folder DepthEffect as a three-column grid. onCreate
 * binds the views and starts LoadFilesTask on the thread pool. The task collects file paths in the
 * background, then on the main thread either fills the grid and shows native ads or shows the
 * empty message. wallpaperPaths is shared by both steps. When an interstitial ad finishes loading,
 * OnInterstitialLoaded opens ShowDownloadWPActivity for selectedPath.
 */
package com.tellelia.effect.wallpaper.activity;

import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.event.WallpaperAdapter;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.tellelia.effect.wallpaper.R;
import com.tellelia.effect.wallpaper.adsHelper.GoogleAds;

import base.BaseActivity;

import java.io.File;
import java.util.ArrayList;

public class DownloadActivity extends BaseActivity implements WallpaperAdapter.WallpaperClickListener, GoogleAds.OnInterstitialListener {

    @BindView(R.id.mPBar)   public ProgressBar mPBar;
    @BindView(R.id.mTxtName)       public TextView mTxtName;
    @BindView(R.id.mTxtNoData)     public TextView mTxtNoData;
    @BindView(R.id.mRecyclerView)   public RecyclerView mRecyclerView;
    @BindView(R.id.mIVCamera)   public ImageView mIVCamera;
    public File wallpaperDir;
    public ArrayList<String> wallpaperPaths = new ArrayList<>();
    public String selectedPath;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_wp_view);
        // Must run right after setContentView so the @BindView fields are set before the code
        // below uses them.
        ButterKnife.bind(this, getWindow().getDecorView());
        try {
            mTxtName.setText("Wallpapers");
            mIVCamera.setVisibility(View.GONE);
            wallpaperDir = new File(getCacheDir(), "DepthEffect");
            // Errors during setup are printed, and the screen stays as laid out.
            new LoadFilesTask().executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
        }catch (Exception e){e.printStackTrace();}

    }

    public void OnBackClick(View view) { finish(); }


    @Override
    public void OnInterstitialLoaded() {
        Intent intent = new Intent(this,ShowDownloadWPActivity.class);
        // The receiving activity gets the path under the key "PATH".
        intent.putExtra("PATH",selectedPath);
        startActivity(intent);
    }

    public class LoadFilesTask extends AsyncTask<Void, Void, Boolean> {

        @Override
        public void onPreExecute() {
            super.onPreExecute();
            mPBar.setVisibility(View.VISIBLE);
        }

        @Override
        public Boolean doInBackground(Void... uris) {
            boolean isWallpapersEmpty=false;
            wallpaperPaths.clear();
            ArrayList<String> wallpapers = new ArrayList<>();
            try {
                // Creating the folder first means the first run lists an empty folder instead of
                // failing.
                if (!wallpaperDir.exists()) wallpaperDir.mkdirs();
                if (wallpaperDir.isDirectory()) {
                    // Hidden files are skipped; any failure while listing falls to the catch and
                    // yields no paths.
                    for (File f : wallpaperDir.listFiles()) {
                        if (f.exists() && !f.isHidden()) wallpapers.add(f.getAbsolutePath());
                    }
                }
            } catch (Exception e) {
                wallpapers.clear();
            }
            // The field is replaced by a new list instead of being filled in place.
            wallpaperPaths = wallpapers;
            // Always false; onPostExecute checks the size of wallpaperPaths instead of this value.
            return isWallpapersEmpty;
        }

        @Override
        public void onPostExecute(Boolean objects) {
            super.onPostExecute(objects);
            mPBar.setVisibility(View.GONE);
            if(wallpaperPaths.size()>0)
            {
                mTxtNoData.setVisibility(View.GONE);
                mRecyclerView.setVisibility(View.VISIBLE);
                // Three columns, vertical, not reversed.
                mRecyclerView.setLayoutManager(new GridLayoutManager(DownloadActivity.this, 3,RecyclerView.VERTICAL, false));
                // Passing the activity as listener sends item clicks to its WallpaperClickListener
                // methods.
                WallpaperAdapter wallpaperAdapter = new WallpaperAdapter(DownloadActivity.this,wallpaperPaths,DownloadActivity.this);
                mRecyclerView.setAdapter(wallpaperAdapter);
                findViewById(R.id.lv_nativeads).setVisibility(View.VISIBLE);
                try {
                    // An ad failure is printed and leaves the grid shown.
                    GoogleAds.showGoogleNativeAds(DownloadActivity.this,(LinearLayout) findViewById(R.id.lv_nativeads),false);
                }catch (Exception e){e.printStackTrace();}
            }
            else
            {
                mTxtNoData.setVisibility(View.VISIBLE);
                mRecyclerView.setVisibility(View.GONE);
            }
        }
    }

}
