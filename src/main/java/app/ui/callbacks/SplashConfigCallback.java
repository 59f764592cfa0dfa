/*
 * Runs when the splash screen's remote config fetch completes, whatever the task outcome; the task
 * result itself is never read. It copies ad settings and wallpaper URLs from the getAll() map of
 * activity.mFirebaseRemoteConfig into static fields of GoogleAds and AppConfig, and sets
 * GoogleAds.GoogleFLAG. It then opens the main activity, either after an app open ad or directly.
 */
package app.ui.callbacks;

import com.tellelia.effect.wallpaper.MyApp;
import com.tellelia.effect.wallpaper.activity.SplashActivity;
import com.tellelia.effect.wallpaper.adsHelper.AppOpenManager;
import com.tellelia.effect.wallpaper.adsHelper.GoogleAds;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

import config.AppConfig;

/**
 * Callback for the remote config fetch on the splash screen.
 * Reads ad settings and wallpaper config values from the remote config
 * object, then decides whether to show an app open ad (AppOpenManager)
 * before SplashActivity.openMainActivity or to call it directly.
 */
public class SplashConfigCallback implements OnCompleteListener<Boolean> {

    public final SplashActivity activity;

    public SplashConfigCallback(SplashActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onComplete(Task<Boolean> task) {
        // These reads share one try, so an exception in any of them skips the assignments after it
        // in this block; the exception is printed and the flow continues.
        try {
            GoogleAds.getRealID(activity.mFirebaseRemoteConfig, true);
            GoogleAds.RewordAds_FLAG = activity.mFirebaseRemoteConfig.getAll().get("srewarded_flag").asBoolean();
            // The counter is read as a double and truncated by the cast, so 3.9 becomes 3.
            GoogleAds.ads_counter = (int) activity.mFirebaseRemoteConfig.getAll().get("ads_counter").asDouble();
            AppConfig.privacyPolicyUrl = activity.mFirebaseRemoteConfig.getAll().get("spolicy").asString();
            AppConfig.superheroesValue = activity.mFirebaseRemoteConfig.getAll().get("Superheroes").asString();
        } catch (Exception e) {
            e.printStackTrace();
        }

        // These two reads are outside the try, so an exception here leaves onComplete before
        // GoogleFLAG is set or the main activity is opened.
        AppConfig.iosWallpaperUrl = activity.mFirebaseRemoteConfig.getAll().get("ios_wp_url").asString();
        AppConfig.categoryWallpaperUrl = activity.mFirebaseRemoteConfig.getAll().get("ctgry_wp_url").asString();

        GoogleAds.GoogleFLAG = true;

        // Both listener outcomes, loaded or failed, call openMainActivity, so the ad only delays
        // navigation.
        if (AppConfig.shouldShowOpenAd(activity)) {
            MyApp.appOpenManager.showAdIfAvailable(activity, new AppOpenManager.OnLoadCompleteListener() {
                @Override
                public void onLoadComplete() {
                    SplashActivity.openMainActivity(activity);
                }

                @Override
                public void onLoadFailed() {
                    SplashActivity.openMainActivity(activity);
                }
            });
        } else {
            SplashActivity.openMainActivity(activity);
        }
    }
}
