package app.ui.callbacks;

import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.tellelia.effect.wallpaper.activity.MainCateActivity;
import com.tellelia.effect.wallpaper.adapter.CategoryAdapter;

import config.AppConfig;

/**
 * Configures the RecyclerView layout manager, item animator, adapter, and
 * click listener for the category list.
 */
public class CategoryListSetup implements Runnable {

    public final MainCateActivity activity;

    public CategoryListSetup(MainCateActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        // The adapter and its click listener are built from the same AppConfig.categories, so
        // clicked positions index that list.
        activity.recyclerView.setLayoutManager(new LinearLayoutManager(activity, RecyclerView.VERTICAL, false));

        DefaultItemAnimator itemAnimator = new DefaultItemAnimator();
        activity.recyclerView.setItemAnimator(itemAnimator);

        CategoryAdapter dataAdapter = new CategoryAdapter(activity, AppConfig.categories, new CategoryClickListener(this));
        activity.recyclerView.setAdapter(dataAdapter);
    }

    public class CategoryClickListener implements CategoryAdapter.ItemClickListener {

        /**
         * Kept so callbacks such as OpenWallpaperAfterAd can reach setup.activity and start
         * screens from it.
         */
        public final CategoryListSetup setup;

        public CategoryClickListener(CategoryListSetup setup) {
            this.setup = setup;
        }
    }
}
