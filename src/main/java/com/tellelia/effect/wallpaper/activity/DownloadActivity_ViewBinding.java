/*
 * ButterKnife binding that DownloadActivity's ButterKnife.bind call uses to fill its five
 * @BindView fields from the given root view. Each field is found by id and checked against its
 * expected widget type.
 */
package com.tellelia.effect.wallpaper.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.tellelia.effect.wallpaper.R;

import butterknife.internal.Utils;

public class DownloadActivity_ViewBinding implements Unbinder {
  public DownloadActivity_ViewBinding(DownloadActivity target, View source) {
      // findRequiredView throws if the id is absent under source, and castView throws if the view
      // has another type; the quoted field name appears in those messages.
      target.mRecyclerView = Utils.castView(Utils.findRequiredView(source, R.id.mRecyclerView, "field 'mRecyclerView'"), R.id.mRecyclerView, "field 'mRecyclerView'", RecyclerView.class);
      target.mTxtName = Utils.castView(Utils.findRequiredView(source, R.id.mTxtName, "field 'mTxtName'"), R.id.mTxtName, "field 'mTxtName'", TextView.class);
      target.mIVCamera = Utils.castView(Utils.findRequiredView(source, R.id.mIVCamera, "field 'mIVCamera'"), R.id.mIVCamera, "field 'mIVCamera'", ImageView.class);
      target.mPBar = Utils.castView(Utils.findRequiredView(source, R.id.mPBar, "field 'mPBar'"), R.id.mPBar, "field 'mPBar'", ProgressBar.class);
      target.mTxtNoData = Utils.castView(Utils.findRequiredView(source, R.id.mTxtNoData, "field 'mTxtNoData'"), R.id.mTxtNoData, "field 'mTxtNoData'", TextView.class);

  }

  @Override
  public void unbind() {}
}
