/*
 * Shows the subcategories of AppConfig.selectedMainData in a two-column grid. setupViews copies
 * each map entry into categories, writing the map key into its name and the parent's name into
 * catName. An inline adapter then binds each entry to an item_search row through
 * SubCatAdapter$MovieVH. Tapping a row goes through GoogleAds.showInterstitialAdsWithCounter and,
 * in its OnInterstitialLoaded callback, opens WallpaperViewActivity with the entry's name as
 * "ImageUrlList" and its category as "CATNAME".
 */
package com.tellelia.effect.wallpaper.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.tellelia.effect.wallpaper.R;
import com.bumptech.glide.Glide;
import com.tellelia.effect.wallpaper.adapter.SubCatAdapter$MovieVH;
import com.tellelia.effect.wallpaper.adapter.SubCatAdapter$MovieVH_ViewBinding;
import com.tellelia.effect.wallpaper.adsHelper.GoogleAds;
import com.tellelia.effect.wallpaper.base.MyGridLayoutManager;
import com.tellelia.effect.wallpaper.model.MainCatData;
import com.tellelia.effect.wallpaper.model.MainData;

import java.util.ArrayList;
import java.util.Map;

import app.ui.base.LayoutActivity;
import config.AppConfig;

public class SubCategoryActivity extends LayoutActivity {
    @BindView(R.id.mRecyclerView)
    public RecyclerView mRecyclerView;
    @BindView(R.id.mTxtName)
    public TextView mTxtName;

    public ArrayList<MainCatData> categories = new ArrayList<>();

    @Override
    public int getLayoutId() {
        return R.layout.activity_sub_category;
    }

    @Override
    public void setupViews(Bundle savedInstanceState) {
        // selectedMainData must be set before this screen opens; a null value throws on the next
        // line.
        final MainData mainData = AppConfig.selectedMainData;
        mTxtName.setText(mainData.getCatName());
        // Each entry carries its map key as its name and the category as catName, as in search.
        for (Map.Entry<String, MainCatData> entry : mainData.getmSubData().entrySet()) {
            MainCatData item = entry.getValue();
            // The MainCatData objects are changed in place, so the name and catName written here
            // also show in the shared map. Grid order follows the map's iteration order.
            item.setName(entry.getKey());
            item.setCatName(mainData.getCatName());
            categories.add(item);
        }
        mRecyclerView.setLayoutManager(new MyGridLayoutManager(this, 2));
        mRecyclerView.setAdapter(new RecyclerView.Adapter<RecyclerView.ViewHolder>() {
            @Override
            public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
                View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_search, parent, false);
                // The empty anonymous body only creates an instance. The binding on the next line
                // fills the row's view fields, which onBindViewHolder relies on.
                SubCatAdapter$MovieVH row = new SubCatAdapter$MovieVH(view) {
                };
                new SubCatAdapter$MovieVH_ViewBinding(row, view);
                return row;
            }

            @Override
            public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
                SubCatAdapter$MovieVH row = (SubCatAdapter$MovieVH) holder;
                final MainCatData item = categories.get(position);
                row.mTxtName.setText(item.getName());
                // The row's progress view is hidden at once, without waiting for Glide to finish
                // loading.
                row.mProgress.setVisibility(View.GONE);
                Glide.with(SubCategoryActivity.this).load(item.getUrl()).into(row.mIvBanner);
                row.mLLCat.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // WallpaperViewActivity opens only when the ad helper calls
                        // OnInterstitialLoaded.
                        GoogleAds.showInterstitialAdsWithCounter(SubCategoryActivity.this, new GoogleAds.OnInterstitialListener() {
                            @Override
                            public void OnInterstitialLoaded() {
                                Intent i = new Intent(SubCategoryActivity.this, WallpaperViewActivity.class);
                                i.putExtra("ImageUrlList", item.getName());
                                i.putExtra("CATNAME", item.getCatName());
                                startActivity(i);
                            }
                        });
                    }
                });
            }

            @Override
            public int getItemCount() {
                return categories.size();
            }
        });
    }

    public void OnBackClick(View v) {
        finish();
    }
}
