package com.tellelia.effect.wallpaper.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import butterknife.Unbinder;

import com.tellelia.effect.wallpaper.R;
import com.google.android.material.button.MaterialButton;

import g2.c_2;

public class ShowWallpaperActivity_ViewBinding implements Unbinder {
  public ShowWallpaperActivity_ViewBinding(ShowWallpaperActivity target, View source) {
    target.mMTNSwtWp = c_2.a(c_2.b(source, R.id.mMTNSwtWp, "field 'mMTNSwtWp'"), R.id.mMTNSwtWp, "field 'mMTNSwtWp'", MaterialButton.class);
    target.mIvWallpaper = c_2.a(c_2.b(source, R.id.mIvWallpaper, "field 'mIvWallpaper'"), R.id.mIvWallpaper, "field 'mIvWallpaper'", ImageView.class);
    target.ivProgress = c_2.a(c_2.b(source, R.id.ivProgress, "field 'ivProgress'"), R.id.ivProgress, "field 'ivProgress'", ProgressBar.class);
    target.lv_nativeads = c_2.a(c_2.b(source, R.id.lv_nativeads, "field 'lv_nativeads'"), R.id.lv_nativeads, "field 'lv_nativeads'", LinearLayout.class);
  }

  @Override
  public void unbind() {}
}
