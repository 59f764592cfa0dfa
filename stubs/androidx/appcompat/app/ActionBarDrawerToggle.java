// Stands in for appcompat's ActionBarDrawerToggle: follows a DrawerLayout's start drawer with an
// arrow indicator and the matching content description.
package androidx.appcompat.app;

import android.app.Activity;
import android.graphics.drawable.Drawable;
import android.view.Gravity;
import android.view.View;

import androidx.appcompat.graphics.drawable.DrawerArrowDrawable;
import androidx.drawerlayout.widget.DrawerLayout;

public class ActionBarDrawerToggle implements DrawerLayout.DrawerListener {
    /** Shows the indicator in the action bar and tells whether it can be seen there. */
    public interface Delegate {
        void setActionBarUpIndicator(Drawable indicator, int contentDescription);

        boolean isNavigationVisible();
    }

    public final Delegate mActivityImpl;
    public final DrawerLayout mDrawerLayout;
    public DrawerArrowDrawable mSlider;
    /** Description ids: the open one while closed (the action opens), the close one while open. */
    public final int mOpenDrawerContentDescRes;
    public final int mCloseDrawerContentDescRes;
    /** Set once the hidden-indicator warning has been logged. */
    public boolean mWarnedForDisplayHomeAsUp;

    public ActionBarDrawerToggle(Activity activity, DrawerLayout drawerLayout, int openDrawerContentDescRes, int closeDrawerContentDescRes) {
        this.mActivityImpl = ((AppCompatActivity) activity).getDrawerToggleDelegate();
        this.mDrawerLayout = drawerLayout;
        this.mSlider = new DrawerArrowDrawable(activity);
        this.mOpenDrawerContentDescRes = openDrawerContentDescRes;
        this.mCloseDrawerContentDescRes = closeDrawerContentDescRes;
    }

    /** Moves the arrow: 0 = closed, 1 = open. */
    public void setPosition(float position) {
        mSlider.setProgress(Math.min(1f, Math.max(0f, position)));
    }

    @Override
    public void onDrawerOpened(View drawerView) {
        setPosition(1f);
        mActivityImpl.setActionBarUpIndicator(mSlider, mCloseDrawerContentDescRes);
    }

    @Override
    public void onDrawerClosed(View drawerView) {
        setPosition(0f);
        mActivityImpl.setActionBarUpIndicator(mSlider, mOpenDrawerContentDescRes);
    }
}
