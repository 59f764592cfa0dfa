/*
 * Shows category rows in a RecyclerView. Each row is inflated from item_photo and bound to its
 * views through ButterKnife, then filled with the category name and a thumbnail loaded by Glide;
 * an ImageLoadListener hides the row's progress bar when the load ends. A tap records the row
 * position. When a listener is set, the tap goes through GoogleAds.showInterstitialAdsWithCounter
 * with an OpenWallpaperAfterAd callback that carries the listener and the position.
 */
package com.tellelia.effect.wallpaper.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.tellelia.effect.wallpaper.R;
import com.tellelia.effect.wallpaper.adsHelper.GoogleAds;
import com.tellelia.effect.wallpaper.model.CategoriesData;

import java.util.ArrayList;
import java.util.List;

import app.ui.callbacks.CategoryListSetup.CategoryClickListener;
import app.ui.callbacks.OpenWallpaperAfterAd;

public class CategoryAdapter extends RecyclerView.Adapter<CategoryAdapter.ImageViewHolder> {

    /**
     * Holds its own copy of the list passed in, so later adds or removes on the caller's list do
     * not change the rows shown.
     */
    public ArrayList<CategoriesData> categories = new ArrayList<>();
    public Context context;
    public ItemClickListener clickListener;
    /**
     * Starts at 0 and is overwritten on each tap with the tapped row's adapter position.
     */
    public int selectedPosition = 0;

    public CategoryAdapter(Context c, List<CategoriesData> categories, ItemClickListener listener) {
        this.context = c;
        this.categories.addAll(categories);
        this.clickListener = listener;
    }

    public interface ItemClickListener {
    }

    @Override
    public int getItemCount() {
        return categories.size();
    }

    @Override
    public ImageViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflating with attachToRoot set to false lets the RecyclerView attach the row itself.
        View v = LayoutInflater.from(context).inflate(R.layout.item_photo, parent, false);
        return new ImageViewHolder(v);
    }

    @Override
    public void onBindViewHolder(final ImageViewHolder holder, int position) {
        CategoriesData category = categories.get(position);
        // Concatenating with an empty string shows a null name as the text "null" instead of
        // throwing.
        holder.mTxtName.setText("" + category.getCatname());

        Glide.with(context).load(category.getCatThumb())
                .centerCrop()
                .listener(new ImageLoadListener(CategoryAdapter.this, holder))
                .into(holder.mIvBanner);
    }

    public class ImageViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.mIvBanner)
        public ImageView mIvBanner;
        @BindView(R.id.mProgress)
        public ProgressBar mProgress;
        @BindView(R.id.mTxtName)
        public TextView mTxtName;


        public ImageViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    selectedPosition = getAdapterPosition();
                    if (clickListener != null) {
                        int position = selectedPosition;
                        // The listener given to the constructor must be a CategoryClickListener,
                        // or this cast throws; the activity from its setup hosts the ad.
                        CategoryClickListener listener = (CategoryClickListener) clickListener;
                        // Opens the category once the interstitial ad has been handled
                        GoogleAds.showInterstitialAdsWithCounter(listener.setup.activity,
                                new OpenWallpaperAfterAd(listener, position));
                    }
                }
            });
        }
    }
}
