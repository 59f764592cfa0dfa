/*
 * Shows one wallpaper, given by the "PATH" intent extra, and lets the user set or share it.
 * onCreate lets the window draw behind the system bars, binds the views, hides the download and
 * share image views, sizes the native-ad area and loads the image with Glide. The set and share
 * handlers both go through handleWallpaperUri. The shareMode flag picks between a send intent and
 * WallpaperBottomDlgFrag.
 */
package com.tellelia.effect.wallpaper.activity;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.core.content.FileProvider;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.tellelia.effect.wallpaper.R;
import com.tellelia.effect.wallpaper.dialog.WallpaperBottomDlgFrag;

import config.AppConfig;
import androidx.appcompat.app.AppCompatActivity;

import java.io.File;

public class ShowDownloadWPActivity extends AppCompatActivity {

    public static ShowDownloadWPActivity instance;
    public String imagePath;
    public Uri wallpaperUri;
    /**
     * Read by handleWallpaperUri. The share branch clears it after use.
     */
    public boolean shareMode = false;

    @BindView(R.id.mMBDownload)
    public ImageView mMBDownload;
    @BindView(R.id.mMBShare)
    public ImageView mMBShare;
    @BindView(R.id.mIvWallpaper)
    public ImageView mIvWallpaper;
    @BindView(R.id.lv_nativeads)
    public LinearLayout lv_nativeads;
    @BindView(R.id.ivProgress)
    public ProgressBar ivProgress;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        getWindow().setStatusBarColor(Color.TRANSPARENT);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS, WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS);
        setContentView(R.layout.activity_show_wallpaper);
        ButterKnife.bind(this, getWindow().getDecorView());
        instance = this;

        imagePath = getIntent().getStringExtra("PATH");
        // A missing or empty path closes the screen before any view is touched.
        if (imagePath == null || imagePath.isEmpty()) {
            finish();
            return;
        }

        int dp6 = (int) getResources().getDimension(R.dimen._6dp);

        mMBDownload.setVisibility(View.INVISIBLE);
        mMBShare.setVisibility(View.INVISIBLE);


        DisplayMetrics displayMetrics = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
        int h = displayMetrics.heightPixels;

        // The ad area gets the screen height divided by 2.5. A 2400 px display gives 960 px,
        // placed below a 6dp top margin.
        h = (int) (h / 2.5f);

        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, h);
        layoutParams.setMargins(0, dp6, 0, 0);
        lv_nativeads.setLayoutParams(layoutParams);



        Glide.with(this).load(imagePath).centerCrop()
                .into(mIvWallpaper);
    }

    public void OnSetWallpaper(View view) {
        // Does nothing when AppConfig.isBlocked() is true.
        if (!AppConfig.isBlocked()) {
            shareMode = false;
            handleWallpaperUri(Uri.parse(imagePath));
        }
    }

    /**
     * In share mode it treats the URI's string as a file path. From Android 7 (API 24) it wraps
     * that path through a FileProvider with the authority package name + ".provider", because
     * plain file URIs cannot be sent to other apps there. Otherwise it opens the wallpaper bottom
     * sheet.
     */
    public final void handleWallpaperUri(Uri wallpaper) {
        wallpaperUri = wallpaper;
        if (shareMode) {
            Uri share_uri;
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                share_uri = FileProvider.getUriForFile(instance, getPackageName() + ".provider", new File(wallpaper.toString()));
            } else {
                share_uri = Uri.fromFile(new File(wallpaper.toString()));
            }
            shareMode = false;
            Intent sharingIntent = new Intent();
            sharingIntent.setAction(Intent.ACTION_SEND);
            sharingIntent.putExtra(Intent.EXTRA_SUBJECT, getResources().getString(R.string.app_name));
            sharingIntent.setType("image/*");
            sharingIntent.putExtra(Intent.EXTRA_STREAM, share_uri);
            startActivity(sharingIntent);
        } else {
            WallpaperBottomDlgFrag frag = new WallpaperBottomDlgFrag(wallpaper, true);
            // The fragment's own flag is set because its dialog may not exist yet before show. The
            // dialog itself is only updated when it already exists.
            frag.mCancelable = false;
            Dialog dialog = frag.mDialog;
            if (dialog != null) {
                dialog.setCancelable(false);
            }
            frag.show(getSupportFragmentManager(), frag.mTag);
        }
    }

    public void OnShareWP(View v) {
        if (!AppConfig.isBlocked()) {
            shareMode = true;
            handleWallpaperUri(Uri.parse(imagePath));
        }
    }

    public void OnDownloadWP(View v) {
    }

    public void OnCancelWallpaper(View v) {
        finish();
    }

    public void OnBackClick(View v) {
        finish();
    }
}
