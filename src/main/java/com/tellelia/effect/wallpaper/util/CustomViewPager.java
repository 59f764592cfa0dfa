/*
 * A ViewPager whose swiping can be switched off with setPagingEnabled. While paging is off it
 * neither intercepts nor handles touch events, so they go to child views or stay unconsumed.
 */
package com.tellelia.effect.wallpaper.util;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.viewpager.widget.ViewPager;

public class CustomViewPager extends ViewPager {

    public boolean pagingEnabled = true;

    public CustomViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        // When paging is off, the short-circuit skips the parent's interception logic entirely,
        // and returning false leaves the gesture to child views.
        return this.pagingEnabled && super.onInterceptTouchEvent(event);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // While paging is enabled the pager handles the gesture. When disabled the event is dropped.
        if (this.pagingEnabled) {
            return super.onTouchEvent(event);
        }
        return false;
    }

    public void setPagingEnabled(boolean enabled) {
        this.pagingEnabled = enabled;
    }
}
