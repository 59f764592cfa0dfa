/*
 * Shows one wallpaper, given by the PATH extra, and lets the user download it, set it or share it.
 * onCreate loads a Glide preview and computes wallpaperFile; each action first checks whether that
 * file exists and, if so, uses it directly. Downloads go through loadWallpaperFromPath, which
 * sends a Picasso load to thumbnailCallback, or uses LoadWallpaperTask for dropbox paths. Set and
 * share go through fetchWallpaper or fetchAndShare, which start a WallpaperDownloader thread. The
 * flags shareRequested and downloadRequested are set before a load starts and tell showResult and
 * the callback what to do with the result. rewardAdPending puts a reward dialog in front of the
 * first load while GoogleAds.RewordAds_FLAG is on.
 */
package com.tellelia.effect.wallpaper.activity;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.Toast;

import androidx.core.content.FileProvider;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.TransitionOptions;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.transition.DrawableCrossFadeFactory;
import com.tellelia.effect.wallpaper.R;
import com.tellelia.effect.wallpaper.adsHelper.GoogleAds;
import com.tellelia.effect.wallpaper.dialog.WallpaperBottomDlgFrag;
import com.google.android.material.button.MaterialButton;
import com.squareup.picasso.Dispatcher;
import com.squareup.picasso.Downloader;
import com.squareup.picasso.LruCache;
import com.squareup.picasso.MemoryPolicy;
import com.squareup.picasso.OkHttpDownloader;
import com.squareup.picasso.Picasso;
import com.squareup.picasso.PicassoExecutorService;
import com.squareup.picasso.Request;
import com.squareup.picasso.RequestCreator;
import com.squareup.picasso.Stats;
import com.squareup.picasso.TargetAction;
import com.squareup.picasso.UrlConnectionDownloader;
import com.squareup.picasso.Utils;

import app.ui.callbacks.ShowResultToast;
import app.ui.callbacks.WallpaperDownloader;
import app.ui.dialogs.RewardAdDialog;
import config.AppConfig;

import androidx.appcompat.app.AppCompatActivity;

import java.io.File;
import java.io.IOException;

public class ShowWallpaperActivity extends AppCompatActivity {

    @BindView(R.id.mMTNSwtWp)
    public MaterialButton mMTNSwtWp;
    @BindView(R.id.mIvWallpaper)
    public ImageView mIvWallpaper;
    @BindView(R.id.ivProgress)
    public ProgressBar ivProgress;
    @BindView(R.id.lv_nativeads)
    public LinearLayout lv_nativeads;

    /**
     * Static handle to the most recently created instance, set in onCreate. fetchWallpaper,
     * fetchAndShare, showResult, the Picasso setup and thumbnailCallback use it as their Context.
     */
    public static ShowWallpaperActivity instance = null;

    /**
     * Cache location cacheDir/DepthEffect/fileName.jpg. It is only computed here, never created;
     * its existence is what makes every action skip loading.
     */
    public File wallpaperFile;
    public String id, fileName, path;
    /**
     * Each flag is set by a click handler before a load and cleared once its result is handled.
     * showResult reads shareRequested, and thumbnailCallback reads downloadRequested.
     */
    public boolean shareRequested = false, downloadRequested = false;
    /**
     * downloaded records the outcome of the last load. rewardAdPending starts true and is cleared
     * only by retryDownload, so the reward dialog keeps being offered until that call.
     */
    public boolean downloaded, adShown = false, rewardAdPending = true;

    public Uri wallpaperUri;

