/*
 * Handles the result of loading a rewarded ad for ShowWallpaperActivity. On success it closes the
 * waiting dialog and shows the ad with RewardListener and RewardFullScreenCallback attached. On
 * failure it clears adShown and shows a retry toast.
 */
package app.ui.callbacks;

import android.app.Activity;
import android.app.Dialog;
import android.widget.Toast;

import com.tellelia.effect.wallpaper.R;
import com.tellelia.effect.wallpaper.activity.ShowWallpaperActivity;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.rewarded.RewardedAd;
import com.google.android.gms.ads.rewarded.RewardedAdLoadCallback;

public class RewardedAdLoader extends RewardedAdLoadCallback {

    public final ShowWallpaperActivity activity;
    public final Dialog dialog;
    public final Activity hostActivity;

    public RewardedAdLoader(ShowWallpaperActivity activity, Dialog dialog, Activity hostActivity) {
        this.activity = activity;
        this.dialog = dialog;
        this.hostActivity = hostActivity;
    }

    @Override
    public void onAdLoaded(RewardedAd rewardedAd) {
        // The ad is shown only while the dialog is still up; if the dialog is null or already
        // dismissed, the loaded ad is not shown.
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
            rewardedAd.show(hostActivity, new RewardListener(this));
            // Both listeners receive this loader so they can reach activity.adShown and
            // hostActivity.
            rewardedAd.setFullScreenContentCallback(new RewardFullScreenCallback(this));
        }
    }

    @Override
    public void onAdFailedToLoad(LoadAdError adError) {
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
        // With adShown false, a later dismissal callback will not call retryDownload.
        activity.adShown = false;
        Toast.makeText(hostActivity, R.string.ad_not_load_try_again, Toast.LENGTH_SHORT).show();
    }
}
