package com.tellelia.effect.wallpaper.activity;

import android.content.Intent;
import android.os.Bundle;
import android.widget.Toast;

import c6.l_2;

import com.tellelia.effect.wallpaper.R;
import com.tellelia.effect.wallpaper.adsHelper.GoogleAds;

import androidx.appcompat.app.AppCompatActivity;

import app.ui.callbacks.SplashConfigCallback;
import config.AppConfig;

import x8.g_2;

/**
 * Offline, only a toast appears and the app stays on this screen. Online, the remote config result
 * is handled by SplashConfigCallback.
 */
public class SplashActivity extends AppCompatActivity {
    public x8.c_2 mFirebaseRemoteConfig;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_slplash);
        // Set before the network check, so it is true even offline.
        AppConfig.isSplashShown = true;
        if (AppConfig.isNetworkAvailable(this)) {
            mFirebaseRemoteConfig = x8.c_2.c();
            g_2.b_2 settingsBuilder = new g_2.b_2();
            settingsBuilder.a(1L);
            g_2 configSettings = new g_2(settingsBuilder, null);
            x8.c_2 config = mFirebaseRemoteConfig;
            l_2.c(config.c, new x8.b_2(config, configSettings));
            mFirebaseRemoteConfig.e(R.xml.remote_config_defaults);
            mFirebaseRemoteConfig.a().b(this, new SplashConfigCallback(this));
        } else {
            Toast.makeText(SplashActivity.this, "Turn ON Internet..!", Toast.LENGTH_LONG).show();
        }
    }

    /**
     * Starts preloading the full-screen ad, then opens MainCateActivity. finish() keeps the splash
     * off the back stack.
     */
    public static void openMainActivity(SplashActivity splashActivity) {
        GoogleAds.loadpreloadFullAds(splashActivity);
        splashActivity.startActivity(new Intent(splashActivity, MainCateActivity.class));
        splashActivity.finish();
    }
}
