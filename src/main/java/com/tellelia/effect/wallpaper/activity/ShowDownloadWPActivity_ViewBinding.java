package com.tellelia.effect.wallpaper.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import butterknife.Unbinder;

import com.tellelia.effect.wallpaper.R;

import g2.c_2;

public class ShowDownloadWPActivity_ViewBinding implements Unbinder {

    public ShowDownloadWPActivity_ViewBinding(ShowDownloadWPActivity target, View source) {
        target.mMBDownload = c_2.a(c_2.b(source, R.id.mMBDownload, "field 'mMBDownload'"), R.id.mMBDownload, "field 'mMBDownload'", ImageView.class);
        target.mMBShare = c_2.a(c_2.b(source, R.id.mMBShare, "field 'mMBShare'"), R.id.mMBShare, "field 'mMBShare'", ImageView.class);
        target.mIvWallpaper = c_2.a(c_2.b(source, R.id.mIvWallpaper, "field 'mIvWallpaper'"), R.id.mIvWallpaper, "field 'mIvWallpaper'", ImageView.class);
        target.lv_nativeads = c_2.a(c_2.b(source, R.id.lv_nativeads, "field 'lv_nativeads'"), R.id.lv_nativeads, "field 'lv_nativeads'", LinearLayout.class);
        target.ivProgress = c_2.a(c_2.b(source, R.id.ivProgress, "field 'ivProgress'"), R.id.ivProgress, "field 'ivProgress'", ProgressBar.class);
    }

    @Override
    public void unbind() {}
}
