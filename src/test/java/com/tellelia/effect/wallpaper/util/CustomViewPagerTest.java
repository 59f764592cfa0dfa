/*
 * Checks that CustomViewPager turns pages by drag only while paging is enabled. Each case builds a
 * 300 by 300 pager with two plain child views. It calls onInterceptTouchEvent directly, then drags
 * the pager through a parent FrameLayout. With paging on, a 200 px drag to the left must move
 * scrollX to 300, one page width; with paging off, scrollX must stay at 0.
 */
package com.tellelia.effect.wallpaper.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class CustomViewPagerTest {

    /**
     * Two pages, measured and laid out at 300 by 300, so the page width, and therefore one full
     * page scroll, is 300.
     */
    private CustomViewPager pager() {
        Context context = RuntimeEnvironment.getApplication();
        CustomViewPager pager = new CustomViewPager(context, null);
        pager.addView(new View(context));
        pager.addView(new View(context));
        pager.measure(View.MeasureSpec.makeMeasureSpec(300, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(300, View.MeasureSpec.EXACTLY));
        pager.layout(0, 0, 300, 300);
        return pager;
    }

    private static MotionEvent event(int action, float x) {
        long now = SystemClock.uptimeMillis();
        // Events sit at y=150, the vertical middle, with the given action and x.
        return MotionEvent.obtain(now, now, action, x, 150, 0);
    }

    /**
     * Drags from x=250 to x=50 over pages that take no touches, through the pager's parent, which
     * sends the rest of a gesture only to a view that handled its down: far enough to turn the page.
     */
    private static void drag(CustomViewPager pager) {
        FrameLayout parent = new FrameLayout(pager.getContext());
        parent.addView(pager);
        parent.layout(0, 0, 300, 300);
        parent.dispatchTouchEvent(event(MotionEvent.ACTION_DOWN, 250));
        parent.dispatchTouchEvent(event(MotionEvent.ACTION_MOVE, 50));
        parent.dispatchTouchEvent(event(MotionEvent.ACTION_UP, 50));
    }

    @Test
    public void pagesOnlyWhilePagingIsEnabled() {
        CustomViewPager pager = pager();
        // The non-short-circuit | sends the move even when the down returns false; the 200 px move
        // past the down is what lets an enabled pager intercept.
        assertTrue(pager.onInterceptTouchEvent(event(MotionEvent.ACTION_DOWN, 250))
                | pager.onInterceptTouchEvent(event(MotionEvent.ACTION_MOVE, 50)));
        drag(pager);
        assertEquals(300, pager.getScrollX());

        pager = pager();
        // With paging turned off, the pager must refuse the same events.
        pager.setPagingEnabled(false);
        assertFalse(pager.onInterceptTouchEvent(event(MotionEvent.ACTION_DOWN, 250))
                | pager.onInterceptTouchEvent(event(MotionEvent.ACTION_MOVE, 50)));
        drag(pager);
        // The drag leaves the disabled pager on the first page.
        assertEquals(0, pager.getScrollX());
    }
}
