// Stand-in for the Play Services ads library's NativeAd, handed to the listener an AdLoader was built with.
package com.google.android.gms.ads.nativead;

public class NativeAd {
    public interface OnNativeAdLoadedListener {
        void onNativeAdLoaded(NativeAd ad);
    }
}
