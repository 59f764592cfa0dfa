package app.ui.callbacks;

import com.google.android.gms.ads.OnUserEarnedRewardListener;
import com.google.android.gms.ads.rewarded.RewardItem;

/**
 * Called when the user earns the reward of a rewarded ad.
 * Sets adShown to true to mark the reward as earned.
 */
public class RewardListener implements OnUserEarnedRewardListener {

    public final RewardedAdLoader loader;

    public RewardListener(RewardedAdLoader loader) {
        this.loader = loader;
    }

    @Override
    public void onUserEarnedReward(RewardItem rewardItem) {
        // RewardFullScreenCallback retries the download only when this flag is true. Without a
        // reward it keeps its previous value.
        loader.activity.adShown = true;
    }
}
