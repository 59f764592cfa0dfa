// Stands in for androidx.recyclerview's RecyclerView: creates, binds and lays out every item of its
// adapter through its layout manager, and again whenever the adapter reports a data change.
package androidx.recyclerview.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.List;

public class RecyclerView extends ViewGroup {
    public static final int VERTICAL = 1;

    private Adapter adapter;
    private LayoutManager layoutManager;
    private ItemAnimator itemAnimator = new DefaultItemAnimator();

    public RecyclerView(Context context) {
        super(context);
    }

    public RecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setAdapter(Adapter adapter) {
        if (this.adapter != null) {
            this.adapter.mObservable.observers.remove(this);
        }
        this.adapter = adapter;
        if (adapter != null) {
            adapter.mObservable.observers.add(this);
        }
        fill();
    }

    public void setLayoutManager(LayoutManager layoutManager) {
        this.layoutManager = layoutManager;
        fill();
    }

    /** Every item is laid out anyway, so a fixed size changes nothing here. */
    public void setHasFixedSize(boolean hasFixedSize) {
    }

    public void setItemAnimator(ItemAnimator animator) {
        this.itemAnimator = animator;
    }

    /** Drops the item views and has the layout manager create and bind them anew. */
    void fill() {
        removeAllViews();
        if (adapter != null && layoutManager != null) {
            layoutManager.recyclerView = this;
            layoutManager.onLayoutChildren(new Recycler(), new State(adapter.getItemCount()));
        }
        requestLayout();
    }

    @Override
    protected void onMeasure(int widthSpec, int heightSpec) {
        int width = MeasureSpec.getSize(widthSpec);
        int height = MeasureSpec.getSize(heightSpec);
        if (layoutManager == null) {
            setMeasuredDimension(width, height);
            return;
        }
        int length = layoutManager.measure(this, width, height);
        boolean vertical = layoutManager.orientation == VERTICAL;
        setMeasuredDimension(vertical ? width : resolveSize(length, widthSpec),
                vertical ? resolveSize(length, heightSpec) : height);
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        if (layoutManager != null) {
            layoutManager.place(this);
        }
    }

    /** Watched by the recycler views showing an adapter; notifyChanged() reports that its data changed. */
    public static class AdapterDataObservable {
        final List<RecyclerView> observers = new ArrayList<>();

        public void notifyChanged() {
            for (RecyclerView view : new ArrayList<>(observers)) {
                view.fill();
            }
        }
    }

    public abstract static class Adapter<VH extends ViewHolder> {
        public final AdapterDataObservable mObservable = new AdapterDataObservable();

        public abstract int getItemCount();

        public abstract VH onCreateViewHolder(ViewGroup parent, int viewType);

        public abstract void onBindViewHolder(VH holder, int position);
    }

    public abstract static class ViewHolder {
        public final View itemView;
        int position = -1;

        public ViewHolder(View itemView) {
            if (itemView == null) {
                throw new IllegalArgumentException("itemView may not be null");
            }
            this.itemView = itemView;
        }

        /** The adapter position this holder was bound to. */
        public final int getAdapterPosition() {
            // Both positions are the bind position in this stub; androidx can report different
            // values, or NO_POSITION, while adapter updates are pending.
            return position;
        }

        /** The position this holder is laid out at. */
        public final int getLayoutPosition() {
            return position;
        }
    }

    /** Hands the layout manager bound item views. */
    public class Recycler {
        @SuppressWarnings("unchecked")
        public View getViewForPosition(int position) {
            // Each call creates a fresh holder with view type 0; androidx asks getItemViewType and
            // reuses pooled holders, binding only what is visible.
            ViewHolder holder = adapter.onCreateViewHolder(RecyclerView.this, 0);
            holder.position = position;
            adapter.onBindViewHolder(holder, position);
            // Every fill fades each item in; androidx runs no item animations on the first layout
            // or after a full data-set change.
            if (itemAnimator != null) {
                itemAnimator.animateAdd(holder);
            }
            return holder.itemView;
        }
    }

    public static class State {
        private final int itemCount;

        State(int itemCount) {
            this.itemCount = itemCount;
        }

        public int getItemCount() {
            return itemCount;
        }
    }

    /**
     * Lays items in lines of {@code span} cells along the cross axis; lines follow each other
     * along the orientation, from the far end when reversed.
     */
    public abstract static class LayoutManager {
        RecyclerView recyclerView;
        int orientation = VERTICAL;
        boolean reverse;
        int span = 1;
        private int[] lineStarts = new int[0];
        private int length;

        /** Creates, binds and adds every item in order. */
        public void onLayoutChildren(Recycler recycler, State state) {
            // Androidx's base method lays out nothing and logs an error; here it adds every item,
            // visible or not, so a long list builds all its views.
            for (int i = 0; i < state.getItemCount(); i++) {
                recyclerView.addView(recycler.getViewForPosition(i));
            }
        }

        public boolean supportsPredictiveItemAnimations() {
            return false;
        }

        int measure(RecyclerView parent, int width, int height) {
            boolean vertical = orientation == VERTICAL;
            int cell = (vertical ? width : height) / span;
            int count = parent.getChildCount();
            lineStarts = new int[(count + span - 1) / span + 1];
            for (int i = 0; i < count; i++) {
                View child = parent.getChildAt(i);
                LayoutParams lp = child.getLayoutParams();
                int crossSpec = MeasureSpec.makeMeasureSpec(cell, MeasureSpec.EXACTLY);
                int size = vertical ? lp.height : lp.width;
                int mainSpec = size >= 0 ? MeasureSpec.makeMeasureSpec(size, MeasureSpec.EXACTLY)
                        : MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED);
                child.measure(vertical ? crossSpec : mainSpec, vertical ? mainSpec : crossSpec);
                int line = i / span;
                int extent = vertical ? child.getMeasuredHeight() : child.getMeasuredWidth();
                lineStarts[line + 1] = Math.max(lineStarts[line + 1], lineStarts[line] + extent);
            }
            length = lineStarts[lineStarts.length - 1];
            return length;
        }

        void place(RecyclerView parent) {
            boolean vertical = orientation == VERTICAL;
            for (int i = 0; i < parent.getChildCount(); i++) {
                View child = parent.getChildAt(i);
                int w = child.getMeasuredWidth();
                int h = child.getMeasuredHeight();
                int cross = (i % span) * (vertical ? w : h);
                int main = lineStarts[i / span];
                if (reverse) {
                    main = length - main - (vertical ? h : w);
                }
                int left = vertical ? cross : main;
                int top = vertical ? main : cross;
                child.layout(left, top, left + w, top + h);
            }
        }
    }

    /** Animates items as the recycler view shows them. */
    public abstract static class ItemAnimator {
        abstract void animateAdd(ViewHolder holder);
    }
}
