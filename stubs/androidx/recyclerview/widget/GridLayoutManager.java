// Stands in for androidx.recyclerview's GridLayoutManager: lines of spanCount equal cells.
package androidx.recyclerview.widget;

import android.content.Context;
import android.util.AttributeSet;

public class GridLayoutManager extends LinearLayoutManager {
    public GridLayoutManager(Context context, int spanCount) {
        this(context, spanCount, RecyclerView.VERTICAL, false);
    }

    /** Reads spanCount and android:orientation from the layout attributes. */
    public GridLayoutManager(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        this(context, attrs.getAttributeIntValue("http://schemas.android.com/apk/res-auto", "spanCount", 1),
                attrs.getAttributeIntValue("http://schemas.android.com/apk/res/android", "orientation",
                        RecyclerView.VERTICAL), false);
    }

    public GridLayoutManager(Context context, int spanCount, int orientation, boolean reverseLayout) {
        super(context, orientation, reverseLayout);
        // A span count below 1 becomes 1 here; androidx throws IllegalArgumentException instead.
        this.span = Math.max(1, spanCount);
    }
}
