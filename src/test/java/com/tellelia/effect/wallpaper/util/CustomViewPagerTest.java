package com.tellelia.effect.wallpaper.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class CustomViewPagerTest {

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
        return MotionEvent.obtain(now, now, action, x, 150, 0);
    }

    /** Drags from x=250 to x=50: far enough sideways to be taken and to turn the page. */
    private static boolean[] drag(CustomViewPager pager) {
        boolean intercepted = pager.onInterceptTouchEvent(event(MotionEvent.ACTION_DOWN, 250))
                | pager.onInterceptTouchEvent(event(MotionEvent.ACTION_MOVE, 50));
        boolean handled = pager.onTouchEvent(event(MotionEvent.ACTION_DOWN, 250))
                | pager.onTouchEvent(event(MotionEvent.ACTION_MOVE, 50))
                | pager.onTouchEvent(event(MotionEvent.ACTION_UP, 50));
        return new boolean[]{intercepted, handled};
    }

    @Test
    public void pagesOnlyWhilePagingIsEnabled() {
        CustomViewPager pager = pager();
        boolean[] enabled = drag(pager);
        assertTrue(enabled[0]);
        assertFalse(enabled[1]);
        assertEquals(300, pager.getScrollX());

        pager = pager();
        pager.setPagingEnabled(false);
        boolean[] disabled = drag(pager);
        assertFalse(disabled[0]);
        assertFalse(disabled[1]);
        assertEquals(0, pager.getScrollX());
    }
}
