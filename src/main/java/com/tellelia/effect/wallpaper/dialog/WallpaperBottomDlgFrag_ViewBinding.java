/*
 * Binds the wallpaper bottom sheet's views and clicks for ButterKnife.bind. The constructor looks
 * up each required view in the inflated layout and casts and stores six of them in the fragment's
 * fields. It attaches a debouncing click listener to six views, all forwarding to the fragment's
 * onViewClicked, and keeps those views here. This lets unbind detach their listeners, null the
 * fragment's fields and drop the target; unbind can succeed only once.
 */
package com.tellelia.effect.wallpaper.dialog;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;

import com.tellelia.effect.wallpaper.R;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class WallpaperBottomDlgFrag_ViewBinding implements Unbinder {
    /**
     * Non-null while bound. unbind nulls it, and that null is what makes a second unbind throw.
     */
    private WallpaperBottomDlgFrag target;
    /**
     * Each clickable view is kept so unbind can remove its listener.
     */
    public View viewHomeScreen;
    public View viewLockScreen;
    public View viewHome;
    public View viewLock;
    public View viewCancel;
    public View viewSetWp;

    public WallpaperBottomDlgFrag_ViewBinding(final WallpaperBottomDlgFrag wallpaperBottomDlgFrag, View view) {
        this.target = wallpaperBottomDlgFrag;
        // findRequiredView throws if the layout lacks the id, naming the field in the message.
        // castView throws if the view is not of the given class.
        wallpaperBottomDlgFrag.mRLockScreen = Utils.castView(Utils.findRequiredView(view, R.id.mRLockScreen, "field 'mRLockScreen'"), R.id.mRLockScreen, "field 'mRLockScreen'", RelativeLayout.class);
        wallpaperBottomDlgFrag.mTxtTime = Utils.castView(Utils.findRequiredView(view, R.id.mTxtTime, "field 'mTxtTime'"), R.id.mTxtTime, "field 'mTxtTime'", TextView.class);
        wallpaperBottomDlgFrag.mTxtDay = Utils.castView(Utils.findRequiredView(view, R.id.mTxtDay, "field 'mTxtDay'"), R.id.mTxtDay, "field 'mTxtDay'", TextView.class);
        // mIVLock is both a field and a click target, so one lookup serves both, and the
        // description names both.
        View findRequiredView = Utils.findRequiredView(view, R.id.mIVLock, "field 'mIVLock' and method 'onViewClicked'");
        wallpaperBottomDlgFrag.mIVLock = Utils.castView(findRequiredView, R.id.mIVLock, "field 'mIVLock'", ImageView.class);
        this.viewLock = findRequiredView;
        // DebouncingOnClickListener drops a click that arrives while an earlier one is still
        // pending, so rapid taps run onViewClicked once.
        findRequiredView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                wallpaperBottomDlgFrag.onViewClicked(view);
            }
        });
        wallpaperBottomDlgFrag.mRLhomeScreen = Utils.castView(Utils.findRequiredView(view, R.id.mRLhomeScreen, "field 'mRLhomeScreen'"), R.id.mRLhomeScreen, "field 'mRLhomeScreen'", RelativeLayout.class);
        View findRequiredView2 = Utils.findRequiredView(view, R.id.mIVHome, "field 'mIVHome' and method 'onViewClicked'");
        wallpaperBottomDlgFrag.mIVHome = Utils.castView(findRequiredView2, R.id.mIVHome, "field 'mIVHome'", ImageView.class);
        this.viewHome = findRequiredView2;
        findRequiredView2.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                wallpaperBottomDlgFrag.onViewClicked(view);
            }
        });
        // This and the next three views are click-only: they are kept for unbind but never
        // assigned to the fragment.
        View findRequiredView3 = Utils.findRequiredView(view, R.id.mMTNSetWp, "method 'onViewClicked'");
        this.viewSetWp = findRequiredView3;
        findRequiredView3.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                wallpaperBottomDlgFrag.onViewClicked(view);
            }
        });
        View findRequiredView4 = Utils.findRequiredView(view, R.id.mMTCancel, "method 'onViewClicked'");
        this.viewCancel = findRequiredView4;
        findRequiredView4.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                wallpaperBottomDlgFrag.onViewClicked(view);
            }
        });
        // mIvHomeScreen and mIvLockScreen reach the same home and lock cases in onViewClicked as
        // mIVHome and mIVLock.
        View findRequiredView5 = Utils.findRequiredView(view, R.id.mIvHomeScreen, "method 'onViewClicked'");
        this.viewHomeScreen = findRequiredView5;
        findRequiredView5.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                wallpaperBottomDlgFrag.onViewClicked(view);
            }
        });
        View findRequiredView6 = Utils.findRequiredView(view, R.id.mIvLockScreen, "method 'onViewClicked'");
        this.viewLockScreen = findRequiredView6;
        findRequiredView6.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                wallpaperBottomDlgFrag.onViewClicked(view);
            }
        });
    }

    @Override
    public void unbind() {
        WallpaperBottomDlgFrag wallpaperBottomDlgFrag = this.target;
        if (wallpaperBottomDlgFrag != null) {
            // The target is nulled first, so the bound state is cleared before the fragment's
            // fields and the listeners are.
            this.target = null;
            wallpaperBottomDlgFrag.mRLockScreen = null;
            wallpaperBottomDlgFrag.mTxtTime = null;
            wallpaperBottomDlgFrag.mTxtDay = null;
            wallpaperBottomDlgFrag.mIVLock = null;
            wallpaperBottomDlgFrag.mRLhomeScreen = null;
            wallpaperBottomDlgFrag.mIVHome = null;
            this.viewLock.setOnClickListener(null);
            this.viewLock = null;
            this.viewHome.setOnClickListener(null);
            this.viewHome = null;
            this.viewSetWp.setOnClickListener(null);
            this.viewSetWp = null;
            this.viewCancel.setOnClickListener(null);
            this.viewCancel = null;
            this.viewHomeScreen.setOnClickListener(null);
            this.viewHomeScreen = null;
            this.viewLockScreen.setOnClickListener(null);
            this.viewLockScreen = null;
            return;
        }
        // Reached when unbind runs again after the bindings were already cleared.
        throw new IllegalStateException("Bindings already cleared.");
    }
}
