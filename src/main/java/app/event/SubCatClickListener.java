/*
 * Handles a tap on a sub-category thumbnail. It stores the thumbnail URL on the activity reached
 * through the adapter's listener. It then passes that activity and an OpenSubCategoryAfterAd
 * callback for this item to GoogleAds.showInterstitialAdsWithCounter.
 */
package app.event;

import android.view.View;

import com.tellelia.effect.wallpaper.adsHelper.GoogleAds;
import com.tellelia.effect.wallpaper.model.SubCatData;

import app.ui.callbacks.OpenSubCategoryAfterAd;
import app.ui.callbacks.WallpaperViewListener;

public class SubCatClickListener implements View.OnClickListener {
    public final SubCatAdapter adapter;
    public final SubCatData subCat;

    public SubCatClickListener(SubCatAdapter subCatAdapter, SubCatData subCatData, int position) {
        this.adapter = subCatAdapter;
        this.subCat = subCatData;
    }

    @Override
    public void onClick(View view) {
        // The cast requires the adapter's listener to be a WallpaperViewListener.
        WallpaperViewListener viewListener = (WallpaperViewListener) this.adapter.listener;
        // wallpaperUrl is assigned before the ad is requested, so it is set before the follow-up
        // callback is built.
        viewListener.activity.wallpaperUrl = this.subCat.getThumb();
        GoogleAds.showInterstitialAdsWithCounter(viewListener.activity, new OpenSubCategoryAfterAd(viewListener, this.subCat));
    }
}
