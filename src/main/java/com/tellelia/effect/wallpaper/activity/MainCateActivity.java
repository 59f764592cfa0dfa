/*
 * Runs the main category screen. On creation it fetches Firebase Remote Config when
 * AppConfig.superheroesValue is empty, and otherwise starts PreloadTask at once. It then requests
 * storage or media permissions and wires a navigation drawer toggle. fetchRemoteConfig copies
 * remote values into static fields of GoogleAds and AppConfig, then acts on selectedOptionId: 22
 * leads to PreloadTask, and the privacy item's id opens the policy URL. onMainOptionClick records
 * the tapped option, and the drawer handlers navigate to other screens. The static instance field
 * exposes the most recently created activity.
 */
package com.tellelia.effect.wallpaper.activity;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.widget.Toast;

import androidx.appcompat.app.ActionBarDrawerToggle;
import androidx.core.content.ContextCompat;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.tellelia.effect.wallpaper.R;
import com.tellelia.effect.wallpaper.adsHelper.GoogleAds;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings;
import com.google.firebase.remoteconfig.SetConfigSettingsCallable;
import com.google.android.material.navigation.NavigationView;
import com.karumi.dexter.Dexter;
import com.karumi.dexter.PermissionToken;
import com.karumi.dexter.listener.PermissionDeniedResponse;
import com.karumi.dexter.listener.PermissionGrantedResponse;
import com.karumi.dexter.listener.PermissionRequest;
import com.karumi.dexter.listener.single.PermissionListener;

import config.AppConfig;
import dialogs.ExitDialogFragment;
import androidx.appcompat.app.AppCompatActivity;

import java.util.ArrayList;

public class MainCateActivity extends AppCompatActivity {

