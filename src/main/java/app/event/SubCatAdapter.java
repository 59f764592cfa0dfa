/*
 * Shows a grid of sub-category thumbnails from the list passed in, which is kept by reference
 * rather than copied. Each bind starts a Glide load with a small preview and a fade-in. It also
 * attaches a SubCatClickListener that hands the tapped item on through the adapter's listener.
 */
package app.event;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;
import com.bumptech.glide.request.transition.DrawableCrossFadeFactory;
import com.tellelia.effect.wallpaper.R;
import com.tellelia.effect.wallpaper.model.SubCatData;

import java.util.ArrayList;

public class SubCatAdapter extends RecyclerView.Adapter {
    public Context context;
    public final SubCatListener listener;
    public final ArrayList<SubCatData> subCategories;

    /**
     * Declares no methods. SubCatClickListener casts the instance given here to
     * WallpaperViewListener, so any other implementation fails on click.
     */
    public interface SubCatListener {
    }

    public class SubCatViewHolder extends RecyclerView.ViewHolder {
        public ImageView imageView;

        public SubCatViewHolder(View view) {
            super(view);
            this.imageView = view.findViewById(R.id.mIView);
        }
    }

    public SubCatAdapter(Context context, ArrayList<SubCatData> subCategories, SubCatListener subCatListener) {
        this.context = context;
        this.subCategories = subCategories;
        this.listener = subCatListener;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        return new SubCatViewHolder(LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_wallpaper, viewGroup, false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        SubCatViewHolder subCatViewHolder = (SubCatViewHolder) holder;
        SubCatData subCatData = this.subCategories.get(position);
        // thumbnail(0.05f) first shows the same image at 5% of its size while the full image
        // loads.
        RequestBuilder<Drawable> request = Glide.with(this.context).load(subCatData.getThumb()).thumbnail(0.05f);
        // cross-fade the loaded thumbnail in
        DrawableTransitionOptions transition = new DrawableTransitionOptions();
        // 300 is the fade duration in milliseconds. Passing false means the previous drawable is
        // not faded out while the new one fades in.
        transition.transitionFactory = new DrawableCrossFadeFactory(300, false);
        request.transition(transition).into(subCatViewHolder.imageView);
        // The listener is replaced on every bind, so a recycled view always reports the item it
        // currently shows.
        subCatViewHolder.imageView.setOnClickListener(new SubCatClickListener(this, subCatData, position));
    }

    @Override
    public int getItemCount() {
        return this.subCategories.size();
    }
}
