/*
 * Looks up the five views ShowDownloadWPActivity declares with @BindView in the given root and
 * assigns them to its fields: the download and share image views, the wallpaper image, the
 * native-ad container and the progress bar. Each lookup uses ButterKnife's required-view helper,
 * so a missing id or a view of the wrong class fails at construction with the field's name. unbind
 * leaves every field set.
 */
package com.tellelia.effect.wallpaper.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import butterknife.Unbinder;

import com.tellelia.effect.wallpaper.R;

import butterknife.internal.Utils;

public class ShowDownloadWPActivity_ViewBinding implements Unbinder {

    public ShowDownloadWPActivity_ViewBinding(ShowDownloadWPActivity target, View source) {
        target.mMBDownload = Utils.castView(Utils.findRequiredView(source, R.id.mMBDownload, "field 'mMBDownload'"), R.id.mMBDownload, "field 'mMBDownload'", ImageView.class);
        target.mMBShare = Utils.castView(Utils.findRequiredView(source, R.id.mMBShare, "field 'mMBShare'"), R.id.mMBShare, "field 'mMBShare'", ImageView.class);
        target.mIvWallpaper = Utils.castView(Utils.findRequiredView(source, R.id.mIvWallpaper, "field 'mIvWallpaper'"), R.id.mIvWallpaper, "field 'mIvWallpaper'", ImageView.class);
        target.lv_nativeads = Utils.castView(Utils.findRequiredView(source, R.id.lv_nativeads, "field 'lv_nativeads'"), R.id.lv_nativeads, "field 'lv_nativeads'", LinearLayout.class);
        target.ivProgress = Utils.castView(Utils.findRequiredView(source, R.id.ivProgress, "field 'ivProgress'"), R.id.ivProgress, "field 'ivProgress'", ProgressBar.class);
    }

    @Override
    public void unbind() {}
}
