/*
 * Application subclass that runs at process start. It publishes itself as a static instance,
 * starts the Mobile Ads SDK and creates the app-open ad manager, which it keeps in a static field.
 */
package com.tellelia.effect.wallpaper;

import android.app.Application;

import com.tellelia.effect.wallpaper.adsHelper.AppOpenManager;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

public class MyApp extends Application {
    public static MyApp instance;
    public static AppOpenManager appOpenManager;
    @Override
    public void onCreate() {
        super.onCreate();
        // Set before anything else so code reached from onCreate can use MyApp.instance.
        instance = this;

        MobileAds.initialize(this, new OnInitializationCompleteListener() {
            @Override
            public void onInitializationComplete(InitializationStatus initializationStatus) {}
        });
        appOpenManager = new AppOpenManager(this);
    }

}
