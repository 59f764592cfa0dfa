package app.ui.callbacks;

import android.content.Intent;

import com.tellelia.effect.wallpaper.activity.ShowWallpaperActivity;
import com.tellelia.effect.wallpaper.adsHelper.GoogleAds;
import com.tellelia.effect.wallpaper.model.SubCatData;

/**
 * Callback when an interstitial ad is done, opens ShowWallpaperActivity
 * with the wallpaper URL, sub-category ID and folder name as extras.
 */
public class OpenSubCategoryAfterAd implements GoogleAds.OnInterstitialListener {

    public final WallpaperViewListener owner;
    public final SubCatData subCategory;

    public OpenSubCategoryAfterAd(WallpaperViewListener owner, SubCatData subCategory) {
        this.owner = owner;
        this.subCategory = subCategory;
    }

    @Override
    public void OnInterstitialLoaded() {
        // wallpaperUrl and categoryName are read from the activity when the ad finishes, not when
        // this callback was made. ID comes from the captured subCategory.
        Intent intent = new Intent(owner.activity, ShowWallpaperActivity.class);
        intent.putExtra("PATH", owner.activity.wallpaperUrl);
        intent.putExtra("ID", subCategory.getCatid());
        intent.putExtra("FOLDERNAME", owner.activity.categoryName);
        owner.activity.startActivity(intent);
    }
}
