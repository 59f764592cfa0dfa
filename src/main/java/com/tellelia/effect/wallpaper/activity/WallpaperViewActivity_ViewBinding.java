/*
 * Binds WallpaperViewActivity's RecyclerView and TextView fields by view id with ButterKnife
 * utilities. findRequiredView throws with the field name if an id is missing, and castView checks
 * the view type. unbind does nothing, so both fields keep their views.
 */
package com.tellelia.effect.wallpaper.activity;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.tellelia.effect.wallpaper.R;

import butterknife.internal.Utils;

public class WallpaperViewActivity_ViewBinding implements Unbinder {
    public WallpaperViewActivity_ViewBinding(WallpaperViewActivity target, View view) {
        target.mRecyclerView = Utils.castView(Utils.findRequiredView(view, R.id.mRecyclerView, "field 'mRecyclerView'"), R.id.mRecyclerView, "field 'mRecyclerView'", RecyclerView.class);

        target.mTxtName = Utils.castView(Utils.findRequiredView(view, R.id.mTxtName, "field 'mTxtName'"), R.id.mTxtName, "field 'mTxtName'", TextView.class);

    }

    @Override
    public void unbind() {}
}
