/*
 * Fills MainCateActivity's drawer and navigation view fields from the given root view.
 * ButterKnife's required-view helpers fail with the field name if an id is missing or has the
 * wrong class, and unbind does nothing.
 */
package com.tellelia.effect.wallpaper.activity;

import android.view.View;

import androidx.drawerlayout.widget.DrawerLayout;

import butterknife.Unbinder;

import com.tellelia.effect.wallpaper.R;
import com.google.android.material.navigation.NavigationView;

import butterknife.internal.Utils;

public class MainCateActivity_ViewBinding implements Unbinder {

    public MainCateActivity_ViewBinding(MainCateActivity target, View source) {
        target.mDrawerlayout = Utils.castView(Utils.findRequiredView(source, R.id.mDrawerlayout, "field 'mDrawerlayout'"), R.id.mDrawerlayout, "field 'mDrawerlayout'", DrawerLayout.class);
        target.mNavigationView = Utils.castView(Utils.findRequiredView(source, R.id.mNavigationView, "field 'mNavigationView'"), R.id.mNavigationView, "field 'mNavigationView'", NavigationView.class);
    }

    @Override
    public void unbind() {}
}
