/*
 * Splash screen. When the network is available, it sets up Firebase Remote Config with a 1-second
 * minimum fetch interval and XML defaults, then fetches and activates, handing completion to
 * SplashConfigCallback. Without network it only shows a toast and stays on screen.
 * openMainActivity calls GoogleAds.loadpreloadFullAds, starts MainCateActivity and finishes the
 * splash, so Back does not return to it.
 */
package com.tellelia.effect.wallpaper.activity;

import android.content.Intent;
import android.os.Bundle;
import android.widget.Toast;

import com.google.android.gms.tasks.Tasks;

import com.tellelia.effect.wallpaper.R;
import com.tellelia.effect.wallpaper.adsHelper.GoogleAds;

import androidx.appcompat.app.AppCompatActivity;

import app.ui.callbacks.SplashConfigCallback;
import config.AppConfig;

import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings;
import com.google.firebase.remoteconfig.SetConfigSettingsCallable;

public class SplashActivity extends AppCompatActivity {
    public FirebaseRemoteConfig mFirebaseRemoteConfig;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_slplash);
        AppConfig.isSplashShown = true;
        if (AppConfig.isNetworkAvailable(this)) {
            mFirebaseRemoteConfig = FirebaseRemoteConfig.getInstance();
            FirebaseRemoteConfigSettings.Builder settingsBuilder = new FirebaseRemoteConfigSettings.Builder();
            // A 1-second interval lets almost every launch fetch new values instead of using
            // cached ones.
            settingsBuilder.setMinimumFetchIntervalInSeconds(1L);
            FirebaseRemoteConfigSettings configSettings = new FirebaseRemoteConfigSettings(settingsBuilder, null);
            // The settings are applied on Remote Config's own executor. This call is not awaited
            // before setDefaults and fetchAndActivate run.
            Tasks.call(mFirebaseRemoteConfig.executor, new SetConfigSettingsCallable(mFirebaseRemoteConfig, configSettings));
            mFirebaseRemoteConfig.setDefaults(R.xml.remote_config_defaults);
            // The listener is tied to this activity, so it is dropped if the activity stops before
            // the fetch completes.
            mFirebaseRemoteConfig.fetchAndActivate().addOnCompleteListener(this, new SplashConfigCallback(this));
        } else {
            Toast.makeText(SplashActivity.this, "Turn ON Internet..!", Toast.LENGTH_LONG).show();
        }
    }

    public static void openMainActivity(SplashActivity splashActivity) {
        GoogleAds.loadpreloadFullAds(splashActivity);
        splashActivity.startActivity(new Intent(splashActivity, MainCateActivity.class));
        splashActivity.finish();
    }
}
