package app.ui.callbacks;

import android.content.Intent;

import com.tellelia.effect.wallpaper.activity.SearchActivity;
import com.tellelia.effect.wallpaper.activity.SubCategoryActivity;
import com.tellelia.effect.wallpaper.activity.WallpaperViewActivity;
import com.tellelia.effect.wallpaper.adsHelper.GoogleAds;
import com.tellelia.effect.wallpaper.model.MainCatData;
import com.tellelia.effect.wallpaper.model.MainData;

import app.event.SearchAdapter;
import config.AppConfig;

/**
 * Handles selection from the search results. If the selected item is a
 * MainData category, stores it in AppConfig.selectedMainData and, unless
 * AppConfig.isBlocked() is true, opens SubCategoryActivity after an
 * interstitial ad. If it's a MainCatData, opens the WallpaperViewActivity
 * with the item's name and category name after an interstitial ad.
 */
public class SearchResultHandler implements SearchAdapter.SearchListener {

    public final SearchActivity activity;

    public SearchResultHandler(SearchActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSelected(Object data_search) {
        // Anything that is not MainData is cast to MainCatData, so only these two types may reach
        // this listener; any other type throws ClassCastException.
        if (data_search instanceof MainData) {
            // The selection is stored even when navigation is skipped; SubCategoryActivity gets no
            // extras and relies on this field.
            AppConfig.selectedMainData = (MainData) data_search;
            if (!AppConfig.isBlocked()) {
                GoogleAds.showInterstitialAdsWithCounter(activity, new GoogleAds.OnInterstitialListener() {
                    @Override
                    public void OnInterstitialLoaded() {
                        Intent i = new Intent(activity, SubCategoryActivity.class);
                        activity.startActivity(i);
                    }
                });
            }
        } else {
            MainCatData catData = (MainCatData) data_search;
            GoogleAds.showInterstitialAdsWithCounter(activity, new GoogleAds.OnInterstitialListener() {
                @Override
                public void OnInterstitialLoaded() {
                    Intent i = new Intent(activity, WallpaperViewActivity.class);
                    // In this path the key carries the item's name as a String.
                    i.putExtra("ImageUrlList", catData.getName());
                    i.putExtra("CATNAME", catData.getCatName());
                    activity.startActivity(i);
                }
            });
        }
    }
}
