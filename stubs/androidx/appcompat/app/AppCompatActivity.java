// Stands in for appcompat's AppCompatActivity: a framework Activity giving its fragment manager and
// the delegate a drawer toggle uses to show its indicator in the action bar.
package androidx.appcompat.app;

import android.app.ActionBar;
import android.app.Activity;
import android.app.FragmentManager;
import android.graphics.drawable.Drawable;

public class AppCompatActivity extends Activity {

    /** The activity's fragment manager. */
    public FragmentManager getSupportFragmentManager() {
        return getFragmentManager();
    }

    /** Sets the home indicator on the action bar, if the theme gives one. */
    public ActionBarDrawerToggle.Delegate getDrawerToggleDelegate() {
        return new ActionBarDrawerToggle.Delegate() {
            @Override
            public void setActionBarUpIndicator(Drawable indicator, int contentDescription) {
                ActionBar actionBar = getActionBar();
                if (actionBar != null) {
                    actionBar.setHomeAsUpIndicator(indicator);
                    actionBar.setHomeActionContentDescription(contentDescription);
                }
            }

            @Override
            public boolean isNavigationVisible() {
                ActionBar actionBar = getActionBar();
                return actionBar != null && (actionBar.getDisplayOptions() & ActionBar.DISPLAY_HOME_AS_UP) != 0;
            }
        };
    }
}
