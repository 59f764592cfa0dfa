// Stands in for appcompat's AppCompatActivity: a framework Activity giving its fragment manager and
// the delegate a drawer toggle uses to show its indicator in the action bar.
package e;

import android.app.ActionBar;
import android.app.Activity;
import android.app.FragmentManager;
import android.graphics.drawable.Drawable;

public class i_2 extends Activity {

    /** The activity's fragment manager. */
    public FragmentManager q() {
        return getFragmentManager();
    }

    /** Sets the home indicator on the action bar, if the theme gives one. */
    public b_2.Delegate getDrawerToggleDelegate() {
        return new b_2.Delegate() {
            @Override
            public void a(Drawable indicator, int contentDescription) {
                ActionBar actionBar = getActionBar();
                if (actionBar != null) {
                    actionBar.setHomeAsUpIndicator(indicator);
                    actionBar.setHomeActionContentDescription(contentDescription);
                }
            }

            @Override
            public boolean b() {
                ActionBar actionBar = getActionBar();
                return actionBar != null && (actionBar.getDisplayOptions() & ActionBar.DISPLAY_HOME_AS_UP) != 0;
            }
        };
    }
}
