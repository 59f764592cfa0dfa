/*
 * Fills the four fields of a SubCatAdapter$MovieVH from its row view, looking up each id as
 * required and casting it to its widget type. The lookups run in order, so if one id is missing or
 * has the wrong type the constructor throws and the fields after it stay unset.
 */
package com.tellelia.effect.wallpaper.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Unbinder;

import com.tellelia.effect.wallpaper.R;

import butterknife.internal.Utils;

public class SubCatAdapter$MovieVH_ViewBinding implements Unbinder {
  public SubCatAdapter$MovieVH_ViewBinding(SubCatAdapter$MovieVH target, View source) {
    target.mTxtName = Utils.castView(Utils.findRequiredView(source, R.id.mTxtName, "field 'mTxtName'"), R.id.mTxtName, "field 'mTxtName'", TextView.class);
    target.mProgress = Utils.castView(Utils.findRequiredView(source, R.id.mProgress, "field 'mProgress'"), R.id.mProgress, "field 'mProgress'", ProgressBar.class);
    target.mLLCat = Utils.castView(Utils.findRequiredView(source, R.id.mLLCat, "field 'mLLCat'"), R.id.mLLCat, "field 'mLLCat'", LinearLayout.class);
    target.mIvBanner = Utils.castView(Utils.findRequiredView(source, R.id.mIvBanner, "field 'mIvBanner'"), R.id.mIvBanner, "field 'mIvBanner'", ImageView.class);
  }

  /**
   * Does nothing, so the holder keeps its view references.
   */
  @Override
  public void unbind() {}
}
