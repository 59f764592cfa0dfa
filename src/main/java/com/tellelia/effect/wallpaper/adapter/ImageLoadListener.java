package com.tellelia.effect.wallpaper.adapter;

import android.graphics.drawable.Drawable;
import android.view.View;

import com.bumptech.glide.load.DataSource;

import p3.e_2;

import q3.h_2;

import z2.r_2;

/**
 * Both callbacks hide the row's progress bar and return false.
 */
public class ImageLoadListener implements e_2 {
  public final CategoryAdapter.ImageViewHolder holder;

  /**
   * The adapter argument is not stored; only the holder is used.
   */
  public ImageLoadListener(CategoryAdapter categoryAdapter, CategoryAdapter.ImageViewHolder holder) {
    this.holder = holder;
  }

  @Override
  public boolean a(r_2 e, Object model, h_2 target, boolean isFirstResource) {
    holder.mProgress.setVisibility(View.GONE);

    return false;
  }

  @Override
  public boolean b(Object resource,
                   Object model,
                   h_2 target,
                   DataSource dataSource,
                   boolean isFirstResource) {
    Drawable d = (Drawable) resource;

    holder.mProgress.setVisibility(View.GONE);


    return false;
  }


}
