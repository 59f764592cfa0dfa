/*
 * Lays out a RecyclerView using MyGridLayoutManager with two spans, in a box exactly 200 px wide
 * and at most 500 px tall, filled by an adapter of fixed 30 px items. One test checks the grid
 * geometry. The other makes binding one item throw and checks that layout keeps the items placed
 * before it instead of failing.
 */
package com.tellelia.effect.wallpaper.base;

import static org.junit.Assert.assertEquals;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class MyGridLayoutManagerTest {

    /** Items of 30 px height; binding the item at failAt throws. */
    static class Items extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        /**
         * Number of items the adapter reports.
         */
        final int count;
        /**
         * Position whose bind throws; -1 means no item fails.
         */
        final int failAt;

        Items(int count, int failAt) {
            this.count = count;
            this.failAt = failAt;
        }

        @Override
        public int getItemCount() {
            return count;
        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View view = new View(parent.getContext());
            // Each item has a fixed height of 30 px; its width comes from the grid column.
            view.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 30));
            return new RecyclerView.ViewHolder(view) {
            };
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            if (position == failAt) {
                throw new IllegalStateException("bind failed");
            }
        }
    }

    /**
     * Measures with an exact width of 200 and a height of at most 500, so the grid wraps its rows,
     * then lays out at the measured height.
     */
    private RecyclerView grid(RecyclerView.Adapter<?> adapter) {
        Context context = RuntimeEnvironment.getApplication();
        RecyclerView recyclerView = new RecyclerView(context);
        recyclerView.setLayoutManager(new MyGridLayoutManager(context, 2));
        recyclerView.setAdapter(adapter);
        recyclerView.measure(View.MeasureSpec.makeMeasureSpec(200, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(500, View.MeasureSpec.AT_MOST));
        recyclerView.layout(0, 0, 200, recyclerView.getMeasuredHeight());
        return recyclerView;
    }

    @Test
    public void laysItemsInRowsOfTheSpanCount() {
        RecyclerView recyclerView = grid(new Items(3, -1));
        assertEquals(3, recyclerView.getChildCount());
        View third = recyclerView.getChildAt(2);
        // Two spans over 200 px make 100 px columns: the second item starts at x=100, the third
        // wraps to row two at x=0, y=30, and two rows of 30 give a height of 60.
        assertEquals(100, recyclerView.getChildAt(1).getLeft());
        assertEquals(100, third.getWidth());
        assertEquals(0, third.getLeft());
        assertEquals(30, third.getTop());
        assertEquals(60, recyclerView.getMeasuredHeight());
    }

    @Test
    public void layoutFailureIsSwallowedKeepingTheItemsBeforeIt() {
        RecyclerView recyclerView = grid(new Items(5, 3));
        // Items 0 to 2 are laid out; binding item 3 throws, the manager swallows the exception,
        // and those three stay as children.
        assertEquals(3, recyclerView.getChildCount());
    }
}
