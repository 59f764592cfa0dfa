// Stand-in for the Play Services ads library's InterstitialAd: the plain, UI-less stand-in. A load
// succeeds for a non-empty ad unit id; show reports showed, then dismissed.
package com.google.android.gms.ads.interstitial;

import android.app.Activity;
import android.content.Context;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenAd;

public class InterstitialAd extends FullScreenAd {
    private InterstitialAd() {
    }

    /** The callback hears on the main thread whether the ad loaded. */
    public static void load(Context context, String adUnitId, AdRequest request, InterstitialAdLoadCallback callback) {
        load(adUnitId, InterstitialAd::new, callback::onAdLoaded, callback::onAdFailedToLoad);
    }

    /** Reports showed, then dismissed, to the callback set by then. */
    public void show(Activity activity) {
        show(() -> {
        });
    }
}
