package app.ui.callbacks;

import android.util.Log;
import android.widget.Toast;

import com.tellelia.effect.wallpaper.R;
import com.tellelia.effect.wallpaper.activity.ShowWallpaperActivity;
import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;

/**
 * Callback for the rewarded ad lifecycle. When the ad is dismissed after the
 * reward was earned, calls retryDownload in ShowWallpaperActivity. When showing
 * fails, shows a toast asking the user to try again.
 */
public class RewardFullScreenCallback extends FullScreenContentCallback {

    public final RewardedAdLoader loader;

    public RewardFullScreenCallback(RewardedAdLoader loader) {
        this.loader = loader;
    }

    @Override
    public void onAdDismissedFullScreenContent() {
        Log.e("TAG", "AdX: Reward Ads:  onAdDismissedFullScreenContent");

        ShowWallpaperActivity activity = loader.activity;
        // Closing the ad before the reward is earned returns here without retrying the download.
        if (!activity.adShown) {
            return;
        }
        activity.retryDownload();
    }

    @Override
    public void onAdFailedToShowFullScreenContent(AdError adError) {
        Log.e("TAG", "AdX: Reward Ads:  onAdFailedToShowFullScreenContent");
        // Cleared so that a later dismissal does not trigger a retry for an ad that never showed.
        loader.activity.adShown = false;
        Toast.makeText(
                loader.hostActivity,
                R.string.ad_not_load_try_again,
                Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onAdShowedFullScreenContent() {
        Log.e("TAG", "AdX: Reward Ads:  onAdShowedFullScreenContent");
    }
}
