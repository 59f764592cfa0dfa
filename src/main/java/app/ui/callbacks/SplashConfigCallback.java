package app.ui.callbacks;

import com.tellelia.effect.wallpaper.MyApp;
import com.tellelia.effect.wallpaper.activity.SplashActivity;
import com.tellelia.effect.wallpaper.adsHelper.AppOpenManager;
import com.tellelia.effect.wallpaper.adsHelper.GoogleAds;

import java.util.HashMap;

import c6.d_2;
import c6.i_2;
import config.AppConfig;
import x8.h_2;

/**
 * Callback for the remote config fetch on the splash screen.
 * Reads ad settings and wallpaper config values from the remote config
 * object, then decides whether to show an app open ad (AppOpenManager)
 * before SplashActivity.openMainActivity or to call it directly.
 */
public class SplashConfigCallback implements d_2<Boolean> {

    public final SplashActivity activity;

    public SplashConfigCallback(SplashActivity activity) {
        this.activity = activity;
    }

    @Override
    public void d(i_2<Boolean> task) {
        // A failure in this block only prints the error. The values after the failing read are
        // skipped and keep their previous settings.
        try {
            GoogleAds.getRealID(activity.mFirebaseRemoteConfig, true);
            GoogleAds.RewordAds_FLAG = ((h_2) ((HashMap) activity.mFirebaseRemoteConfig.b()).get("srewarded_flag")).c();
            // The fetched value is cast to int, so any fraction is dropped.
            GoogleAds.ads_counter = (int) ((h_2) ((HashMap) activity.mFirebaseRemoteConfig.b()).get("ads_counter")).b();
            AppConfig.privacyPolicyUrl = ((h_2) ((HashMap) activity.mFirebaseRemoteConfig.b()).get("spolicy")).a();
            AppConfig.superheroesValue = ((h_2) ((HashMap) activity.mFirebaseRemoteConfig.b()).get("Superheroes")).a();
        } catch (Exception e) {
            e.printStackTrace();
        }

        // These two reads are outside the try, so both keys must be present or the exception
        // leaves this callback before openMainActivity.
        AppConfig.iosWallpaperUrl = ((h_2) ((HashMap) activity.mFirebaseRemoteConfig.b()).get("ios_wp_url")).a();
        AppConfig.categoryWallpaperUrl = ((h_2) ((HashMap) activity.mFirebaseRemoteConfig.b()).get("ctgry_wp_url")).a();

        // Set only after the config values above have been read.
        GoogleAds.GoogleFLAG = true;

        if (AppConfig.shouldShowOpenAd(activity)) {
            // The splash screen moves on whether or not the open ad completes, because both
            // outcomes call openMainActivity.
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
