package com.tellelia.effect.wallpaper.adsHelper;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;
import android.util.Log;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;
import androidx.lifecycle.ProcessLifecycleOwner;

import com.tellelia.effect.wallpaper.MyApp;
import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.appopen.AppOpenAd;

import java.util.Date;

/**
 * Loads and shows app-open ads. Activity callbacks track the foreground activity so the ad is
 * shown on it.
 */
public class AppOpenManager implements LifecycleObserver, Application.ActivityLifecycleCallbacks {
    private static final String LOG_TAG = "AppOpenManager";
    /**
     * The flag is static, so it is shared by every instance.
     */
    private static boolean isShowingAd = false;
    public OnLoadCompleteListener onLoadCompleteListener;
    private AppOpenAd appOpenAd = null;
    private Activity currentActivity;
    private AppOpenAd.AppOpenAdLoadCallback loadCallback;
    private final MyApp myApplication;
    private long loadTime = 0;

    /**
     * Constructor.
     */
    public AppOpenManager(MyApp myApplication) {
        this.myApplication = myApplication;
        // From construction on, currentActivity follows every activity in the app.
        this.myApplication.registerActivityLifecycleCallbacks(this);
        ProcessLifecycleOwner.sInstance.mRegistry.addObserver(this);
    }

    /**
     * Create a new ad request.
     */
    private AdRequest getAdRequest() {
        return new AdRequest.Builder().build();
    }

    // Utility method to check if ad was loaded less than n hours ago.
    private boolean wasLoadTimeLessThanNHoursAgo(long numHours) {
        // Example: an ad loaded 5 hours ago gives 18,000,000 ms, which is not below 4 × 3,600,000
        // = 14,400,000, so it is stale. With loadTime still 0 the difference is huge, so nothing
        // loaded counts as stale.
        long dateDifference = (new Date()).getTime() - this.loadTime;
        long numMilliSecondsPerHour = 3600000;
        return (dateDifference < (numMilliSecondsPerHour * numHours));
    }

    /**
     * Request an ad.
     */
    public void fetchAd(Activity activity, OnLoadCompleteListener listener) {

        // A fresh cached ad ends the call at once, and the caller carries on.
        if (isAdAvailable()) {
            listener.onLoadComplete();
            return;
        }
        loadCallback =
                new AppOpenAd.AppOpenAdLoadCallback() {
                    @Override
                    public void onAdLoaded(AppOpenAd ad) {
                        // Called when an app open ad has loaded.
                        AppOpenManager.this.appOpenAd = ad;
                        AppOpenManager.this.loadTime = (new Date()).getTime();
                        // A newly loaded ad is shown straight away, so each fetch also tries to
                        // display.
                        showAdIfAvailable(activity, listener);
                    }

                    // A failed load still reports onLoadComplete, so the caller carries on.
                    @Override
                    public void onAdFailedToLoad(LoadAdError loadAdError) {
                        // Called when an app open ad has failed to load.
                        listener.onLoadComplete();
                    }
                };
        AdRequest request = getAdRequest();
        AppOpenAd.load(
                myApplication, GoogleAds.sapp_open_ad, request,
                AppOpenAd.APP_OPEN_AD_ORIENTATION_PORTRAIT,
                loadCallback);
    }

    /**
     * Utility method to check if ad exists and can be shown.
     */
    public boolean isAdAvailable() {
        return appOpenAd != null && wasLoadTimeLessThanNHoursAgo(4);
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
        if (currentActivity == activity) {
            currentActivity = null;
        }
    }

    @Override
    public void onActivityPaused(Activity activity) {
    }

    @Override
    public void onActivityResumed(Activity activity) {
        currentActivity = activity;
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle bundle) {
    }

    @Override
    public void onActivityStarted(Activity activity) {
        currentActivity = activity;
    }

    @Override
    public void onActivityStopped(Activity activity) {
    }

    /**
     * LifecycleObserver method that logs when the app moves to foreground.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    public void onStart() {
        Log.d(LOG_TAG, "onStart");
    }

    /**
     * Shows the ad if one isn't already showing.
     */
    public void showAdIfAvailable(final Activity activity, final OnLoadCompleteListener listener) {

        // If an ad is already showing or none is available yet, load the ad.
        if (isShowingAd || !isAdAvailable()) {
            Log.d(LOG_TAG, "Can not show ad.");
            // If the ad is fresh and only isShowingAd blocks it, fetchAd reports at once.
            fetchAd(activity, listener);
            return;
        }
        Log.d(LOG_TAG, "Will show ad.");
        // Because this is a field, a later call replaces the listener that the current ad's
        // callbacks will notify.
        onLoadCompleteListener = listener;

        FullScreenContentCallback fullScreenContentCallback =
                new FullScreenContentCallback() {
                    @Override
                    public void onAdDismissedFullScreenContent() {
                        // Set the reference to null so isAdAvailable() returns false.
                        AppOpenManager.this.appOpenAd = null;
                        isShowingAd = false;
                        onLoadCompleteListener.onLoadComplete();
                    }

                    @Override
                    public void onAdFailedToShowFullScreenContent(AdError adError) {
                        // After a failed show the ad is kept and isShowingAd is unchanged, so the
                        // same ad can be tried again while it is fresh.
                        onLoadCompleteListener.onLoadComplete();
                    }

                    @Override
                    public void onAdShowedFullScreenContent() {
                        isShowingAd = true;
                    }
                };

        appOpenAd.setFullScreenContentCallback(fullScreenContentCallback);
        // The ad goes to the activity most recently started or resumed, not the one passed in.
        // Only destroying that activity sets currentActivity to null.
        appOpenAd.show(currentActivity);
    }

    public interface OnLoadCompleteListener {
        void onLoadComplete();

        void onLoadFailed();
    }
}
