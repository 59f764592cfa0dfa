/*
 * Shows search results in a RecyclerView, each row with a title and a banner image. The item list
 * can hold MainData and MainCatData objects, and onBindViewHolder takes a separate path for each
 * type. Each path loads the banner through Glide with a WallpaperLoadListener that hides the row's
 * spinner. It then attaches a click listener that hands the item to the SearchListener given to
 * the constructor.
 */
package app.event;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.tellelia.effect.wallpaper.R;
import com.tellelia.effect.wallpaper.model.MainCatData;
import com.tellelia.effect.wallpaper.model.MainData;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public class SearchAdapter extends RecyclerView.Adapter {
    /**
     * Holds mixed item types. The constructor fills it only with MainData, and any element that is
     * not MainData is cast to MainCatData when bound.
     */
    public ArrayList<Object> items = new ArrayList<>();
    public Context context;
    public SearchListener listener;

    public interface SearchListener {
        void onSelected(Object item);
    }

    public class SearchViewHolder extends RecyclerView.ViewHolder {
        public ImageView bannerView;
        public TextView titleView;
        public ProgressBar progressBar;

        public SearchViewHolder(View view) {
            super(view);
            this.titleView = view.findViewById(R.id.mTxtName);
            this.bannerView = view.findViewById(R.id.mIvBanner);
            this.progressBar = view.findViewById(R.id.mProgress);
        }
    }

    public SearchAdapter(Context context, List<MainData> list, SearchListener searchListener) {
        this.context = context;
        this.items.clear();
        this.items.addAll(list);
        this.listener = searchListener;
    }

    @Override
    public int getItemCount() {
        return this.items.size();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        return new SearchViewHolder(LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_search, viewGroup, false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        SearchViewHolder searchViewHolder = (SearchViewHolder) holder;
        Object item = this.items.get(position);
        if (item instanceof MainData) {
            MainData mainData = (MainData) item;
            searchViewHolder.titleView.setText(mainData.getCatName());
            // The sub-data map must hold at least one entry, because the banner below takes its
            // first value and iterator().next() throws on an empty map.
            Collection<MainCatData> values = mainData.getmSubData().values();
            // substring(4) drops the first four characters, so a name "abcdNature" shows as
            // "Nature". A name shorter than four characters throws
            // StringIndexOutOfBoundsException.
            searchViewHolder.titleView.setText(mainData.getCatName().substring(4));
            // the first sub item serves as the category banner
            Glide.with(this.context).load(values.iterator().next().getUrl()).centerCrop().listener(new WallpaperLoadListener(this, searchViewHolder)).into(searchViewHolder.bannerView);
            searchViewHolder.itemView.setOnClickListener(new MainDataClickListener(this, mainData));
            return;
        }
        // Any item that is not MainData is treated as a category: it gets the same four-character
        // trim and uses its own URL as the banner.
        MainCatData mainCatData = (MainCatData) item;
        String name = mainCatData.getName().substring(4);
        searchViewHolder.titleView.setText("" + name);
        Glide.with(this.context).load(mainCatData.getUrl()).centerCrop().listener(new WallpaperLoadListener(this, searchViewHolder)).into(searchViewHolder.bannerView);
        searchViewHolder.itemView.setOnClickListener(new CategoryClickListener(this, mainCatData));
    }
}
