// Stands in for appcompat's ActionBarDrawerToggle: follows a DrawerLayout's start drawer with an
// arrow indicator and the matching content description.
package e;

import android.app.Activity;
import android.graphics.drawable.Drawable;
import android.view.Gravity;
import android.view.View;

import androidx.drawerlayout.widget.DrawerLayout;

public class b_2 implements DrawerLayout.DrawerListener {
    /** Shows the indicator; a(indicator, description), b() = the indicator can be seen. */
    public interface Delegate {
        void a(Drawable indicator, int contentDescription);

        boolean b();
    }

    public final Delegate a;
    public final DrawerLayout b;
    public g.e_2 c;
    /** Description ids: d while closed (the action opens), e while open. */
    public final int d;
    public final int e;
    /** Set once the hidden-indicator warning has been logged. */
    public boolean f;

    public b_2(Activity activity, DrawerLayout drawerLayout, int openDrawerContentDescRes, int closeDrawerContentDescRes) {
        this.a = ((i_2) activity).getDrawerToggleDelegate();
        this.b = drawerLayout;
        this.c = new g.e_2(activity);
        this.d = openDrawerContentDescRes;
        this.e = closeDrawerContentDescRes;
    }

    /** Moves the arrow: 0 = closed, 1 = open. */
    public void e(float position) {
        c.setProgress(Math.min(1f, Math.max(0f, position)));
    }

    @Override
    public void onDrawerOpened(View drawerView) {
        e(1f);
        a.a(c, e);
    }

    @Override
    public void onDrawerClosed(View drawerView) {
        e(0f);
        a.a(c, d);
    }
}
