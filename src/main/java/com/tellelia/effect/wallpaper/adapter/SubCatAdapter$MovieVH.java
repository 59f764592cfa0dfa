/*
 * Holds four views of a subcategory row. The constructor only passes the view to its superclass,
 * and SubCatAdapter$MovieVH_ViewBinding fills the public fields, so they stay null until that
 * binding runs.
 */
package com.tellelia.effect.wallpaper.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.tellelia.effect.wallpaper.R;

public class SubCatAdapter$MovieVH extends RecyclerView.ViewHolder {
  @BindView(R.id.mIvBanner)
  public ImageView mIvBanner;

  @BindView(R.id.mProgress)
  public ProgressBar mProgress;

  @BindView(R.id.mTxtName)
  public TextView mTxtName;


  @BindView(R.id.mLLCat)
  public LinearLayout mLLCat;

  protected SubCatAdapter$MovieVH(View itemView) {
    super(itemView);
  }
}
