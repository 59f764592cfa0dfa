/*
 * Fills SubCategoryActivity's mTxtName and mRecyclerView by looking up each id in source and
 * casting it to the field's type. A missing id throws, and unbind does nothing.
 */
package com.tellelia.effect.wallpaper.activity;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.tellelia.effect.wallpaper.R;

import butterknife.internal.Utils;

public class SubCategoryActivity_ViewBinding implements Unbinder {
  public SubCategoryActivity_ViewBinding(SubCategoryActivity target, View source) {
    target.mTxtName = Utils.castView(Utils.findRequiredView(source, R.id.mTxtName, "field 'mTxtName'"), R.id.mTxtName, "field 'mTxtName'", TextView.class);
    target.mRecyclerView = Utils.castView(Utils.findRequiredView(source, R.id.mRecyclerView, "field 'mRecyclerView'"), R.id.mRecyclerView, "field 'mRecyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {}
}
