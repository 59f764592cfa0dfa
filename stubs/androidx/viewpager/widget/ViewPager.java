// Stands in for androidx.viewpager's ViewPager: its children are pages side by side, each as wide
// as the pager; a horizontal drag is taken from the children and moves to the next or previous
// page once it passes a third of the width.
package androidx.viewpager.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;

public class ViewPager extends ViewGroup {
    private final int touchSlop;
    private float downX;
    private float downY;
    private boolean dragging;
    private int currentItem;

    public ViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = MeasureSpec.getSize(widthMeasureSpec);
        int height = MeasureSpec.getSize(heightMeasureSpec);
        setMeasuredDimension(width, height);
        for (int i = 0; i < getChildCount(); i++) {
            getChildAt(i).measure(MeasureSpec.makeMeasureSpec(width, MeasureSpec.EXACTLY),
                    MeasureSpec.makeMeasureSpec(height, MeasureSpec.EXACTLY));
        }
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        int width = r - l;
        for (int i = 0; i < getChildCount(); i++) {
            getChildAt(i).layout(i * width, 0, (i + 1) * width, b - t);
        }
        scrollTo(currentItem * width, 0);
    }

    /** Takes the gesture once it moves sideways past the touch slop, more than it moves up or down. */
    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downX = event.getX();
                downY = event.getY();
                dragging = false;
                break;
            case MotionEvent.ACTION_MOVE:
                float dx = Math.abs(event.getX() - downX);
                if (dx > touchSlop && dx > Math.abs(event.getY() - downY)) {
                    dragging = true;
                }
                break;
            default:
                dragging = false;
        }
        return dragging;
    }

    /** Follows the drag, then settles on the page the drag ends nearest to. */
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        int width = getWidth();
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downX = event.getX();
                downY = event.getY();
                dragging = true;
                return true;
            case MotionEvent.ACTION_MOVE:
                if (dragging) {
                    scrollTo(clamp(Math.round(currentItem * width + downX - event.getX())), 0);
                }
                return true;
            case MotionEvent.ACTION_UP:
                if (dragging) {
                    float dx = downX - event.getX();
                    if (Math.abs(dx) > width / 3f) {
                        currentItem = Math.max(0, Math.min(getChildCount() - 1, currentItem + (dx > 0 ? 1 : -1)));
                    }
                }
                // fall through
            case MotionEvent.ACTION_CANCEL:
                dragging = false;
                scrollTo(currentItem * width, 0);
                return true;
            default:
                return true;
        }
    }

    private int clamp(int scrollX) {
        return Math.max(0, Math.min(scrollX, (getChildCount() - 1) * getWidth()));
    }
}