    /**
     * Return value of AppConfig.saveBitmap; thumbnailCallback treats null as a failed save.
     */
    public String savedPath;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_show_wallpaper);
        // These window flags, together with the transparent status bar colour, let the layout draw
        // under the status bar and past the screen limits.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        getWindow().setStatusBarColor(Color.TRANSPARENT);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS,
                WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS);
        // Binding must follow setContentView; until this line every @BindView field is still null.
        ButterKnife.bind(this, getWindow().getDecorView());

        // instance is assigned before the path check, so it is set even when the activity finishes
        // right away.
        instance = ShowWallpaperActivity.this;
        path = getIntent().getStringExtra("PATH");
        id = getIntent().getStringExtra("ID");
        String foldername = getIntent().getStringExtra("FOLDERNAME");

        // With no PATH there is nothing to show. The return also leaves fileName and wallpaperFile
        // unset, so no later code here may run after finish().
        if (path == null || path.isEmpty()) {
            finish();
            return;
        }

        // The set button stays disabled until Glide's onResourceReady enables it. If the preview
        // fails, it stays disabled.
        mMTNSwtWp.setClickable(false);
        LinearLayout.LayoutParams layoutParams;

        layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        int dp12 = (int) getResources().getDimension(R.dimen._12dp);
        int dp20 = (int) getResources().getDimension(R.dimen._20dp);
        int dp6 = (int) getResources().getDimension(R.dimen._6dp);

        if (!GoogleAds.RewordAds_FLAG) {
            DisplayMetrics metrics = new DisplayMetrics();
            getWindowManager().getDefaultDisplay().getMetrics(metrics);
            // With reward ads off, the native ad container gets a fixed height of heightPixels /
            // 2.5. For example, a 2400 px tall screen gives 960 px, plus a 6dp top margin.
            int screenHeight = (int) (metrics.heightPixels / 2.5f);
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams
                    .MATCH_PARENT, screenHeight);
            params.setMargins(0, dp6, 0, 0);
            lv_nativeads.setLayoutParams(params);
            layoutParams.setMargins(dp12, 0, dp12, dp6);
        } else {
            layoutParams.setMargins(dp12, 0, dp12, dp20);
        }
        RequestBuilder<Drawable> requestBuilder = Glide.with(ShowWallpaperActivity.this)
                .load(path).centerCrop().thumbnail(.05f);
        TransitionOptions transitionOptions = new DrawableTransitionOptions();
        // Fade of 300 ms; the false argument turns off cross-fading with the previous drawable.
        transitionOptions.transitionFactory = new DrawableCrossFadeFactory(300, false);
        requestBuilder.transition(transitionOptions)
                .listener(new RequestListener() {
                    @Override
                    public boolean onLoadFailed(GlideException exception, Object model, com.bumptech.glide.request.target.Target target, boolean isFirstResource) {
                        // Returning false leaves failure handling to Glide's default target
                        // behaviour.
                        return false;
                    }

                    @Override
                    public boolean onResourceReady(Object resource, Object model, com.bumptech.glide.request.target.Target target, DataSource dataSource, boolean isFirstResource) {
                        mMTNSwtWp.setClickable(true);
                        // Returning false still lets Glide put the drawable into mIvWallpaper; the
                        // only side effect is enabling the button.
                        return false;
                    }
                }).into(mIvWallpaper);

        // For example, FOLDERNAME "Nature" and ID "12" give "DepthEffect_Nature_12". A missing
        // extra becomes the text "null" through string concatenation.
        fileName = "DepthEffect" + "_" + foldername + "_" + id;

        File directory = new File(getCacheDir(), "DepthEffect");
        wallpaperFile = new File(directory, fileName + ".jpg");
    }

    /**
     * Load target for loadWallpaperFromPath. onBitmapLoaded re-decodes the file at path, fits it to the screen
     * ratio, saves it and routes the result.
     */
    public com.squareup.picasso.Target thumbnailCallback = new com.squareup.picasso.Target() {

        @Override
        public void onPrepareLoad(Drawable drawable) {
        }

        @Override
        public void onBitmapLoaded(Bitmap bitmap, Picasso.LoadedFrom from) {
            // bm1 stays null unless the image is narrower, relative to its height, than the
            // screen.
            Bitmap bm1 = null;
            try {
                BitmapFactory.Options options = new BitmapFactory.Options();
                // The bitmap Picasso delivers is ignored; the file at path is decoded again at
                // full size.
                Bitmap bit = BitmapFactory.decodeFile(path, options);

                int width = getResources().getDisplayMetrics().widthPixels;
                int height = getResources().getDisplayMetrics().heightPixels;

                float devicewidth = width;
                float deviceHeight = height;
                float imageWidth = bit.getWidth();
                if (imageWidth > 0) {
                    float imageHeight = bit.getHeight();
                    float DeviceRatio = devicewidth / deviceHeight;
                    // Example: on a 1080x2400 screen the ratio is 0.45. A 1000x1500 image (ratio
                    // 0.667) is kept as it is. A 1000x3000 image (ratio 0.333) is drawn at 0,0
                    // onto a 1000x2222 bitmap, so only its top 2222 rows are kept.
                    float image_ratio = imageWidth / imageHeight;
                    // Extend the canvas so the image matches the screen's aspect ratio
                    if (image_ratio < DeviceRatio) {
                        bm1 = Bitmap.createBitmap((int) imageWidth, (int) ((imageWidth * deviceHeight) / devicewidth), Bitmap.Config.ARGB_8888);
                        Canvas canvas1 = new Canvas(bm1);
                        canvas1.drawBitmap(bit, 0, 0, new Paint(Paint.FILTER_BITMAP_FLAG));
                    }
                    if (bm1 == null) {
                        bm1 = bit;
                    }

                    // Saved as wallpaperFile, so later actions find this copy.
                    savedPath = AppConfig.saveBitmap(instance, bm1, Bitmap.CompressFormat.JPEG,
                            "image/jpeg", "DepthEffect", fileName);

                    // Three outcomes. A failed save resets the download request. A load that was
                    // not an explicit download goes to showResult. An explicit download only
                    // confirms with a toast.
                    if (savedPath == null) {
                        downloadRequested = false;
                        Toast.makeText(ShowWallpaperActivity.this, "STurn On Internet Or Try Again...!", Toast.LENGTH_SHORT).show();
                    } else if (!downloadRequested) {
                        showResult(Uri.parse(savedPath));
                        downloaded = true;
                        runOnUiThread(new ShowResultToast(ShowWallpaperActivity.this));

                    } else {
                        downloaded = true;
                        downloadRequested = false;
                        Toast.makeText(ShowWallpaperActivity.this, "Wallpaper Downloaded...!", Toast.LENGTH_SHORT).show();
                    }
                } else {
                    downloaded = false;
                    runOnUiThread(new ShowResultToast(ShowWallpaperActivity.this));
                    ivProgress.setVisibility(View.GONE);
                }
            } catch (IOException e) {
                downloaded = false;
                runOnUiThread(new ShowResultToast(ShowWallpaperActivity.this));
                ivProgress.setVisibility(View.GONE);
            }
            // Runs on every path, so the progress bar is always hidden once onBitmapLoaded finishes.
            ivProgress.setVisibility(View.GONE);
        }

        // Marks the load failed, posts ShowResultToast on the UI thread and hides the AppConfig
        // loading overlay.
        @Override
        public void onBitmapFailed(Drawable drawable) {
            downloaded = false;
            refreshWallpaperView(ShowWallpaperActivity.this);
            AppConfig.hideLoading();
        }
    };

    /**
     * Static helper that posts ShowResultToast for the given activity on its UI thread.
     */
    public static void refreshWallpaperView(ShowWallpaperActivity activity) {
        activity.runOnUiThread(new ShowResultToast(activity));
    }

    /**
     * uri is expected to hold a plain file path, because uri.toString() is turned back into a
     * File. If shareRequested is set, the file is shared; otherwise the wallpaper bottom sheet is
     * shown.
     */
    public final void showResult(Uri uri) {

        wallpaperUri = uri;
        if (shareRequested) {
            Uri uri1;
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                uri1 = FileProvider.getUriForFile(ShowWallpaperActivity.instance,
                        getPackageName() + ".provider", new File(uri.toString()));
            } else {
                uri1 = Uri.fromFile(new File(uri.toString()));
            }
            // Cleared before starting the share, so the next showResult shows the bottom sheet
            // again.
            shareRequested = false;
            Intent shareIntent = new Intent();
            shareIntent.setAction(Intent.ACTION_SEND);
            shareIntent.putExtra(Intent.EXTRA_SUBJECT, getResources().getString(R.string.app_name));
            shareIntent.setType("image/*");
            shareIntent.putExtra(Intent.EXTRA_STREAM, uri1);
            startActivity(shareIntent);
        } else {
            final WallpaperBottomDlgFrag mAddBottomSheet = new WallpaperBottomDlgFrag(uri, false);
            // The sheet is marked not cancelable. If its dialog already exists, that dialog is
            // made not cancelable too.
            mAddBottomSheet.mCancelable = false;
            Dialog dialog = mAddBottomSheet.mDialog;
            if (dialog != null) {
                dialog.setCancelable(false);
            }
            mAddBottomSheet.show(getSupportFragmentManager(), mAddBottomSheet.mTag);
        }
    }

    /**
     * Clears rewardAdPending so later taps skip the reward dialog, then resumes the interrupted
     * action. A pending download runs loadWallpaperFromPath. Anything else runs fetchWallpaper,
     * which still shares when shareRequested was left true by OnShareWP.
     */
    public final void retryDownload() {
        rewardAdPending = false;
        if (downloadRequested)
            loadWallpaperFromPath();
        else
            fetchWallpaper();
    }

    /**
     * Uses the cached file if it exists. Otherwise it shows the loading overlay and, 200 ms later
     * on the main looper, starts a WallpaperDownloader on a new thread.
     */
    public final void fetchWallpaper() {

        if (wallpaperFile.exists()) {
            showResult(Uri.parse(wallpaperFile.getAbsolutePath()));
        } else {

            AppConfig.showLoading(instance);
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    try {
                        Thread thread = new Thread(new WallpaperDownloader(ShowWallpaperActivity.this));
                        thread.start();

                    } catch (Exception w) {
                        w.printStackTrace();
                    }
                }
            }, 200);
        }

    }

    /**
     * Shows RewardAdDialog with an empty tag; the listener passed here overrides nothing.
     */
    public void showRewardAdDialog(final Activity activity) {
        RewardAdDialog rewardAdDialog = new RewardAdDialog(new RewardAdDialog.Listener() {
        });
        rewardAdDialog.show(getSupportFragmentManager(), "");
    }

    public void OnBackClick(View v) {
        finish();
    }

    public void OnCancelWallpaper(View v) {
        finish();
    }

    /**
     * If the file already exists, this only reports it. Otherwise downloadRequested is set first,
     * so that retryDownload and thumbnailCallback treat the result as a download.
     */
    public void OnDownloadWP(View v) {
        if (wallpaperFile.exists()) {
            downloadRequested = false;
            Toast.makeText(this, "Wallpaper Already Downloaded...!", Toast.LENGTH_SHORT).show();
        } else {
            downloadRequested = true;
            if (GoogleAds.RewordAds_FLAG && rewardAdPending)
                showRewardAdDialog(ShowWallpaperActivity.this);
            else
                loadWallpaperFromPath();
        }
    }

    /**
     * Does nothing while AppConfig.isBlocked() is true. shareRequested is cleared so showResult
     * opens the bottom sheet instead of sharing.
     */
    public void OnSetWallpaper(View v) {
        if (!AppConfig.isBlocked()) {
            shareRequested = false;
            if (wallpaperFile.exists()) {
                showResult(Uri.parse(wallpaperFile.toString()));
            } else {
                if (GoogleAds.RewordAds_FLAG && rewardAdPending)
                    showRewardAdDialog(ShowWallpaperActivity.this);
                else
                    fetchWallpaper();
            }
        }
    }

    /**
     * Same flow as OnSetWallpaper, but it sets shareRequested so the result is shared.
     */
    public void OnShareWP(View v) {
        if (!AppConfig.isBlocked()) {
            shareRequested = true;
            if (wallpaperFile.exists()) {
                showResult(Uri.parse(wallpaperFile.getAbsolutePath()));
            } else {
                if (GoogleAds.RewordAds_FLAG && rewardAdPending)
                    showRewardAdDialog(ShowWallpaperActivity.this);
                else
                    fetchAndShare();
            }
        }
    }

    /**
     * doInBackground only starts a DownloadWallpaperTask thread and returns, so onPostExecute
     * hides the progress bar before that thread has finished.
     */
    public class LoadWallpaperTask extends AsyncTask<Void, Void, Void> {
        public final ShowWallpaperActivity activity = ShowWallpaperActivity.this;
        @Override
        public Void doInBackground(Void... voids) {
            Thread thread = new Thread(new DownloadWallpaperTask(this));
            thread.start();
            return null;
        }

        @Override
        public void onPreExecute() {
            super.onPreExecute();
        }

        @Override
        public void onPostExecute(Void aVoid) {
            super.onPostExecute(aVoid);
            ivProgress.setVisibility(View.GONE);
        }
    }

    public final void loadWallpaperFromPath() {
        if (wallpaperFile.exists()) {
            downloadRequested = false;
            Toast.makeText(this, "Wallpaper Already Downloaded...!", Toast.LENGTH_SHORT).show();
        } else {
            ivProgress.setVisibility(View.VISIBLE);
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    if (!path.contains("www.dropbox")) {
                        Context context = ShowWallpaperActivity.instance;
                        // Lazily create the shared image loader instance
                        if (Picasso.singleton == null) {
                            synchronized (Picasso.class) {
                                if (Picasso.singleton == null) {
                                    if (context == null) {
                                        throw new IllegalArgumentException("Context must not be null.");
                                    }
                                    Context applicationContext = context.getApplicationContext();
                                    Downloader downloader;
                                    try {
                                        // Picks OkHttpDownloader when OkHttp's client class is on
                                        // the classpath, and UrlConnectionDownloader otherwise.
                                        Class.forName("com.squareup.okhttp.OkHttpClient");
                                        File cacheDir = Utils.createDefaultCacheDir(applicationContext);
                                        downloader = new OkHttpDownloader(cacheDir, Utils.calculateDiskCacheSize(cacheDir));
                                    } catch (ClassNotFoundException e) {
                                        downloader = new UrlConnectionDownloader(applicationContext);
                                    }
                                    LruCache cache = new LruCache(applicationContext);
                                    PicassoExecutorService executor = new PicassoExecutorService();
                                    Picasso.RequestTransformer requestTransformer = Picasso.RequestTransformer.IDENTITY;
                                    Stats stats = new Stats(cache);
                                    Dispatcher dispatcher = new Dispatcher(applicationContext, executor, Picasso.HANDLER, downloader, cache, stats);
                                    Picasso.singleton = new Picasso(applicationContext, dispatcher, cache, null, requestTransformer, null, stats, null, false, false);
                                }
                            }
                        }
                        Picasso loader = Picasso.singleton;
                        File file = new File(path);
                        Uri uri = Uri.fromFile(file);
                        RequestCreator requestCreator = new RequestCreator(loader, uri, 0);
                        com.squareup.picasso.Target target = thumbnailCallback;
                        long started = System.nanoTime();
                        // checkMain throws when not on the main thread; the Handler callback runs
                        // there when this method is called from the UI.
                        Utils.checkMain();
                        if (target == null) {
                            throw new IllegalArgumentException("Target must not be null.");
                        }
                        Request.Builder requestData = requestCreator.data;
                        // Only a request with neither a URI nor a resource id skips loading; here
                        // the URI is always set.
                        if (requestData.uri == null && requestData.resourceId == 0) {
                            requestCreator.picasso.cancelRequest(target);
                            target.onPrepareLoad(null);
                        } else {
                            Request request = requestCreator.createRequest(started);
                            String requestKey = Utils.createKey(request);
                            // Memory policy 0 allows reading the memory cache. A cached hit calls
                            // onBitmapLoaded synchronously, and the return skips the network or
                            // disk load.
                            if (MemoryPolicy.shouldReadFromMemoryCache(0)) {
                                Bitmap cached = requestCreator.picasso.quickMemoryCacheCheck(requestKey);
                                if (cached != null) {
                                    requestCreator.picasso.cancelRequest(target);
                                    target.onBitmapLoaded(cached, Picasso.LoadedFrom.MEMORY);
                                    return;
                                }
                            }
                            target.onPrepareLoad(null);
                            // Zero flags, no error drawable and no tag; the result arrives later
                            // in thumbnailCallback.
                            TargetAction action = new TargetAction(requestCreator.picasso, target, request, 0, 0, null, requestKey, null, 0);
                            requestCreator.picasso.enqueueAndSubmit(action);
                        }
                    } else {
                        new LoadWallpaperTask().executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
                    }
                }
            }, 200);
        }
    }

    /**
     * Like fetchWallpaper, but it sets shareRequested first, so the cached or downloaded file ends
     * up in a share intent.
     */
    public final void fetchAndShare() {
        shareRequested = true;
        if (wallpaperFile.exists()) {
            showResult(Uri.parse(wallpaperFile.getAbsolutePath()));
        } else {
            AppConfig.showLoading(instance);
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    try {
                        Thread thread = new Thread(new WallpaperDownloader(ShowWallpaperActivity.this));
                        thread.start();

                    } catch (Exception w) {
                        w.printStackTrace();
                    }
                }
            }, 200);
        }
    }
}
