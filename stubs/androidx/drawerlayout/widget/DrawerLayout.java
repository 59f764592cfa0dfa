// Stands in for androidx.drawerlayout's DrawerLayout: the first child is the content, children
// with a start or end layout_gravity are drawers, hidden until opened over the content.
package androidx.drawerlayout.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;

import java.util.ArrayList;
import java.util.List;

public class DrawerLayout extends FrameLayout {
    /** Told when a drawer opens or closes; null until a listener is added. */
    public List<DrawerListener> mListeners;

    public DrawerLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public interface DrawerListener {
        void onDrawerOpened(View drawerView);

        void onDrawerClosed(View drawerView);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        for (int i = 1; i < getChildCount(); i++) {
            getChildAt(i).setVisibility(View.GONE);
        }
    }

    private View drawer(int gravity) {
        int side = Gravity.getAbsoluteGravity(gravity, getLayoutDirection()) & Gravity.HORIZONTAL_GRAVITY_MASK;
        for (int i = 1; i < getChildCount(); i++) {
            View child = getChildAt(i);
            int childGravity = ((LayoutParams) child.getLayoutParams()).gravity;
            if ((Gravity.getAbsoluteGravity(childGravity, getLayoutDirection()) & Gravity.HORIZONTAL_GRAVITY_MASK) == side) {
                return child;
            }
        }
        return null;
    }

    private View requireDrawer(int gravity) {
        View view = drawer(gravity);
        if (view == null) {
            throw new IllegalArgumentException("No drawer view found with gravity " + gravity);
        }
        return view;
    }

    /** Whether the drawer at this gravity is open. */
    public boolean isDrawerOpen(int gravity) {
        View view = drawer(gravity);
        return view != null && view.getVisibility() == View.VISIBLE;
    }

    /** Opens the drawer at this gravity. */
    public void openDrawer(int gravity) {
        View view = requireDrawer(gravity);
        if (view.getVisibility() != View.VISIBLE) {
            view.setVisibility(View.VISIBLE);
            if (mListeners != null) {
                for (DrawerListener listener : new ArrayList<>(mListeners)) {
                    listener.onDrawerOpened(view);
                }
            }
        }
    }

    /** Closes the drawer at this gravity. */
    public void closeDrawer(int gravity) {
        View view = requireDrawer(gravity);
        if (view.getVisibility() == View.VISIBLE) {
            view.setVisibility(View.GONE);
            if (mListeners != null) {
                for (DrawerListener listener : new ArrayList<>(mListeners)) {
                    listener.onDrawerClosed(view);
                }
            }
        }
    }
}
