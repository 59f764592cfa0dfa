/*
 * Bottom-sheet fragment whose dialog asks the user to watch a rewarded ad before going on. The
 * Watch button calls watchAd, which shows a waiting dialog and starts loading the ad with the unit
 * id from GoogleAds.srewarded_ad. A RewardedAdLoader built from ShowWallpaperActivity.instance,
 * the waiting dialog and the calling activity receives the load result. Cancel only dismisses the
 * sheet. The listener passed to the constructor is stored and not otherwise read here.
 */
package app.ui.dialogs;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.os.Bundle;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.rewarded.RewardedAd;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.tellelia.effect.wallpaper.activity.ShowWallpaperActivity;
import com.tellelia.effect.wallpaper.adsHelper.GoogleAds;

import app.ui.callbacks.RewardedAdLoader;

/**
 * Offers a rewarded ad before the wallpaper action. Watching loads the ad behind a waiting dialog;
 * the reward callbacks then resume the action through ShowWallpaperActivity.retryDownload.
 */
public class RewardAdDialog extends BottomSheetDialogFragment {
    public final Listener listener;

    public interface Listener {
    }

    public RewardAdDialog(Listener listener) {
        this.listener = listener;
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        return new AlertDialog.Builder(getActivity())
                .setMessage("Watch a short video to unlock this wallpaper")
                .setPositiveButton("Watch", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // getActivity is read at click time, so the ad loads against the activity
                        // that hosts the fragment when the button is pressed.
                        watchAd(getActivity());
                    }
                })
                .setNegativeButton("Cancel", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dismiss();
                    }
                })
                .create();
    }

    public void watchAd(Activity activity) {
        ProgressDialog waitingDialog = new ProgressDialog(activity);
        waitingDialog.setMessage("Loading ad...");
        // Not cancelable, so the user cannot back out while the load is pending; this dialog is
        // handed to RewardedAdLoader together with the activity.
        waitingDialog.setCancelable(false);
        waitingDialog.show();
        // srewarded_ad is a static field that stays null until GoogleAds.getRealID has run, so the
        // config has to be read before this is called.
        RewardedAd.load(activity, GoogleAds.srewarded_ad, new AdRequest.Builder().build(),
                new RewardedAdLoader(ShowWallpaperActivity.instance, waitingDialog, activity));
    }
}
