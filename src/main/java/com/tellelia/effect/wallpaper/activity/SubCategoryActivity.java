package com.tellelia.effect.wallpaper.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.tellelia.effect.wallpaper.R;
import com.tellelia.effect.wallpaper.model.MainCatData;

import java.util.ArrayList;

import app.ui.base.LayoutActivity;

/**
 * The title and RecyclerView are bound by SubCategoryActivity_ViewBinding. categories starts
 * empty.
 */
public class SubCategoryActivity extends LayoutActivity {
    @BindView
    public RecyclerView mRecyclerView;
    @BindView
    public TextView mTxtName;

    public ArrayList<MainCatData> categories = new ArrayList<>();

    @Override
    public int getLayoutId() {
        return R.layout.activity_sub_category;
    }

    @Override
    public void setupViews(Bundle savedInstanceState) {
        throw null;
    }

    public void OnBackClick(View v) {
        finish();
    }
}
