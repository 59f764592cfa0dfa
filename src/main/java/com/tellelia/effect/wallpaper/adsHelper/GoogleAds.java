/*
 * Keeps ad settings as static state that every screen shares and drives three kinds of ads through
 * the Google Mobile Ads library. getRealID fills the unit ids from Firebase Remote Config, and
 * each load below reads those ids, so it has to run first. loadpreloadFullAds keeps at most one
 * interstitial in interstitialAd. showInterstitialAdsWithCounter takes that ad on every
 * ads_counter-th call, shows it and loads the next one after it is dismissed. showGoogleNativeAds
 * fills a layout container when a native ad loads and hides the container when none does.
 */
package com.tellelia.effect.wallpaper.adsHelper;

import android.app.Activity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;
import com.google.android.gms.ads.nativead.NativeAd;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;

import config.AppConfig;

/**
 * Ad settings read from remote config, the preloaded interstitial shown on every ads_counter-th
 * navigation, and native ads in the screens' ad containers.
 */
public class GoogleAds {
    public static boolean RewordAds_FLAG = false;
    public static boolean GoogleFLAG = false;
    /**
     * A value of 0 or below turns interstitials off entirely, because the check in
     * showInterstitialAdsWithCounter tests for it before the modulo.
     */
    public static int ads_counter = 3;
    public static String sapp_open_ad, sinterstitial_ad, snative_ad, srewarded_ad;

    /**
     * Counts calls across all screens and is never reset, so with ads_counter 3 the calls numbered
     * 3, 6, 9 and so on are the ones that may show an ad.
     */
    public static int clickCount = 0;
    /**
     * Set by a successful load and cleared on a failed load or when taken for showing; null means
     * no ad is ready.
     */
    public static InterstitialAd interstitialAd;

    public interface OnInterstitialListener {
        void OnInterstitialLoaded();
    }

    /**
     * Reads the ad unit ids from the fetched config.
     */
    public static void getRealID(FirebaseRemoteConfig config, boolean fetched) {
        // Each key has to be present in the fetched map, since Map.get returns null for a missing
        // key and asString is called on the result.
        sapp_open_ad = config.getAll().get("sapp_open_ad").asString();
        sinterstitial_ad = config.getAll().get("sinterstitial_ad").asString();
        snative_ad = config.getAll().get("snative_ad").asString();
        srewarded_ad = config.getAll().get("srewarded_ad").asString();
    }

    public static void loadpreloadFullAds(Activity activity) {
        // The load completes later through this callback; until then interstitialAd keeps whatever
        // value it had.
        InterstitialAd.load(activity, sinterstitial_ad, new AdRequest.Builder().build(), new InterstitialAdLoadCallback() {
            @Override
            public void onAdLoaded(InterstitialAd ad) {
                interstitialAd = ad;
            }

            @Override
            public void onAdFailedToLoad(LoadAdError loadAdError) {
                interstitialAd = null;
            }
        });
    }

    /**
     * Every ads_counter-th call shows the preloaded interstitial and calls the listener once it
     * closes; other calls, or a call with no ad loaded, call the listener at once.
     */
    public static void showInterstitialAdsWithCounter(final Activity activity, final OnInterstitialListener listener) {
        clickCount++;
        // ads_counter <= 0 is tested first, so the modulo never divides by zero. With ads_counter
        // 3, calls 1 and 2 leave remainders 1 and 2 and go straight to the listener. Call 3 leaves
        // 0 and shows an ad if one is loaded; if none is loaded, that turn is lost and the next
        // chance is call 6.
        if (ads_counter <= 0 || clickCount % ads_counter != 0 || interstitialAd == null) {
            listener.OnInterstitialLoaded();
            return;
        }
        // The ad is taken out of the field before it is shown, so a second call cannot show the
        // same ad while this one is still on screen.
        InterstitialAd ad = interstitialAd;
        interstitialAd = null;
        ad.setFullScreenContentCallback(new FullScreenContentCallback() {
            @Override
            public void onAdShowedFullScreenContent() {
                AppConfig.adOnScreen = true;
            }

            @Override
            public void onAdDismissedFullScreenContent() {
                AppConfig.adOnScreen = false;
                // Loading of the next ad starts before control goes back to the caller, so an ad
                // may be ready by the next turn.
                loadpreloadFullAds(activity);
                listener.OnInterstitialLoaded();
            }

            @Override
            public void onAdFailedToShowFullScreenContent(AdError adError) {
                AppConfig.adOnScreen = false;
                // No reload on this path: interstitialAd stays null until loadpreloadFullAds is
                // called again.
                listener.OnInterstitialLoaded();
            }
        });
        ad.show(activity);
    }

    /**
     * Fills the container with a loaded native ad, or hides it when none loads.
     */
    public static void showGoogleNativeAds(final Activity activity, final LinearLayout container, boolean large) {
        AdLoader adLoader = new AdLoader.Builder(activity, snative_ad)
                .forNativeAd(new NativeAd.OnNativeAdLoadedListener() {
                    @Override
                    public void onNativeAdLoaded(NativeAd nativeAd) {
                        TextView adView = new TextView(activity);
                        adView.setText("Ad");
                        // Earlier content is cleared first, so repeated loads into the same
                        // container leave a single view.
                        container.removeAllViews();
                        container.addView(adView);
                        container.setVisibility(View.VISIBLE);
                    }
                })
                .withAdListener(new AdListener() {
                    @Override
                    public void onAdFailedToLoad(LoadAdError loadAdError) {
                        // GONE takes the container out of the layout, so no empty space is left
                        // where the ad would have been.
                        container.setVisibility(View.GONE);
                    }
                })
                .build();
        adLoader.loadAd(new AdRequest.Builder().build());
    }
}
