/*
 * Copies three views from an inflated item layout into a CategoryAdapter.ImageViewHolder. Each
 * view is found by id with a required lookup and cast to its expected widget type, so a missing id
 * or a wrong type throws while this object is being built.
 */
package com.tellelia.effect.wallpaper.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Unbinder;

import com.tellelia.effect.wallpaper.R;

import butterknife.internal.Utils;

public class CategoryAdapter$ImageViewHolder_ViewBinding implements Unbinder {
  public CategoryAdapter$ImageViewHolder_ViewBinding(CategoryAdapter.ImageViewHolder target,
                                                     View source) {
    target.mTxtName = Utils.castView(Utils.findRequiredView(source, R.id.mTxtName, "field 'mTxtName'"), R.id.mTxtName, "field 'mTxtName'", TextView.class);
    target.mProgress = Utils.castView(Utils.findRequiredView(source, R.id.mProgress, "field 'mProgress'"), R.id.mProgress, "field 'mProgress'", ProgressBar.class);
    target.mIvBanner = Utils.castView(Utils.findRequiredView(source, R.id.mIvBanner, "field 'mIvBanner'"), R.id.mIvBanner, "field 'mIvBanner'", ImageView.class);
  }

  /**
   * Does nothing, so the holder keeps its view references after unbinding.
   */
  @Override
  public void unbind() {}
}
