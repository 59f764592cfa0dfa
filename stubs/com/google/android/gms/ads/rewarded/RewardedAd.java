// Stand-in for the Play Services ads library's RewardedAd: the plain, UI-less stand-in. A load
// succeeds for a non-empty ad unit id; show reports showed, then the reward, then dismissed.
package com.google.android.gms.ads.rewarded;

import android.app.Activity;
import android.content.Context;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenAd;
import com.google.android.gms.ads.OnUserEarnedRewardListener;

public class RewardedAd extends FullScreenAd {
    private RewardedAd() {
    }

    /** The callback hears on the main thread whether the ad loaded. */
    public static void load(Context context, String adUnitId, AdRequest request, RewardedAdLoadCallback callback) {
        load(adUnitId, RewardedAd::new, callback::onAdLoaded, callback::onAdFailedToLoad);
    }

    /**
     * Reports showed to the callback set by then, the reward (one "reward") to the listener, then
     * dismissed to the callback.
     */
    public void show(Activity activity, OnUserEarnedRewardListener listener) {
        show(() -> listener.onUserEarnedReward(new RewardItem("reward", 1)));
    }
}
