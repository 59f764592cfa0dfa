// Stand-in for the Play Services ads library's AdListener: events of an AdLoader's load.
package com.google.android.gms.ads;

public abstract class AdListener {
    public void onAdFailedToLoad(LoadAdError loadAdError) {
    }
}
