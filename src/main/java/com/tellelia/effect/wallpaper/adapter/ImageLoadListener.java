/*
 * Hides a category row's progress bar once Glide finishes loading the thumbnail, whether the load
 * succeeds or fails; only the holder is stored.
 */
package com.tellelia.effect.wallpaper.adapter;

import android.view.View;

import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;

public class ImageLoadListener implements RequestListener {
  public final CategoryAdapter.ImageViewHolder holder;

  public ImageLoadListener(CategoryAdapter categoryAdapter, CategoryAdapter.ImageViewHolder holder) {
    this.holder = holder;
  }

  @Override
  public boolean onLoadFailed(GlideException e, Object model, Target target, boolean isFirstResource) {
    holder.mProgress.setVisibility(View.GONE);

    // Returning false lets Glide go on and handle the failure in the target itself.
    return false;
  }

  @Override
  public boolean onResourceReady(Object resource,
                   Object model,
                   Target target,
                   DataSource dataSource,
                   boolean isFirstResource) {
    holder.mProgress.setVisibility(View.GONE);


    // Returning false lets Glide put the loaded image into the target itself.
    return false;
  }


}
