package app.ui.callbacks;

import android.content.Intent;

import com.tellelia.effect.wallpaper.activity.WallpaperViewActivity;
import com.tellelia.effect.wallpaper.adsHelper.GoogleAds;

import config.AppConfig;

/**
 * Callback when an interstitial ad is done, opens WallpaperViewActivity
 * for the clicked category position.
 */
public class OpenWallpaperAfterAd implements GoogleAds.OnInterstitialListener {

    public final CategoryListSetup.CategoryClickListener owner;
    public final int position;

    public OpenWallpaperAfterAd(CategoryListSetup.CategoryClickListener owner, int position) {
        this.owner = owner;
        this.position = position;
    }

    @Override
    public void OnInterstitialLoaded() {
        // position indexes AppConfig.categories when the ad finishes, so the list must still
        // hold that index then or get() throws.
        Intent i = new Intent(owner.setup.activity, WallpaperViewActivity.class);
        // The category position is sent as an int under this key.
        i.putExtra("ImageUrlList", position);
        i.putExtra("CATNAME", AppConfig.categories.get(position).getCatname());
        owner.setup.activity.startActivity(i);
    }
}