    /**
     * Allows fetchRemoteConfig one automatic re-fetch when the Superheroes value comes back empty.
     * It is never reset, so later empty results only show a toast.
     */
    public boolean retried = false;
    /**
     * Assigned in onCreate. Used below as the context for Dexter, the drawer toggle and a toast.
     */
    public static MainCateActivity instance;
    @BindView(R.id.mDrawerlayout)
    public DrawerLayout mDrawerlayout;
    @BindView(R.id.mNavigationView)
    public NavigationView mNavigationView;
    public ActionBarDrawerToggle drawerToggle;
    /**
     * Chooses what fetchRemoteConfig's completion does. onCreate sets 22 before the startup fetch,
     * and onMainOptionClick overwrites it with the clicked view's id.
     */
    public int selectedOptionId;
    public RecyclerView recyclerView;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_maincate);
        // Binding against the decor view fills the @BindView fields, which must be done before
        // mDrawerlayout is used further down.
        ButterKnife.bind(this, getWindow().getDecorView());
        instance = this;

        recyclerView = findViewById(R.id.mRecyclerView);

        // With an empty superheroes value, startup goes through the remote fetch, whose completion
        // starts PreloadTask. Otherwise the value already in AppConfig is used and preloading
        // starts right away.
        if (AppConfig.isEmpty(AppConfig.superheroesValue)) {
            selectedOptionId = 22;
            fetchRemoteConfig();
        } else {
            new PreloadTask().executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
        }

        // Write access is requested only below Android 11 (API 30), and the runtime request only
        // from Android 6 (API 23). Request code 22 is checked again in onRequestPermissionsResult.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.R) {
            int permissionCheck =
                    ContextCompat.checkSelfPermission(getApplicationContext(),
                            Manifest.permission.WRITE_EXTERNAL_STORAGE);

            if (permissionCheck != PackageManager.PERMISSION_GRANTED
                    && Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                requestPermissions(new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, 22);
            }
        }

        // Asks for READ_MEDIA_IMAGES on Android 13 and later, or READ_EXTERNAL_STORAGE before
        // that. A denial closes the activity, and a rationale prompt simply resumes the request.
        Dexter.withActivity(instance)
                .withPermission(Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU ? Manifest.permission.READ_MEDIA_IMAGES : Manifest.permission.READ_EXTERNAL_STORAGE)
                .withListener(new PermissionListener() {
                    @Override
                    public void onPermissionGranted(PermissionGrantedResponse response) {
                    }

                    @Override
                    public void onPermissionDenied(PermissionDeniedResponse response) {
                        finish();
                    }

                    @Override
                    public void onPermissionRationaleShouldBeShown(PermissionRequest permission, PermissionToken token) {
                        token.continuePermissionRequest();
                    }
                }).check();

        drawerToggle = new ActionBarDrawerToggle(instance, mDrawerlayout, R.string.draweropen, R.string.drawerclose);
        // register the toggle as a drawer listener
        if (mDrawerlayout.mListeners == null) {
            mDrawerlayout.mListeners = new ArrayList<>();
        }
        // The toggle must be in the drawer's listener list so that drawer slides and open/close
        // events update its indicator.
        mDrawerlayout.mListeners.add(drawerToggle);
        // sync the indicator with the current drawer state
        drawerToggle.setPosition(drawerToggle.mDrawerLayout.isDrawerOpen(Gravity.START) ? 1.0F : 0.0F);
        // Picks the accessibility text for the button's next action: the close description while
        // the drawer is open, the open description otherwise.
        int contentDescRes = drawerToggle.mDrawerLayout.isDrawerOpen(Gravity.START) ? drawerToggle.mCloseDrawerContentDescRes : drawerToggle.mOpenDrawerContentDescRes;
        // The visibility warning is logged at most once per toggle, because the flag is set right
        // after logging.
        if (!drawerToggle.mWarnedForDisplayHomeAsUp && !drawerToggle.mActivityImpl.isNavigationVisible()) {
            Log.w("ActionBarDrawerToggle",
                    "DrawerToggle may not show up because NavigationIcon is not visible. You may need to call actionbar.setDisplayHomeAsUpEnabled(true);");
            drawerToggle.mWarnedForDisplayHomeAsUp = true;
        }
        drawerToggle.mActivityImpl.setActionBarUpIndicator(drawerToggle.mSlider, contentDescRes);
    }

    /**
     * Shows only a toast when offline. Otherwise it shows the loading UI and sets a one-second
     * minimum fetch interval, so values older than a second are fetched again. It then applies the
     * XML defaults and calls fetchAndActivate.
     */
    public final void fetchRemoteConfig() {
        if (AppConfig.isNetworkAvailable(this)) {
            AppConfig.showLoading(this);
            FirebaseRemoteConfig config = FirebaseRemoteConfig.getInstance();
            FirebaseRemoteConfigSettings.Builder remoteConfigSettingsBuilder = new FirebaseRemoteConfigSettings.Builder();
            remoteConfigSettingsBuilder.setMinimumFetchIntervalInSeconds(1L);
            FirebaseRemoteConfigSettings configSettings = new FirebaseRemoteConfigSettings(remoteConfigSettingsBuilder, null);
            Tasks.call(config.executor, new SetConfigSettingsCallable(config, configSettings));
            config.setDefaults(R.xml.remote_config_defaults);
            // The activity-scoped listener is dropped when the activity stops, so the completion
            // only runs while the screen is active.
            config.fetchAndActivate().addOnCompleteListener(MainCateActivity.this, new OnCompleteListener<Boolean>() {
                @Override
                public void onComplete(Task<Boolean> task) {
                    // This block runs whether the fetch succeeded or failed, reading activated or
                    // default values. A key missing from getAll() gives null, and the exception is
                    // caught, which skips every assignment after it.
                    try {
                        GoogleAds.getRealID(config, true);
                        GoogleAds.RewordAds_FLAG = config.getAll().get("srewarded_flag").asBoolean();
                        // The counter is read as a double and truncated, so 3.9 becomes 3.
                        GoogleAds.ads_counter = (int) config.getAll().get("ads_counter").asDouble();
                        AppConfig.iosWallpaperUrl = config.getAll().get("ios_wp_url").asString();
                        AppConfig.categoryWallpaperUrl = config.getAll().get("ctgry_wp_url").asString();
                        AppConfig.iosWallpaperUrl = config.getAll().get("ios_wp_url").asString();
                        AppConfig.privacyPolicyUrl = config.getAll().get("spolicy").asString();
                        AppConfig.superheroesValue = config.getAll().get("Superheroes").asString();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    // These run even when reading the values threw, so loading is always hidden
                    // after a completed fetch.
                    GoogleAds.GoogleFLAG = true;
                    AppConfig.hideLoading();
                    // For the startup fetch, a non-empty value starts preloading. An empty value
                    // triggers one more fetch, and a second empty result shows "Try Later..!".
                    if (selectedOptionId == 22) {
                        if (!AppConfig.isEmpty(AppConfig.superheroesValue)) {
                            PreloadTask task2 = new PreloadTask();
                            task2.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
                        } else {
                            if (!retried) {
                                retried = true;
                                MainCateActivity.this.fetchRemoteConfig();
                            } else
                                Toast.makeText(MainCateActivity.this, "Try Later..!", Toast.LENGTH_SHORT).show();
                        }

                    } else if (selectedOptionId == (R.id.mIVPrivacy)) {
                        // Opens the policy URL in an external viewer unless AppConfig.isBlocked()
                        // is true. It shows an error toast when the URL is empty.
                        if (!AppConfig.isBlocked()) {
                            if (!AppConfig.isEmpty(AppConfig.privacyPolicyUrl)) {
                                Intent i = new Intent(Intent.ACTION_VIEW, Uri.parse(AppConfig.privacyPolicyUrl));
                                startActivity(i);
                            } else
                                Toast.makeText(instance, "Something Went Wrong..!", Toast.LENGTH_SHORT).show();
                        }
                    }

                }
            });
        } else {
            Toast.makeText(MainCateActivity.this, "Turn on Internet please..!", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * DownloadActivity opens only from OnInterstitialLoaded, so navigation depends on GoogleAds
     * calling that listener.
     */
    public void OnClickDownloadWp(View view) {
        GoogleAds.showInterstitialAdsWithCounter(MainCateActivity.this, new GoogleAds.OnInterstitialListener() {
            @Override
            public void OnInterstitialLoaded() {
                Intent intent = new Intent(MainCateActivity.this, DownloadActivity.class);
                startActivity(intent);
            }
        });
    }

    public void mOnClickMenu(View view) {
        mDrawerlayout.openDrawer(Gravity.START);
    }

    /**
     * Routes drawer items by view id. The drawer closes after every click, including ids that
     * match no case.
     */
    public void mOnNavigationClick(View view) {

        Intent intent;
        switch (view.getId()) {
            case R.id.mIVPrivacy:
                // Same privacy handling as in fetchRemoteConfig's completion, but it uses whatever
                // URL AppConfig already holds.
                if (!AppConfig.isBlocked()) {
                    if (!AppConfig.isEmpty(AppConfig.privacyPolicyUrl)) {
                        Intent i = new Intent(Intent.ACTION_VIEW, Uri.parse(AppConfig.privacyPolicyUrl));
                        startActivity(i);
                    } else
                        Toast.makeText(this, "Something Went Wrong..!", Toast.LENGTH_SHORT).show();
                }
                break;
            case R.id.mTxtDownload:
                intent = new Intent(this, DownloadActivity.class);
                startActivity(intent);
                break;
        }
        mDrawerlayout.closeDrawer(Gravity.START);
    }

    @Override
    public void onBackPressed() {

        // Back first closes an open drawer. Only when the drawer is closed does it show the exit
        // dialog instead of finishing.
        if (mDrawerlayout.isDrawerOpen(Gravity.START)) {
            mDrawerlayout.closeDrawer(Gravity.START);
        } else {
            ExitDialogFragment dialogFragment = new ExitDialogFragment(new ExitDialogFragment.ExitListener() {
            });
            dialogFragment.show(getSupportFragmentManager(), "");
        }
    }

    /**
     * Only records the id. Its effect comes later, when a fetchRemoteConfig completion reads
     * selectedOptionId.
     */
    public void onMainOptionClick(View view) {
        selectedOptionId = view.getId();
    }

    @Override
    public void onRequestPermissionsResult(final int requestCode, final String[] permissions,
                                           final int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Handles only the request from onCreate. An empty result array, as from a cancelled
        // request, counts as a denial.
        if (requestCode == 22 && (grantResults.length <= 0 || grantResults[0] != PackageManager.PERMISSION_GRANTED)) {
            Toast.makeText(this, "You must accept this permission to be able to download wallpaper!!", Toast.LENGTH_LONG).show();
        }
    }

    /**
     * Shows the loading UI on the main thread. Its background step only posts a LoadCategoriesTask
     * back to the main thread, so that runnable's work happens on the UI thread.
     */
    public class PreloadTask extends AsyncTask<Void, Void, Void> {
        /**
         * Gives code that holds this task, such as the LoadCategoriesTask built from it, a
         * reference to the outer activity.
         */
        public final MainCateActivity activity = MainCateActivity.this;

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            AppConfig.showLoading(MainCateActivity.this);
        }

        @Override
        protected Void doInBackground(Void... params) {

            MainCateActivity.this.runOnUiThread(new LoadCategoriesTask(PreloadTask.this));

            return null;
        }

        @Override
        protected void onPostExecute(Void result) {
            super.onPostExecute(result);
        }
    }
}
