/*
 * Fills ShowWallpaperActivity's four bound view fields by looking up each id in source and casting
 * it to the field's type. ButterKnife's findRequiredView throws when an id is missing from the
 * layout. unbind does nothing, so the fields keep their views.
 */
package com.tellelia.effect.wallpaper.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import butterknife.Unbinder;

import com.tellelia.effect.wallpaper.R;
import com.google.android.material.button.MaterialButton;

import butterknife.internal.Utils;

public class ShowWallpaperActivity_ViewBinding implements Unbinder {
  public ShowWallpaperActivity_ViewBinding(ShowWallpaperActivity target, View source) {
    target.mMTNSwtWp = Utils.castView(Utils.findRequiredView(source, R.id.mMTNSwtWp, "field 'mMTNSwtWp'"), R.id.mMTNSwtWp, "field 'mMTNSwtWp'", MaterialButton.class);
    target.mIvWallpaper = Utils.castView(Utils.findRequiredView(source, R.id.mIvWallpaper, "field 'mIvWallpaper'"), R.id.mIvWallpaper, "field 'mIvWallpaper'", ImageView.class);
    target.ivProgress = Utils.castView(Utils.findRequiredView(source, R.id.ivProgress, "field 'ivProgress'"), R.id.ivProgress, "field 'ivProgress'", ProgressBar.class);
    target.lv_nativeads = Utils.castView(Utils.findRequiredView(source, R.id.lv_nativeads, "field 'lv_nativeads'"), R.id.lv_nativeads, "field 'lv_nativeads'", LinearLayout.class);
  }

  @Override
  public void unbind() {}
}
